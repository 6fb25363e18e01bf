package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class SubmitRetryAction(private val model: LicenceReviewViewModel) : () -> Unit {
    /**
     * Passes retry = 1, and the other submit arguments keep their defaults.
     */
    override fun invoke() = model.submit(retry = 1)
}
