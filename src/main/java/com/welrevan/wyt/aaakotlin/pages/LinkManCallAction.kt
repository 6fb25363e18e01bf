/*
 * Offers to call the customer's contact person, using the view model's customer data. If linkPhone
 * is null or empty, it shows a toast and stops.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.utils.DialogUtils

/**
 * 拨打客户联系人电话
 */
internal class LinkManCallAction(
    private val viewModel: DeliveryConfirmComposeViewModel,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        if (viewModel.data.cust?.linkPhone.isNullOrEmpty()) {
            ToastUtils.showShort("该客户暂时没有维护客户电话")
            return
        }
        // A missing linkMan shows as an anonymous label, and the second slot gets a fixed label
        // with a null phone.
        DialogUtils.showDialogCallByCustDetail(
            activity,
            "拨打电话",
            "如需联系客户,请拨打以下电话",
            viewModel.data.cust?.linkMan ?: "匿名",
            viewModel.data.cust?.linkPhone ?: "",
            "不显示",
            null
        )
    }
}
