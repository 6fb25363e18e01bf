/*
 * Lists receivable records and uses the same list for placeholder rows when there is no data. The
 * holder's view type picks one of four layouts: a data row, an empty search result, an error, or a
 * customer that is not bound. Error rows inflate their layout and bind nothing. Data rows show
 * branch, customer, code, receivable amount and kpy text, plus an overdue amount whose styling
 * depends on its value.
 */
package com.welrevan.wyt.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ReceivableDetailResult;

import java.util.List;

public class ReceivableDetailAdapter extends BaseMultiItemQuickAdapter<ReceivableDetailResult.DataBean.ReceivableListBean, BaseViewHolder> {

    /**
     * These values are the item types registered in the constructor and matched in convert.
     */
    public static final int TYPE_ITEM = 0;//显示数据
    public static final int TYPE_EMPTY = 1;//没有搜索到数据时候显示的
    public static final int TYPE_ERROR = 2;//报错
    public static final int TYPE_NO_BINDING_CUSTOMER = 3;//未绑定客户


    public ReceivableDetailAdapter(List<ReceivableDetailResult.DataBean.ReceivableListBean> data) {
        super(data);
        addItemType(TYPE_ITEM, R.layout.item_receivable_detail);
        // Empty and not-bound rows both set empty_view_txt, so each of those layouts must contain
        // that id.
        addItemType(TYPE_EMPTY, R.layout.empty_view_half);
        addItemType(TYPE_ERROR, R.layout.error_view_half);
        addItemType(TYPE_NO_BINDING_CUSTOMER, R.layout.empty_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivableDetailResult.DataBean.ReceivableListBean item) {
        // Switches on the holder's view type, which comes from the layout that was registered for
        // the row.
        switch (helper.getItemViewType()) {
            case TYPE_NO_BINDING_CUSTOMER:
                helper.setText(R.id.empty_view_txt, R.string.empty_no_binding_cust);
                break;
            case TYPE_EMPTY:
                helper.setText(R.id.empty_view_txt, R.string.empty_search_str);
                break;
            case TYPE_ITEM:
                helper.setText(R.id.tv_branch_name, item.getBranchName());
                helper.setText(R.id.tv_cust_name, item.getCustName());
                helper.setText(R.id.tv_danw_bh, item.getDanwBh());
                helper.setText(R.id.tv_receivable_amount, item.getReceivableAmount());
                helper.setText(R.id.tv_kpy, item.getKpy());
                //超期的显示
                if (TextUtils.isEmpty(item.getCqamount()) || item.getCqamount().equals("0") || item.getCqamount().equals("0.00")) {
                    // An overdue amount that is empty, "0" or "0.00" counts as not overdue. It
                    // shows "未超期" in normal dark text, with the currency sign and icon hidden. Any
                    // other string, including "0.0" or "12.50", is shown bold in the price color
                    // with the sign and icon.
                    helper.setGone(R.id.tv_rmb, false);
                    helper.setTextColor(R.id.tv_cqamount, mContext.getResources().getColor(R.color.text_222222));
                    ((TextView)helper.getView(R.id.tv_cqamount)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    helper.setText(R.id.tv_cqamount, "未超期");
                    helper.setGone(R.id.iv_cq, false);
                } else {
                    // Each branch sets visibility, color, weight and text, so a recycled row never
                    // keeps the look of the other case.
                    helper.setGone(R.id.tv_rmb, true);
                    helper.setTextColor(R.id.tv_cqamount, mContext.getResources().getColor(R.color.item_price));
                    ((TextView)helper.getView(R.id.tv_cqamount)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    helper.setText(R.id.tv_cqamount,item.getCqamount());
                    helper.setGone(R.id.iv_cq, true);
                }

                break;
            default:
                break;
        }

    }

}
