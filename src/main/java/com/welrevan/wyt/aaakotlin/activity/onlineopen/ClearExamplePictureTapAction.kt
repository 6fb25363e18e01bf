/*
 * Tap handler for the sheet's close icon that nulls the licence list's example picture.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

internal class ClearExamplePictureTapAction(private val activity: OnlineOpenActivity) : () -> Unit {
    override fun invoke() {
        activity.licenceListVM.examplePicture = null
    }
}
