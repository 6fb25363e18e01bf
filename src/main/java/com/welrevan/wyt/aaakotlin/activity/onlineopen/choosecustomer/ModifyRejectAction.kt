/*
 * Callback that passes the bound apply-info record to the view model's modifyReject through the
 * activity and does nothing else.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.choosecustomer

import com.welrevan.wyt.aaakotlin.data.CustApplyInfoModel

class ModifyRejectAction(
    private val activity: OnlineOpenCustomersActivity,
    private val info: CustApplyInfoModel,
) : () -> Unit {
    override fun invoke() {
        activity.vm.modifyReject(info)
    }
}
