/*
 * Androidx ViewModel that writes a log line through ndLog on creation and another when onCleared
 * runs.
 */
package com.welrevan.wyt.activity

import androidx.lifecycle.ViewModel
import com.welrevan.wyt.aaakotlin.tools.ndLog

class MainAViewModel : ViewModel() {

    init {
        ndLog("MainAViewModel init")
    }

    fun noClick() {}

    override fun onCleared() {
        super.onCleared()
        ndLog("MainAViewModel release")
    }
}
