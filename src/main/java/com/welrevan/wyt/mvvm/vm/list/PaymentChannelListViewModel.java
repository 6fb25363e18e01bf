/*
 * Loads the payment channels for one order (the custId and orderCode intent extras) and lets the
 * user pick one. The chosen channel's type is kept in paymentChannelType and exposed through
 * getPaymentChannel. Each result with channels resets that choice to the first channel. Rows mark
 * the choice by switching their ViewAnimator to child 1. getList also drives the host screen,
 * casting mBaseActivity to PaymentChannelListActivity to show the payment countdown or jump to the
 * failure result. After a successful refresh, the empty view's text is taken from the server
 * message.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.PaymentChannelListActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.PaymentChannelListResult;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.databinding.FragmentPaymentChannelListBinding;
import com.welrevan.wyt.databinding.ItemPaymentChannelBinding;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentChannelListViewModel extends ViewBindingListViewModel<PaymentChannelListResult.DataBean.ItemBean,
        PaymentChannelListResult.DataBean,
        PaymentChannelListResult,
        ItemPaymentChannelBinding,
        FragmentPaymentChannelListBinding> {

    private String mCustId;
    private String mOrderCode;
    /**
     * Stays null until a result with channels arrives or a row is tapped. doAfterItemConvert
     * compares each row's type against it.
     */
    private String paymentChannelType;

    /**
     * Matched against each item's paymentChannelType to choose the icon beside the channel name.
     */
    public static final String S_wx = "wxzf";
    public static final String S_zfb = "zfbzf";

    public void init(BaseActivity baseActivity, FragmentPaymentChannelListBinding viewDataBinding) {
        super.init(baseActivity, viewDataBinding);
        mCustId = mBaseActivity.getIntent().getStringExtra("custId");
        mOrderCode = mBaseActivity.getIntent().getStringExtra("orderCode");
        // There is only one request; getObservable ignores paging, so every query fetches the same
        // full list.
        query(true);
    }

    @Override
    protected void doAfterCorrectlyRefresh(PaymentChannelListResult o) {
        // Runs after a successful refresh and makes the empty view show the server's message.
        initEmpty(o.data.message);
    }

    /**
     * Only the Empty state is configured, with msg and a second value of 0. The parameters are set
     * before the empty views are built from the custom layout.
     */
    public void initEmpty(String msg) {
        Map<PageControl.EmptyType, Pair<String, Integer>> map = new HashMap<>();
        map.put(PageControl.EmptyType.Empty, new Pair<>(msg, 0));
        mPageControl.initEmptyViewParams(map);
        mPageControl.initEmptyViews(R.layout.payment_channel_empty_view);
    }

    /**
     * Resets paging and clears the shown list by passing null.
     */
    public void setListNull() {
        mPageControl.pageReset();
        mPageControl.setPageList(null);
    }

    public String getPaymentChannel() {
        return paymentChannelType;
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
    protected List<PaymentChannelListResult.DataBean.ItemBean> getList(PaymentChannelListResult result) {
        // A failed result yields no rows, and none of the activity callbacks below run.
        if (!result.data.success) return null;
        // An expired countdown takes priority even when channels came back: the activity shows the
        // failure result and no rows are returned. If remainTime is positive but the list is null
        // or empty, showPayment is skipped and the previous selection stays.
        if(result.data.remainTime <= 0) {
            ((PaymentChannelListActivity) mBaseActivity).goToFailResult();
            return null;
        } else if (result.data.channelList != null && result.data.channelList.size() > 0) {
            ((PaymentChannelListActivity)mBaseActivity).showPayment(result.data.remainTime);
            // The first channel becomes selected on every such result, replacing any choice the
            // user made earlier.
            paymentChannelType = result.data.channelList.get(0).paymentChannelType;
        }
        ((PaymentChannelListActivity)mBaseActivity).setFromOrderDetailOrList(true);

        return result.data.channelList;
    }

    @Override
    protected BaseQuickAdapter<PaymentChannelListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemPaymentChannelBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_payment_channel);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemPaymentChannelBinding> helper, PaymentChannelListResult.DataBean.ItemBean item) {
        // Child 1 marks the selected row and child 0 every other row; a null selection shows 0
        // everywhere.
        helper.getBinding().buttonCartTwoViewAnimator.setDisplayedChild((paymentChannelType != null && paymentChannelType.equals(item.paymentChannelType) )? 1 : 0);
        helper.getBinding().channelName.setText(item.paymentChannelDes);
        // Types other than the two constants get no icon set here.
        if (item.paymentChannelType != null) {
            switch (item.paymentChannelType) {
                case S_wx:
                    helper.getBinding().channelName.setCompoundDrawablesWithIntrinsicBounds(Utils.getApp().getResources().getDrawable(R.drawable.wx_icon), null, null, null);
                    break;
                case S_zfb:
                    helper.getBinding().channelName.setCompoundDrawablesWithIntrinsicBounds(Utils.getApp().getResources().getDrawable(R.drawable.zfb_icon), null, null, null);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected Observable<PaymentChannelListResult> getObservable(PageControl<PaymentChannelListResult.DataBean.ItemBean> mPageControl) {
        // Page index and size are not sent.
        return OrderRepository.getInstance().paymentChannelList(mCustId, mOrderCode);
    }


    @Override
    protected void onItemClick(BaseQuickAdapter<PaymentChannelListResult.DataBean.ItemBean, BaseBindingViewHolder<ItemPaymentChannelBinding>> adapter, View view, int position) {
        // Selection is keyed by type rather than position, so after the full redraw every row
        // sharing the tapped row's type shows as selected.
        paymentChannelType = adapter.getItem(position).paymentChannelType;
        adapter.notifyDataSetChanged();
    }

}
