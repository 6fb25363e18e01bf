/*
 * Click action for a customer name. It routes to the visit page, and
 * CustVisitListActivityCustVisitRouteConfig fills the postcard with this row's parameters.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import com.welrevan.wyt.aaakotlin.data.CustVisit
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class CustVisitListActivityCustNameClick(private val activity: CustVisitListActivity, private val item: CustVisit): () -> Unit {
    override fun invoke() {
        routeToPage("/activity/CustVisit") { CustVisitListActivityCustVisitRouteConfig(activity, item)(this) }
    }
}
