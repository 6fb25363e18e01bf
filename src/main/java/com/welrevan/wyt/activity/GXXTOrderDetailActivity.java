/*
 * Order detail screen: it builds GXXTOrderDetailViewModel with this activity and registers it for
 * lifecycle callbacks. It then initializes it with the binding and finally sets it on the layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtOrderDetailBinding;
import com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel;

public class GXXTOrderDetailActivity extends BaseMVVMActivity<ActivityGxxtOrderDetailBinding,GXXTOrderDetailViewModel> {

    private GXXTOrderDetailViewModel viewModel;

    @Override
    protected GXXTOrderDetailViewModel createViewModel() {
        return new GXXTOrderDetailViewModel(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only calls super, so it adds nothing to the base behavior.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // A new view model is built on each run, and it is registered for lifecycle callbacks
        // before init sees the binding.
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }
}
