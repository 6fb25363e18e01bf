/*
 * Keeps the finished-page activity and binding given to init; back forwards to the activity's
 * onClickBack with a null view, so init must run before back.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import com.welrevan.wyt.activity.RegisterTeamFinishedActivity;
import com.welrevan.wyt.databinding.ActivityRegisterTeamFinishedBinding;

public class RegisterTeamFinishedViewModel {

    private RegisterTeamFinishedActivity mActivity;
    private ActivityRegisterTeamFinishedBinding mDataBinding;

    //基本数据
    public void init(RegisterTeamFinishedActivity activity, ActivityRegisterTeamFinishedBinding binding){
        mActivity = activity;
        mDataBinding = binding;
    }
    public void back(View view){
        mActivity.onClickBack(null);
    }
}
