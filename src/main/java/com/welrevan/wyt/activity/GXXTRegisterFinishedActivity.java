/*
 * Final registration screen. Both its back button and the system back key go to the
 * "/activity/login" route through ARouter, and neither simply closes this activity.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterFinishedBinding;
import com.welrevan.wyt.mvvm.vm.GXXTRegisterFinishedViewModel;

public class GXXTRegisterFinishedActivity extends BaseMVVMActivity<ActivityGxxtRegisterFinishedBinding,GXXTRegisterFinishedViewModel> {
    @Override
    protected GXXTRegisterFinishedViewModel createViewModel() {
        return new GXXTRegisterFinishedViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_register_finished;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        GXXTRegisterFinishedViewModel viewModel = createViewModel();
        viewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);

    }


    /**
     * With CLEAR_TOP plus SINGLE_TOP, if the login activity is already in the task, every activity
     * above it is finished, this one included. The existing login instance then gets the intent in
     * onNewIntent and is not recreated. The two anim resources set the transition. This method
     * never calls finish itself.
     */
    @Override
    public void onClickBack(View view) {
        // 返回登录页
        ARouter.getInstance().build("/activity/login")
                .withTransition(R.anim.activity_hold_clear, R.anim.activity_hold)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behavior is replaced by navigation to login.
        // The null view is passed because onClickBack never reads its argument.
        onClickBack(null);
    }
}
