/*
 * Landscape screen for statistical history. initAfterView hands the launching intent to the view
 * model's init together with the activity and binding, so reading the extras is left to the view
 * model; the view model is then bound and passed to setActivityLifecycle. finish only delegates to
 * the default.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityStatisticalHistoryBinding;
import com.welrevan.wyt.mvvm.vm.StatisticalHistoryViewModel;

public class StatisticalHistoryActivity extends BaseMVVMActivity<ActivityStatisticalHistoryBinding, StatisticalHistoryViewModel> {

    StatisticalHistoryViewModel viewModel;
    @Override
    protected StatisticalHistoryViewModel createViewModel() {
        return new StatisticalHistoryViewModel();
    }

    @Override
    protected void initequestedOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        Intent intent = getIntent();
        // init runs before setViewmodel, so the binding gets the view model only after it has been
        // initialized.
        viewModel.init(this,mViewDataBinding,intent);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_statistical_history;
    }
}
