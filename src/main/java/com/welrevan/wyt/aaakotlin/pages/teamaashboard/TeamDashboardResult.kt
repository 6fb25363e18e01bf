/*
 * Holds the dashboard response payload, and either field may be null.
 */
package com.welrevan.wyt.aaakotlin.pages.teamaashboard

import com.welrevan.wyt.aaakotlin.data.DashboardModel

data class TeamDashboardResult(
    val helpDoc: String?,
    val list: List<DashboardModel>?
)
