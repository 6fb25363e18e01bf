/*
 * Hosts the out-of-store screen: an OutOfStoreViewModel from findOrCreateViewModel is bound,
 * initialized with the binding and this activity, and passed to setActivityLifecycle. Each new
 * intent delivered to the running activity re-runs the view model's query.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOutOfStoreBinding;
import com.welrevan.wyt.mvvm.vm.OutOfStoreViewModel;

public class OutOfStoreActivity extends BaseMVVMActivity<ActivityOutOfStoreBinding, OutOfStoreViewModel> {

    OutOfStoreViewModel outOfStoreViewModel;

    @Override
    protected OutOfStoreViewModel createViewModel() {
        return new OutOfStoreViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        outOfStoreViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(outOfStoreViewModel);
        outOfStoreViewModel.init(mViewDataBinding, this);
        setActivityLifecycle(outOfStoreViewModel);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The guard skips the query while outOfStoreViewModel is still unassigned; the new
        // intent's contents are not read, only query runs again.
        if (outOfStoreViewModel != null) {
            outOfStoreViewModel.query();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_out_of_store;
    }
}
