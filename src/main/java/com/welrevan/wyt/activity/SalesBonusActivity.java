/*
 * Manages sales bonuses on activity_sales_bonus, using its own title layout, title_sales_bonus.
 * Before the view model is set up, the status bar is styled with ImmersionBar against the v_sb
 * view when that view exists. The view model is then obtained, bound, initialised and registered
 * for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesBonusBinding;
import com.welrevan.wyt.mvvm.vm.list.SalesBonusViewModel;

/**
 * <pre>
 *     func   : 销售奖金管理
 * </pre>
 */
public class SalesBonusActivity extends BaseMVVMActivity<ActivitySalesBonusBinding, SalesBonusViewModel> {

    private SalesBonusViewModel mSalesBonusViewModel;


    @Override
    protected SalesBonusViewModel createViewModel() {
        return new SalesBonusViewModel();
    }

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        View titleLayoutRoot = findViewById(R.id.v_sb);
        // findViewById returns null when no view with that id is present, so in that case the
        // status bar styling is skipped rather than crashing.
        if(titleLayoutRoot!=null){
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.2f)
                    .statusBarView(titleLayoutRoot)
                    .keyboardEnable(true)
                    .init();
        }

        mSalesBonusViewModel = findOrCreateViewModel();
        //绑定ViewModel
        mViewDataBinding.setViewmodel(mSalesBonusViewModel);
        mSalesBonusViewModel.init(SalesBonusActivity.this, mViewDataBinding);
        //设置Activity生命周期重的一些处理，生命周期管理
        setActivityLifecycle(mSalesBonusViewModel);
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sales_bonus;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_sales_bonus;
    }

}
