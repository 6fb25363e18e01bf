/*
 * Stores the given status on the view model, then calls fetchOrderStatus.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

class SelectStatusAction(
    private val vm: HomeViewModel,
    private val status: HomeOrderStatus
) : () -> Unit {
    override fun invoke() {
        vm.orderStatus = status
        vm.fetchOrderStatus()
    }
}
