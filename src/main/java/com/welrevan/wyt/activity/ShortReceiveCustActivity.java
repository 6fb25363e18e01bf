/*
 * Screen for the short-term receivable forecast. initAfterView takes the view model from
 * findOrCreateViewModel, binds it, initializes it with the activity and binding, then passes it to
 * setActivityLifecycle; it is kept only in a local, so the activity holds no field for it.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityShortReceiveCustBinding;
import com.welrevan.wyt.mvvm.vm.list.ShortReceiveCustViewModel;
import com.welrevan.wyt.utils.DialogUtils;

/**
 *  短期回款预测
 */
public class ShortReceiveCustActivity extends BaseMVVMActivity<ActivityShortReceiveCustBinding, ShortReceiveCustViewModel> {

    @Override
    protected ShortReceiveCustViewModel createViewModel() {
        return new ShortReceiveCustViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        ShortReceiveCustViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onClickRight(View v) {
        // The right toolbar action opens a tip dialog titled "数据说明" whose body is the
        // dialog_short_receive_cust_tip layout; each tap builds a new dialog.
        DialogUtils.buildTipDialog(this,"数据说明", R.layout.dialog_short_receive_cust_tip).show();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_short_receive_cust;
    }
}
