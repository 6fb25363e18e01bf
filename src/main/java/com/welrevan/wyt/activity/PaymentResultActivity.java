/*
 * Shows the outcome of a payment. As soon as it is set up, it posts ClosePaymentEvent and
 * OrderCancelEvent on the RxBus so subscribed screens can react. Both the toolbar back button and
 * the system back key call the view model's goToOrderDetail.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityPaymentResultBinding;
import com.welrevan.wyt.event.ClosePaymentEvent;
import com.welrevan.wyt.event.OrderCancelEvent;
import com.welrevan.wyt.mvvm.vm.PaymentResultViewModel;

public class PaymentResultActivity extends BaseMVVMActivity<ActivityPaymentResultBinding, PaymentResultViewModel> {

    private PaymentResultViewModel mPaymentResultViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_payment_result;
    }

    @Override
    protected PaymentResultViewModel createViewModel() {
        return new PaymentResultViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mPaymentResultViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mPaymentResultViewModel);
        mPaymentResultViewModel.init(this, mViewDataBinding);

        setActivityLifecycle(mPaymentResultViewModel);

        // Posted after the view model is initialised. The payment channel list finishes itself
        // when it receives this event.
        RxBusManager.getInstance().post(new ClosePaymentEvent());
        RxBusManager.getInstance().post(new OrderCancelEvent());
    }

    @Override
    protected void onClickBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Calls goToOrderDetail with a null argument instead of the default back behaviour, so
        // back presses here never simply finish the activity.
        mPaymentResultViewModel.goToOrderDetail(null);
    }
}
