/*
 * Pull-to-refresh handler that raises the refreshing flag before starting the reload.
 */
package com.welrevan.wyt.aaakotlin.pages.visit

internal class RefreshAction(private val vm: CustVisitListViewModel) : Function0<Unit> {
    override fun invoke() {
        vm.refreshing = true
        vm.refresh()
    }
}
