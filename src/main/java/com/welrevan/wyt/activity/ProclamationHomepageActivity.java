/*
 * Shows a proclamation homepage. The view model is held only in a local variable, so after setup
 * the activity keeps no reference of its own and all behaviour lives in the view model.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityProclamationHomepageBinding;
import com.welrevan.wyt.mvvm.vm.ProclamationHomepageViewModel;

public class ProclamationHomepageActivity extends BaseMVVMActivity<ActivityProclamationHomepageBinding, ProclamationHomepageViewModel> {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_proclamation_homepage;
    }

    @Override
    protected ProclamationHomepageViewModel createViewModel() {
        return new ProclamationHomepageViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        ProclamationHomepageViewModel proclamationHomepageViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(proclamationHomepageViewModel);
        proclamationHomepageViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(proclamationHomepageViewModel);

        // No status-bar view is passed here, and ImmersionBar only switches to light status bar
        // icons. This styling runs after the view model has been initialised.
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .init();

    }
}
