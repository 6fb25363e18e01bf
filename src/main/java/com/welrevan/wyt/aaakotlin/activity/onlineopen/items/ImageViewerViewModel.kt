/*
 * Holds observable state for an image viewer. Calling show sets the image list and the starting
 * index, and calling dismiss clears the list after a delay. A null list means there is nothing to
 * show.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrevan.wyt.aaakotlin.tools.localDelay

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ImageViewerViewModel : ViewModel() {

    private var dismissJob: Job? = null

    var images: List<Any>? by mutableStateOf(null)
        private set

    var initialIndex: Int by mutableIntStateOf(0)
        private set

    fun show(images: List<Any>, atIndex: Int = 0) {
        // Cancelling a pending dismiss keeps an earlier dismiss from clearing the images set here.
        // For example, dismiss followed by show within 250 ms would otherwise blank the new
        // images.
        dismissJob?.cancel()
        this.images = images
        this.initialIndex = atIndex
    }
    fun show(image: Any){
        this.show(listOf(image),0)
    }

    fun dismiss(delayMillis: Long = 250) {
        dismissJob = viewModelScope.launch {
            localDelay(delayMillis)
            images = null
        }
    }

}
