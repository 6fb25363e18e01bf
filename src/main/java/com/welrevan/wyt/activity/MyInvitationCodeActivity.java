/*
 * Builds the invitation-code screen. The status bar is styled through ImmersionBar when the layout
 * has a v_sb view; then a MyInvitationCodeViewModel is created, registered with the lifecycle,
 * initialised with the binding and this activity, and bound to the layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMyInvitationCodeBinding;
import com.welrevan.wyt.mvvm.vm.MyInvitationCodeViewModel;

/**
 * 我的邀请码
 *
 */

public class MyInvitationCodeActivity extends BaseMVVMActivity<ActivityMyInvitationCodeBinding, MyInvitationCodeViewModel> {

    MyInvitationCodeViewModel viewModel;

    @Override
    protected MyInvitationCodeViewModel createViewModel() {
        return new MyInvitationCodeViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        View v_sb = findViewById(R.id.v_sb);
        // If the layout has no v_sb view, the whole ImmersionBar call is skipped.
        if(v_sb != null) {
            // statusBarDarkFont(false, ...) asks for a light status-bar font, v_sb is handed over
            // as the status-bar view, and keyboardEnable(true) turns on the library's keyboard
            // handling.
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarView(v_sb)
                    .keyboardEnable(true)
                    .init();
        }

        viewModel = createViewModel();
        // The view model is registered with the lifecycle before init and before the binding
        // receives it.
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_my_invitation_code;
    }
}
