/*
 * Shows a secondary customer list backed by CusListSecondViewModel. It styles the toolbar and
 * status bar, creates the view model, initialises it with the binding, binds it into the layout
 * and registers it for lifecycle events.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCusSecondListBinding;
import com.welrevan.wyt.mvvm.vm.CusListSecondViewModel;

public class CusListSecondActivity extends BaseMVVMActivity<ActivityCusSecondListBinding, CusListSecondViewModel> {

    CusListSecondViewModel viewModel;

    @Override
    protected CusListSecondViewModel createViewModel() {
        return new CusListSecondViewModel(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cus_second_list;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setNavigationIcon(R.drawable.back_dark);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        // Unlike the first-level list, init runs before the view model is attached to the binding,
        // and no keyword or bus events are involved.
        viewModel = createViewModel();
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }
}
