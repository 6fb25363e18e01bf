/*
 * Shows a top-100 sales screen titled with the current account's branch, and forwards both the
 * ITop100RequestQuery callback and title-bar right clicks to a Top100ViewModel. The view model
 * comes from findOrCreateViewModel. It is set on the binding, initialized with this activity and
 * the binding, and then passed to setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityTop100Binding;
import com.welrevan.wyt.inter.ITop100RequestQuery;
import com.welrevan.wyt.mvvm.vm.Top100ViewModel;

public class MyTop100Activity extends BaseMVVMActivity<ActivityTop100Binding, Top100ViewModel> implements ITop100RequestQuery {


    private Top100ViewModel mTop100ViewModel;

    @Override
    protected Top100ViewModel createViewModel() {
        return new Top100ViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        String erpUserBranchName = AccountRepository.getInstance().getCurrentAccount().erpUserBranchName;
        // The branch name is appended in full-width parentheses; for example, a branch "East"
        // gives the sale_top100 text followed by "（East）".
        setTitle(getResources().getString(R.string.sale_top100)+"（"+erpUserBranchName+"）");
        setTitleRight("帮助");
        mTop100ViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mTop100ViewModel);
        mTop100ViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mTop100ViewModel);
    }

    @Override
    public void query() {
        mTop100ViewModel.query();
    }

    @Override
    protected void onClickRight(View v) {
        mTop100ViewModel.onClickRight(v);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_top_100;
    }
}
