/*
 * Extends the WeChat share helper, running the base behaviour first in each override. A started
 * share sets isShareOut, and a failed share opens the order list.
 */
package com.welrevan.wyt.aaakotlin.pages.cart.submit

import com.umeng.socialize.bean.SHARE_MEDIA
import com.welrevan.wyt.utils.WXShareUtils

class OfflinePayWxShareUtils(
    private val viewModel: SubmitOrderViewModel,
) : WXShareUtils() {
    override fun onStart(platform: SHARE_MEDIA?) {
        super.onStart(platform)
        viewModel.isShareOut = true
    }

    override fun onError(platform: SHARE_MEDIA, t: Throwable) {
        super.onError(platform, t)
        viewModel.goToOrderList()
    }
}
