/*
 * Stateless Postcard configurer that sets the "url" extra to a fixed value from ProjectConfig, not
 * to a value from any data item.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig

internal object SaleDataReviewUrl : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.apply {
            withString("url", ProjectConfig.商业层级设置)
        }
    }
}
