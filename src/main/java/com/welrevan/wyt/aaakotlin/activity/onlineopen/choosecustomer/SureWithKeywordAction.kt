/*
 * Wraps the search keyword in a CustomerModel and passes it to one activity handler, chosen by the
 * route string in activity.from.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import com.welrevan.wyt.aaakotlin.data.CustomerModel

/**
 * 使用输入关键字查询
 */

class SureWithKeywordAction(private val key:String,private val activity: OnlineOpenCustomersActivity) {

    suspend fun run(){
        // Only key_word is filled in; all other CustomerModel fields keep their defaults.
        val model=CustomerModel(key_word = (key))
        // A route not listed here matches no branch, so run does nothing.
        when (activity.from) {
            "/activity/CustApprove", "/activity/LicenceNew", "/activity/LicenceUpdate", "/activity/LicenceSend" -> activity.gotoCustApprove(model)
            "/activity/licenceReview", "/activity/licenceChooseBranch" -> activity.clickCellWithLicenceReview(model)
            "/activity/TodoDisplayTask" -> activity.clickCellWithTodoDisplayTask(model)
            "/activity/OnlineOpenAccount" -> activity.gotoOnlineOpen(model)
        }
    }
}
