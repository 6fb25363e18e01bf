/*
 * Opens the salesman page for the chosen department, or shows a toast and stays put while no
 * department is picked.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.b2b.platform.kit.util.ToastUtils

class SalesManNavigateAction(
    private val vm: SearchTeamOrderViewModel,
    private val activity: SearchTeamOrderActivity
) : () -> Unit {
    override fun invoke() {
        if (vm.department == null) {
            ToastUtils.showShort("请选择部门")
        } else {
            // The page is started for a result on the activity with request code 1, carrying the
            // structure and supplier ids.
            ARouter.getInstance().build("/activity/SalesMan")
                .withString("STRUCTURE_ID", vm.department?.structureId)
                .withString("supplierId", vm.department?.supplierId)
                .navigation(activity, 1)
        }
    }
}
