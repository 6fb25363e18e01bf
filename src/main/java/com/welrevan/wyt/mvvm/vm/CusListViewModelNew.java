/*
 * Drives a customer-picker screen. The branch comes from the intent's "branch" extra or, failing
 * that, the locally stored branch; a location fix is requested before the first search runs.
 * Whichever comes first, the location listener or a 5-second timer, triggers refreshData.
 * getCusList then pages through CustomerRepository.searchCust 30 rows at a time, moving the page
 * counter forward only when a later page succeeds. Tapping a customer may pass through composeVM's
 * waiting check before didSelectedCustomer stores the customer, posts events and finishes the
 * activity, and the lifecycle callbacks stop location updates and dispose pending requests.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.SpanUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.pages.AlertComposeTool;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.CustomerListAdapterNew;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCusListNewBinding;
import com.welrevan.wyt.event.CusRefreshEventNew;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * The activity must forward the adapter's customer clicks and its onPaused, onStopped and
 * onDestroyed callbacks to this object, and must call init before any other method, because init
 * creates the adapter and stores the binding that the rest relies on.
 */
public class CusListViewModelNew implements CustomerListAdapterNew.CusClickListener, SimpleActivityLifecycle {

    CustomerListAdapterNew mAdapter;
    View mLoadingView;
    View mEmptyView;
    View mErrorView;
    Disposable listDisposable, checkDisposable;
    /**
     * Last page loaded successfully: refreshData sets it to 1, and it rises by one each time a
     * later page returns data.
     */
    int page = 1;
    private BranchModel selBranch;
    /**
     * Handed to the adapter once, in init; it stays 0 when neither the intent nor the local branch
     * supplies a branch.
     */
    private int mStoreType;
    /**
     * Sent with every search, and still null when no branch was found in init.
     */
    String branchId;

    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<Boolean> hasData = new ObservableField<>();
    public ObservableField<String> currPos = new ObservableField<>();
    public ObservableField<String> totalCount = new ObservableField<>();

    private ActivityCusListNewBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    /**
     * Stays null until a usable fix or a cached position arrives, and searches then send empty
     * latitude and longitude strings.
     */
    BDLocation location;
    /**
     * Lets only the first of the listener callback and the 5-second timer act; it is never reset,
     * so later location callbacks are ignored.
     */
    boolean isLocationBack = false;

    public CusListViewModelNew(BaseMVVMActivity context) {
        mContext = context;
    }

    private AlertComposeTool composeVM = new AlertComposeTool();

    public void init(ActivityCusListNewBinding binding, String keyword) {
        mViewDataBinding = binding;
        selBranch = (BranchModel) mContext.getIntent().getSerializableExtra("branch");

        // The intent extra takes precedence over the local branch; when neither exists, branchId
        // and mStoreType stay unset.
        if (selBranch == null && BranchForCgiUtils.getLocalBranch() != null) {
            selBranch = BranchForCgiUtils.getLocalBranch();
            branchId = BranchForCgiUtils.getLocalBranch().branchId;
            mStoreType = BranchForCgiUtils.getLocalBranch().storeType;
        } else if (selBranch != null) {
            branchId = selBranch.branchId;
            mStoreType = selBranch.storeType;
        }

        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        TextView emptTxt = mEmptyView.findViewById(R.id.empty_view_txt);
        SpanUtils.with(emptTxt)
                .append("暂未搜到客户")
                .setForegroundColor(Color.BLACK)
                .setFontSize(18, true)
                .append("\n\n1.若客户已开户，即为系统同步延迟导致，您需稍等片刻。")
                .append("\n\n2.若客户未开户您可进行客户在线开户（需发货方支持）。")
                .create();


        ((TextView) mEmptyView.findViewById(R.id.btn)).setText("简易注册");
        // The account-opening entry is shown only when the local branch has felectronOpen == 1. It
        // passes the keyword given to init, not later edits of the keyword field, and the callback
        // stops the animator started on tap.
        if (BranchForCgiUtils.getLocalBranch() != null && BranchForCgiUtils.getLocalBranch().felectronOpen == 1) {
            mEmptyView.findViewById(R.id.kaihu).setVisibility(View.VISIBLE);
            mEmptyView.findViewById(R.id.kaihu).setOnClickListener(view -> {
                mContext.startAnimator();
                JumpTool.jumpToLicenceReview(null, null, keyword, LicenceReviewType.开户, null, () -> {
                    mContext.stopAnimator();
                    return null;
                });
            });
        }
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_cus_map);
        mEmptyView.findViewById(R.id.btn).setVisibility(View.GONE);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error view restarts the search from page 1.
        mErrorView.setOnClickListener(view -> refreshData());

        hasData.set(false);
        // The store type is fixed when the adapter is created, so a later branch change through
        // setKeyword does not reach the adapter.
        mAdapter = new CustomerListAdapterNew(new ArrayList<>(), this, false, mStoreType);
        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(llm);

        mViewDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Shows a 1-based position: a first visible index of 0 shows "1".
                currPos.set("" + (llm.findFirstVisibleItemPosition() + 1));
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                currPos.set("" + (llm.findFirstVisibleItemPosition() + 1));
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Load-more stays off until a response reports isCanGoNext.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // Asks for page + 1; because page only rises on success, a failed load-more is retried
        // with the same number.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getCusList(page + 1));
        this.keyword.set(keyword);

        // No search is issued here: the location step ends in refreshData.
        getLocation();
        composeVM.buildCustListNewHeader(binding.composeHeader);
    }


    /**
     * Re-reads branchId from the locally stored branch, then shows the loading animator and
     * restarts from page 1.
     */
    public void setKeyword(String keyword, BranchModel branch) {
        this.branchId = BranchForCgiUtils.getLocalBranch().branchId;
        this.keyword.set(keyword);
        mContext.startAnimator(false, null);
        refreshData();
    }


    public void setKeyword(String keyword) {
        this.keyword.set(keyword);
        mContext.startAnimator(false, null);
        refreshData();
    }


    private void getLocation() {
        // Back stops the animator, and returning true consumes every key while the dialog is up.
        mContext.startAnimatorWithOnKey(false, null, (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mContext.stopAnimator();
            }

            return true;
        });
        LocationUtils.getInstance().registerListener(mListener);
        LocationUtils.getInstance().requestLocation();

        // Fall back to the cached location if no fix arrives within 5 seconds
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // Does nothing if the listener has already answered. Otherwise it stops locating and
            // falls back to the cached position, leaving location null when there is no cache, so
            // the search runs without coordinates.
            if (!isLocationBack) {
                isLocationBack = true;
                LocationUtils.getInstance().stop();
                if (LocationUtils.getInstance().getLocationCache() != null) {
                    location = new BDLocation();
                    location.setLatitude(LocationUtils.getInstance().getLocationCache().latitude);
                    location.setLongitude(LocationUtils.getInstance().getLocationCache().longitude);
                }

                refreshData();
            }
        }, 5000);
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only GPS or network fixes are kept; they are cached together with the ad code. Other
            // fix types leave location unchanged, but the search still runs.
            if (!isLocationBack) {
                isLocationBack = true;
                if (bdLocation != null) {
                    if (bdLocation.getLocType() == BDLocation.TypeGpsLocation || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                        location = bdLocation;
                        LocationUtils.getInstance().setLocationCache(new LatLng(location.getLatitude(), location.getLongitude()));
                        LocationUtils.getInstance().putLocationAdCode(bdLocation.getAdCode());
                    }
                }
                LocationUtils.getInstance().stop();
                // refreshData is posted to a Handler on the callback's thread looper, so it runs
                // after this callback returns.
                Handler handler = new Handler();
                handler.post(() -> {
                    refreshData();
                });


            }
        }

    };


    /**
     * Resets the list to its loading state, turns paging off and sets page to 1 before asking for
     * the first page.
     */
    public void refreshData() {
        hasData.set(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);

        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setHasMore(false);

        page = 1;
        getCusList(page);
    }

    /**
     * 获取数据
     */
    private void getCusList(int goPage) {

        // Disposing the earlier request keeps a stale response from overwriting newer results, for
        // example when a new keyword arrives while a page is still loading.
        closeListDisposable();

        // Coordinates are passed as strings, empty when location is null, and the page size is
        // fixed at "30".
        listDisposable = CustomerRepository.getInstance()
                .searchCust(branchId, keyword.get(), location != null ? (location.getLatitude() + "") : "",
                        (location != null ? location.getLongitude() + "" : ""),
                        goPage + "", "30")
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so both the animator and the
                    // load-more spinner are ended in each of these cases.
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                            if (result != null && result.data != null && result.data.salesManCustList != null) {
                                composeVM.setHasUnopen(result.data.hasUnOpenCust);
                                // Page 1 replaces the list and records a search event with the
                                // total size. The top button is made INVISIBLE when there are
                                // results and GONE when there are none.
                                if (goPage == 1) {
                                    //搜索页面打点
                                    UMengTrackingTool.getInstance().pushSearchoutPageCustomer(result.data.totalSize, keyword.get());
                                    if (result.data.salesManCustList.size() > 0) {
                                        hasData.set(true);

                                        totalCount.set(result.data.totalSize + "");
                                        currPos.set(1 + "");
                                        mViewDataBinding.ivTop.setVisibility(View.INVISIBLE);
                                    } else {
                                        hasData.set(false);
                                        mViewDataBinding.ivTop.setVisibility(View.GONE);
                                    }

                                    mAdapter.setNewData(result.data.salesManCustList);
                                } else {
                                    // Example: with page at 1, load-more asks for 2 and success
                                    // sets page to 2, so the next load-more asks for 3; if page 2
                                    // fails, page stays 1.
                                    ++page;
                                    mAdapter.addData(result.data.salesManCustList);
                                }

                                // isCanGoNext drives load-more, auto load-more and the adapter's
                                // footer state together.
                                mViewDataBinding.refreshLayout.setEnableLoadMore(result.data.isCanGoNext);
                                mViewDataBinding.refreshLayout.setEnableAutoLoadMore(result.data.isCanGoNext);
                                mAdapter.setHasMore(result.data.isCanGoNext);
                            } else {
                                // On a missing or incomplete response, the server message is shown
                                // if there is one and paging is turned off.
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
                            // Set after every successful response, so the empty view takes the
                            // loading view's place and appears only when the list has no rows.
                            mAdapter.setEmptyView(mEmptyView);

                        },
                        throwable -> {
                            throwable.printStackTrace();

                            // The error view is shown only for a failed first page; after a failed
                            // later page, the loaded rows and the earlier paging flags stay as
                            // they were.
                            if (goPage == 1) {
                                mViewDataBinding.refreshLayout.setEnableLoadMore(false);
                                mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);

                                mViewDataBinding.ivTop.setVisibility(View.GONE);
                                mAdapter.setEmptyView(mErrorView);
                                mAdapter.setHasMore(false);
                            }
                        });
    }


    public void scrollTop() {
        mViewDataBinding.list.scrollToPosition(0);
        mViewDataBinding.ivTop.setVisibility(View.INVISIBLE);
    }

    public void clickPage() {
    }

    /**
     * Reopens the search screen in result mode with the current branch and the intent's
     * merchandiseModel, carrying the keyword only when withKeyword is true, otherwise an empty
     * string.
     */
    public void goSearch(boolean withKeyword) {
        ARouter.getInstance().build("/activity/searchCustomerNew")
                .withBoolean("isResult", true)
                .withSerializable("branch", selBranch)
                .withSerializable("merchandiseModel", (MerchandiseModel) mContext.getIntent().getSerializableExtra("merchandiseModel"))
                .withString("keyword", withKeyword ? keyword.get() : "")
                .navigation();
    }

    @Override
    public void clickCus(CustomerSerachResult.DataBean.SalesManCustListBean item, int position) {
        // A null item is ignored.
        if (item == null) {
            return;
        }

        // When composeVM takes over the choice, selection happens later through its callback;
        // otherwise the customer is chosen at once below.
        boolean isHandled = composeVM.checkChooseCustomerNeedWaiting(mViewDataBinding.composeView, mContext, item, selBranch, onProductSelected -> {
            didSelectedCustomer(item);
            return null;
        });
        if (isHandled) {
            return;
        }

        didSelectedCustomer(item);
    }

    /**
     * The order here is: store the current customer, post the refresh event with the intent's
     * "tip" flag, attach the intent's merchandiseModel, publish the item, and then close the
     * screen.
     */
    private void didSelectedCustomer(CustomerSerachResult.DataBean.SalesManCustListBean item) {

        CustomerRepository.getInstance().setCurrentCustomer(item);
        RxBusManager.getInstance().post(new CusRefreshEventNew(mContext.getIntent().getBooleanExtra("tip",false)));

        item.merchandiseModel = (MerchandiseModel) mContext.getIntent().getSerializableExtra("merchandiseModel");
        SharedFlowBus.postChooseCustomer(item);


        mContext.finish();
    }

    private void closeCheckDisposable() {
        if (checkDisposable != null && !checkDisposable.isDisposed()) {
            checkDisposable.dispose();
        }
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    /**
     * Disposing here keeps results from touching views after the activity is destroyed.
     */
    @Override
    public void onDestroyed() {
        closeListDisposable();
        closeCheckDisposable();
    }

    @Override
    public void onPaused() {
        LocationUtils.getInstance().stop();
    }

    @Override
    public void onStopped() {
        // After this call, location fixes are no longer delivered to mListener, though the
        // 5-second timer can still trigger a search.
        LocationUtils.getInstance().unregisterListener(mListener);
    }

}
