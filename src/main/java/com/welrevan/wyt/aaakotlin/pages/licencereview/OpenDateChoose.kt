/*
 * Opens the date-choose page with this month as the default filter type, plus a bus key string and
 * a title.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal object OpenDateChoose : Function0<Unit> {
    override fun invoke() {
        routeToPage("/activity/DateChoose") {
            withInt("defaultType", DateFilterType.ThisMonth.value)
            withString("sharedFlowBusKey", "/activity/OnlineOpenQuery")
            withString("title", "选择时间")
        }
    }
}
