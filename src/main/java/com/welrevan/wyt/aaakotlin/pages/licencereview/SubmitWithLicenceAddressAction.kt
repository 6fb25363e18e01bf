package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class SubmitWithLicenceAddressAction(private val model: LicenceReviewViewModel) : () -> Unit {
    /**
     * Passes isUpdateAddress 1 instead of 2, and the other arguments keep their defaults.
     */
    override fun invoke() = model.submit(isUpdateAddress = 1)
}
