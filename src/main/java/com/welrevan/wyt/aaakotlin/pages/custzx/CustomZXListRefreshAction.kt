/*
 * Callable that sets the view model's request state to loading, then triggers its refresh.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

import com.welrevan.wyt.aaakotlin.base.RequestState

internal class CustomZXListRefreshAction(private val vm: CustomZXListViewModel) : () -> Unit {
    override fun invoke() {
        vm.requestState = RequestState.loading
        vm.refresh()
    }
}
