/*
 * Shows plain strings as suggestion rows and renders the first case-insensitive match of the
 * current keyword inside each row in a grey font. The keyword is set separately from the list
 * data.
 */
package com.welrevan.wyt.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;

import java.util.List;

public class AssociateSearchCusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String mKeyword;

    public AssociateSearchCusAdapter(List<String> data) {
        super(R.layout.item_accociate_search_cust, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Matching uppercases both sides, so "bc" matches "aBCd".
        if (mKeyword != null && item.toUpperCase().contains(mKeyword.toUpperCase())) {//如果包含了关键字
            int findex = item.toUpperCase().indexOf(mKeyword.toUpperCase());
            int length = mKeyword.length();
            // With item "Abcd" and keyword "bc", findex is 1 and length is 2, giving "A<font
            // color=#666666>bc</font>d".
            helper.setText(R.id.tv_cust, Html.fromHtml(item.substring(0, findex) + "<font color=#666666>" + item.substring(findex, findex + length) + "</font>" + item.substring(findex + length, item.length())));
        } else {
            helper.setText(R.id.tv_cust, item);
        }
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }
}
