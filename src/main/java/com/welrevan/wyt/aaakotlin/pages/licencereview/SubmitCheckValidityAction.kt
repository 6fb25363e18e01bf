package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class SubmitCheckValidityAction(private val model: LicenceReviewViewModel) : () -> Unit {
    /**
     * Passes receiveStillCommit = 1, and the other submit arguments keep their defaults.
     */
    override fun invoke() = model.submit(receiveStillCommit = 1)
}
