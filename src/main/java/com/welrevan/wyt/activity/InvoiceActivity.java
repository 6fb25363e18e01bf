/*
 * Invoice screen. ARouter injection runs on this activity first, then a fresh view model is
 * initialized with the activity and the binding, attached to the lifecycle and set on the layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityInvoiceBinding;
import com.welrevan.wyt.mvvm.vm.InvoiceViewModel;

@SuppressWarnings("ALL")
public class InvoiceActivity extends BaseMVVMActivity<ActivityInvoiceBinding, InvoiceViewModel> {
    @Override
    protected InvoiceViewModel createViewModel() {
        return new InvoiceViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Injection comes before the view model is created, so route-injected values are set
        // before init runs.
        ARouter.getInstance().inject(this);
        InvoiceViewModel viewModel = createViewModel();
        viewModel.init(this, mViewDataBinding);
        setActivityLifecycle(viewModel);
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_invoice;
    }
}
