/*
 * Shows a fixed explanation dialog with one confirm button, saying where collected red packets can
 * be viewed and that withdrawing them needs a bound account.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

import androidx.appcompat.app.AppCompatActivity
import com.welrevan.wyt.utils.DialogUtils

class AlertRuleAction(private val activity: AppCompatActivity) : () -> Unit {
    override fun invoke() {
        DialogUtils.alert(
            activity,
            "红包说明",
            "用户领取的红包可在\"红包卡券\"处查看并提现至微信；红包提现时需绑定微信，否则无法提现。",
            "确定"
        )
    }
}
