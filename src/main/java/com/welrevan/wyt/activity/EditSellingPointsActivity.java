/*
 * Hosts the selling-point editing layout and delegates its logic to EditSellingPointsViewModel.
 * The activity obtains the view model, sets it on the binding, initialises it, and registers it
 * for lifecycle calls, in that order. Both the system back key and the toolbar back button go to
 * the view model's onBack instead of closing the screen directly.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityEditSellingPointsBinding;
import com.welrevan.wyt.mvvm.vm.EditSellingPointsViewModel;

/**
 * 编辑卖点的页面
 */
public class EditSellingPointsActivity extends BaseMVVMActivity<ActivityEditSellingPointsBinding, EditSellingPointsViewModel> {

    /**
     * Public keys that other code can use; matching depends on the string values, not the constant
     * names, so changing a value breaks any counterpart still using the old string.
     */
    public static final String S_PRONO = "prodNo";
    public static final String S_PRODALIAS = "prodAlias";
    public static final String S_BRANDNAME = "brandName";
    public static final String S_MERINTRODUCTION = "merIntroduction";
    public static final String S_MERINTSALESTALK = "salesTalk";

    private EditSellingPointsViewModel mEditSellingPointsViewModel;

    @Override
    protected EditSellingPointsViewModel createViewModel() {
        return new EditSellingPointsViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        mEditSellingPointsViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mEditSellingPointsViewModel);
        mEditSellingPointsViewModel.init(this, mViewDataBinding);
        setActivityLifecycle(mEditSellingPointsViewModel);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only if onBack itself finishes
        // it.
        mEditSellingPointsViewModel.onBack();
    }

    @Override
    protected void onClickBack(View v) {
        // Sends the toolbar back button down the same path as the system back key.
        onBackPressed();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_selling_points;
    }

}
