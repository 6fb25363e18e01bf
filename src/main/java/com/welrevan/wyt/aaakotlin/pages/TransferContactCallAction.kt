/*
 * Offers to call the contact of the transfer option the user picked, read from
 * userChooseTransferModel in the view model.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.utils.DialogUtils

/**
 * 拨打转单联系人电话
 */
internal class TransferContactCallAction(
    private val viewModel: DeliveryConfirmComposeViewModel,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        // A null chosen model and an empty phone both end here with a toast, so the dialog opens
        // only when a phone is present.
        if (viewModel.userChooseTransferModel?.linkPhone.isNullOrEmpty()) {
            ToastUtils.showShort("该客户暂时没有维护客户电话")
            return
        }
        DialogUtils.showDialogCallByCustDetail(
            activity,
            "拨打电话",
            "如需联系客户,请拨打以下电话",
            viewModel.userChooseTransferModel?.linkMan ?: "匿名",
            viewModel.userChooseTransferModel?.linkPhone ?: "",
            "不显示",
            null
        )
    }
}
