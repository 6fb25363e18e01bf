/*
 * Backs a searchable list of sales order detail lines. init sets up the RecyclerView and a
 * PageControl around the adapter, defaults the range to the first day of this month through today,
 * and runs a first search. query and the error view start a new search from a reset page;
 * load-more continues with the stored criteria. fetch sends dates, keyword, and PageControl's page
 * index and size to searchSaleOrderDetail. It binds the response data to the layout, passes the
 * page's rows to PageControl, and turns load-more off when isCanGoNext is false.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult;
import com.welrevan.wyt.cgi.data.source.OrderDataSource;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.databinding.ActivityFindOrderDetailBinding;
import com.welrevan.wyt.databinding.ItemFindOrderDetailBinding;
import com.welrevan.wyt.entity.TimeRangeMediator;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.DateUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import org.joda.time.DateTime;

public class FindOrderDetailViewModel implements SimpleActivityLifecycle {
    private ActivityFindOrderDetailBinding mBinding;
    private BaseActivity mBaseActivity;
    private OrderDataSource mOrderDataSource;
    private FindOrderDetailAdapter mFindOrderDetailAdapter;
    private Disposable mDisposable;
    private PageControl<MerchandiseOrderDetailResult.DataBean.MerchandiseListBean> mPageControl;
    /**
     * Editable fields bound to the layout. They are copied into the m* fields only when a new
     * search starts.
     */
    public final ObservableField<String> sTime = new ObservableField<>();
    public final ObservableField<String> eTime = new ObservableField<>();
    public final ObservableField<String> keyword = new ObservableField<>();
    /**
     * Criteria of the current search. Load-more reuses them, so edits made after a search do not
     * change later pages.
     */
    private String mStartDate, mEndDate, mKeyword;

    public FindOrderDetailViewModel() {
        mOrderDataSource = OrderRepository.getInstance();
    }

    public void init(ActivityFindOrderDetailBinding mBinding, BaseActivity activity) {
        this.mBinding = mBinding;
        this.mBaseActivity = activity;
        mBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mFindOrderDetailAdapter = new FindOrderDetailAdapter(R.layout.item_find_order_detail);
        mFindOrderDetailAdapter.bindToRecyclerView(mBinding.list);

        //init分页控制
        mPageControl = new PageControl<>(mFindOrderDetailAdapter, mBinding.list);
        // fetch(false) skips validation and the page reset and sends PageControl's current page
        // index with the stored criteria.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            fetch(false);
        });
        sTime.set(DateUtils.createFirstDayOfThisMonth());
        eTime.set(DateUtils.createDate());
        TimeRangeMediator timeRangeMediator = new TimeRangeMediator(mBinding.start, mBinding.end);
        fetch(true);
    }

    public void query() {
        fetch(true);
    }

    private void fetch(boolean fromQuery) {
        // Cancels any running request first, so a new search replaces an unfinished load-more.
        closeDisposable();
        if (fromQuery) {
            mStartDate = sTime.get();
            mEndDate = eTime.get();
            mKeyword = keyword.get();
            try {
                // Joda throws IllegalArgumentException for an unparsable string. A start later
                // than the end also stops here, before paging is reset or any request is sent.
                if (new DateTime(mStartDate).isAfter(new DateTime(mEndDate))) {
                    ToastUtils.showShort("结束时间不可以比开始时间时间早");
                    return;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                ToastUtils.showShort("非法日期");
                return;
            }
            // Shows the loading view, restarts paging, and re-enables the load-more that an
            // earlier last page switched off.
            mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
            mPageControl.pageReset();
            mBinding.refreshLayout.setEnableLoadMore(true);
            // Dismissing the progress dialog cancels the request.
            mBaseActivity.startAnimatorWithDismiss(false, "搜索关键字", dialog -> {
                closeDisposable();
            });
        }
        mDisposable = mOrderDataSource.searchSaleOrderDetail(mStartDate, mEndDate, mKeyword, mPageControl.getPageIndex() + "", mPageControl.getPageSize() + "")
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                }).subscribe(listBeanBaseResult -> {
                    // Only code 1 counts as success; the response data is bound to the layout and
                    // its merchandiseList goes to PageControl.
                    if (listBeanBaseResult.code == 1) {
                        mBinding.refreshLayout.finishLoadMore(true);
                        mBinding.setBean(listBeanBaseResult.data);
                        mPageControl.setPageList(listBeanBaseResult.data.merchandiseList);
                        // Load-more is switched off only here and comes back on at the next new
                        // search.
                        if (!listBeanBaseResult.data.isCanGoNext) {
                            mBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        ToastUtils.showShort(listBeanBaseResult.msg);
                        mBinding.refreshLayout.finishLoadMore(false);
                        // A failed new search shows the error view, whose click reruns the search
                        // from the first page; a failed load-more only finishes the footer.
                        if (fromQuery) {
                            setErrorEmptyView();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (!fromQuery) {
                        mBinding.refreshLayout.finishLoadMore(false);
                    } else {
                        setErrorEmptyView();
                    }
                });
    }


    private void setErrorEmptyView() {
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view -> fetch(true));
    }

    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Cancels the running search when the activity is destroyed.
        closeDisposable();
    }

    private static class FindOrderDetailAdapter extends BaseDataBindingAdapter<MerchandiseOrderDetailResult.DataBean.MerchandiseListBean, ItemFindOrderDetailBinding> {
        public FindOrderDetailAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemFindOrderDetailBinding binding, MerchandiseOrderDetailResult.DataBean.MerchandiseListBean item) {
            // Hands the item to the row's data binding, which fills the row from it.
            binding.setVariable(75, item);
        }
    }
}
