/*
 * Singleton router config that passes the credit repayment history address as the url extra of a
 * Postcard.
 */
package com.welrevan.wyt.aaakotlin.activity.webview

import com.alibaba.android.arouter.facade.Postcard
import com.welrevan.wyt.ProjectConfig

object NavbarRepaymentHistoryArgs: (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withString("url", ProjectConfig.creditRepaymentHistory)
    }
}
