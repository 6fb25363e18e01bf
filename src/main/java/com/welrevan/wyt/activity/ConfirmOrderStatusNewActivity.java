/*
 * Variant of the order-status confirmation screen built on ConfirmOrderStatusNewViewModel and its
 * own layout. Besides binding and initialising the view model, it sets up an immersive status bar
 * when the layout has a status-bar placeholder view. It also wires the layout's back view to the
 * same onBackPressed exit logic. Exit control reads two observable fields on the view model: a
 * processing flag and an integer payable flag compared with 1. Each case either asks for
 * confirmation or goes to the order detail.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityConfirmOrderStatusNewBinding;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.mvvm.vm.ConfirmOrderStatusNewViewModel;
import com.welrevan.wyt.utils.DialogUtils;

/**
 * 确认订单状态页
 */
public class ConfirmOrderStatusNewActivity extends BaseMVVMActivity<ActivityConfirmOrderStatusNewBinding, ConfirmOrderStatusNewViewModel> {

    private MaterialDialog dialog;
    private ConfirmOrderStatusNewViewModel mConfirmOrderStatusViewModel;

    @Override
    protected ConfirmOrderStatusNewViewModel createViewModel() {
        return new ConfirmOrderStatusNewViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // v_sb is looked up by id and may be absent from the layout. Only when it is present does
        // ImmersionBar use it as the status-bar spacer, with light status-bar text and
        // keyboard-aware layout.
        View v_sb = findViewById(R.id.v_sb);
        if(v_sb != null) {
            ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).statusBarView(v_sb).keyboardEnable(true).init();
        }
        mConfirmOrderStatusViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mConfirmOrderStatusViewModel);
        mConfirmOrderStatusViewModel.init(this, mViewDataBinding);
        // The back view routes through onBackPressed, so tapping it gives the same confirmation
        // dialogs as the system back key.
        mViewDataBinding.back.setOnClickListener(v->onBackPressed());
        setActivityLifecycle(mConfirmOrderStatusViewModel);
    }

    public void closeDialog() {
        if (dialog != null && !dialog.isCancelled()) {
            dialog.cancel();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_confirm_order_status_new;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // isProcessing is an observable field read with get(). It is checked before the payable
        // flag, so a processing order always gets the wait dialog.
        if (mConfirmOrderStatusViewModel.isProcessing.get()) {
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
            dialog = DialogUtils.openDialog(ConfirmOrderStatusNewActivity.this, dialogParams);
        } else if (mConfirmOrderStatusViewModel.isOnlinePayable.get()==1) {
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
            DialogUtils.openDialog(ConfirmOrderStatusNewActivity.this, dialogParams);
        } else {
            // No pending verification or payment, so the screen leaves to the order detail without
            // asking.
            mConfirmOrderStatusViewModel.goToOrderDetail(null);
        }
    }
}
