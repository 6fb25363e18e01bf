/*
 * Stores the finished-registration activity and its binding in init and routes the back action to
 * the activity's onClickBack with a null view, so init must run before back.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import com.welrevan.wyt.activity.GXXTRegisterFinishedActivity;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterFinishedBinding;

public class GXXTRegisterFinishedViewModel {
    private GXXTRegisterFinishedActivity mActivity;
    private ActivityGxxtRegisterFinishedBinding mDataBinding;

    public void init(GXXTRegisterFinishedActivity activity, ActivityGxxtRegisterFinishedBinding binding) {
        mActivity = activity;
        mDataBinding = binding;
    }

    public void back(View view) {
        mActivity.onClickBack(null);
    }
}
