/*
 * Navigation callback that puts the item's target route URL into an ARouter Postcard.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.deteail.items

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.aaakotlin.data.FindModel

internal class FindTargetDetailRoute(
    private val item: FindModel,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        // Passes null when targetInfoVo is absent.
        postcard.withString("url", item.targetInfoVo?.routeUrl)
    }
}
