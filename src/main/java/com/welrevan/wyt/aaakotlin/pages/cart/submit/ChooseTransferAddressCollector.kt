/*
 * Stores each transfer address delivered to emit as the view model's chosen transfer model,
 * replacing any earlier choice.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import kotlinx.coroutines.flow.FlowCollector

internal class ChooseTransferAddressCollector(
    private val viewModel: SubmitOrderViewModel,
) : FlowCollector<TransferAddressModel> {

    override suspend fun emit(model: TransferAddressModel) {
        viewModel.userChooseTransferModel = model
    }
}
