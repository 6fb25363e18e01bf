/*
 * Callback taking a numeric choice: only choice 1 calls the activity's openGallery(1), and any
 * other value does nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

class OpenGalleryOnChoice(private val activity: FindSendActivity) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        when (choice) {
            1 -> activity.openGallery(1)
        }
    }
}
