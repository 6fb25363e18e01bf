/*
 * Builds a shared order detail view from mixed rows keyed by item type. Type 0 is a product, 1
 * holds declaration price, remark and time, 3 is the message title, 4 is a message entry and 5 is
 * a placeholder block. Product rows show an image with a fallback, retail price, a name with an
 * optional leading icon, a gift marker, specification, manufacturer, a purchase price line with a
 * styled amount and quantity, and a sum price. Type 1 and type 4 rows bind plain texts, and the
 * remaining types bind nothing.
 */
package com.welrevan.wyt.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ReportShareOrderDetailResult;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.TextUtils;

import java.util.List;

/**
 * 共享订单详情adapter
 */
public class ReportShareOrderDetailAdapter extends BaseMultiItemQuickAdapter<ReportShareOrderDetailResult.DataBean.LocalAdapterList, BaseViewHolder> {

    /**
     * Registers a layout for each type that convert expects. Types 3 and 5 only inflate their
     * layouts.
     */
    public ReportShareOrderDetailAdapter(List<ReportShareOrderDetailResult.DataBean.LocalAdapterList> data) {
        super(data);
        addItemType(0, R.layout.item_report_share_mer);
        addItemType(1, R.layout.item_report_share_order_detail_extra);
        addItemType(3, R.layout.item_report_share_order_detail_leave_msg_title);
        addItemType(4, R.layout.item_report_share_order_detail_leave_msg);
        addItemType(5, R.layout.item_placeholder_chunk);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportShareOrderDetailResult.DataBean.LocalAdapterList item) {
        switch (item.getItemType()) {
            case 0:
                // Only a null picture uses the default drawable. Any other value, even an empty
                // one, is handed to FrescoHelper.
                if (item.frontPic != null) {
                    FrescoHelper.fetchMerImage((SimpleDraweeView) helper.getView(R.id.iv_mer), item.frontPic, true);
                } else {
                    ((SimpleDraweeView) helper.getView(R.id.iv_mer)).setImageResource(R.drawable.mer_img_def);
                }
                helper.setText(R.id.tv_retail_price, "零售 ¥" + item.retailPrice);
                // For prodSource 2, the placeholder "[icon] " is prefixed and an image span covers
                // characters 0 to 6, which is exactly "[icon]". This leaves the space between the
                // icon and the name.
                if (item.prodSource == 2) {
                    String content = "[icon] " + item.prodName;
                    SpannableString spannable = new SpannableString(content);
                    Drawable d = mContext.getResources().getDrawable(R.drawable.ic_oneself_create);
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()); //这一步必须要做,否则不会显示.
                    ImageSpan span = new ImageSpan(d);
                    spannable.setSpan(span, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_prod_name, spannable);
                } else {
                    helper.setText(R.id.tv_prod_name, item.prodName);
                }
                // The gift marker is visible only when prodType is 2.
                helper.setGone(R.id.iv_gift, item.prodType == 2);
                helper.setText(R.id.tv_prod_specification, item.prodSpecification);
                helper.setText(R.id.tv_manufacture, item.manufacture);
                StringBuffer price = new StringBuffer("￥");
                price.append(!TextUtils.isEmpty(item.purchasePrice) ? item.purchasePrice : "默认价格");
                // Emptiness is checked with the project's TextUtils, not Android's.
                String num = !TextUtils.isEmpty(item.prodQty) ? (" X" + item.prodQty) : "";
                price.append(num);
                // For example, price "12.5" and quantity "3" give "￥12.5 X3", which is 8
                // characters with num " X3" of length 3. Span 1 to 5 covers "12.5", enlarged and
                // black, and span 5 to 8 greys " X3". An empty quantity makes the grey span zero
                // length. An empty price enlarges "默认价格" instead.
                SpannableString sp = new SpannableString(price);
                sp.setSpan(new RelativeSizeSpan(1.2f), 1, price.length() - num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan recipeDetailBlack = new ForegroundColorSpan(Color.parseColor("#000000"));
                ForegroundColorSpan recipeDetailGray = new ForegroundColorSpan(Color.parseColor("#444444"));
                sp.setSpan(recipeDetailBlack, 1, price.length() - num.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sp.setSpan(recipeDetailGray, price.length() - num.length(), price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_purchase_price, sp);
                StringBuffer sumPrice = new StringBuffer("￥");
                if (!TextUtils.isEmpty(item.prodSumPrice)) {
                    sumPrice.append(item.prodSumPrice);
                } else {
                    sumPrice.append("--");
                }
                SpannableString sumPriceSpannable = new SpannableString(sumPrice);
                // The span starts at 1 so the currency sign keeps normal size while the amount, or
                // the "--" placeholder, is enlarged.
                sumPriceSpannable.setSpan(new RelativeSizeSpan(1.2f), 1, sumPrice.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_prod_sum_price, sumPriceSpannable);
                break;
            case 1://申报价格，备注，时间
                // Shows "--" when no declaration price is present. Remark and creation time are
                // set as they come.
                if (!TextUtils.isEmpty(item.declarationPrice)) {
                    helper.setText(R.id.tv_declaration_price, item.declarationPrice);
                } else {
                    helper.setText(R.id.tv_declaration_price, "--");
                }
                helper.setText(R.id.tv_remark, item.remark);
                helper.setText(R.id.tv_create_at_time, item.createAt);
                break;
            case 2:
                break;
            case 3://留言文字
                break;
            case 4://留言详情
                // Message rows show each entry's date and text.
                helper.setText(R.id.tv_leave_word_date, item.leaveWordDate);
                helper.setText(R.id.tv_leave_word, item.leaveWord);
                break;
            case 5:
                break;
            default:
                break;

        }
    }
}
