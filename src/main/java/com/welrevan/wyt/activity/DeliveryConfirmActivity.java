/*
 * Shows the delivery confirmation screen: it reads the order check result from the launching
 * intent, binds it and a DeliveryConfirmViewModel to the delivery-confirm layout, then hands both
 * to the view model and ties that view model to the activity lifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.databinding.ActivityDeliveryConfirmBinding;
import com.welrevan.wyt.mvvm.vm.DeliveryConfirmViewModel;

public class DeliveryConfirmActivity extends BaseMVVMActivity<ActivityDeliveryConfirmBinding, DeliveryConfirmViewModel> {

    private DeliveryConfirmViewModel mDeliveryConfirmViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_delivery_confirm;
    }

    @Override
    protected DeliveryConfirmViewModel createViewModel() {
        return new DeliveryConfirmViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mDeliveryConfirmViewModel = findOrCreateViewModel();
        // This is null when the launching intent has no extra under this key, and that null then
        // reaches both the binding and init.
        OrderCheckResult orderCheckResult = getIntent().getParcelableExtra("orderCheckResult");
        mViewDataBinding.setViewmodel(orderCheckResult);
        mViewDataBinding.setData(mDeliveryConfirmViewModel);
        mDeliveryConfirmViewModel.init(this, mViewDataBinding, orderCheckResult);
        setActivityLifecycle(mDeliveryConfirmViewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy(), so the view model's own cleanup follows the base
        // activity's teardown.
        mDeliveryConfirmViewModel.onDestroy();
    }
}
