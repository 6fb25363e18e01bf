/*
 * Registration screen that connects GXXTRegisterViewModel to its binding and to the activity
 * lifecycle, and hides the soft keyboard each time the activity pauses.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterBinding;
import com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel;

public class GXXTRegisterActivity extends BaseMVVMActivity<ActivityGxxtRegisterBinding, GXXTRegisterViewModel> {


    private GXXTRegisterViewModel viewModel;

    @Override
    protected GXXTRegisterViewModel createViewModel() {
        return new GXXTRegisterViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_register;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        viewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
        // Lifecycle registration happens last, after init and binding.
        setActivityLifecycle(viewModel);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so an open keyboard does not stay up when another screen comes to
        // the front.
        KeyboardUtils.hideSoftInput(this);
    }
}
