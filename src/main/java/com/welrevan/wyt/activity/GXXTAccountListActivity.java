/*
 * Shows an account list for GXXT flows, configured by launch extras that ARouter injects into this
 * activity's public fields. Injection runs first in initAfterView, so the fields hold the launch
 * values by the time the model is initialized with this activity. The model is obtained through
 * findOrCreateViewModel and registered for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;
import com.welrevan.wyt.databinding.GxxtActivityAccountListBinding;
import com.welrevan.wyt.mvvm.vm.list.GXXTAccountListModel;

public class GXXTAccountListActivity extends BaseMVVMActivity<GxxtActivityAccountListBinding, GXXTAccountListModel> {

    /**
     * Launch parameter filled by injection; it stays 0 when the type extra is missing.
     */
    public int type;

    public String cartId;

    public String branchId;

    public String prodNo;

    /**
     * Becomes null after injection when no account extra was sent.
     */
    public GXXTAccountListResult.AccountObject account;

    public GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean product;

    private GXXTAccountListModel mGXXTAccountListModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.gxxt_activity_account_list;
    }

    @Override
    protected GXXTAccountListModel createViewModel() {
        return new GXXTAccountListModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Populates the public fields from the intent. Moving this after init would hand the model
        // an activity whose fields still hold their defaults.
        ARouter.getInstance().inject(this);
        mGXXTAccountListModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mGXXTAccountListModel);
        mGXXTAccountListModel.init(this, mViewDataBinding);
        setActivityLifecycle(mGXXTAccountListModel);
    }
}
