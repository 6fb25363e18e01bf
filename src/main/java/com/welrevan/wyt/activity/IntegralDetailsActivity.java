/*
 * Shows the details of one points record. It tints the status bar when the layout has a spacer for
 * it. It then builds a view model from the record id and points type in the launching intent and
 * binds it to the page.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityIntegralDetailsBinding;
import com.welrevan.wyt.mvvm.vm.IntegralDetailsViewModel;

/**
 * The entries of one points record ("priId" extra) of the given "pointType".
 */
public class IntegralDetailsActivity extends BaseMVVMActivity<ActivityIntegralDetailsBinding, IntegralDetailsViewModel> {

    IntegralDetailsViewModel viewModel;

    @Override
    protected IntegralDetailsViewModel createViewModel() {
        return new IntegralDetailsViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // ImmersionBar runs only when the layout holds the v_sb spacer, giving dark status-bar
        // text and sizing the spacer to the status bar.
        View sbView = findViewById(R.id.v_sb);
        if (sbView != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarView(sbView)
                    .keyboardEnable(true)
                    .init();
        }
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        // A missing pointType extra reads as 0 and a missing priId as null.
        viewModel.init(mViewDataBinding, this, getIntent().getStringExtra("priId"), getIntent().getIntExtra("pointType", 0));
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_integral_details;
    }
}
