/*
 * Runs the customer-detail sliding panel on the customer map screen. It is a SlidingUpPanelLayout
 * whose collapsed height is the customer card. For most accounts the panel holds a list with
 * qualification and analysis fragments as headers and a paged visit history below them; for inner
 * accounts bound to the ERP it holds a tabbed pager instead. setBinding must be called first: it
 * reads intent extras, subscribes to bus events and builds the views. A panel-height event with
 * isShow set sizes the panel from the measured card, collapses it and calls loadall to fetch
 * history and tabs. Each panel move is tracked as starState (where it began), endState (where it
 * is headed) and curState. onPanelStateChanged matches these against the new state to post
 * CusMapSlideDetailEvent, and bus subscriptions are dropped in onPaused and restored in onResumed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.ProjectConfig;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.CustMapDetailActivity;
import com.welrevan.wyt.adapter.MapCustHistoryAdapter;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCustMapDetailBinding;
import com.welrevan.wyt.event.ClickCusMapNearbySellTypeEvent;
import com.welrevan.wyt.event.CusMapDetailPanelHeadHeightEvent;
import com.welrevan.wyt.event.CusMapSlideDetailEvent;
import com.welrevan.wyt.event.OnSearchMapEvent;
import com.welrevan.wyt.fragment.CusZhengZhaoFragment;
import com.welrevan.wyt.fragment.CusZhengZhaoFragmentViewModel;
import com.welrevan.wyt.fragment.CustCreditFragment;
import com.welrevan.wyt.fragment.CustomerFenXiFragment;
import com.welrevan.wyt.fragment.CustomersSearchFragment;
import com.welrevan.wyt.fragment.StatisticalChartFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.inter.IMapHistoryOperation;
import com.welrevan.wyt.inter.IMapOperation;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TabUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.widget.CustInfoDetailView;

import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The activity forwards its lifecycle calls to this class, and the class passes itself to the
 * history adapter as its IMapHistoryOperation, so the adapter can ask for a re-sorted reload
 * through loadSort.
 */
public class CustMapDetailViewModel implements SimpleActivityLifecycle, IMapHistoryOperation {
    ActivityCustMapDetailBinding mViewDataBinding;
    /**
     * The customer currently shown. showCustInfo stores a Gson copy of it, the height event
     * replaces it with the card's model, and every transition into HIDDEN sets it to null. The
     * history and tab code dereferences it, so they need a customer to be set.
     */
    public CustomerModel curCust;
    CustMapDetailActivity mContext;
    public CustInfoDetailView custInfoView;
    /**
     * Panel top from the previous slide callback. Comparing it with the new top tells which way
     * the panel is moving.
     */
    private int curTop = 0;
    private int curHeight = 0;
    /**
     * Card height last applied as the panel height. It is 0 until the first height event, and it
     * is also the lower bound in the bottom-bar visibility check.
     */
    private int custInfoViewHeight = 0;
    private MapCustHistoryAdapter simpleAdapter;
    /**
     * Only takes effect when the panel is high enough for the bottom bar. In that case false keeps
     * the bar invisible.
     */
    public boolean isShowBottom = true;
    private FrameLayout creditFrameLayout;
    private FrameLayout frameLayout;
    private FrameLayout zhengzhaoLayout;
    private IMapOperation mIMapOperation;
    private CustomersSearchFragment mCustomersSearchFragment;
    View mEmptyView;
    View mEmptyViewFoot;
    CusZhengZhaoFragment zhengZhaoFragment;
    CusZhengZhaoFragmentViewModel zhengZhaoFragmentViewModel;
    CustCreditFragment custCreditFragment;
    StatisticalChartFragment statisticalChartFragment;

    /**
     * disposable4 and disposable5 are bus subscriptions that are paused and resumed with the
     * activity. The history, add and delete disposables are network requests: each is disposed
     * before it is reissued and again in onDestroyed.
     */
    private Disposable disposable4;
    private Disposable disposable5;
    private Disposable historyDisposable;
    private Disposable addCustDisposable;
    private Disposable deleteCustDisposable;
    private Disposable onSearchMapEventDisposable;
    /**
     * Page of history shown last. Load-more asks for curPage + 1. The value is reset to 1 in
     * loadall and set from the response only after a successful load.
     */
    private int curPage = 1;
    MapCustHistoryResult mapCustHistoryResult;
    /**
     * starState is where the current move began, endState is where code that moves the panel
     * expects it to settle, curState is the last settled state, and curStateAll also records
     * DRAGGING.
     */
    SlidingUpPanelLayout.PanelState starState = SlidingUpPanelLayout.PanelState.HIDDEN;
    SlidingUpPanelLayout.PanelState endState = SlidingUpPanelLayout.PanelState.HIDDEN;
    SlidingUpPanelLayout.PanelState curState = SlidingUpPanelLayout.PanelState.HIDDEN;
    SlidingUpPanelLayout.PanelState curStateAll = SlidingUpPanelLayout.PanelState.HIDDEN;

    /**
     * isLoading blocks a second load-more while one is in flight. isCanGoNext comes from the last
     * page's response and stops requests once the server reports no more pages.
     */
    boolean isLoading = false;
    boolean isCanGoNext = true;
    /**
     * Read once in setBinding. It chooses between the history list (refreshLayout) and the tabbed
     * layout (clMain), and between list-based and app-bar-based scroll resets.
     */
    boolean isInnerBindingErp = false;
    int lastVisibleItem;
    int mtotalItemCount;
    boolean showAll = false;
    boolean showAnchored = false;
    /**
     * index is the starting tab of the pager and childIndex is passed to the pager adapter. Both
     * come from the intent, with defaults 0 and 6.
     */
    int index = 0;
    int childIndex = 0;
    public String lat;
    public String lng;
    /**
     * Set to true after a successful add or remove of this customer in "my customers".
     */
    public boolean hasAlter;
    /**
     * Reset to -1 whenever the panel settles in a visible state.
     */
    int mVerticalOffset = -1;
    public BranchModel currentBranch = BranchForCgiUtils.getLocalBranch();
    /**
     * Reports each tab switch with the tab title and fields of curCust, so a customer must be set
     * before tabs are selected.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            addZhuGeStat(tab.getText().toString(), curCust);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        private void addZhuGeStat(String pageCategory, CustomerModel curCust) {
            UMengTrackingTool.getInstance().pushCustomerDetailTabSwitch(pageCategory, curCust.custName, curCust.supCustId, curCust.b2bOpenAccount);
        }
    };
    /**
     * Tapping the fade overlay toggles between the collapsed and anchored positions. In any other
     * state it does nothing.
     */
    View.OnClickListener fadeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (curState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            } else if (curState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        }
    };
    /**
     * Consumes every touch on the fade overlay, so views beneath it receive none while it is
     * visible during a programmatic panel move.
     */
    View.OnTouchListener fadeOnTouchListener = (view, motionEvent) -> true;


    /**
     * The binding, context and map callback are assigned before registerDisposable, because its
     * bus handlers use them. isInnerBindingErp is read before initializeHeaderAndFooter, because
     * it picks the layout that method builds.
     */
    public void setBinding(ActivityCustMapDetailBinding binding, final CustMapDetailActivity context, final IMapOperation iMapOperation) {
        mViewDataBinding = binding;
        mContext = context;
        mIMapOperation = iMapOperation;
        showAll = context.getIntent().getBooleanExtra("showAll", false);
        showAnchored = mContext.getIntent().getBooleanExtra("showAnchored", false);
        index = mContext.getIntent().getIntExtra("index", 0);
        childIndex = mContext.getIntent().getIntExtra("childIndex", 6);
        registerDisposable();
        isInnerBindingErp = AccountRepository.getInstance().isInnerAndBindErp();
        initializeHeaderAndFooter();
    }

    /**
     * endState is set to EXPANDED before the panel moves, so that onPanelStateChanged recognises
     * the transition into EXPANDED and posts its event.
     */
    private void driveViewToTop() {
        mViewDataBinding.appbarLayout.setExpanded(false);
        mViewDataBinding.vFade.setVisibility(View.GONE);
        endState = SlidingUpPanelLayout.PanelState.EXPANDED;
        mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Delegates to the search fragment. That fragment is created in initializeHeaderAndFooter, so
     * setBinding must have run first.
     */
    public boolean isSearchVisible() {
        return mCustomersSearchFragment.isSearchVisible();
    }

    public void hideSearch() {
        mCustomersSearchFragment.hideSearch();
    }

    /**
     * Builds the card, header fragments, history list, panel listener and search fragment in one
     * pass. The panel listener registered here contains all the state-transition logic.
     */
    private void initializeHeaderAndFooter() {
        setTool();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        custInfoView = new CustInfoDetailView(mContext, mIMapOperation);
        custInfoView.setClickable(false);
        custInfoView.setFocusable(false);
        // The card's add and remove actions. Removal asks for confirmation in a dialog first,
        // while adding runs straight away.
        custInfoView.setListener(new CustInfoDetailView.CustClickListener() {
            @Override
            public void deleteCust(final String erpId) {
                DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                params.type = 1;
                params.title = "提示";
                params.content = "是否将此客户从我的客户移除?";
                params.negative = "取消";
                params.positive = "确定";
                params.globalListener = new SimpleDialogClickListener() {
                    @Override
                    public void clickNormalPositive() {
                        // Any unfinished earlier removal is disposed, so only the latest request
                        // can update the card flag.
                        if (deleteCustDisposable != null && !deleteCustDisposable.isDisposed()) {
                            deleteCustDisposable.dispose();
                        }
                        deleteCustDisposable = CustomerRepository.getInstance().deleteMyCust(erpId).subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(result -> {
                            // code 1 means the request succeeded. The card flag changes only when
                            // data.success is true; otherwise data.message is shown. When data is
                            // null, nothing is shown.
                            if (result.code == 1) {
                                if (result.data != null) {
                                    if (result.data.success) {
                                        hasAlter = true;
                                        custInfoView.setMyCustFlag(false);
                                    } else {
                                        ToastUtils.showShort(result.data.message);
                                    }
                                }
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
                    }
                };
                DialogUtils.openDialog(mContext, params);
            }

            @Override
            public void addCust(String erpId) {
                // As with removal, an earlier add still in flight is disposed. Unlike removal, the
                // server message is shown whether or not data.success is true.
                if (addCustDisposable != null && !addCustDisposable.isDisposed()) {
                    addCustDisposable.dispose();
                }
                addCustDisposable = CustomerRepository.getInstance().addMyCust(erpId).subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(result -> {
                    if (result.code == 1) {
                        if (result.data != null) {
                            if (result.data.success) {
                                hasAlter = true;
                                custInfoView.setMyCustFlag(true);
                            }
                            ToastUtils.showShort(result.data.message);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
            }
        });
        mViewDataBinding.vFade.setOnClickListener(fadeOnClickListener);
        mViewDataBinding.vFade.setOnTouchListener(fadeOnTouchListener);

        FragmentManager childFragmentManager = mContext.getSupportFragmentManager();

        // Exactly one of the two containers is visible: the refreshable history list for most
        // accounts, or clMain for inner accounts bound to the ERP.
        mViewDataBinding.refreshLayout.setVisibility(isInnerBindingErp ? View.GONE : View.VISIBLE);
        mViewDataBinding.clMain.setVisibility(isInnerBindingErp ? View.VISIBLE : View.GONE);
        // Tells the panel which view scrolls inside it, so a downward drag with the list at its
        // top moves the panel instead of the list.
        mViewDataBinding.slidingLayout.setScrollableView(mViewDataBinding.list);
        if (isInnerBindingErp) {
            // the tab strip alone draws the panel: the card over it and the pages under it scroll by finger
            mViewDataBinding.slidingLayout.setDragView(mViewDataBinding.flTab);
        }
        // Two empty views are inflated from the same layout, with different text and images.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_wkh, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText("");
        ((ImageView) mEmptyView.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.imgnokh);

        mEmptyViewFoot = LayoutInflater.from(mContext).inflate(R.layout.empty_view_wkh, null, false);
        ((TextView) mEmptyViewFoot.findViewById(R.id.empty_view_txt)).setText(R.string.empty_str);
        ((ImageView) mEmptyViewFoot.findViewById(R.id.empty_view_img)).setImageResource(R.drawable.empty_default);

        mEmptyView.setClickable(false);
        mEmptyView.setFocusable(false);

        // The hard-coded id links this container to the fragment add() below. commit() runs
        // asynchronously, so the container is already added as a list header when the fragment is
        // attached to it.
        zhengzhaoLayout = new FrameLayout(mContext);
        zhengzhaoLayout.setId(200000);
        zhengZhaoFragmentViewModel = new CusZhengZhaoFragmentViewModel();
        zhengZhaoFragment = CusZhengZhaoFragment.Companion.buildWith(zhengZhaoFragmentViewModel);
        childFragmentManager.beginTransaction().add(200000, zhengZhaoFragment, "").commit();

        mViewDataBinding.list.addHeaderView(custInfoView);
        if (isInnerBindingErp) {
            // the list is hidden for this account: the card heads the tabs, so it is measured and shown as the collapsed panel
            mViewDataBinding.flInnerUser.addView(custInfoView);
        }
        // Header order in the list is: customer card, qualification container, analysis container.
        mViewDataBinding.list.addHeaderView(zhengzhaoLayout);

        // Same pattern with id 400000. The analysis fragment's callback opens the
        // customer-analysis web page for the customer the card currently holds, and returns null
        // because its callback type requires a return value.
        FrameLayout frameLayout = new FrameLayout(mContext);
        frameLayout.setId(400000);
        CustomerFenXiFragment statisticalChartFragment = new CustomerFenXiFragment(
                () -> {
                    CustomerModel custInfo = custInfoView.custInfo;
                    // 转到客户分析页面
                    ARouter.getInstance()
                            .build("/activity/ComposeWebview")
                            .withString("url", ProjectConfig.customerAnalysisUrl(custInfo.getLocalCustId(), custInfo.custName))
                            .navigation();
                    return null;
                });
        childFragmentManager.beginTransaction().add(400000, statisticalChartFragment, "").commit();
        mViewDataBinding.list.addHeaderView(frameLayout);

        // The list starts at its first row, and load-more is switched off in the refresh layout,
        // so the listener below runs only if load-more is turned on elsewhere.
        mViewDataBinding.list.setSelection(0);
        mViewDataBinding.list.setShadowVisible(false);
        mViewDataBinding.list.setClickable(false);
        mViewDataBinding.list.setFocusable(false);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        // isLoading is set before the request and cleared in loadhistory's doFinally. The next
        // page is curPage + 1, with 30 rows and the current sort.
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!isLoading && isCanGoNext) {
                isLoading = true;
                loadhistory(curCust.erpCustId, curCust.branchId, curCust.danwNm, curPage + 1, "30", sortItem, sortOrder);
            }
        });
        simpleAdapter = new MapCustHistoryAdapter(mContext, new ArrayList<>(), this);
        mViewDataBinding.list.setAdapter(simpleAdapter);
        // A newly built card usually has a measured height of 0 at this point. The real panel
        // height is set when the panel-height event arrives.
        mViewDataBinding.slidingLayout.setPanelHeight(custInfoView.getMeasuredHeight());
        // Anchor at 70% of the range. onPanelSlide recognises it by formatting the offset as
        // "0.7".
        mViewDataBinding.slidingLayout.setAnchorPoint(0.7f);
        mViewDataBinding.slidingLayout.setShadowHeight(0);
        custInfoView.setOnClickListener(view -> changePostion());
        mViewDataBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

                // The toolbar appears when the panel top rises to or above the toolbar's bottom
                // edge while moving up, and hides when the top falls below it while moving down.
                // For example, with a 120 px toolbar, a top going from 130 to 110 shows it, and
                // going from 110 to 130 hides it.
                if (panel.getTop() <= mViewDataBinding.llToolbar.getMeasuredHeight() && curTop > panel.getTop()) {
                    showTool();
                }
                if (panel.getTop() > mViewDataBinding.llToolbar.getMeasuredHeight() && curTop < panel.getTop()) {
                    hideTool();
                }
                curTop = panel.getTop();
                // Visible panel height. For example, a 1500 px panel with top 900 gives 600, which
                // is above 1500/3 = 500, so the bottom bar may show. It must also be above the
                // card's height, so the lowered card (the collapsed panel) never lies under the bar.
                curHeight = panel.getMeasuredHeight() - panel.getTop();
                if (curHeight > Math.max(panel.getMeasuredHeight() / 3, custInfoViewHeight)) {
                    if (isShowBottom) {
                        mViewDataBinding.linearLayout2.setVisibility(View.VISIBLE);
                        mViewDataBinding.linearLayoutShadow.setVisibility(View.VISIBLE);
                    } else {
                        mViewDataBinding.linearLayout2.setVisibility(View.INVISIBLE);
                        mViewDataBinding.linearLayoutShadow.setVisibility(View.GONE);
                    }
                } else {
                    mViewDataBinding.linearLayout2.setVisibility(View.INVISIBLE);
                    mViewDataBinding.linearLayoutShadow.setVisibility(View.GONE);
                }
                // The offset is formatted with at most two fraction digits in Locale.US, so for
                // example 0.6999 becomes "0.7" with a point as the separator. The anchored
                // position is therefore detected despite float error.
                NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
                nf.setMaximumFractionDigits(2);
                if (nf.format(slideOffset).equals("0.7")) {
                    endState = SlidingUpPanelLayout.PanelState.ANCHORED;
                    mViewDataBinding.vFade.setVisibility(View.GONE);
                    // After 500 ms, unless the panel has since expanded, the list is reset to its
                    // top row and disabled, so it does not scroll inside the shorter panel.
                    new Handler().postDelayed(() -> {
                        if (mViewDataBinding.slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                            mViewDataBinding.list.setSelection(0);
                            mViewDataBinding.list.setEnabled(false);
                        }
                    }, 500);
                } else if ((slideOffset + "").equals("0.0")) {
                    endState = SlidingUpPanelLayout.PanelState.COLLAPSED;
                    mViewDataBinding.vFade.setVisibility(View.GONE);
                    new Handler().postDelayed(() -> {
                        if (mViewDataBinding.slidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED) {
                            mViewDataBinding.list.setSelection(0);
                            mViewDataBinding.list.setEnabled(false);
                        }
                    }, 500);
                } else if ((slideOffset + "").equals("1.0")) {
                    endState = SlidingUpPanelLayout.PanelState.EXPANDED;
                    mViewDataBinding.vFade.setVisibility(View.GONE);
                    mViewDataBinding.list.setEnabled(true);
                }
            }

            @Override
            public void onPanelStateChanged(View panel,
                                            SlidingUpPanelLayout.PanelState previousState,
                                            SlidingUpPanelLayout.PanelState newState) {
                mIMapOperation.updateTitle("客户详情");
                // Event codes posted in CusMapSlideDetailEvent: 2 hidden, 3 collapsed, 4 anchored,
                // 5 expanded, and 0 for other states. Code 1 is posted separately when a drag
                // starts.
                int state = 0;
                if (newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    state = 2;
                    mIMapOperation.updateTitle("客户地图");
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    mVerticalOffset = -1;
                    state = 3;
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    mVerticalOffset = -1;
                    state = 4;
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mVerticalOffset = -1;
                    state = 5;
                }
                // A settled state posts its event only when starState, endState and newState fit a
                // listed transition. Example: from COLLAPSED, changePostion sets endState to
                // ANCHORED; when ANCHORED arrives, the fourth branch posts 4, makes ANCHORED the
                // new start and sets the arrow to 1. Arrow values are 0 for collapsed or hidden, 1
                // for anchored and 2 for expanded. When no branch fits, nothing is posted and
                // starState stays, but curState still updates.
                if (newState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                    if (starState == SlidingUpPanelLayout.PanelState.HIDDEN && endState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        pushEvent(state);
                        starState = newState;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.COLLAPSED && endState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        pushEvent(state);
                        starState = newState;
                    } else if (starState == SlidingUpPanelLayout.PanelState.COLLAPSED && endState == SlidingUpPanelLayout.PanelState.HIDDEN && newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                        pushEvent(state);
                        starState = newState;
                        curCust = null;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.COLLAPSED && endState == SlidingUpPanelLayout.PanelState.ANCHORED && newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        pushEvent(state);
                        starState = newState;
                        custInfoView.toggleArr(1);
                    } else if (starState == SlidingUpPanelLayout.PanelState.COLLAPSED && endState == SlidingUpPanelLayout.PanelState.EXPANDED && newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        pushEvent(state);
                        starState = newState;
                        custInfoView.toggleArr(2);
                    } else if (starState == SlidingUpPanelLayout.PanelState.EXPANDED && endState == SlidingUpPanelLayout.PanelState.HIDDEN && newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                        pushEvent(state);
                        starState = newState;
                        curCust = null;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.EXPANDED && endState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        pushEvent(state);
                        starState = newState;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.EXPANDED && endState == SlidingUpPanelLayout.PanelState.ANCHORED && newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        pushEvent(state);
                        starState = newState;
                        custInfoView.toggleArr(1);
                    } else if (starState == SlidingUpPanelLayout.PanelState.ANCHORED && endState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        pushEvent(state);
                        starState = newState;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.ANCHORED && endState == SlidingUpPanelLayout.PanelState.EXPANDED && newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        pushEvent(state);
                        starState = newState;
                        custInfoView.toggleArr(2);
                    } else if (starState == SlidingUpPanelLayout.PanelState.ANCHORED && endState == SlidingUpPanelLayout.PanelState.HIDDEN && newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                        pushEvent(state);
                        starState = newState;
                        curCust = null;
                        custInfoView.toggleArr(0);
                    } else if (starState != SlidingUpPanelLayout.PanelState.HIDDEN) {
                        SlidingUpPanelLayout.PanelState hiddenState = SlidingUpPanelLayout.PanelState.HIDDEN;
                    }
                    curState = newState;
                } else {
                    // During a drag, code 1 is posted only on the first open, from hidden toward
                    // collapsed. The fade overlay is shown, and pushEvent(state) hides it again
                    // once the panel settles.
                    if (starState == SlidingUpPanelLayout.PanelState.HIDDEN && endState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        pushEvent(1, false);
                        mViewDataBinding.vFade.setVisibility(View.VISIBLE);
                    }
                }
                // Unlike curState, this also records DRAGGING.
                curStateAll = newState;
            }
        });

        // An existing search fragment is reused, for example after the activity is recreated.
        // Otherwise a new one is placed in search_container.
        mCustomersSearchFragment = (CustomersSearchFragment) FragmentUtils.findFragment(mContext.getSupportFragmentManager(), CustomersSearchFragment.class);
        if (mCustomersSearchFragment == null) {
            mCustomersSearchFragment = CustomersSearchFragment.newInstance(1, "1", true, false);
            FragmentUtils.replace(mContext.getSupportFragmentManager(), mCustomersSearchFragment, R.id.search_container);
        }

        // setBinding has already subscribed through registerDisposable, so this block normally
        // finds an active subscription and skips. Search events that arrive before the fragment
        // exists are ignored by the null check.
        if (onSearchMapEventDisposable == null || onSearchMapEventDisposable.isDisposed()) {
            onSearchMapEventDisposable = RxBusManager.getInstance().registerEvent(OnSearchMapEvent.class, onSearchMapEvent -> {
                if (mCustomersSearchFragment != null) {
                    ISearchCustomersQuery.QueryParams params = new ISearchCustomersQuery.QueryParams();
                    params.centerLng = onSearchMapEvent.lng + "";
                    params.centerLat = onSearchMapEvent.lat + "";
                    params.branchId = onSearchMapEvent.branchId;
                    mCustomersSearchFragment.showSearch(params);
                }

            }, throwable -> {
                throwable.printStackTrace();
            });
        }
    }

    /**
     * Old tab listeners are cleared before the tracking listener is added. loadall calls this
     * method on each load, and without clearing, listeners would stack and report one switch
     * several times.
     */
    private void setUpViewPager(ViewPager viewPager, TabLayout tabLayout, CustMapViewModel.PagerAdapter adapter) {
        tabLayout.clearOnTabSelectedListeners();
        viewPager.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        tabLayout.setupWithViewPager(viewPager);
        TabUtils.setIndicator(tabLayout);
    }

    /**
     * Hiding is driven only from a visible state, with starState and endState set so the hidden
     * transition is matched and curCust is cleared. Otherwise it just removes the fade that
     * operatePanel showed.
     */
    public void setPanelHiden() {
        if (curState == SlidingUpPanelLayout.PanelState.COLLAPSED || curState == SlidingUpPanelLayout.PanelState.ANCHORED || curState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            starState = curState;
            endState = SlidingUpPanelLayout.PanelState.HIDDEN;
            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        } else {
            mViewDataBinding.vFade.setVisibility(View.GONE);
        }
    }


    public void noClick() {

    }


    /**
     * Back is handled in order. An open search is closed first. Screens opened with fromType 1 to
     * 4 finish the activity. Hidden or collapsed panels close the map. Anchored steps down to
     * collapsed, and expanded steps down to anchored, with the content scrolled back to its top.
     */
    public void backkey() {
        if (isSearchVisible()) {
            hideSearch();
            return;
        }
        if (mContext.getFromType() == 1 || mContext.getFromType()   == 2 || mContext.getFromType() == 3 || mContext.getFromType() == 4) {
            mContext.finish();
            return;
        }
        if (curState == SlidingUpPanelLayout.PanelState.HIDDEN) {
            mIMapOperation.finishMap();
        } else if (curState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            mIMapOperation.finishMap();
        } else if (curState == SlidingUpPanelLayout.PanelState.ANCHORED) {
            mViewDataBinding.vFade.setVisibility(View.VISIBLE);
            starState = curState;
            endState = SlidingUpPanelLayout.PanelState.COLLAPSED;
            if (isInnerBindingErp) {
                mViewDataBinding.appbarLayout.setExpanded(true);
            } else {
                mViewDataBinding.list.setSelection(0);
            }
            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (curState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mViewDataBinding.vFade.setVisibility(View.VISIBLE);
            starState = curState;
            endState = SlidingUpPanelLayout.PanelState.ANCHORED;
            if (isInnerBindingErp) {
                mViewDataBinding.appbarLayout.setExpanded(true);
            } else {
                mViewDataBinding.list.setSelection(0);
            }
            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        }
    }

    /**
     * Ignored while the fade overlay is visible, since a programmatic move is already running, or
     * while the panel is disabled. Otherwise it toggles between collapsed and anchored and shields
     * touches until the new state's event hides the fade.
     */
    public void changePostion() {
        if (mViewDataBinding.vFade.getVisibility() == View.VISIBLE) {
            return;
        }
        if (!mViewDataBinding.slidingLayout.isEnabled() || !mViewDataBinding.slidingLayout.isTouchEnabled()) {
            return;
        }

        if (curState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            mViewDataBinding.vFade.setVisibility(View.VISIBLE);
            endState = SlidingUpPanelLayout.PanelState.ANCHORED;
            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
        } else if (curState == SlidingUpPanelLayout.PanelState.ANCHORED) {
            mViewDataBinding.vFade.setVisibility(View.VISIBLE);
            endState = SlidingUpPanelLayout.PanelState.COLLAPSED;
            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Posts the state code with the card's current height and customer, then removes the fade
     * overlay. This ends the touch shield raised before a programmatic move.
     */
    public void pushEvent(int state) {
        RxBusManager.getInstance().post(new CusMapSlideDetailEvent(state, custInfoView.getMeasuredHeight(), curCust));
        mViewDataBinding.vFade.setVisibility(View.GONE);
    }

    /**
     * Posts the same event but leaves the fade overlay as it is. It is used when a drag starts,
     * while the overlay should stay up.
     */
    public void pushEvent(int state, boolean isGone) {
        RxBusManager.getInstance().post(new CusMapSlideDetailEvent(state, custInfoView.getMeasuredHeight(), curCust));
    }

    /**
     * The fade overlay goes up before any action. Type 1 shows a customer, 2 hides the panel and 3
     * acts like back; other types leave the overlay visible.
     */
    public void operatePanel(int type, CustomerModel custInfo, String lat, String lng) {
        mViewDataBinding.vFade.setVisibility(View.VISIBLE);
        switch (type) {
            case 1:
                showCustInfo(custInfo, lat, lng);
                break;
            case 2:
                setPanelHiden();
                break;
            case 3:
                backkey();
                break;
            default:
                break;
        }
    }

    public void showCustInfo(CustomerModel custInfo) {
        // 只在面板正显示同一客户时刷新其信息
        if (custInfo == null || curCust == null) {
            return;
        }
        if (curState == SlidingUpPanelLayout.PanelState.HIDDEN) {
            return;
        }
        // Coordinates are replaced only when both are positive; otherwise the last stored lat and
        // lng are passed on.
        if (!CusmapNewViewmodel.isSameCust(custInfo, curCust)) {
            return;
        }
        if (custInfo != null && custInfo.lat > 0 && custInfo.lng > 0) {
            lat = custInfo.lat + "";
            lng = custInfo.lng + "";
        }
        showCustInfo(custInfo, lat, lng);
    }

    /**
     * custInfo must not be null. When it matches curCust on both ids and on coordinates (compared
     * as strings), only the fade is removed. Otherwise curCust becomes a Gson deep copy, so later
     * changes to the caller's object do not reach it; the card gets the JSON; paging flags reset;
     * and endState COLLAPSED lets the collapse that follows be matched.
     */
    public void showCustInfo(CustomerModel custInfo, String lat, String lng) {
        if (curCust != null && custInfo.supCustId.equals(curCust.supCustId) && custInfo.custSurveyId.equals(curCust.custSurveyId) && (curCust.lat + "").equals(custInfo.lat + "") && (curCust.lng + "").equals(custInfo.lng + "")) {
            mViewDataBinding.vFade.setVisibility(View.GONE);
        } else {
            this.lat = lat;
            this.lng = lng;
            starState = curState;
            endState = SlidingUpPanelLayout.PanelState.COLLAPSED;
            String json = new Gson().toJson(custInfo);
            curCust = new Gson().fromJson(json, CustomerModel.class);
            custInfoView.setData(json, lat, lng);
            isCanGoNext = true;
            isLoading = false;
        }

    }

    /**
     * Starts a fresh load for curCust: clears the adapter's titles, resets to page 1 with no sort,
     * and requests 30 rows.
     */
    private void loadall() {
        simpleAdapter.operateCleanTitle();
        curPage = 1;
        sortItem = "";
        sortOrder = "";
        loadhistory(curCust.erpCustId, curCust.branchId, curCust.danwNm, curPage, "30", sortItem, sortOrder);
        simpleAdapter.setCustInfo(curCust.branchId, curCust.danwNm, curCust.erpCustId);
        // showAnchored comes from the intent and applies once. After 500 ms the panel is anchored,
        // and the flag is cleared so later loads leave the panel where it is.
        if (showAnchored) {
            new Handler().postDelayed(() -> {
                mViewDataBinding.vFade.setVisibility(View.VISIBLE);
                endState = SlidingUpPanelLayout.PanelState.ANCHORED;
                mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.ANCHORED);
            }, 500);
            showAnchored = false;
        }
        CustomerModel qualification = curCust;
        if (qualification == null) {
            return;
        }


        zhengZhaoFragmentViewModel.requestData(curCust.erpCustId, curCust.custName, curCust.branchId, curCust.danwNm);
        if (isInnerBindingErp) {
            // the detail tabs of an inner account bound to the ERP (clMain); sourceType 2 is this screen
            setUpViewPager(mViewDataBinding.viewPager, mViewDataBinding.tabLayout, new CustMapViewModel.PagerAdapter(mContext.getSupportFragmentManager(),
                    curCust, childIndex, curCust.custStatusNew == MyCustomersViewModel.StatusOfMyCustomers.AccountOpened.getState(), 2));
            // index from the intent selects the starting tab.
            mViewDataBinding.viewPager.setCurrentItem(index);
        }
        if (mViewDataBinding.tabLayout.getTabCount() != 0) {
            String title = mViewDataBinding.tabLayout.getTabAt(mViewDataBinding.tabLayout.getSelectedTabPosition()).getText().toString();
        }
    }


    /**
     * Refreshes the card's status display for the customer it already holds.
     */
    public void updateCustInfo() {
        custInfoView.setCustState();
    }

    /**
     * Only the bus subscriptions follow the pause/resume cycle. Network requests continue across a
     * pause.
     */
    @Override
    public void onResumed() {
        registerDisposable();
    }

    @Override
    public void onPaused() {
        pauseDisposable();
    }

    /**
     * Each subscription is created only when absent or disposed, so repeated resumes do not
     * subscribe twice.
     */
    private void registerDisposable() {
        if (disposable5 == null || disposable5.isDisposed()) {
            disposable5 = RxBusManager.getInstance().registerEvent(ClickCusMapNearbySellTypeEvent.class,
                    event -> {
                        // Only events whose sourceType is 2 expand the panel, which is the value
                        // this screen passes to its pager adapter.
                        if (event.sourceType == 2) {
                            driveViewToTop();
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }
        if (disposable4 == null || disposable4.isDisposed()) {
            disposable4 = RxBusManager.getInstance().registerEvent(CusMapDetailPanelHeadHeightEvent.class,
                    (event) -> {
                        // A hide request closes the panel, posts the hidden code 2 and clears the
                        // customer without loading anything.
                        if (!event.isShow) {
                            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                            pushEvent(2);
                            curCust = null;
                            return;
                        }
                        // When the card height has not changed, the panel is first set to hidden,
                        // so the collapse below is a move from another state rather than a repeat
                        // of the current one.
                        if (custInfoViewHeight == custInfoView.getMeasuredHeight()) {
                            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                        }
                        custInfoViewHeight = custInfoView.getMeasuredHeight();
                        // 这两个高度值减 1
                        if (custInfoViewHeight == 597 || custInfoViewHeight == 344) {
                            custInfoViewHeight--;
                        }
                        mViewDataBinding.slidingLayout.setPanelHeight(custInfoViewHeight);
                        mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        // The card's model replaces curCust before loadall, because loadall reads
                        // its ids to request history, qualifications and tabs.
                        curCust = custInfoView.custInfo;
                        loadall();
                    },
                    throwable -> {
                        throwable.printStackTrace();
                    });
        }
        if (onSearchMapEventDisposable == null || onSearchMapEventDisposable.isDisposed()) {
            onSearchMapEventDisposable = RxBusManager.getInstance().registerEvent(OnSearchMapEvent.class, onSearchMapEvent -> {
                if (mCustomersSearchFragment != null) {
                    ISearchCustomersQuery.QueryParams params = new ISearchCustomersQuery.QueryParams();
                    params.centerLng = onSearchMapEvent.lng + "";
                    params.centerLat = onSearchMapEvent.lat + "";
                    params.branchId = onSearchMapEvent.branchId;
                    mCustomersSearchFragment.showSearch(params);
                }

            }, throwable -> {
                throwable.printStackTrace();
            });
        }
    }

    /**
     * Drops the bus subscriptions only. History and add/remove requests are disposed in
     * onDestroyed.
     */
    private void pauseDisposable() {
        if (onSearchMapEventDisposable != null && !onSearchMapEventDisposable.isDisposed()) {
            onSearchMapEventDisposable.dispose();
        }
        if (disposable4 != null && !disposable4.isDisposed()) {
            disposable4.dispose();
        }
        if (disposable5 != null && !disposable5.isDisposed()) {
            disposable5.dispose();
        }
    }


    /**
     * Disposes all six subscriptions, so no response or bus event reaches the views after the
     * activity is destroyed.
     */
    @Override
    public void onDestroyed() {
        if (onSearchMapEventDisposable != null && !onSearchMapEventDisposable.isDisposed()) {
            onSearchMapEventDisposable.dispose();
        }
        if (disposable4 != null && !disposable4.isDisposed()) {
            disposable4.dispose();
        }
        if (disposable5 != null && !disposable5.isDisposed()) {
            disposable5.dispose();
        }
        if (historyDisposable != null && !historyDisposable.isDisposed()) {
            historyDisposable.dispose();
        }
        if (addCustDisposable != null && !addCustDisposable.isDisposed()) {
            addCustDisposable.dispose();
        }
        if (deleteCustDisposable != null && !deleteCustDisposable.isDisposed()) {
            deleteCustDisposable.dispose();
        }
    }


    /**
     * Runs after the toolbar's layout pass, so its measured height is known. dragView gets that
     * height as its top margin, so the expanded panel stops below the toolbar.
     */
    public void setTool() {
        mViewDataBinding.llToolbar.post(() -> setMargins(mViewDataBinding.dragView, 0, +mViewDataBinding.llToolbar.getMeasuredHeight(), 0, 0));
    }

    /**
     * Makes the toolbar visible and slides it from one toolbar height above its place down to 0
     * over 100 ms.
     */
    private void showTool() {
        mViewDataBinding.llToolbar.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mViewDataBinding.llToolbar, View.TRANSLATION_Y,
                -mViewDataBinding.llToolbar.getMeasuredHeight(), 0);
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }

    /**
     * Hides the toolbar and animates it from 0 up to one toolbar height above its place over 100
     * ms.
     */
    private void hideTool() {
        mViewDataBinding.llToolbar.setVisibility(View.INVISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mViewDataBinding.llToolbar, View.TRANSLATION_Y,
                0, -mViewDataBinding.llToolbar.getMeasuredHeight());
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }

    /**
     * Applies the margins only when the view's layout params support margins; for other views
     * nothing changes.
     */
    static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public void back() {

    }

    /**
     * Called from the history adapter. The sort is stored so that load-more keeps it, and history
     * reloads from page 1 of 30 rows.
     */
    @Override
    public void loadSort(String sortItem, String sortOrder) {
        this.sortItem = sortItem;
        this.sortOrder = sortOrder;
        this.loadhistory(curCust.erpCustId, curCust.branchId, curCust.danwNm, 1, "30", sortItem, sortOrder);
    }

    /**
     * Null until loadall or loadSort sets them. loadall resets both to empty strings.
     */
    String sortItem;
    String sortOrder;

    /**
     * Any earlier history request is disposed first, so only the latest page or sort can fill the
     * adapter. The first parameter receives erpCustId. doFinally clears isLoading and ends the
     * load-more animation on success, on error and on disposal.
     */
    private void loadhistory(String cutSurveyId, String branchId, String danWeiBianHao, int pageId, String limit, String sortItem, String sortOrder) {
        if (historyDisposable != null && !historyDisposable.isDisposed()) {
            historyDisposable.dispose();
        }
        historyDisposable = MapSearchUserRepository.getInstance().searchMapCustHirstory(cutSurveyId,
                AccountRepository.getInstance().getCurrentAccount().supplierId, branchId, danWeiBianHao, pageId + "", limit,
                sortItem, sortOrder, AccountRepository.getInstance().getCurrentAccount().innerAccountFlag)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    isLoading = false;
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    // On a failure code or null data, the server message is shown and curPage
                    // stays as it was.
                    if (result.code != 1 || result.data == null) {
                        ToastUtils.showShort(result.msg);
                        return;
                    }
                    mapCustHistoryResult = result;
                    // curPage changes only after a successful page, so a failed load-more asks for
                    // the same page again.
                    curPage = pageId;
                    isCanGoNext = result.data.isCanGoNext;
                    simpleAdapter.setData(result.data, false, pageId);
                    simpleAdapter.notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

}
