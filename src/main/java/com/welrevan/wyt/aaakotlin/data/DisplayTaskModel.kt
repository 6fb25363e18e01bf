/*
 * Wraps an optional task model for display, null by default.
 */
package com.welrevan.wyt.aaakotlin.data

data class DisplayTaskModel constructor(
    val taskInfo: MessageTaskModel? = null
)
