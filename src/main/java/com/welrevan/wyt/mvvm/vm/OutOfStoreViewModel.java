/*
 * Drives an out-of-stock product list that loads page by page. init wires a RecyclerView and a
 * paging adapter, seeds the start and end date fields from DateUtils and loads the first page.
 * fetch checks the date range on a refresh, requests one page from the stock-out data source on
 * the io scheduler, and applies the result on the ui scheduler through PageControl. An event-bus
 * listener updates or removes the row matching an OutOfStoreEvent, and the row delete button asks
 * for confirmation before calling the delete API. onDestroyed releases the page request, the bus
 * listener and any pending deletes.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.StockOutProdResult;
import com.welrevan.wyt.cgi.data.source.StockOutDataSource;
import com.welrevan.wyt.cgi.data.source.StockOutRepository;
import com.welrevan.wyt.databinding.ActivityOutOfStoreBinding;
import com.welrevan.wyt.databinding.ItemOutOfStoreBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.event.OutOfStoreEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.DateUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.joda.time.DateTime;

public class OutOfStoreViewModel implements SimpleActivityLifecycle {
    /**
     * Holds only the latest page request; fetch disposes it first, so a slower older response
     * cannot land on top of a newer query.
     */
    private Disposable mDisposable;
    private BaseActivity mBaseActivity;

    private StockOutDataSource mStockOutDataSource;
    private PageControl<StockOutProdResult.DataBean.ListBean> mPageControl;
    private OutOfOrderAdapter mOutOfOrderAdapter;
    /**
     * Snapshot of the date fields taken on each refresh. Load-more pages and the detail screen
     * reuse it, so editing the fields has no effect until the next refresh.
     */
    private String mStartDate;
    private String mEndDate;
    /**
     * Two-way bound date texts that the user edits; they are read only when a refresh starts.
     */
    public final ObservableField<String> sTime = new ObservableField<>();
    public final ObservableField<String> eTime = new ObservableField<>();
    private ActivityOutOfStoreBinding mBinding;
    private Disposable mOutOfStoreEventDisposal;
    /**
     * A composite, so several confirmed deletes can be pending at once and all are cancelled
     * together on destroy.
     */
    private final CompositeDisposable mDeleteDisposables = new CompositeDisposable();

    public OutOfStoreViewModel() {
        mStockOutDataSource = StockOutRepository.getInstance();
    }

    /**
     * Must run once before query or load-more, since fetch dereferences the binding, activity and
     * page control set here.
     */
    public void init(ActivityOutOfStoreBinding binding, BaseActivity activity) {
        mBinding = binding;
        mBaseActivity = activity;
        mBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mOutOfOrderAdapter = new OutOfOrderAdapter(R.layout.item_out_of_store);
        mOutOfOrderAdapter.bindToRecyclerView(mBinding.list);
        mPageControl = new PageControl<>(mOutOfOrderAdapter, mBinding.list);
        sTime.set(DateUtils.createDate(-29));
        eTime.set(DateUtils.createDate());
        new TimeRangeMediator(mBinding.start, mBinding.end);
        // The first load is a refresh, so the seeded dates are validated and paging is reset
        // before the request.
        fetch(true);
        // Load-more passes false: the dates are not re-read, and the page index continues from
        // PageControl.
        mBinding.refreshLayout.setOnLoadMoreListener(r -> fetch(false));
        mOutOfOrderAdapter.setOnItemChildClickListener(this::handleChildViewOnClick);
        // The detail screen gets the tapped row plus the range of the last refresh, not the text
        // currently in the date fields.
        mOutOfOrderAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance()
                        .build("/activity/outOfStoreDetail")
                        .withParcelable("stockOutProd", (StockOutProdResult.DataBean.ListBean) adapter.getItem(position))
                        .withString("startTime", mStartDate)
                        .withString("endTime", mEndDate)
                        .navigation()
        );
        // Rows match on both branchId and prodNo. A positive custNum copies the new quantities
        // into the row; zero or less removes it, for example a matching row at index 3 with
        // custNum 0 calls remove(3) and shows the empty state if nothing is left.
        mOutOfStoreEventDisposal = RxBusManager.getInstance().registerEvent(OutOfStoreEvent.class, it -> {
            for (int i = 0; i < mOutOfOrderAdapter.getItemCount(); i++) {
                StockOutProdResult.DataBean.ListBean item = mOutOfOrderAdapter.getItem(i);
                if (item.branchId != null && item.prodNo != null &&
                        item.branchId.equals(it.listBean.branchId) && item.prodNo.equals(it.listBean.prodNo)) {
                    if (it.listBean.custNum.doubleValue() > 0.0) {
                        item.custNum = it.listBean.custNum;
                        item.stockoutNum = it.listBean.stockoutNum;
                        // Passing the item as payload asks for a partial rebind of that one row.
                        mOutOfOrderAdapter.notifyItemChanged(i, item);
                    } else {
                        mOutOfOrderAdapter.remove(i);
                        if (mOutOfOrderAdapter.getData() == null || mOutOfOrderAdapter.getData().isEmpty()) {
                            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Empty);
                        }
                    }
                    // Stops at the first match; after a remove this also avoids reading indices
                    // that have just shifted.
                    break;
                }
            }
        }, Throwable::printStackTrace);
    }

    public void query() {
        fetch(true);
    }

    /**
     * Same refresh as query(), taking a View so it can serve as a data-binding click handler.
     */
    public void query(View view) {
        fetch(true);
    }

    private void fetch(boolean isRefresh) {
        closeDisposable();
        if (isRefresh) {
            mStartDate = sTime.get();
            mEndDate = eTime.get();
            try {
                // Only a start later than the end is rejected, so equal dates pass. Text that Joda
                // cannot parse throws IllegalArgumentException, which the catch below turns into a
                // toast without any request.
                if (!new DateTime(mStartDate).isAfter(new DateTime(mEndDate))) {
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
                    // Resetting before the request makes getPageIndex below return the first page.
                    mPageControl.pageReset();
                    // Re-enabled because an earlier query may have switched load-more off after
                    // reaching its last page.
                    mBinding.refreshLayout.setEnableLoadMore(true);
                    // Dismissing the loading dialog cancels the in-flight request through
                    // closeDisposable.
                    mBaseActivity.startAnimatorWithDismiss(false, "搜索关键字", di -> closeDisposable());
                } else {
                    ToastUtils.showShort("结束时间不可以比开始时间时间早");
                    return;
                }
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
                ToastUtils.showShort("非法日期");
                return;
            }
        }
        // Page index and size are sent as strings built from PageControl's current values.
        mDisposable = mStockOutDataSource.searchStorckOutProd(mStartDate, mEndDate, mPageControl.getPageIndex() + "", mPageControl.getPageSize() + "")
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1) {
                        mBinding.refreshLayout.finishLoadMore(true);
                        mPageControl.setPageList(result.data.list);
                        // When the server reports no further page, load-more stays off until the
                        // next refresh turns it on again.
                        if (!result.data.isCanGoNext) {
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        mBinding.refreshLayout.finishLoadMore(false);
                        // A failed refresh replaces the list with the error view; a failed
                        // load-more keeps the rows shown and only ends the footer.
                        if (isRefresh) {
                            setErrorEmptyView();
                        }
                    }
                }, error -> {
                    error.printStackTrace();
                    // Same split for network or parse errors: load-more failures keep the list,
                    // refresh failures show the error view.
                    if (!isRefresh) {
                        mBinding.refreshLayout.finishLoadMore(false);
                    } else {
                        setErrorEmptyView();
                    }

                });
    }

    /**
     * Retry from the error view is a full refresh, so it re-reads whatever is currently in the
     * date fields.
     */
    private void setErrorEmptyView() {
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error,
                v -> fetch(true));
    }

    private void handleChildViewOnClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Only the delete button is routed here, via addOnClickListener in the adapter.
        if (id == R.id.out_of_store_del) {
            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.type = 1;
            dialogParams.title = "提示";
            dialogParams.content = "确定要删除缺货商品?";
            dialogParams.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    // The row is looked up at confirm time using the position captured when the
                    // button was tapped.
                    StockOutProdResult.DataBean.ListBean item = (StockOutProdResult.DataBean.ListBean) adapter.getItem(position);
                    mBaseActivity.startAnimator(false, "删除缺货篮");
                    mDeleteDisposables.add(mStockOutDataSource.deleteStockOut(item.branchId, null, null, item.prodNo)
                            .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                            .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                            .doFinally(() -> mBaseActivity.stopAnimator())
                            .subscribe(result -> {
                                if (result.code == 1) {
                                    // The row is removed only when code is 1; the server message
                                    // is toasted in either case.
                                    mOutOfOrderAdapter.remove(position);
                                    if (mOutOfOrderAdapter.getData() == null || mOutOfOrderAdapter.getData().isEmpty()) {
                                        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Empty);
                                    }
                                }
                                ToastUtils.showShort(result.msg);
                            }, Throwable::printStackTrace));
                }
            };
            DialogUtils.openDialog(mBaseActivity, dialogParams);
        }
    }

    /**
     * The null check covers calls made before any request has started.
     */
    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void closeOutOfStoreEventDisposable() {
        if (mOutOfStoreEventDisposal != null && !mOutOfStoreEventDisposal.isDisposed()) {
            mOutOfStoreEventDisposal.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // All subscriptions are released so that neither a pending response nor the bus listener
        // touches views after the screen is gone.
        closeDisposable();
        closeOutOfStoreEventDisposable();
        // clear disposes the pending deletes but leaves the composite usable.
        mDeleteDisposables.clear();
    }

    /**
     * Binds each stock-out row through data binding and exposes its delete button as a child
     * click.
     */
    private static class OutOfOrderAdapter extends
            BaseDataBindingAdapter<StockOutProdResult.DataBean.ListBean, ItemOutOfStoreBinding> {
        public OutOfOrderAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemOutOfStoreBinding binding, StockOutProdResult.DataBean.ListBean item) {
            // Sets the row's binding variable, identified by its generated id, to the item.
            binding.setVariable(75, item);
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemOutOfStoreBinding> helper, StockOutProdResult.DataBean.ListBean item) {
            super.convert(helper, item);
            // Registering the id routes taps on the delete button to the adapter's child-click
            // listener, handleChildViewOnClick.
            helper.addOnClickListener(R.id.out_of_store_del);
        }
    }
}
