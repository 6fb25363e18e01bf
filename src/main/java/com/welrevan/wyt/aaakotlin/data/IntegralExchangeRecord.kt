package com.welrevan.wyt.aaakotlin.data

import androidx.compose.ui.graphics.Color
import com.zalrelin.components.extension.randomString
import com.zalrelin.components.theme.CustomColors

/**
 * Records built without a status default to 4 (exchanged), so they show green, and isOnline
 * defaults to 1.
 */
data class IntegralExchangeRecord(
    val integralRecordId: String? = null,//integralRecordId	String	否	积分申请兑换记录ID
    val exchangeIntegral: String? = null,//exchangeIntegral	String	否	申请积分兑换数
    val applyTime: String? = null,//applyTime	String	否	申请时间
    val isOnline: Int = 1,
    val auditMan: String? = null,//auditMan	String	否	审核人
    val supplierName: String? = null,//supplierName	String	否	供应商名称
    val exchangeTypeName: String? = null,//exchangeTypeName	String	否	兑换类型名称
    val exchangeStatus: Int = 4,//1-待审核2-待兑换3-审核驳回4-已兑换5-待提交6-审核中
    val exchangeStatusName: String? = null,//exchangeStatusName	String	否	兑换状态名称
) {
    // 驳回为红色，已兑换为绿色，其余为主色
    fun getExchangeStatusColor() = when (exchangeStatus) {
        // Status 4 means exchanged and is shown green.
        4 -> Color(0XFF34C759)
        // Status 3 means rejected and is shown red; every other status uses the main colour.
        3 -> Color(0XFFFF3635)
        else -> CustomColors.main
    }

    companion object {
        /**
         * Arguments are positional, so their order must follow the constructor; applyTime gets a
         * 14-character string.
         */
        fun mock() = IntegralExchangeRecord(
            4.randomString(),
            4.randomString(),
            14.randomString(),
            1,
            4.randomString(),
            4.randomString(),
            4.randomString(),
            4,
            4.randomString(),
        )
    }
}
