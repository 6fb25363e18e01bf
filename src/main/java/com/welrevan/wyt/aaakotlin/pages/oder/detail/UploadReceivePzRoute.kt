/*
 * Callable action that opens the UploadReceivePZ page, with UploadReceivePzParams copying the
 * split order code from the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.detail

import com.welrevan.wyt.aaakotlin.tools.routeToPage

class UploadReceivePzRoute(
    private val vm: OrderDetailViewModel
) : () -> Unit {

    override fun invoke() {
        openUploadReceivePz()
    }

    private fun openUploadReceivePz() {

        routeToPage("/activity/UploadReceivePZ", config = UploadReceivePzParams(vm))
    }

}
