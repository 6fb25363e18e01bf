/*
 * Shows product clue entries in a three-column grid that does not scroll; each cell shows a number
 * and one or two field labels. setData stores the branch id, product info and customer id and
 * name, which the click handler reads later, and then replaces the list. A tap on an item of type
 * 3, 1, 5 or 4 sends a tracking event whose category label depends on the type, with "无" standing
 * in for an empty customer id or name. Type 2 items do nothing more after that, and all other
 * items open the clue detail screen through ARouter.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ClueDetailResult;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.List;

/**
 * 商品线索
 */

public class MDProdClueView extends ConstraintLayout {

    private MDProdClueAdapter mAdapter;
    private ClueDetailResult.DataBean.ClueMerInfo mClueMerInfo;
    private String mBranchId;
    private String mCustName;
    private String mCustId;

    public static class MDProdClueAdapter extends BaseQuickAdapter<MerchandiseModel.ProdClueList, BaseViewHolder> {
        public MDProdClueAdapter() {
            super(R.layout.item_md_prod_clue);
        }

        @Override
        protected void convert(BaseViewHolder helper, MerchandiseModel.ProdClueList item) {
            helper.setText(R.id.tv_number, item.number);
            helper.setText(R.id.tv_fieldName, item.fieldName);
            // A null or empty second label becomes "", so a recycled row does not keep the text
            // from its previous item.
            helper.setText(R.id.tv_fieldName_two, TextUtils.isEmpty(item.fieldNameTwo) ? "" : item.fieldNameTwo);
        }
    }

    public MDProdClueView(Context context) {
        this(context, null);
    }

    public MDProdClueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MDProdClueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip their own onDraw by default. This makes the layout draw itself as well
        // as its children.
        setWillNotDraw(false);
        View.inflate(context, R.layout.md_prod_clue, this);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setNestedScrollingEnabled(false);
        // With vertical scrolling turned off, the grid never scrolls by itself. All rows are laid
        // out and scrolling is left to the parent.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new MDProdClueAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each branch reads the tapped item again by position. A tracking event is sent only
            // when product info has already been supplied through setData.
            if (((MerchandiseModel.ProdClueList) adapter.getData().get(position)).type == 3) {
                if (mClueMerInfo != null)
                    UMengTrackingTool.getInstance().pushMDClueDetail("点击商品线索", "product_clue_detail", "线上浏览客户", mClueMerInfo.prodId, mClueMerInfo.prodNo, mClueMerInfo.prodName,
                            TextUtils.isEmpty(mCustId) ? "无" : mCustId, TextUtils.isEmpty(mCustName) ? "无" : mCustName);
            } else if (((MerchandiseModel.ProdClueList) adapter.getData().get(position)).type == 1) {
                if (mClueMerInfo != null)
                    UMengTrackingTool.getInstance().pushMDClueDetail("点击商品线索", "product_clue_detail", "加购未下单客户", mClueMerInfo.prodId, mClueMerInfo.prodNo, mClueMerInfo.prodName,
                            TextUtils.isEmpty(mCustId) ? "无" : mCustId, TextUtils.isEmpty(mCustName) ? "无" : mCustName);
            } else if (((MerchandiseModel.ProdClueList) adapter.getData().get(position)).type == 5) {
                if (mClueMerInfo != null)
                    UMengTrackingTool.getInstance().pushMDClueDetail("点击商品线索", "product_clue_detail", "公司销售客户", mClueMerInfo.prodId, mClueMerInfo.prodNo, mClueMerInfo.prodName,
                            TextUtils.isEmpty(mCustId) ? "无" : mCustId, TextUtils.isEmpty(mCustName) ? "无" : mCustName);
            } else if (((MerchandiseModel.ProdClueList) adapter.getData().get(position)).type == 4) {
                if (mClueMerInfo != null)
                    UMengTrackingTool.getInstance().pushMDClueDetail("点击商品线索", "product_clue_detail", "我的销售客户", mClueMerInfo.prodId, mClueMerInfo.prodNo, mClueMerInfo.prodName,
                            TextUtils.isEmpty(mCustId) ? "无" : mCustId, TextUtils.isEmpty(mCustName) ? "无" : mCustName);
            }
            // Type 2 items stop here, after the tracking step, so they never navigate.
            if (((MerchandiseModel.ProdClueList) adapter.getData().get(position)).type == 2) {
                return;
            }
            // Passes the stored product info, which may still be null if setData was never called,
            // along with the branch id and the item's type.
            ARouter.getInstance()
                    .build("/activity/ClueDetailActivity")
                    .withSerializable("prod", mClueMerInfo)
                    .withString("branchId", mBranchId)
                    .withInt("type", ((MerchandiseModel.ProdClueList) adapter.getData().get(position)).type)
                    .navigation();
        });
    }

    /**
     * The parameters share the field names, so the fields are set through this. Calling setNewData
     * last means every row is bound after the click context is stored.
     */
    public void setData(List<MerchandiseModel.ProdClueList> dataList, String mBranchId, ClueDetailResult.DataBean.ClueMerInfo mClueMerInfo, String mCustId, String mCustName) {
        this.mClueMerInfo = mClueMerInfo;
        this.mBranchId = mBranchId;
        this.mCustName = mCustName;
        this.mCustId = mCustId;
        mAdapter.setNewData(dataList);
    }
}
