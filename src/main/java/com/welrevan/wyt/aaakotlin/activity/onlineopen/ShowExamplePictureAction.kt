package com.welrevan.wyt.aaakotlin.activity.onlineopen

internal class ShowExamplePictureAction(private val activity: OnlineOpenActivity) : () -> Unit {

    override fun invoke() {
        // Move the example picture into the full-screen preview and close the sheet
        activity.vm.showImagePreview = activity.licenceListVM.examplePicture
        // This is cleared only after the copy above, otherwise the preview would receive null.
        activity.licenceListVM.examplePicture = null
    }
}
