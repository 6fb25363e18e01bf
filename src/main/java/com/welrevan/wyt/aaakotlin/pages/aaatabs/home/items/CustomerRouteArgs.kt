/*
 * Fills a navigation postcard with route arguments. isResult is always false, and custId comes
 * from the view model's current customer, or is null when none is set.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.pages.aaatabs.home.DeclarationViewModel

private class CustomerRouteArgs(val vm: DeclarationViewModel) : Function1<Postcard, Unit> {
    override fun invoke(postcard: Postcard) {
        with(postcard){
            withBoolean("isResult", false)
            withString("custId", vm.currentCustomer?.custId)
        }
    }
}
