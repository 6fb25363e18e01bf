/*
 * A function object that forwards each invocation to the view model's clickSure.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class ClickSureFromBottomBar(
    private val vm: LicenceChooseViewModel
) : Function0<Unit> {
    override fun invoke() {
        vm.clickSure()
    }
}
