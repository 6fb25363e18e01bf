/*
 * Flips the view model's agree flag each time it is invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class ToggleAgreeAction(
    private val vm: LicenceReviewViewModel
) : () -> Unit {
    override fun invoke() {
        vm.isAgree = !vm.isAgree
    }
}
