/*
 * Zero-argument action that passes the activity's resources and the index captured at construction
 * to the image viewer model's show.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel

class ShowImageAtIndex(
        private val imageVM: ImageViewerViewModel,
        private val activity: FindSendActivity,
        private val index: Int
) : () -> Unit {
    override fun invoke() {
        // The resources are read when the action runs, not when it is built, so it sees the list
        // as it is at that moment.
        imageVM.show(activity.vm.resources, index)
    }
}
