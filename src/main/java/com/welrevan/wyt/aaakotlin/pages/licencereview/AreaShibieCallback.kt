package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea

/**
 * 地址识别回调：识别失败时标记状态，并把识别结果写回客户信息。
 */
internal class AreaShibieCallback(private val model: LicenceReviewViewModel) : (CustomerArea?) -> Unit {
    override fun invoke(area: CustomerArea?) {
        // On null, the status becomes 2, adCode becomes empty and fullName becomes null. If
        // cust is null, it stays null.
        if (area == null) model.customerAiStatus = 2
        model.cust = model.cust?.copy(
            adCode = area?.getInputAdCode() ?: "",
            fullName = area?.getShowText()
        )
    }
}
