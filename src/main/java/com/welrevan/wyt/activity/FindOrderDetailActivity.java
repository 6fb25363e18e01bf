/*
 * Binds the order-detail layout to a FindOrderDetailViewModel obtained through
 * findOrCreateViewModel. The model is then given the binding and this activity and registered for
 * lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFindOrderDetailBinding;
import com.welrevan.wyt.mvvm.vm.FindOrderDetailViewModel;

public class FindOrderDetailActivity extends BaseMVVMActivity<ActivityFindOrderDetailBinding, FindOrderDetailViewModel> {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_find_order_detail;
    }

    @Override
    protected FindOrderDetailViewModel createViewModel() {
        return new FindOrderDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        FindOrderDetailViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(mViewDataBinding, this);
        // Registration comes after init, so lifecycle callbacks reach a model that already holds
        // the binding.
        setActivityLifecycle(viewModel);
    }
}
