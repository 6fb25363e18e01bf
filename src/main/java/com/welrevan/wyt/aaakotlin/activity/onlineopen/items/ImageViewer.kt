/*
 * Shows the model's images in a full-screen popup pager whenever model.images is non-null, fading
 * the pager in and out. A local shown flag drives AnimatedVisibility: the launched effect sets it
 * true, then watches it, and after it turns false waits 300 ms before calling model.dismiss(). The
 * pager opens at model.initialIndex and reads its page count from the list's size.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zalrelin.components.widget.popup.FullscreenPopup

import com.welrevan.wyt.aaakotlin.tools.localDelay

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot

@Composable
fun ImageViewer(
    model: ImageViewerViewModel = viewModel(),
) {
    val images = model.images

    if (images != null) {
        // A dismiss request from the popup itself calls dismiss(0) at once, without the fade-out
        // wait.
        FullscreenPopup(onDismissRequest = { model.dismiss(0) }) {
            val shown = remember { mutableStateOf(false) }
            // Fade in on first composition; once hidden, wait for the fade-out before dismissing
            LaunchedEffect(Unit) {
                // Set before collecting, so the first value seen is true and gets filtered out.
                shown.value = true
                snapshotFlow { shown.value }.distinctUntilChanged()
                    .filterNot { it }
                    .collect {
                        localDelay(300)
                        model.dismiss()
                    }
            }

            val pagerState = rememberPagerState(
                initialPage = model.initialIndex,
                pageCount = { images.size })

            AnimatedVisibility(
                modifier = Modifier.fillMaxSize(), visible = shown.value,
                enter = fadeIn(), exit = fadeOut()
            ) {
                // Passing shown lets the content start the fade-out close by setting it false.
                with(ImageViewerContent(pagerState, images, model, shown)) { invoke() }
            }
        }
    }
}
