/*
 * Shows sales-award products as one row of a vlayout delegate list that holds a horizontal
 * RecyclerView of cards. The row exists only for self-shippers with a non-empty list from
 * setNewData, and each bind builds a new horizontal layout manager and RewardPointsItemAdapter
 * over that list. Detaching the row saves the first visible card and its pixel offset into fields,
 * and reattaching scrolls back there, so the horizontal position survives the row leaving and
 * re-entering the screen. Each card styles itself by position, shows points, label, stock state
 * and image, and on tap logs a tracking event and opens the product detail route.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SalesBonusResult;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.List;

public class RewardPointsListAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public boolean isSelfShipper;

    List<SalesBonusResult.DataBean.SaleAwardListBean> salesPrizeList;

    /**
     * Replaced on every bind, so it always refers to the adapter built by the most recent bind.
     */
    RewardPointsItemAdapter adapter;
    /**
     * Pool supplied by the owner and set on the nested RecyclerView so inner card views can be
     * reused through it.
     */
    RecyclerView.RecycledViewPool viewPool;

    /**
     * Saved on detach and replayed on attach: the left edge of the first visible card minus its
     * left margin, paired with that card's position below. One pair of fields serves the single
     * row this adapter can show.
     */
    int xOffset;
    int position;

    public RewardPointsListAdapter(Context context, LayoutHelper layoutHelper, RecyclerView.RecycledViewPool viewPool) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_reward_points_list, parent, false));
        ((RecyclerView) holder.itemView).setRecycledViewPool(viewPool);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.itemView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) holder.itemView;
            // A fresh layout manager and item adapter are built on each bind, so a list passed to
            // setNewData reaches the nested list through the rebind that notifyDataSetChanged
            // triggers.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new RewardPointsItemAdapter(salesPrizeList);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        if (isSelfShipper && salesPrizeList != null && salesPrizeList.size() > 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 112;
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        if (holder.itemView instanceof RecyclerView) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView) holder.itemView).getLayoutManager();
            // When no card is laid out, findFirstVisibleItemPosition gives NO_POSITION;
            // findViewByPosition then returns null and xOffset keeps its previous value.
            position= linearLayoutManager.findFirstVisibleItemPosition();
            View itemView = linearLayoutManager.findViewByPosition(position);
            if (itemView != null) {
                ViewGroup.MarginLayoutParams margin = ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams());
                // Example: a first card whose left edge is at -40 with a leftMargin of 12 gives
                // xOffset -52.
                xOffset = itemView.getLeft() - margin.leftMargin;
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // Runs after super on the layout manager set in onBind; before any detach, the fields
        // still hold 0 and 0, so this scrolls to the first card with no offset.
        super.onViewAttachedToWindow(holder);
        if (holder.itemView instanceof RecyclerView) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) ((RecyclerView) holder.itemView).getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, xOffset);
        }
    }

    public void setNewData(List<SalesBonusResult.DataBean.SaleAwardListBean> salesPrizeList) {
        this.salesPrizeList = salesPrizeList;
        notifyDataSetChanged();
    }


    /**
     * A non-static inner class, so it can read the outer salesPrizeList for the last-card check
     * and the click label; that list is also the data given to its constructor.
     */
    public class RewardPointsItemAdapter extends BaseQuickAdapter<SalesBonusResult.DataBean.SaleAwardListBean, BaseViewHolder> {

        public RewardPointsItemAdapter(List<SalesBonusResult.DataBean.SaleAwardListBean> data) {
            super(R.layout.item_main_salesprize, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SalesBonusResult.DataBean.SaleAwardListBean item) {
            // Card and points-badge backgrounds cycle through four styles by adapter position; for
            // example, position 5 gives 5 % 4 = 1 and picks the 02 drawables.
            if (helper.getAdapterPosition() % 4 == 0) {
                helper.getView(R.id.cl_item).setBackgroundResource(R.drawable.main_xsyj_bg01);
                helper.getView(R.id.tv_xsyj_jf).setBackgroundResource(R.drawable.main_xsyj_middle01);
            } else if (helper.getAdapterPosition() % 4 == 1) {
                helper.getView(R.id.cl_item).setBackgroundResource(R.drawable.main_xsyj_bg02);
                helper.getView(R.id.tv_xsyj_jf).setBackgroundResource(R.drawable.main_xsyj_middle02);
            } else if (helper.getAdapterPosition() % 4 == 2) {
                helper.getView(R.id.cl_item).setBackgroundResource(R.drawable.main_xsyj_bg03);
                helper.getView(R.id.tv_xsyj_jf).setBackgroundResource(R.drawable.main_xsyj_middle03);
            } else if (helper.getAdapterPosition() % 4 == 3) {
                helper.getView(R.id.cl_item).setBackgroundResource(R.drawable.main_xsyj_bg04);
                helper.getView(R.id.tv_xsyj_jf).setBackgroundResource(R.drawable.main_xsyj_middle04);
            }
            helper.setText(R.id.tv_xsyj_jf, TextUtils.getStrLengthLimit(item.bonusPoints, 8));
            helper.setText(R.id.tv_xsyj_desc, item.integralAwardLabel);
            helper.setGone(R.id.iv_yqg, item.storageNumber <= 0);
            // The edge spacers v_left and v_right are toggled by whether this is the first or the
            // last position of the outer list.
            helper.setGone(R.id.v_left, helper.getAdapterPosition() == 0);
            helper.setGone(R.id.v_right, salesPrizeList != null && helper.getAdapterPosition() == salesPrizeList.size() - 1);
            FrescoHelper.fetchMerImage((SimpleDraweeView) helper.getView(R.id.iv_mer), ImageUtils.genImageUrl(item.prodNo), true);

            // The position is read when the card is tapped, not when it is bound; for the third of
            // ten cards the tracked label is "3/10".
            helper.itemView.setOnClickListener(v -> {
                UMengTrackingTool.getInstance().pushProductThumbnailClick((helper.getAdapterPosition() + 1) + "/" + (salesPrizeList != null ? salesPrizeList.size() : 0));
                // Opens the product detail route with this item's id and number and addCart set to
                // true.
                ARouter.getInstance().build("/activity/productDetail")
                        .withString("prodId", item.prodId)
                        .withString("prodNo", item.prodNo)
                        .withBoolean("addCart", true)
                        .withString("zhugeSource", "首页销售有奖")
                        .navigation();
            });
        }

        @Override
        public int getItemViewType(int position) {
            return 113;
        }
    }
}
