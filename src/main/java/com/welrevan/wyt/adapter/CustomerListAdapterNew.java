/*
 * Renders a newer customer row layout. Each row shows a status-aware name, the consignee address,
 * a distance, a customer-type line that can carry an order count in coloured text, and an optional
 * keyword. Behaviour is fixed at construction by isSecond and a store type, and rows report clicks
 * through CusClickListener with both the item and its position. setHasMore attaches or removes a
 * shared "no more" footer, and setNewData resets the stored selection that getCheckItem returns.
 */
package com.welrevan.wyt.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.utils.CustomerUtils;

import java.math.BigDecimal;
import java.util.List;

public class CustomerListAdapterNew extends BaseQuickAdapter<CustomerSerachResult.DataBean.SalesManCustListBean,
        BaseViewHolder> {

    CustomerSerachResult.DataBean.SalesManCustListBean checkItem;
    boolean hasMore = false;
    boolean isSecond;
    CusClickListener listener;
    private int mStoreType;

    View footerView;


    public CustomerListAdapterNew(List data, CusClickListener listener, boolean isSecond, int storeType) {
        super(R.layout.item_customer_new, data);
        this.listener = listener;
        this.isSecond = isSecond;
        mStoreType = storeType;
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.customer_footer_nomore, getFooterLayout(), false);


    }

    @Override
    protected void convert(BaseViewHolder helper, final CustomerSerachResult.DataBean.SalesManCustListBean item) {


        // The displayed name is whatever CustomerUtils.transferCustomerName returns for the raw
        // name and custStatusNew.
        helper.setText(R.id.tv_name, CustomerUtils.transferCustomerName(item.custName, item.custStatusNew));

        // This layout always hides the customer number and always shows the third-party block with
        // the consignee address.
        helper.setGone(R.id.tv_no, false);
        helper.setGone(R.id.ll_tripartite_cust_dec, true);
        helper.setGone(R.id.tv_tripartite_address, true);
        helper.setText(R.id.tv_tripartite_address, item.consigneeAdd);
        helper.setText(R.id.tv_instance, getDistanceStr(item));

        TextView desc = helper.getView(R.id.tv_cust_type);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("客户类型：");
        // A null type name shows as "--" after the label.
        stringBuilder.append(item.custTypeName == null ? "--" : item.custTypeName);
        String custTypeText = stringBuilder.toString();

        // Without an order count the line is only the customer type. With one, " | 销售", a narrow
        // blank, the count, another blank and "单" are appended.
        if (TextUtils.isEmpty(item.orderCount)){
            desc.setText(custTypeText);
        }else {
            String content = item.orderCount;
            // U+2006 is the six-per-em space, which leaves a thin gap on each side of the count.
            char blanks = '\u2006';
            SpannableStringBuilder sp = new SpannableStringBuilder(custTypeText)
                    .append(" | ").append("销售").append(blanks).append(content).append(blanks).append("单");
            int colorGray = Color.parseColor("#3D3D3D");
            int color = Color.parseColor("#FE5F00");
            // Offset 6 spans " | " (3 chars), 销售 (2) and the first blank (1). For example, with a
            // type text of length 6 and count "12", grey covers 6–12, the highlight colour covers
            // 12–14, and grey covers 14–16, which holds the second blank and 单.
            sp.setSpan(new ForegroundColorSpan(colorGray), custTypeText.length(), custTypeText.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(color), custTypeText.length() + 6, custTypeText.length() + 6 + content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(colorGray), custTypeText.length() + 6 + content.length(), sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            desc.setText(sp);
        }

        if (StringUtils.isEmpty(item.keyword)) {
            helper.getView(R.id.tv_keyword).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_keyword).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_keyword, item.keyword);
        }

        // In second mode only the first row shows the description block; outside second mode every
        // row shows it.
        helper.setGone(R.id.ll_desc, isSecond ? helper.getAdapterPosition() > 0 ? false : true : true);

        helper.getView(R.id.rl_cus).setOnClickListener(view -> {
            if (listener != null) {
                // The position is read when the click happens, so it reflects the row's current
                // place rather than its place at bind time.
                listener.clickCus(item,helper.getAdapterPosition());
            }
        });
    }


    String getSubStr(String str) {

        if (str != null && str.length() > 5) {
            return str.substring(0, 5) + "...";
        }
        return str;
    }

    /**
     * Follows the same rules as CustomerListAdapter. The text is empty in second mode unless
     * isExistLevelTwo == 1, and values below one become floored metres. Other values become
     * kilometres rounded half-up to two decimals with trailing zeros stripped, and a null or
     * unparsable value shows 未知.
     */
    String getDistanceStr(CustomerSerachResult.DataBean.SalesManCustListBean item) {

        if (!isSecond || item.isExistLevelTwo == 1) {
            if (item.distance != null) {
                try {
                    Double distance = Double.parseDouble(item.distance);
                    if (distance < 1)
                        return (int) (distance * 1000) + "米";
                    return new BigDecimal(distance).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + "公里";
                } catch (Exception e) {

                }
            }

            return "未知";
        }

        return "";
    }


    @Override
    public void setNewData(List<CustomerSerachResult.DataBean.SalesManCustListBean> data) {
        super.setNewData(data);
        checkItem = null;
    }

    public interface CusClickListener {
        void clickCus(CustomerSerachResult.DataBean.SalesManCustListBean item,int position);
    }


    public CustomerSerachResult.DataBean.SalesManCustListBean getCheckItem() {
        return checkItem;
    }


    /**
     * The footer decision reads the current data size, so call this after the data is set.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        refreshFooterView();
    }

    private void refreshFooterView() {

        // Same footer rule as CustomerListAdapter: added only when paging is over, none is
        // attached and data exists; removed while paging continues or when there is no data.
        if ((!hasMore) && getFooterLayoutCount() == 0 && getData().size() > 0) {
            addFooterView(footerView);
        } else if (hasMore || getData().size() == 0) {
            removeFooterView(footerView);
        }
        notifyDataSetChanged();
    }
}
