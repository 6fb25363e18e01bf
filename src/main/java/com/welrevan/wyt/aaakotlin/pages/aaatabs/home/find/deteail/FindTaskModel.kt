/*
 * Describes a task shown in the circle detail header, with every field optional; mock builds a
 * sample with a random six-character name.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail

import com.zalrelin.components.extension.randomString

data class FindTaskModel(
    val taskId: String? = null,
    val name: String? = null,
    val routeUrl: String? = null
) {
    companion object {
        fun mock(): FindTaskModel {
            return FindTaskModel(
                taskId = null,
                name = randomString(6),
                routeUrl = null
            )
        }
    }
}
