/*
 * Opens a confirmation dialog asking whether to withdraw everything. Its positive button runs
 * ConfirmWithdrawAllAction on outer, which calls the view model's tiXian.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool

class WithdrawAction(private val activity: AppCompatActivity, private val outer: RedPactketCouponActivity) : () -> Unit {
    override fun invoke() {
        KTDialogTool.openNormal(activity, "是否确认全部提现？", clickPositive = ConfirmWithdrawAllAction(outer))
    }
}
