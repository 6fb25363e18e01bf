/*
 * Hosts the club screen: initAfterView creates the view model, registers it for lifecycle calls,
 * initializes it with the binding and binds it to the layout. Other code can read the current
 * filter as a ClubBean and expand the app bar, and onResume notifies the view model each time the
 * screen returns.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityClubBinding;
import com.welrevan.wyt.entity.ClubBean;
import com.welrevan.wyt.mvvm.vm.ClubViewModel;

public class ClubActivity extends BaseMVVMActivity<ActivityClubBinding, ClubViewModel> {
    private ClubViewModel mViewModel;

    @Override
    protected ClubViewModel createViewModel() {
        return new ClubViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = createViewModel();
        setActivityLifecycle(mViewModel);
        mViewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(mViewModel);
    }

    public ClubBean getClubBean() {
        // A snapshot of the view model's start date, end date, current keyword and branch, taken
        // at call time.
        return new ClubBean(mViewModel.mStartDate, mViewModel.mEndDate, mViewModel.mKeyword.get(), mViewModel.mBranch);
    }

    public void setAppbarLayout() {
        // Expands the app bar without animation.
        mViewDataBinding.appbarLayout.setExpanded(true, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResumed();
    }
    @Override
    protected int getTitleLayout() {
        return R.layout.title_club;
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_club;
    }
}
