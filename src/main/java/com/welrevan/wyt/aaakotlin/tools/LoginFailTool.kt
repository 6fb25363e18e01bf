/*
 * Handles a login that returned several suppliers: it opens the ChooseTeamStore route with the
 * supplier teams, the phone and the account id, or shows the response message as a short toast
 * when there are no teams.
 */
package com.welrevan.wyt.aaakotlin.tools

import com.alibaba.android.arouter.launcher.ARouter
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.UserInfoModel

object LoginFailTool {

    //多个供应商提示信息，跳转到供应商列表
    fun multiTeamFail(data : UserInfoModel, phone : String?) {
        // 到选择经销商界面
        val teams = data.supplierMapDataList ?: listOf()
        // A null supplier list counts as empty too, so the user sees the server message instead of
        // an empty chooser.
        if (teams.isEmpty()) {
            ToastUtils.showShort(data.message)
            return
        }

        ARouter.getInstance().build("/activity/ChooseTeamStore")
            .withTransition(R.anim.activity_top_enter, R.anim.activity_hold)
            .withString("phone", phone)
            .withInt("source", 1)
            .withObject("teams", teams)
            .withString("supAccountId", data.supAccountId)
            .navigation(UMSLEnvelopeBuild.mContext)
    }
}
