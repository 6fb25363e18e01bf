/*
 * Backs one sales-state tab, identified by mType, and loads sales bills from VisitManageRepository
 * using the customer, branch and date-range filters read from ISalesStateData. Three RxBus
 * subscriptions link it to the host. SalesListEvent reloads the list when its salesState matches
 * mType, SalesPageChangetEvent scrolls to the top when its position equals mType, and
 * SalesShowTopEvent toggles the back-to-top button. Scroll callbacks keep that button and currPos
 * up to date, and each successful refresh writes the total amount into sum. onDestroyView disposes
 * all three subscriptions.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.SalesStateActivity;
import com.welrevan.wyt.cgi.data.SalesInfoResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentSalesInfoBinding;
import com.welrevan.wyt.event.SalesListEvent;
import com.welrevan.wyt.event.SalesPageChangetEvent;
import com.welrevan.wyt.event.SalesShowTopEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISalesStateData;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

public class SalesInfoFragmentViewModel extends ViewBindingListViewModel<SalesInfoResult.ListBean, SalesInfoResult.DataBean, SalesInfoResult, ViewDataBinding, FragmentSalesInfoBinding> implements SimpleFragmentLifecycle {
    private ISalesStateData iSalesStateData;
    /**
     * Matched against incoming event fields, and assigned before super.init runs.
     */
    public String mType;
    private Disposable disposable;
    private Disposable mPageChangeDisposable;
    private Disposable mShowTopDisposable;
    /**
     * Template for sum. For example, a totalPrice of "128.50" becomes "¥ 128.50", and an empty
     * total becomes "¥ 0".
     */
    private final String f_sum ="¥ %s";

    /**
     * One-based position text: if the first visible adapter position is 4, this shows "5".
     */
    public ObservableField<String> currPos = new ObservableField<>();
    public ObservableField<String> sum = new ObservableField<>(String.format(f_sum,"0"));

    public void init(ISalesStateData iSalesStateData, FragmentSalesInfoBinding binding, SalesStateActivity activity, String type) {
        mType = type;
        super.init(activity, binding);
        this.iSalesStateData = iSalesStateData;
        disposable = RxBusManager.getInstance().registerEvent(SalesListEvent.class, event -> {
            // Objects.equals lets either mType or event.salesState be null without throwing.
            if (Objects.equals(mType, event.salesState)) {
                query(true);
            }
        }, Throwable::printStackTrace);
        mPageChangeDisposable = RxBusManager.getInstance().registerEvent(SalesPageChangetEvent.class, event -> {
            if (mType.equals(event.position)) {
                scrollTop();
            }
        }, Throwable::printStackTrace);
        mShowTopDisposable = RxBusManager.getInstance().registerEvent(SalesShowTopEvent.class, event -> {
            // An isOpen value of true hides the button; false shows it.
            mDataBinding.ivTop.setVisibility(event.isOpen ? View.GONE : View.VISIBLE);
        }, Throwable::printStackTrace);
        initListeners();
    }


    private void initListeners() {
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While the list sits at offset 0, both callbacks return early and leave the
                // button and currPos unchanged.
                if (mDataBinding.list.computeVerticalScrollOffset() == 0) {
                    return;
                }
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The button reappears only when scrolling stops away from the top, and
                        // stays hidden while the list is dragged or settling.
                        mDataBinding.ivTop.setVisibility(mDataBinding.list.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.GONE);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mDataBinding.ivTop.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mDataBinding.list.computeVerticalScrollOffset() == 0) {
                    return;
                }
                // With no data the button is hidden and currPos is not updated. Otherwise the
                // layout manager is cast to LinearLayoutManager to read the first visible row.
                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                    mDataBinding.ivTop.setVisibility(View.GONE);
                } else {
                    currPos.set(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1 + "");
                }
            }
        });
        // Pull-to-refresh calls query with the flags true, true, false.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            query(true, true, false);
        });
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
    protected List<SalesInfoResult.ListBean> getList(SalesInfoResult d) {
        // Only the last page gets the no-more footer. doAfterCorrectlyRefresh removes it again, so
        // each fresh load starts without one.
        if (!d.data.isCanGoNext) {
            View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_visit, null);
            mAdapter.setFooterView(view);
        }
        return d.data.list;
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected Observable<SalesInfoResult> getObservable(PageControl<SalesInfoResult.ListBean> pageControl) {
        // Until init has supplied ISalesStateData, no request observable is built and null is
        // returned.
        if (iSalesStateData == null) {
            return null;
        }
        return VisitManageRepository.getInstance().getSalesInfo(mType, iSalesStateData.getCustName(), iSalesStateData.getBranchId(), iSalesStateData.getStartTime(), iSalesStateData.getEndTime(), pageControl.getPageIndex(), pageControl.getPageSize());
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<SalesInfoResult.ListBean, BaseBindingViewHolder<ViewDataBinding>> adapter, View view, int pos) {
        SalesInfoResult.ListBean data = adapter.getItem(pos);
        ARouter.getInstance().build("/activity/salesBillDetail")
                .withString("custName",data.custName)
                .withString("orderCode",data.orderCode)
                .withString("title",data.billType==1?"出库详情":data.billType==2?"退回详情":"退补价详情")
                .withString("invoicesDate",data.billingDate)
                .navigation();
    }

    @Override
    protected void clearList() {
        // This override only hides rlScrollstate and leaves the adapter data untouched.
        mDataBinding.rlScrollstate.setVisibility(View.GONE);
    }

    @Override
    protected void doAfterCorrectlyRefresh(SalesInfoResult salesInfoResult) {
        mAdapter.removeAllFooterView();
        // Falls back to "0" when TextUtils.isEmpty reports totalPrice as empty, so sum always has
        // a number.
        sum.set(String.format(f_sum, TextUtils.isEmpty(salesInfoResult.data.totalPrice)? "0" : salesInfoResult.data.totalPrice));
        int size = salesInfoResult.data.totalSize;
    }

    public void initData() {
        // Reloads using the filters currently held by ISalesStateData.
        query(true);
    }

    @Override
    protected BaseQuickAdapter<SalesInfoResult.ListBean, BaseBindingViewHolder<ViewDataBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_sales_info);
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ViewDataBinding> holder, SalesInfoResult.ListBean salesInfoListBean) {
        // binds this view model to the item layout's data-binding variable
        holder.getBinding().setVariable(77, this);
    }

    /**
     * Jumps to row 0 without animation, hides the button and tells the host through goToTop.
     * Because it needs iSalesStateData, it only works after init.
     */
    public void scrollTop() {
        mDataBinding.list.scrollToPosition(0);
        mDataBinding.ivTop.setVisibility(View.GONE);
        iSalesStateData.goToTop();
    }

    private void closeDisposableEvent() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closePageChangeDisposableEvent() {
        if (mPageChangeDisposable != null && !mPageChangeDisposable.isDisposed()) {
            mPageChangeDisposable.dispose();
        }
    }

    private void closeShowTopDisposableEvent() {
        if (mShowTopDisposable != null && !mShowTopDisposable.isDisposed()) {
            mShowTopDisposable.dispose();
        }
    }

    /**
     * Each close helper checks for null and for already-disposed, so this is harmless before init
     * or when called twice.
     */
    @Override
    public void onDestroyView() {
        closeDisposableEvent();
        closePageChangeDisposableEvent();
        closeShowTopDisposableEvent();
    }

    public void reset() {
        // Turning the empty view off before clearing the data leaves a blank list, not the empty
        // text, until the next query fills it.
        mAdapter.isUseEmpty(false);
        mAdapter.removeAllFooterView();
        mAdapter.setNewData(null);
    }

    public void doNothing(View view) {
    }
}
