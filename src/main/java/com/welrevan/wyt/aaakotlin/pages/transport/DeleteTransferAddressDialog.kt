/*
 * Wraps a delete confirmation as a no-argument function that can be passed as a click callback;
 * invoking it opens a dialog through KTDialogTool.
 */
package com.welrevan.wyt.aaakotlin.pages.transport

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.wyt.aaakotlin.data.TransferAddressModel
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool

internal class DeleteTransferAddressDialog(
    private val activity: AppCompatActivity,
    private val vm: ManagerTransportViewModel,
    private val item: TransferAddressModel
): () -> Unit {

    /**
     * Only the positive button calls the view model's delete, so dismissing the dialog leaves the
     * address untouched.
     */
    override fun invoke() {
        // Asks for confirmation, then deletes the transfer address
        KTDialogTool.openNormal(
            activity,
            "您确认要删除该转运中心地址吗？",
            clickPositive = {
                vm.delete(item)
            }
        )
    }
}
