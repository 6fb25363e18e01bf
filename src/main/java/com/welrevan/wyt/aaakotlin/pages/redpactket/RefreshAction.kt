/*
 * Asks the coupon screen's view model to reload its list when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.redpactket

class RefreshAction(private val activity: RedPactketCouponActivity) : () -> Unit {
    override fun invoke() {
        activity.vm.refresh()
    }
}
