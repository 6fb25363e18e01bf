/*
 * Hosts the clue detail screen and exposes its view model's branch id, product number and merUnit
 * to other code. initAfterView creates the view model, registers it for lifecycle calls,
 * initializes it and binds it, and the title's right button opens its data declaration dialog.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityClueDetailBinding;
import com.welrevan.wyt.mvvm.vm.ClueDetailViewModel;

public class ClueDetailActivity extends BaseMVVMActivity<ActivityClueDetailBinding, ClueDetailViewModel> {
    /**
     * Public key strings for the branchId, prod and type values.
     */
    public static final String KEY_BRANCHID = "branchId";
    public static final String KEY_PROD = "prod";
    public static final String KEY_TYPE = "type";

    private ClueDetailViewModel mViewModel;

    @Override
    protected ClueDetailViewModel createViewModel() {
        return new ClueDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mViewModel = createViewModel();
        setActivityLifecycle(mViewModel);
        mViewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(mViewModel);
    }

    @Override
    protected void onClickRight(View v) {
        mViewModel.showDataDeclarationDialog();
    }

    /**
     * These getters read view model fields directly, so they work only after initAfterView has set
     * mViewModel.
     */
    public String getBranchId() {
        return mViewModel.mBranchId;
    }

    public String getProdNo() {
        return mViewModel.mProdNo;
    }

    public String getMerUnit() {
        return mViewModel.merUnit;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_clue_detail;
    }
}
