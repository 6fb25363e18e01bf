/*
 * Hosts the GXXT cart list, delegating its behaviour to a GXXTCartListViewModel obtained via
 * findOrCreateViewModel. Instead of base-class lifecycle registration, this activity forwards the
 * right title action, resume and destroy to the model by hand. The model's init also receives the
 * saved instance state.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.GxxtActivityCartListBinding;
import com.welrevan.wyt.mvvm.vm.GXXTCartListViewModel;

public class GXXTCartListActivity extends BaseMVVMActivity<GxxtActivityCartListBinding, GXXTCartListViewModel> {

    private GXXTCartListViewModel mGXXTCartListViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gxxt_activity_cart_list;
    }

    @Override
    protected GXXTCartListViewModel createViewModel() {
        return new GXXTCartListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mGXXTCartListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mGXXTCartListViewModel);
        // Passes savedInstanceState through, which is null on a first launch.
        mGXXTCartListViewModel.init(this, mViewDataBinding, savedInstanceState);
    }

    @Override
    protected void onClickRight(View v) {
        // The model handles the title bar's right action.
        mGXXTCartListViewModel.onClickRight(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the base class has finished its teardown before the model
        // is notified.
        mGXXTCartListViewModel.onDestroyed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGXXTCartListViewModel.onResumed();
    }
}
