/*
 * Invoking this object calls clickSure on the view model, the same as the bottom-bar action does.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class ClickSureFromDontWantView(
    private val vm: LicenceChooseViewModel
) : Function0<Unit> {
    override fun invoke() {
        vm.clickSure()
    }
}
