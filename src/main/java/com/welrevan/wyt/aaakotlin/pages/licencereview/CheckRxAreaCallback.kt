/*
 * Writes a recognised area's input code and display text back into the view model's customer; a
 * null area changes nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.CustomerArea

/**
 * checkRxArea 回调：有识别结果时写回客户信息。
 */
internal class CheckRxAreaCallback(private val model: LicenceReviewViewModel) : (CustomerArea?) -> Unit {
    override fun invoke(area: CustomerArea?) {
        // Unlike a failure path that would set a status, a null result here is silently ignored.
        if (area != null) {
            // If cust is null, it stays null.
            model.cust = model.cust?.copy(adCode = area.getInputAdCode(), fullName = area.getShowText())
        }
    }
}
