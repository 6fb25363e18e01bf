/*
 * Shows a planned-versus-actual visit rate screen built from values passed in the launching
 * intent. The intent extras are copied into fields first. The time range and the three count/rate
 * strings go to the view model's init. The remaining fields stay readable through the getters.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityVisitPlanRealityRateBinding;
import com.welrevan.wyt.mvvm.vm.VisitPlanRealityRateViewModel;

public class VisitPlanRealityRateActivity extends BaseMVVMActivity<ActivityVisitPlanRealityRateBinding, VisitPlanRealityRateViewModel> {
    /**
     * Public and filled from the "supUserId" extra in setParameter. No getter exists for it.
     */
    public String supUserId;
    private int analyzeType;
    private int roleType;
    private String startTime;
    private String endTime;
    private String analyzeId;
    private String planVisitCount;
    private String visitCount;
    private String planRealityRate;
    private VisitPlanRealityRateViewModel mViewModel;

    @Override
    protected VisitPlanRealityRateViewModel createViewModel() {
        return new VisitPlanRealityRateViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mViewModel);
        // Must run before init, because init receives the fields setParameter fills; called later,
        // init would get nulls.
        setParameter();
        mViewModel.init(mViewDataBinding, this, startTime, endTime, planVisitCount, visitCount, planRealityRate);
        setActivityLifecycle(mViewModel);
    }

    /**
     * Missing string extras leave their field null, and missing int extras default to 0.
     */
    public void setParameter() {
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        analyzeId = getIntent().getStringExtra("analyzeId");
        analyzeType = getIntent().getIntExtra("analyzeType", 0);
        roleType = getIntent().getIntExtra("roleType", 0);
        // The extras "value_2_1", "value_2_2" and "value_2_3" hold the planned count, the actual
        // count and the rate, all as strings.
        planVisitCount = getIntent().getStringExtra("value_2_1");
        visitCount = getIntent().getStringExtra("value_2_2");
        planRealityRate = getIntent().getStringExtra("value_2_3");
        supUserId = getIntent().getStringExtra("supUserId");
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * analyzeId, analyzeType and roleType are not passed to init, so these getters are the only
     * way they leave the activity.
     */
    public String getAnalyzeId() {
        return analyzeId;
    }

    public int getAnalyzeType() {
        return analyzeType;
    }

    public int getRoleType() {
        return roleType;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_visit_plan_reality_rate;
    }


}
