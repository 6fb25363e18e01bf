/*
 * Holds one area search result's code and names, plus a selection flag that Compose observes and
 * recomposes on when toggled.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class SearchAreaModel(
    /**
     * 片区code
     */
    val areaCode: String?,
    val areaName: String?,
    val name: String?,
) {
    var isSelected by mutableStateOf(false)
}
