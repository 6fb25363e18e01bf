package com.welrevan.wyt.aaakotlin.activity.webview

import com.welrevan.wyt.aaakotlin.data.ScreenOrientation

class OrientationHandler(
    val activity: ComposeWebviewActivity,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Other event types are ignored; the view model is updated before the orientation is
        // applied.
        if (p1 is ScreenOrientation) {
            activity.vm.screenOrientation = p1
            activity.requestedOrientation = p1.orientation
        }
    }

}
