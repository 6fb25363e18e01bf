/*
 * Shows a region tree on activity_region_tree. A new RegionTreeViewModel is initialised with this
 * activity and the binding before being bound to the layout. Unlike several sibling screens, it is
 * not passed to setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityRegionTreeBinding;
import com.welrevan.wyt.mvvm.vm.RegionTreeViewModel;

/**
 * <pre>
 *     func   : 区域树形展示页面
 * </pre>
 */
public class RegionTreeActivity extends BaseMVVMActivity<ActivityRegionTreeBinding, RegionTreeViewModel> {
    /**
     * Public key names for intent extras, so launching code can refer to one shared definition.
     */
    public static final String KEY_REGION_CODE = "RegionCode";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_DIVISION = "Division";
    public static final String KEY_SOURCE = "source";

    @Override
    protected RegionTreeViewModel createViewModel() {
        return new RegionTreeViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        RegionTreeViewModel viewModel = createViewModel();
        getIntent();
        viewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_region_tree;
    }
}
