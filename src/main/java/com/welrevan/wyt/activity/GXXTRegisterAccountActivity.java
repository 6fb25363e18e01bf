/*
 * Account registration step: creates GXXTRegisterAccountViewModel, initializes it with the
 * activity and binding, and then sets it on the layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityGxxtRegisterAccountBinding;
import com.welrevan.wyt.mvvm.vm.GXXTRegisterAccountViewModel;

public class GXXTRegisterAccountActivity extends BaseMVVMActivity<ActivityGxxtRegisterAccountBinding, GXXTRegisterAccountViewModel> {

    @Override
    protected GXXTRegisterAccountViewModel createViewModel() {
        return new GXXTRegisterAccountViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gxxt_register_account;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The view model is held only by this local and by the binding. The activity keeps no
        // field for it and does not register it for lifecycle callbacks.
        GXXTRegisterAccountViewModel viewModel = createViewModel();
        viewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(viewModel);
    }
}
