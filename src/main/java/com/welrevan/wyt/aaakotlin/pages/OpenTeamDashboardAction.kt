/*
 * A function object that routes to the TeamDashboard universal page on each invocation.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.welrevan.wyt.aaakotlin.tools.routeToUniversal

internal object OpenTeamDashboardAction : () -> Unit {
    override fun invoke() {
        routeToUniversal(UniversalPageType.TeamDashboard)
    }
}
