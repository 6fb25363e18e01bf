/*
 * Keeps the sheet visibility as observable Compose state. It starts as true, so the sheet opens
 * visible.
 */
package com.welrevan.wyt.aaakotlin.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class BottomSheetViewModel : ViewModel() {
    var isActivityVisible by mutableStateOf(true)
}
