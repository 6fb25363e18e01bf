/*
 * Hosts the share screen for goods and orders, using the layout named by getLayoutResourceId.
 * initAfterView resizes the toolbar's parent to title_bar_height, collapses the v_sb view and
 * paints the status bar white, then creates a view model, binds it and calls its init with the
 * activity and binding. The soft keyboard is hidden on every pause.
 */
package com.welrevan.wyt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityShareReportOrderBinding;
import com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel;

/**
 * 分享商品&订单界面
 */
public class ShareReportOrderActivity extends BaseMVVMActivity<ActivityShareReportOrderBinding, ShareReportOrderViewModel> {

    private ShareReportOrderViewModel viewModel;

    @Override
    protected ShareReportOrderViewModel createViewModel() {
        return new ShareReportOrderViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        disableHiddenKeyBoard();

        ((ViewGroup)findViewById(R.id.toolbar).getParent()).getLayoutParams().height =
                getResources().getDimensionPixelSize(R.dimen.title_bar_height);
        // A zero height collapses the v_sb view, and the status bar is then given a plain white
        // color.
        findViewById(R.id.v_sb).getLayoutParams().height = 0;
        getWindow().setStatusBarColor(Color.WHITE);

        // A fresh instance is built here and stored, so the field and the binding refer to the
        // same view model.
        viewModel = createViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(this,mViewDataBinding);
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the default pause handling, whether the user leaves,
        // switches apps or finishes.
        KeyboardUtils.hideSoftInput(this);
        super.onPause();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_share_report_order;
    }
}
