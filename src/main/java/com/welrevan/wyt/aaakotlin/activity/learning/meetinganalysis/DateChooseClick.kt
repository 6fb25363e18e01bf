/*
 * Singleton click handler that opens the date chooser page, preset to this month.
 */
package com.welrevan.wyt.aaakotlin.activity.learning.meetinganalysis

import com.welrevan.wyt.aaakotlin.data.DateFilterType
import com.welrevan.wyt.aaakotlin.tools.routeToPage

object DateChooseClick: () -> Unit {
    override fun invoke() {
        routeToPage("/activity/DateChoose") {
            withInt("defaultType", DateFilterType.ThisMonth.value)
            // The meeting analysis route string is reused as this key.
            withString("sharedFlowBusKey", "/activity/MeetingAnalysis")
            withString("title", "选择时间")
        }
    }
}
