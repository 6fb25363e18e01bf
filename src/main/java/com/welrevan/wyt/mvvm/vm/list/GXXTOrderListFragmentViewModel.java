/*
 * Backs one page of a paged order list filtered by the "status" argument by filling in
 * ViewBindingListViewModel's hooks. getObservable fetches a page for mStatus, getList unwraps the
 * orders and records whether the server reports more pages, and doAfterItemConvert fills each
 * card. The loaded rows, page index and isEnd are saved to the instance-state Bundle and restored
 * in init, so a recreated fragment shows the same list with its end-of-list footer. A status-0
 * fragment reloads whenever an OrderListFragmentVisibleEvent arrives, and clicking a card opens
 * that order's details.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.GXXTOrderStatusResult;
import com.welrevan.wyt.cgi.data.source.GXXTCartRepository;
import com.welrevan.wyt.databinding.GxxtFragmentOrderListBinding;
import com.welrevan.wyt.databinding.GxxtItemOrderListBinding;
import com.welrevan.wyt.event.OrderListFragmentVisibleEvent;
import com.welrevan.wyt.fragment.GXXTOrderListFragment;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class GXXTOrderListFragmentViewModel extends ViewBindingListViewModel<GXXTOrderStatusResult.OrderListBean, GXXTOrderStatusResult.DataBean, GXXTOrderStatusResult, GxxtItemOrderListBinding, GxxtFragmentOrderListBinding> {

    // 按状态查询
    private int mStatus;
    private GXXTOrderListFragment mGXXTOrderListFragment;
    /**
     * True once the server reported no further page; it mirrors the no-more footer and is saved
     * with the state.
     */
    private boolean isEnd;

    /**
     * Holds the event-bus subscription, disposed in onDestroyView.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public GXXTOrderListFragmentViewModel() {
    }

    public void init(GXXTOrderListFragment fragment, BaseActivity activity, GxxtFragmentOrderListBinding binding, Bundle savedInstanceState) {
        // Base setup runs before the state restore below, which uses the inherited mPageControl,
        // mSmartRefreshLayout and mAdapter.
        super.init(activity, binding);

        this.mGXXTOrderListFragment = fragment;

        Bundle bundle = mGXXTOrderListFragment.getArguments();
        // Arguments must be present; without a "status" key Bundle.getInt yields 0.
        mStatus = bundle.getInt("status");

        if (savedInstanceState != null) {
            List<GXXTOrderStatusResult.OrderListBean> list = (List<GXXTOrderStatusResult.OrderListBean>) savedInstanceState
                    .getSerializable("list");
            // An empty saved list restores nothing, so the page loads as if fresh.
            if (list != null && list.size() > 0) {
                // A missing page index falls back to 1.
                int pageIndex = savedInstanceState.getInt("pageIndex", 1);
                mPageControl.restoreState(list, pageIndex);

                isEnd = savedInstanceState.getBoolean("isEnd");
                // Footers are not part of the saved state, so loading more is switched off and the
                // no-more footer is added again here.
                if (isEnd) {
                    mSmartRefreshLayout.setEnableLoadMore(false);
                    mAdapter.addFooterView(LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_recommend, null, false));
                }
            }
        } else {
            isEnd = false;
        }

        mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(OrderListFragmentVisibleEvent.class, orderListFragmentVisibleEvent -> {
            // Only the status-0 list reloads on the visibility event; the other status pages
            // ignore it.
            if (mStatus != 0) {
                return;
            }
            initData();
        }, throwable -> throwable.printStackTrace()));
    }

    public void initData() {
        query(true, false, true);
    }

    @Override
    protected void doAfterCorrectlyRefresh(GXXTOrderStatusResult result) {
        // After a successful refresh the list jumps back to the first order.
        mDataBinding.list.scrollToPosition(0);
    }

    @Override
    protected void clearList() {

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
    protected List<GXXTOrderStatusResult.OrderListBean> getList(GXXTOrderStatusResult result) {
        // Old footers are removed first, so repeated last pages never stack two no-more footers.
        if (!result.data.isCanGoNext) {
            mAdapter.removeAllFooterView();
            mAdapter.addFooterView(LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_recommend, null, false));
            isEnd = true;
        } else {
            isEnd = false;
        }
        return result.data.orderList;
    }

    @Override
    protected BaseQuickAdapter<GXXTOrderStatusResult.OrderListBean, BaseBindingViewHolder<GxxtItemOrderListBinding>> getAdapter() {
        return new ViewBindingListViewModel.ViewBindingAdapter(R.layout.gxxt_item_order_list);
    }

    @Override
    protected Observable<GXXTOrderStatusResult> getObservable(PageControl<GXXTOrderStatusResult.OrderListBean> mPageControl) {
        return GXXTCartRepository.getInstance().queryOrderListPage(mStatus, mPageControl.getPageIndex(), mPageControl.getPageSize());
    }

    @Override
    protected String getEmptyText() {
        return "您还没有相关订单";
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<GXXTOrderStatusResult.OrderListBean, BaseBindingViewHolder<GxxtItemOrderListBinding>> adapter, View view, int position) {
        GXXTOrderStatusResult.OrderListBean bean = adapter.getItem(position);

        // Falls back to erpOrderCode when orderCode is null or empty.
        ARouter.getInstance().build("/activity/gxxtOrderDetail").withString("orderCode", !TextUtils.isEmpty(bean.orderCode) ? bean.orderCode : bean.erpOrderCode).navigation();
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<GxxtItemOrderListBinding> helper, GXXTOrderStatusResult.OrderListBean item) {
        // 配置数据显示
        BigDecimal bigDecimal = new BigDecimal(0);
        try {
            // An unparseable amount such as "abc" is caught and leaves zero, so the card shows the
            // zero amount.
            bigDecimal = new BigDecimal(item.totalAmount);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        helper.getBinding().totalFee.setText("¥" + BigDecimalUtil.formatFloatNumTailZero(bigDecimal));
        // A null product list counts as 0 product specs.
        helper.getBinding().totalNum.setText(String.format(Locale.CHINA, "共%d个品规", (item.prodList == null ? 0 : item.prodList.size())));
        // Thumbnails and the more icon are reset because a recycled card may still show an earlier
        // order.
        helper.getBinding().medicineLl1.setVisibility(View.INVISIBLE);
        helper.getBinding().medicineLl2.setVisibility(View.INVISIBLE);
        helper.getBinding().medicineLl3.setVisibility(View.INVISIBLE);
        helper.getBinding().iconMore.setVisibility(View.INVISIBLE);

        if (item.prodList == null || item.prodList.isEmpty()) {
            return;
        }

        // More than three products raises the more icon, as only three thumbnail slots exist.
        if (item.prodList.size() > 3) {
            helper.getBinding().iconMore.setVisibility(View.VISIBLE);
        }

        // Only indices 0 to 2 fill a slot; later products add nothing beyond the more icon.
        for (int i = 0; i < item.prodList.size(); i++) {
            String url = ImageUtils.genImageUrl(item.prodList.get(i).prodNo);
            switch (i) {
                case 0: {
                    helper.getBinding().medicineLl1.setVisibility(View.VISIBLE);
                    FrescoHelper.fetchMerImage(helper.getBinding().medicineIcon1, url, true);
                    break;
                }
                case 1: {
                    helper.getBinding().medicineLl2.setVisibility(View.VISIBLE);
                    FrescoHelper.fetchMerImage(helper.getBinding().medicineIcon2, url, true);
                    break;
                }
                case 2: {
                    helper.getBinding().medicineLl3.setVisibility(View.VISIBLE);
                    FrescoHelper.fetchMerImage(helper.getBinding().medicineIcon3, url, true);
                    break;
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The cast requires the adapter's data list to be Serializable; it is read back under the
        // same "list" key in init.
        outState.putSerializable("list", (Serializable) mAdapter.getData());
        outState.putInt("pageIndex", mPageControl.getPageIndex());
        outState.putBoolean("isEnd", isEnd);
    }

    @Override
    public void onDestroyView() {
        mCompositeDisposable.dispose();
    }
}
