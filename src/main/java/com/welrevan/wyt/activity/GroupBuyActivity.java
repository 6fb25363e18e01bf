/*
 * Hosts the standalone group purchase page. It builds its view model, binds it to the layout,
 * hands it the activity and binding, and registers it for lifecycle calls. It then passes activity
 * results on to that view model.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGroupBuyBinding;
import com.welrevan.wyt.mvvm.vm.GroupBuyViewModel;

/**
 * The group purchase flows on their own page (the same content GroupBuyFragment shows in the
 * group flow tabs, here with its toolbar).
 */
public class GroupBuyActivity extends BaseMVVMActivity<ActivityGroupBuyBinding, GroupBuyViewModel> {

    private GroupBuyViewModel viewModel;

    @Override
    protected GroupBuyViewModel createViewModel() {
        return new GroupBuyViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_group_buy;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code is passed on unfiltered, and the call relies on initAfterView having
        // already set viewModel.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }
}
