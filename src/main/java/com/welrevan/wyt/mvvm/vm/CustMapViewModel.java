/*
 * Drives the customer-detail sliding panel over a customer map: it binds the activity's views,
 * builds the customer card, qualification and analysis headers, the purchase-history list and, for
 * inner accounts bound to the ERP, a tabbed pager. setBinding must run first, because it
 * subscribes to the bus events and builds the views that every other method uses. A customer
 * arrives through operatePanel or showCustInfo, which fill the card; a CusMapPanelHeadHeightEvent
 * then sizes and raises the panel, and loadall fetches the first history page and the tab data.
 * Panel moves are tracked with starState, endState and curState, and each recognised transition is
 * broadcast as a CusMapSlideEvent with a type code. onDestroyed releases the subscriptions and any
 * running history request.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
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
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.MapCustHistoryAdapter;
import com.welrevan.wyt.cgi.data.MapCustHistoryResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCustMapBinding;
import com.welrevan.wyt.event.ClickCusMapNearbySellTypeEvent;
import com.welrevan.wyt.event.CusMapPanelHeadHeightEvent;
import com.welrevan.wyt.event.CusMapSlideEvent;
import com.welrevan.wyt.event.OnSearchMapEvent;
import com.welrevan.wyt.fragment.CusDetailCusDataFragment;
import com.welrevan.wyt.fragment.CusDetailHistoryBuyFragment;
import com.welrevan.wyt.fragment.CusDetailNearbySellFragment;
import com.welrevan.wyt.fragment.CusZhengZhaoFragment;
import com.welrevan.wyt.fragment.CusZhengZhaoFragmentViewModel;
import com.welrevan.wyt.fragment.CustCreditFragment;
import com.welrevan.wyt.fragment.CustomerFenXiFragment;
import com.welrevan.wyt.fragment.CustomerOnlineBehaviorsFragment;
import com.welrevan.wyt.fragment.CustomersSearchFragment;
import com.welrevan.wyt.fragment.FrequentPurchaseListFragment;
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
import com.welrevan.wyt.widget.CustInfoView;

import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CustMapViewModel implements SimpleActivityLifecycle, IMapHistoryOperation {

    /**
     * Tab titles for the ERP pager. PagerAdapter maps positions to fragments in this order. With
     * the five-entry list, used for customers with b2bOpenAccount, position 3 is online behaviour
     * and 4 is nearby sales; the four-entry list puts nearby sales at 3.
     */
    private static final List<String> b2bTabTitles = Arrays.asList("客户资料", "历史采购", "常购清单", "线上行为", "附近畅销");
    private static final List<String> tabTitles = Arrays.asList("客户资料", "历史采购", "常购清单", "附近畅销");
    BaseActivity mContext;
    View mEmptyViewFoot;
    View mEmptyView;
    ActivityCustMapBinding mViewDataBinding;
    public CustInfoView custInfoView;
    public String lat;
    public String lng;
    public CustomerModel curCust;
    public boolean hasAlter;
    String sortItem;
    String sortOrder;
    MapCustHistoryResult mapCustHistoryResult;
    private MapCustHistoryAdapter simpleAdapter;
    /**
     * Panel top from the previous slide callback; compared with the new top to tell whether the
     * panel is moving up or down.
     */
    private int curTop = 0;
    private int curHeight = 0;
    /**
     * Card height last applied as the panel height; it is also the least visible panel height at
     * which the bottom bar may show.
     */
    private int custInfoViewHeight = 0;
    public boolean isShowBottom = true;
    /**
     * Last history page loaded successfully; it advances only in the success branch of
     * loadhistory, so a failed load-more can ask for the same page again.
     */
    private int curPage = 1;
    /**
     * State the current transition started from. onPanelStateChanged matches it with endState and
     * the new state, and moves it forward only when the transition is recognised.
     */
    SlidingUpPanelLayout.PanelState starState = SlidingUpPanelLayout.PanelState.HIDDEN;
    /**
     * Target state, set before each programmatic move or at a rest point of a drag. A settled
     * state that differs from it posts no event.
     */
    SlidingUpPanelLayout.PanelState endState = SlidingUpPanelLayout.PanelState.HIDDEN;
    /**
     * Last non-dragging state; the card click, fade click, back and hide handlers all branch on
     * it.
     */
    SlidingUpPanelLayout.PanelState curState = SlidingUpPanelLayout.PanelState.HIDDEN;
    /**
     * Last state reported, DRAGGING included.
     */
    SlidingUpPanelLayout.PanelState curStateAll = SlidingUpPanelLayout.PanelState.HIDDEN;
    int mtotalItemCount;
    int lastVisibleItem;
    /**
     * True while a load-more request runs, so a second one is not started; cleared in
     * loadhistory's doFinally.
     */
    boolean isLoading = false;
    /**
     * Whether the server reported another page; reset to true for each new customer.
     */
    boolean isCanGoNext = true;
    private FrameLayout frameLayout;
    private FrameLayout zhengzhaoLayout;
    private FrameLayout creditFrameLayout;
    private CusZhengZhaoFragment zhengZhaoFragment;
    private CusZhengZhaoFragmentViewModel zhengZhaoFragmentViewModel;
    CustCreditFragment custCreditFragment;
    private Disposable addCustDisposable;
    private Disposable historyDisposable;
    private Disposable deleteCustDisposable;
    private Disposable onSearchMapEventDisposable;
    private Disposable disposable4;
    private Disposable disposable5;
    StatisticalChartFragment statisticalChartFragment;
    boolean isInnerBindingErp = false;
    private IMapOperation mIMapOperation;
    private CustomersSearchFragment mCustomersSearchFragment;
    int mVerticalOffset = -1;//记录appbar是否关闭的状态

    /**
     * Read once, when the view model is constructed.
     */
    public BranchModel currentBranch = BranchForCgiUtils.getLocalBranch();

    /**
     * Stores the binding, activity and map callback, subscribes to the two panel events, reads the
     * account type and then builds the views. The order matters because initializeHeaderAndFooter
     * reads isInnerBindingErp to choose between the list and the tab layout.
     */
    public void setBinding(ActivityCustMapBinding binding, BaseActivity context, IMapOperation iMapOperation) {
        this.mViewDataBinding = binding;
        this.mContext = context;
        this.mIMapOperation = iMapOperation;
        // A nearby-sales tap with sourceType 1 opens the panel fully.
        disposable5 = RxBusManager.getInstance().registerEvent(ClickCusMapNearbySellTypeEvent.class, s -> {
            if (s.sourceType == 1) {
                driveViewToTop();
            }
        }, Throwable::printStackTrace);
        // Raised with the card's visibility. Hiding clears the current customer and posts type 2.
        // Showing sizes the panel from the card's measured height, opens it collapsed and loads
        // that customer's data.
        disposable4 = RxBusManager.getInstance()
                .registerEvent(CusMapPanelHeadHeightEvent.class, event -> {
                    if (!event.isShow) {
                        mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                        pushEvent(2);
                        curCust = null;
                        return;
                    }
                    // When the height equals the previous one, the panel is set HIDDEN first, so
                    // the COLLAPSED call below is still a change of state.
                    if (custInfoViewHeight == custInfoView.getMeasuredHeight()) {//如果高度没有变化，高度值比最大的变换一下
                        mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                    }
                    custInfoViewHeight = custInfoView.getMeasuredHeight();
                    if (custInfoViewHeight == 597 || custInfoViewHeight == 344) {
                        custInfoViewHeight = custInfoViewHeight - 1;
                    }
                    mViewDataBinding.slidingLayout.setPanelHeight(custInfoViewHeight);
                    // the new customer's card, drawn up under the title before, comes back to head the panel
                    mViewDataBinding.appbarLayout.setExpanded(true);
                    mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    // curCust is re-read from the card here, and loadall depends on it being set.
                    curCust = custInfoView.custInfo;
                    loadall();
                }, Throwable::printStackTrace);
        isInnerBindingErp = AccountRepository.getInstance().isInnerAndBindErp();
        initializeHeaderAndFooter();
    }

    /**
     * Setting endState to EXPANDED lets onPanelStateChanged accept the move from COLLAPSED or
     * ANCHORED and post type 5, with the arrow set by toggleArr(2).
     */
    private void driveViewToTop() {
        mViewDataBinding.appbarLayout.setExpanded(false);
        mViewDataBinding.vFade.setVisibility(View.GONE);
        endState = SlidingUpPanelLayout.PanelState.EXPANDED;
        mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Both this and hideSearch delegate to the search fragment, which initializeHeaderAndFooter
     * finds or creates. The field stays null until setBinding has run.
     */
    public boolean isSearchVisible() {
        return mCustomersSearchFragment.isSearchVisible();
    }

    public void hideSearch() {
        mCustomersSearchFragment.hideSearch();
    }

    /**
     * Builds every view the panel uses: the card, the qualification container, the analysis
     * container and the history adapter. It also wires the card and sliding listeners and the
     * search fragment. It needs mContext, mViewDataBinding and isInnerBindingErp to be set
     * already.
     */
    private void initializeHeaderAndFooter() {
        setTool();
        LayoutInflater.from(mContext);
        custInfoView = new CustInfoView(mContext, mIMapOperation);
        custInfoView.setClickable(false);
        custInfoView.setFocusable(false);

        custInfoView.setListener(new CustInfoView.CustClickListener() {
            @Override
            public void deleteCust(String customerId) {
                // Asks for confirmation before removing the customer; the request runs only on the
                // positive button.
                DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                dialogParams.type = 1;
                dialogParams.title = "提示";
                dialogParams.content = "是否将此客户从我的客户移除?";
                dialogParams.negative = "取消";
                dialogParams.positive = "确定";
                dialogParams.globalListener = new SimpleDialogClickListener() {
                    @Override
                    public void clickNormalPositive() {
                        // Cancels a delete that is still running, so an older response cannot
                        // reach the card after a newer one.
                        if (deleteCustDisposable != null && !deleteCustDisposable.isDisposed()) {
                            deleteCustDisposable.dispose();
                        }

                        deleteCustDisposable = CustomerRepository.getInstance().deleteMyCust(customerId)
                                .subscribeOn(AppSchedulerProvider.getInstance().io())
                                .observeOn(AppSchedulerProvider.getInstance().ui())
                                .subscribe(cgiResult -> {
                                    // Code 1 with success flips the card flag and marks hasAlter.
                                    // Code 1 with a refused result shows the server message. Any
                                    // other code shows msg. Code 1 with null data does nothing.
                                    if (cgiResult.code == 1) {
                                        if (cgiResult.data != null) {
                                            if (cgiResult.data.success) {
                                                hasAlter = true;
                                                custInfoView.setMyCustFlag(false);
                                            } else {
                                                ToastUtils.showShort(cgiResult.data.message);
                                            }
                                        }
                                    } else {
                                        ToastUtils.showShort(cgiResult.msg);
                                    }
                                }, Throwable::printStackTrace);
                    }
                };
                DialogUtils.openDialog(mContext, dialogParams);
            }

            @Override
            public void addCust(String customerId) {
                // Cancels an earlier add still in flight before sending a new one.
                if (addCustDisposable != null && !addCustDisposable.isDisposed()) {
                    addCustDisposable.dispose();
                }

                addCustDisposable = CustomerRepository.getInstance().addMyCust(customerId)
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe(cgiResult -> {
                            if (cgiResult.code == 1) {
                                if (cgiResult.data != null) {
                                    if (cgiResult.data.success) {
                                        hasAlter = true;
                                        custInfoView.setMyCustFlag(true);
                                    }
                                    // Unlike delete, the server message is shown both after
                                    // success and after refusal.
                                    ToastUtils.showShort(cgiResult.data.message);
                                }
                            } else {
                                ToastUtils.showShort(cgiResult.msg);
                            }
                        }, Throwable::printStackTrace);
            }
        });

        // While vFade is visible, its touch listener consumes every touch, so taps do not reach
        // the views under it during a transition. Panel handlers hide it again when the panel
        // settles.
        this.mViewDataBinding.vFade.setOnClickListener(fadeOnClickListener);
        this.mViewDataBinding.vFade.setOnTouchListener(fadeOnTouchListener);

        FragmentManager fragmentManager = mContext.getSupportFragmentManager();

        // Inner accounts bound to the ERP see the tabbed layout in clMain; all others see the
        // history list inside refreshLayout.
        mViewDataBinding.refreshLayout.setVisibility(isInnerBindingErp ? View.GONE : View.VISIBLE);
        mViewDataBinding.clMain.setVisibility(isInnerBindingErp ? View.VISIBLE : View.GONE);

        // The list is registered as the panel's scrollable child, so vertical drags are shared
        // between scrolling the list and sliding the panel.
        mViewDataBinding.slidingLayout.setScrollableView(mViewDataBinding.list);
        if (isInnerBindingErp) {
            // the tab strip alone draws the panel: the pages under it scroll by finger
            mViewDataBinding.slidingLayout.setDragView(mViewDataBinding.flTab);
        }

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_wkh, null, false);
        TextView textView = mEmptyView.findViewById(R.id.empty_view_txt);
        textView.setText("");
        ImageView imageView = mEmptyView.findViewById(R.id.empty_view_img);
        imageView.setImageResource(R.drawable.imgnokh);

        mEmptyViewFoot = LayoutInflater.from(mContext).inflate(R.layout.empty_view3, null, false);
        TextView textViewFoot = mEmptyViewFoot.findViewById(R.id.empty_view_txt);
        textViewFoot.setText(R.string.empty_str);
        ImageView imageViewFoot = mEmptyViewFoot.findViewById(R.id.empty_view_img);
        imageViewFoot.setImageResource(R.drawable.empty_default);

        mEmptyView.setClickable(false);
        mEmptyView.setFocusable(false);

        // The go-to-top button jumps to the first row, which is the card header.
        this.mViewDataBinding.fabGototop.setOnClickListener(view -> mViewDataBinding.list.setSelection(0));

        zhengzhaoLayout = new FrameLayout(mContext);
        // A fixed id lets the fragment transaction below place the qualification fragment in this
        // container. The analysis container uses a different id, 400000, so each fragment lands in
        // its own frame.
        zhengzhaoLayout.setId(300000);

        zhengZhaoFragmentViewModel = new CusZhengZhaoFragmentViewModel();

        zhengZhaoFragment = CusZhengZhaoFragment.Companion.buildWith(zhengZhaoFragmentViewModel);

        fragmentManager.beginTransaction().add(300000, zhengZhaoFragment, "").commit();

        // Header order decides what scrolls with the card: the card first, then qualifications,
        // then analysis, and after them the adapter's history rows.
        mViewDataBinding.list.addHeaderView(custInfoView);
        if (isInnerBindingErp) {
            // the list is hidden for this account: the card heads the tabs, so it is measured and shown as the collapsed panel
            mViewDataBinding.flInnerUser.addView(custInfoView);
        }
        mViewDataBinding.list.addHeaderView(zhengzhaoLayout);

        //嵌入客户分析WebFragment
        FrameLayout customerAnalysisLayout = new FrameLayout(mContext);
        customerAnalysisLayout.setId(400000);
        // Reads the card's customer when tapped, so the analysis page always follows the customer
        // currently shown. The URL is built from its local id and name.
        CustomerFenXiFragment customerFenXiFragment = new CustomerFenXiFragment(() -> {
            CustomerModel customerModel = custInfoView.custInfo;
            ARouter.getInstance().build("/activity/ComposeWebview").withString("url", ProjectConfig.customerAnalysisUrl(customerModel.getLocalCustId(), customerModel.custName)).navigation();
            return null;
        });
        fragmentManager.beginTransaction().add(400000, customerFenXiFragment, "").commit();
        mViewDataBinding.list.addHeaderView(customerAnalysisLayout);

        // Starts the list at the card header.
        mViewDataBinding.list.setSelection(0);

        mViewDataBinding.list.setShadowVisible(false);// No target drop shadow

        mViewDataBinding.list.setClickable(false);
        mViewDataBinding.list.setFocusable(false);

        // Load-more is switched off. The listener below asks for curPage + 1 only when no request
        // is running and the last page reported more data.
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(false);
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (!isLoading && isCanGoNext) {
                isLoading = true;
                loadhistory(curCust.erpCustId, curCust.branchId, curCust.danwNm, curPage + 1,
                        "30", sortItem, sortOrder);
            }
        });

        // The adapter is given this object as its IMapHistoryOperation, which carries loadSort and
        // back.
        simpleAdapter = new MapCustHistoryAdapter(mContext, new ArrayList<>(), this);

        mViewDataBinding.list.setAdapter(simpleAdapter);

        // The card has not been measured yet, so this height is 0 until the height event sets the
        // real value.
        mViewDataBinding.slidingLayout.setPanelHeight(custInfoView.getMeasuredHeight());

        // Anchor at 0.7 of the slide range; onPanelSlide recognises it by formatting the offset.
        mViewDataBinding.slidingLayout.setAnchorPoint(0.7f);
        mViewDataBinding.slidingLayout.setShadowHeight(0);
        // Tapping the card toggles between collapsed and anchored. The tap is ignored while vFade
        // is up or the layout is disabled or untouchable, so a tap cannot start a second move
        // mid-transition.
        custInfoView.setOnClickListener(view -> {
            if (mViewDataBinding.vFade.getVisibility() != View.VISIBLE && mViewDataBinding.slidingLayout.isEnabled() &&
                    mViewDataBinding.slidingLayout.isTouchEnabled()) {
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
        });
        // Keeps the toolbar, bottom bar, fade and list in step with the panel position, and turns
        // settled states into events.
        mViewDataBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Example: with a toolbar 150 px tall, a top moving from 200 to 140 shows the
                // toolbar, and moving back from 140 to 200 hides it. Each check fires on every
                // frame of such a move, not only at the crossing.
                if (panel.getTop() <= mViewDataBinding.llToolbar.getMeasuredHeight() && curTop > panel.getTop()) {
                    showTool();
                }
                if (panel.getTop() > mViewDataBinding.llToolbar.getMeasuredHeight() && curTop < panel.getTop()) {
                    hideTool();
                }
                curTop = panel.getTop();

                // curHeight is the part of the panel on screen. For example, with a panel of 1500
                // px and a top of 900, 600 px show; that is more than 500, so the bottom bar
                // appears. It must also be more than the card, so the lowered card (the collapsed
                // panel) never lies under the bar.
                curHeight = panel.getMeasuredHeight() - panel.getTop();

                // isShowBottom can keep the bar hidden regardless of height.
                if (curHeight > Math.max(panel.getMeasuredHeight() / 3, custInfoViewHeight) && isShowBottom) {
                    mViewDataBinding.linearLayout2.setVisibility(View.VISIBLE);
                    mViewDataBinding.linearLayoutShadow.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.linearLayout2.setVisibility(View.INVISIBLE);
                    mViewDataBinding.linearLayoutShadow.setVisibility(View.GONE);
                }

                // Float offsets rarely equal 0.7 exactly. Formatted in US locale with at most two
                // decimals, 0.701 becomes "0.7" and counts as anchored, while 0.71 stays "0.71".
                // The 0.0 and 1.0 checks compare the plain float string, so they match only fully
                // collapsed or fully expanded. At each rest point, vFade is hidden and the list is
                // enabled only when expanded.
                NumberFormat nb = NumberFormat.getNumberInstance(Locale.US);
                nb.setMaximumFractionDigits(2);
                if (nb.format(slideOffset).equals("0.7")) {
                    if (isInnerBindingErp) {
                        mViewDataBinding.appbarLayout.setExpanded(true);
                    } else {
                        mViewDataBinding.list.setSelection(0);
                    }
                    endState = SlidingUpPanelLayout.PanelState.ANCHORED;
                    mViewDataBinding.vFade.setVisibility(View.GONE);
                    mViewDataBinding.list.setEnabled(false);
                } else if ((slideOffset + "").equals("0.0")) {
                    if (isInnerBindingErp) {
                        mViewDataBinding.appbarLayout.setExpanded(true);
                    } else {
                        mViewDataBinding.list.setSelection(0);
                    }
                    endState = SlidingUpPanelLayout.PanelState.COLLAPSED;
                    mViewDataBinding.vFade.setVisibility(View.GONE);
                    mViewDataBinding.list.setEnabled(false);
                } else if ((slideOffset + "").equals("1.0")) {
                    endState = SlidingUpPanelLayout.PanelState.EXPANDED;
                    mViewDataBinding.vFade.setVisibility(View.GONE);
                    mViewDataBinding.list.setEnabled(true);
                }
            }

            // Each settled state is checked as a triple of starState, endState and newState. A
            // match posts CusMapSlideEvent with type 2 for hidden, 3 collapsed, 4 anchored or 5
            // expanded, moves starState on and sets the card arrow with toggleArr: 0 for collapsed
            // or hidden, 1 anchored, 2 expanded. A state the code did not aim for posts nothing
            // and leaves starState unchanged.
            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                            SlidingUpPanelLayout.PanelState newState) {
                // The title is set to the detail title first and replaced with the map title only
                // when hidden.
                mIMapOperation.updateTitle("客户详情");//更改标题
                int type = 0;
                if (newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    mIMapOperation.updateTitle("客户地图");
                    type = 2;
                } else if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    // Any visible rest state resets mVerticalOffset to its "not recorded" value of
                    // -1.
                    mVerticalOffset = -1;
                    type = 3;
                } else if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                    mVerticalOffset = -1;
                    type = 4;
                } else if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mVerticalOffset = -1;
                    type = 5;
                }
                if (newState != SlidingUpPanelLayout.PanelState.DRAGGING) {
                    // Opening a customer from hidden posts type 3 once the panel settles
                    // collapsed.
                    if (starState == SlidingUpPanelLayout.PanelState.HIDDEN && endState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        pushEvent(type);
                        starState = newState;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.COLLAPSED && endState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        pushEvent(type);
                        starState = newState;
                    } else if (starState == SlidingUpPanelLayout.PanelState.COLLAPSED && endState == SlidingUpPanelLayout.PanelState.HIDDEN && newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                        // Of the three ways to hide, only this one, starting from collapsed,
                        // clears curCust.
                        pushEvent(type);
                        starState = newState;
                        curCust = null;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.COLLAPSED && endState == SlidingUpPanelLayout.PanelState.ANCHORED && newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        pushEvent(type);
                        starState = newState;
                        custInfoView.toggleArr(1);
                    } else if (starState == SlidingUpPanelLayout.PanelState.COLLAPSED && endState == SlidingUpPanelLayout.PanelState.EXPANDED && newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        pushEvent(type);
                        starState = newState;
                        custInfoView.toggleArr(2);
                    } else if (starState == SlidingUpPanelLayout.PanelState.EXPANDED && endState == SlidingUpPanelLayout.PanelState.HIDDEN && newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                        pushEvent(type);
                        starState = newState;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.EXPANDED && endState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        pushEvent(type);
                        starState = newState;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.EXPANDED && endState == SlidingUpPanelLayout.PanelState.ANCHORED && newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        pushEvent(type);
                        starState = newState;
                        custInfoView.toggleArr(1);
                    } else if (starState == SlidingUpPanelLayout.PanelState.ANCHORED && endState == SlidingUpPanelLayout.PanelState.COLLAPSED && newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        pushEvent(type);
                        starState = newState;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.ANCHORED && endState == SlidingUpPanelLayout.PanelState.EXPANDED && newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        pushEvent(type);
                        starState = newState;
                        custInfoView.toggleArr(2);
                    } else if (starState == SlidingUpPanelLayout.PanelState.ANCHORED && endState == SlidingUpPanelLayout.PanelState.HIDDEN && newState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                        pushEvent(type);
                        starState = newState;
                        custInfoView.toggleArr(0);
                    } else if (starState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    } else if (starState == SlidingUpPanelLayout.PanelState.HIDDEN) {
                    }
                    // Only settled states are stored, so the click and back handlers never branch
                    // on DRAGGING.
                    curState = newState;
                } else {
                    // During DRAGGING, only a first opening from hidden to collapsed posts
                    // anything: type 1, through the overload that leaves vFade visible.
                    if (starState == SlidingUpPanelLayout.PanelState.HIDDEN && endState == SlidingUpPanelLayout.PanelState.COLLAPSED) {//拖动两个状态之间
                        pushEvent(1, false);
                        mViewDataBinding.vFade.setVisibility(View.VISIBLE);
                        custInfoView.toggleArr(0);
                    }
                }
                curStateAll = newState;
            }
        });

        //搜索客户
        mCustomersSearchFragment = (CustomersSearchFragment) FragmentUtils.findFragment(mContext.getSupportFragmentManager(), CustomersSearchFragment.class);
        if (mCustomersSearchFragment == null) {
            mCustomersSearchFragment = CustomersSearchFragment.newInstance(1, "1", true, false);
            FragmentUtils.replace(mContext.getSupportFragmentManager(), mCustomersSearchFragment, R.id.search_container);
        }

        onSearchMapEventDisposable = RxBusManager.getInstance().registerEvent(OnSearchMapEvent.class, onSearchEvent -> {
            ISearchCustomersQuery.QueryParams queryParams = new ISearchCustomersQuery.QueryParams();
            queryParams.centerLng = "" + onSearchEvent.lng;
            queryParams.centerLat = "" + onSearchEvent.lat;
            queryParams.branchId = onSearchEvent.branchId;
            mCustomersSearchFragment.showSearch(queryParams);
        }, Throwable::printStackTrace);

    }

    /**
     * Posts the slide type with the card's current measured height and customer, and hides vFade
     * because the move has settled.
     */
    public void pushEvent(int type) {
        RxBusManager.getInstance().post(new CusMapSlideEvent(type, custInfoView.getMeasuredHeight(), curCust));
        mViewDataBinding.vFade.setVisibility(View.GONE);
    }

    /**
     * Posts the same event but leaves vFade as it is; the dragging branch then shows it itself.
     */
    public void pushEvent(int type, boolean isGone) {
        RxBusManager.getInstance().post(new CusMapSlideEvent(type, custInfoView.getMeasuredHeight(), curCust));
    }

    /**
     * Same collapsed and anchored toggle as a card tap, but it does not set endState.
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
     * Returning true consumes every touch on vFade, so views beneath it get none while it is
     * shown.
     */
    View.OnTouchListener fadeOnTouchListener = (view, motionEvent) -> true;

    /**
     * Entry point from the map: 1 shows a customer, 2 hides the panel and 3 acts as back; other
     * values only show vFade. vFade goes up first to block touches. showCustInfo and setPanelHiden
     * drop it again when nothing moves; otherwise the settled state drops it.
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
        }
    }

    /**
     * Refreshes the card only for the customer already open: it returns unless a panel is visible
     * and isSameCust matches. Coordinates are copied only when both are positive, e.g. lat 0 keeps
     * the previous lat and lng.
     */
    public void showCustInfo(CustomerModel custInfo) {
        if (custInfo == null || curCust == null || curState == SlidingUpPanelLayout.PanelState.HIDDEN ||
                !CusmapNewViewmodel.isSameCust(custInfo, curCust)) {
            return;
        }
        if (custInfo.lat > 0 && custInfo.lng > 0) {
            lat = custInfo.lat + "";
            lng = custInfo.lng + "";
        }
        showCustInfo(custInfo, lat, lng);
    }

    /**
     * The match uses supCustId, custSurveyId and the coordinates as strings, so the same customer
     * at a new position, e.g. lng 120.1 against 120.2, is reloaded. When curCust is set,
     * custInfo.supCustId and custSurveyId must be non-null.
     */
    public void showCustInfo(CustomerModel custInfo, String lat, String lng) {
        //点击的与当前打开未关闭的是同一个客户时不再刷新页面
        if (curCust != null && custInfo.supCustId.equals(curCust.supCustId)
                && custInfo.custSurveyId.equals(curCust.custSurveyId)
                && (curCust.lat + "").equals(custInfo.lat + "")
                && (curCust.lng + "").equals(custInfo.lng + "")) {
            mViewDataBinding.vFade.setVisibility(View.GONE);
            return;
        }
        this.lat = lat;
        this.lng = lng;
        // Records where the move starts and that it should end collapsed. The panel itself is
        // raised later by the height event.
        starState = curState;
        endState = SlidingUpPanelLayout.PanelState.COLLAPSED;
        // The Gson round trip stores a separate CustomerModel, so later changes to the caller's
        // object do not reach curCust; the same JSON fills the card.
        String json = new Gson().toJson(custInfo);
        curCust = new Gson().fromJson(json, CustomerModel.class);
        custInfoView.setData(json, lat, lng);
        custInfoView.toggleArr(0);
        // A new customer starts with paging open and no request pending.
        isCanGoNext = true;
        isLoading = false;
    }

    /**
     * Starts every load for curCust: history page 1 with no sort, the adapter's customer context,
     * the qualifications and, for ERP-bound inner accounts, a freshly built pager. It is called
     * from the height event after curCust is set.
     */
    private void loadall() {
        simpleAdapter.operateCleanTitle();
        curPage = 1;
        sortItem = "";
        sortOrder = "";
        loadhistory(curCust.erpCustId, curCust.branchId, curCust.danwNm, curPage,
                "30", sortItem, sortOrder);

        simpleAdapter.setCustInfo(curCust.branchId, curCust.danwNm, curCust.erpCustId);

        if (curCust == null) return;

        //获取资质
        zhengZhaoFragmentViewModel.requestData(curCust.erpCustId, curCust.custName, curCust.branchId, curCust.danwNm);
        if (isInnerBindingErp) {
            // the detail tabs of an inner account bound to the ERP (clMain); sourceType 1 is the map
            setUpViewPager(mViewDataBinding.viewPager, mViewDataBinding.tabLayout, new PagerAdapter(mContext.getSupportFragmentManager(),
                    curCust, 6, curCust.custStatusNew == MyCustomersViewModel.StatusOfMyCustomers.AccountOpened.getState(), 1));
        }
    }

    /**
     * setupWithViewPager builds one tab per page title from the adapter; the selection listener
     * reports tab switches for tracking.
     */
    private void setUpViewPager(ViewPager viewPager, TabLayout tabLayout,
                                FragmentStatePagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        mViewDataBinding.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        tabLayout.setupWithViewPager(viewPager);
        TabUtils.setIndicator(tabLayout);
    }

    /**
     * Pages for the ERP tab view. The count and titles come from the list chosen by
     * b2bOpenAccount, and getItem maps each position to a fragment in that order.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {

        private CustomerModel custInfo;
        private List<String> titles;
        private int childIndex;
        private boolean addCart;
        private int pageType;

        public PagerAdapter(FragmentManager mgr, CustomerModel custInfo, int childIndex, boolean addCart, int pageType) {
            super(mgr);
            this.custInfo = custInfo;
            // custInfo must be non-null, because it is dereferenced here.
            this.titles = custInfo.b2bOpenAccount ? b2bTabTitles : tabTitles;
            this.childIndex = childIndex;
            this.addCart = addCart;
            this.pageType = pageType;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return CusDetailCusDataFragment.newInstance(custInfo);
                case 1:
                    return CusDetailHistoryBuyFragment.newInstance(custInfo.branchId, custInfo.danwNm,
                            custInfo.custStatusNew);
                case 2:
                    return FrequentPurchaseListFragment.newInstance(custInfo.erpId, custInfo.custName, custInfo.branchId, addCart);
                // With five titles, position 3 is online behaviour; with four, it is the last tab,
                // nearby sales.
                case 3:
                    //客户详情-线上行为
                    return custInfo != null && custInfo.b2bOpenAccount
                            ? CustomerOnlineBehaviorsFragment.newInstance(custInfo.erpId, custInfo.custName, custInfo.branchId, childIndex, addCart)
                            : CusDetailNearbySellFragment.newInstance(custInfo.branchId,
                            custInfo.supCustId, custInfo.lng + "", custInfo.lat + "",
                            custInfo.custName, custInfo.erpId, pageType);
                // Only requested when the five-entry list is in use.
                case 4:
                    return CusDetailNearbySellFragment.newInstance(custInfo.branchId,
                            custInfo.supCustId, custInfo.lng + "", custInfo.lat + "",
                            custInfo.custName, custInfo.erpId, pageType);
            }
            // Positions stay below getCount, which is at most 5, so the pager does not reach this.
            return null;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * Hides only from a settled visible state, recording the move so onPanelStateChanged posts
     * type 2. Otherwise there is nothing to hide, and the vFade shown by operatePanel is cleared.
     */
    public void setPanelHiden() {
        if (curState == SlidingUpPanelLayout.PanelState.COLLAPSED ||
                curState == SlidingUpPanelLayout.PanelState.ANCHORED ||
                curState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            starState = curState;
            endState = SlidingUpPanelLayout.PanelState.HIDDEN;
            mViewDataBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        } else {
            mViewDataBinding.vFade.setVisibility(View.GONE);
        }
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Reports the tab text with the current customer; curCust must be set.
            addZhuGeStat(tab.getText().toString(), curCust);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

    };

    private void addZhuGeStat(String index, CustomerModel curCust) {
        UMengTrackingTool.getInstance().pushCustomerDetailTabSwitch(index, curCust.custName, curCust.supCustId, curCust.b2bOpenAccount);
    }

    public void noClick() {

    }

    /**
     * Back steps down one level. An open search closes first. Hidden or collapsed leaves the map.
     * Anchored goes to collapsed and expanded to anchored, scrolling the content back to the top
     * first so the card heads the smaller panel.
     */
    public void backkey() {
        if (isSearchVisible()) {
            hideSearch();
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
     * Posting waits for layout, so llToolbar's measured height is known when it becomes dragView's
     * top margin and the panel content starts below the toolbar.
     */
    public void setTool() {
        mViewDataBinding.llToolbar.post(() -> CustMapViewModel.setMargins(mViewDataBinding.dragView, 0, mViewDataBinding.llToolbar.getMeasuredHeight(), 0, 0));
    }

    /**
     * Slides the toolbar in from one toolbar height above over 100 ms; hideTool runs the same move
     * in reverse.
     */
    private void showTool() {
        mViewDataBinding.llToolbar.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mViewDataBinding.llToolbar, View.TRANSLATION_Y, -mViewDataBinding.llToolbar.getMeasuredHeight(), 0);
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }

    private void hideTool() {
        mViewDataBinding.llToolbar.setVisibility(View.INVISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mViewDataBinding.llToolbar, View.TRANSLATION_Y, 0, -mViewDataBinding.llToolbar.getMeasuredHeight());
        objectAnimator.setDuration(100);
        objectAnimator.start();
    }

    /**
     * Leaves the view unchanged when its layout params carry no margins.
     */
    static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Disposing the history request also runs its doFinally, which touches refreshLayout, so this
     * must run while the binding is still usable.
     */
    @Override
    public void onDestroyed() {
        if (onSearchMapEventDisposable != null && !onSearchMapEventDisposable.isDisposed()) {
            onSearchMapEventDisposable.dispose();
        }
        if (historyDisposable != null && !historyDisposable.isDisposed()) {
            historyDisposable.dispose();
        }
        if (disposable4 != null && !disposable4.isDisposed()) {
            disposable4.dispose();
        }
        if (disposable5 != null && !disposable5.isDisposed()) {
            disposable5.dispose();
        }
    }

    /**
     * Reloads from page 1 with the new sort. curPage becomes 1 only if that request succeeds.
     * curCust must be set.
     */
    @Override
    public void loadSort(String sortItem, String sortOrder) {
        this.sortItem = sortItem;
        this.sortOrder = sortOrder;
        loadhistory(curCust.erpCustId, curCust.branchId, curCust.danwNm, 1, "30", sortItem, sortOrder);
    }

    @Override
    public void back() {
    }

    public void updateCustInfo() {
        this.custInfoView.setCustState();
    }

    /**
     * Fetches one page of the customer's purchase history for the current account. Any earlier
     * request is disposed first, so only the newest response reaches the adapter. doFinally runs
     * after success, error and disposal, clearing isLoading and ending the load-more spinner each
     * time.
     */
    private void loadhistory(String erpCustId, String branchId, String danwNm,
                             int pageIndex, String pageSize, String sortItem, String sortOrder) {
        if (historyDisposable != null && !historyDisposable.isDisposed()) {
            historyDisposable.dispose();
        }
        historyDisposable = MapSearchUserRepository.getInstance().searchMapCustHirstory(erpCustId,
                AccountRepository.getInstance().getCurrentAccount().supplierId, branchId, danwNm, pageIndex + "", pageSize,
                sortItem, sortOrder, AccountRepository.getInstance().getCurrentAccount().innerAccountFlag)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    isLoading = false;
                    mViewDataBinding.refreshLayout.finishLoadMore();
                })
                .subscribe(result -> {
                    // A failed code or missing data keeps curPage and isCanGoNext as they were.
                    if (result.code != 1 || result.data == null) {
                        ToastUtils.showShort(result.msg);
                        return;
                    }
                    mapCustHistoryResult = result;
                    curPage = pageIndex;
                    isCanGoNext = result.data.isCanGoNext;
                    // pageIndex tells the adapter which page the rows belong to, e.g. 1 for a
                    // fresh load.
                    simpleAdapter.setData(result.data, false, pageIndex);
                    simpleAdapter.notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showShort("加载失败");
                });
    }
}
