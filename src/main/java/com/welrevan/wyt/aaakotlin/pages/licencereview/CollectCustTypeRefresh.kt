/*
 * Reacts to each licenceReviewRefreshCustType bus event. It does so only when the payload's
 * chooseCustType differs from the view model's, and then copies in its custTypeLicenceInfoList.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus

internal suspend fun collectCustTypeRefresh(viewModel: LicenceReviewViewModel) {
    SharedFlowBus.on<Any?>("licenceReviewRefreshCustType").collect {
        if (viewModel.chooseCustType != (it as CustomerLicenceModel).chooseCustType) {
            viewModel.mod = viewModel.mod.copy(custTypeLicenceInfoList = it.custTypeLicenceInfoList)
            // This runs after mod is replaced, so the generation sees the new list.
            viewModel.autoGenerateBasicLicencesIfNeed()
        }
    }
}
