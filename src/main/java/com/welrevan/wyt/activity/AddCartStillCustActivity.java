/*
 * Hosts a screen whose content and logic live in AddCartStillCustViewModel: the activity gets the
 * view model, binds it to the layout, initialises it and attaches it to the lifecycle. Pressing
 * the title bar's right-hand control opens a tip dialog with a fixed explanatory layout.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityAddCartStillCustBinding;
import com.welrevan.wyt.mvvm.vm.list.AddCartStillCustViewModel;
import com.welrevan.wyt.utils.DialogUtils;

public class AddCartStillCustActivity extends BaseMVVMActivity<ActivityAddCartStillCustBinding, AddCartStillCustViewModel> {

    @Override
    protected AddCartStillCustViewModel createViewModel() {
        return new AddCartStillCustViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The view model comes from findOrCreateViewModel rather than createViewModel, so the base
        // class decides whether a new instance is built.
        final AddCartStillCustViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this, mViewDataBinding);

        setActivityLifecycle(viewModel);
    }

    @Override
    protected void onClickRight(View view) {
        // The dialog title "数据说明" means "data notes". The body comes entirely from the dialog
        // layout resource.
        DialogUtils.buildTipDialog(this, "数据说明", R.layout.dialog_add_cart_still_cust_tip)
                .show();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_cart_still_cust;
    }
}
