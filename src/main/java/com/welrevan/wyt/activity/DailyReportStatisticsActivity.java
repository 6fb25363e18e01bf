/*
 * Sets up the daily report statistics screen: the view model is obtained, bound to the layout,
 * initialised with the binding and this activity, and tied to the activity lifecycle. The status
 * bar gets dark icons, and the back key is handed to the view model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityDailyReportStatisticsBinding;
import com.welrevan.wyt.mvvm.vm.DailyReportStatisticsViewModel;

public class DailyReportStatisticsActivity extends BaseMVVMActivity<ActivityDailyReportStatisticsBinding, DailyReportStatisticsViewModel> {

    private ImmersionBar mImmersionBar;
    /**
     * Set in initAfterView; it is null before then, so the getter and onBackPressed rely on that
     * method having run.
     */
    private DailyReportStatisticsViewModel mDailyReportStatisticsViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_daily_report_statistics;
    }

    @Override
    protected DailyReportStatisticsViewModel createViewModel() {
        return new DailyReportStatisticsViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Goes through findOrCreateViewModel rather than calling createViewModel directly, unlike
        // several sibling screens.
        mDailyReportStatisticsViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mDailyReportStatisticsViewModel);
        mDailyReportStatisticsViewModel.init(mViewDataBinding, this);
        setActivityLifecycle(mDailyReportStatisticsViewModel);
        // Requests dark status-bar icons; 0.2f is the extra alpha ImmersionBar uses on devices
        // that cannot darken the icons.
        mImmersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public DailyReportStatisticsViewModel getDailyReportStatisticsViewModel() {
        return mDailyReportStatisticsViewModel;
    }

    /**
     * super is not called, so the screen closes on back only if the view model closes it.
     */
    @Override
    public void onBackPressed() {
        mDailyReportStatisticsViewModel.onBackPressed();
    }
}
