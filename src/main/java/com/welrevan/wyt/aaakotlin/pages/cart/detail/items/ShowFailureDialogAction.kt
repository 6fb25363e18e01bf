/*
 * Click handler that opens the failure dialog on the given activity with the bean's erpCheckFail,
 * the reason that FailCellContent cuts to one line.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.detail.items

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.wyt.aaakotlin.data.CartDetailItemModel
import com.welrevan.wyt.utils.DialogUtils

internal class ShowFailureDialogAction(
    private val activity: AppCompatActivity,
    private val bean: CartDetailItemModel,
) : () -> Unit {
    override fun invoke() {
        DialogUtils.showFailureDialog(
            activity,
            bean.erpCheckFail
        )
    }
}
