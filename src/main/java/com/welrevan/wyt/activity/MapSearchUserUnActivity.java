/*
 * Hosts the MapSearchUserUn screen with the same sequence as the other map search activities. It
 * styles the back icon and status bar, creates a view model bound to this activity, and passes the
 * binding to it. The view model is then set on the layout and registered with
 * setActivityLifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMapSearchUserUnBinding;
import com.welrevan.wyt.mvvm.vm.MapSearchUserUnViewModel;

public class MapSearchUserUnActivity extends BaseMVVMActivity<ActivityMapSearchUserUnBinding, MapSearchUserUnViewModel> {

    MapSearchUserUnViewModel viewModel;

    @Override
    protected MapSearchUserUnViewModel createViewModel() {
        return new MapSearchUserUnViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setNavigationIcon(R.drawable.back_dark);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        viewModel = createViewModel();
        viewModel.init(mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        // Registration comes last, after init and setViewmodel, so the view model already has its
        // binding when it is tied to the activity lifecycle.
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_map_search_user_un;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
