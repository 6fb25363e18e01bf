/*
 * Describes one visit post with its author, time, note and picture entries. showPics flattens the
 * stored picture strings into one list, and the companion builds a fixed sample holding two
 * images.
 */
package com.welrevan.wyt.aaakotlin.data

import com.zalrelin.components.extension.mockImage
import com.zalrelin.components.extension.randomString

data class CustVisitPost(
    val visitId: String? = null,
    val userPic: String? = null,
    val userName: String? = null,
    val visitTime: String? = null,
    val note: String? = null,
    val picLists: List<String>? = null
) {

    companion object {
        fun mock(): CustVisitPost {
            val images = listOf(
                mockImage,
                mockImage,
            )
            // The first positional argument fills visitId, and userPic stays null.
            return CustVisitPost("83", userName = "zd01", visitTime = "2024-06-27 14:24", note = randomString(20), picLists = images)
        }
    }

    val showPics: List<String>
        get() {
            // Each entry may hold several comma-separated values, so ["a,b", "c"] becomes ["a",
            // "b", "c"]. A null picLists gives an empty list, and the result is rebuilt on every
            // read.
            return picLists?.flatMap {
                it.split(",")
            } ?: emptyList()
        }
}
