/*
 * Binds merchandise rows in a recycler list and builds the promotion tag views used alongside
 * them. convert hands each row to the static fetchMerchandiseItem, which other lists can also call
 * directly: it sets price, stock and description text, chooses which add-to-cart control is
 * visible, and wires clicks to a MerClickListener. setHasMore drives a single "no more" footer
 * view that is inflated once and then added or removed. getMerchandiseTagList turns promotion
 * fields into ordered MerchandiseTag entries whose type codes MerchandiseTagAdapter maps to
 * layouts.
 */
package com.welrevan.wyt.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.MyCouponResult;
import com.welrevan.wyt.cgi.data.PolicyListBean;
import com.welrevan.wyt.entity.ShareUrlEntity;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MerchandiseListAdapter extends BaseQuickAdapter<MerchandiseModel, BaseViewHolder> {

    /**
     * Receives add-to-cart and detail clicks; may be null, in which case every click handler does
     * nothing.
     */
    MerClickListener listener;
    /**
     * Passed through unchanged to every listener callback.
     */
    boolean custWant = false;
    /**
     * Inflated once per adapter and reused, so refreshFooterView can add and remove the same
     * instance.
     */
    View footerView;
    int storeType;
    boolean hasMore;

    /**
     * Inflates the footer from the application context because no Activity context is available at
     * construction.
     */
    public MerchandiseListAdapter(List data, MerClickListener listener, int storeType) {
        super(R.layout.item_merchandise, data);
        this.listener = listener;
        this.storeType = storeType;
        this.footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.nomore_visit, getFooterLayout(), false);
    }

    public MerchandiseListAdapter(List data, MerClickListener listener, int storeType, boolean custWant) {
        super(R.layout.item_merchandise, data);
        this.listener = listener;
        this.storeType = storeType;
        this.custWant = custWant;
        this.footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.nomore_visit, getFooterLayout(), false);
    }

    /**
     * Triggers a full rebind so that visible rows pick up the new value.
     */
    public void setStoreType(int storeType) {
        this.storeType = storeType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchandiseModel item) {
        // The divider flag is false only for the row at the last adapter position, so that row
        // draws no bottom line.
        fetchMerchandiseItem(mContext, helper, item, storeType, custWant, helper.getAdapterPosition() != getItemCount() - 1, listener);
    }

    /**
     * Every visibility, text and listener is set again on each call because holders are recycled
     * and keep state from the previous item.
     */
    static public void fetchMerchandiseItem(final Context context, BaseViewHolder helper, final MerchandiseModel item, int storeType, boolean custWant, boolean showSharpLine, final MerClickListener listener) {
        // Tag rendering is delegated to the Compose-based builder using the row's ComposeView.
        MerchandiseListAdapterCompose.buildTagViews(item, (ComposeView) helper.getView(R.id.composeView));
        // With no picture object, the image load is skipped.
        if (item.merchandisePicture != null) {
            FrescoHelper.fetchMerImage((SimpleDraweeView) helper.getView(R.id.iv_mer), item.merchandisePicture.frontPic, true);
        }

        // Without a sale limit message, the add controls are first all hidden and then re-enabled
        // by stock and activity rules; with a message, the message replaces every add control.
        if (TextUtils.isEmpty(item.limitSaleMessage)) {
            helper.getView(R.id.limit_sale).setVisibility(View.GONE);
            helper.getView(R.id.iv_mer_addcart).setVisibility(View.GONE);
            helper.getView(R.id.add_wh).setVisibility(View.GONE);
            helper.setGone(R.id.ivMs0Storge, false);
            helper.setGone(R.id.msAdd, false);
            helper.setGone(R.id.msOriginAdd, false);
            // storageNumber must be a numeric string, because parseDouble throws on null or
            // unparsable text; zero or negative stock shows the add_wh view instead of any add
            // button.
            if (Double.parseDouble(item.storageNumber) > 0) {
                if (item.hasMs()) {
                    // marker for a flash sale whose activity stock is used up
                    boolean hasActivityStorage = item.merchandiseActivityInfo.activityStorageNumber > 0;
                    // The sold-out marker shows only for flash-sale items whose activity stock is
                    // zero or below, even when regular stock remains.
                    helper.setGone(R.id.ivMs0Storge, item.hasMs() && !hasActivityStorage);
                }
                // When the rush-buy button applies, the plain cart icon is hidden and one of two
                // rush buttons is shown: msOriginAdd only for a flash sale without activity stock,
                // and msAdd in every other case.
                if (item.showQiangGouBtn()) {
                    helper.setGone(R.id.iv_mer_addcart, false);
                    if (item.hasGroup()) {
                        helper.setGone(R.id.msAdd, true);
                    } else {
                        if (item.hasMs()) {
                            if (item.merchandiseActivityInfo.activityStorageNumber > 0) {
                                helper.setGone(R.id.msAdd, true);
                            } else {
                                helper.setGone(R.id.msOriginAdd, true);
                            }
                        } else {
                            helper.setGone(R.id.msAdd, true);
                        }
                    }

                } else {
                    // Items without the rush-buy button use the plain cart icon.
                    helper.setGone(R.id.iv_mer_addcart, true);
                }
            } else {
                helper.getView(R.id.add_wh).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.limit_sale).setVisibility(View.VISIBLE);
            helper.setText(R.id.limit_sale, item.limitSaleMessage);
            helper.getView(R.id.iv_mer_addcart).setVisibility(View.GONE);
            helper.setGone(R.id.ivMs0Storge, false);
            helper.setGone(R.id.msAdd, false);
            helper.setGone(R.id.msOriginAdd, false);
            helper.getView(R.id.add_qhl).setVisibility(View.GONE);
            helper.getView(R.id.add_wh).setVisibility(View.GONE);
        }

        // Retail price zero or null prints a dash, for example retailPrice of 0 gives "零售 ¥-".
        if (item.retailPrice != null && MathUtils.toBigDecimal(item.retailPrice).doubleValue() != 0) {
            helper.setText(R.id.tv_mer_retail_price, "零售 " + "\u00A5" + MathUtils.subZeroAndDot(item.retailPrice + ""));
        } else {
            helper.setText(R.id.tv_mer_retail_price, "零售 \u00A5" + "-");
        }
        helper.setText(R.id.tv_mer_title, item.prodName);

        // A null or zero member price shows the grey "not priced" label and hides the
        // strike-through price.
        if (item.memberPrice == null || MathUtils.toBigDecimal(item.memberPrice).doubleValue() == 0) {
            helper.setTextColor(R.id.tv_pricetag, context.getResources().getColor(R.color.menu_text_color));
            helper.setTextColor(R.id.tv_mer_member_price, context.getResources().getColor(R.color.menu_text_color));
            helper.setText(R.id.tv_pricetag, "\u00A5 暂未定价");
            helper.setText(R.id.tv_mer_member_price, "");
            helper.getView(R.id.hxPrice).setVisibility(View.GONE);
        } else {
            // Priced items use the price colour and show buyPrice(); the strike-through price
            // appears only when isShowHuaXianPrice() is true.
            helper.setTextColor(R.id.tv_pricetag, context.getResources().getColor(R.color.item_price));
            helper.setTextColor(R.id.tv_mer_member_price, context.getResources().getColor(R.color.item_price));
            helper.setText(R.id.tv_pricetag, "\u00A5 ");
            helper.setText(R.id.tv_mer_member_price, item.buyPrice());
            TextView hxPrice = helper.getView(R.id.hxPrice);
            hxPrice.setVisibility(item.isShowHuaXianPrice() ? View.VISIBLE : View.GONE);
            hxPrice.setText(item.huaXianPrice());
            TextPaint tp = hxPrice.getPaint();
            tp.setAntiAlias(true);//抗锯齿
            // setFlags replaces all paint flags, so the anti-alias flag is included again
            // alongside strike-through.
            tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线并加清晰
        }

        // When the specification is null the whole line is empty and the manufacturer is omitted
        // too; otherwise the specification is grey and the manufacturer follows in the default
        // colour.
        helper.setText(R.id.tv_mer_desc, Html.fromHtml(item.prodSpecification == null ? "" :
                "<font color='#666666'>" + item.prodSpecification + "</font> " + item.manufacturer));


        // A null package unit is left out, so the stock text ends directly after the number.
        helper.setText(R.id.tv_mer_sales, "可售库存 " + MathUtils.subZeroAndDot(item.storageNumber) + (item.packageUnit != null ? item.packageUnit : "") + "   上月销量 " + item.formattedSalesLastMonth());

        // Positions are read when the click happens, not when the row is bound, so they follow
        // later inserts or removals.
        helper.getView(R.id.iv_mer_addcart).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.clickAddCart(item, helper.getView(R.id.iv_mer_addcart), custWant, helper.getAdapterPosition());
                    }
                }
        );

        // For group-buy items msAdd opens the detail page instead of adding to the cart.
        helper.getView(R.id.msAdd).setOnClickListener(v -> {
                    if (listener != null) {
                        if (item.hasGroup()) {
                            listener.goDetail(item, custWant, helper.getAdapterPosition());
                        } else {
                            // The hidden iv_mer_addcart view is still passed as the animation view
                            // from every add path.
                            listener.clickAddCart(item, helper.getView(R.id.iv_mer_addcart), custWant, helper.getAdapterPosition());
                        }

                    }
                }
        );

        // Shown only for flash sales whose activity stock has run out; it adds to the cart the
        // same way as the plain icon.
        helper.getView(R.id.msOriginAdd).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.clickAddCart(item, helper.getView(R.id.iv_mer_addcart), custWant, helper.getAdapterPosition());
                    }
                }
        );

        // Tapping anywhere on the row body opens the detail page.
        helper.getView(R.id.rl_mer).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.goDetail(item, custWant, helper.getAdapterPosition());
                    }
                }
        );

        // A margin of "--" is treated the same as an empty one, and both hide the margin label.
        boolean custGrossMarginAvaiable = !StringUtils.isEmpty(item.custGrossMargin) && !"--".equals(item.custGrossMargin);
        helper.setGone(R.id.tv_mer_cust_rate, custGrossMarginAvaiable);
        if (custGrossMarginAvaiable) {
            helper.setText(R.id.tv_mer_cust_rate, "毛利" + item.custGrossMargin);
        }
        helper.setGone(R.id.tv_mer_introduction, !StringUtils.isEmpty(item.merIntroduction));
        if (!StringUtils.isEmpty(item.merIntroduction)) {
            helper.setText(R.id.tv_mer_introduction, item.merIntroduction);
        }
        // The training entry is visible only when a link exists; the click handler checks the link
        // again before tracking the view and opening the web page with share data.
        helper.setGone(R.id.tv_training, !StringUtils.isEmpty(item.trainLink));
        helper.getView(R.id.tv_training).setOnClickListener(view -> {
            if (!StringUtils.isEmpty(item.trainLink)) {
                UMengTrackingTool.getInstance().pushViewTrainingMaterials("列表页");
                ShareUrlEntity entity = new ShareUrlEntity(item.prodName + "培训资料", item.trainLink, R.drawable.pxzl);
                ARouter.getInstance()
                        .build("/activity/webview")
                        .withString("title", "培训资料")
                        .withString("url", item.trainLink)
                        .withSerializable("shareEntity", entity)
                        .navigation();
            }
        });
        helper.setGone(R.id.v_line, showSharpLine);
        // Factory users never see the add-to-cart area; for other users it shows only when the
        // local branch does not disable the main flow.
        if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
            helper.setGone(R.id.addCartWrap, false);
        } else {
            helper.setGone(R.id.addCartWrap, !BranchForCgiUtils.getLocalBranch().disableMainFlow());
        }
    }

    /**
     * Only the first coupon is considered; returns its description, or null under exactly the
     * conditions where hasCoupon is false.
     */
    private static String getCouponStr(List<MyCouponResult.CouponBean> couponList) {
        return (couponList != null && couponList.size() > 0 && couponList.get(0) != null && !StringUtils.isEmpty(couponList.get(0).couponDes)) ? couponList.get(0).couponDes : null;
    }

    private static boolean hasCoupon(List<MyCouponResult.CouponBean> couponList) {
        return (couponList != null && couponList.size() > 0 && couponList.get(0) != null && !StringUtils.isEmpty(couponList.get(0).couponDes));
    }


    /**
     * True when any non-null entry is named "展销会"; null or empty lists give false.
     */
    private static boolean hasZxh(List<PolicyListBean> policyList) {
        if (policyList != null && policyList.size() > 0) {
            for (PolicyListBean policyListBean : policyList) {
                if (policyListBean != null && "展销会".equals(policyListBean.name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when any non-null entry has activityType 1; null or empty lists give false.
     */
    private static boolean hasMjAct(List<PolicyListBean> activityList) {
        if (activityList != null && activityList.size() > 0) {
            for (PolicyListBean policyListBean : activityList) {
                if (policyListBean != null && policyListBean.activityType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Iterates without a null check, so the list must be non-null; getMerchandiseTagList calls it
     * only after hasMjAct returns true.
     */
    private static String getMjStr(List<PolicyListBean> activityList) {
        for (PolicyListBean policyListBean : activityList) {
            if (policyListBean != null && policyListBean.activityType == 1) {
                return policyListBean.content;
            }
        }
        return null;
    }


    /**
     * Call after each page load so the footer matches whether more pages remain.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        refreshFooterView();
    }

    /**
     * With no more pages, no footer yet and some data, the footer is added; with more pages or
     * empty data it is removed; with no more pages and a footer already present nothing changes,
     * which prevents adding it twice.
     */
    private void refreshFooterView() {
        if (!hasMore && getFooterLayoutCount() == 0 && getData().size() > 0) {
            addFooterView(footerView);
        } else if (hasMore || getData().size() == 0) {
            removeFooterView(footerView);
        }
        notifyDataSetChanged();
    }

    /**
     * Tags come out in a fixed order: control-sale label (6), cash reward (1), bonus points (2),
     * type-1 activity (3), exhibition (4), then coupon (5); each is added only when its source is
     * non-empty or present.
     */
    public static List<MerchandiseTag> getMerchandiseTagList(String controlSaleLabel, String rewardCash, String bonusPoints, List<PolicyListBean> activityList, List<PolicyListBean> policyList, List<MyCouponResult.CouponBean> couponList) {
        List<MerchandiseTag> list = new ArrayList<>();
        if (!StringUtils.isEmpty(controlSaleLabel)) {
            list.add(new MerchandiseTag(controlSaleLabel, 6));
        }
        if (!StringUtils.isEmpty(rewardCash)) {
            list.add(new MerchandiseTag(rewardCash, 1));
        }
        if (!StringUtils.isEmpty(bonusPoints)) {
            list.add(new MerchandiseTag(bonusPoints, 2));
        }
        if (hasMjAct(activityList)) {
            list.add(new MerchandiseTag(getMjStr(activityList), 3));
        }
        if (hasZxh(policyList)) {
            list.add(new MerchandiseTag("展销会", 4));
        }
        if (hasCoupon(couponList)) {
            list.add(new MerchandiseTag(getCouponStr(couponList), 5));
        }
        return list;
    }


    /**
     * Type codes 3 to 6 are assigned by getMerchandiseTagList and pick the layout in
     * MerchandiseTagAdapter.
     */
    public static class MerchandiseTag {
        public String tag;
        public int type; // 1-返现金， 2-返积分

        public MerchandiseTag(String tag, int type) {
            this.tag = tag;
            this.type = type;
        }
    }


    /**
     * Builds one view per tag for a TagFlowLayout, choosing the layout from the tag type.
     */
    public static class MerchandiseTagAdapter extends TagAdapter<MerchandiseTag> {

        private Context context;
        TagFlowLayout tfl;

        public MerchandiseTagAdapter(List<MerchandiseTag> datas, TagFlowLayout tfl, Context context) {
            super(datas);
            this.tfl = tfl;
            this.context = context;
        }

        @Override
        public View getView(FlowLayout parent, int position, MerchandiseTag t) {
            View view = null;
            switch (t.type) {
                case 1:
                case 2:
                    view = LayoutInflater.from(context).inflate(R.layout.item_mer_tag1, tfl, false);
                    break;
                case 3:
                    view = LayoutInflater.from(context).inflate(R.layout.item_mer_tag3, tfl, false);
                    break;
                case 4:
                    view = LayoutInflater.from(context).inflate(R.layout.item_mer_tag4, tfl, false);
                    break;
                case 5:
                    view = LayoutInflater.from(context).inflate(R.layout.item_mer_tag5, tfl, false);

                    break;
                case 6:
                    view = LayoutInflater.from(context).inflate(R.layout.item_mer_tag6, tfl, false);
                    break;
            }
            if (view != null && view instanceof TextView) {
                ((TextView) view).setText(t.tag);
            }

            return view;
        }

        @Override
        public boolean setSelected(int position, MerchandiseTag s) {
            return false;
        }
    }

    /**
     * Shows each clue string with a single layout; that layout's root must be a TextView or the
     * cast fails.
     */
    public static class MerchandiseClueAdapter extends TagAdapter<String> {

        private Context context;
        private TagFlowLayout tfl;

        public MerchandiseClueAdapter(List<String> datas, TagFlowLayout tfl, Context context) {
            super(datas);
            this.tfl = tfl;
            this.context = context;
        }

        @Override
        public View getView(FlowLayout parent, int position, String t) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_mer_tag_clue, tfl, false);
            tv.setText(t);
            return tv;
        }

        @Override
        public boolean setSelected(int position, String s) {
            return false;
        }
    }

    /**
     * Only clickAddCart and goDetail are called from the row binding here.
     */
    public interface MerClickListener {
        void clickAddCart(MerchandiseModel model, View animateView, boolean custWant, int position);

        void goDetail(MerchandiseModel model, boolean custWant, int position);

        void clickAddQhl(MerchandiseModel model);

        void clickLimitMessage(MerchandiseModel model, View animateView);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return 19;
    }
}
