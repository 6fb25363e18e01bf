/*
 * Binds point records into a multi-type RecyclerView list. Item type 0 uses the point row layout,
 * while types 1 and 2 show half-height empty and error layouts and get no data. For real rows, the
 * record's pointType picks one of two presentations. Each branch sets every toggled view
 * explicitly, because a recycled holder keeps the previous row's visibility, line limit and
 * colour.
 */
package com.welrevan.wyt.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.IntegralResult;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;

import java.util.List;

public class IntegralAdapter extends BaseMultiItemQuickAdapter<IntegralResult.DataBean.PointDetailListBean,BaseViewHolder>{


    public IntegralAdapter(int layoutResId, List<IntegralResult.DataBean.PointDetailListBean> data) {
        super(data);
        addItemType(0, R.layout.item_integral);
        addItemType(1, R.layout.empty_view_half);
        addItemType(2, R.layout.error_view_half);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralResult.DataBean.PointDetailListBean item) {
        // Only data rows are filled, and the empty and error placeholders are shown as inflated. A
        // pointType other than 0 or 1 matches no case, so a recycled row keeps whatever the
        // previous binding left on it.
        if (item.getItemType() == 0) {
            switch (item.pointType) {
                // pointType 0 hides the product image and specification and shows the cash icon.
                // The exchange note goes into the manufacturer field with room for two lines, and
                // the points are drawn in grey.
                case 0:
                    helper.setGone(R.id.iv_mer, false);
                    helper.setGone(R.id.iv_cash, true);
                    helper.setGone(R.id.tv_prod_specification, false);
                    helper.setText(R.id.tv_name, item.proName);
                    TextView manufacturer = helper.getView(R.id.tv_manufacturer);
                    manufacturer.setMaxLines(2);
                    helper.setText(R.id.tv_manufacturer, item.exchangeNote);
                    helper.setText(R.id.tv_create_time, item.pointCreTime);
                    helper.setText(R.id.tv_point, item.point);
                    helper.setTextColor(R.id.tv_point, mContext.getResources().getColor(R.color.text_666666));
                    break;
                case 1:
                    helper.setGone(R.id.iv_mer, true);
                    // The image URL is built from proNo and loaded through FrescoHelper.
                    FrescoHelper.fetchMerImage((SimpleDraweeView) helper.getView(R.id.iv_mer), ImageUtils.genImageUrl(item.proNo), true);
                    helper.setGone(R.id.iv_cash, false);
                    helper.setGone(R.id.tv_prod_specification, true);
                    TextView manufacturer1 = helper.getView(R.id.tv_manufacturer);
                    // Reset to one line because a pointType 0 row may have left two on this
                    // recycled view.
                    manufacturer1.setMaxLines(1);
                    helper.setText(R.id.tv_name, item.proName);
                    helper.setText(R.id.tv_prod_specification, item.prodSpecification);
                    helper.setText(R.id.tv_manufacturer, item.manufacturer);
                    helper.setText(R.id.tv_create_time, item.pointCreTime);
                    helper.setText(R.id.tv_point, item.point);
                    helper.setTextColor(R.id.tv_point, mContext.getResources().getColor(R.color.main));
                    break;
            }
        }
    }
}
