/*
 * Turns the view model's add-licence navigation into a no-argument callback.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class GoToAddLicenceAction(
    private val vm: LicenceReviewViewModel,
) : () -> Unit {
    override fun invoke() {
        vm.goToAddLicence()
    }
}
