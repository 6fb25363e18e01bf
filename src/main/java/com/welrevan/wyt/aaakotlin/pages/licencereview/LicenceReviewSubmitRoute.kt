/*
 * Fills an ARouter Postcard with the values the next page reads: record id, customer id and
 * customer name from the response body, plus branch id and name from the view model's
 * mod.branchInfo.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.alibaba.android.arouter.facade.Postcard
import com.zalrelin.components.network.NetworkResponse
import com.welrevan.wyt.aaakotlin.data.LicenceRectorItemModel

class LicenceReviewSubmitRoute(private val response: NetworkResponse<LicenceRectorItemModel>,
                               private val model:LicenceReviewViewModel) : (Postcard) -> Unit {
    override fun invoke(routeToPage: Postcard) {
        // If the response has no data, all three keys are still put, with null values, rather than
        // left out.
        routeToPage.withString("recordId", response.data?.recordId)
        routeToPage.withString("custId", response.data?.custId)
        routeToPage.withString("custName", response.data?.custName)
        routeToPage.withString("branchId", model.mod.branchInfo?.branchId)
        routeToPage.withString("branchName", model.mod.branchInfo?.branchName)
    }

}
