/*
 * Builds the licence review screen from a view model, a showAll flag and the activity that
 * supplies some of the cards. The image viewer and three alert dialogs come first, each driven by
 * a model held in the view model. A lazy column of cards follows. Which cards appear depends on
 * the review type, on showAll, and on lists and fields read from the view model.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewer
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDLeftAlignAlert
import com.welrevan.wyt.aaakotlin.components.alert.NDNormalAlert

class LicenceReviewContent(
    private val vm: LicenceReviewViewModel,
    private val showAll: Boolean,
    private val activity: LicenceReviewActivity
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        ImageViewer()
        NDNormalAlert(model = vm.popUpTypeVM)
        NDCustomAlert(model = vm.clientVM)

        NDLeftAlignAlert(model = vm.leftAlignAlertVM)

        // Adds 10 dp of padding around the list and 10 dp gaps between items.
        LazyColumn(
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item { licenceReviewBranchItem(vm) }
            // showAll bypasses the 开户 type check, both here and for the licence section below.
            if (vm.licenceReviewType == LicenceReviewType.开户 || showAll) {
                // The guide shows only when the branch has a non-empty openCustDesc and failReason
                // is null or empty; a null branchInfo hides it.
                if (!vm.mod.branchInfo?.openCustDesc.isNullOrEmpty() && vm.failReason.isNullOrEmpty()) {
                    item { licenceReviewGuideItem(activity) }
                }
            }
            item { licenceReviewCustTypeItem(vm) }
            // The customer info card is added only when cust is non-null.
            vm.cust?.let { cust ->
                item { licenceReviewCustInfoItem(activity, cust) }
            }
            if (vm.licenceReviewType == LicenceReviewType.开户 || showAll) {
                item { licenceReviewBasicLicencesItem(activity) }
                // Each range card is skipped when its list is empty, unless showAll is set. For
                // example, empty business ranges with showAll false drop that card.
                if (vm.businessRanges.isNotEmpty() || showAll) {
                    item { licenceReviewBusinessRangesItem(activity) }
                }
                if (vm.productRanges.isNotEmpty() || showAll) {
                    item { activity.productRangeLicences() }
                }
            }
            // The add-licences card is added for every review type.
            item { activity.addLicences() }
            // Optional licences are shown when not both kinds were added and at least one list has entries
            if (!(vm.addHasOption && vm.addHasIdentityLicense) && !(vm.mod.optionalLicenseList.isNullOrEmpty() && vm.mod.identityLicenseList.isNullOrEmpty())) {
                item { activity.optionalLicences() }
            }
            // The bottom spacer is always the last item.
            item { licenceReviewBottomSpaceItem() }
        }
    }
}
