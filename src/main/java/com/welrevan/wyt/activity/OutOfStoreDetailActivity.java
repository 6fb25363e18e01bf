/*
 * Hosts an out-of-store detail screen whose behaviour lives in its view model. The activity
 * obtains the view model, binds it to the layout, passes it the binding and itself through init,
 * sets the right-title text and forwards right-title clicks to it.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOutOfStoreDetailBinding;
import com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel;

public class OutOfStoreDetailActivity extends BaseMVVMActivity<ActivityOutOfStoreDetailBinding, OutOfStoreDetailViewModel> {

    private OutOfStoreDetailViewModel outOfStoreDetailViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_out_of_store_detail;
    }

    @Override
    protected OutOfStoreDetailViewModel createViewModel() {
        return new OutOfStoreDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The field is assigned here and read by onClickRight, so right-title clicks rely on this
        // method having run first.
        outOfStoreDetailViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(outOfStoreDetailViewModel);
        outOfStoreDetailViewModel.init(mViewDataBinding, this);

        // Sets the right-title text whose clicks reach onClickRight below.
        setTitleRight("编辑");

        setActivityLifecycle(outOfStoreDetailViewModel);
    }

    @Override
    protected void onClickRight(View view) {
        outOfStoreDetailViewModel.onClickRight(view);
    }
}
