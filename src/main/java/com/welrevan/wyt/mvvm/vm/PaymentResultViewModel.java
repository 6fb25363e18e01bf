/*
 * Fills the payment result screen from the intent extras written by
 * PaymentQRCodeViewModel.goToResult, and handles its two navigation buttons. init shows success or
 * timeout, and shows a platform-sign alert when a share object was passed. It shows the amount and
 * hides the order row for blank or multi-order codes. goToCart returns to the main screen on its
 * second page. goToOrderDetail opens the order list unless the user came from there, and finishes
 * this screen in both cases.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.components.alert.NDCustomAlertViewModel;
import com.welrevan.wyt.aaakotlin.data.ShareObject;
import com.welrevan.wyt.aaakotlin.pages.oder.state.OrderStatusComposeTool;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivityPaymentResultBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.TextUtils;

public class PaymentResultViewModel implements SimpleActivityLifecycle {
    /**
     * Alert state handed to the compose view in init, and filled with the platform-sign content
     * only when that extra is present.
     */
    private NDCustomAlertViewModel alertVM;

    {
        alertVM = new NDCustomAlertViewModel();
    }

    public void init(BaseActivity baseActivity, ActivityPaymentResultBinding dataBinding) {
        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;

        boolean isSuccess = baseActivity.getIntent().getBooleanExtra("isSuccess", false);
        isFromOrderDetailOrList = mBaseActivity.getIntent().
                getBooleanExtra("isFromOrderDetailOrList",false);

        String fee = mBaseActivity.getIntent().getStringExtra("fee");
        String orderCode = mBaseActivity.getIntent().getStringExtra("orderCode");
        ShareObject platformSignObject = (ShareObject) mBaseActivity.getIntent().getParcelableExtra("platformSignObject");

        OrderStatusComposeTool.buildAlert(dataBinding.composeView, alertVM);
        if (platformSignObject != null) {
            OrderStatusComposeTool.alertPlatformSign(alertVM, platformSignObject);
        }

        // Only the failure case swaps the result icon and shows the extra tip line. The success
        // case keeps the layout's defaults.
        if (!isSuccess) {
            mDataBinding.resultIcon.setActualImageResource(R.drawable.zfcs_img);
        }
        mDataBinding.resultTip.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        // The two literals mean "payment succeeded" and "payment timed out".
        mDataBinding.resultTxt.setText(isSuccess ? "支付成功" : "支付超时");

        mDataBinding.orderNum.setText(orderCode);
        mDataBinding.orderFee.setText(Utils.getApp().getResources().getString(R.string.user_info_price_symbol, fee));

        // Blank codes or comma-joined codes for several orders hide the order row, and the fee row
        // is then centred in its place.
        if (TextUtils.isEmpty(orderCode) || orderCode.contains(",")){
            mDataBinding.llOrder.setVisibility(View.GONE);
            LinearLayout.LayoutParams feeParams = (LinearLayout.LayoutParams)mDataBinding.llFee.getLayoutParams();
            feeParams.gravity = Gravity.CENTER;
        }else {
            mDataBinding.orderNum.setText(orderCode);
        }
    }

    private BaseActivity mBaseActivity;
    private ActivityPaymentResultBinding mDataBinding;
    private boolean isFromOrderDetailOrList;

    /**
     * Clears the activities above the main screen and opens it on the page with index 1.
     */
    public void goToCart(View view) {
        ARouter.getInstance().build("/activity/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withInt("defPage", 1)
                .navigation(mBaseActivity);
        mBaseActivity.finish();
    }

    /**
     * When the payment began from an order detail or order list, finishing alone returns there.
     * Otherwise the order list opens at its first tab.
     */
    public void goToOrderDetail(View view) {
        if(!isFromOrderDetailOrList){
            ARouter.getInstance().build("/activity/orderState")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .withInt("curr_page", 0)
                    .navigation(mBaseActivity);
        }
        mBaseActivity.finish();
    }
}
