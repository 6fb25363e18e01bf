/*
 * Fills a navigation postcard with a CustVisitRequestParams built from the activity's view-model
 * filters plus the clicked row's customer fields.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.CustVisit
import com.welrevan.wyt.aaakotlin.data.CustVisitRequestParams

class CustVisitListActivityCustVisitRouteConfig(private val activity: CustVisitListActivity, private val item: CustVisit): (Postcard) -> Unit {
    override fun invoke(it: Postcard) {


        // The date range, supUserId, analyzeType, analyzeId and area code are read from the view
        // model at click time, so the destination gets the current filters. The area code is null
        // when no customerArea is set.
        val param = CustVisitRequestParams(
            activity.vm.getInputDateString(activity.vm.starTime),
            activity.vm.getInputDateString(activity.vm.endTime),
            activity.vm.supUserId,
            activity.vm.analyzeType,
            activity.vm.analyzeId,
            item.custName,
            activity.vm.customerArea?.getInputAdCode(),
            item.custId,
            item.custSource
        )

        // The params travel under the key "params".
        it.withParcelable("params", param)

    }
}
