/*
 * Pairs an entry with a Compose-observed selection flag that starts false, so toggles recompose
 * readers.
 */
package com.welrevan.wyt.aaakotlin.pages.structure

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class FStructureRow(val data: FStructureModel) {
    var isSelected by mutableStateOf(false)
}
