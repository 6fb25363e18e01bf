/*
 * Sets the date-choose page's arguments on the Postcard: a ThisMonth default filter type, a
 * shared-flow bus key equal to this query page's route, and a title; each with* call returns the
 * Postcard, so they chain.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.DateFilterType

internal object CustApproveWQueryDateFilterRoute : Function1<Postcard, Unit> {

    override fun invoke(postcard: Postcard) {
        val withInt = postcard.withInt("defaultType", DateFilterType.ThisMonth.value)
        val withString = withInt.withString("sharedFlowBusKey", "/activity/CustApproveQuery")
        withString.withString("title", "选择时间")
    }
}
