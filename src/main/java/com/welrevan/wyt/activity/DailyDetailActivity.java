/*
 * Sets up a detail list screen around DailyDetailListViewModel, which it gets through
 * findOrCreateViewModel, binds to the layout, initialises with the activity and binding, and
 * registers with the lifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityDailyDetailBinding;
import com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel;

/**
 * 日报详情
 */
public class DailyDetailActivity extends BaseMVVMActivity<ActivityDailyDetailBinding, DailyDetailListViewModel> {

    /**
     * Public key strings for a node id, role type, three totals, department name and time; they
     * must stay identical wherever extras are put and read under these keys.
     */
    public static final String KEY_NODE_ID = "NodeId";
    public static final String KEY_ROLE_TYPE = "RoleType";
    public static final String KEY_TOTAL_SIZE_TYPE1 = "totalSizeType1";
    public static final String KEY_TOTAL_SIZE_TYPE2 = "totalSizeType2";
    public static final String KEY_TOTAL_SIZE_TYPE3 = "totalSizeType3";
    public static final String KEY_DEPARTMENT_NAME = "DepartmentName";
    public static final String KEY_TIME = "time";

    private DailyDetailListViewModel mViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_daily_detail;
    }

    @Override
    protected DailyDetailListViewModel createViewModel() {
        return new DailyDetailListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        mViewModel.init(this, mViewDataBinding);

        setActivityLifecycle(mViewModel);
    }
}
