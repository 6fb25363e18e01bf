/*
 * Handles a chosen option: only option 1 opens the activity's gallery for the stored index, and
 * any other value is ignored.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence.erpsend

internal class OpenGalleryAction(private val activity: LicenceErpSendActivity, private val index: Int) :
    (Int) -> Unit {
    override fun invoke(which: Int) {
        if (which == 1) {
            activity.openGallery(index)
        }
    }
}
