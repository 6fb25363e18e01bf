/*
 * Sets the web view url to the fixed flow query address in ProjectConfig; no view-model state is
 * read.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig

object HomeHeaderFlowQueryRoute : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", ProjectConfig.流向查询)
    }
}
