/*
 * Wraps the view model's refresh call as a no-argument callback.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.team

class RefreshAction(private val vm: SearchTeamOrderViewModel) : () -> Unit {
    override fun invoke() {
        vm.refresh()
    }
}
