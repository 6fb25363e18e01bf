/*
 * Shows the customers listed under one parent customer, which arrives in the launching intent. The
 * parent stays pinned as the first row, and the rest are fetched 30 at a time from
 * CustomerRepository.searchCustTwo. init must run before any other method, because it sets the
 * binding, adapter and branch that goSearch and getCusList read. Keyword search and load-more
 * share the page counter and one Disposable, so each new request cancels the one still pending.
 * Choosing a row hands the customer on over RxBusManager and closes the screen, and onDestroyed
 * cancels any request in flight.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.CustomerListAdapter;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCusSecondListBinding;
import com.welrevan.wyt.event.BranchCusRefreshEvent;
import com.welrevan.wyt.event.CloseCusEvent;
import com.welrevan.wyt.event.CloseCusMapEvent;
import com.welrevan.wyt.event.CusChooseEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CusListSecondViewModel implements CustomerListAdapter.CusClickListener, SimpleActivityLifecycle {

    private ActivityCusSecondListBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    CustomerListAdapter mAdapter;
    Disposable disposable;
    /**
     * One-based position of the first visible row, kept as a string for data binding; the scroll
     * listener in init updates it.
     */
    public ObservableField<String> currPos = new ObservableField<>();
    /**
     * Row count shown to the user, including the pinned parent, so it never drops below "1".
     */
    public ObservableField<String> totalCount = new ObservableField<>();
    /**
     * 页码
     */
    int page = 1;
    /**
     * Branch sent with every search; it stays null when noRefreshMain is set and the intent
     * carries no "branch" extra.
     */
    String branchId;
    /**
     * Comes from the "customer" extra and must be present, since getCusList reads its fields on
     * every request.
     */
    CustomerSerachResult.DataBean.SalesManCustListBean parentCus;
    /**
     * When true, the chosen customer is returned through a CusChooseEvent and the branch comes
     * from the intent; otherwise the local branch and the shared current customer are used.
     */
    boolean noRefreshMain;

    public CusListSecondViewModel(BaseMVVMActivity context) {
        mContext = context;
        parentCus = (CustomerSerachResult.DataBean.SalesManCustListBean) context.getIntent().getSerializableExtra("customer");
        noRefreshMain = mContext.getIntent().getBooleanExtra("noRefreshMain", false);
    }

    public void init(ActivityCusSecondListBinding binding) {
        mViewDataBinding = binding;

        //初始化列表
        mAdapter = new CustomerListAdapter(new ArrayList<>(), this, false, true, noRefreshMain);
        // Both counters start at "1" because the parent row is already in the list before any
        // result arrives.
        currPos.set("1");
        totalCount.set("1");

        // The parent is added before any fetched rows, so it always occupies position 0.
        mAdapter.addData(parentCus);
        //设置软键盘监听
        mViewDataBinding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search; returning false lets
                // other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    goSearch();
                    return true;
                }
                return false;
            }
        });
        //给列表绑定适配器
        mViewDataBinding.list.setAdapter(mAdapter);
        //设置列表布局
        final LinearLayoutManager llm = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(llm);
        //设置列表滚动监听
        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // findFirstVisibleItemPosition is zero-based, so the top row gives "1".
                currPos.set(llm.findFirstVisibleItemPosition() + 1 + "");
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                currPos.set(llm.findFirstVisibleItemPosition() + 1 + "");
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Load-more asks for the page after the last one that loaded; page itself only advances
        // once that request succeeds.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getCusList(page + 1));
        // In choose mode the branch is taken from the caller's BranchModel extra, otherwise from
        // the locally stored branch.
        if (noRefreshMain){
            if (mContext.getIntent().getSerializableExtra("branch") != null){
                branchId = ((BranchModel)mContext.getIntent().getSerializableExtra("branch")).branchId;
            }
        }else {
            branchId = BranchForCgiUtils.getLocalBranch().branchId;
        }
        mContext.startAnimator(true, null);
        // page is 1 here, so this first fetch takes the goPage == 1 path and sets totalCount.
        getCusList(page);
    }

    /**
     * 点击事件
     */

    public void clickPage() {

    }

    /**
     * Resets the list to just the parent row, turns load-more off until the server reports another
     * page, and refetches page 1 with the current keyword.
     */
    public void goSearch() {
        mContext.startAnimator(true, null);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.addData(parentCus);
        mAdapter.setHasMore(true);
        page = 1;
        totalCount.set("1");
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        getCusList(1);
    }

    private void getCusList(int goPage) {
        // Cancelling first keeps one request in flight, so a slow load-more cannot append rows
        // after a new search has cleared the list.
        closeDisposable();
        disposable = CustomerRepository.getInstance().searchCustTwo(branchId,
                mViewDataBinding.etKeyword.getText().toString(), parentCus.danwBh,parentCus.danwNm, goPage + "", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doOnTerminate(() -> {
                    // Runs on both success and error, so the loading animation and the load-more
                    // footer are always closed when the request ends.
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    if (result != null && result.data != null && result.data.salesManCustList != null) {
                        if (goPage == 1) {
                            if (result.data.salesManCustList.size() > 0) {
                                // The server's totalSize excludes the parent row, so 12 results
                                // show "13"; with an empty list the count stays "1".
                                totalCount.set((result.data.totalSize + 1) + "");
                            }
                            mAdapter.addData(result.data.salesManCustList);
                        } else {
                            // Page advances only on a successful later page, e.g. page 1 loaded,
                            // load-more asks for 2, and on success page becomes 2 so the next
                            // request is 3.
                            page++;
                            mAdapter.addData(result.data.salesManCustList);
                        }
                        // isCanGoNext decides whether the refresh layout and the adapter offer
                        // another page.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                        mAdapter.setHasMore(result.data.isCanGoNext);
                    } else {
                        // A missing data payload counts as the end of the list, and the server
                        // message is shown when there is one.
                        if (result != null && result.msg != null)
                            ToastUtils.showShort(result.msg);
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                }, e -> {
                    e.printStackTrace();
                    // Load-more is shut off only when the first page fails; a failed later page
                    // leaves page unchanged, so the next load-more asks for the same page again.
                    if (goPage == 1) {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                });
    }

    public void scrollTop() {
        mViewDataBinding.list.scrollToPosition(0);
        mViewDataBinding.ivTop.setVisibility(View.INVISIBLE);
    }


    /**
     * Every click ends with both close events and finishing this screen; only how the chosen
     * customer is delivered depends on noRefreshMain.
     */
    @Override
    public void clickCus(CustomerSerachResult.DataBean.SalesManCustListBean item) {
        if (noRefreshMain){
            RxBusManager.getInstance().post(new CusChooseEvent(item));
        }else {
            CustomerRepository.getInstance().setCurrentCustomer(item);
            //广播刷新客户
            RxBusManager.getInstance().post(new BranchCusRefreshEvent());
        }
        RxBusManager.getInstance().post(new CloseCusEvent());
        RxBusManager.getInstance().post(new CloseCusMapEvent());
        mContext.finish();
    }

    /**
     * Location clicks do nothing on this screen.
     */
    @Override
    public void clickLocation(CustomerSerachResult.DataBean.SalesManCustListBean item) {

    }

    /**
     * 关闭当前请求
     */
    private void closeDisposable() {
        // Skips a request that is already finished or cancelled.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
    }
}
