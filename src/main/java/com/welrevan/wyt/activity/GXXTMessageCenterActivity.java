/*
 * Message center screen that passes its IMessageCenterType methods straight to
 * GXXTMessageCenterViewModel. When the activity is relaunched through onNewIntent, it runs
 * startAnimator(false, null) and reloads the data. Every finish posts a
 * GXXTMessageCenterRefreshEvent to the bus for any subscribers.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.GxxtActivityMessageCenterBinding;
import com.welrevan.wyt.event.GXXTMessageCenterRefreshEvent;
import com.welrevan.wyt.inter.IMessageCenterType;
import com.welrevan.wyt.mvvm.vm.GXXTMessageCenterViewModel;

/**
 * 消息中心
 */

public class GXXTMessageCenterActivity extends BaseMVVMActivity<GxxtActivityMessageCenterBinding, GXXTMessageCenterViewModel> implements IMessageCenterType {
    private GXXTMessageCenterViewModel viewModel;

    @Override
    protected GXXTMessageCenterViewModel createViewModel() {
        return new GXXTMessageCenterViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gxxt_activity_message_center;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // viewModel stays null until initAfterView has run, so an intent that arrives earlier is
        // ignored.
        if (null!= viewModel) {
            startAnimator(false, null);
            viewModel.refreshData();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This is posted after super.finish() on every call, so calling finish twice posts the
        // event twice.
        RxBusManager.getInstance().post(new GXXTMessageCenterRefreshEvent());
    }

    /**
     * These delegates use viewModel without a null check, so calling them before initAfterView
     * throws a NullPointerException.
     */
    @Override
    public String getCname() {
        return viewModel.getCname();
    }

    @Override
    public void setCname(String cname) {
        viewModel.setCname(cname);
    }

    @Override
    public String getName() {
        return viewModel.getName();
    }
}
