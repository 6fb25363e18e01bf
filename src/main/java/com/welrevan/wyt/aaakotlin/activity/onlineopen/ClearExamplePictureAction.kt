/*
 * No-argument action that sets the licence list's example picture to null.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

internal class ClearExamplePictureAction(private val activity: OnlineOpenActivity) : () -> Unit {
    override fun invoke() {
        activity.licenceListVM.examplePicture = null
    }
}
