/*
 * Adds the visit page's route to the postcard under the key "activity" for the time selector page.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import com.alibaba.android.arouter.facade.Postcard

object CustVisitListActivityTimeSelectorRouteConfig: (Postcard) -> Unit {
    override fun invoke(it: Postcard) {
        it.withString("activity", "/activity/CustVisit")
    }
}
