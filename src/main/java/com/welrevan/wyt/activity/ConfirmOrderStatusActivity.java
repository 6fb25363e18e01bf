/*
 * Hosts the order-status confirmation screen. It builds a ConfirmOrderStatusViewModel, binds it
 * into the layout and lets the view model drive the page. The activity's own job is controlling
 * exit. onBackPressed asks the view model whether verification is still processing or online
 * payment is still possible. In those cases it shows a leave-confirmation dialog; otherwise it
 * goes straight to the order detail. Activity results are also forwarded to the Umeng share SDK.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.umeng.socialize.UMShareAPI;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityConfirmOrderStatusBinding;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusViewModel;
import com.welrevan.wyt.utils.DialogUtils;

/**
 * 确认订单状态页
 */
public class ConfirmOrderStatusActivity extends BaseMVVMActivity<ActivityConfirmOrderStatusBinding, ConfirmOrderStatusViewModel> {

    /**
     * Holds only the dialog opened while verification is processing. The online-payment dialog is
     * not kept here, so closeDialog can reach only the former.
     */
    private MaterialDialog dialog;
    private ConfirmOrderStatusViewModel mConfirmOrderStatusViewModel;

    @Override
    protected ConfirmOrderStatusViewModel createViewModel() {
        return new ConfirmOrderStatusViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Setup order: obtain the view model, attach it to the binding, initialise it with this
        // activity and the binding, then hand it to the base class for lifecycle events.
        mConfirmOrderStatusViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mConfirmOrderStatusViewModel);
        mConfirmOrderStatusViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mConfirmOrderStatusViewModel);
    }

    @Override
    protected void onClickBack(View view) {
        onBackPressed();
    }

    /**
     * Cancels the stored dialog unless it is absent or already cancelled, so repeated calls have
     * no further effect.
     */
    public void closeDialog() {
        if (dialog != null && !dialog.isCancelled()) {
            dialog.cancel();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_confirm_order_status;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The super call runs first so base handling is kept, then Umeng's share API receives the
        // same result so share or authorisation flows started from this screen can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Three cases, checked in order, so processing wins over payable. For example, processing
        // true and payable true gives the wait-for-verification dialog. Only the negative button
        // is overridden in each dialog, and it leaves to the order detail.
        if (mConfirmOrderStatusViewModel.isProcessing()) {
            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.type = 1;
            dialogParams.title = "确认离开本页面？";
            dialogParams.content = "请耐心等待验证结果，或在60分钟内去订单中心完成支付。";
            dialogParams.negative = "确认离开";
            dialogParams.positive = "继续等待";
            dialogParams.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNegative() {
                    mConfirmOrderStatusViewModel.goToOrderDetail(null);
                }
            };
            dialog = DialogUtils.openDialog(ConfirmOrderStatusActivity.this, dialogParams);
        } else if (mConfirmOrderStatusViewModel.isCanPayOnline()) {
            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.type = 1;
            dialogParams.title = "确认离开本页面？";
            dialogParams.content = "订单在60分钟内未支付将被取消，请尽快完成支付。";
            dialogParams.negative = "确认离开";
            dialogParams.positive = "继续支付";
            dialogParams.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNegative() {
                    mConfirmOrderStatusViewModel.goToOrderDetail(null);
                }
            };
            DialogUtils.openDialog(ConfirmOrderStatusActivity.this, dialogParams);
        } else {
            // Nothing pending, so no dialog is shown and the screen leaves directly to the order
            // detail.
            mConfirmOrderStatusViewModel.goToOrderDetail(null);
        }
    }
}
