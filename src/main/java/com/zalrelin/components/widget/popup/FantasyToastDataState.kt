/*
 * Holds one nullable value in Compose snapshot state, so composables reading data recompose when
 * toast sets it or dismiss clears it.
 */
package com.zalrelin.components.widget.popup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class FantasyToastDataState<T> internal constructor(data: T?) {
    var data: T? by mutableStateOf(data)
        private set

    fun toast(data: T?): T? {
        this.data = data
        return data
    }

    /**
     * Returning Nothing? lets the null result stand wherever any nullable type is expected.
     */
    fun dismiss(): Nothing? {
        this.data = null
        return null
    }
}
