/*
 * Wraps a visit customer as a list row. hasAdd is Compose state seeded from addDayPlan, so
 * toggling it redraws the row.
 */
package com.welrevan.wyt.aaakotlin.pages.weekplan.search.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welrevan.wyt.cgi.data.VisitCustomerResult

data class WeekPlanCustomerRowModel(val data: VisitCustomerResult.CustBean) {
    var hasAdd by mutableStateOf(data.addDayPlan)
}
