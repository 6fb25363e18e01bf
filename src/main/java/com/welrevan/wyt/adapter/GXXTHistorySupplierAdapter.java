package com.welrevan.wyt.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.GXXTHistorySupplierResult;

import java.util.List;

public class GXXTHistorySupplierAdapter extends BaseQuickAdapter<GXXTHistorySupplierResult.HistorySupplierBean, BaseViewHolder> {

    boolean hasMore = false;

    BaseMVVMActivity activity;

    public GXXTHistorySupplierAdapter(List data) {
        super(R.layout.item_gxxt_history_supplier, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GXXTHistorySupplierResult.HistorySupplierBean item) {
        // Parsed as HTML so the grey font span around the code renders.
        helper.setText(R.id.tv_history_supplier_name, Html.fromHtml(item.supplier + getHistorySupplierBmStr(item.supplierBm)));
        helper.setText(R.id.tv_history_lastbuy, "¥" + item.lastBuyPrice);
        helper.setText(R.id.tv_history_date, item.lastBuyDate);
    }

    private String getHistorySupplierBmStr (String supplierBm) {

        // Codes of 10 characters or fewer add nothing. Longer ones show only the part from index
        // 10 on, e.g. a 12-character code shows its last 2 in grey parentheses.
        if (supplierBm == null || supplierBm.length() <= 10) {
            return "";
        }

        return "<font color='#999999'>(" + supplierBm.substring(10) + ")</font>";
    }

    public void setHasMore(boolean isHasMore) {
        this.hasMore = isHasMore;
        refreshFooterView();
    }

    /**
     * As a field initializer this runs after the super constructor. It is inflated without
     * attaching, and only refreshFooterView adds or removes it.
     */
    View footerView = LayoutInflater.from(Utils.getApp())
            .inflate(R.layout.customer_footer_nomore, getFooterLayout(), false);

    private void refreshFooterView() {

        // The footer is added only when no pages remain, none is shown and there are rows. It is
        // removed when pages remain or there are no rows.
        if (!hasMore && getData().size() > 0) {
            if (getFooterLayoutCount() == 0) {
                addFooterView(footerView);
            }
        } else {
            removeFooterView(footerView);
        }
        notifyDataSetChanged();
    }
}
