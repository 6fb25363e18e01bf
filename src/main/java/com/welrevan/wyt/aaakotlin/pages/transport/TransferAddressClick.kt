/*
 * Selection handler for an address card. Inside the view model's coroutine scope, it posts the
 * chosen address to RxBusManager and emits it on the "chooseTransferAddressModel" SharedFlowBus
 * channel, then closes the page.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope

import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

import kotlinx.coroutines.launch

internal class TransferAddressClick(
    private val viewModel: ManagerTransportViewModel,
    private val item: TransferAddressModel,
    private val activity: AppCompatActivity?,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            RxBusManager.getInstance().post(item)
            SharedFlowBus.with<Any?>("chooseTransferAddressModel").tryEmit(item)
            // Finishing comes last, so both posts are sent first; a null activity leaves the page
            // open.
            activity?.finish()
        }
    }
}
