/*
 * Handles the two choices on a registration screen. Each click sends a tracking event with the
 * same category and label plus its own action text, then routes to either the invitation-code page
 * or the team-info page.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivityInstantlyRegisterBinding;
import com.welrevan.wyt.utils.UMengTrackingTool;

public class InstantlyRegisterViewModel {
    private ActivityInstantlyRegisterBinding mDataBinding;
    private BaseActivity mActivity;

    /**
     * Only stores the activity and binding; neither click handler reads them.
     */
    public void init(BaseActivity activity, ActivityInstantlyRegisterBinding dataBinding) {
        mActivity = activity;
        mDataBinding = dataBinding;
    }

    /**
     * 加入注册团队
     */
    public void joinTeam(View view) {
        UMengTrackingTool.getInstance().pushRegisterClick(
                "选择注册",
                "register",
                "加入团队"
        );
        ARouter.getInstance().build("/activity/registerInvitationCode").navigation();
    }

    /**
     * 创建注册团队
     */
    public void createTeam(View view) {
        UMengTrackingTool.getInstance().pushRegisterClick(
                "选择注册",
                "register",
                "创建团队"
        );
        ARouter.getInstance().build("/activity/registerTeamInfo").navigation();
    }
}
