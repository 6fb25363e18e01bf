/*
 * Shows a bonus-detail screen: it gets a BonusDetailViewModel, binds it to the layout, initialises
 * it and registers it for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityBonusDetailBinding;
import com.welrevan.wyt.mvvm.vm.BonusDetailViewModel;

public class BonusActivity extends BaseMVVMActivity<ActivityBonusDetailBinding, BonusDetailViewModel> {


    @Override
    protected BonusDetailViewModel createViewModel() {
        return new BonusDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        BonusDetailViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        // This view model's init takes the binding first and the activity second.
        viewModel.init(mViewDataBinding, this);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_bonus_detail;
    }
}
