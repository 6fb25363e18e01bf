/*
 * Sets vm.refreshing to true before calling vm.refresh(), so the flag is already set when the
 * reload starts.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

internal class RefreshAction(
    private val vm: JiFenExchangeAdiuRecordViewModel
) : () -> Unit {
    override fun invoke() {
        vm.refreshing = true
        vm.refresh()
    }
}
