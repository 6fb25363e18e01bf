/*
 * Zero-argument action that removes the entry at the index captured at construction from the
 * activity's view-model resources.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

class RemoveImageAtIndex(
        private val activity: FindSendActivity,
        private val index: Int
) : () -> Unit {
    override fun invoke() {
        activity.vm.resources.removeAt(index)
    }
}
