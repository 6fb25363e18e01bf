/*
 * Only choice 1 opens the activity's gallery, with argument 0, and other choices are ignored.
 */
package com.welrevan.wyt.aaakotlin.pages.custzx

internal class GalleryChoice(
    private val activity: CreditRepaymentActivity
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (it == 1) {
            activity.openGallery(0)
        }
    }
}
