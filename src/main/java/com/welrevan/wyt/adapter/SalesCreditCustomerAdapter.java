/*
 * Lists credit customers with name, code, address, distance and a state badge whose text,
 * background and color follow creditFlag. Tapping the badge passes the bean to the OpClickListener
 * given at construction. setShowDistance turns the distance column on or off for all rows at once.
 */
package com.welrevan.wyt.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesCreditCustomerListResult;

/**
 * describe: 授信客户adapter
 */
public class SalesCreditCustomerAdapter extends BaseQuickAdapter<SalesCreditCustomerListResult.SalesCreditCustomerBean, BaseViewHolder> {

    /**
     * May be null; the badge click checks it before calling.
     */
    OpClickListener listener;

    private boolean showDistance = false;

    public SalesCreditCustomerAdapter(OpClickListener listener) {
        super(R.layout.item_sales_credit_customer);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesCreditCustomerListResult.SalesCreditCustomerBean item) {
        helper.setText(R.id.tv_name,item.custName);
        helper.setText(R.id.tv_code,item.danwBh);
        helper.setText(R.id.tv_address,item.address);
        // creditFlag 0 gives the revoked style: text "撤销", the cancel background and the gray text
        // color. Any other value gives the granted style.
        helper.setText(R.id.tv_state,item.creditFlag == 0?"撤销":"授信");
        helper.setText(R.id.tv_distance,item.distanceStr);
        // The distance text is always set but is shown only when showDistance is true; the line
        // beside it follows the same flag.
        helper.setGone(R.id.tv_distance,showDistance);
        helper.setGone(R.id.v_distance_line,showDistance);
        helper.setBackgroundRes(R.id.tv_state,item.creditFlag == 0?R.drawable.bg_credit_customer_cancel:R.drawable.bg_credit_customer);
        helper.setTextColor(R.id.tv_state, Color.parseColor(item.creditFlag == 0?"#444444":"#FF6F21"));
        helper.getView(R.id.tv_state).setOnClickListener(view -> {
            if (listener != null)
                listener.opSalesCreditCustomer(item);
        });
    }

 
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
        // Rebinds every row so the new distance setting takes effect at once.
        notifyDataSetChanged();
    }

    public interface OpClickListener {
        void opSalesCreditCustomer(SalesCreditCustomerListResult.SalesCreditCustomerBean bean);
    }
}
