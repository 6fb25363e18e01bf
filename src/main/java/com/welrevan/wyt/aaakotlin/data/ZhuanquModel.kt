/*
 * Holds a topic section's name and id, both defaulting to empty strings.
 */
package com.welrevan.wyt.aaakotlin.data

data class ZhuanquModel(
    /** 专区名称 */
    val topicName: String = "",
    /** 专区id */
    val topicId: String = "",
)
