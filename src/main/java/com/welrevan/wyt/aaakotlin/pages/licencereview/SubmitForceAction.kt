package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class SubmitForceAction(private val model: LicenceReviewViewModel) : () -> Unit {
    /**
     * Passes stillCommit = 1, and the other submit arguments keep their defaults.
     */
    override fun invoke() = model.submit(stillCommit = 1)
}
