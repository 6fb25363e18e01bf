/*
 * Resets the zoom, then suspends while animating the scroll back to position zero.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.items

import androidx.compose.foundation.ScrollState

import me.saket.telephoto.zoomable.ZoomableState

suspend fun resetZoomAndScroll(zoomState: ZoomableState, scrollState: ScrollState) {
    zoomState.resetZoom(false)
    scrollState.animateScrollTo(0)
}
