/*
 * Hosts the staged sales target maintenance screen on activity_sale_target_maintain. The view
 * model is obtained through findOrCreateViewModel, bound to the layout first, and initialised with
 * this activity and the binding second. No setActivityLifecycle call is made here.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySaleTargetMaintainBinding;
import com.welrevan.wyt.mvvm.vm.SaleTargetMaintainViewModel;

/**
 * <pre>
 *     func   : 阶段性指标维护
 * </pre>
 */
public class SaleTargetMaintainActivity extends BaseMVVMActivity<ActivitySaleTargetMaintainBinding, SaleTargetMaintainViewModel> {

    /**
     * Holds the instance returned by findOrCreateViewModel for use after setup.
     */
    private SaleTargetMaintainViewModel mSaleTargetMaintainViewModel;

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        mSaleTargetMaintainViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mSaleTargetMaintainViewModel);
        mSaleTargetMaintainViewModel.init(this, mViewDataBinding);
    }

    @Override
    protected SaleTargetMaintainViewModel createViewModel() {
        return new SaleTargetMaintainViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sale_target_maintain;
    }
}
