/*
 * Shows the account selection screen. It declares the intent extra keys the screen works with, and
 * creates, initialises, binds and lifecycle-registers a new view model in initAfterView.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySelectAccountBinding;
import com.welrevan.wyt.mvvm.vm.SelectAccountViewModel;

public class SelectAccountActivity extends BaseMVVMActivity<ActivitySelectAccountBinding, SelectAccountViewModel> {

    /**
     * Intent extra keys: the user data list, phone number, code and source.
     */
    public static final String EXTRA_USER_MAP_DATA_LIST = "userMapDataList";
    public static final String EXTRA_PHONE_NO = "phoneNo";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_SOURCE = "source";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_select_account;
    }

    @Override
    protected SelectAccountViewModel createViewModel() {
        return new SelectAccountViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        SelectAccountViewModel viewModel = createViewModel();
        // init runs before the view model is bound, so the layout only sees the view model after
        // it has been initialised.
        viewModel.init(mViewDataBinding, SelectAccountActivity.this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }
}
