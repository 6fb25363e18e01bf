/*
 * Event payload carrying chosen ids and area names as plain strings.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose

data class EditMemeberAreaEvent(
    val chooseIds: String,
    val chooseAreaNames: String
)
