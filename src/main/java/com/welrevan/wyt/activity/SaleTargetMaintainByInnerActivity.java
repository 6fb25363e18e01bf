/*
 * Lets internal staff maintain staged sales targets on activity_sale_target_maintain_by_inner.
 * Setup calls disableHiddenKeyBoard and may swap the title based on an intent extra. It then
 * obtains the view model, registers it for lifecycle callbacks, binds it and initialises it, in
 * that order.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySaleTargetMaintainByInnerBinding;
import com.welrevan.wyt.mvvm.vm.SaleTargetMaintainByInnerViewModel;

/**
 * <pre>
 *     func   : 内部人员-阶段性指标维护
 * </pre>
 */
public class SaleTargetMaintainByInnerActivity extends BaseMVVMActivity<ActivitySaleTargetMaintainByInnerBinding, SaleTargetMaintainByInnerViewModel> {

    private SaleTargetMaintainByInnerViewModel mViewModel;

    /**
     * Intent extra keys for the target user's id and name.
     */
    public static final String EXTRA_USERID = "userId";
    public static final String EXTRA_USERNAME = "userName";

    @Override
    protected void initAfterView(@Nullable Bundle savedInstanceState) {
        disableHiddenKeyBoard();
        String userName = getIntent().getStringExtra(EXTRA_USERNAME);
        // The title becomes 人员指标维护 only when a non-empty user name arrives. Otherwise the default
        // title stays.
        if (!StringUtils.isEmpty(userName)) {
            setTitle("人员指标维护");
        }

        mViewModel = findOrCreateViewModel();
        //注册Activity生命周期的监听
        setActivityLifecycle(mViewModel);

        //绑定ViewModel
        mViewDataBinding.setViewmodel(mViewModel);
        mViewModel.init(SaleTargetMaintainByInnerActivity.this, mViewDataBinding);
    }

    @Override
    protected SaleTargetMaintainByInnerViewModel createViewModel() {
        return new SaleTargetMaintainByInnerViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sale_target_maintain_by_inner;
    }
}
