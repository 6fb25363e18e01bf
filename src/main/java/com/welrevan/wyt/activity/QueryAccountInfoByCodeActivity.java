/*
 * Shows account details from an AccountInfoViewModel bound to activity_account_info. During setup
 * the view model is bound before init. An "Edit" right-hand title action is added only when the
 * launching intent carries account status "20". Taps on that action are forwarded straight to the
 * view model's onClickRight.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityAccountInfoBinding;
import com.welrevan.wyt.mvvm.vm.AccountInfoViewModel;

/**
 * <pre>
 *     func   : 账户详情
 * </pre>
 */
public class QueryAccountInfoByCodeActivity extends BaseMVVMActivity<ActivityAccountInfoBinding, AccountInfoViewModel> {

    private AccountInfoViewModel mAccountInfoViewModel;


    @Override
    protected AccountInfoViewModel createViewModel() {
        return new AccountInfoViewModel();
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        mAccountInfoViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mAccountInfoViewModel);
        // The constant is the receiver of equals, so a missing extra yields false instead of a
        // NullPointerException, and no edit action appears.
        if ("20".equals(getIntent().getStringExtra(AccountInfoViewModel.KEY_ACCOUNT_STATUS))) {
            setTitleRight("编辑");
        }
        mAccountInfoViewModel.init(QueryAccountInfoByCodeActivity.this, mViewDataBinding);
        //设置Activity生命周期重的一些处理，生命周期管理
        setActivityLifecycle(mAccountInfoViewModel);
    }

    @Override
    protected void onClickRight(View view) {
        mAccountInfoViewModel.onClickRight(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_account_info;
    }
}
