/*
 * Shows a list screen backed by ArrivalNoOrderUserListViewModel. initAfterView gets the view
 * model, binds it, initialises it with the activity and binding, and registers it for lifecycle
 * callbacks. The title bar's right-hand control opens a tip dialog.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityArrivalNoOrderUserListBinding;
import com.welrevan.wyt.mvvm.vm.list.ArrivalNoOrderUserListViewModel;
import com.welrevan.wyt.utils.DialogUtils;

public class ArrivalNoOrderUserListActivity extends BaseMVVMActivity<ActivityArrivalNoOrderUserListBinding, ArrivalNoOrderUserListViewModel> {

    private ArrivalNoOrderUserListViewModel mViewModel;

    @Override
    protected ArrivalNoOrderUserListViewModel createViewModel() {
        return new ArrivalNoOrderUserListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The instance comes from findOrCreateViewModel, and the same object is bound, initialised
        // and given the lifecycle.
        mViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        mViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mViewModel);
    }

    @Override
    protected void onClickRight(View view) {
        // The title is fixed to "数据说明" ("data notes"). The explanatory text lives in the dialog
        // layout resource.
        DialogUtils.buildTipDialog(this, "数据说明", R.layout.dialog_arrival_no_order_user_list_tip)
                .show();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_arrival_no_order_user_list;
    }
}
