/*
 * Pull-to-refresh handler that sets the refreshing flag before calling localRefresh(true).
 */
package com.welrevan.wyt.aaakotlin.pages.oder

class RefreshAction(private val vm: HelpCustomerOrdingViewModel) : () -> Unit {
    override fun invoke() {
        vm.refreshing = true
        vm.localRefresh(true)
    }
}
