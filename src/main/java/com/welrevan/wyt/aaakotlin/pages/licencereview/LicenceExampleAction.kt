/*
 * Shows the licence's example picture in the image viewer. A null examplePic is passed on as an
 * empty string.
 */
package com.welrevan.wyt.aaakotlin.pages.licencereview

import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel
import com.welrevan.wyt.aaakotlin.data.LicenceModel

internal class LicenceExampleAction(
    private val imageVM: ImageViewerViewModel,
    private val item: LicenceModel,
) : Function0<Unit> {
    override fun invoke() = imageVM.show(item.examplePic.orEmpty())
}
