/*
 * Fills a route Postcard with the whole zp model as a serializable extra, plus the current
 * customer and branch ids. The ids are null when nothing is selected.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.cgi.data.MerchandiseModel

class HuanGouPopArgs(private val zp: MerchandiseModel, private val vm: HelpCustomerOrdingViewModel) :
    (Postcard) -> Unit {
    override fun invoke(routeToPage: Postcard) {
        routeToPage.withSerializable("model", zp)
        routeToPage.withString("custId", vm.currentCustomer?.custId)
        routeToPage.withString("branchId", vm.currentBranch?.branchId)
    }

}
