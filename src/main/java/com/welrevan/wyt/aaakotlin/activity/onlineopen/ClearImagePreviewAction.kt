/*
 * Dismiss handler that sets the screen view model's image preview to null.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

internal class ClearImagePreviewAction(private val activity: OnlineOpenActivity) : () -> Unit {
    override fun invoke() {
        activity.vm.showImagePreview = null
    }
}
