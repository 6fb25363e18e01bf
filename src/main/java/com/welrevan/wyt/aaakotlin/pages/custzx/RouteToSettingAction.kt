/*
 * A no-argument callback that opens the /activity/CustomZXSetting page and passes the item's
 * custId as the string extra "custId".
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import com.welrevan.wyt.aaakotlin.data.CustCreditModel
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal class RouteToSettingAction(private val item:CustCreditModel) :Function0<Unit>{
    override fun invoke() {
        routeToPage("/activity/CustomZXSetting"){
            withString("custId",item.custId)
        }
    }

}
