package com.welrevan.wyt.aaakotlin.pages.licencereview

internal class LicenceOpenGallery(
    private val activity: LicenceReviewActivity,
    private val baseCode: Int,
    private val index: Int,
) : Function1<Int, Unit> {
    /**
     * The argument is ignored. The code is baseCode plus index, so baseCode 100 with index 2 gives 102.
     */
    override fun invoke(ignored: Int) {
        activity.openGallery(baseCode + index)
    }
}
