/*
 * Applies a picker's result to the current customer type's product-range licences, then asks the
 * view model to refresh its licence data.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import com.welrevan.wyt.aaakotlin.data.BusinessRange
import com.welrevan.wyt.aaakotlin.data.CustomerTypeDZSYModel

import kotlin.Unit

class ProductRangeSelectedHandler(
    private val currentCustType: CustomerTypeDZSYModel?,
    private val vm: CustApproveViewModel,
) : (List<BusinessRange>) -> Unit {

    override fun invoke(selectedList: List<BusinessRange>) {
        currentCustType?.productRangeLicenceList?.forEach {
            // Entries missing from selectedList are cleared; a null customer type or list skips
            // the loop but refreshLicense still runs.
            it.isSelected = selectedList.contains(element = it)
        }
        vm.refreshLicense()
    }
}
