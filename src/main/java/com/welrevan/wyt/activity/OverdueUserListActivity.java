/*
 * Shows a list of overdue users backed by OverdueUserListViewModel, whose init takes the activity
 * and the binding in that order. The right-title action does not call the view model; it opens a
 * tip dialog built from its own layout.
 */
package com.welrevan.wyt.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOverdueUserListBinding;
import com.welrevan.wyt.mvvm.vm.list.OverdueUserListViewModel;
import com.welrevan.wyt.utils.DialogUtils;

public class OverdueUserListActivity extends BaseMVVMActivity<ActivityOverdueUserListBinding, OverdueUserListViewModel> {

    private OverdueUserListViewModel mOverdueUserListViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_overdue_user_list;
    }

    @Override
    protected OverdueUserListViewModel createViewModel() {
        return new OverdueUserListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mOverdueUserListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mOverdueUserListViewModel);
        mOverdueUserListViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mOverdueUserListViewModel);
    }

    @Override
    protected void onClickRight(View view) {
        // A new dialog is built on every tap, and no reference to it is kept after show.
        Dialog buildTipDialog = DialogUtils.buildTipDialog(this, "数据说明", R.layout.dialog_overdue_user_list_tip);
        buildTipDialog.show();
    }
}
