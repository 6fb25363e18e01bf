package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard

class DataReviewSummaryRoute(private val vm: HomeFactoryViewModel) : (Postcard) -> Unit {
    override fun invoke(p1: Postcard) {
        p1.withString("dateType", "${vm.dateType.value}")
        p1.withString("startDate", vm.dateType.getStartTime())
        p1.withString("endDate", vm.dateType.getEndTime())
        // The seven codes pair by position with the seven labels below, so edit both lists
        // together.
        p1.withString("orderStates", "10-50,14,32,31,9,40,6")
        p1.withString(
            "orderStatesStr",
            "审核中,订单开票中,订单出库中,待出库,部分出库,已出库,已完成"
        )
    }

}
