/*
 * Handles a two-model click by routing to the HuanGouPop activity with HuanGouPopArgs; only zp is
 * forwarded, and the parent model is unused.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import com.welrevan.wyt.aaakotlin.tools.routeToPage
import com.welrevan.wyt.cgi.data.MerchandiseModel

class HuanGouPopClick(private val vm: HelpCustomerOrdingViewModel) :
    (MerchandiseModel, MerchandiseModel) -> Unit {
    override fun invoke(zp: MerchandiseModel, parent: MerchandiseModel) {
        routeToPage("/activity/HuanGouPopActivity") { HuanGouPopArgs(zp, vm)(this) }
    }

}
