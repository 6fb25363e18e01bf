/*
 * Hosts the sample list screen: the base class inflates the layout id returned here, and
 * initAfterView then gets a view model, binds it into the layout and hands it the activity and
 * binding so the view model can drive the list.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySampleListBinding;
import com.welrevan.wyt.mvvm.vm.SampleListViewModel;

public class SampleListActivity extends BaseMVVMActivity<ActivitySampleListBinding, SampleListViewModel> {


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sample_list;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        SampleListViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(SampleListActivity.this, mViewDataBinding);
    }

    @Override
    protected SampleListViewModel createViewModel() {
        return new SampleListViewModel();
    }
}
