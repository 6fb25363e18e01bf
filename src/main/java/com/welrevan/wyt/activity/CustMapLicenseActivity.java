/*
 * Sets up a screen with a white toolbar background, a dark back icon, a title in the dialog
 * content color and a dark status bar font. initAfterView builds a CustMapLicenseViewModel holding
 * the activity, registers it with the lifecycle, hands it the binding and finally exposes it to
 * the layout as its viewmodel variable.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCustMapLicenseBinding;
import com.welrevan.wyt.mvvm.vm.CustMapLicenseViewModel;

public class CustMapLicenseActivity extends BaseMVVMActivity<ActivityCustMapLicenseBinding, CustMapLicenseViewModel> {
    CustMapLicenseViewModel viewModel;

    @Override
    protected int getLayoutResourceId() { return R.layout.activity_cust_map_license; }

    @Override
    protected CustMapLicenseViewModel createViewModel() { return new CustMapLicenseViewModel(this); }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setNavigationIcon(R.drawable.back_dark);
        setToolbarTitleColor(R.color.dialog_content);

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.setBinding(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }
}
