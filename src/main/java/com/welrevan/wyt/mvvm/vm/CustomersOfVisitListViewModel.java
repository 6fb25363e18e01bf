/*
 * Backs a paged list of customers to visit. init sets up the recycler, the adapter, PageControl,
 * the empty-state text and load-more, and forwards scroll events to the caller's
 * IRecyclerViewScroll. queryParams stores the parameters and starts a fresh search. query disposes
 * any running request before fetching a page, and a refresh also clears the list and shows a
 * cancellable loader. Results go to PageControl and RefreshUtils, and tapping a row posts a
 * VisitCustSetEvent on RxBus. onDestroyed disposes any request still running.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.source.VisitRepository;
import com.welrevan.wyt.databinding.FragmentSearchCustomersOfVisitListBinding;
import com.welrevan.wyt.databinding.ItemVisitCustBinding;
import com.welrevan.wyt.event.VisitCustSetEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.RefreshUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CustomersOfVisitListViewModel implements SimpleFragmentLifecycle, ISearchCustomersQuery<ISearchCustomersQuery.QueryParams> {

    private BaseActivity mBaseActivity;
    private FragmentSearchCustomersOfVisitListBinding mDataBinding;
    private SearchCustomersAdapter mAdapter;
    private PageControl<VisitCustomerResult.CustBean> mPageControl;
    /**
     * At most one request is kept alive, because each query disposes the previous one first.
     */
    private Disposable mDisposable;
    /**
     * query dereferences this, so queryParams must run before any load-more triggers a query.
     */
    private QueryParams mQueryParams;

    public void init(BaseActivity activity, FragmentSearchCustomersOfVisitListBinding binding, IRecyclerViewScroll scroll) {
        mBaseActivity = activity;
        mDataBinding = binding;

        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new SearchCustomersAdapter(R.layout.item_visit_cust);
        mAdapter.bindToRecyclerView(mDataBinding.list);
        mPageControl = new PageControl<>(mAdapter, mDataBinding.list, true);
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                scroll.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scroll.onScrolled(recyclerView, dx, dy);
            }
        });
        Map<PageControl.EmptyType, Pair<String, Integer>> map = new HashMap<>();
        map.put(PageControl.EmptyType.Empty, new Pair<String, Integer>("暂未搜到客户", R.drawable.empty_cus_map));
        mPageControl.initEmptyViewParams(map);
        // Load-more calls query(false), which keeps the current rows and loader state.
        mDataBinding.refreshLayout.setOnLoadMoreListener(layout -> query(false));
    }

    @Override
    public void queryParams(QueryParams params) {
        mQueryParams = params;
        query(true);
    }

    private void clearList() {
        // Notifies the adapter only when there are rows to remove.
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void query(boolean isRefresh) {
        // Disposing first stops a slower earlier reply from landing after this one.
        closeDisposable();

        if (isRefresh) {
            clearList();
            RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding.refreshLayout);
            // Dismissing the loader disposes the request, which cancels the search.
            mBaseActivity.startAnimatorWithDismiss(false, "搜索关键字", dialog -> closeDisposable());
        }

        mDisposable = VisitRepository.getInstance().searchCustInfo(
                mQueryParams.pageSize == null ? null : mPageControl.getPageIndex(),
                        mQueryParams.pageSize == null ? null : mPageControl.getPageSize(),
                    mQueryParams.keyword, null)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                    mDataBinding.list.stopScroll();
                })
                .subscribe(
                        result -> {
                            if (result.code == 1) {
                                // Only a code of 1 hands rows to PageControl, but finishRequest
                                // runs for every reply with the retry (query(true)) and clear
                                // callbacks.
                                mPageControl.setPageList(result.data.list);
                            }

                            RefreshUtils.finishRequest(isRefresh, result.data, result, mPageControl, mDataBinding.refreshLayout,
                                    () -> query(true),
                                    () -> clearList());

                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // Errors get the same retry and clear callbacks as a finished request.
                            RefreshUtils.handleError(isRefresh, mPageControl, mDataBinding.refreshLayout, () -> query(true), () -> clearList());
                        });
    }


    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Fills each visit row twice: once through the view holder for text and visibility, and once
     * through the row's binding for the item variable and click handling.
     */
    private class SearchCustomersAdapter extends BaseDataBindingAdapter<VisitCustomerResult.CustBean, ItemVisitCustBinding> {

        public SearchCustomersAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemVisitCustBinding> helper, VisitCustomerResult.CustBean item) {
            super.convert(helper, item);

            // Builds the description from the visit_cust_branname_dwbh format string with
            // branchName and danwBh.
            helper.setText(R.id.tv_desc, String.format(mContext.getResources().getString(R.string.visit_cust_branname_dwbh), item.branchName, item.danwBh));
            // The contact row's visibility follows whether linkMan is non-empty.
            helper.setGone(R.id.ll_connact, !StringUtils.isEmpty(item.linkMan));
            // A custSource of "1" picks the first label; any other value, null included, picks the
            // second.
            helper.setText(R.id.tv_connact_title, "1".equals(item.custSource) ? "联系人" : "业务员");
        }

        @Override
        protected void convert(ItemVisitCustBinding dataBinding, VisitCustomerResult.CustBean item) {
            // 75: data binding variable id for the item
            dataBinding.setVariable(75, item);

            // A row tap posts the tapped item to RxBus rather than calling back into this class.
            dataBinding.getRoot().setOnClickListener(view -> RxBusManager.getInstance().post(new VisitCustSetEvent(item)));
        }
    }
}
