/*
 * Adapts the view model's data request into a no-argument callback.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.detail

class CustApproveDetailRequestAction(val vm: CustApproveDetailViewModel) : () -> Unit {
    override fun invoke() {
        vm.requestData()
    }
}
