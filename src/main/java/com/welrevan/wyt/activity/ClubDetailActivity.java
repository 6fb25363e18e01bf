package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityClubDetailBinding;
import com.welrevan.wyt.mvvm.vm.ClubDetailViewModel;

/**
 * One activity of the health club ("healthClubsBean" extra from the club list): its figures and
 * the customers that joined it or not.
 */
public class ClubDetailActivity extends BaseMVVMActivity<ActivityClubDetailBinding, ClubDetailViewModel> {
    private ClubDetailViewModel mViewModel;

    @Override
    protected ClubDetailViewModel createViewModel() {
        return new ClubDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = createViewModel();
        setActivityLifecycle(mViewModel);
        mViewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_club_detail;
    }
}
