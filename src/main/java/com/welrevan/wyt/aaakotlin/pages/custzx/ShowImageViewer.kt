/*
 * Opens the image viewer on the view model's whole resources list, starting at the captured index.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel

internal class ShowImageViewer(
    private val imageVM: ImageViewerViewModel,
    private val vm: CreditRepaymentViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        imageVM.show(vm.resources, index)
    }
}
