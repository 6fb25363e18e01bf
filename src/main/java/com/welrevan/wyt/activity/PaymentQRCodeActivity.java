/*
 * Shows a payment QR code through PaymentQRCodeViewModel. It reads the isFromOrderDetailOrList
 * extra, which defaults to false, then gives the view model the activity and the binding and
 * registers it for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityPaymentQrCodeBinding;
import com.welrevan.wyt.mvvm.vm.PaymentQRCodeViewModel;

public class PaymentQRCodeActivity extends BaseMVVMActivity<ActivityPaymentQrCodeBinding, PaymentQRCodeViewModel> {

    private PaymentQRCodeViewModel mPaymentQRCodeViewModel;
    private boolean isFromOrderDetailOrList;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_payment_qr_code;
    }

    @Override
    protected PaymentQRCodeViewModel createViewModel() {
        return new PaymentQRCodeViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        isFromOrderDetailOrList = getIntent().getBooleanExtra("isFromOrderDetailOrList", false);

        // The view model is bound to the layout before init runs, the same order most screens here
        // use.
        mPaymentQRCodeViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mPaymentQRCodeViewModel);
        mPaymentQRCodeViewModel.init(this, mViewDataBinding);

        setActivityLifecycle(mPaymentQRCodeViewModel);
    }
}
