/*
 * Shows the third-address list screen by binding a ThirdAddressViewModel to
 * activity_third_address_list and letting the view model set itself up with this activity and the
 * binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityThirdAddressListBinding;
import com.welrevan.wyt.mvvm.vm.ThirdAddressViewModel;

public class ThirdAddressActivity extends BaseMVVMActivity<ActivityThirdAddressListBinding, ThirdAddressViewModel> {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_third_address_list;
    }

    @Override
    protected ThirdAddressViewModel createViewModel() {
        return new ThirdAddressViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        ThirdAddressViewModel viewModel = findOrCreateViewModel();
        // The view model is attached to the binding before init, so the binding already holds it
        // when init runs.
        this.mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
    }
}
