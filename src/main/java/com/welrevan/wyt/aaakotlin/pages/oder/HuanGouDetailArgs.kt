/*
 * Fills a route Postcard with the view model's current branch and customer, plus the item's
 * supplier id and product number. The view model is read when invoke runs, so the values are those
 * current at navigation time. With no branch or customer set, the safe calls pass null for those
 * keys.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.cgi.data.MerchandiseModel

class HuanGouDetailArgs(private val vm: HelpCustomerOrdingViewModel, private val item: MerchandiseModel) :
    (Postcard) -> Unit {

    override fun invoke(routeToPage: Postcard) {
        routeToPage.withString("branchId", vm.currentBranch?.branchId)
        routeToPage.withString("custId", vm.currentCustomer?.custId)
        routeToPage.withString("custName", vm.currentCustomer?.custName)
        routeToPage.withString("supplierId", item.supplierId)
        routeToPage.withString("prodNo", item.prodNo)
    }
}
