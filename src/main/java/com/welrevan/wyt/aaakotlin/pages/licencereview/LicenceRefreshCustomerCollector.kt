/*
 * On each licenceReviewRefreshCustomer event, it rebuilds mod through commonInit and then takes
 * cust and supplyReasons from that new mod.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

internal suspend fun collectCustomerRefresh(viewModel: LicenceReviewViewModel) {
    SharedFlowBus.on<Any?>("licenceReviewRefreshCustomer").collect {
        viewModel.mod = (it as CustomerLicenceModel).commonInit()
        viewModel.cust = viewModel.mod.custInfo
        viewModel.supplyReasons = (viewModel.mod.supplyReasonList ?: listOf()).map {
            // A reason is marked selected only when checked equals 1. The model's own list items
            // are changed in place.
            it.isSelected = it.checked == 1;it
        }
    }
}
