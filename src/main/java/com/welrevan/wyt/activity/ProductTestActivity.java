/*
 * Hosts the point test screen by pairing the activity_product_test layout with a
 * ProductTestViewModel. The view model is fetched through findOrCreateViewModel, bound to the
 * layout's viewmodel variable, initialised with the binding and this activity, and then handed to
 * setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityProductTestBinding;
import com.welrevan.wyt.mvvm.vm.ProductTestViewModel;

/**
 * <pre>
 *     func   : 点位测试
 * </pre>
 */
public class ProductTestActivity extends BaseMVVMActivity<ActivityProductTestBinding, ProductTestViewModel> {

    /**
     * Kept so that the instance passed to the binding is the same one that is initialised and
     * registered.
     */
    private ProductTestViewModel mProductTestViewModel;

    @Override
    protected ProductTestViewModel createViewModel() {
        return new ProductTestViewModel();
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        mProductTestViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mProductTestViewModel);
        mProductTestViewModel.init(mViewDataBinding, this);

        //注册Activity生命周期的监听
        setActivityLifecycle(mProductTestViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_product_test;
    }
}
