/*
 * Binds the GXXT cart-confirmation layout to a GXXTConfirmCartListModel obtained through
 * findOrCreateViewModel. It initializes the model with this activity and the binding and registers
 * it for base-class lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.GxxtActivityConfirmCartListBinding;
import com.welrevan.wyt.mvvm.vm.list.GXXTConfirmCartListModel;

public class GXXTConfirmCartListActivity extends BaseMVVMActivity<GxxtActivityConfirmCartListBinding, GXXTConfirmCartListModel> {

    /**
     * Assigned in initAfterView and used only there in this class.
     */
    private GXXTConfirmCartListModel mGXXTConfirmCartListModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gxxt_activity_confirm_cart_list;
    }

    @Override
    protected GXXTConfirmCartListModel createViewModel() {
        return new GXXTConfirmCartListModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mGXXTConfirmCartListModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mGXXTConfirmCartListModel);
        mGXXTConfirmCartListModel.init(this, mViewDataBinding);
        // Registration follows init, so lifecycle events reach a configured model.
        setActivityLifecycle(mGXXTConfirmCartListModel);
    }
}
