/*
 * Click handler that opens the image browser on the kp type's example image, starting at index 0
 * of a one-item list, and does nothing when the item is not choosable.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit.items

import com.welrevan.wyt.aaakotlin.data.KPTypeList
import com.welrevan.wyt.activity.ImageBrowseActivity

internal class KpTypeExampleAction(
    private val isChoosable: Boolean,
    private val kpType: KPTypeList
) : () -> Unit {
    override fun invoke() {
        if (!isChoosable) {
            return
        }
        ImageBrowseActivity.start(listOf(kpType.kpTypeExample!!), 0)
    }
}
