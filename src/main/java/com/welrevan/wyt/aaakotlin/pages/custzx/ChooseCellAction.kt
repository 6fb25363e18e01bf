/*
 * Click handler for one repayment row. A selected row is simply deselected. Selecting needs a
 * nonzero getCanGouDui() and a positive unReturnAccountingAmount, and it asks for confirmation
 * when the rounded available amount is below unReturn.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlertViewModel
import com.welrevan.wyt.aaakotlin.data.CustCreditRepaymentModel
import java.math.BigDecimal
import java.math.RoundingMode

internal class ChooseCellAction(
    private val item: CustCreditRepaymentModel.Repayment,
    private val vm: CreditRepaymentViewModel,
    private val alertVM: NDNormalAlertViewModel
) : () -> Unit {
    override fun invoke() {
        if (item.isSelected) {
            // 本来就是选中状态，则取消选中
            item.isSelected = !item.isSelected
            return
        }

        // 若回款分摊可勾兑金额为0，不允许选择勾兑单据，直接给提示
        if (vm.getCanGouDui() != 0.0 && !(item.unReturnAccountingAmount?.toDoubleOrNull() ?: 0.0).let { it <= 0.0 }) {
            // 如果回款剩余金额不足勾兑此订单，则弹窗提示
            if (BigDecimal(vm.getCanGouDui())
                    .setScale(2, RoundingMode.HALF_UP)
                    .compareTo(BigDecimal(item.unReturn)) == -1 && !item.isSelected) {
                // For example, an available 80.456 rounds to 80.46, and compareTo against an
                // unReturn of 150 returns -1, so the row is selected only through the alert's
                // positive button.
                alertVM.show(
                    title = "剩余回款金额不足勾兑此订单",
                    content = "若选择此订单账款按部分回款计算",
                    negativeTitle = "暂不选择",
                    positiveTitle = "继续选择",
                    onPositive = ToggleItemSelection(item),
                )
                return
            }

            item.isSelected = !item.isSelected
        } else {
            // Reached when getCanGouDui() is exactly 0.0, or when unReturnAccountingAmount is
            // null, unparseable or not positive.
            ToastUtils.showShort("可勾兑金额为 0，不可选择")
        }
    }
}
