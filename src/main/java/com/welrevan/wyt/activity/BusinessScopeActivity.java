/*
 * Shows a business-scope screen backed by BusinessScopeViewModel. It sets the title's right-hand
 * text to "确定" ("confirm") and forwards presses on that control to the view model's own
 * onClickRight handler. The field holds the instance that is bound, initialised and given the
 * lifecycle.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityBusinessScopeBinding;
import com.welrevan.wyt.mvvm.vm.BusinessScopeViewModel;

public class BusinessScopeActivity extends BaseMVVMActivity<ActivityBusinessScopeBinding, BusinessScopeViewModel> {

    private BusinessScopeViewModel businessScopeViewModel;

    @Override
    protected BusinessScopeViewModel createViewModel() {
        return new BusinessScopeViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        businessScopeViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(businessScopeViewModel);
        // The right-hand title text is set before the view model's init runs.
        setTitleRight("确定");
        businessScopeViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(businessScopeViewModel);
    }

    @Override
    protected void onClickRight(View view) {
        // The click goes to the same view model instance bound in initAfterView, and the pressed
        // view is passed through unchanged.
        businessScopeViewModel.onClickRight(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_business_scope;
    }
}
