/*
 * Routes to the HuanGouDetail activity, filling the postcard through HuanGouDetailArgs with the
 * captured view model and item; the clicked argument is ignored.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel

class HuanGouDetailClick(
    private val vm: HelpCustomerOrdingViewModel,
    private val item: MerchandiseModel
) : (MerchandiseModel) -> Unit {
    override fun invoke(it: MerchandiseModel) {
        routeToPage("/activity/HuanGouDetailActivity") { HuanGouDetailArgs(vm, item)(this) }
    }
}
