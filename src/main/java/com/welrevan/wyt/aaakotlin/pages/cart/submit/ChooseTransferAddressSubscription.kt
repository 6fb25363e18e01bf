/*
 * Collects the shared bus stream keyed chooseTransferAddressModel and hands each address to a
 * ChooseTransferAddressCollector bound to this view model.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

internal class ChooseTransferAddressSubscription(
    private val viewModel: SubmitOrderViewModel,
) {
    /**
     * Suspends until the collected flow ends or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        SharedFlowBus.on<TransferAddressModel>("chooseTransferAddressModel")
            .collect(ChooseTransferAddressCollector(viewModel))
    }
}
