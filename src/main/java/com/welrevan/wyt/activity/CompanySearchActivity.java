/*
 * Hosts the company search screen: initAfterView obtains the view model through
 * findOrCreateViewModel, binds it to the layout and then initializes it with the activity and
 * binding.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCompanySearchBinding;
import com.welrevan.wyt.mvvm.vm.CompanySearchViewModel;

public class CompanySearchActivity extends BaseMVVMActivity<ActivityCompanySearchBinding, CompanySearchViewModel> {

    @Override
    protected CompanySearchViewModel createViewModel() {
        return new CompanySearchViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        CompanySearchViewModel viewModel = findOrCreateViewModel();
        // The view model is held only in this local variable; the activity keeps no field for it.
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_company_search;
    }
}
