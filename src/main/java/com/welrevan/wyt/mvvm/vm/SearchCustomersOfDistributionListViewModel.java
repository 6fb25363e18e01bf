/*
 * Runs a paged customer search for a product's distribution and shows the results in a
 * RecyclerView with load-more and an empty state. init wires the list, adapter, PageControl,
 * scroll forwarding and item clicks, so it must run before queryParams. queryParams stores the
 * CartParams and starts a fresh search. query picks the backend by account type, runs it on the io
 * scheduler, delivers results on the ui scheduler, and hands them to PageControl and RefreshUtils.
 * mDisposable holds the single in-flight request: every new query cancels it, and so does
 * onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.SearchCustomersOfDistributionResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.FragmentSearchCustomersOfDistributionListBinding;
import com.welrevan.wyt.databinding.ItemCustomersHeadBinding;
import com.welrevan.wyt.databinding.ItemSearchCustomersOfDistributionBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IGoToTop;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.mvvm.main.cart.CartParams;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.RefreshUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class SearchCustomersOfDistributionListViewModel implements SimpleFragmentLifecycle, ISearchCustomersQuery<CartParams> {

    private FragmentSearchCustomersOfDistributionListBinding mDataBinding;

    private CustomerRepository mCustomerRepository;

    private BaseActivity mBaseActivity;

    private CartParams mParams;

    private SearchCustomersAdapter mAdapter;

    private PageControl<CustomerModel> mPageControl;

    /**
     * Only the latest request is kept, so a slow older search cannot overwrite the results of a
     * newer one.
     */
    private Disposable mDisposable;

    private IGoToTop mIGoToTop;
    /**
     * When greater than 0, a fresh search that finds at least one customer gets a count header
     * added above the list.
     */
    private int pageType = 0;
    public SearchCustomersOfDistributionListViewModel() {
    }

    /**
     * Must run before queryParams, because query reads mAdapter, mPageControl, mBaseActivity and
     * mDataBinding that are set here; iGoToTop may be null, as the shorter overload passes.
     */
    public void init(BaseActivity base, FragmentSearchCustomersOfDistributionListBinding binding, IGoToTop iGoToTop, final IRecyclerViewScroll iRecyclerViewScroll,int pageType) {
        mIGoToTop = iGoToTop;
        mBaseActivity = base;
        mDataBinding = binding;
        mCustomerRepository = CustomerRepository.getInstance();
        this.pageType = pageType;
        binding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));

        mAdapter = new SearchCustomersAdapter(R.layout.item_search_customers_of_distribution);

        mAdapter.bindToRecyclerView(binding.list);

        // The first argument is 70dp converted to pixels for the current screen density.
        mPageControl = new PageControl<CustomerModel>(SizeUtils.dp2px(70), mAdapter, binding.list);

        // Scroll events are only forwarded, so the host fragment can react to list scrolling
        // without owning the listener.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                iRecyclerViewScroll.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                iRecyclerViewScroll.onScrolled(recyclerView, dx, dy);
            }
        });

        // Only the Empty state gets custom text and an image here; other empty types keep
        // PageControl's defaults.
        Map<PageControl.EmptyType, Pair<String, Integer>> map = new HashMap<>();
        map.put(PageControl.EmptyType.Empty, Pair.create("暂未搜到结果", R.drawable.empty_cus_map));

        mPageControl.initEmptyViewParams(map);

        // Load-more calls query(false), which keeps the current rows and skips the loading dialog,
        // so the next page is appended.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> query(false));

        // Factory accounts get no item click at all; other accounts open the customer map detail
        // centered on the search's coordinates.
        if (!AccountRepository.getInstance().getCurrentAccount().isFactory()) {
            mAdapter.setOnItemClickListener((adapter, view, position) -> {

                CustomerModel model = (CustomerModel) adapter.getItem(position);

                ARouter.getInstance()
                        .build("/activity/custMapDetail")
                        .withInt("fromType", 2)
                        .withString("centerLat", mParams.centerLat)
                        .withString("centerLng", mParams.centerLng)
                        .withBoolean("showAnchored", true)
                        .withParcelable("cus", model)
                        .navigation();
                // The sale label is chosen from mParams.isSale, where 1 means sold customers and
                // any other value means unsold.
                UMengTrackingTool.getInstance().pushDistribution_results_click(mParams.prodNo, mParams.prodName,
                        mParams.areaName, model.danwBh, model.custName,
                        mParams.isSale == 1 ? "已销售客户" : "未销售客户", model.supCustId, model.danwNm, model.erpId);

            });
        }
    }

    /**
     * Same as the full init but without a go-to-top callback, so mIGoToTop stays null.
     */
    public void init(BaseActivity base, FragmentSearchCustomersOfDistributionListBinding binding, IRecyclerViewScroll iRecyclerViewScroll,int pageType) {
        init(base, binding,null, iRecyclerViewScroll,pageType);
    }

    /**
     * Each new set of params restarts from the first page via query(true).
     */
    @Override
    public void queryParams(CartParams params) {
        mParams = params;
        query(true);
    }

    /**
     * Clears the data rows only; headers added through addHeaderView are not touched here.
     */
    private void clearList(){
        if(mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void query(boolean isManual) {

        // Cancelling first means a load-more page and a fresh search never run at the same time.
        closeDisposable();

        // A manual search clears the rows, resets paging through RefreshUtils, and shows a dialog
        // whose dismissal cancels the request.
        if (isManual) {
            clearList();
            RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding.refreshLayout);
            mBaseActivity.startAnimatorWithDismiss(false, "搜索关键字", dialog -> closeDisposable());
        }

        Observable<SearchCustomersOfDistributionResult> observable;

        if (AccountRepository.getInstance().getCurrentAccount().isFactory()) {

            String adCode = null;

            // If reading the cached location code throws, adCode stays null and the request is
            // still sent.
            try {
                adCode = LocationUtils.getInstance().getLocationAdCodeCache();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Factory accounts use the branch-aware API, which also sends the location code and
            // the account's inner flag (null without an account); when mParams.pageSize is null
            // both paging values are sent as null.
            observable = ApiServiceInstance.getInstance().getBusinessCustList(
                    BranchForCgiUtils.getLocalBranchId(),
                    mParams.filterCust,
                    adCode,
                    mParams.areaCode,
                    mParams.centerLat,
                    mParams.centerLng,
                    AccountRepository.getInstance().getCurrentAccount() == null? (Integer) null : AccountRepository.getInstance().getCurrentAccount().innerAccountFlag,
                    null,
                    mParams.isSale,
                    mParams.custType,
                    mParams.prodNo,
                    mParams.time,
                    mParams.keyword,
                    mParams.searchType,
                    mParams.pageSize == null? null : mPageControl.getPageIndex(),
                    mParams.pageSize == null? null : mPageControl.getPageSize()
            )
                    .compose(new GlobalTransformer<>())
                    .map(new GlobalMapFunction<>());

        } else {

            // Non-factory accounts go through the repository, which takes no branch, location code
            // or account flag but the same filters and paging rule.
            observable = mCustomerRepository.getCustByArea(
                    mParams.filterCust,
                    mParams.areaCode,
                    mParams.centerLat,
                    mParams.centerLng,
                    null,
                    mParams.isSale,
                    mParams.custType,
                    mParams.prodNo,
                    mParams.time,
                    mParams.keyword,
                    mParams.searchType,
                    mParams.pageSize == null? null : mPageControl.getPageIndex(),
                    mParams.pageSize == null? null : mPageControl.getPageSize());
        }

        // doFinally runs on success, error and dispose, so the loading dialog always closes and
        // any fling is stopped before rows change.
        mDisposable = observable
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                    mDataBinding.list.stopScroll();
                })
                .subscribe(result -> {
                    // Only code 1 fills the list; any other code still reaches finishRequest
                    // below, which handles the non-success case.
                    if (result.code == 1) {
                        mPageControl.setPageList(result.data.custList);

                        if (isManual) {
                            // A fresh search jumps back to the top, so the first new row is
                            // visible.
                            mDataBinding.list.scrollToPosition(0);

                            if(isManual && pageType >0) {
                                if(result.data.totalCount>0) {
                                    ItemCustomersHeadBinding headView = DataBindingUtil.inflate(
                                            LayoutInflater.from(mBaseActivity), R.layout.item_customers_head, null, false);
                                    Head head = new Head();
                                    head.tag =  mParams.isSale == 1?"共":"未";
                                    head.time = mParams.time + "";
                                    // The count prefers the figure passed in the params. Example:
                                    // isSale 1 with saleNum 12 shows "12"; isSale 0 with uSaleNum
                                    // null and totalCount 5 shows "5".
                                    head.num = (mParams.isSale == 1? mParams.saleNum : mParams.uSaleNum) == null ? result.data.totalCount + "" : (mParams.isSale == 1 ?mParams.saleNum:mParams.uSaleNum) + "";
                                    headView.setViewmodel(head);
                                    mAdapter.addHeaderView(headView.getRoot());
                                }
                            }
                        }
                    }
                    // The two callbacks let RefreshUtils restart a fresh search or clear the rows,
                    // for example on retry or when the result is empty.
                    RefreshUtils.finishRequest(isManual, result.data, result,
                            mPageControl, mDataBinding.refreshLayout, () -> query(true), () -> clearList());
                }, error -> {
                    error.printStackTrace();
                    // Failures go to RefreshUtils with the same retry and clear callbacks, so the
                    // error view can start a fresh search again.
                    RefreshUtils.handleError(isManual, mPageControl, mDataBinding.refreshLayout, () -> query(true),() -> clearList());
                });
    }

    /**
     * Safe to call repeatedly; an already disposed or missing request is skipped.
     */
    private void closeDisposable() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    private class SearchCustomersAdapter extends BaseDataBindingAdapter<CustomerModel, ItemSearchCustomersOfDistributionBinding> {

        public SearchCustomersAdapter(int layout) {
            super(layout);
        }

        @Override
        protected void convert(ItemSearchCustomersOfDistributionBinding dataBinding, CustomerModel bean) {
            // Binds the row's customer to the item layout by its generated variable id.
            dataBinding.setVariable(75, bean);
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemSearchCustomersOfDistributionBinding> helper, CustomerModel item) {
            super.convert(helper, item);
        }
    }



    /**
     * Values shown in the result-count header: tag is the sold or unsold prefix, time is the
     * query's time value as text, num is the count.
     */
    public static class Head{
        public String tag;
        public String time;
        public String num;
    }
}
