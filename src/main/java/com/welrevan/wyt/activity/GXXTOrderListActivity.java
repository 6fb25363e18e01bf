/*
 * Order list screen that keeps its view model across repeated initAfterView calls on the same
 * instance. It tells init whether the model already existed, and it notifies the model when the
 * activity is destroyed.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.GxxtActivityOrderListBinding;
import com.welrevan.wyt.mvvm.vm.GXXTOrderListViewModel;

public class GXXTOrderListActivity extends BaseMVVMActivity<GxxtActivityOrderListBinding, GXXTOrderListViewModel> {
    private GXXTOrderListViewModel mGXXTOrderListViewModel;
    @Override
    protected GXXTOrderListViewModel createViewModel() {
        return new GXXTOrderListViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gxxt_activity_order_list;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // This is true only when initAfterView has already run on this activity instance. In that
        // case the existing model is kept and findOrCreateViewModel is skipped.
        boolean hasViewModel = null != mGXXTOrderListViewModel;
        if (!hasViewModel) {
            mGXXTOrderListViewModel = findOrCreateViewModel();
        }

        mViewDataBinding.setViewmodel(mGXXTOrderListViewModel);
        mGXXTOrderListViewModel.init(this, mViewDataBinding, hasViewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. It throws a NullPointerException if initAfterView never
        // assigned the field.
        mGXXTOrderListViewModel.onDestroyed();
    }
}
