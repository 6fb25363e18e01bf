/*
 * Drives a customer-search list inside a fragment. init wires the RecyclerView, adapter, paging
 * control, load-more listener and an event subscription, and picks mType from the hosting activity
 * and account kind. queryParams normalizes the incoming search parameters and starts a refreshing
 * query. query calls the customer repository on the io scheduler, then on the ui scheduler fills
 * pages, swaps empty-state text, adds a totals header and sends analytics. mType steers both
 * parameter handling and row binding. Every subscription goes into one CompositeDisposable
 * released by onDestroyed, and init must run before queryParams because query and the row click
 * handlers read the binding, adapter and mQueryParams.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.model.LatLng;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustZiXingModel;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.CustMapActivity;
import com.welrevan.wyt.activity.MyCustomersActivity;
import com.welrevan.wyt.activity.MyCustomersByExternalActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.FragmentSearchCustomersListBinding;
import com.welrevan.wyt.databinding.ItemSearchCustomersBinding;
import com.welrevan.wyt.databinding.ItemSearchHeadBinding;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IGoToTop;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.CustomerUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.RefreshUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查客户
 */
public class SearchCustomersListViewModel implements SimpleFragmentLifecycle, ISearchCustomersQuery<ISearchCustomersQuery.QueryParams> {

    /**
     * Holds the event subscription and every search request, so onDestroyed can cancel all of them
     * at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CustomerRepository mCustomerRepository;
    private BaseActivity mBaseActivity;
    protected FragmentSearchCustomersListBinding mDataBinding;
    protected SearchCustomersAdapter mAdapter;
    protected PageControl<CustomerModel> mPageControl;
    protected QueryParams mQueryParams;
    private IGoToTop mIGoToTop;
    /**
     * Assigned once in init; besides the meaning noted here, it decides which query fields survive
     * in queryParams and whether rows show license and purchase details (type 1 skips them).
     */
    protected int mType;//1为极速地图客户搜索 2为内部供货我的客户 3为外部招商-我的客户
    /**
     * A value of -1 selects the "暂未搜到客户" empty text and enables analytics; positive values add a
     * totals header after a refresh with results.
     */
    private int pageType;
    private boolean isShowTip;
    public boolean isMyCustomer=false;
    /**
     * The Empty pair saved before the first successful filtered search overwrites it, so a later
     * unfiltered search can put it back; null until then.
     */
    private Pair<String, Integer> mDefaultEmptyParams;

    //调用初始化
    public void init(BaseActivity baseActivity, FragmentSearchCustomersListBinding dataBinding,
                     IGoToTop goToTop, final IRecyclerViewScroll refreshRecyclerListener,
                     int pageType, boolean showTip,boolean isMyCustomer) {
        mIGoToTop = goToTop;
        mBaseActivity = baseActivity;
        mDataBinding = dataBinding;
        isShowTip = showTip;
        this.isMyCustomer=isMyCustomer;
        mCustomerRepository = CustomerRepository.getInstance();
        boolean isInnerSupplier = AccountRepository.getInstance().isInnerAccount();
        this.pageType = pageType;

        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));

        mAdapter = new SearchCustomersAdapter();
        mAdapter.bindToRecyclerView(mDataBinding.list);
        // PageControl is given a 70dp header height only when hosted by MyCustomersActivity,
        // otherwise 0.
        int headViewHeight = 0;
        if (baseActivity instanceof MyCustomersActivity) {
            headViewHeight = SizeUtils.dp2px(70);
        }
        mPageControl = new PageControl<>(headViewHeight, mAdapter, mDataBinding.list);

        // Scroll events are forwarded unchanged to the caller's listener.
        mDataBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                refreshRecyclerListener.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                refreshRecyclerListener.onScrolled(recyclerView, dx, dy);
            }
        });
        Map<PageControl.EmptyType, Pair<String, Integer>> params = new HashMap<>();
        // Both empty texts share one drawable; only pageType -1 gets the first text, any other
        // value the second.
        params.put(PageControl.EmptyType.Empty, new Pair<>(pageType == -1 ? "暂未搜到客户" : "暂未查到结果", R.drawable.empty_cus_map));
        mPageControl.initEmptyViewParams(params);
        // Load-more keeps the current rows and asks for the next page; only queryParams or a retry
        // callback triggers a refreshing query(true).
        mDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> query(false));
        if (baseActivity instanceof CustMapActivity) {
            mType = 1;
        } else if (isInnerSupplier) {
            mType = 2;
        } else {
            mType = 3;
            // For an external account on MyCustomersByExternalActivity with pageType other than
            // -1, the PageControl built above is replaced by one using custom loading, empty and
            // error layouts, bound to the same adapter and list.
            if (pageType != -1 && mBaseActivity instanceof MyCustomersByExternalActivity) {
                mPageControl = new PageControl<>(R.layout.loading_view, R.layout.empty_view_my_cust_external, R.layout.error_view, mAdapter, mDataBinding.list, 30, true);
                //自定义空页面回调
                mPageControl.setIEmptyViewRecall((emptyType, view) -> {
                    switch (emptyType) {
                        case Empty:
                            // The empty view can be shown before any query parameters arrive;
                            // button visibility is then left as it is.
                            if (mQueryParams == null) {
                                return;
                            }
                            //筛选返回的空页面隐藏按钮
                            if (mQueryParams.isFiltered) {
                                view.findViewById(R.id.empty_view_button).setVisibility(View.GONE);
                            } else {
                                view.findViewById(R.id.empty_view_button).setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                });
                //空页面按钮跳转添加客户
                View view = mPageControl.getStatusView(PageControl.EmptyType.Empty);
                view.findViewById(R.id.empty_view_button).setOnClickListener(v ->
                        ARouter.getInstance().build("/activity/AddCustByExternalActivity")
                                .withString("mCenterLat", mQueryParams == null ? null : mQueryParams.centerLat)
                                .withString("mCenterLng", mQueryParams == null ? null : mQueryParams.centerLng)
                                .navigation());
            }
        }

       // On each CustZiXingModel event, the first row whose erpCustId equals the event's custId
       // gets the entity attached and the whole list is redrawn; later matching rows are not
       // touched because of the break.
       Disposable disposable = RxBusManager.getInstance().registerEvent(CustZiXingModel.class, returnMoneyRuleEntity -> {
            List<CustomerModel> list = mAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                CustomerModel customer = list.get(i);
                if (customer.erpCustId.equals(returnMoneyRuleEntity.getCustId())) {
                    customer.returnMoneyRuleEntity = returnMoneyRuleEntity;
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }, e -> {
            e.printStackTrace();
        });
       compositeDisposable.add(disposable);
    }

    @Override
    public void queryParams(QueryParams queryParams) {
        // For types 2 and 3 the caller's object itself is kept and mutated below; only type 1
        // builds a new one.
        mQueryParams = queryParams;
        // The new object copies just center and keyword, forces custStatus 0 and requestType 1,
        // and leaves every filter at its default.
        if (mType == 1) {//极速地图的 查客户界面 queryParams只使用部分参数。
            mQueryParams = new QueryParams();
            mQueryParams.centerLat = queryParams.centerLat;
            mQueryParams.centerLng = queryParams.centerLng;
            mQueryParams.keyword = queryParams.keyword;
            mQueryParams.custStatus = 0;
            mQueryParams.requestType = 1;
        } else {
            // isInnerSupplier is true only for type 2; requestType becomes 3 only when type 3
            // searches its own customers, e.g. type 3 with isMyCustomers false gets 2.
            queryParams.isInnerSupplier = mType == 2;
            if (mQueryParams.isMyCustomers && mType == 3) {
                mQueryParams.requestType = 3;//我的客户
            } else {
                mQueryParams.requestType = 2;//全部客户
            }
        }
        //没有中心点时使用缓存的定位
        LatLng mLocation = LocationUtils.getInstance().getLocationCache();
        // The cache fills only a missing or empty center: centerLat "" with a cached latitude 30.5
        // becomes "30.5". With no cache the center stays as given.
        if (mLocation != null) {
            if (mQueryParams.centerLat == null || mQueryParams.centerLat.isEmpty()) {
                mQueryParams.centerLat = mLocation.latitude + "";
            }
            if (mQueryParams.centerLng == null || mQueryParams.centerLng.isEmpty()) {
                mQueryParams.centerLng = mLocation.longitude + "";
            }
        }
        // For type 1 this is the only way branchId reaches the new object; for other types it
        // assigns the field to itself.
        mQueryParams.branchId=queryParams.branchId;
        query(true);
    }

    /**
     * 清空 界面
     */
    private void clearList() {
        // No-op on null or empty data, which avoids a redundant redraw; RefreshUtils also receives
        // this as its clear callback.
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void query(final boolean isRefresh) {
        // A refresh empties the rows, resets refresh state through RefreshUtils and shows the
        // loading animation before requesting; load-more skips all three.
        if (isRefresh) {
            clearList();
            RefreshUtils.initRefresh(mAdapter, mPageControl, mDataBinding.refreshLayout);
            mBaseActivity.startAnimator(false, "搜索关键字");
        }
        // Page index and size come from PageControl and are sent only when mQueryParams.pageSize
        // is non-null; the pageSize value itself is never sent, and a null pageSize sends both as
        // null.
        Disposable disposable = mCustomerRepository
                .searchCustomers(mQueryParams.requestType, mQueryParams.areaCode, mQueryParams.custStatus, mQueryParams.vipStatus, mQueryParams.creditStatus, mQueryParams.targetStatus, mQueryParams.supCustId, mQueryParams.keyword, mQueryParams.querySupUserId,
                        mQueryParams.sortItem, mQueryParams.sortOrder, mQueryParams.custSurveyId, mQueryParams.centerLat, mQueryParams.centerLng, mQueryParams.isOnlyToSeeMyCust, mQueryParams.isInnerSupplier, mQueryParams.zoom
                        , mQueryParams.pageSize == null ? null : mPageControl.getPageIndex()
                        , mQueryParams.pageSize == null ? null : mPageControl.getPageSize(),mQueryParams.branchId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                    mDataBinding.list.stopScroll();
                }).subscribe(result -> {
                    // Only code 1 touches the list, header and analytics;
                    // RefreshUtils.finishRequest still runs for any code.
                    if (result.code == 1) {
                        // A filtered search replaces the empty-state tip in the shared params map.
                        // A later unfiltered search puts the original tip back.
                        if (mQueryParams.isFiltered) {
                            // Saved only once, so repeated filtered searches keep the true default
                            // rather than the filtered text.
                            if (mDefaultEmptyParams == null) {
                                mDefaultEmptyParams = mPageControl.getParams().get(PageControl.EmptyType.Empty);
                            }
                            //刷新空页面提示
                            mPageControl.getParams().put(PageControl.EmptyType.Empty
                                    , new Pair<>("无筛选结果，换个条件试试", R.drawable.empty_cus_map));
                        } else if (mDefaultEmptyParams != null) {
                            mPageControl.getParams().put(PageControl.EmptyType.Empty, mDefaultEmptyParams);
                        }
                        // PageControl receives the page's rows.
                        mPageControl.setPageList(result.data.custList);
                        if (isRefresh) {
                            // Only after a refresh: the list returns to the top and the caller
                            // learns the total count.
                            mDataBinding.list.scrollToPosition(0);
                            if (null != mIGoToTop) {
                                mIGoToTop.whenGoToTop(result.data.totalCount);
                            }
                            // Analytics fire only for pageType -1; type 1 reports a customer-name
                            // search, any other type a my-customer search, both with keyword and
                            // total count.
                            if (pageType == -1) {
                                if (mType == 1) {
                                    //查客户
                                    UMengTrackingTool.getInstance().pushCustomerNameRetrieval(mQueryParams.keyword, result.data.totalCount);
                                } else {
                                    //查我的客户
                                    UMengTrackingTool.getInstance().pushMyCustomerSearch(mQueryParams.keyword, result.data.totalCount);
                                }
                            }
                            // isRefresh is already true here, so the header depends only on a
                            // positive pageType and a positive total count.
                            if (isRefresh && pageType > 0 && 0 < result.data.totalCount) {
                                //初始化头部view
                                ItemSearchHeadBinding itemSearchHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(mBaseActivity),
                                        R.layout.item_search_head, null, false);
                                itemSearchHeadBinding.tip.setVisibility(isShowTip ? View.VISIBLE : View.GONE);
                                itemSearchHeadBinding.setViewmodel(result.data);
                                mAdapter.addHeaderView(itemSearchHeadBinding.getRoot());
                            }
                        }
                    }
                    // Receives query(true) as the retry action and clearList as the clear action,
                    // plus the result for its own handling.
                    RefreshUtils.finishRequest(isRefresh, result.data, result, mPageControl, mDataBinding.refreshLayout, () -> query(true), this::clearList);
                }, throwable -> {
                    throwable.printStackTrace();
                    // Errors get the same retry and clear callbacks as a finished request, after
                    // printing the stack trace.
                    RefreshUtils.handleError(isRefresh, mPageControl, mDataBinding.refreshLayout, () -> query(true), this::clearList);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyed() {
        // After dispose, RxJava disposes anything added to this composite at once, so a later
        // load-more request is cancelled immediately.
        compositeDisposable.dispose();
    }

    /**
     * Rows are bound through two convert overloads: one sets layout variables and the click
     * handler, the other fills the credit button and purchase views through the holder.
     */
    private class SearchCustomersAdapter extends BaseDataBindingAdapter<CustomerModel, ItemSearchCustomersBinding> {
        public SearchCustomersAdapter() {
            super(R.layout.item_search_customers);
        }

        @Override
        protected void convert(ItemSearchCustomersBinding binding, CustomerModel item) {
            // The customer and mType are handed to the item layout's bound variables.
            binding.setVariable(75, item);
            binding.setVariable(74, mType);
            binding.getRoot().setOnClickListener(view -> {
                // A non-empty querySupUserId makes row taps do nothing; otherwise the customer's
                // detail opens with fromType 2 and the current search center and branch.
                if(!TextUtils.isEmpty(mQueryParams.querySupUserId))
                    return;
                ARouter.getInstance().build("/activity/custMapDetail")
                        .withInt("fromType", 2)
                        .withString("centerLat", mQueryParams.centerLat)
                        .withString("centerLng", mQueryParams.centerLng)
                        .withString("branchId",mQueryParams.branchId)
                        .withBoolean("showAnchored", true).withParcelable("cus", item).navigation();
            });
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemSearchCustomersBinding> helper, CustomerModel item) {
            super.convert(helper, item);
            // The credit-setting button shows only when isMyCustomer; its label is "修改设置" once the
            // attached entity reports a setting, else "资信设置".
            helper.getBinding().guaZhangSetting.setVisibility(isMyCustomer? View.VISIBLE : View.GONE);
            String text = (item.returnMoneyRuleEntity != null && item.returnMoneyRuleEntity.getHasSetting()) ? "修改设置" : "资信设置";
            helper.getBinding().guaZhangSetting.setText(text);
            // The settings screen gets the customer's erpCustId and current entity; the
            // subscription in init updates the row when a CustZiXingModel event arrives.
            helper.getBinding().guaZhangSetting.setOnClickListener(v -> ARouter.getInstance().build("/activity/ZiXingSetting")
                    .withString("erpCustId", item.erpCustId)
                    .withParcelable("returnMoneyRuleEntity", item.returnMoneyRuleEntity)
                    .navigation());

            // Type 1 stops here, so license and purchase views keep whatever the layout binding
            // gave them.
            if (mType == 1) return;
            CustomerUtils.transferLicenseCheck(helper.getBinding().tvCustLicence, helper.getBinding().tvCustCredit, item.licenseStatus, item.custCreditStatus);

            // The final flag is true only for the inner-supplier type 2.
            CustomerUtils.transferPriceWithArrow(helper.getBinding().llPurchase,
                    helper.getBinding().tvPurchase1, helper.getBinding().tvPurchase2,
                    helper.getBinding().tvPurchase3, helper.getBinding().tvPurchase4, item.nearToLastPurchaseTime,
                    item.historyPurchaseAmount, item.currentMonthPurchaseAmount, item.currentGrowthRate,
                    helper.getBinding().llPurchase2,
                    helper.getBinding().tvPurchase5, helper.getBinding().tvPurchase6, helper.getBinding().tvPurchase7,
                    item.targetStatus, item.thisMonthTarget, item.targetComplateRate,
                    mType == 2);
            // Unopened accounts hide the first purchase row after transferPriceWithArrow has
            // filled it.
            if (item.custStatusNew == MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState())
                helper.getBinding().llPurchase.setVisibility(View.GONE);
            // The second purchase row is hidden whenever the search is not for my customers.
            if(mQueryParams.isMyCustomers==false){
                //非我的客户时隐藏第二行采购信息
                helper.getBinding().llPurchase2.setVisibility(View.GONE);
            }


        }
    }

}
