/*
 * Shows credit customers plus a placeholder row of TYPE_EMPTY, which is itself an item in the data
 * list and uses the half-height empty layout. Customer rows show name, code, a state badge and the
 * receivable amount. When overdue days parse to a positive number, they also show the overdue days
 * and amount. The empty row's wording, text style, top margin and image depend on
 * mOnlySearchOverdue, set through setmOnlySearchOverdue.
 */
package com.welrevan.wyt.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesCreditCustomerListResult;

import java.util.List;

/**
 * describe: 授信客户adapter
 */
public class SalesCreditDetailCustAdapter extends BaseMultiItemQuickAdapter<SalesCreditCustomerListResult.SalesCreditCustomerBean,BaseViewHolder> {

    public static final int TYPE_LIST = 0;
    public static final int TYPE_EMPTY = 1;

    /**
     * Read only when an empty row binds; the setter does not refresh, so the caller must notify
     * the adapter for a change to show.
     */
    private boolean mOnlySearchOverdue;

    public SalesCreditDetailCustAdapter(List<SalesCreditCustomerListResult.SalesCreditCustomerBean> data){
        super(data);
        addItemType(TYPE_EMPTY,R.layout.empty_view_half);
        addItemType(TYPE_LIST,R.layout.item_sales_credit_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesCreditCustomerListResult.SalesCreditCustomerBean item) {

        switch (helper.getItemViewType()){
            case TYPE_LIST:
                helper.setText(R.id.tv_name,item.custName);
                helper.setText(R.id.tv_code,item.danwBh);
                helper.setText(R.id.tv_state,item.creditFlag == 0?"撤销":"授信");
                helper.setBackgroundRes(R.id.tv_state,item.creditFlag == 0?R.drawable.bg_credit_customer_cancel:R.drawable.bg_credit_customer);
                helper.setTextColor(R.id.tv_state, Color.parseColor(item.creditFlag == 0?"#444444":"#FF6F21"));
                // Registers ll_state for the library's item-child click callback rather than a
                // direct listener, so the host receives the click together with the adapter
                // position.
                helper.addOnClickListener(R.id.ll_state);

                // A null or empty amount shows "--".
                if(!TextUtils.isEmpty(item.receAmountStr)){
                    helper.setText(R.id.tv_rece_amount,item.receAmountStr);
                }else{
                    helper.setText(R.id.tv_rece_amount,"--");
                }

                // Stays 0 when overdueDays is null, "--" or not a whole number, because the parse
                // throws and the exception is only printed.
                int days = 0;
                try {
                    days = Integer.parseInt(item.overdueDays);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Example: overdueDays "12" parses to 12 and shows "逾期12天", with the amount or
                // "--". The values "0", "--" and "" all hide the three overdue views.
                if(!TextUtils.isEmpty(item.overdueDays)
                        && !"--".equals(item.overdueDays) && days > 0){
                    helper.setGone(R.id.tv_overdue_amount,true);
                    helper.setGone(R.id.tv_overdue_amount_title,true);
                    helper.setGone(R.id.tv_overdue_days,true);

                    helper.setText(R.id.tv_overdue_days,"逾期" + item.overdueDays + "天");
                    helper.setText(R.id.tv_overdue_amount,!TextUtils.isEmpty(item.overdueAmountStr)?item.overdueAmountStr:"--");
                }else{
                    helper.setGone(R.id.tv_overdue_amount,false);
                    helper.setGone(R.id.tv_overdue_amount_title,false);
                    helper.setGone(R.id.tv_overdue_days,false);
                }

                break;
            case TYPE_EMPTY:
                // Each branch sets the text, color, size, top margin and image visibility, so a
                // reused holder keeps nothing from the other mode.
                if (mOnlySearchOverdue) {
                    TextView tv = helper.getView(R.id.empty_view_txt);
                    tv.setText("未查询到逾期客户");
                    tv.setTextColor(Color.parseColor("#999999"));
                    tv.setTextSize(13);
                    // Requires the text view's parent to be a ConstraintLayout. The margin is
                    // converted from dp to pixels: 103 dp here against 25 dp in the default
                    // branch.
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
                    lp.topMargin = SizeUtils.dp2px(103);
                    tv.setLayoutParams(lp);
                    helper.setGone(R.id.empty_view_img, false);
                } else {
                    TextView tv = helper.getView(R.id.empty_view_txt);
                    tv.setText("暂无客户信息");
                    tv.setTextColor(Color.parseColor("#666666"));
                    tv.setTextSize(14);
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
                    lp.topMargin = SizeUtils.dp2px(25);
                    tv.setLayoutParams(lp);
                    helper.setGone(R.id.empty_view_img, true);
                }
                break;
        }
    }

    public void setmOnlySearchOverdue(boolean onlySearchOverdue) {
        this.mOnlySearchOverdue = onlySearchOverdue;
    }
}
