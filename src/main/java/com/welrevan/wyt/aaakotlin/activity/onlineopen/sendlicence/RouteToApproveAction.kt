/*
 * Click handler that requires a chosen customer, then routes with its name, id and the chosen
 * licence types.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.sendlicence

import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class RouteToApproveAction(
    private val vm: LicenceSendViewModel
) : () -> Unit {
    override fun invoke() {
        if (vm.customer == null) {
            ToastUtils.showLong("请先选择客户")
            return
        }
        // chooseIds joins the non-null licenceType values with commas, so A, null and C give
        // "A,C".
        routeToPage("/activity/LicenceHasApprove") {
            withString("custName", vm.customer?.custName)
            withString("custId", vm.customer?.custId)
            // 设置选中的证照类型
            withString("chooseIds", vm.sendItems.mapNotNull { it.licenceType }.joinToString(","))
        }
    }
}
