/*
 * Ends the team registration flow on activity_register_team_finished. The view model is created,
 * initialised and bound. Both the title back action and the hardware back key send the user to the
 * login route through ARouter rather than back to earlier registration steps.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityRegisterTeamFinishedBinding;
import com.welrevan.wyt.mvvm.vm.RegisterTeamFinishedViewModel;

public class RegisterTeamFinishedActivity
        extends BaseMVVMActivity<ActivityRegisterTeamFinishedBinding, RegisterTeamFinishedViewModel> {

    @Override
    protected RegisterTeamFinishedViewModel createViewModel() {
        return new RegisterTeamFinishedViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        RegisterTeamFinishedViewModel viewModel = createViewModel();
        viewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }


    @Override
    public void onClickBack(View view) {
        // The two flags together clear any activities above an existing login instance and deliver
        // to that instance instead of creating another. The transition supplies the enter and exit
        // animations.
        ARouter.getInstance()
                .build("/activity/login")
                .withTransition(R.anim.activity_hold_clear, R.anim.activity_hold)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(this);
    }

    @Override
    public void onBackPressed() {
        // A null view is safe here since onClickBack ignores its argument.
        onClickBack(null);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_register_team_finished;
    }
}
