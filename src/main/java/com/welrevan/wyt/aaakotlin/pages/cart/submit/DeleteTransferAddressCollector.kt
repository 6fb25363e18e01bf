/*
 * Clears the view model's chosen transfer address when a deleted address with the same
 * transferStationId arrives, and leaves the choice unchanged for any other id.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteTransferAddressCollector(
    private val viewModel: SubmitOrderViewModel,
) : FlowCollector<TransferAddressModel> {

    override suspend fun emit(model: TransferAddressModel) {
        if (viewModel.userChooseTransferModel?.transferStationId == model.transferStationId) {
            viewModel.userChooseTransferModel = null
        }
    }
}
