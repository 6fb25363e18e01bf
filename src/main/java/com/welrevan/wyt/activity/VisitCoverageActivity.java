/*
 * Shows visit coverage for a time range. setParameter copies the launching Intent's extras into
 * fields. The time range and the three store figures go to the view model's init, while analyzeId,
 * analyzeType, roleType and supUserId stay on the activity and are read through the getters and
 * the public field.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitCoverageBinding;
import com.welrevan.wyt.mvvm.vm.VisitCoverageViewModel;

public class VisitCoverageActivity extends BaseMVVMActivity<ActivityVisitCoverageBinding, VisitCoverageViewModel> {

    private String analyzeId;

    private int analyzeType;
    private String startTime;
    private String endTime;
    private int roleType;
    private VisitCoverageViewModel mViewModel;
    private String totalStores;
    private String visitedShopsNum;
    private String visitCoverage;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_coverage;
    }

    @Override
    protected VisitCoverageViewModel createViewModel() {
        return new VisitCoverageViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        //获取传递的参数
        setParameter();
        // setParameter must have run first; otherwise these fields would still be null.
        mViewModel.init(mViewDataBinding, this, startTime, endTime,totalStores,visitedShopsNum,visitCoverage);
        setActivityLifecycle(mViewModel);
    }

    /**
     * Missing int extras default to 0 and missing strings to null; calling this again re-reads the
     * same Intent.
     */
    public void setParameter() {
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        analyzeId = getIntent().getStringExtra("analyzeId");
        analyzeType = getIntent().getIntExtra("analyzeType",0);
        roleType = getIntent().getIntExtra("roleType",0);
        //已建档门店，已拜访门店，拜访覆盖率;
        totalStores = getIntent().getStringExtra("value_1_1");
        visitedShopsNum= getIntent().getStringExtra("value_1_2");
        visitCoverage = getIntent().getStringExtra("value_1_3");
        supUserId =  getIntent().getStringExtra("supUserId");
    }

    /**
     * The getters return values cached by setParameter, so they give null or 0 before
     * initAfterView has run.
     */
    public String getStartTime() {
        return startTime;
    }
    public String getEndTime() {
        return endTime;
    }
    public String getAnalyzeId() {
        return analyzeId;
    }
    public int getAnalyzeType() {
        return analyzeType;
    }
    public int getRoleType() {
        return roleType;
    }

    /**
     * Filled from the supUserId extra in setParameter; unlike the other values, it is public and
     * has no getter.
     */
    public String supUserId;//员工ID
}
