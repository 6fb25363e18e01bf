package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class SubmitForceAction(private val model: LicenceReviewViewModel) : () -> Unit {
    /**
     * Passes found = 1, and the other submit arguments keep their defaults.
     */
    override fun invoke() = model.submit(found = 1)
}
