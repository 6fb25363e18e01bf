/*
 * Sets the web view url to the fixed flow export address in ProjectConfig; no view-model state is
 * read.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig

object HomeHeaderFlowExportRoute : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", ProjectConfig.流向导出)
    }
}
