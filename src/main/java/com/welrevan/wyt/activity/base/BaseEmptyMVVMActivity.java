/*
 * Base class for data binding activities that create no view model. It replaces BaseActivity's
 * setContentView with DataBindingUtil and keeps the resulting binding for subclasses, which must
 * implement initAfterView.
 */
package com.welrevan.wyt.activity.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.inter.IAnimatorLoading;

/**
 * 不进行ViewModel初始化操作的DataBinding基类;
 * BaseEmptyMVVMActivity<VD> VD为DataBinding的类型, 例如ActivityMainBinding
 */
public abstract class BaseEmptyMVVMActivity<VD extends ViewDataBinding> extends BaseActivity implements IAnimatorLoading {

    /**
     * Assigned during onCreate through initContentView, so it is ready before initAfterView runs.
     */
    protected VD mViewDataBinding;

    @Override
    protected abstract void initAfterView(Bundle savedInstanceState);

    @Override
    protected void initContentView() {
        mViewDataBinding = initContentViewAndGetBinding();
    }

    /**
     * Uses getLayoutResourceId, which must name a layout that generates a binding of type VD.
     */
    protected VD initContentViewAndGetBinding() {
        //初始化databinding
        return DataBindingUtil.setContentView(this, getLayoutResourceId());
    }

    public VD getViewDataBinding() {
        return mViewDataBinding;
    }

}
