package com.welrevan.wyt.aaakotlin.pages.licencereview

// 以下 Submit* 为 submit 流程中使用的回调
internal class SubmitKeepCustAddressAction(private val model: LicenceReviewViewModel) : () -> Unit {
    /**
     * Only isUpdateAddress is passed, and the other submit arguments keep their defaults.
     */
    override fun invoke() = model.submit(isUpdateAddress = 2)
}
