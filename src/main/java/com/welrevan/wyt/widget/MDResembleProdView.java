/*
 * Shows a list of similar products in a two-column grid. Each cell loads the product image by
 * product number and shows a retail price line with an optional customer gross margin. It also
 * shows the member price or a "not yet priced" placeholder, the specification and the
 * manufacturer. setData replaces the list and stores the branch, customer and add-to-cart flag. A
 * tap uses these to send a tracking event and open the product detail screen.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相似商品
 */

public class MDResembleProdView extends ConstraintLayout {

    private MDProdClueAdapter mAdapter;
    private String mBranchId;
    private String mCustId;
    private String mCustName;
    private int mStoreType;
    private boolean mShowAddCart;

    public static class MDProdClueAdapter extends BaseQuickAdapter<MerchandiseModel, BaseViewHolder> {
        public MDProdClueAdapter() {
            super(R.layout.item_md_resemble_prod);
        }

        @Override
        protected void convert(BaseViewHolder helper, MerchandiseModel item) {
            FrescoHelper.fetchMerImage((SimpleDraweeView) helper.getView(R.id.iv_mer), ImageUtils.genImageUrl(item.prodNo), true);

            // Builds a text such as "零售 ¥<price> 毛利<margin>". If retailPrice is null the price
            // shows as "-", and the margin part is left out when it is empty or "--".
            StringBuffer stringBuffer = new StringBuffer();
            if (item.retailPrice != null) {
                stringBuffer.append("零售 ¥");
                stringBuffer.append(MathUtils.subZeroAndDot(item.retailPrice));
            } else {
                stringBuffer.append("零售 ¥-");
            }

            if (!StringUtils.isEmpty(item.custGrossMargin) && !"--".equals(item.custGrossMargin)) {
                stringBuffer.append(" 毛利" + item.custGrossMargin);
            }

            helper.setText(R.id.tv_retail_price_and_cust_gross_margin, stringBuffer);

            helper.setText(R.id.tv_prod_name, item.prodName);
            // Both branches set the colour and the text, so a recycled row never keeps the red
            // price style or the old price from its previous item.
            if (item.memberPrice != null) {
                helper.setTextColor(R.id.tv_pricetag, Color.parseColor("#EF2003"));
                helper.setTextColor(R.id.tv_mer_member_price, Color.parseColor("#EF2003"));
                helper.setText(R.id.tv_pricetag, "¥ ");
                helper.setText(R.id.tv_mer_member_price, "" + MathUtils.subZeroAndDot("" + item.memberPrice));
            } else {
                helper.setTextColor(R.id.tv_pricetag, mContext.getResources().getColor(R.color.menu_text_color));
                helper.setTextColor(R.id.tv_mer_member_price, mContext.getResources().getColor(R.color.menu_text_color));
                helper.setText(R.id.tv_pricetag, "¥ 暂未定价");
                helper.setText(R.id.tv_mer_member_price, "");
            }
            helper.setText(R.id.tv_prod_specification, item.prodSpecification == null?"":item.prodSpecification);
            helper.setText(R.id.tv_manufacturer, item.manufacturer != null ? item.manufacturer : "");
        }
    }

    public MDResembleProdView(Context context) {
        this(context, null);
    }

    public MDResembleProdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MDResembleProdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        View.inflate(context, R.layout.md_resemble_prod, this);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This two-column grid is the layout manager the list finally uses, and it takes the place
        // of the one set just above.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mAdapter = new MDProdClueAdapter();
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MerchandiseModel data = (MerchandiseModel) adapter.getData().get(position);
            // Empty customer id or name is reported as "无". The same raw values, even if null, are
            // passed on to the detail screen below.
            UMengTrackingTool.getInstance().pushMDSimilarProductClick("点击相似商品","similar_product_click",data.prodId, data.prodName, TextUtils.isEmpty(mCustId)?"无":mCustId, TextUtils.isEmpty(mCustName)?"无":mCustName);
            ARouter.getInstance()
                    .build("/activity/productDetail")
                    .withString("prodId", data.prodId)
                    .withString("prodNo", data.prodNo)
                    .withString("branchId", mBranchId)
                    .withString("cusId", mCustId)
                    .withString("custName", mCustName)
                    .withBoolean("addCart", mShowAddCart)
                    .withString("supplierId", data.getSupplierId())
                    .navigation();
        });
    }
    /**
     * convert does not read the stored fields, so setting the list before them does not change how
     * rows look. Clicks read the fields only later.
     */
    public void setData(List<MerchandiseModel> dataList, String branchId, String cusId, String custName, int storeType, boolean showAddCart) {
        mAdapter.setNewData(dataList);
        mBranchId = branchId;
        mCustId = cusId;
        mCustName = custName;
        mStoreType = storeType;
        mShowAddCart = showAddCart;
    }

    /**
     * Does not use view state. For example, index 2 and itemCount 6 give a map with "number" set
     * to "2/6".
     */
    public Map<String,String> getParams(int index,int itemCount) {
        Map<String,String> maps = new HashMap<>();
        maps.put("number",index+"/"+itemCount);
        return maps;
    }
}
