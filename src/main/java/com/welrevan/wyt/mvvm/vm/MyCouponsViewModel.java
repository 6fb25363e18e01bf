/*
 * Loads the user's coupons from CustomerRepository in pages of 30 into a list with load-more. init
 * builds the adapter and the loading, empty and error placeholder views, then starts the first
 * load. refreshData restarts from page 1, and getCouponList fetches one page, replacing or
 * appending data and enabling load-more from the server's isCanGoNext flag. Only one request is
 * live at a time: listDisposable is disposed before each new call and in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.MyCouponsListAdapter;
import com.welrevan.wyt.cgi.data.MyCouponResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityMyCouponsBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MyCouponsViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityMyCouponsBinding mViewDataBinding;
    Disposable listDisposable;

    /**
     * Stays false until the first page returns at least one coupon, and is reset on every refresh
     * and on a failed or empty first page.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>();

    MyCouponsListAdapter mAdapter;
    /**
     * Last page that loaded. Load-more asks for page + 1, and page only grows when that later page
     * arrives, so a failed load-more retries the same page.
     */
    int page = 1;
    View mLoadingView;
    View mErrorView;
    View mEmptyView;

    public MyCouponsViewModel(BaseMVVMActivity context) {
        this.mContext = context;
    }

    @SuppressLint({"CheckResult", "InflateParams"})
    public void init(ActivityMyCouponsBinding activityMyCouponsBinding) {
        this.mViewDataBinding = activityMyCouponsBinding;

        // Placeholders are inflated without a parent so the adapter can use them as empty views;
        // the loading one gets the main background color.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_coupon_str);
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_coupon);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error placeholder restarts loading from page 1.
        mErrorView.setOnClickListener(view -> refreshData());

        hasData.set(false);

        //初始化,请求数据
        mAdapter = new MyCouponsListAdapter(new ArrayList<>());
        mViewDataBinding.list.setAdapter(mAdapter);
        //刷新和加载更多
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(manager);
        // Load-more stays off until a response reports that more pages exist.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout ->
                getCouponList(page + 1));

        refreshData();

    }

    /**
     * Empties the list, shows the loading placeholder and turns load-more off, then fetches page
     * 1.
     */
    public void refreshData() {

        hasData.set(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setHasMore(false);
        mAdapter.setEmptyView(mLoadingView);

        page = 1;
        getCouponList(1);

    }


    @SuppressLint("CheckResult")
    private void getCouponList(int goPage) {
        closeListDisposable();
        // Page number and page size are sent as strings. The call is subscribed on the io
        // scheduler and observed on the UI scheduler.
        listDisposable = CustomerRepository.getInstance().getSalesmanCouponInfo(goPage + "", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {

                    // Runs after success or error, so the activity's animator and the load-more
                    // footer stop either way.
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();

                })
                .subscribe(myCouponResult -> {

                    if (myCouponResult != null && myCouponResult.data != null && myCouponResult.data.couponList != null) {

                        // Page 1 replaces the data; any other page is appended and advances page.
                        // For example, from page 1 a load-more requests 2, and on success page
                        // becomes 2.
                        if (goPage == 1) {
                            hasData.set(myCouponResult.data.couponList.size() > 0);
                            mAdapter.setNewData(myCouponResult.data.couponList);
                        } else {
                            page++;
                            mAdapter.addData(myCouponResult.data.couponList);
                        }

                        // The server's isCanGoNext decides whether further pages load, both by
                        // manual and by automatic load-more.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(myCouponResult.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(myCouponResult.data.isCanGoNext);
                        mAdapter.setHasMore(myCouponResult.data.isCanGoNext);

                    } else {
                        // A null result, data or list counts as no data: the message, if any, is
                        // toasted and load-more is turned off.
                        if (myCouponResult != null && myCouponResult.msg != null)
                            ToastUtils.showShort(myCouponResult.msg);
                        if (goPage == 1)
                            hasData.set(false);

                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }

                    // Once any response arrives, the empty placeholder replaces the loading one.
                    mAdapter.setEmptyView(mEmptyView);
                }, throwable -> {
                    throwable.printStackTrace();
                    // Only a failed first page shows the error view; a failed later page leaves
                    // the loaded list, page and load-more state as they were.
                    if (goPage == 1) {

                        hasData.set(false);
                        mAdapter.setEmptyView(mErrorView);
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                });
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed())
            listDisposable.dispose();
    }

    @Override
    public void onDestroyed() {
        // Disposing stops a pending response from reaching the views after the activity is
        // destroyed.
        closeListDisposable();
    }

}
