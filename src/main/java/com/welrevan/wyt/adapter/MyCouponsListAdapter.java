package com.welrevan.wyt.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MyCouponResult;
import com.welrevan.wyt.utils.EmptyUtils;

import java.util.List;

/**
 * Coupon rows. A "no more" footer is shown once the last page is loaded.
 */
public class MyCouponsListAdapter extends BaseQuickAdapter<MyCouponResult.CouponBean, BaseViewHolder> {

    boolean hasMore;

    /**
     * Inflated during field initialisation, before the constructor body runs, and not attached
     * until refreshFooterView adds it.
     */
    View footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, getFooterLayout(), false);

    public MyCouponsListAdapter(List data) {
        super(R.layout.item_mycoupon, data);
    }

    /**
     * Coupon type 2 shows discount in place of couponMoney and keeps coupon_discount visible.
     * Every other type hides it.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyCouponResult.CouponBean item) {
        //优惠券名称
        helper.setText(R.id.coupon_name, EmptyUtils.showString(item.couponName));
        //优惠券面额
        helper.setText(R.id.coupon_fee, EmptyUtils.showString(item.couponType == 2 ? item.discount : item.couponMoney));
        //使用条件描述
        helper.setText(R.id.coupon_limit_tip, EmptyUtils.showString(item.useConditionDes));
        //有效期
        helper.setText(R.id.coupon_limit_time, String.format(mContext.getResources().getString(R.string.date_to_date), item.useStartTime, item.useEndTime));
        //剩余数量
        helper.setText(R.id.coupon_remain_num, String.format(mContext.getResources().getString(R.string.coupon_remain_num),
                item.couponRemainNum));
        //优惠券类型
        helper.setGone(R.id.coupon_discount, item.couponType == 2);
    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        refreshFooterView();
    }

    /**
     * The footer is added only when none is attached, no more pages exist and the list has rows.
     * It is removed when more pages exist or the list is empty; otherwise an attached footer
     * stays.
     */
    private void refreshFooterView() {
        //如果没有更多&&没有footerView&&列表有内容  就添加footerView
        if (!hasMore && getFooterLayoutCount() == 0 && getData().size() > 0) {
            addFooterView(footerView);
            //否则移除footerView
        } else if (hasMore || getData().size() == 0) {
            removeFooterView(footerView);
        }

        notifyDataSetChanged();
    }
}
