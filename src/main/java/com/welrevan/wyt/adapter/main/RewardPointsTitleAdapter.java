/*
 * Supplies the heading row of the sales-award section as at most one row in a vlayout delegate
 * list. It is shown under the same self-shipper and non-empty-list rule as the list and bottom
 * rows. Its only behaviour is the jump link, which sends a tracking event and opens the
 * sales-bonus screen.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesBonusResult;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.List;

public class RewardPointsTitleAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public boolean isSelfShipper;

    List<SalesBonusResult.DataBean.SaleAwardListBean> salesPrizeList;

    public RewardPointsTitleAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_reward_points_title, parent, false));
        // The listener is attached once per holder when it is created; onBindViewHolder has
        // nothing to refresh because the row shows no item data.
        holder.getView(R.id.tv_jump).setOnClickListener(view -> goXsyj());
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Uses the same rule as the list and bottom rows, so the three rows appear and disappear
        // together when each gets the same flag and list.
        if (isSelfShipper && salesPrizeList != null && salesPrizeList.size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 111;
    }

    public void setNewData(List<SalesBonusResult.DataBean.SaleAwardListBean> salesPrizeList) {
        this.salesPrizeList = salesPrizeList;
        notifyDataSetChanged();
    }

    /**
     * 前往销售有奖
     */
    private void goXsyj() {
        // The tracking event is sent before navigating, and the route is opened with this
        // adapter's context.
        UMengTrackingTool.getInstance().pushSalesawardMoreclick();
        ARouter.getInstance().build("/activity/SalesBonus").navigation(mContext);
    }
}
