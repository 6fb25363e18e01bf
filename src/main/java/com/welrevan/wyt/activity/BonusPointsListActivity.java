/*
 * Shows a bonus-points list driven by BonusPointsListViewModel. The view model is fetched or
 * created, bound, initialised and given the lifecycle. The activity also supplies its own title
 * bar layout instead of the shared one.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityBonusPointsListBinding;
import com.welrevan.wyt.mvvm.vm.list.BonusPointsListViewModel;

public class BonusPointsListActivity extends BaseMVVMActivity<ActivityBonusPointsListBinding, BonusPointsListViewModel> {

    private BonusPointsListViewModel mBonusPointsListViewModel;

    @Override
    protected BonusPointsListViewModel createViewModel() {
        return new BonusPointsListViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The field keeps the view model bound here, so later code in the activity reaches that
        // same instance.
        mBonusPointsListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mBonusPointsListViewModel);
        mBonusPointsListViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mBonusPointsListViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_bonus_points_list;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_bonus_points_list;
    }
}
