package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class SubmitCheckValidityAction(private val model: LicenceReviewViewModel) : () -> Unit {
    /**
     * Passes checkValidity = 1, and the other submit arguments keep their defaults.
     */
    override fun invoke() = model.submit(checkValidity = 1)
}
