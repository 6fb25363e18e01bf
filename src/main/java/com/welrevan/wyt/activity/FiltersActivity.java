/*
 * Shows a drop-down filter menu with four titled columns and prints the current filter state after
 * each choice. Selections are read back from the FilterUrl singleton, which is shared across the
 * process and emptied when this screen is destroyed.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseEmptyMVVMActivity;
import com.welrevan.wyt.databinding.ActivityFiltersBinding;
import com.welrevan.wyt.entity.FilterUrl;
import com.welrevan.wyt.list.adapter.DropMenuAdapter;

public class FiltersActivity extends BaseEmptyMVVMActivity<ActivityFiltersBinding> implements OnFilterDoneListener, View.OnClickListener {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_filters;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        String selectTitle[] = {"第一个", "第二个", "第三个", "第四个"};
        mViewDataBinding.dropDownMenu.setMenuAdapter(new DropMenuAdapter(this, selectTitle, this));

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // The indicator text comes from FilterUrl rather than from the callback arguments, and for
        // position 3 the column title is left unchanged.
        if (position != 3) {
            mViewDataBinding.dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
        }

        mViewDataBinding.dropDownMenu.close();

        // Shows the whole accumulated FilterUrl state, not just the latest choice.
        mViewDataBinding.filterContentView.setText(FilterUrl.instance().toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared FilterUrl so a later screen does not see these selections.
        FilterUrl.instance().clear();
    }
}
