/*
 * Pairs a value string with its unit, both defaulting to empty.
 */
package com.welrevan.wyt.aaakotlin.data

data class ValueUnit(
    val value: String = "",
    val unit: String = ""
)
