/*
 * Supplies a Postcard callback that leaves the Postcard unchanged, so no extras are added.
 */
package com.welrevan.wyt.aaakotlin.pages.components

import com.alibaba.android.arouter.facade.Postcard

internal object MerchandiseZengPingAddCustomerSearchConfig : Function1<Postcard, Unit>  {
    override fun invoke(routeToPage: Postcard) {

    }
}
