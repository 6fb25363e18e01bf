/*
 * Points screen. If the layout has the v_sb placeholder, ImmersionBar gets light status-bar text
 * and keyboard handling. A fresh view model is then built, attached to the activity lifecycle,
 * initialized with the binding and this activity, and set on the binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityIntegralBinding;
import com.welrevan.wyt.mvvm.vm.IntegralViewModel;

public class IntegralActivity extends BaseMVVMActivity<ActivityIntegralBinding, IntegralViewModel> {

    IntegralViewModel viewModel;

    @Override
    protected IntegralViewModel createViewModel() {
        return new IntegralViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        View sbView = findViewById(R.id.v_sb);
        if (sbView != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarView(sbView)
                    .keyboardEnable(true)
                    .init();
        }

        // The model is kept in a field and attached to the lifecycle before init and before it is
        // bound to the layout.
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_integral;
    }
}
