/*
 * Static help screen that only inflates activity_recommend_merchandise_help, with no view model;
 * its beforeContentView override only calls the base.
 */
package com.welrevan.wyt.activity;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;

public class VisitAnalysisHelpActivity extends BaseActivity {
    @Override
    protected void beforeContentView() {
        super.beforeContentView();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_recommend_merchandise_help;
    }
}
