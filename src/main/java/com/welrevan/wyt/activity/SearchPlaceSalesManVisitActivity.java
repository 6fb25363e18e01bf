/*
 * Shows the place-based salesman visit search screen. The view model is created, bound,
 * initialised and registered for lifecycle callbacks. A notice then tells the user the feature is
 * being retired. Successful results from started screens are forwarded to the view model.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySearchPlaceSalesManVisitBinding;
import com.welrevan.wyt.mvvm.vm.SearchPlaceSalesManVisitViewModel;
import com.welrevan.wyt.utils.DialogUtils;

public class SearchPlaceSalesManVisitActivity extends BaseMVVMActivity<ActivitySearchPlaceSalesManVisitBinding, SearchPlaceSalesManVisitViewModel> {
    private SearchPlaceSalesManVisitViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_search_place_sales_man_visit;
    }

    @Override
    protected SearchPlaceSalesManVisitViewModel createViewModel() {
        return new SearchPlaceSalesManVisitViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(SearchPlaceSalesManVisitActivity.this, mViewDataBinding);
        setActivityLifecycle(viewModel);

        // The notice runs every time initAfterView runs and points to the "客户拜访" entry under
        // "我的>工作管理". No callback is passed, so "知道了" does not close the screen.
        DialogUtils.alert(this, "提示", "功能即将停用，请使用“我的>工作管理>客户拜访“进行拜访", "知道了", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the view model.
        if (resultCode == RESULT_OK) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
