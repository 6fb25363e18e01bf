/*
 * Keeps a visibility flag in Compose snapshot state, so composables that read it recompose
 * whenever it changes.
 */
package com.zalrelin.components.widget.popup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class FantasyToastState internal constructor(isVisible: Boolean) {
    var isVisible: Boolean by mutableStateOf(isVisible)
}
