/*
 * Backs a screen for picking a customer for a visit. setBinding binds the layout to this object,
 * attaches the search fragment, builds the list, refresh layout and placeholder views, then calls
 * refresh. refresh shows the loading view and loads page 1, and getData fetches pages of 30 from
 * VisitRepository, either replacing or appending rows and enabling load-more from the server's
 * isCanGoNext. Tapping a row posts the chosen customer on the RxBus. Only one request is held at a
 * time, and onDestroyed cancels it.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;
import com.welrevan.wyt.cgi.data.source.VisitRepository;
import com.welrevan.wyt.databinding.ActivityVisitCustSearchBinding;
import com.welrevan.wyt.event.VisitCustSetEvent;
import com.welrevan.wyt.fragment.CustomersOfVisitSearchFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VisitCustViewModel implements SimpleActivityLifecycle {
    private CustomersOfVisitSearchFragment mCustomersSearchFragment;
    /**
     * Set only from first-page results: true when page 1 returns a non-empty list, false when it
     * is empty, rejected or fails.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(false);

    VisitCustAdapter mAdapter;
    View mEmptyView, mLoadingView, mErrorView;
    ActivityVisitCustSearchBinding mViewDataBinding;
    Disposable disposable;
    BaseActivity mContext;

    /**
     * Highest page loaded so far, and it only advances after a later page succeeds. Example: with
     * page 1, load-more requests 2 and success sets page to 2, but a failure leaves 1, so the next
     * load-more asks for 2 again.
     */
    int page = 1;

    public void setBinding(ActivityVisitCustSearchBinding binding, BaseActivity context) {
        mViewDataBinding = binding;
        mContext = context;
        mViewDataBinding.setViewmodel(this);

        //初始化搜索界面
        mCustomersSearchFragment = (CustomersOfVisitSearchFragment) FragmentUtils.findFragment(mContext.getSupportFragmentManager(), CustomersOfVisitSearchFragment.class);
        // Reuses a search fragment already in the fragment manager so a second one is not added;
        // otherwise a new one replaces the search container.
        if (mCustomersSearchFragment == null) {
            mCustomersSearchFragment = CustomersOfVisitSearchFragment.newInstance(6);
            FragmentUtils.replace(mContext.getSupportFragmentManager(), mCustomersSearchFragment, R.id.search_container);
        }

        //初始化list
        mAdapter = new VisitCustAdapter(new ArrayList<>());
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(manager);

        // Requests the next page without changing page; getData records it only on success.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getData(page + 1);
        });
        // Load-more stays off until a first-page response with isCanGoNext turns it on.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_cus_map);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText("本日无拜访计划，无可选客户");
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        mErrorView.setOnClickListener(view -> refresh());

        // Must run last, because refresh uses the adapter, loading view and refresh layout set up
        // above.
        refresh();
    }

    void refresh() {
        // Clears the rows so the loading placeholder shows until getData swaps in the empty or
        // error view.
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);

        mContext.startAnimator(false, null);
        page = 1;
        getData(1);
    }

    private void getData(int goPage) {
        // Cancels any request still pending so a late response for an older page cannot overwrite
        // this one.
        closeDisposable();
        disposable = VisitRepository.getInstance().myWeekPlanCustInfo(goPage + "", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                }).subscribe(result -> {
                    // A response counts as usable only when it is non-null, code is 1 and data is
                    // non-null.
                    if (result != null && result.code == 1 && result.data != null) {
                        if (goPage == 1) {
                            if (result.data.list != null && result.data.list.size() > 0) {
                                hasData.set(true);
                            } else {
                                hasData.set(false);
                            }
                            mAdapter.setNewData(result.data.list);
                        } else {
                            // A later page is recorded as loaded and appended after the current
                            // rows.
                            this.page = goPage;
                            mAdapter.addData(result.data.list);
                        }
                        // The server's isCanGoNext decides whether another page can be requested.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                    } else {
                        // A rejected response shows its message when present and turns paging off.
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }
                        if (goPage == 1) {
                            hasData.set(false);
                        }
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                    }
                    // Set in both branches; the adapter shows it only while the list has no rows.
                    mAdapter.setEmptyView(mEmptyView);
                }, e -> {
                    e.printStackTrace();

                    // Only a first-page error shows the error view; a failed later page leaves the
                    // rows, page and load-more state as they were.
                    if (goPage == 1) {
                        hasData.set(false);
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setEmptyView(mErrorView);
                    }
                });
    }

    public class VisitCustAdapter extends BaseQuickAdapter<VisitCustomerResult.CustBean, BaseViewHolder> {
        public VisitCustAdapter(List data) {
            super(R.layout.item_visit_cust, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, VisitCustomerResult.CustBean item) {
            // Posts the tapped row's customer as a VisitCustSetEvent; the listener is set on every
            // bind so a recycled holder posts its current item.
            helper.getView(R.id.fl_item).setOnClickListener(view -> {
                RxBusManager.getInstance().post(new VisitCustSetEvent(item));
            });
            helper.setText(R.id.tv_name, item.custName);
            helper.setText(R.id.tv_desc, String.format(mContext.getResources().getString(R.string.visit_cust_branname_dwbh), item.branchName, item.danwBh));
            helper.setText(R.id.tv_connact_name, item.linkMan);
            // The contact row is shown only when linkMan is not empty.
            helper.setGone(R.id.ll_connact, !StringUtils.isEmpty(item.linkMan));
            // The title text is chosen by custSource: the first label for "1", the second for
            // anything else.
            helper.setText(R.id.tv_connact_title, "1".equals(item.custSource) ? "联系人" : "业务员");
        }
    }

    /**
     * These delegates need setBinding to have run, since the fragment is assigned there.
     */
    public boolean isSearchVisible() {
        return mCustomersSearchFragment.isSearchVisible();
    }

    public void hideSearch() {
        mCustomersSearchFragment.hideSearch();
    }

    public void showSearch() {
        mCustomersSearchFragment.showSearch(null);
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }

    /**
     * Disposes only a subscription that is still live, so calling it repeatedly is harmless.
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
