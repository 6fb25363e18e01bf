/*
 * Collects the bus stream keyed deleteTransferAddressModel and sends each deleted address to a
 * DeleteTransferAddressCollector, which may clear the view model's chosen address.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

internal class DeleteTransferAddressSubscription(
    private val viewModel: SubmitOrderViewModel,
) {
    suspend operator fun invoke() {
        SharedFlowBus.on<TransferAddressModel>("deleteTransferAddressModel")
            .collect(DeleteTransferAddressCollector(viewModel))
    }
}
