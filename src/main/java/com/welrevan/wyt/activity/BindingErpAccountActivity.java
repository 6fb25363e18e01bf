/*
 * Shows a screen backed by BindingErpAccountViewModel: it creates a fresh view model, binds it to
 * the layout and initialises it with the activity and binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityBindingErpAccountBinding;
import com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel;

public class BindingErpAccountActivity extends BaseMVVMActivity<ActivityBindingErpAccountBinding, BindingErpAccountViewModel> {

    @Override
    protected BindingErpAccountViewModel createViewModel() {
        return new BindingErpAccountViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // A new instance comes straight from createViewModel, and setActivityLifecycle is never
        // called, so this class gives the view model no lifecycle hookup.
        BindingErpAccountViewModel viewModel = createViewModel();

        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_binding_erp_account;
    }
}
