/*
 * Builds order summary search extras from vm's current date type: its value, start and end times,
 * plus fixed order-state codes and labels.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard

class DataReviewSummaryRoute(private val vm: HomeFactoryViewModel) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("dateType", "${vm.dateType.value}")
        postcard.withString("startDate", vm.dateType.getStartTime())
        postcard.withString("endDate", vm.dateType.getEndTime())
        // Codes and labels each hold seven comma-separated entries, so change both strings
        // together.
        postcard.withString("orderStates", "10-50,14,32,31,9,40,6")
        postcard.withString(
            "orderStatesStr",
            "审核中,订单开票中,订单出库中,待出库,部分出库,已出库,已完成"
        )
    }

}
