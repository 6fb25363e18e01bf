/*
 * Click handler object that, when invoked, deletes its one bound transfer address through the view
 * model.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import com.welrevan.wyt.aaakotlin.data.TransferAddressModel

internal class DeleteTransferAddressAction(
    private val viewModel: ManagerTransportViewModel,
    private val item: TransferAddressModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.delete(item)
    }
}
