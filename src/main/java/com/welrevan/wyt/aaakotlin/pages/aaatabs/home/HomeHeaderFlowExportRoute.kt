package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig

object HomeHeaderFlowExportRoute : (Postcard) -> Unit {
    override fun invoke(p1: Postcard) {
        // Same url key as flow query. Only the ProjectConfig value differs.
        p1.withString("url", ProjectConfig.流向导出)
    }
}
