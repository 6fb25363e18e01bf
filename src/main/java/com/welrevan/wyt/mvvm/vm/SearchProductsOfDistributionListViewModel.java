/*
 * Runs a paged product search for a fragment. For factory accounts each query goes to the business
 * API with the intent's branchId, and for other accounts it goes to the customer repository with
 * isOnlyResponse, and the result fills an adapter through PageControl. queryParams stores new
 * parameters and starts a fresh search, while reaching the end of the list loads the next page
 * with the same parameters. Only one request runs at a time: each query disposes the one before,
 * as do dismissing the loading dialog and onDestroyed. Tapping a row opens a map screen for that
 * product, and scroll events are passed on to the caller.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.MyCustomersActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.SearchProductsOfDistributionResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.FragmentSearchProductsOfDistributionListBinding;
import com.welrevan.wyt.databinding.ItemProductHeadBinding;
import com.welrevan.wyt.databinding.ItemSearchProductsOfDistributionBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IGoToTop;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.mvvm.main.cart.CartParams;
import com.welrevan.wyt.utils.RefreshUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SearchProductsOfDistributionListViewModel implements SimpleFragmentLifecycle, ISearchCustomersQuery<CartParams> {

    private BaseActivity mBaseActivity;
    private PageControl<SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution> mPageControl;
    private SearchProductsAdapter mAdapter;
    private CartParams mParams;
    private FragmentSearchProductsOfDistributionListBinding mDataBinding;
    private CustomerRepository mCustomerRepository;
    /**
     * Passed to the repository for non-factory accounts, and a value below 1 also lets a fresh
     * search add the summary header.
     */
    private int isOnlyResponse;
    private Disposable mDisposable;

    /**
     * Null when the four-argument init is used, so query checks it before calling.
     */
    private IGoToTop mIGoToTop;

    public void init(BaseActivity activity, FragmentSearchProductsOfDistributionListBinding dataBinding, IGoToTop iGoToTop, IRecyclerViewScroll iRecyclerViewScroll, int isOnlyResponse) {
        mIGoToTop = iGoToTop;
        mBaseActivity = activity;
        mDataBinding = dataBinding;
        mCustomerRepository = CustomerRepository.getInstance();
        this.isOnlyResponse = isOnlyResponse;

        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new SearchProductsAdapter(R.layout.item_search_products_of_distribution);
        mAdapter.bindToRecyclerView(mDataBinding.list);

        // Passed to PageControl with the adapter and list: 70dp in pixels when the host is
        // MyCustomersActivity, otherwise 0.
        int distance = 0;
        if (activity instanceof MyCustomersActivity) {
            distance = SizeUtils.dp2px(40 + 30);
        }

        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution searchProductsOfDistribution =
                    (SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution) adapter1.getItem(position);
            ARouter.getInstance()
                    .build("/activity/custMapDistribution")
                    .withString("branchId", mBaseActivity.getIntent().getStringExtra("branchId"))
                    .withString("prodNo", searchProductsOfDistribution.prodNo)
                    .withString("prodName", searchProductsOfDistribution.prodName)
                    .withString("manufacturer", searchProductsOfDistribution.manufacturer)
                    .withString("prodSpecification", searchProductsOfDistribution.prodSpecification)
                    .navigation();
        });

        // PageControl supplies the page index and size for each request and takes the empty-view
        // parameters set below.
        mPageControl = new PageControl<SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution>(distance, mAdapter, mDataBinding.list);
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                iRecyclerViewScroll.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                iRecyclerViewScroll.onScrolled(recyclerView, dx, dy);
            }
        });

        // Only the Empty case gets its own text and image here.
        Map<PageControl.EmptyType, Pair<String, Integer>> paramsMap = new HashMap<>();
        paramsMap.put(PageControl.EmptyType.Empty, new Pair<>("暂未搜到结果", R.drawable.empty_search));
        mPageControl.initEmptyViewParams(paramsMap);

        // Load-more reuses mParams and asks for the next page without clearing the list.
        mDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> query(false));

    }

    /**
     * Same setup with no go-to-top callback.
     */
    public void init(BaseActivity activity, FragmentSearchProductsOfDistributionListBinding dataBinding, IRecyclerViewScroll iRecyclerViewScroll, int isOnlyResponse) {
        init(activity, dataBinding, null, iRecyclerViewScroll, isOnlyResponse);
    }


    @Override
    public void queryParams(CartParams params) {
        mParams = params;
        query(true);
    }

    /**
     * Clears in place and redraws only when there is something to clear, so an empty list is left
     * untouched.
     */
    private void clearList() {
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void query(boolean isRefresh) {
        // Disposing first means that a load-more started while a search is running cancels that
        // search, and a new search drops any unfinished page.
        closeDisposable();
        if (isRefresh) {
            clearList();
            RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding.refreshLayout);
            // Dismissing the loading dialog disposes the request, so the user can leave a slow
            // search.
            mBaseActivity.startAnimatorWithDismiss(false, "搜索关键字", dialog -> closeDisposable());
        }

        Observable<SearchProductsOfDistributionResult> searchProductsObservable;
        if (AccountRepository.getInstance().getCurrentAccount().isFactory()) {
            String branchId = mBaseActivity.getIntent().getStringExtra("branchId");
            searchProductsObservable = ApiServiceInstance.getInstance()
                    .getBusinessCustMapMerList(
                            branchId,
                            mParams.keyword,
                            mParams.pageSize == null ? null : mPageControl.getPageIndex(),
                            mParams.pageSize == null ? null : mPageControl.getPageSize()

                    )
                    .compose(new GlobalTransformer<>())
                    .map(new GlobalMapFunction<>());
        } else {
            searchProductsObservable = mCustomerRepository.getCustMapMerList(
                    isOnlyResponse,
                    mParams.keyword,
                    mParams.pageSize == null ? null : mPageControl.getPageIndex(),
                    mParams.pageSize == null ? null : mPageControl.getPageSize()
            );
        }

        mDisposable = searchProductsObservable
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(dataBeanBaseResp -> {
                    if (dataBeanBaseResp.code == 1) {
                        // The new page goes to PageControl only when code is 1, while
                        // RefreshUtils.finishRequest below runs for every response with the
                        // refresh flag and the retry and clear callbacks.
                        mPageControl.setPageList(dataBeanBaseResp.data.merchandiseList);
                        if (isRefresh) {
                            mDataBinding.list.scrollToPosition(0);
                            if (mIGoToTop != null) {
                                mIGoToTop.whenGoToTop(dataBeanBaseResp.data.totalSize);
                            }

                            if (isRefresh) {
                                // A fresh search with isOnlyResponse below 1 and at least one
                                // result adds a header bound to the response data.
                                if (isOnlyResponse < 1
                                        && dataBeanBaseResp.data.totalSize > 0) {
                                    ItemProductHeadBinding headBinding = DataBindingUtil.inflate(
                                            LayoutInflater.from(mBaseActivity), R.layout.item_product_head, null, false);
                                    headBinding.setViewmodel(dataBeanBaseResp.data);
                                    mAdapter.addHeaderView(headBinding.getRoot());
                                }
                            }
                        }
                    }
                    RefreshUtils.finishRequest(
                            isRefresh,
                            dataBeanBaseResp.data,
                            dataBeanBaseResp,
                            mPageControl,
                            mDataBinding.refreshLayout,
                            () -> query(true),
                            () -> clearList()
                    );

                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the same refresh flag and the retry and clear callbacks go to
                    // RefreshUtils.handleError, and no page is stored.
                    RefreshUtils.handleError(
                            isRefresh,
                            mPageControl,
                            mDataBinding.refreshLayout,
                            () -> query(true),
                            () -> clearList()
                    );
                });


    }


    private class SearchProductsAdapter extends BaseDataBindingAdapter<SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution, ItemSearchProductsOfDistributionBinding> {

        public SearchProductsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemSearchProductsOfDistributionBinding binding, SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution searchProductsOfDistribution) {
            binding.setVariable(75, searchProductsOfDistribution);
            // The branch name row is hidden when the item has no branch name, and shown again
            // otherwise, because row views are reused.
            binding.branchName.setVisibility(StringUtils.isEmpty(searchProductsOfDistribution.branchName) ? View.GONE : View.VISIBLE);
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemSearchProductsOfDistributionBinding> helper, SearchProductsOfDistributionResult.DataBean.SearchProductsOfDistribution searchProductsOfDistribution) {
            super.convert(helper, searchProductsOfDistribution);
        }
    }

    /**
     * A request that is already disposed or was never started is left alone.
     */
    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }

    }

    @Override
    public void onDestroyed() {
        // Cancels any running search when the fragment goes away.
        closeDisposable();
    }

}
