package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert

class ShowCapturePermissionAlert(private val activity: FindSendActivity) : () -> Unit {
    /**
     * Each alert choice is forwarded to a new OpenGalleryOnChoice, so only choice 1 opens the
     * gallery.
     */
    override fun invoke() {
        // The second parameter of alertCapture keeps its default value
        PermissionsAlert.shared.alertCapture(activity) { choice -> OpenGalleryOnChoice(activity)(choice) }
    }
}
