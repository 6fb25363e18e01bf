/*
 * Shows receivable details on activity_receivable. The view model comes straight from
 * createViewModel and is registered with setActivityLifecycle. It is then initialised with the
 * binding and this activity, and only after that set as the layout's viewmodel variable.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityReceivableBinding;
import com.welrevan.wyt.mvvm.vm.ReceivableDetailViewModel;

public class ReceivableDetailActivity extends BaseMVVMActivity<ActivityReceivableBinding, ReceivableDetailViewModel> {

    @Override
    protected ReceivableDetailViewModel createViewModel() {
        return new ReceivableDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // A fresh instance is built on each call to initAfterView, and no field keeps it.
        ReceivableDetailViewModel viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding, this);
        //设置ViewModel
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_receivable;
    }
}
