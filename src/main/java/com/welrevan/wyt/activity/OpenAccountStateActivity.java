/*
 * Hosts the account-opening status query screen and serves as its IFetchData source. Setup creates
 * an OpenAccountStatusViewModel, sets it on the binding and initializes it with this activity and
 * the binding. The three IFetchData getters then read the start time, end time and customer name
 * back from that view model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityAccountStateBinding;
import com.welrevan.wyt.inter.IFetchData;
import com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel;

/**
 * 开户申请状态查询
 */

public class OpenAccountStateActivity extends BaseMVVMActivity<ActivityAccountStateBinding, OpenAccountStatusViewModel> implements IFetchData {
    private OpenAccountStatusViewModel mViewModel;
    public static final String KEY_CURR_PAGE = "curr_page";

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = createViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        mViewModel.init(this, mViewDataBinding);
    }

    @Override
    protected OpenAccountStatusViewModel createViewModel() {
        return new OpenAccountStatusViewModel();
    }


    /**
     * Each getter dereferences mViewModel, so these may only be called after initAfterView has
     * assigned it.
     */
    @Override
    public String getStartTime() {
        return mViewModel.getStartTime();
    }

    @Override
    public String getEndTime() {
        return mViewModel.getEndTime();
    }

    @Override
    public String getCustomerName() {
        return mViewModel.getCustomerName();
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_account_state;
    }
}
