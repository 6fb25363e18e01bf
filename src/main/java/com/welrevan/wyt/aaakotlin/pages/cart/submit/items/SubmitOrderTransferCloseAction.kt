/*
 * Handler for the default-off choice: it closes the alert first, then sets the user's transfer
 * flag to false and sends status 0 to the submit-order view model.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel
import com.welrevan.wyt.aaakotlin.pages.cart.submit.SubmitOrderViewModel

internal class SubmitOrderTransferCloseAction(
    private val alertVM: NDCustomAlertViewModel,
    private val vm: SubmitOrderViewModel
) : () -> Unit {
    override fun invoke() {
        alertVM.dismiss()
        vm.userOpenTransfer = false
        vm.updateTransferStationOpenStatus(0)
    }
}
