package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class SubmitRetryAction(private val model: LicenceReviewViewModel) : () -> Unit {
    /**
     * Passes licenceStillCommit = 1, and the other submit arguments keep their defaults.
     */
    override fun invoke() = model.submit(licenceStillCommit = 1)
}
