/*
 * Lists the coupons for the order given in the orderCheckResult argument and reports the user's
 * choice over RxBus. init reads the order and the currently chosen couponId, adds a fixed footer
 * and loads the list from OrderRepository.useCouponList. After each successful refresh, the
 * earlier choice is checked against the new list. Clicking a usable coupon posts CouponChosenEvent
 * and closes the activity, while postNoEvent posts a choice with no coupon.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.MyAvailableCouponResult;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.databinding.FragmentMyAvailableCouponListBinding;
import com.welrevan.wyt.databinding.ItemPendingCouponBinding;
import com.welrevan.wyt.event.CouponChosenEvent;
import com.welrevan.wyt.event.NoCouponChosenEvent;
import com.welrevan.wyt.event.ShowNoCouponEvent;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

import io.reactivex.Observable;

import java.util.List;

public class MyAvailableCouponListViewModel extends ViewBindingListViewModel<MyAvailableCouponResult.DataBean.ItemBean, MyAvailableCouponResult.DataBean, MyAvailableCouponResult, ItemPendingCouponBinding, FragmentMyAvailableCouponListBinding> {
    /**
     * Id of the coupon already chosen for this order; it marks the selected row and is checked
     * again on every refresh to see whether the choice still holds.
     */
    private String couponId;
    private OrderCheckResult mOrderCheckResult;
    /**
     * The last successful response, kept so onItemClick and postNoEvent can read enableCouponQty.
     */
    private MyAvailableCouponResult mMyAvailableCouponResult;

    public void init(BaseActivity activity, FragmentMyAvailableCouponListBinding dataBinding, Bundle arguments) {
        super.init(activity, dataBinding);

        mOrderCheckResult = arguments.getParcelable("orderCheckResult");
        couponId = arguments.getString("couponId");
        // The footer is added once here and never removed, so it shows under every result.
        mAdapter.addFooterView(LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, null, false));

        query(true);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mDataBinding.list;
    }

    @Override
    protected List<MyAvailableCouponResult.DataBean.ItemBean> getList(MyAvailableCouponResult result) {
        return result.data.couponList;
    }

    @Override
    protected String getEmptyText() {
        return "您所结算的客户暂无可用优惠券";
    }

    @Override
    protected Observable<MyAvailableCouponResult> getObservable(PageControl<MyAvailableCouponResult.DataBean.ItemBean> pageControl) {
        // The paging values are not used: the request depends only on the order's cartIds and
        // customer id, so every query asks for the same list.
        return OrderRepository.getInstance().useCouponList(mOrderCheckResult.data.cartIds, mOrderCheckResult.data.cust.custId);
    }

    @Override
    protected void doAfterCorrectlyRefresh(MyAvailableCouponResult result) {
        mMyAvailableCouponResult = result;
        // A null list returns here without posting any event.
        if (result.data.couponList == null) {
            return;
        }
        // Any coupon at all, usable or not, triggers ShowNoCouponEvent.
        if (result.data.couponList.size() > 0) {
            RxBusManager.getInstance().post(new ShowNoCouponEvent());
        }
        // The earlier choice is kept only if a coupon with the same id is present and has an empty
        // failureReason; for example, couponId A present but with a failureReason falls through to
        // NoCouponChosenEvent, and so does a list without A.
        for (MyAvailableCouponResult.DataBean.ItemBean item : result.data.couponList) {
            if (TextUtils.isEmpty(item.failureReason) && item.couponId.equals(couponId)) {
                //已选中的优惠券不做任何变动
                return;
            }
        }
        //没有选中过优惠券，或者选择的优惠券已经无法使用
        RxBusManager.getInstance().post(new NoCouponChosenEvent(mMyAvailableCouponResult.data.enableCouponQty));
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<MyAvailableCouponResult.DataBean.ItemBean, BaseBindingViewHolder<ItemPendingCouponBinding>> adapter, View view, int position) {
        MyAvailableCouponResult.DataBean.ItemBean clickItem = adapter.getItem(position);
        if (!TextUtils.isEmpty(clickItem.failureReason)) {
            //该优惠券无法使用
            return;
        }
        // Only usable coupons get here; the chosen id and the usable count are posted before the
        // activity finishes.
        RxBusManager.getInstance().post(new CouponChosenEvent(clickItem.couponId, mMyAvailableCouponResult.data.enableCouponQty));
        mBaseActivity.finish();
    }

    /**
     * Posts a CouponChosenEvent with a null coupon id; it reads mMyAvailableCouponResult, so it
     * needs a successful refresh to have run first.
     */
    public void postNoEvent() {
        RxBusManager.getInstance().post(new CouponChosenEvent(null, mMyAvailableCouponResult.data.enableCouponQty));
    }

    @Override
    protected int getEmptyDrawable() {
        return R.drawable.empty_coupon;
    }

    @Override
    protected BaseQuickAdapter<MyAvailableCouponResult.DataBean.ItemBean, BaseBindingViewHolder<ItemPendingCouponBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_pending_coupon) {
            @Override
            protected void convert(BaseBindingViewHolder<ItemPendingCouponBinding> helper, MyAvailableCouponResult.DataBean.ItemBean item) {
                super.convert(helper, item);
                // The animator shows child 1 for the row whose id equals couponId and child 0 for
                // every other row.
                helper.getBinding().buttonCartTwoViewAnimator.setDisplayedChild(item.couponId.equals(couponId) ? 1 : 0);
            }
        };
    }
}
