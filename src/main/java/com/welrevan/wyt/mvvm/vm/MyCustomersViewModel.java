/*
 * Drives a customer list screen whose mode comes from the launching intent's pageType (1, 2 or 3).
 * init reads the intent, turns saved query numbers into the four filter enums, styles the filter
 * button, then builds the title bar, attaches or reuses the filter, list and search fragments, and
 * posts a first query. Filter changes arrive over RxBus as CustomerFilterEvent and sort changes
 * come from a drop-down popup. Both lead into query, which copies the enum states and sort fields
 * into the shared QueryParams and hands it to the list fragment. Scroll callbacks from the list
 * keep the 1-based position text and the back-to-top button in step with the collapsing app bar,
 * and onDestroyed disposes the RxBus subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.MyCustomersByExternalActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityMyCustomersBinding;
import com.welrevan.wyt.event.CusAlterEvent;
import com.welrevan.wyt.event.CustomerFilterEvent;
import com.welrevan.wyt.fragment.CustomersSearchFragment;
import com.welrevan.wyt.fragment.MyCustomerFiltersFragment;
import com.welrevan.wyt.fragment.SearchCustomersListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class MyCustomersViewModel implements SimpleActivityLifecycle, IRecyclerViewScroll {
    /**
     * The binding and host activity are set only in init, so every other method assumes init has
     * already run.
     */
    private ActivityMyCustomersBinding mActivityMyCustomersBinding;
    private CustomersSearchFragment mCustomersSearchFragment;
    private BaseActivity mBaseActivity;
    /**
     * The latest AppBarLayout offset (0 when fully expanded, more negative as it collapses) and
     * the value it had at the last ACTION_DOWN. Their difference tells checkIfToExpandOrCollapse
     * which way the finger dragged the bar.
     */
    private int mVerticalOffset, mVerticalOffsetDown;
    /**
     * The current sort choice from the drop-down. query turns it into sortItem and sortOrder only
     * on page 1, and setDownFilterStates compares against it to skip repeat picks.
     */
    private FiltersOfMyCustomers mFilterState = FiltersOfMyCustomers.Distance;

    /**
     * The four filter dimensions are kept as enums. Each starts at All, is overwritten in init
     * from the incoming query params, and is later replaced through setStatus.
     */
    private MembershipOfMyCustomers mMembershipOfMyCustomers = MembershipOfMyCustomers.All;
    private StatusOfMyCustomers mStatusOfMyCustomers = StatusOfMyCustomers.All;
    private StatusOfCertification mStatusOfCertification = StatusOfCertification.All;
    private StatusOfTargetBalance mStatusOfTargetBalance = StatusOfTargetBalance.All;

    //pageType 1 My Customers, 2 Nearby Customers, 3 Area Customers
    private int pageType,//页面类型
            mFilterType;//筛选类型
    private MyCustomerFiltersFragment mMyCustomerFiltersFragment;
    private SearchCustomersListFragment mSearchCustomersListFragment;
    private ListPopupWindow downFilterPopupWindow;
    /**
     * Labels of the sort popup in display order. A clicked row's index goes to
     * setDownFilterStates, whose cases 0 to 4 match these five labels.
     */
    private final List<String> fDownFilterList = Arrays.asList("距离优先"
            , "本月采购从高到低"
            , "本月采购从低到高"
            , "上月采购从高到低"
            , "上月采购从低到高");

    public MyCustomersViewModel() {
    }

    /**
     * Must be called once before any other method. It stores the activity and binding, restores
     * the filters from the "params" parcelable extra when present, and builds the views. Example:
     * params with a null vipStatus and custStatus 4 give Membership All and StatusOfMyCustomers
     * AccountOpened.
     */
    public void init(BaseActivity activity
            , ActivityMyCustomersBinding activityMyCustomersBinding) {
        mBaseActivity = activity;
        mActivityMyCustomersBinding = activityMyCustomersBinding;
        mFilterState = FiltersOfMyCustomers.Distance;
        // A missing extra leaves pageType at -1. That value matches no case in initViews or
        // changeFilterState, so no title or filter styling is set and mFilterType stays 0.
        pageType = activity.getIntent().getIntExtra("pageType", -1);
        mQueryParams = mBaseActivity.getIntent().getParcelableExtra("params");
        if (mQueryParams == null) {
            mQueryParams = new ISearchCustomersQuery.QueryParams();
        }
        // A null numeric field falls back to 0, which is the All state of each enum. A number that
        // no constant carries makes getInstance return null.
        mMembershipOfMyCustomers = MembershipOfMyCustomers
                .getInstance(mQueryParams.vipStatus == null ? 0 : mQueryParams.vipStatus);
        mStatusOfMyCustomers = StatusOfMyCustomers
                .getInstance(mQueryParams.custStatus == null ? 0 : mQueryParams.custStatus);
        mStatusOfCertification = StatusOfCertification
                .getInstance(mQueryParams.creditStatus == null ? 0 : mQueryParams.creditStatus);
        mStatusOfTargetBalance = StatusOfTargetBalance
                .getInstance(mQueryParams.targetStatus == null ? 0 : mQueryParams.targetStatus);
        // Styling is refreshed before the views are built, so the filter button already shows
        // whether any restored filter differs from All.
        checkDefaultState();
        initViews();
    }

    /**
     * Intent extra read on page 1. When non-empty it switches the page to inner-supplier
     * behaviour, and it is copied into every query and search request.
     */
    private String mQuerySupUserId;

    /**
     * Sets up the title bar for the current pageType, wires touch handling for the collapsing app
     * bar, attaches the fragments, builds the sort popup, subscribes to filter events and
     * schedules the first query. pageType and isInnerSupplier must be settled first, because
     * mFilterType and the fragment types are derived from them.
     */
    private void initViews() {
        boolean mIsMyCust = false;
        // Inner status starts from the account and is forced off inside
        // MyCustomersByExternalActivity. On page 1 it is forced back on when a querySupUserId is
        // given, so that id wins over the activity type.
        isInnerSupplier = AccountRepository.getInstance().isInnerAccount();
        if (mBaseActivity instanceof MyCustomersByExternalActivity) {
            isInnerSupplier = false;
        }

        switch (pageType) {
            case 1:
                String title = mBaseActivity.getIntent().getStringExtra("username");
                mQuerySupUserId = mBaseActivity.getIntent().getStringExtra("querySupUserId");

                if (!TextUtils.isEmpty(mQuerySupUserId)) {
                    isInnerSupplier = true;
                }
                if (TextUtils.isEmpty(title)) {
                    title = "我的客户";
                } else {
                    // Long names are cut to five characters plus an ellipsis before the suffix is
                    // added. A seven-character name keeps its first five characters, then "…",
                    // then the suffix.
                    int maxLength = 5;
                    if (title.length() > maxLength) title = title.substring(0, maxLength) + "…";
                    title += "的客户";
                }
                mBaseActivity.setTitle(title);
                mIsMyCust = true;
                this.mQueryParams.isMyCustomers = true;
                // Inner accounts get search on the right icon and, further down, help on the
                // second icon. External accounts get an add-customer icon, search on the second
                // icon, and a fresh tracked query whenever a CusAlterEvent arrives.
                if (isInnerSupplier) {
                    mBaseActivity.setTitleRightIcon(R.drawable.icon_search_title);
                } else {
                    // 外部账号：客户变更后刷新，右上角为添加客户
                    Disposable disposable = RxBusManager.getInstance()
                            .registerEvent(CusAlterEvent.class, event -> query(true), Throwable::printStackTrace);
                    // Held in the composite so that onDestroyed can unsubscribe it.
                    compositeDisposable.add(disposable);

                    mBaseActivity.setTitleRightIcon(R.drawable.ic_my_cust_add);
                    mActivityMyCustomersBinding.title.activityRightIcon.setOnClickListener(this::onAddExternalCust);

                    mActivityMyCustomersBinding.title.myCustomersHelp.setImageResource(R.drawable.icon_search_title);
                    mActivityMyCustomersBinding.title.myCustomersHelp.setOnClickListener(this::onSearch);
                }

                mActivityMyCustomersBinding.llFilter.setVisibility(View.VISIBLE);
                mActivityMyCustomersBinding.llRightFilter.setOnClickListener(this::onFilterClick);

                mActivityMyCustomersBinding.title.myCustomersHelp.setVisibility(View.VISIBLE);
                if (isInnerSupplier) {
                    mActivityMyCustomersBinding.title.myCustomersHelp.setOnClickListener(this::myCustomersHelp);
                    mActivityMyCustomersBinding.title.activityRightIcon.setOnClickListener(this::onSearch);
                }
                // Filter type passed to a newly created MyCustomerFiltersFragment. The tens digit
                // is 1 for inner and 2 for external accounts; the units digit is 1 for page 1 and
                // 2 for pages 2 and 3.
                mFilterType = isInnerSupplier ? 11 : 21;
                break;
            case 2:
                mBaseActivity.setTitle("附近客户");
                mActivityMyCustomersBinding.title.llFilterTop.setVisibility(View.GONE);
                mActivityMyCustomersBinding.title.llFilterTop.setOnClickListener(this::onFilterClick);
                mFilterType = isInnerSupplier ? 12 : 22;
                break;
            case 3:
                String areaName = mBaseActivity.getIntent().getStringExtra("areaName");
                if (TextUtils.isEmpty(areaName)) {
                    areaName = "全部客户";
                }
                mBaseActivity.setTitle(areaName);
                mBaseActivity.setTitleRightIcon(R.drawable.icon_search_title);
                mActivityMyCustomersBinding.title.myCustomersFilter.setVisibility(View.VISIBLE);
                mActivityMyCustomersBinding.title.myCustomersFilter.setOnClickListener(this::onFilterClick);
                mActivityMyCustomersBinding.title.activityRightIcon.setOnClickListener(this::onSearch);
                mFilterType = isInnerSupplier ? 12 : 22;
                break;
        }
        mActivityMyCustomersBinding.title.back.setOnClickListener(v -> mBaseActivity.finish());
        // Only records the offset. The expand-or-collapse decision waits until the finger lifts,
        // in the touch hook below.
        mActivityMyCustomersBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> mVerticalOffset = verticalOffset);
        //appbar expandable feature by touch
        mBaseActivity.setIDispatchTouchEvent(ev -> {
            if (mActivityMyCustomersBinding.appbarLayout.getHeight() < 0) return;
            // The offset at touch-down is the baseline. On release or cancel, the drag direction
            // since then decides whether the bar snaps open or shut.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mVerticalOffsetDown = mVerticalOffset;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    checkIfToExpandOrCollapse();
                    break;
            }
        });
        //筛选界面的fragment
        mMyCustomerFiltersFragment = (MyCustomerFiltersFragment) FragmentUtils.findFragment(mBaseActivity.getSupportFragmentManager(), MyCustomerFiltersFragment.class);
        // An existing fragment, for example one restored by the fragment manager after recreation,
        // is reused instead of adding a second copy. Only a newly created one receives
        // mFilterType.
        if (mMyCustomerFiltersFragment == null) {
            mMyCustomerFiltersFragment = MyCustomerFiltersFragment.newInstance(mFilterType);
            FragmentUtils.replace(mBaseActivity.getSupportFragmentManager(), mMyCustomerFiltersFragment, R.id.filter_container);
        }
        //客户列表Fragment
        mSearchCustomersListFragment = FragmentUtils.findFragment(mBaseActivity.getSupportFragmentManager(), SearchCustomersListFragment.class);
        // The list fragment is told the page type and whether a querySupUserId was supplied. It is
        // registered as scroll listener even when reused, so its callbacks reach this instance.
        if (mSearchCustomersListFragment == null) {
            mSearchCustomersListFragment = SearchCustomersListFragment.newInstance(pageType, !TextUtils.isEmpty(mQuerySupUserId), true);
            FragmentUtils.replace(mBaseActivity.getSupportFragmentManager(), mSearchCustomersListFragment, R.id.search_customers_result);
        }
        mSearchCustomersListFragment.setIRecyclerViewScroll(this);
        //搜索页面
        if (pageType == 1 || pageType == 3) {
            mCustomersSearchFragment = FragmentUtils.findFragment(mBaseActivity.getSupportFragmentManager(), CustomersSearchFragment.class);
            if (mCustomersSearchFragment == null) {
                // Search type is 2 for inner page 1, 0 for external page 1 and 3 for page 3.
                int type = pageType == 1 ? isInnerSupplier ? 2 : 0 : 3;
                mCustomersSearchFragment = CustomersSearchFragment.newInstance(type, "2",
                        mIsMyCust, true);
                FragmentUtils.replace(mBaseActivity.getSupportFragmentManager(), mCustomersSearchFragment, R.id.search_container);
            }
        }

        // Called with a result count. A count of zero or less leaves the position indicator as it
        // is; otherwise the indicator appears showing position 1 of the total.
        mSearchCustomersListFragment.setIGoToTop(count -> {
            if (count <= 0) return;
            mActivityMyCustomersBinding.rlScrollstate.setVisibility(View.VISIBLE);
            mActivityMyCustomersBinding.tvMerPosition.setText("1");
            mActivityMyCustomersBinding.tvMerTotal.setText(count + "");
        });

        //mark 筛选框
        PpwAdapter ppwAdapter = new PpwAdapter(mBaseActivity, R.layout.item_customer_down_filter);
        ppwAdapter.addAll(fDownFilterList);
        // Starts on the first label so the popup highlights it and the text below matches the
        // Distance default set in init.
        ppwAdapter.chosenPosition = 0;

        mActivityMyCustomersBinding.downFilterTxt.setText(fDownFilterList.get(ppwAdapter.chosenPosition));
        // The click handler records the position before dismissing, so the next show highlights
        // it. setDownFilterStates then queries only when the choice changed.
        downFilterPopupWindow = new ListPopupWindowBuilder()
                .anchorView(mActivityMyCustomersBinding.llDownFilter)
                .backView(mActivityMyCustomersBinding.vSpace)
                .backgroundImg(R.drawable.down_filter_list_bg)
                .adapter(ppwAdapter)
                .onItemClickListener((parent, view, position, id) -> {
                    String filterName = ppwAdapter.getItem(position);
                    mActivityMyCustomersBinding.downFilterTxt.setText(filterName);
                    ppwAdapter.chosenPosition = position;
                    downFilterPopupWindow.dismiss();
                    setDownFilterStates(position);
                }).build(mBaseActivity);

        // Any filter event marks the params as filtered, even when setStatus then finds nothing
        // changed and skips the query.
        Disposable disposable = RxBusManager.getInstance().registerEvent(CustomerFilterEvent.class, event -> {
            mQueryParams.isFiltered = true;
            setStatus(event.filterParams);
        }, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
        // Posted to the current thread's looper, so the first query runs in a later message after
        // init returns rather than during it. Passing false keeps this load out of the tracking
        // calls.
        new Handler().post(() -> query(false));
    }
    private boolean isInnerSupplier;
    /**
     * Builds the request from the current state and sends it to the list fragment. isEvent marks
     * refreshes caused by filter, sort or customer-change events; only those are reported to
     * UMengTrackingTool, and the initial load passes false.
     */
    private void query(boolean isEvent) {
        mQueryParams.custStatus = mStatusOfMyCustomers.getState();
        mQueryParams.vipStatus = mMembershipOfMyCustomers.getState();
        mQueryParams.creditStatus = mStatusOfCertification.getState();
        mQueryParams.targetStatus = mStatusOfTargetBalance.getState();
        mQueryParams.querySupUserId = mQuerySupUserId;

        if (pageType == 1) {
            // On page 1, Default or null keeps whatever sort the params already carry. Distance
            // sends sortItem 1 with no sortOrder, and a purchase sort sends both; for example
            // PurchaseLastMonthUp gives sortItem 3 and sortOrder 1. Other pages always send no
            // sort.
            if (mFilterState == null || mFilterState == FiltersOfMyCustomers.Default) {
                //do nothing
            } else {
                mQueryParams.sortItem = mFilterState.getSortItem();
                if (mFilterState != FiltersOfMyCustomers.Distance) {
                    mQueryParams.sortOrder = mFilterState.getSortOrder();
                } else {
                    mQueryParams.sortOrder = null;
                }
            }
        } else {
            mQueryParams.sortOrder = null;
            mQueryParams.sortItem = null;
        }

        // Page 2 drops pageSize and keeps zoom, while pages 1 and 3 drop zoom and keep pageSize.
        mQueryParams.isOnlyToSeeMyCust = pageType == 1 ? 1 : 0;
        if (pageType == 2) {
            mQueryParams.pageSize = null;
        } else {
            mQueryParams.zoom = null;
        }

        if (isEvent) {
            if (pageType == 1) {
                UMengTrackingTool.getInstance().pushMyCustomerFilter(
                        mQueryParams.custStatus,
                        mQueryParams.creditStatus,
                        mQueryParams.targetStatus,
                        mQueryParams.vipStatus);
                // Null sort fields are reported as -1.
                UMengTrackingTool.getInstance().pushMyCustomerCriteria(mQueryParams.sortItem == null ? -1 : mQueryParams.sortItem,
                        mQueryParams.sortOrder == null ? -1 : mQueryParams.sortOrder);
            }
            if (pageType == 2) {
                UMengTrackingTool.getInstance().pushNearbyCustomerFilter(mQueryParams.custStatus == null ? 0 : mQueryParams.custStatus);
            }
        }

        // The posted reset runs after this call and is skipped when the activity is finishing. It
        // hides the position indicator and back-to-top button and snaps the bar open without
        // animation, so a new result is viewed from the top.
        mSearchCustomersListFragment.queryParams(mQueryParams);
        new Handler().post(() -> {
            if (mBaseActivity.isFinishing()) return;
            mActivityMyCustomersBinding.rlScrollstate.setVisibility(View.GONE);
            mActivityMyCustomersBinding.appbarLayout.setExpanded(true, false);
            mActivityMyCustomersBinding.ivTop.setVisibility(View.GONE);
        });
    }

    /**
     * Hands the filter screen a snapshot of the four current filters so it opens with them
     * selected. New choices are applied by setStatus, which is fed by CustomerFilterEvent.
     */
    private void onFilterClick(View view) {
        MyCustomerFiltersFragment.FilterParams filterParams = new MyCustomerFiltersFragment.FilterParams();
        filterParams.membershipOfMyCustomers = mMembershipOfMyCustomers;
        filterParams.statusOfTargetBalance = mStatusOfTargetBalance;
        filterParams.statusOfMyCustomers = mStatusOfMyCustomers;
        filterParams.statusOfCertification = mStatusOfCertification;
        mMyCustomerFiltersFragment.show(filterParams);
    }

    /**
     * Snaps the app bar after a touch ends. Offsets run from 0 (expanded) to -maxH (collapsed),
     * where maxH is the first child's height. With maxH 200, a touch down at 0 and up at -60 gives
     * idlePos -60, an upward drag, so the bar collapses. Down and up both at -120 give idlePos 0;
     * since -120 is not above -100 the bar collapses, while -80 would expand it.
     */
    private void checkIfToExpandOrCollapse() {
        int idlePos = mVerticalOffset - mVerticalOffsetDown;
        final int maxH = mActivityMyCustomersBinding.appbarLayout.getChildAt(0).getHeight();
        if (idlePos < 0) {//上划
            if (mVerticalOffset != 0) {
                mActivityMyCustomersBinding.appbarLayout.setExpanded(false, true);
            }
        } else if (idlePos > 0) {//下划
            if (mVerticalOffset != -maxH) {
                mActivityMyCustomersBinding.appbarLayout.setExpanded(true, true);
            }
        } else {
            mActivityMyCustomersBinding.appbarLayout.setExpanded(mVerticalOffset > -maxH / 2, true);
        }
    }

    /**
     * Takes a View so it can serve as a click handler. The popup exists only after init.
     */
    public void onClickDownFilter(View view) {
        downFilterPopupWindow.show();
    }

    /**
     * Maps a popup index to a sort. An index outside 0 to 6 is ignored, and picking the current
     * sort again does not query. Example: index 1 gives PurchaseThisMonthDown, which is sortItem 2
     * and sortOrder 2.
     */
    private void setDownFilterStates(int i) {
        FiltersOfMyCustomers filterState;
        switch (i) {
            case 0: filterState = FiltersOfMyCustomers.Distance;break;          // 距离优先
            case 1: filterState = FiltersOfMyCustomers.PurchaseThisMonthDown;break;  // 本月采购从高到低
            case 2: filterState = FiltersOfMyCustomers.PurchaseThisMonthUp;break;   // 本月采购从低到高
            case 3: filterState = FiltersOfMyCustomers.PurchaseLastMonthDown; break; // 上月采购从高到低
            case 4: filterState = FiltersOfMyCustomers.PurchaseLastMonthUp; break;   // 上月采购从低到高
            case 5: filterState = FiltersOfMyCustomers.SumComparedLastMonthDown; break; // 上月累计比较（从高到低）
            case 6: filterState = FiltersOfMyCustomers.SumComparedLastMonthUp; break;   // 上月累计比较（从低到高）
            default: return;
        }
        if (mFilterState == filterState) return;
        mFilterState = filterState;
        query(true);
    }

    /**
     * Resets the sort to Distance without querying and without changing the popup's label or
     * highlighted row. The next query uses the new sort.
     */
    public void distance() {
        if (mFilterState == FiltersOfMyCustomers.Distance) return;
        mFilterState = FiltersOfMyCustomers.Distance;
    }

    /**
     * Shows a fixed explanation dialog whose button cancels it.
     */
    private void myCustomersHelp(View v) {
        DialogUtils.alert(mBaseActivity
                , "数据说明"
                , "1.“人员负责的客户”根据ERP中“业务员客户信息维护 — 客商人员关系维护”确定，页面仅展示了ERP中标记为“活动”的客户\n\n" +
                        "2.ERP中业务员类别多样，包含责任业务员、责任开票员、大区经理、器械开票员...等，任意类型的业务员都被统一识别为业务员，负责的客户都会被统计进入页面。"
                , "知道了"
                , DialogInterface::cancel);
    }

    /**
     * Opens search with params from copySearchInstance. It then resets the status filter to All
     * (0) and sets sort item 1 with no order, which matches Distance. The ownership flag and
     * querySupUserId are carried over.
     */
    public void onSearch(View v) {
        ISearchCustomersQuery.QueryParams params = mQueryParams.copySearchInstance();
        params.custStatus = 0;
        params.sortItem = 1;
        params.sortOrder = null;
        params.isMyCustomers = mQueryParams.isMyCustomers;
        params.querySupUserId = mQuerySupUserId;
        mCustomersSearchFragment.showSearch(params);
    }

    /**
     * Launches the external add-customer route, passing the map centre from the current params as
     * strings.
     */
    public void onAddExternalCust(View view) {
        ARouter.getInstance()
                .build("/activity/AddCustByExternalActivity")
                .withString("mCenterLat", mQueryParams.centerLat)
                .withString("mCenterLng", mQueryParams.centerLng)
                .navigation();
    }

    /**
     * Delegates to the search fragment, which exists only on pages 1 and 3.
     */
    public boolean isSearchVisible() {
        return mCustomersSearchFragment.isSearchVisible();
    }

    public void hideSearch() {
        mCustomersSearchFragment.hideSearch();
    }

    /**
     * Jumps the list to its start and expands the bar without animation. The back-to-top button is
     * hidden because the list is already at its top.
     */
    public void scrollTop() {
        mSearchCustomersListFragment.goToTop();
        mActivityMyCustomersBinding.appbarLayout.setExpanded(true, false);
        mActivityMyCustomersBinding.ivTop.setVisibility(View.GONE);
    }

    /**
     * Keeps the back-to-top button and position text in step with list scrolling. An empty list
     * hides the button and skips the rest. Position is 1-based: first visible index 0 shows "1".
     * When scrolling stops, the button appears if the bar is partly or fully collapsed or the list
     * has scrolled; it hides while dragging or settling. The cast requires the list to use a
     * LinearLayoutManager.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (mSearchCustomersListFragment.isEmpty()) {
            mActivityMyCustomersBinding.ivTop.setVisibility(View.GONE);
            return;
        }
        currPos.set((((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1) + "");
        int showPos;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                showPos = mVerticalOffset < 0 ? View.VISIBLE :
                        (recyclerView.computeVerticalScrollOffset() > 0 ? View.VISIBLE : View.GONE);
                mActivityMyCustomersBinding.ivTop.setVisibility(showPos);
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                mActivityMyCustomersBinding.ivTop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Updates the 1-based position on every scroll step, so currPos also tracks the list during a
     * fling.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        currPos.set((((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + 1) + "");
    }

    /**
     * Field initializers run at construction, so the composite and the default params exist before
     * init adds subscriptions and replaces the params.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Shared request object. init may replace it with the intent's params, and query changes it in
     * place before every send.
     */
    private ISearchCustomersQuery.QueryParams mQueryParams = new ISearchCustomersQuery.QueryParams();
    /**
     * An ObservableField notifies its observers on each set. It holds the first visible position
     * as text.
     */
    public ObservableField<String> currPos = new ObservableField<>();

    /**
     * Applies new filter choices. Enums are compared by identity, so a change in any one of the
     * four dimensions triggers a single tracked query. The filter styling is refreshed even when
     * nothing changed.
     */
    public void setStatus(MyCustomerFiltersFragment.FilterParams newFilterParams) {
        boolean changed = false;
        if (mMembershipOfMyCustomers != newFilterParams.membershipOfMyCustomers) {
            changed = true;
            mMembershipOfMyCustomers = newFilterParams.membershipOfMyCustomers;
        }
        if (mStatusOfMyCustomers != newFilterParams.statusOfMyCustomers) {
            changed = true;
            mStatusOfMyCustomers = newFilterParams.statusOfMyCustomers;
        }
        if (mStatusOfCertification != newFilterParams.statusOfCertification) {
            changed = true;
            mStatusOfCertification = newFilterParams.statusOfCertification;
        }
        if (mStatusOfTargetBalance != newFilterParams.statusOfTargetBalance) {
            changed = true;
            mStatusOfTargetBalance = newFilterParams.statusOfTargetBalance;
        }
        checkDefaultState();
        if (!changed) return;
        query(true);
    }

    /**
     * The filter counts as default only when all four dimensions are All. A null enum counts as
     * non-default.
     */
    private void checkDefaultState() {
        final boolean flag = mStatusOfCertification == StatusOfCertification.All &&
                mStatusOfTargetBalance == StatusOfTargetBalance.All &&
                mMembershipOfMyCustomers == MembershipOfMyCustomers.All &&
                mStatusOfMyCustomers == StatusOfMyCustomers.All;
        changeFilterState(flag);
    }

    /**
     * Each page styles its own filter control. Pages 1 and 2 switch text colour and icon, page 3
     * switches only the icon, and any other page type changes nothing.
     */
    private void changeFilterState(boolean isDefault) {
        switch (pageType) {
            case 1:
                mActivityMyCustomersBinding.filterTxt.setTextColor(Color.parseColor(isDefault ? "#333333" : "#FF6F21"));
                mActivityMyCustomersBinding.filterImg.setImageResource(isDefault ? R.drawable.my_customers_filter : R.drawable.my_customers_chosen_filter);
                break;
            case 2:
                mActivityMyCustomersBinding.title.filterTopTxt.setTextColor(Color.parseColor(isDefault ? "#333333" : "#FF6F21"));
                mActivityMyCustomersBinding.title.filterTopImg.setImageResource(isDefault ? R.drawable.my_customers_filter : R.drawable.my_customers_chosen_filter);
                break;
            case 3:
                mActivityMyCustomersBinding.title.myCustomersFilter.setImageResource(isDefault ? R.drawable.customer_filter_top : R.drawable.customer_filter_top_chosen);
                break;
        }
    }

    /**
     * Ends the RxBus subscriptions so that later events no longer call query.
     */
    @Override
    public void onDestroyed() {
        compositeDisposable.dispose();
    }

    /**
     * Takes a View so it fits a click callback, and performs no action.
     */
    public void doNothing(View view) {
        //do nothing
    }
    /**
     * Adapter for the sort popup. As an inner class it can read fDownFilterList, and it highlights
     * the row at chosenPosition.
     */
    private class PpwAdapter extends B2bArrayAdapter<String> {
        public PpwAdapter(Context context, int resource) {
            super(context, resource, R.id.tv_name);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View convertView1 = super.getView(position, convertView, parent);
            TextView tv_name = convertView1.findViewById(R.id.tv_name);
            View img = convertView1.findViewById(R.id.img);
            // The chosen row gets the accent colour and a visible image. Other rows make the image
            // INVISIBLE rather than GONE, so their text keeps the same position.
            if (chosenPosition == position) {
                tv_name.setTextColor(Color.parseColor("#FF6F21"));
                img.setVisibility(View.VISIBLE);
            } else {
                tv_name.setTextColor(Color.parseColor("#666666"));
                img.setVisibility(View.INVISIBLE);
            }
            // The last row gets 30dp bottom padding instead of 8dp; with five labels, position 4
            // gets it. The check compares against the size of fDownFilterList.
            convertView1.setPadding(SizeUtils.dp2px(30), SizeUtils.dp2px(8), SizeUtils.dp2px(30), SizeUtils.dp2px(position == fDownFilterList.size() - 1 ? 30 : 8));
            return convertView1;
        }
    }

    /**
     * Common contract of the four filter enums: the numeric state sent in the query and the
     * display name.
     */
    public interface IEnumGetProperty {
        int getState();

        String getName();
    }

    /**
     * 会员状态，全部、只看会员店
     */
    public enum MembershipOfMyCustomers implements IEnumGetProperty {
        /**
         * All, state 0, is the fallback init uses for a missing vipStatus. Only Member carries an
         * icon; All gets 0 from the two-argument constructor.
         */
        All(0, "全部"),
        Member(1, "只看会员店", R.drawable.customer_member);

        private int state;
        private String name;
        private int drawableRes;

        MembershipOfMyCustomers(int state, String name) {
            this(state, name, 0);
        }

        MembershipOfMyCustomers(int state, String name, int drawableRes) {
            this.state = state;
            this.name = name;
            this.drawableRes = drawableRes;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public String getName() {
            return name;
        }

        public int getDrawableRes() {
            return drawableRes;
        }

        /**
         * Looks up a constant by display name. A null or unknown name gives null.
         */
        public static MembershipOfMyCustomers getInstance(String name) {
            if (name == null) return null;
            for (MembershipOfMyCustomers status : values()) {
                if (status.name.equals(name)) {
                    return status;
                }
            }
            return null;
        }

        /**
         * Returns the constant with this state, or null when none matches, for example for state
         * 2.
         */
        public static MembershipOfMyCustomers getInstance(int state) {
            for (MembershipOfMyCustomers status : values()) {
                if (status.state == state) {
                    return status;
                }
            }
            return null;
        }

        /**
         * Icon for a state. The result is 0 both for All and for an unknown state.
         */
        public static int getDrawableRes(int state) {
            for (MembershipOfMyCustomers status : values()) {
                if (status.state == state) {
                    return status.drawableRes;
                }
            }
            return 0;
        }
    }

    /**
     * 客户状态
     */
    public enum StatusOfMyCustomers implements IEnumGetProperty {
        /**
         * Constants share states in pairs: 3 for AccountUnopened and WeiJianDang, 4 for
         * AccountOpened and YiJianDang. Lookups return the first declared constant, so
         * getInstance(3) gives AccountUnopened and getInstance(4) gives AccountOpened. A lookup by
         * a shared name also returns the earlier constant.
         */
        All(0, "全部"),
        AccountOpened(4, "已开户客户", R.drawable.customer_account_opened),
        AccountUnopened(3, "未开户客户", R.drawable.customer_account_unopened),

        WeiJianDang(3, "未开户客户", R.drawable.customer_account_unopened),
        YiJianDang(4, "已开户客户", R.drawable.customer_account_opened),

        Positive2(11, "活跃客户", R.drawable.customer_positive),
        Potential2(12, "潜力客户", R.drawable.customer_potential),
        ActivationPending2(13, "待激活客户", R.drawable.customer_activation_pending);

        private int state;
        private String name;
        private int drawableRes;

        StatusOfMyCustomers(int state, String name) {
            this(state, name, 0);
        }

        StatusOfMyCustomers(int state, String name, int drawableRes) {
            this.state = state;
            this.name = name;
            this.drawableRes = drawableRes;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public String getName() {
            return name;
        }

        public int getDrawableRes() {
            return drawableRes;
        }

        /**
         * Paired constants share titles, and every other constant falls back to its name.
         */
        public String filterTitle() {
            if (this == AccountUnopened) {
                return "商业公司未开户客户";
            }
            if (this == WeiJianDang) {
                return "商业公司未开户客户";
            }
            if (this == YiJianDang) {
                return "商业公司已开户客户";
            }
            if (this == AccountOpened) {
                return "商业公司已开户客户";
            }
            return this.name;
        }

        /**
         * Paired constants share subtitles, and every other constant falls back to its name.
         */
        public String filterSubTitle() {
            if (this == AccountUnopened) {
                return "平台已注册但商业公司未开户的客户";
            }
            if (this == WeiJianDang) {
                return "平台已注册但商业公司未开户的客户";
            }
            if (this == YiJianDang) {
                return "平台已注册且商业公司已开户的客户";
            }
            if (this == AccountOpened) {
                return "平台已注册且商业公司已开户的客户";
            }
            return this.name;
        }

        public static StatusOfMyCustomers getInstance(String name) {
            if (name == null) return null;
            for (StatusOfMyCustomers status : values()) {
                if (status.name.equals(name)) {
                    return status;
                }
            }
            return null;
        }

        /**
         * The first declared match wins, so a state lookup never returns WeiJianDang or
         * YiJianDang.
         */
        public static StatusOfMyCustomers getInstance(int state) {
            for (StatusOfMyCustomers status : values()) {
                if (status.state == state) {
                    return status;
                }
            }
            return null;
        }

        /**
         * Returns 0 for All and for any state no constant carries.
         */
        public static int getDrawableRes(int state) {
            for (StatusOfMyCustomers status : values()) {
                if (status.state == state) {
                    return status.drawableRes;
                }
            }
            return 0;
        }
    }

    /**
     * 认证状态
     */
    public enum StatusOfCertification implements IEnumGetProperty {
        /**
         * States do not follow declaration order: ExcessCredit is 1 though it is declared after
         * OverdueCredit at 2. Lookups go by state value, so order does not matter. None of these
         * constants carries an icon.
         */
        All(0, "全部"),

        OverdueCredit(2, "资信超期"),
        ExcessCredit(1, "资信超额"),
        ExcessOverdueCredit(3, "资信超期超额"),
        WillOverdueCredit(4, "证照即将超期"),
        OverdueLicence(5, "证照超期");

        private int state;
        private String name;

        StatusOfCertification(int state, String name) {
            this.state = state;
            this.name = name;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public String getName() {
            return name;
        }

        public static StatusOfCertification getInstance(String name) {
            if (name == null) return null;
            for (StatusOfCertification status : values()) {
                if (status.name.equals(name)) {
                    return status;
                }
            }
            return null;
        }

        /**
         * An unknown state, such as 6, gives null.
         */
        public static StatusOfCertification getInstance(int state) {
            for (StatusOfCertification status : values()) {
                if (status.state == state) {
                    return status;
                }
            }
            return null;
        }
    }

    /**
     * 目标差
     */
    public enum StatusOfTargetBalance implements IEnumGetProperty {
        /**
         * All uses the two-argument constructor, so its drawableRes keeps the int default of 0.
         */
        All(0, "全部"),
        HighTarget(1, "高目标差", R.drawable.ic_high_target),
        MiddleTarget(2, "中目标差", R.drawable.ic_middle_target),
        LowTarget(3, "低目标差", R.drawable.ic_low_target),
        TargetFinished(4, "目标达成", R.drawable.ic_target_finished),
        ;

        private int state;
        private String name;
        private int drawableRes;

        StatusOfTargetBalance(int state, String name) {
            this.state = state;
            this.name = name;
        }

        StatusOfTargetBalance(int state, String name, int drawableRes) {
            this.state = state;
            this.name = name;
            this.drawableRes = drawableRes;
        }

        @Override
        public int getState() {
            return state;
        }

        @Override
        public String getName() {
            return name;
        }

        public int getDrawableRes() {
            return drawableRes;
        }

        /**
         * Name and state lookups work as in the other filter enums and return null when nothing
         * matches.
         */
        public static StatusOfTargetBalance getInstance(String name) {
            if (name == null) return null;
            for (StatusOfTargetBalance status : values()) {
                if (status.name.equals(name)) {
                    return status;
                }
            }
            return null;
        }

        public static StatusOfTargetBalance getInstance(int state) {
            for (StatusOfTargetBalance status : values()) {
                if (status.state == state) {
                    return status;
                }
            }
            return null;
        }
    }

    /**
     * Sort options for page 1. sortItem picks the measure and sortOrder the direction: 2 for
     * high-to-low and 1 for low-to-high, matching the popup labels they are paired with in
     * setDownFilterStates. -1 marks a missing value: Default has neither field, Distance has no
     * order, and query sends Distance's order as null.
     */
    public enum FiltersOfMyCustomers {
        //-1为默认状态
        Default(-1, -1),

        Distance(1, -1),
        PurchaseThisMonthDown(2, 2),
        PurchaseThisMonthUp(2, 1),
        PurchaseLastMonthDown(3, 2),
        PurchaseLastMonthUp(3, 1),
        SumComparedLastMonthDown(4, 2),
        SumComparedLastMonthUp(4, 1),
        ;

        private int sortItem;
        private int sortOrder;

        FiltersOfMyCustomers(int sortItem, int sortOrder) {
            this.sortItem = sortItem;
            this.sortOrder = sortOrder;
        }

        public int getSortItem() {
            return sortItem;
        }

        public int getSortOrder() {
            return sortOrder;
        }
    }
}
