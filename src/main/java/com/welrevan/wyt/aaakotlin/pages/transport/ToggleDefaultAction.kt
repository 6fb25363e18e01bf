/*
 * Click handler object that, when invoked, passes its one bound address to the view model's
 * toggleDefault.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import com.welrevan.wyt.aaakotlin.data.TransferAddressModel

internal class ToggleDefaultAction(
    private val viewModel: ManagerTransportViewModel,
    private val item: TransferAddressModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleDefault(item)
    }
}
