/*
 * Invoking this object sets the view model's showDontWantView flag to true and never clears it.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class ShowDontWantViewAction(
    private val vm: LicenceChooseViewModel
) : Function0<Unit> {
    override fun invoke() {
        vm.showDontWantView = true
    }
}
