/*
 * Event handler that reacts only to ScreenOrientation values.
 */
package com.welrevan.wyt.aaakotlin.activity.webview

import com.welrevan.wyt.aaakotlin.data.ScreenOrientation

class OrientationHandler(
    val activity: ComposeWebviewActivity,
) : (Any) -> Unit {

    override fun invoke(event: Any) {
        if (event is ScreenOrientation) {
            // Stores the event in the view model, then applies its orientation to the activity.
            activity.vm.screenOrientation = event
            activity.requestedOrientation = event.orientation
        }
    }

}
