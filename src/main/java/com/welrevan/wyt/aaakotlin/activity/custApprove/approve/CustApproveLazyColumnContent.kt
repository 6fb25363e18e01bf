/*
 * Builds the scrolling content of the customer approval screen as a function that receives the
 * list scope and appends its items in a fixed order. It adds a customer header, a branch chooser,
 * a sales-scope item and a customer-type licence cell. After those come one licence row per entry
 * in the view model's licence list and a final add cell. All data is read from the shared view
 * model. The activity supplies row layouts and gallery opening, and the AppCompatActivity is used
 * only for the capture permission prompt.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove.approve

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.ui.unit.sp
import com.zalrelin.components.theme.CustomColors
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.LicenceCell
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.ChooseBranchCell
import com.welrevan.wyt.aaakotlin.activity.custApprove.shared.LicenceCellHeaderWrap
import com.welrevan.wyt.aaakotlin.components.NDLine
import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert

/**
 * Implementing (LazyListScope) -> Unit lets an instance stand in for a lambda that takes the list
 * scope; invoke is called with that scope.
 */
class CustApproveLazyColumnContent(
    private val vm: CustApproveViewModel,
    private val activity: CustApproveActivity,
    private val appActivity: AppCompatActivity
): (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        scope.item {

            LicenceCellHeaderWrap(
                title = "选择客户",
                onClick = {}
            ) {

                val customer = vm.customer
                // With no customer, the header shows only its title, and the customer-type item
                // below emits nothing.
                if(customer != null) {
                    NDLine()

                    Text(
                        text = customer.custName ?: "",
                        fontSize = 16.sp,
                        color = CustomColors.fc1
                    )
                    NDLine()

                    activity.RowWrap(
                        title = "地址",
                    ) {
                        AddressRowContent(
                            vm = vm,
                            activity = activity
                        )
                    }

                    NDLine()

                    activity.RowWrap(
                        title = "区域",
                    ) {
                        AreaRowContent(vm = vm)
                    }
                }

            }
        }

        scope.item {
            ChooseBranchCell(
                vm = vm.chooseBranchVM
            )
        }

        scope.item {
            AppropriateSalesScope()
        }

        scope.item {
            val customer = vm.customer
            if(customer != null) {
                activity.LicenceCustomerTypeCell(
                    licenceTypeInfoList = customer.custTypeLicenceInfoList ?: listOf(),
                    chooseCustType = vm.chooseCustType
                )
            }
        }

        // Rows follow the order of licenceListVM.items, and each row's index i is captured for its
        // camera callback.
        scope.itemsIndexed(
            items = vm.licenceListVM.items,
            itemContent = { i, item ->
                LicenceCell(
                    licenceCellVM = item,
                    isEnable = true,
                    onClickCamera = {
                        // Ask for capture permission first, then open the gallery for this licence
                        PermissionsAlert.shared.alertCapture(appActivity, useCamera = true) {
                            activity.openGallery(i)
                        }
                    }
                )
            }
        )

        // The add cell always comes after every licence row.
        scope.item {
            AddCell()
        }
    }
}
