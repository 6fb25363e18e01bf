/*
 * Describes a category that must have a name; the other fields have defaults.
 */
package com.welrevan.wyt.aaakotlin.data

/**
 * merTypeId defaults to empty and topicList to an empty list, but topicList may still be set to
 * null.
 */
data class SegmentCategoryModel(
    val typeName: String,
    val merTypeId: String = "",
    val topicList: List<ZhuanquModel>? = listOf()
)
