/*
 * Runs a customer search result screen: it gets a one-shot location fix, then queries the
 * repository page by page with the current branch, keyword and coordinates, and feeds the rows
 * into a RecyclerView adapter inside a refresh layout. The location callback triggers the first
 * refreshData, so the list shows nothing but the loading view until a fix arrives or fails.
 * Load-more is switched on or off from the server's isCanGoNext flag after each reply. Tapping a
 * customer either posts a CusChooseEvent and finishes (noRefreshMain mode), opens a second-level
 * list, or stores it as the current customer and posts a refresh event. Lifecycle callbacks
 * dispose pending requests and stop or unregister location.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.CustomerListAdapter;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCusListBinding;
import com.welrevan.wyt.event.BranchCusRefreshEvent;
import com.welrevan.wyt.event.CusChooseEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 客户列表搜索
 */

public class CusListViewModel implements CustomerListAdapter.CusClickListener, SimpleActivityLifecycle {

    /**
     * Hosting activity; used for intent extras, the blocking animator, inflating views and
     * finishing the screen.
     */
    private BaseMVVMActivity mContext;
    private ActivityCusListBinding mViewDataBinding;
    CustomerListAdapter mAdapter;
    View mLoadingView, mEmptyView, mErrorView;
    /**
     * Last page that loaded successfully; it advances only when a later page returns data, so a
     * failed load-more retries the same page.
     */
    int page = 1;
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<Boolean> hasData = new ObservableField<>();
    /**
     * One-based index of the first visible row, kept as a string.
     */
    public ObservableField<String> currPos = new ObservableField<>();
    /**
     * Set only when the first page returns at least one row.
     */
    public ObservableField<String> totalCount = new ObservableField<>();
    /**
     * Branch sent with every search; in noRefreshMain mode it comes from the intent and stays null
     * if the "branch" extra is missing.
     */
    String branchId;
    /**
     * Intent flag: when set, a tapped customer is returned through CusChooseEvent and the branch
     * comes from the intent instead of the local branch.
     */
    boolean noRefreshMain;
    /**
     * Only forwarded to the search screen.
     */
    boolean noSelBranch;

    /**
     * Last accepted fix; while null, searches send empty coordinates and clickLocation passes
     * null.
     */
    BDLocation location;
    /**
     * True from getLocation until the first callback; the lifecycle methods read it to decide
     * whether location may be stopped or unregistered.
     */
    boolean locating;
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only these two location types are accepted; any other result leaves location
            // unchanged (null on the first call), and the search still runs without coordinates.
            if (bdLocation != null && (bdLocation.getLocType() == 61 || bdLocation.getLocType() == 161)) {
                location = bdLocation;
                LocationUtils.getInstance().setLocationCache(new LatLng(location.getLatitude(), location.getLongitude()));
                LocationUtils.getInstance().putLocationAdCode(bdLocation.getAdCode());
            }
            // Location is stopped after any callback, successful or not, so each screen asks for
            // one fix.
            LocationUtils.getInstance().stop();
            locating = false;
            // The refresh is queued through a Handler on the calling thread's looper instead of
            // run inline, so it happens after this callback has returned.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    refreshData();
                }
            });
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
        }
    };

    public CusListViewModel(BaseMVVMActivity context) {
        mContext = context;
    }

    /**
     * The adapter and state views are built before getLocation, because the location callback
     * calls refreshData, which needs mAdapter and mLoadingView.
     */
    public void init(ActivityCusListBinding viewDataBinding, String keyword) {
        mViewDataBinding = viewDataBinding;
        noRefreshMain = mContext.getIntent().getBooleanExtra("noRefreshMain", false);
        noSelBranch = mContext.getIntent().getBooleanExtra("noSelBranch", false);
        // The three state views are inflated once and swapped in as the adapter's empty view:
        // loading while a search is pending, empty after a reply, error after a failed first page.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText(R.string.empty_search_str);
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_search);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error view reruns the search from page 1.
        mErrorView.setOnClickListener(view -> refreshData());
        hasData.set(false);
        mAdapter = new CustomerListAdapter(new ArrayList<>(), this, false, false, noRefreshMain);
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(llm);
        // Both callbacks update currPos; with the first visible position 0 it becomes "1".
        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                currPos.set("" + (llm.findFirstVisibleItemPosition() + 1));
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                currPos.set("" + (llm.findFirstVisibleItemPosition() + 1));
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Load-more stays off until a first-page reply reports isCanGoNext.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Requests page + 1; page itself is advanced only in the success handler.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getCusList(page + 1);
        });
        this.keyword.set(keyword);
        if (noRefreshMain) {
            BranchModel ee = (BranchModel) mContext.getIntent().getSerializableExtra("branch");
            selBranch = ee;
            if (ee != null) branchId = ee.branchId;
        } else {
            branchId = BranchForCgiUtils.getLocalBranch().branchId;
        }

        // No search runs here; the first one starts from the location callback.
        getLocation();
    }

    /**
     * Branch forwarded to other screens; it is only set in noRefreshMain mode.
     */
    BranchModel selBranch;

    /**
     * Updates branch and keyword, then restarts from page 1 using the last fix without asking for
     * a new location; a null cur keeps the previous branch.
     */
    public void setKeyword(String keyword, BranchModel cur) {
        if (noRefreshMain) {
            if (cur != null) {
                selBranch = cur;
                branchId = cur.branchId;
            }
        } else {
            branchId = BranchForCgiUtils.getLocalBranch().branchId;
        }
        this.keyword.set(keyword);
        mContext.startAnimator(false, null);
        refreshData();
    }

    /**
     * The animator's key listener consumes every key by returning true and only hides the animator
     * on back; the location request keeps running either way.
     */
    private void getLocation() {
        mContext.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mContext.stopAnimator();
            }
            return true;
        });
        locating = true;
        LocationUtils.getInstance().registerListener(mListener);//注册监听函数
        LocationUtils.getInstance().requestLocation();
    }

    /**
     * Clears the list, shows the loading view, disables load-more and resets page before asking
     * for page 1; the reply restores these states.
     */
    public void refreshData() {
        hasData.set(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setHasMore(false);
        page = 1;
        getCusList(1);
    }

    /**
     * Only one search is in flight; getCusList disposes the previous one so a late reply for an
     * old keyword cannot overwrite newer results.
     */
    Disposable listDisposable;

    /**
     * Coordinates and the page number are sent as strings, with empty coordinates when there is no
     * fix.
     */
    private void getCusList(final int goPage) {
        closeListDisposable();
        listDisposable = CustomerRepository.getInstance()
                .searchCust(branchId, keyword.get(),
                        location != null ? location.getLatitude() + "" : "",
                        location != null ? location.getLongitude() + "" : "",
                        goPage + "", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // doFinally also runs on error and on dispose, so the animator and the
                    // load-more spinner are always ended.
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                }).subscribe(result -> {
                    if (result != null && result.data != null && result.data.salesManCustList != null) {
                        // Page 1 replaces the list; ivTop becomes INVISIBLE when there are rows
                        // and GONE when there are none.
                        if (goPage == 1) {
                            if (result.data.salesManCustList.size() > 0) {
                                hasData.set(true);
                                totalCount.set(result.data.totalSize + "");
                                currPos.set("1");
                                mViewDataBinding.ivTop.setVisibility(View.INVISIBLE);
                            } else {
                                hasData.set(false);
                                mViewDataBinding.ivTop.setVisibility(View.GONE);
                            }
                            mAdapter.setNewData(result.data.salesManCustList);
                        } else {
                            // A later page appends and advances page: from page 1, load-more asks
                            // for 2, success sets page to 2, and the next load-more asks for 3.
                            page++;
                            mAdapter.addData(result.data.salesManCustList);
                        }
                        // isCanGoNext drives both the refresh layout's load-more and the adapter's
                        // has-more state.
                        mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                        mAdapter.setHasMore(result.data.isCanGoNext);
                    } else {
                        // A reply without a list shows the server message if there is one;
                        // load-more is disabled either way, so a bad later page ends paging.
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }
                        if (goPage == 1) {
                            hasData.set(false);
                            mViewDataBinding.ivTop.setVisibility(View.GONE);
                        }
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mAdapter.setHasMore(false);
                    }
                    // The empty view replaces the loading view only once a reply has arrived.
                    mAdapter.setEmptyView(mEmptyView);
                }, e -> {
                    e.printStackTrace();
                    // Errors on later pages leave the list and load-more state unchanged, and page
                    // does not advance; on page 1 the error view is shown, and tapping it retries.
                    if (goPage == 1) {
                        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
                        mViewDataBinding.ivTop.setVisibility(View.GONE);
                        mAdapter.setEmptyView(mErrorView);
                        mAdapter.setHasMore(false);
                    }
                });
    }

    /**
     * INVISIBLE matches the state set when the first page has rows.
     */
    public void scrollTop() {
        mViewDataBinding.list.scrollToPosition(0);
        mViewDataBinding.ivTop.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the search screen in result mode with this screen's flags and branch; with withKeyword
     * false the keyword is sent empty.
     */
    public void goSearch(boolean withKeyword) {
        ARouter.getInstance().build("/activity/searchCustomer")
                .withBoolean("isResult", true)
                .withBoolean("noRefreshMain", noRefreshMain)
                .withBoolean("noSelBranch", noSelBranch)
                .withSerializable("branch", selBranch)
                .withString("keyword", withKeyword ? keyword.get() : "")
                .navigation();
    }

    public void clickPage() {
    }

    @Override
    public void clickCus(CustomerSerachResult.DataBean.SalesManCustListBean item) {
        if (item != null) {
            if (noRefreshMain) {
                RxBusManager.getInstance().post(new CusChooseEvent(
                        item
                ));
                mContext.finish();
            } else {
                if (item.isExistLevelTwo == 1) {
                    ARouter.getInstance().build("/activity/listCustomerSecond")
                            .withSerializable("customer", item)
                            .withBoolean("noRefreshMain", noRefreshMain)
                            .withSerializable("branch", selBranch)
                            .navigation();
                } else {
                    CustomerRepository.getInstance().setCurrentCustomer(item);
                    RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                    mContext.finish();
                }
            }
        }
    }

    /**
     * Pending license check; disposed before a new check starts and on destroy.
     */
    Disposable checkDisposable;

    /**
     * Checks the customer against the branch: checkFlag 2 proceeds at once along the same path as
     * clickCus outside choose mode, 1 or 0 show a confirmation dialog whose positive button
     * proceeds, and other values or errors only toast or log.
     */
    private void checkLicense(CustomerSerachResult.DataBean.SalesManCustListBean item) {
        closeCheckDisposable();
        mContext.startAnimator(false, null);
        checkDisposable = CustomerRepository.getInstance().checkLicense(branchId,
                item.danwBh, item.danwNm)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    if (result != null && result.data != null) {
                        if (result.data.checkFlag == 2) {
                            if (item.isExistLevelTwo == 1) {
                                ARouter.getInstance().build("/activity/listCustomerSecond")
                                        .withSerializable("customer", item)
                                        .withBoolean("noRefreshMain", noRefreshMain)
                                        .withSerializable("branch", selBranch)
                                        .navigation();
                            } else {
                                CustomerRepository.getInstance().setCurrentCustomer(item);
                                RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                                mContext.finish();
                            }
                        } else if (result.data.checkFlag == 1) {
                            showConfirmDialog(result.data.checkMsg, item);
                        } else if (result.data.checkFlag == 0) {
                            showConfirmDialog(result.data.checkMsg, item);
                        }
                    } else if (result != null && result.msg != null) {
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Only the normal positive button acts, repeating the second-level-or-finish step; the other
     * callbacks do nothing.
     */
    private void showConfirmDialog(String msg, CustomerSerachResult.DataBean.SalesManCustListBean item) {
        DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
        dialogParams.content = msg;
        dialogParams.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNormalPositive() {
                if (item.isExistLevelTwo == 1) {
                    ARouter.getInstance().build("/activity/listCustomerSecond")
                            .withSerializable("customer", item)
                            .withBoolean("noRefreshMain", noRefreshMain)
                            .withSerializable("branch", selBranch)
                            .navigation();
                } else {
                    CustomerRepository.getInstance().setCurrentCustomer(item);
                    RxBusManager.getInstance().post(new BranchCusRefreshEvent());
                    mContext.finish();
                }
            }

            @Override
            public void clickCartPositive(String price, String count) {

            }

            @Override
            public void clickNegative() {

            }

            @Override
            public void clickOrderPositive() {

            }

        };
        DialogUtils.openDialog(mContext, dialogParams);
    }

    @Override
    public void clickLocation(CustomerSerachResult.DataBean.SalesManCustListBean item) {
        ARouter.getInstance().build("/activity/updatePosition")
                .withParcelable("location", location)
                .withString("branchId", item.branchId)
                .withString("danwNm", item.danwNm).navigation(mContext);
    }

    /**
     * Does nothing when no check is pending or it is already disposed.
     */
    private void closeCheckDisposable() {
        if (checkDisposable != null && !checkDisposable.isDisposed()) {
            checkDisposable.dispose();
        }
    }

    /**
     * Does nothing when no search is pending or it is already disposed.
     */
    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeListDisposable();
        closeCheckDisposable();
        if (locating) {
            locating = false;
            LocationUtils.getInstance().stop();
            LocationUtils.getInstance().unregisterListener(mListener);
        }
    }

    @Override
    public void onPaused() {
        // Stops location updates while paused, unless the first fix is still pending; then
        // location keeps running until the callback or destroy.
        if (!locating) {
            LocationUtils.getInstance().stop();
        }
    }

    @Override
    public void onStopped() {
        if (!locating) {
            LocationUtils.getInstance().unregisterListener(mListener);//注销掉监听
        }
    }
}
