/*
 * Routes to the date-choose page with this month as the default filter type, a title, and a
 * shared-flow bus key equal to the query view model's name.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.tools.routeToPage

object OnlineOpenDateChooseAction : () -> Unit {
    override fun invoke() {
        routeToPage(
            "/activity/DateChoose".toString()
        ) {
            withInt(
                "defaultType",
                DateFilterType.ThisMonth.value
            ).let {
                it.withString(
                    "sharedFlowBusKey",
                    "OnlineOpenQueryErpViewModel"
                ).let {
                    it.withString(
                        "title",
                        "选择时间"
                    )
                }
            }
        }
    }
}
