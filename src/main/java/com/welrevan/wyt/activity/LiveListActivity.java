/*
 * Shows a list of live rooms. It obtains its view model, binds it to the layout, gives it the
 * activity and binding, and registers it for lifecycle calls.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityLiveListBinding;
import com.welrevan.wyt.mvvm.vm.list.LiveListViewModel;

/**
 * The live rooms of one banner ("id", "branchId" and "b2blive" extras) to invite customers to.
 */
public class LiveListActivity extends BaseMVVMActivity<ActivityLiveListBinding, LiveListViewModel> {

    private LiveListViewModel mViewModel;

    @Override
    protected LiveListViewModel createViewModel() {
        return new LiveListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Unlike the neighbouring pages, the view model comes from findOrCreateViewModel rather
        // than a direct createViewModel call.
        mViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        mViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_live_list;
    }
}
