/*
 * Binds nearby best-selling products into rows: the product image, retail and member prices, a
 * description, optional margin, reward and intro tags, nearby sales figures, and either the
 * customer's last purchase or a not-purchased block. Every optional view is explicitly shown or
 * hidden on each bind, so recycled rows never keep stale visibility.
 */
package com.welrevan.wyt.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustMapNearbySellResult;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.MathUtils;

import java.util.List;

public class CustDetailNearbySellAdapter extends
        BaseQuickAdapter<CustMapNearbySellResult.DataBean.MerchandiseListBean, BaseViewHolder> {
    public CustDetailNearbySellAdapter(List<CustMapNearbySellResult.DataBean.MerchandiseListBean> data) {
        super(R.layout.item_cust_detail_sell_well, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustMapNearbySellResult.DataBean.MerchandiseListBean item) {
        // The image URL is built from the product number, not from an image field.
        FrescoHelper.fetchMerImage((SimpleDraweeView) helper.getView(R.id.iv_mer),
                ImageUtils.genImageUrl(item.prodNo), true);
        // A null or zero retail price shows the placeholder "零售 ¥-".
        if (item.retailPrice == null || item.retailPrice.doubleValue() == 0) {
            helper.setText(R.id.tv_mer_retail_price, "零售 ¥-");
        } else {
            // The price is turned into a string by concatenation before MathUtils.subZeroAndDot
            // formats it.
            helper.setText(R.id.tv_mer_retail_price, "零售 ¥" + MathUtils.subZeroAndDot(item.retailPrice + ""));
        }
        helper.setText(R.id.tv_mer_title, item.prodName);
        // Both branches set the text colour as well as the text, because a recycled row may come
        // from the other price state.
        if (item.memberPrice == null || item.memberPrice.doubleValue() == 0) {
            helper.setTextColor(R.id.tv_pricetag, mContext.getResources().getColor(R.color.menu_text_color));
            helper.setTextColor(R.id.tv_mer_member_price, mContext.getResources().getColor(R.color.menu_text_color));
            helper.setText(R.id.tv_pricetag, "¥ 暂未定价");
            helper.setText(R.id.tv_mer_member_price, "");
        } else {
            helper.setTextColor(R.id.tv_pricetag, mContext.getResources().getColor(R.color.item_price));
            helper.setTextColor(R.id.tv_mer_member_price, mContext.getResources().getColor(R.color.item_price));
            helper.setText(R.id.tv_pricetag, "¥ ");
            helper.setText(R.id.tv_mer_member_price, "" + MathUtils.subZeroAndDot(item.memberPrice + ""));
        }

        // A null specification blanks the whole description, including the manufacturer; otherwise
        // the specification is grey and followed by a space and the manufacturer.
        helper.setText(R.id.tv_mer_desc, Html.fromHtml(item.prodSpecification != null ?
                "<font color='#666666'>" + item.prodSpecification + "</font> " + item.manufacturer : ""));

        // The margin tag appears only when the value is non-empty and is not the "--" placeholder,
        // e.g. "12%" shows "毛利12%".
        boolean show = !StringUtils.isEmpty(item.custGrossMargin) && !"--".equals(item.custGrossMargin);
        helper.setGone(R.id.tv_mer_cust_rate, show);
        if (show) {
            helper.setText(R.id.tv_mer_cust_rate, "毛利" + item.custGrossMargin);
        }
        // The reward and intro tags are each shown only when their text is non-empty.
        helper.setGone(R.id.tv_reward_cash, !TextUtils.isEmpty(item.rewardCash));
        if (!StringUtils.isEmpty(item.rewardCash)) {
            helper.setText(R.id.tv_reward_cash, item.rewardCash);
        }
        helper.setGone(R.id.tv_mer_introduction, !StringUtils.isEmpty(item.merIntroduction));
        if (!StringUtils.isEmpty(item.merIntroduction)) {
            helper.setText(R.id.tv_mer_introduction, item.merIntroduction);
        }

        helper.setText(R.id.tv_near_sale_cust_count, item.nearSaleCustCount);
        helper.setText(R.id.tv_near_sale_number, item.nearSaleNumber);
        helper.setText(R.id.tv_near_sale_number_unit, item.packageUnit);

        // A null, empty or "0" last-sell number counts as not purchased. Then only the
        // not-purchased block is shown; otherwise the last quantity, unit and date are filled in,
        // with a "--" date fallback.
        if (TextUtils.isEmpty(item.lastSellNumber) || "0".equals(item.lastSellNumber)) {//未购进
            helper.setGone(R.id.ll_sell_num, false);
            helper.setGone(R.id.ll_not_sell, true);
        } else {//有购进
            helper.setGone(R.id.ll_sell_num, true);
            helper.setGone(R.id.ll_not_sell, false);
            helper.setText(R.id.tv_last_sell_number, item.lastSellNumber);
            helper.setText(R.id.tv_last_sell_number_unit, item.packageUnit);
            helper.setText(R.id.tv_last_sell_date, !TextUtils.isEmpty(item.lastSellDate) ? item.lastSellDate : "--");
        }

    }
}
