/*
 * Shows an order's detail. Order code, branch, customer, supplier and store-type values are read
 * from the launching intent and passed to the view model with the loading animator and binding.
 * Activity results are forwarded to UMShareAPI.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.umeng.socialize.UMShareAPI;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityOrderDetailBinding;
import com.welrevan.wyt.mvvm.vm.OrderDetailViewModel;

public class OrderDetailActivity extends BaseMVVMActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {

    public static final String KEY_SUPPLIER_ID = "SUPPLIER_ID";

    public static final String KEY_BRANCH_ID = "branchId";

    public static final String KEY_BRANCH_NAME = "BRANCH_NAME";

    public static final String KEY_CUST_ID = "custId";

    public static final String KEY_ORDER_CODE = "orderCode";

    public static final String KEY_STORE_TYPE = "storeType";

    /**
     * Read with a default of false, so the buy-again button stays hidden unless the caller sets
     * it.
     */
    public static final String KEY_SHOW_BUY_BTN = "SHOW_BUY_BTN";  //是否显示重新购买按钮


    @Override
    protected OrderDetailViewModel createViewModel() {
        return new OrderDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        OrderDetailViewModel viewModel = createViewModel();
        Intent intent = getIntent();
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
        boolean showBuyBtn = intent.getBooleanExtra(KEY_SHOW_BUY_BTN, false);
        mViewDataBinding.buyAgain.setVisibility(showBuyBtn ? View.VISIBLE : View.GONE);
        // store type may arrive either as a string or as an int extra
        String typeStr = intent.getStringExtra(KEY_STORE_TYPE);
        // Bundle returns the default when the extra has another type, so a String extra gives 1
        // here, and an int extra gives null for typeStr above.
        int typeInt = intent.getIntExtra(KEY_STORE_TYPE, 1);

        // A parsable string wins, so "2" gives 2. An unparsable one such as "x" only prints the
        // trace, keeping the int extra or 1.
        if(typeStr!= null) {
            try {
                typeInt = Integer.parseInt(typeStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The string extras may be null when the caller leaves them out, and they reach init
        // unchanged.
        viewModel.init(this, getAnimatorLoading(),
                intent.getStringExtra(KEY_ORDER_CODE),
                intent.getStringExtra(KEY_BRANCH_ID), intent.getStringExtra(KEY_CUST_ID),
                intent.getStringExtra(KEY_SUPPLIER_ID),
                intent.getStringExtra(KEY_BRANCH_NAME),
                typeInt,
                mViewDataBinding);
    }

    /**
     * The empty override means the base class does none of its own work on the status bar view for
     * this screen.
     */
    @Override
    protected void setToolBarHeight(View vStatusBar) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs these results to finish any share or login flow started from this
        // screen, and it gets them after super has run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_order_detail;
    }
}
