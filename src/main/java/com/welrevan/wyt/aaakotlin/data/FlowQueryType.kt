/*
 * Provides two fixed query types, each pairing a display title with an id string.
 */
package com.welrevan.wyt.aaakotlin.data

data class FlowQueryType(
    val title: String,
    val id: String,
) {
    companion object {
        val ok = FlowQueryType("正常", "1")
        val error = FlowQueryType("异常", "2")
        val allTypes = listOf(ok, error)
        fun buildWith(value: String?): FlowQueryType? {
            // Any id other than "1" or "2", null included, gives null.
            return if (value == "1") ok else if (value == "2") error else null
        }
    }
}
