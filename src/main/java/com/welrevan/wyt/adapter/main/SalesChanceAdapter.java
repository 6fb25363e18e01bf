/*
 * Renders a sales-chance card as a vlayout delegate row with loading, content and empty states.
 * setNewData stores the result and rebinds. onBindViewHolder picks the state from isShowLoading
 * and the data, fills the count text and description, and shows up to two customer lines with
 * their clue labels. Click handlers set once in onCreateViewHolder read the current data when
 * tapped and forward to SalesChanceListener: the card or the empty panel goes to the clue list
 * with the chance count, and a customer line goes to that customer's detail with its index.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesChanceResult;

public class SalesChanceAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public boolean isShow = false;
    /**
     * Starts true so the loading image can show before data arrives; the content and empty panels
     * are considered only once it is false.
     */
    public boolean isShowLoading = true;

    /**
     * Public, and read at tap time by the listeners wired in onCreateViewHolder.
     */
    public SalesChanceResult.DataBean salesChance;

    SalesChanceListener listener;

    public interface SalesChanceListener {
        void goCustClue(int count);

        void goCustDetail(SalesChanceResult.SalesChanceCust cust, int index);
    }

    public SalesChanceAdapter(Context context, LayoutHelper layoutHelper, SalesChanceListener listener) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_sales_chance, parent, false));
        // These handlers read salesChance when tapped, so they stay current after setNewData
        // without being rewired; with no data set they report a count of 0.
        holder.getView(R.id.cl_content).setOnClickListener(view -> {
            if (listener != null) {
                listener.goCustClue(salesChance != null ? salesChance.saleChanceCount : 0);
            }

        });
        holder.getView(R.id.cl_empty).setOnClickListener(view -> {
            if (listener != null) {
                listener.goCustClue(salesChance != null ? salesChance.saleChanceCount : 0);
            }
        });
        holder.getView(R.id.tv_xsjh_cust1).setOnClickListener(view -> clickCust(0));
        holder.getView(R.id.tv_xsjh_type1).setOnClickListener(view -> clickCust(0));
        holder.getView(R.id.tv_xsjh_cust2).setOnClickListener(view -> clickCust(1));
        holder.getView(R.id.tv_xsjh_type2).setOnClickListener(view -> clickCust(1));
        return holder;
    }

    /**
     * 点击客户机会项
     */
    private void clickCust(int idx) {
        // Does nothing when there is no data, the list has no entry at idx, or that entry is null;
        // for example, a one-entry list ignores taps on the second slot (idx 1).
        if (salesChance == null || salesChance.custList == null || salesChance.custList.size() <= idx || salesChance.custList.get(idx) == null)
            return;
        SalesChanceResult.SalesChanceCust cust = salesChance.custList.get(idx);
        if (listener != null) {
            listener.goCustDetail(cust, idx);
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The loading, content and empty panels are toggled by isShowLoading and the data:
        // isShowLoading false with saleChanceCount 3 selects the content panel, a count of 0
        // selects the empty panel, and isShowLoading true with null data selects loading.
        holder.setGone(R.id.iv_loading, isShowLoading && salesChance == null);
        holder.setGone(R.id.cl_content, !isShowLoading && salesChance != null && salesChance.saleChanceCount > 0);
        holder.setGone(R.id.cl_empty, !isShowLoading && salesChance != null && salesChance.saleChanceCount == 0);
        // Both customer slots are hidden first because holders are reused; only entries that are
        // present and non-null are shown again below.
        holder.getView(R.id.tv_xsjh_cust1).setVisibility(View.GONE);
        holder.getView(R.id.tv_xsjh_type1).setVisibility(View.GONE);
        holder.getView(R.id.tv_xsjh_cust2).setVisibility(View.GONE);
        holder.getView(R.id.tv_xsjh_type2).setVisibility(View.GONE);
        if (salesChance != null) {
            // The count is placed inside an HTML string so that only the number and its unit are
            // coloured.
            holder.setText(R.id.tv_xsjh_count, Html.fromHtml("您有<font color='#FA0200'>" + salesChance.saleChanceCount + "个</font>销售机会"));
            holder.setText(R.id.tv_xsjh_cent, salesChance.saleChanceDescribe);
            if (salesChance.custList != null && salesChance.custList.size() > 0) {
                if (salesChance.custList.get(0) != null) {
                    holder.getView(R.id.tv_xsjh_cust1).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_xsjh_type1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_xsjh_cust1, salesChance.custList.get(0).custName);
                    holder.setText(R.id.tv_xsjh_type1, getCustClueStr(salesChance.custList.get(0).custClueType));
                }
                // The second slot needs at least two entries; a null entry leaves its slot hidden,
                // and entries after the second are never shown.
                if (salesChance.custList.size() > 1 && salesChance.custList.get(1) != null) {
                    holder.getView(R.id.tv_xsjh_cust2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_xsjh_type2).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_xsjh_cust2, salesChance.custList.get(1).custName);
                    holder.setText(R.id.tv_xsjh_type2, getCustClueStr(salesChance.custList.get(1).custClueType));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    /**
     * Replaces the data and rebinds; isShowLoading is left as it is.
     */
    public void setNewData(SalesChanceResult.DataBean salesChance) {
        this.salesChance = salesChance;
        notifyDataSetChanged();
    }

    /**
     * Maps clue types 1 to 5 to fixed labels; any other value, such as 0 or 6, returns the empty
     * string, so the type text shows blank.
     */
    private String getCustClueStr(int clueType) {
        String clueStr = "";
        switch(clueType){
            case 1:
                clueStr = "加购未下单";
                break;
            case 2:
                clueStr = "超周期未采购";
                break;
            case 3:
                clueStr = "登记缺货";
                break;
            case 4:
                clueStr = "浏览未下单";
                break;
            case 5:
                clueStr = "到货未下单";
                break;
        }
        return clueStr;
    }

}
