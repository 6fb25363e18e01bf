/*
 * Keeps the binding and host activity for an order tab; init and reInit store the same two
 * references, and the host must be a BaseMVVMActivity or the cast throws ClassCastException.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentGxxtMainOrderBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;

public class GXXTMainOrderFrgViewModel implements SimpleFragmentLifecycle {
    private FragmentGxxtMainOrderBinding mViewDataBinding;
    private BaseMVVMActivity mContext;


    public void init(Activity activity, FragmentGxxtMainOrderBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        mContext = (BaseMVVMActivity) activity;
    }

    public void reInit(FragmentActivity activity, FragmentGxxtMainOrderBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;
        mContext = (BaseMVVMActivity) activity;
    }

}
