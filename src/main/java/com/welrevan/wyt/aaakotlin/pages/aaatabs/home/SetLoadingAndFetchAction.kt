/*
 * Sets the view model to loading and switches orderStatusIdentifier to the given type. It then
 * calls fetchOrderCount and then fetchOrderStatus, in that order.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.base.RequestState

class SetLoadingAndFetchAction(
    private val vm: HomeViewModel,
    private val type: IdentifierType
) : () -> Unit {

    override fun invoke() {
        vm.requestState = RequestState.loading
        vm.orderStatusIdentifier = type
        vm.fetchOrderCount()
        vm.fetchOrderStatus()
    }
}
