/*
 * Lists customers affected by stock shortages. initAfterView gets the view model from
 * findOrCreateViewModel, keeps it in a field, binds it, initializes it with the activity and
 * binding, then passes it to setActivityLifecycle. The right toolbar action opens a "数据说明" tip
 * dialog built from dialog_stockout_user_list_tip.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityStockoutUserListBinding;
import com.welrevan.wyt.mvvm.vm.list.StockoutUserListViewModel;
import com.welrevan.wyt.utils.DialogUtils;

/**
 * 缺货客户列表
 */
public class StockoutUserListActivity extends BaseMVVMActivity<ActivityStockoutUserListBinding, StockoutUserListViewModel> {

    private StockoutUserListViewModel mStockoutUserListViewModel;

    @Override
    protected StockoutUserListViewModel createViewModel() {
        return new StockoutUserListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mStockoutUserListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mStockoutUserListViewModel);
        mStockoutUserListViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mStockoutUserListViewModel);
    }

    @Override
    protected void onClickRight(View v) {
        // Each tap builds and shows a fresh dialog.
        DialogUtils.buildTipDialog(this,"数据说明", R.layout.dialog_stockout_user_list_tip).show();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_stockout_user_list;
    }
}
