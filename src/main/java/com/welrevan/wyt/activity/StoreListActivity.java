/*
 * Picker screen for a store, titled "选择厂家" when the local user is a factory account, with a close
 * icon in place of the navigation icon. The view model is built with this activity, passed to
 * setActivityLifecycle, initialized with the binding, then bound. finish replaces the exit
 * animation with activity_top_exit.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityStoreListBinding;
import com.welrevan.wyt.mvvm.vm.StoreListViewModel;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

public class StoreListActivity extends BaseMVVMActivity<ActivityStoreListBinding, StoreListViewModel> {

    StoreListViewModel viewModel;

    @Override
    protected StoreListViewModel createViewModel() {
        return new StoreListViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The user info is read once at setup; for other users the title is not changed here.
        if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
            setTitle("选择厂家");
        }
        setNavigationIcon(R.drawable.ic_close);
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }


    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition follows super.finish so it applies to this exit; 0 means no
        // enter animation for the screen underneath.
        overridePendingTransition(0,R.anim.activity_top_exit);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_store_list;
    }
}
