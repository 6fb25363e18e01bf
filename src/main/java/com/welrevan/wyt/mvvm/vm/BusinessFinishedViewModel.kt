/*
 * Handles the finished screen of the membership flow: init only stores the activity and binding,
 * and goToHomepage leaves the screen.
 */
package com.welrevan.wyt.mvvm.vm

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.welrevan.wyt.activity.MembershipFinishedActivity
import com.welrevan.wyt.databinding.ActivityMembershipFinishedBinding

class BusinessFinishedViewModel {
    private var mMembershipFinishedActivity: MembershipFinishedActivity? = null
    private var mActivityMembershipFinishedBinding: ActivityMembershipFinishedBinding? = null
    fun init(
        membershipFinishedActivity: MembershipFinishedActivity,
        activityMembershipFinishedBinding: ActivityMembershipFinishedBinding
    ) {
        mMembershipFinishedActivity = membershipFinishedActivity
        mActivityMembershipFinishedBinding = activityMembershipFinishedBinding
    }

    fun goToHomepage(): Any? {
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing home-page instance
        // and hands that instance the intent instead of creating another; navigation's result is
        // returned unchanged.
        return ARouter.getInstance().build("/activity/membershipApplyingHomePage")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation()
    }
}
