/*
 * Hosts a list of users who browsed online content, backed by an OnlineBrowsedUserListViewModel.
 * That view model is obtained through findOrCreateViewModel, bound, initialized with this activity
 * and the binding, and passed to setActivityLifecycle. The title bar's right-hand click bypasses
 * the view model and opens a static explanation dialog.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOnlineBrowsedUserListBinding;
import com.welrevan.wyt.mvvm.vm.list.OnlineBrowsedUserListViewModel;
import com.welrevan.wyt.utils.DialogUtils;

public class OnlineBrowsedUserListActivity extends BaseMVVMActivity<ActivityOnlineBrowsedUserListBinding, OnlineBrowsedUserListViewModel> {


    private OnlineBrowsedUserListViewModel mOnlineBrowsedUserListViewModel;


    @Override
    protected OnlineBrowsedUserListViewModel createViewModel() {
        return new OnlineBrowsedUserListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mOnlineBrowsedUserListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mOnlineBrowsedUserListViewModel);
        mOnlineBrowsedUserListViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mOnlineBrowsedUserListViewModel);
    }


    @Override
    protected void onClickRight(View view) {
        // Each tap builds a new tip dialog from the dialog_online_browsed_user_list_tip layout,
        // titled "数据说明" (data notes), and shows it.
        DialogUtils.buildTipDialog(this, "数据说明", R.layout.dialog_online_browsed_user_list_tip)
                .show();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_online_browsed_user_list;
    }
}
