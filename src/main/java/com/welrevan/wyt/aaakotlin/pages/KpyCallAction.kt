/*
 * Offers to call the shipper's invoicing clerk, using the customer data in the view model. If no
 * clerk phone is on file, it shows a toast and stops.
 */
package com.welrevan.wyt.aaakotlin.pages

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.utils.DialogUtils

/**
 * 拨打开票员电话
 */
internal class KpyCallAction(
    private val viewModel: DeliveryConfirmComposeViewModel,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        if (viewModel.data.cust?.kpyLinkphone.isNullOrEmpty()) {
            ToastUtils.showShort("该发货方暂时没有维护客户电话")
            return
        }
        // A missing clerk name falls back to a default label, and the first name and phone pair is
        // passed as null.
        DialogUtils.showDialogCallByCustDetail(
            activity,
            "拨打电话",
            "如需联系发货方开票员,请拨打以下电话",
            null,
            null,
            viewModel.data.cust?.kpyName ?: "开票员",
            viewModel.data.cust?.kpyLinkphone ?: "",
        )
    }
}
