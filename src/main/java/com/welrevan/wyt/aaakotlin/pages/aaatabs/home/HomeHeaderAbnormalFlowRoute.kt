/*
 * Passes the alarm's abnormal flow URL to the web view as url. A null alarm or a null URL becomes
 * an empty string, so url is never null.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.alibaba.android.arouter.facade.Postcard

class HomeHeaderAbnormalFlowRoute(private val vm: HomeFactoryViewModel) : (Postcard) -> Unit{
    override fun invoke(postcard: Postcard) {
        val abnormalFlowUrl = vm.alarm?.abnormalFlowUrl ?: ""
        postcard.withString("url", abnormalFlowUrl)
    }
}
