/*
 * Help screen that reads the "type" and "title" extras before the content view is set and uses the
 * title as the activity title.
 */
package com.welrevan.wyt.activity;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;

public class HelpActivity extends BaseActivity {

    private int mType;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.include_toolbar_normal;
    }

    @Override
    protected void beforeContentView() {
        super.beforeContentView();

        // Falls back to -1 when the caller sends no "type" extra.
        mType = getIntent().getIntExtra("type", -1);
        setTitle(getIntent().getStringExtra("title"));
    }
}
