/*
 * Handles a branch tap: marks the view model loading, refetches the branch list, routes to the ERP
 * send page, then marks it ok.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.base.RequestState
import com.welrevan.wyt.aaakotlin.model.ConfigStore
import com.welrevan.wyt.aaakotlin.tools.routeToPage

internal suspend fun handleBranchClickCoroutine(
    vm: LicenceChooseBranchViewModel
) {
    vm.requestState = RequestState.loading
    ConfigStore.shared.fetchBranchLicenceGetBranchListIfNeed(true)
    routeToPage("/activity/LicenceErpSend")
    // Only reached after the fetch and the route both return normally.
    vm.requestState = RequestState.ok
}
