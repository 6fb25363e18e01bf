package com.welrevan.wyt.aaakotlin.activity.webview

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig

object NavbarRepaymentHistoryArgs: (Postcard) -> Unit {
    override fun invoke(p1: Postcard) {
        // creditRepaymentHistory is read each time the route arguments are built.
        p1.withString("url", ProjectConfig.creditRepaymentHistory)
    }
}
