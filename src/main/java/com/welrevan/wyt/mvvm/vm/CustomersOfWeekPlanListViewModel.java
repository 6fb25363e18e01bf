/*
 * Runs a paged customer search for the week-plan picker and shows the results in a list.
 * queryParams is the entry point. Its first call builds the list, adapter, pager and
 * selected-count subscription from those params, and every call starts a fresh search. Scrolling
 * to the end loads the next page through query(false). All requests and the event subscription
 * share one CompositeDisposable, which onDestroyed disposes. init must run before queryParams,
 * because both configuration and querying use the stored activity and binding.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitRepository;
import com.welrevan.wyt.databinding.FragmentSearchCustomersOfWeekplanListBinding;
import com.welrevan.wyt.event.RefreshWeekPlanNumEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.RefreshUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：添加客户ViewModel
 * <p>
 */

public class CustomersOfWeekPlanListViewModel implements SimpleFragmentLifecycle, ISearchCustomersQuery<ISearchCustomersQuery.QueryParams> {
    private BaseActivity mBaseActivity;
    private FragmentSearchCustomersOfWeekplanListBinding mDataBinding;
    private WeekPlanCustViewModel.WeekPlanCustAdapter mAdapter;
    private PageControl<VisitCustomerResult.CustBean> mPageControl;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private QueryParams mQueryParams;
    private Disposable mQueryDisposable;
    /**
     * Set once in configRecyclerview when the params are not a temporary plan, and never reset.
     * When true, a refresh reveals the bottom bar.
     */
    private boolean isShowBottom;

    public void init(BaseActivity baseActivity, FragmentSearchCustomersOfWeekplanListBinding dataBinding, IRecyclerViewScroll iRecyclerViewScroll) {
        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;
    }

    /**
     * Runs only once, from the first queryParams call, because the adapter takes tempPlan and
     * dayStr from those params. Later params with different values keep the first adapter.
     */
    private void configRecyclerview() {
        //判断当前状态
        if (!mQueryParams.tempPlan) {
            isShowBottom = true;
        }
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new WeekPlanCustViewModel.WeekPlanCustAdapter(new ArrayList<>(), mQueryParams.tempPlan, AccountRepository.getInstance().isInnerAccount(), mQueryParams.dayStr, mBaseActivity, true, false, false, null, "拜访搜索结果页");
        mAdapter.bindToRecyclerView(mDataBinding.list);
        // Tapping a row's label toggle flips its isExpandTag and redraws only that row. Other
        // child views fall through the switch unhandled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_open_label:
                    VisitCustomerResult.CustBean bean = mAdapter.getItem(position);
                    if (bean != null) {
                        bean.isExpandTag = !bean.isExpandTag;
                        mAdapter.notifyItemChanged(position);
                    }
                    break;
            }
        });

        mPageControl = new PageControl<>(mAdapter, mDataBinding.list, true);
        // Only the Empty case gets a custom message and image; other empty types are left to
        // PageControl.
        Map<PageControl.EmptyType, Pair<String, Integer>> map = new HashMap<>();
        map.put(PageControl.EmptyType.Empty, new Pair<>("暂未搜到客户", R.drawable.empty_cus_map));
        mPageControl.initEmptyViewParams(map);
        mDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> query(false));

        // Starts from the shared static count and then follows RefreshWeekPlanNumEvent. For
        // example, 3 shows 选完了（3） while 0 shows plain 选完了.
        mDataBinding.selectNum.setText(WeekPlanCustViewModel.select_num > 0 ? String.format("选完了（%d）", WeekPlanCustViewModel.select_num) : "选完了");
        // Kept in compositeDisposable so the subscription ends with onDestroyed.
        compositeDisposable.add(RxBusManager.getInstance().registerEvent(RefreshWeekPlanNumEvent.class, new Consumer<RefreshWeekPlanNumEvent>() {
            @Override
            public void accept(RefreshWeekPlanNumEvent event) throws Exception {
                mDataBinding.selectNum.setText(event.num > 0 ? String.format("选完了（%d）", event.num) : "选完了");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }


    @Override
    public void queryParams(QueryParams queryParams) {
        mQueryParams = queryParams;
        // mAdapter doubles as the already-configured flag.
        if (mAdapter == null) {
            configRecyclerview();
        }
        query(true);
    }

    private void clearList() {
        // Notifies only when rows exist, so clearing an empty list causes no redraw.
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void query(final boolean isRefresh) {
        if (isRefresh) {
            if (mQueryDisposable != null) {
                // Removing from the composite also disposes the earlier search, so its late result
                // cannot land in the list cleared below.
                compositeDisposable.remove(mQueryDisposable);
            }
            clearList();
            RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding.refreshLayout);
            mBaseActivity.startAnimator(false, "搜索关键字");
        }
        // A null pageSize asks for an unpaged search and passes null for both page index and page
        // size; otherwise both values come from PageControl.
        Disposable disposable = VisitRepository.getInstance().searchCustInfo(mQueryParams.pageSize == null ? null : mPageControl.getPageIndex(), mQueryParams.pageSize != null ? mPageControl.getPageSize() : null, mQueryParams.keyword, mQueryParams.dayStr)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    // Runs on success and error alike, so the loading animation never outlives the
                    // request.
                    mBaseActivity.stopAnimator();
                    mDataBinding.list.stopScroll();
                })
                .subscribe(one -> {

                    // Only code 1 fills the list. Each item is stamped with the query's cust_type
                    // before PageControl takes the page.
                    if (one.code == 1) {
                        if (one.data.list != null) {
                            for (VisitCustomerResult.CustBean temp : one.data.list) {
                                temp.itemType = mQueryParams.cust_type;
                            }
                        }
                        mPageControl.setPageList(one.data.list);
                        // Shown only on a refresh, and tapping it closes the screen.
                        if (isRefresh && isShowBottom) {
                            mDataBinding.bottom.setVisibility(View.VISIBLE);
                            mDataBinding.bottom.setOnClickListener(v -> mBaseActivity.finish());
                        }
                    }
                    // Called whatever the code, so the refresh layout always leaves its loading
                    // state. The lambdas let it retry a full search or clear the list.
                    RefreshUtils.finishRequest(isRefresh, one.data, one, mPageControl, mDataBinding.refreshLayout, () -> query(true), () -> clearList());
                }, e -> {
                    e.printStackTrace();
                    // Errors get the same retry and clear hooks as a finished response.
                    RefreshUtils.handleError(isRefresh, mPageControl, mDataBinding.refreshLayout, () -> query(true), () -> clearList());
                });
        // The latest request is kept so a new search can cancel it; the rest end at onDestroyed.
        mQueryDisposable = disposable;
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyed() {
        // After this, the disposed composite also disposes anything added to it, so a later query
        // leaves no live request.
        compositeDisposable.dispose();
    }
}
