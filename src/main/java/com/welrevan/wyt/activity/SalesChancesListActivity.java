/*
 * Lists sales opportunities on activity_sales_chances_list. The view model comes from
 * findOrCreateViewModel and is bound to the layout. It is then initialised with this activity and
 * the binding, and registered with setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesChancesListBinding;
import com.welrevan.wyt.mvvm.vm.list.SalesChancesListViewModel;

/**
 * <pre>
 *     func   : 销售机会
 * </pre>
 */
public class SalesChancesListActivity extends BaseMVVMActivity<ActivitySalesChancesListBinding, SalesChancesListViewModel> {

    /**
     * The field name repeats the type name. Inside this class, SalesChancesListViewModel followed
     * by a member therefore means this field, while the constructor call in createViewModel still
     * resolves to the type.
     */
    private SalesChancesListViewModel SalesChancesListViewModel;

    @Override
    protected SalesChancesListViewModel createViewModel() {
        return new SalesChancesListViewModel();
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        SalesChancesListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(SalesChancesListViewModel);
        SalesChancesListViewModel.init(SalesChancesListActivity.this, mViewDataBinding);
        //设置Activity生命周期重的一些处理，生命周期管理
        setActivityLifecycle(SalesChancesListViewModel);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sales_chances_list;
    }
}
