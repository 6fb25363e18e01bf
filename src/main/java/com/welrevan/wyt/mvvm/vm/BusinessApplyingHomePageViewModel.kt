/*
 * Opens two membership pages through ARouter paths. init() only stores the activity and binding,
 * and neither navigation method reads them. Each method returns whatever navigation() yields.
 */
package com.welrevan.wyt.mvvm.vm

import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.activity.MembershipApplyingHomePageActivity
import com.welrevan.wyt.databinding.ActivityMembershipHomepageBinding

class BusinessApplyingHomePageViewModel {
    private lateinit var mMembershipApplyingHomePageActivity: MembershipApplyingHomePageActivity
    private lateinit var mActivityMembershipHomepageBinding: ActivityMembershipHomepageBinding
    fun init(MembershipApplyingHomePageActivity: MembershipApplyingHomePageActivity,
             ActivityMembershipHomepageBinding: ActivityMembershipHomepageBinding) {
        this.mMembershipApplyingHomePageActivity = MembershipApplyingHomePageActivity
        this.mActivityMembershipHomepageBinding = ActivityMembershipHomepageBinding
    }

    // 跳转申请入会页面
    fun register(): Any? {
        // Sets the "is_first" flag to true for the destination page.
        return ARouter.getInstance().build("/activity/membershipApplying").withBoolean("is_first", true).navigation()
    }

    // 跳转入会申请列表页面
    fun find(): Any? {
        return ARouter.getInstance().build("/activity/CustomerJoinListAcivity").navigation()
    }

}
