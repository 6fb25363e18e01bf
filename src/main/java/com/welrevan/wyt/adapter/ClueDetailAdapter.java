/*
 * Multi-type list adapter for clue detail rows. Each item's getItemType, from 1 to 5, selects a
 * layout, and convert fills that layout's customer name, quantities, unit and time fields. Every
 * type hides its divider on the first row, and empty time or text fields fall back to "--".
 */
package com.welrevan.wyt.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ClueDetailResult;

import java.util.List;

public class ClueDetailAdapter extends
        BaseMultiItemQuickAdapter<ClueDetailResult.DataBean.MerchandiseClueInfoListBean, BaseViewHolder> {

    /**
     * Item types 1 to 5 each map to their own layout; an item of any other type has no registered
     * layout.
     */
    public ClueDetailAdapter(List<ClueDetailResult.DataBean.MerchandiseClueInfoListBean> data) {
        super(data);
        addItemType(1, R.layout.item_clue_detail_type_1);
        addItemType(2, R.layout.item_clue_detail_type_2);
        addItemType(3, R.layout.item_clue_detail_type_3);
        addItemType(4, R.layout.item_clue_detail_type_4);
        addItemType(5, R.layout.item_clue_detail_type_5);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClueDetailResult.DataBean.MerchandiseClueInfoListBean item) {
        switch (item.getItemType()) {
            case 1:
                // The first row has no divider above it; every later row shows one.
                helper.setGone(R.id.line, helper.getAdapterPosition() == 0 ? false : true);
                helper.setText(R.id.tv_cust_name, item.custName);
                helper.setText(R.id.tv_add_num, item.addCartNum);
                helper.setText(R.id.tv_add_unit, item.unit);
                // An empty or null add-to-cart time is shown as "--".
                helper.setText(R.id.tv_time, !TextUtils.isEmpty(item.addCartTime) ? item.addCartTime : "--");
                break;
            case 2:
                helper.setGone(R.id.line, helper.getAdapterPosition() == 0 ? false : true);
                helper.setText(R.id.tv_cust_name, item.custName);
                helper.setText(R.id.tv_shortage_num, item.shortageNum);
                helper.setText(R.id.tv_shortage_unit, item.unit);
                helper.setText(R.id.tv_time, !TextUtils.isEmpty(item.shortageRecordTime) ? item.shortageRecordTime : "--");
                break;
            case 3:
                helper.setGone(R.id.line, helper.getAdapterPosition() == 0 ? false : true);
                helper.setText(R.id.tv_cust_name, item.custName);
                helper.setText(R.id.tv_browse_num, item.browseNum);
                // With no last-sell number, the number and its right-hand block are hidden and the
                // unit view instead shows a fixed "半年未购进" message.
                if (item.browseLastSellNum == null) {
                    helper.setGone(R.id.ll_right_2, false);
                    helper.setGone(R.id.tv_browse_last_sell_num, false);
                    helper.setText(R.id.tv_browse_last_sell_unit, "半年未购进");
                } else {
                    helper.setGone(R.id.ll_right_2, true);
                    helper.setGone(R.id.tv_browse_last_sell_num, true);
                    helper.setText(R.id.tv_browse_last_sell_num, item.browseLastSellNum);
                    helper.setText(R.id.tv_browse_last_sell_unit, item.unit);
                    // tv_time is set only in this branch, so rows without a last-sell number do
                    // not update it.
                    helper.setText(R.id.tv_time, !TextUtils.isEmpty(item.browseLastSellTime) ? item.browseLastSellTime : "--");
                }
                break;
            case 4:
                // Same divider rule as the other types, written as an if/else.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.line, false);
                } else {
                    helper.setGone(R.id.line, true);
                }
                helper.setText(R.id.tv_cust_name, item.custName);
                helper.setText(R.id.tv_lately_sell_num, item.latelySellNum);
                helper.setText(R.id.tv_lately_sell_unit, item.unit);
                // The unit is wrapped in a grey font, so "12" with "盒" renders as 12 followed by a
                // grey 盒.
                helper.setText(R.id.tv_lately_last_sell, Html.fromHtml(item.latelyLastSellNum + "<font color=#999999>" + item.unit + "</font>"));
                helper.setText(R.id.tv_time, !TextUtils.isEmpty(item.latelyLastSellTime) ? item.latelyLastSellTime : "--");
                break;
            case 5:
                helper.setGone(R.id.line, helper.getAdapterPosition() == 0 ? false : true);
                helper.setText(R.id.tv_cust_name, item.custName);
                helper.setText(R.id.tv_cust_type, TextUtils.isEmpty(item.custType) ? "--" : item.custType);
                helper.setText(R.id.tv_territories, TextUtils.isEmpty(item.territories) ? "--" : item.territories);
                // Quantity and unit are joined with no separator, e.g. "10" and "盒" give "10盒".
                helper.setText(R.id.tv_sell_num, item.sellNum + item.unit);
                if (TextUtils.isEmpty(item.businessMan)) {
                    helper.setText(R.id.tv_business_man, "--");
                } else {
                    // Names longer than five characters are cut to five and followed by "...", so
                    // "ABCDEFG" shows as "ABCDE...".
                    helper.setText(R.id.tv_business_man, item.businessMan.length() > 5 ? (item.businessMan.substring(0, 5) + "...") : item.businessMan);
                }
                break;
        }
    }
}
