/*
 * Lists payment methods, each with a display title, a string code and a drawable icon; buildWith
 * maps a code back to its method.
 */
package com.welrevan.wyt.aaakotlin.data

import com.welrevan.wyt.R

enum class PayType(val title: String, val value: String, val icon: Int) {

    Offline("线下结算", "0", R.drawable.icon_payment_offline),
    ShareToCust("分享给客户支付(微信)", "1", R.drawable.icon_payment_share),
    CustPay("客户自主在万药城支付", "2", R.drawable.icon_payment_online_third),
    ScanCode("客户扫码支付(微信&支付宝)", "3", R.drawable.icon_payment_online),
    GuaZhang("挂帐结算", "4", R.drawable.sv_pay_gz),
    DaoFu("货到付款", "7", R.drawable.sv_pay_df),
    /**
     * Uses the same icon as GuaZhang. No constant uses codes 5, 6 or 9.
     */
    B2B("公对公付款", "8", R.drawable.sv_pay_gz),
    YEZF("团队余额", "10", R.drawable.pay_yezf),
    GeRenYuE("个人余额", "11", R.drawable.personal_balance);

    companion object {

        /**
         * An unknown or null code gives null rather than a default constant, so callers must
         * handle the null case.
         */
        fun buildWith(value: String?): PayType? {
            return when (value) {
                Offline.value -> Offline
                ShareToCust.value -> ShareToCust
                CustPay.value -> CustPay
                ScanCode.value -> ScanCode
                GuaZhang.value -> GuaZhang
                DaoFu.value -> DaoFu
                B2B.value -> B2B
                YEZF.value -> YEZF
                GeRenYuE.value -> GeRenYuE
                else -> null
            }
        }
    }
}
