/*
 * Routes a successful login: a lone supplier with exactly one store goes straight to
 * routePageToMain with that store, and any other shape opens the ChooseTeamStore route with the
 * full supplier list.
 */
package com.welrevan.wyt.aaakotlin.tools

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.UserInfoModel

object LoginSuccessTool {
    //登录成功，跳转到首页
    fun routerMain(context: Context, data: UserInfoModel, phone : String?, tabIndex: Int = 0) {
        // 只有一个供应商，只有一家门店，直接进入首页
        if (data.supplierList?.size == 1 && data.supplierList?.first()?.storeList?.size == 1) {
            routePageToMain(context, "", data, phone, data.supplierList.first().storeList.first())
            return
        }
        ARouter.getInstance().build("/activity/ChooseTeamStore")
            .withTransition(R.anim.activity_top_enter, R.anim.activity_hold)
            .withInt("source", 1)
            .withObject("teams", data.supplierList)
            .withString("supAccountId", data.supAccountId)
            .navigation(UMSLEnvelopeBuild.mContext)
    }
}
