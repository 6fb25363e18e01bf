/*
 * Screen whose layout is bound to a ManInfoViewModel, with the window title taken from the
 * launching intent. The view model comes from findOrCreateViewModel, is attached to the binding,
 * and is then initialised with this activity and the binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityManInfoBinding;
import com.welrevan.wyt.mvvm.vm.ManInfoViewModel;

public class ManInfoActivity extends BaseMVVMActivity<ActivityManInfoBinding, ManInfoViewModel> {

    /**
     * Intent extra key read in initAfterView for the title; if the extra is absent, getStringExtra
     * returns null and that null goes to setTitle.
     */
    public static final String TITLE_KEY = "title_key";


    @Override
    protected ManInfoViewModel createViewModel() {
        return new ManInfoViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        ManInfoViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
        setTitle(getIntent().getStringExtra(TITLE_KEY));


    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_man_info;
    }


}
