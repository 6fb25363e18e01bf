/*
 * Opens the help document by navigating through ARouter to the ComposeWebview route with a fixed
 * title. A null helpDoc is sent as an empty URL string.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild

internal class OpenHelpDocAction(private val helpDoc: String?) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/activity/ComposeWebview")
            .withString("title", "指标定义")
            .withString("url", helpDoc.orEmpty())
            .navigation(UMSLEnvelopeBuild.mContext)
    }
}
