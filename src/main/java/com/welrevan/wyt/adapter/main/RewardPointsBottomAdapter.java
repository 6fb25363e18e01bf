/*
 * Supplies the closing row of the sales-award section as at most one static row in a vlayout
 * delegate list. The row exists only while isSelfShipper is set and setNewData has given a
 * non-empty award list. The list is read only for its size, so binding has nothing to fill.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesBonusResult;

import java.util.List;

public class RewardPointsBottomAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public boolean isSelfShipper;

    List<SalesBonusResult.DataBean.SaleAwardListBean> salesPrizeList;

    public RewardPointsBottomAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_reward_points_bottom, parent, false));

        return holder;
    }

    /**
     * Nothing to bind, because the inflated layout carries no per-item data.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // A null or empty list hides the row even for self-shippers, and self-shipper off hides it
        // even with data.
        if (isSelfShipper && salesPrizeList != null && salesPrizeList.size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 114;
    }

    /**
     * Stores the caller's list reference itself; notifyDataSetChanged makes the count above be
     * checked again.
     */
    public void setNewData(List<SalesBonusResult.DataBean.SaleAwardListBean> salesPrizeList) {
        this.salesPrizeList = salesPrizeList;
        notifyDataSetChanged();
    }
}
