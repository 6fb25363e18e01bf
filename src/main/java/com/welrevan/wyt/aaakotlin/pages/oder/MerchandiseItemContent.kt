/*
 * Builds the lazy-list row composable for one merchandise item. On each composition it looks up
 * the row's model, may ask the view model for the next page, and draws a padded MerchandiseCell.
 * The cell's callbacks are wired to the small click classes, which read the view model's current
 * branch and customer when they fire. Each composition creates new callback objects.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welrevan.wyt.aaakotlin.pages.components.MerchandiseCell
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel

fun MerchandiseItemContent(
    items: List<MerchandiseModel>,
    vm: HelpCustomerOrdingViewModel,
    activity: HelpCustomerOrdingActivity
): @Composable (LazyItemScope, Int) -> Unit = { scope, index ->
        val model = items[index]

        if (index >= vm.items.size - 1 && vm.canLoad) {
            // This fires once the row index reaches the last index of vm.items; with 20 loaded
            // items, row 19 triggers it. The check repeats on every composition of such a row, so
            // canLoad is the only guard against repeated calls.
            vm.loadNextItems()
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .padding(bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The warehouse selector is always shown. Add-cart and more-zp clicks are bound to
            // this row's model, and add-zp receives its models as arguments.
            MerchandiseCell(
                item = model,
                isShowXQ = vm.isShowXQ,
                isShowWarehouseSelect = true,
                onClickAddCart = AddToCartClick(vm, model, activity),
                onClickAddZP = HuanGouPopClick(vm),
                onClickMoreZP = HuanGouDetailClick(vm, model),
                goDetail = {
                    routeToPage("/activity/productDetail") {
                        // The product comes from the goDetail argument, not the captured model.
                        // The customer id goes under the key cusId here, not custId as in the
                        // other routes, and addCart is always true.
                        withString("prodNo", it.prodNo)
                        withString("branchId", vm.currentBranch?.branchId)
                        withString("cusId", vm.currentCustomer?.custId)
                        withString("custName", vm.currentCustomer?.custName)
                        withBoolean("addCart", true)
                        withString("supplierId", it.supplierId)
                    }
                },
                onSelectedWarehouse = SelectWarehouseClick(vm)
            )
        }
}
