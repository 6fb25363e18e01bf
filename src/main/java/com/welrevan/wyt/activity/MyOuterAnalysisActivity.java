/*
 * Plain screen that only gives BaseActivity the activity_my_outer_analysis layout, with no view
 * model.
 */
package com.welrevan.wyt.activity;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;

public class MyOuterAnalysisActivity extends BaseActivity {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_my_outer_analysis;
    }
}
