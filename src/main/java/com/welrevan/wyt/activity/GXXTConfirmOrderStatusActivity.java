/*
 * Shows the result status of a confirmed GXXT order, with the view model driving the screen. The
 * activity handles the status bar, back navigation and share results. Both the system back key and
 * the layout's back button post a GXXTCartListRefreshEvent on the RxBus before leaving, and
 * activity results are forwarded to the Umeng share API.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.GxxtActivityConfirmOrderStatusBinding;
import com.welrevan.wyt.event.GXXTCartListRefreshEvent;
import com.welrevan.wyt.mvvm.vm.GXXTConfirmOrderStatusViewModel;

public class GXXTConfirmOrderStatusActivity extends BaseMVVMActivity<GxxtActivityConfirmOrderStatusBinding, GXXTConfirmOrderStatusViewModel> {

    private GXXTConfirmOrderStatusViewModel mGXXTConfirmOrderStatusViewModel;
    private MaterialDialog dialog;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gxxt_activity_confirm_order_status;
    }

    @Override
    protected GXXTConfirmOrderStatusViewModel createViewModel() {
        return new GXXTConfirmOrderStatusViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Immersive status bar styling needs the v_sb placeholder; layouts without it skip the
        // styling instead of failing.
        View view = findViewById(R.id.v_sb);
        if (view != null) {
            ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).statusBarView(view).keyboardEnable(true).init();
        }

        mGXXTConfirmOrderStatusViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mGXXTConfirmOrderStatusViewModel);
        mGXXTConfirmOrderStatusViewModel.init(this, mViewDataBinding);

        // Routes through onBackPressed so that this button also posts the refresh event.
        mViewDataBinding.back.setOnClickListener(view1 -> {
            onBackPressed();
        });
        setActivityLifecycle(mGXXTConfirmOrderStatusViewModel);
    }

    public void closeDialog() {
        // Does nothing when no dialog is held or the dialog is already cancelled.
        if (dialog != null && !dialog.isCancelled()) {
            dialog.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives each result after the default handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Posted before super.onBackPressed, so the event is sent while this screen still exists.
        RxBusManager.getInstance().post(new GXXTCartListRefreshEvent());
        super.onBackPressed();
    }
}
