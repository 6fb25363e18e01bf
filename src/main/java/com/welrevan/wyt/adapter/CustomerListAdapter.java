/*
 * Renders customer search rows with name, number, contact, clerk, keyword and a formatted
 * distance, and tracks one checked customer. The constructor fixes the mode flags (canCheck,
 * isSecond, noRefreshMain) that convert reads on every bind. Rows pass clicks to a
 * CusClickListener, and in check mode a row click marks that customer checked before the listener
 * runs. checkItem stores the selection and resets every row's check flag, setNewData drops the
 * selection, and setHasMore decides whether a fixed "no more" footer is attached.
 */
package com.welrevan.wyt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;

import java.math.BigDecimal;
import java.util.List;

public class CustomerListAdapter extends BaseQuickAdapter<CustomerSerachResult.DataBean.SalesManCustListBean,
        BaseViewHolder> {

    /**
     * Last customer marked through either checkItem overload; getCheckItem returns it and
     * setNewData resets it to null.
     */
    CustomerSerachResult.DataBean.SalesManCustListBean checkItem;
    boolean showLocation = false;
    boolean hasMore = false;
    boolean isSecond;
    boolean noRefreshMain;
    boolean canCheck;
    CusClickListener listener;

    View footerView;


    public CustomerListAdapter(List data, CusClickListener listener, boolean canCheck, boolean isSecond, boolean noRefreshMain) {
        super(R.layout.item_customer, data);
        this.listener = listener;
        this.canCheck = canCheck;
        this.isSecond = isSecond;
        this.noRefreshMain = noRefreshMain;
        // The footer is inflated once here, and refreshFooterView later adds or removes this same
        // view.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.customer_footer_nomore, getFooterLayout(), false);


    }

    @Override
    protected void convert(BaseViewHolder helper, final CustomerSerachResult.DataBean.SalesManCustListBean item) {


        helper.setText(R.id.tv_name, item.custName);
        // The name colour follows the check flag only when checking is enabled; without it,
        // convert never changes the colour.
        if (canCheck) {
            if (item.check) {
                ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.main));
            } else {
                ((TextView) helper.getView(R.id.tv_name)).setTextColor(mContext.getResources().getColor(R.color.dialog_content));
            }
        }
        // Rows with isExistLevelTwo == 1 get a leading icon whose image depends on isSecond. Other
        // rows clear it so a recycled holder does not keep an old icon.
        if (item.isExistLevelTwo == 1) {
            if (isSecond)
                ((TextView) helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_zd), null, null, null);
            else
                ((TextView) helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_ls), null, null, null);
        } else {
            ((TextView) helper.getView(R.id.tv_name)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // setGone(id, true) shows the view. With showLocation on, the reset button is hidden when
        // noRefreshMain is set, and otherwise shown only outside second mode. With showLocation
        // off it is always gone.
        if (showLocation) {
            if (noRefreshMain) {
                helper.setGone(R.id.tv_location_reset, !noRefreshMain);
            } else
                helper.setGone(R.id.tv_location_reset, !isSecond);
        } else
            helper.getView(R.id.tv_location_reset).setVisibility(View.GONE);
        helper.setText(R.id.tv_no, item.danwBh);

        // Null contact and clerk names show as empty text; longer ones are shortened by getSubStr.
        helper.setText(R.id.tv_desc, item.linkMan == null ? "" : getSubStr(item.linkMan));
        helper.setText(R.id.tv_kpy, item.kpyName == null ? "" : getSubStr(item.kpyName));
        helper.setText(R.id.tv_instance, getDistanceStr(item));

        if (StringUtils.isEmpty(item.keyword)) {
            helper.getView(R.id.tv_keyword).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_keyword).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_keyword, item.keyword);
        }

        // The description block is hidden only in second mode, and only for rows after the first.
        // For example, with isSecond set, adapter position 0 shows it and position 2 hides it.
        helper.setGone(R.id.ll_desc, isSecond ? helper.getAdapterPosition() > 0 ? false : true : true);


        // Listeners are reattached on each bind so the lambda captures this row's current item
        // rather than one from a recycled holder.
        helper.getView(R.id.tv_location_reset).setOnClickListener(view -> {
            if (listener != null) {
                listener.clickLocation(item);
            }
        });


        // In check mode the selection is updated before the listener runs, so clickCus can call
        // getCheckItem and get this item.
        helper.getView(R.id.rl_cus).setOnClickListener(view -> {
            if (canCheck) {
                checkItem(item);
            }
            if (listener != null) {
                listener.clickCus(item);
            }
        });
    }


    /**
     * Keeps the first five characters and appends "...". For example, a seven-character name
     * becomes five characters plus the ellipsis; null, or five characters or fewer, come back
     * unchanged.
     */
    String getSubStr(String str) {

        if (str != null && str.length() > 5) {
            return str.substring(0, 5) + "...";
        }
        return str;
    }

    /**
     * Distance text appears outside second mode, or in second mode only for customers with
     * isExistLevelTwo == 1; other rows get empty text. A value under one is floored to whole
     * metres, so "0.4567" gives 456米. Otherwise it is rounded half-up to two decimals with
     * trailing zeros stripped: "2.5" gives 2.5公里 and "3" gives 3公里. A null or unparsable value
     * falls through to 未知.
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


    /**
     * Clears every row's flag, then flags the given item even if it is not in the list, and
     * redraws all rows.
     */
    public void checkItem(CustomerSerachResult.DataBean.SalesManCustListBean item) {
        for (int i = 0; i < getItemCount(); i++) {

            // getItem returns null for indexes with no data item, hence the check before writing.
            if (getItem(i) != null) {
                getItem(i).check = false;
            }
        }

        item.check = true;
        checkItem = item;
        notifyDataSetChanged();
    }


    /**
     * Flags only the row at the given data index. If no non-null row matches, all rows are cleared
     * and the stored selection keeps its previous value.
     */
    public void checkItem(int position) {


        for (int i = 0; i < getItemCount(); i++) {

            if (getItem(i) != null) {
                if (i == position) {
                    checkItem = getItem(i);
                    getItem(i).check = true;
                } else {
                    getItem(i).check = false;
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<CustomerSerachResult.DataBean.SalesManCustListBean> data) {
        super.setNewData(data);
        checkItem = null;
    }

    public interface CusClickListener {
        void clickLocation(CustomerSerachResult.DataBean.SalesManCustListBean item);

        void clickCus(CustomerSerachResult.DataBean.SalesManCustListBean item);
    }


    public CustomerSerachResult.DataBean.SalesManCustListBean getCheckItem() {
        return checkItem;
    }


    /**
     * The footer decision reads the current data size, so call this after the page's data has been
     * set.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        refreshFooterView();
    }

    private void refreshFooterView() {

        // The footer is added only when paging is over, no footer is attached and there is data.
        // An attached footer stays while paging is over and there is data; any other state removes it.
        if ((!hasMore) && getData().size() > 0) {
            if (getFooterLayoutCount() == 0) {
                addFooterView(footerView);
            }
        } else {
            removeFooterView(footerView);
        }
        notifyDataSetChanged();
    }
}
