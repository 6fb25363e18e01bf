/*
 * Backs the customer list of a declaration search: queryParams stores the search input and starts
 * a fresh query, and load-more fetches the next page through PageControl. Each query cancels the
 * previous one, asks DeclarationRepository for one page of customers, and hands the reply to
 * PageControl and RefreshUtils for paging, empty states and retry. A bus subscription reruns the
 * search from the first page whenever a CustChangeEvent is posted. init must run first, and
 * queryParams must have been called before any query, because query reads mQueryParams.
 * onDestroyed releases both the request and the bus subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.DeclarationCustAdapter;
import com.welrevan.wyt.cgi.data.DeclarationCustResult;
import com.welrevan.wyt.cgi.data.source.DeclarationRepository;
import com.welrevan.wyt.databinding.FragmentSearchCustOfDeclarationListBinding;
import com.welrevan.wyt.event.CustChangeEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.RefreshUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

public class CustOfDeclarationListViewModel implements SimpleFragmentLifecycle,
        ISearchCustomersQuery<ISearchCustomersQuery.QueryParams> {
    private BaseActivity mBaseActivity;
    private FragmentSearchCustOfDeclarationListBinding mDataBinding;
    private DeclarationCustAdapter mAdapter;
    private PageControl<DeclarationCustResult.CustBean> mPageControl;
    private Disposable mDisposable;
    private Disposable refreshDisposable;
    private QueryParams mQueryParams;

    public void init(BaseActivity activity,
                     FragmentSearchCustOfDeclarationListBinding viewDataBinding,
                     IRecyclerViewScroll recyclerViewScroll) {
        mBaseActivity = activity;
        mDataBinding = viewDataBinding;

        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new DeclarationCustAdapter(R.layout.item_declaration_cust, mBaseActivity);
        mAdapter.bindToRecyclerView(mDataBinding.list);

        mPageControl = new PageControl<>(mAdapter, mDataBinding.list, true);
        // Scroll events are only forwarded to the caller's listener so the host can react to list
        // scrolling.
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                recyclerViewScroll.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                recyclerViewScroll.onScrolled(recyclerView, dx, dy);
            }
        });
        // The empty layout carries an add button that opens the customer editor route; it is wired
        // only when the layout contains tv_add.
        mPageControl.initEmptyViews(R.layout.empty_view_declaration_cust);
        View emptyView = mPageControl.getStatusView(PageControl.EmptyType.Empty);
        if (emptyView != null) {
            if (emptyView.findViewById(R.id.tv_add) != null) {
                emptyView.findViewById(R.id.tv_add).setOnClickListener(v ->
                        ARouter.getInstance().build("/activity/editCustom").navigation());
            }
        }
        // Load-more requests PageControl's current page index instead of restarting from a
        // refresh.
        mDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> query(false));

        // Kept apart from mDisposable so that cancelling a page request never drops the event
        // subscription.
        refreshDisposable = RxBusManager.getInstance().registerEvent(CustChangeEvent.class, event -> {
            query(true);
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    @Override
    public void queryParams(QueryParams qp) {
        mQueryParams = qp;
        query(true);
    }

    private void clearList() {
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A refresh clears the rows, resets paging and the load-more state, and shows the progress
     * overlay before asking for the first page. A load-more skips all of that and uses the current
     * page index.
     */
    private void query(boolean isRefresh) {
        closeDisposable();
        if (isRefresh) {
            clearList();
            RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding.refreshLayout);
            mAdapter.setHasMore(false);
            mBaseActivity.startAnimator(false, "搜索关键字");
        }

        // The page-size argument is null when mQueryParams.pageSize is null; otherwise it is
        // PageControl's page size, not the value in the params.
        mDisposable = DeclarationRepository.getInstance().declarationCustList(2,
                mQueryParams.keyword, mPageControl.getPageIndex(),
                mQueryParams.pageSize == null ? null : mPageControl.getPageSize())
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                    mDataBinding.list.stopScroll();
                }).subscribe(result -> {
                    // Only a code of 1 feeds rows into PageControl. The finishing step runs for
                    // every reply and receives query(true) as the retry action and clearList as
                    // the reset action.
                    if (result.code == 1) {
                        mPageControl.setPageList(result.data.custList);
                    }
                    RefreshUtils.finishRequest(isRefresh, result.data, result, mPageControl, mDataBinding.refreshLayout,
                            () -> query(true), () -> clearList());
                    // Whether more pages can load comes from the server's isCanGoNext flag.
                    mAdapter.setHasMore(result.data.isCanGoNext);
                }, e -> {
                    e.printStackTrace();
                    RefreshUtils.handleError(isRefresh, mPageControl, mDataBinding.refreshLayout,
                            () -> query(true), () -> clearList());
                });
    }

    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void closeRefreshDisposable() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
        closeRefreshDisposable();
    }
}
