/*
 * Shows the sales-assistant info editing layout and leaves all behaviour to
 * EditSalesManInfoViewModel; the activity only creates that view model, initialises it with itself
 * and the binding, and sets it on the layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityEditSalesManInfoBinding;
import com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel;

/**
 * 修改销售助理信息
 */
public class EditSalesManInfoActivity extends BaseMVVMActivity<ActivityEditSalesManInfoBinding, EditSalesManInfoViewModel> {

    @Override
    protected EditSalesManInfoViewModel createViewModel() {
        return new EditSalesManInfoViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // A fresh view model is built on every call to initAfterView and initialised before the
        // layout receives it.
        EditSalesManInfoViewModel mEditLinkManViewModel = createViewModel();
        mEditLinkManViewModel.init(this, mViewDataBinding);
        mViewDataBinding.setViewmodel(mEditLinkManViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_sales_man_info;
    }
}
