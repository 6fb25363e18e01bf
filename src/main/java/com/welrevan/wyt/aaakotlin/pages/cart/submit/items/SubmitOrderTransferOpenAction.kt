/*
 * Handler for the default-on choice: it closes the alert first, then sets the user's transfer flag
 * to true and sends status 1, the counterpart of the close action's 0.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel

internal class SubmitOrderTransferOpenAction(
    private val alertVM: NDCustomAlertViewModel,
    private val vm: SubmitOrderViewModel
) : () -> Unit {
    override fun invoke() {
        alertVM.dismiss()
        vm.userOpenTransfer = true
        vm.updateTransferStationOpenStatus(1)
    }
}
