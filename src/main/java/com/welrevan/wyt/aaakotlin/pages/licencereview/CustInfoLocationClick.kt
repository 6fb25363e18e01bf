/*
 * On click, runs the shared location permission prompt for this activity. It passes a callback
 * that builds CusMapRouter from the callback's argument.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.pages.weekplan.search.CusMapRouter

import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert

internal class CustInfoLocationClick(
    private val activity: LicenceReviewActivity,
) : Function0<Unit> {
    override fun invoke() = PermissionsAlert.shared.alertLocation(activity) { CusMapRouter(it) }
}
