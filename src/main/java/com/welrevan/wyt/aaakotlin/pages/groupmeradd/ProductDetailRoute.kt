/*
 * Click action that opens the product detail page for one merchandise item. It passes the item's
 * prodNo and the popup's branch, customer and supplier values as route extras. After routing
 * completes, it finishes the popup activity following a short delay launched on the given scope.
 */
package com.welrevan.wyt.aaakotlin.pages.groupmeradd

import com.welrevan.wyt.aaakotlin.tools.localDelay
import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductDetailRoute(
    private val scope: CoroutineScope,
    private val activity: GroupAddPopActivity,
    private val item: MerchandiseModel
) : Function0<Unit> {

    override fun invoke() {
        routeToPage(page = "/activity/productDetail", onRouteCompleted = {
            // Close this popup shortly after the detail page has opened
            scope.launch {
                localDelay(millis = 200)
                activity.finish()
            }
        }) {
            withString("prodNo", item.prodNo)
            withString("branchId", activity.pushMerDetailInput.branchId)
            withString("cusId", activity.pushMerDetailInput.custId)
            withString("custName", activity.pushMerDetailInput.custName)
            withString("supplierId", activity.pushMerDetailInput.supplierId)
            // The showAddCart flag from the popup input decides the add-cart flag passed to the
            // detail page.
            withBoolean("addCart", activity.pushMerDetailInput.showAddCart)
        }
    }
}
