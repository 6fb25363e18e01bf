/*
 * Lists merchandise search results with an image, name, spec and maker, a last price whose label
 * depends on the account type, and up to three sales and stock labels each. Row taps and
 * add-to-cart taps are passed to the GXXTMerClickListener given at construction. setHasMore adds
 * or removes a "no more" footer and then refreshes the list.
 */
package com.welrevan.wyt.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;

import java.util.List;

public class GXXTMerchandiseListAdapter extends BaseQuickAdapter<GXXTMerchandiseSearchResult.GXXTMerchandiseListBean, BaseViewHolder> {

    /**
     * Callbacks the host implements. The add-cart callback also gets the tapped view and the row's
     * adapter position.
     */
    public interface GXXTMerClickListener {
        void clickAddCart(GXXTMerchandiseSearchResult.GXXTMerchandiseListBean data, View view, int position);

        void goDetail(GXXTMerchandiseSearchResult.GXXTMerchandiseListBean data);
    }

    GXXTMerClickListener listener;
    boolean hasMore;
    View footerView;

    public GXXTMerchandiseListAdapter(List data, GXXTMerClickListener l) {
        super(R.layout.item_gxxt_merchandise, data);
        this.listener = l;
        // The footer view is inflated once and reused. attachToRoot is false, so it is added only
        // through addFooterView.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.nomore_visit, getFooterLayout(),false);
    }

    @Override
    protected void convert(BaseViewHolder helper, GXXTMerchandiseSearchResult.GXXTMerchandiseListBean item) {

        // The row tap is ignored when no listener was given.
        helper.itemView.setOnClickListener((View v) -> {
            if (listener != null) {
                listener.goDetail(item);
            }
        });
        FrescoHelper.fetchMerImage((SimpleDraweeView) helper.getView(R.id.iv_mer), ImageUtils.genImageUrl(item.prodNo), true);
        helper.setText(R.id.tv_mer_title, item.prodName);
        // A null spec is left out. Spec "10mg" with maker "X" gives "10mg X", while a null
        // manufacturer prints as "null".
        helper.setText(R.id.tv_mer_desc,  ((item.prodSpecification == null ? "" : (item.prodSpecification + " "))
                + item.manufacturer));

        // When both account checks are true, the purchase wording wins because it is set second.
        // When neither is true, the layout's own text stays.
        if (AccountRepository.getInstance().isGXXTSupplyAccount()) {
            helper.setText(R.id.tv_price_desc, "上次供货价");
        }
        if (AccountRepository.getInstance().isGXXTPurchaseAccount()) {
            helper.setText(R.id.tv_price_desc, "上次采购价");
        }
        // A null price shows "--". Otherwise the number is formatted by
        // BigDecimalUtil.formatFloatNumTailZero.
        helper.setText(R.id.tv_price, item.lastBuyPrice == null ? "--" : BigDecimalUtil.formatFloatNumTailZero(item.lastBuyPrice));
        helper.setText(R.id.tv_unit, "/" + item.packageUnit);
        // Only the first three sales labels are shown, and unused slots are set to "" so recycled
        // rows do not keep old text. For example, one label fills slot 1 and blanks slots 2 and 3.
        if (item.salesLabel != null && item.salesLabel.size() > 0) {
            helper.setText(R.id.tv_sale_desc1, item.salesLabel.get(0));
            helper.setText(R.id.tv_sale_desc2, item.salesLabel.size() > 1 ? item.salesLabel.get(1) : "");
            helper.setText(R.id.tv_sale_desc3, item.salesLabel.size() > 2 ? item.salesLabel.get(2) : "");
        } else {
            helper.setText(R.id.tv_sale_desc1, "");
            helper.setText(R.id.tv_sale_desc2, "");
            helper.setText(R.id.tv_sale_desc3, "");
        }
        if (item.storageLabel != null && item.storageLabel.size() > 0) {
            helper.setText(R.id.tv_storenum_desc1, item.storageLabel.get(0));
            helper.setText(R.id.tv_storenum_desc2, item.storageLabel.size() > 1 ? item.storageLabel.get(1) : "");
            helper.setText(R.id.tv_storenum_desc3, item.storageLabel.size() > 2 ? item.storageLabel.get(2) : "");
        } else {
            helper.setText(R.id.tv_storenum_desc1, "");
            helper.setText(R.id.tv_storenum_desc2, "");
            helper.setText(R.id.tv_storenum_desc3, "");
        }
        helper.getView(R.id.iv_mer_addcart).setOnClickListener((View v) -> {
            // getAdapterPosition is read at tap time, so it reflects the row's current position.
            listener.clickAddCart(item, v, helper.getAdapterPosition());
        });
    }



    public void setHasMore(boolean isHasMore) {
        this.hasMore = isHasMore;
        refreshFooterView();
    }

    private void refreshFooterView() {

        // With no more pages and existing rows, the footer is added only if none is present yet.
        // With no rows, or while more pages remain, it is removed. The list is refreshed in every
        // case.
        if (!hasMore && getFooterLayoutCount() == 0 && getData().size() > 0) {
            addFooterView(footerView);
        } else if (!hasMore && getData().size() == 0) {
            removeFooterView(footerView);
        } else if (hasMore) {
            removeFooterView(footerView);
        }
        notifyDataSetChanged();
    }
}
