/*
 * Runs the home screen. It stacks many section adapters (notices, a menu grid, a flash-sale area,
 * banners, tasks, a sticky filter bar and a paged product list) in one RecyclerView through a
 * vlayout DelegateAdapter. init builds the adapters and then picks the current branch. The branch
 * comes from the saved choice, or from a location fix matched against the account's branch list,
 * or falls back to the first branch. Each branch change flows through refreshBranchData into menu,
 * banner, filter and product requests, whose results fill the adapters. The shared observable
 * fields currBranch and currCus feed nearly every request and navigation. Scroll callbacks drive
 * the header colours, the page counter and the floating buttons.
 */
package com.welrevan.wyt.mvvm.vm;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.activity.homepage.GongGaoInfoAdapter;
import com.welrevan.wyt.aaakotlin.activity.homepage.SnapUpAdapter;
import com.welrevan.wyt.aaakotlin.data.SeckillArea;
import com.welrevan.wyt.aaakotlin.data.SeckillModel;
import com.welrevan.wyt.aaakotlin.tools.ApiTool;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.aaakotlin.tools.KTDialogTool;
import com.welrevan.wyt.aaakotlin.tools.Tools;
import com.welrevan.wyt.aaakotlin.tools.TrackTool;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.MerchandiseListAdapter;
import com.welrevan.wyt.adapter.main.BannerAdapter;
import com.welrevan.wyt.adapter.main.CustWantListAdapter;
import com.welrevan.wyt.adapter.main.GoOrderAdapter;
import com.welrevan.wyt.adapter.main.GoTopAdapter;
import com.welrevan.wyt.adapter.main.MainListAdapter;
import com.welrevan.wyt.adapter.main.MenuAdapter;
import com.welrevan.wyt.adapter.main.MerScreentFilterAdapter;
import com.welrevan.wyt.adapter.main.MerScreentFilterViewModel;
import com.welrevan.wyt.adapter.main.MerTitleAdapter;
import com.welrevan.wyt.adapter.main.MyTaskBottomAdapter;
import com.welrevan.wyt.adapter.main.MyTaskListAdapter;
import com.welrevan.wyt.adapter.main.MyTaskTitleAdapter;
import com.welrevan.wyt.adapter.main.NoDataAdapter;
import com.welrevan.wyt.adapter.main.NoMoreAdapter;
import com.welrevan.wyt.adapter.main.SalesChanceAdapter;
import com.welrevan.wyt.adapter.main.SpaceAdapter;
import com.welrevan.wyt.animator.MainGoOrderSlideLeftAnimator;
import com.welrevan.wyt.animator.MainGoOrderSlideRightAnimator;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.BannerSourcesResult;
import com.welrevan.wyt.cgi.data.BranchResponseResult;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.data.MenuModel;
import com.welrevan.wyt.cgi.data.MainMenuResult;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.MerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.MobileCommerceTokenResult;
import com.welrevan.wyt.cgi.data.MyInformationResult;
import com.welrevan.wyt.cgi.data.ProductRenewResult;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.SalesChanceResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.constant.UmMobclickAgent;
import com.welrevan.wyt.databinding.FragmentMainVlayoutBinding;
import com.welrevan.wyt.entity.ShareUrlEntity;
import com.welrevan.wyt.event.MainGuideEvent;
import com.welrevan.wyt.event.MainTopAlphaEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.list.adapter.header.MainHeader;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;
import com.welrevan.wyt.utils.ShoppingCartUtils;
import com.welrevan.wyt.utils.ShowCaseUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UrlUtils;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;
import com.welrevan.wyt.utils.UserUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

/**
 * The adapters are built with this object as their listener, so every section's clicks and refresh
 * requests come back here. Adapters are created only while their field is null, so one instance
 * keeps its adapters across reInit calls that bring a new binding and activity.
 */
public class MainFrgVLayoutViewModel implements SimpleFragmentLifecycle, MenuAdapter.MenuJumpListener, BannerAdapter.BannerListener, SalesChanceAdapter.SalesChanceListener, MerTitleAdapter.MerTitleListener, MerScreentFilterAdapter.Listener, MerchandiseListAdapter.MerClickListener, NoMoreAdapter.NoMoreListener, NoDataAdapter.NoDataListener, SnapUpAdapter.Delegate, GoTopAdapter.GoTopListener, GoOrderAdapter.GoOrderListener, MyTaskTitleAdapter.MyTaskTitleSelListener {
    /**
     * These values key the recycle-pool caps set in initMainList. A cap only applies to items
     * whose view type equals one of these numbers, so every constant must stay distinct.
     */
    public static final int VIEWTYPE_SPACE = 999;
    public static final int VIEWTYPE_DATABOARD = 1;
    public static final int VIEWTYPE_MENU = 3;
    public static final int VIEWTYPE_BANNER = 5;
    public static final int VIEWTYPE_SALECHANCE = 7;
    public static final int VIEWTYPE_MERTITLE = 11;
    public static final int VIEWTYPE_SCREEN = 13;
    public static final int VIEWTYPE_SCREEN_FILTER = 15;
    public static final int VIEWTYPE_MERLIST = 17;
    public static final int VIEWTYPE_MERLISTITEM = 19;
    public static final int VIEWTYPE_CUSTWANTLIST = 21;
    public static final int VIEWTYPE_NOMORE = 23;
    public static final int VIEWTYPE_NODATA = 25;
    public static final int VIEWTYPE_GOTOP = 27;
    public static final int VIEWTYPE_PAGE = 29;
    public static final int VIEWTYPE_GOORDER = 31;
    public static final int VIEWTYPE_GOORDERBIG = 33;

    public static final int VIEWTYPE_snap_up = 16;
    public static final int VIEWTYPE_gong_gao_info = 18;

    public static final int VIEWTYPE_MYTAST_TITLE = 91;
    public static final int VIEWTYPE_MYTAST_LIST = 92;
    public static final int VIEWTYPE_MYTAST_ITEM = 93;
    public static final int VIEWTYPE_MYTAST_ITEM_MORE = 94;
    public static final int VIEWTYPE_MYTAST_BOTTOM = 95;

    /** 奖励积分 */
    public static final int VIEWTYPE_REWORDPOINTS_TITLE = 111;
    public static final int VIEWTYPE_REWORDPOINTS_LIST = 112;
    public static final int VIEWTYPE_REWORDPOINTS_ITEM= 113;
    public static final int VIEWTYPE_REWORDPOINTS_BOTTOM = 114;

    /**
     * The branch every request and navigation is scoped to. It is set from the saved local branch,
     * from a location match or from the first entry of storeList, and may stay null when the
     * account has no branches. A storeType of 1 marks a self-shipper branch.
     */
    public ObservableField<BranchModel> currBranch = new ObservableField<>();
    /**
     * The chosen customer. It is null until one is picked, and in that case requests send an empty
     * or null customer id and add-to-cart detours through customer search.
     */
    public ObservableField<CustomerSerachResult.DataBean.SalesManCustListBean> currCus = new ObservableField<>();
    public ObservableField<Boolean> isInner = new ObservableField<>(false);
    public ObservableField<Boolean> isOutter = new ObservableField<>(false);
    public ObservableField<Boolean> isPartner = new ObservableField<>(false);
    /**
     * Holds the negation of isInnerBindErpAccount, so it is true exactly when that check returns
     * false. refreshInnerAccountFlag compares it the same negated way.
     */
    public ObservableField<Boolean> isBindingErp = new ObservableField<>(false);
    public ObservableField<Boolean> isSelfShipper = new ObservableField<>(false);
    public ObservableField<Boolean> showCustWant = new ObservableField<>(false);
    /**
     * These visibility flags are observable so the bound layout updates when they are set. The
     * scroll listener and the toggleShowGoOrder helpers are what flip them.
     */
    public ObservableField<Boolean> showGoTop = new ObservableField<>(false);
    public ObservableField<Boolean> showPage = new ObservableField<>(false);
    public ObservableField<Boolean> showGoOrder = new ObservableField<>(false);
    public ObservableField<Boolean> showGoOrderBig = new ObservableField<>(false);
    /**
     * The page counter is kept as strings. currPos is the 1-based row under the top edge and
     * totalCount is the server's total. refreshData resets both to "0".
     */
    public ObservableField<String> currPos = new ObservableField<>();
    public ObservableField<String> totalCount = new ObservableField<>();
    public ObservableField<String> custWantCurrPos = new ObservableField<>();
    public ObservableField<String> custWantTotalCount = new ObservableField<>();

    /**
     * Set while a location is being taken for the my-customers flow. It makes the next location
     * callback call goMyCustomer instead of matching a branch.
     */
    boolean isMyCustLocation = false;
    /**
     * Set as soon as menus are requested. refreshBranchData and refreshBranchCust then skip
     * reloading them, while refreshAll and refreshInnerAccountFlag reload them regardless.
     */
    boolean isLoadSet = false;
    public List<BranchModel> storeList;

    /**
     * Created once and reused by every RecyclerView bound through reInit. It is also handed to
     * MyTaskListAdapter, so the caps set in initMainList apply there too.
     */
    RecyclerView.RecycledViewPool viewPool;

    private RxPermissions rxPermissions;
    private BaseMVVMActivity mContext;
    private FragmentMainVlayoutBinding mViewDataBinding;
    /**
     * The visible list height: flMain's height minus 88dp. It is measured once after the first
     * layout and stays 0 before that, so onShow's footer sizing needs that layout to have
     * happened.
     */
    int contentHeight;
    LocationManager lm;
    /**
     * The last scroll offset and first visible position, written by onScrolled. initMainList
     * reapplies them after reInit so the header colours match where the list was left.
     */
    int offset = 0;
    int firstVisible;
    /**
     * At most one programmatic scroll runs at a time. Every new flinger is preceded by stop() on
     * the old one, so two cannot fight over the list.
     */
    RecyclerViewFlinger flinger;
    /**
     * The order in which the init*Adapter methods add to this list is the vertical order of the
     * sections. getMerTitlePosition sums the item counts of the sections placed above the product
     * title, so a new section above it must be added there too.
     */
    List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    VirtualLayoutManager layoutManager;
    DelegateAdapter delegateAdapter;
    SpaceAdapter spaceAdapter;
    SnapUpAdapter snapUpAdapter;
    GongGaoInfoAdapter gongGaoInfoAdapter;
    MenuAdapter menuAdapter;
    BannerAdapter bannerAdapter;
    SalesChanceAdapter salesChanceAdapter;
    MyTaskTitleAdapter myTaskTitleAdapter;
    MyTaskListAdapter myTaskListAdapter;
    MyTaskBottomAdapter myTaskBottomAdapter;
    MerTitleAdapter merTitleAdapter;
    MerScreentFilterAdapter merScreenTitleFilterAdapter;
    MainListAdapter mainListAdapter;
    CustWantListAdapter custWantListAdapter;
    NoMoreAdapter noMoreAdapter;
    NoDataAdapter noDataAdapter;
    /**
     * Seeded with eight empty entries in init, so the four-column menu grid lays out two rows
     * before the server list replaces it in refreshSetData.
     */
    List<MenuModel> menuList = new ArrayList<>();
    /**
     * The product tapped for the cart before any customer was chosen. refreshCust(true) re-fetches
     * it for the new customer and adds it, and opening either search screen clears it.
     */
    MerchandiseModel clickItem;
    /**
     * A scroll to the product list is wanted. checkScrollLoadDone fires goMerList only when this
     * and all four loaded flags are true, and then clears it so the scroll happens once.
     */
    boolean isNeedScroll = false;
    boolean isXsyjLoaded = false;
    boolean isMerListLoaded = false;
    boolean isXsjhLoaded = false;
    boolean isWdrwLoaded = false;
    boolean isNeedUpdateSort = false;

    /**
     * shouldShowGuide defaults to false. showGuide62200 is true until the preference
     * hasShowGuide62200 has been stored.
     */
    boolean showGuide = false;
    boolean showGuide62200 = false;

    /**
     * Each request kind keeps its own handle. The close* helpers can then cancel the previous
     * request of that kind before a new one starts, and onDestroyed can cancel all of them.
     */
    Disposable custClueDisposable;
    Disposable custWantDisposable;
    Disposable myTaskDisposable;
    private Disposable mBranchDisposable, menuDisposable, noticeDisposable;
    Disposable mCategoryDisposable, mMerchandiseDisposable, mBannerDisposable, merchandiseSeckillAreaDispoasble;
    Disposable permissionsDisposable;
    private Disposable mMobileCommerceDisposable;

    /**
     * The last product page loaded. It is reset to 1 by refreshData and raised only when a later
     * page arrives, so a failed load-more asks for the same page again.
     */
    private int page;
    private int custWantPage;
    /**
     * hasData/hasMore describe the product list and the custWant pair describes the customer-want
     * list. refreshLoadmoreState and the page counter read whichever pair matches the current
     * mode.
     */
    boolean hasData;
    boolean hasMore;
    boolean custWantHasData;
    boolean custWantHasMore;

    /**
     * Shared by the location listener and the 5-second timeouts. Whichever side sets it first
     * handles the result, and the other then does nothing.
     */
    boolean isLocationBack = false;

    /**
     * Holds requests that have no dedicated field. It is cleared on destroy.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Registered in onStarted and unregistered in onPaused, so fixes that arrive while the screen
     * is paused are not delivered here.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (!isLocationBack) {
                isLocationBack = true;
                // Only GPS and network fix types count as a location. Any other type, or a null
                // location, takes the failure branches below.
                if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    // The coordinates and area code are cached for later use. goCusMap and
                    // goMyCustomer read this cache when no fresh fix is taken.
                    LocationUtils.getInstance().setLocationCache(new LatLng(location.getLatitude(), location.getLongitude()));
                    LocationUtils.getInstance().putLocationAdCode(location.getAdCode());
                    if (isMyCustLocation) {
                        goMyCustomer();
                    } else {
                        matchBrunch(location.getLatitude(), location.getLongitude());
                    }
                } else if (isMyCustLocation) {
                    goMyCustomer();
                } else {
                    setDefaultBranchData();
                }
            }
            // Location updates are stopped after every callback, even one ignored by the guard, so
            // each start yields at most one handled fix.
            LocationUtils.getInstance().stop();
        }
    };

    /**
     * Nothing is prepared here; init must run before any other method, because almost all of them
     * use the binding, the context or the adapters.
     */
    public MainFrgVLayoutViewModel() {

    }

    /**
     * The order of steps matters. The binding and context are stored first because initTotal
     * builds adapters with them, and initTotal must finish before initBranchInfo, whose
     * refreshBranchData writes to those adapters.
     */
    public void init(Activity context, FragmentMainVlayoutBinding viewDataBinding) {
        this.mViewDataBinding = viewDataBinding;
        // The activity must be a BaseMVVMActivity. Any other activity fails this cast, and the
        // loading animator methods used throughout come from that class.
        mContext = (BaseMVVMActivity) context;

        for (int i = 0; i < 8; i++) {
            MenuModel item = new MenuModel();
            menuList.add(item);
        }

        rxPermissions = new RxPermissions(mContext);

        if (CustomerRepository.getInstance().getCurrentCustomer() != null) {
            currCus.set(CustomerRepository.getInstance().getCurrentCustomer());
        }
        isInner.set(AccountRepository.getInstance().isNotExternalAccount());
        isOutter.set(AccountRepository.getInstance().isOutterAccount());
        isPartner.set(AccountRepository.getInstance().isPartnerAccount());
        // The flag is stored negated to match how refreshInnerAccountFlag and refreshCustWantState
        // read it.
        isBindingErp.set(!AccountRepository.getInstance().isInnerBindErpAccount());

        // Sets up pull-to-refresh and builds all section adapters. Branch loading below depends on
        // them already existing.
        initTotal();

        initBranchInfo();

        getNotice();

        // A one-shot listener that removes itself first, so its own padding change cannot
        // retrigger it. The 51dp bottom padding is posted so it is applied after the current
        // layout pass finishes.
        mViewDataBinding.custWantFiltersList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mViewDataBinding.custWantFiltersList.removeOnLayoutChangeListener(this);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mViewDataBinding.custWantFiltersList.setPadding(0, 0, 0, SizeUtils.dp2px(51));
                    }
                });
            }
        });

        showGuide = SPUtils.getInstance().getBoolean("shouldShowGuide", false);
        showGuide62200 = !SPUtils.getInstance().getBoolean("hasShowGuide62200", false);

        // The learning dialog is offered only when no guide is pending. This keeps it from opening
        // on top of a guide sequence.
        if (!showGuide && !showGuide62200) {
            initAccountSecurity();
        }

        // The full guide supersedes the later guide. That guide is marked as shown so it never
        // runs afterwards, and MainGuideEvent(true) tells listeners a guide is in progress.
        if (showGuide) {
            SPUtils.getInstance().put("hasShowGuide62200", true);
            showGuide62200 = false;
            RxBusManager.getInstance().post(new MainGuideEvent(true));
        }
        // Heights are read only after the first global layout, because before that getHeight()
        // returns 0. For example, a 1800px flMain at density 3 gives 1800 - 264 = 1536px, which is
        // pushed into the no-data and no-more footers.
        mViewDataBinding.flMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewDataBinding.flMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                contentHeight = mViewDataBinding.flMain.getHeight() - SizeUtils.dp2px(88);
                if (noDataAdapter != null) {
                    noDataAdapter.height = contentHeight;
                    noDataAdapter.notifyDataSetChanged();
                }
                if (noMoreAdapter != null) {
                    noMoreAdapter.contentHeight = contentHeight;
                }
            }
        });

    }

    public void initAccountSecurity() {
        checkLearningDialog();
    }

    public void checkLearningDialog() {
        // The request is added to compositeDisposable so destroying the screen drops a pending
        // response instead of opening a dialog on a dead activity.
        compositeDisposable.add(
                ApiTool.INSTANCE.getScienceAdvertise()
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe(result -> {
                            // The dialog is built only when the response carries a non-empty
                            // adImageUrl. A missing key or an empty string shows nothing.
                            if (result.data.get("adImageUrl") != null && !result.data.get("adImageUrl").isEmpty()) {
                                KTDialogTool.INSTANCE.buildLearningAlertDialog(mContext, result.data.get("adImageUrl")).show();
                            }
                        }, Throwable::printStackTrace)
        );
    }

    /**
     * Used when the fragment's view is recreated. The adapters survive, so initTotal simply
     * reattaches them to the new list. Branch data is not reloaded; only account flags, load-more
     * state and branch-dependent visibility are re-synced.
     */
    public void reInit(FragmentActivity context, FragmentMainVlayoutBinding mViewDataBinding) {

        this.mViewDataBinding = mViewDataBinding;
        this.mContext = (BaseMVVMActivity) context;

        initTotal();

        refreshInnerAccountFlag();

        refreshLoadmoreState();

        refreshUIForAccountAndBranch();
    }

    /**
     * The animator started here is stopped by whichever path ends the branch flow: no branches
     * here, a null branch in refreshBranchData, or the product request's doFinally.
     */
    private void initBranchInfo() {
        mContext.startAnimator(false, null);
        UserInfoModel content = AccountRepository.getInstance().getCurrentAccount();
        if (content != null) {
            storeList = content.branchList;
        }

        if (storeList != null && storeList.size() > 0) {
            // A saved branch is reused only if the account still lists its id. Otherwise location
            // decides, with setDefaultBranchData as the fallback.
            if (containLocalBranch(BranchForCgiUtils.getLocalBranch())) {
                currBranch.set(BranchForCgiUtils.getLocalBranch());
                refreshBranchData();
            } else {
                getLocation();
            }
        } else {
            mContext.stopAnimator();
        }
    }

    /**
     * Starts a one-shot location request that either the listener or the 5-second timeout
     * finishes. Its result feeds matchBrunch or setDefaultBranchData.
     */
    public void getLocation() {
        // Fall back to the default branch if no location arrives within 5 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timeout acts only if no fix has been handled yet, so a late fix and the
                // timeout never both load branch data.
                if (!isLocationBack) {
                    isLocationBack = true;
                    LocationUtils.getInstance().stop();
                    setDefaultBranchData();
                }
            }
        }, 5000);
        LocationUtils.getInstance().start();

    }

    /**
     * Cancels any pending match before sending a new one. The saved branch id and storeType go
     * along, as an empty id or null when none is saved, and the coordinates are sent as strings.
     */
    void matchBrunch(double lat, double lng) {
        closeBranch();
        this.mBranchDisposable = AccountRepository.getInstance().matchBranch(BranchForCgiUtils.getLocalBranch() != null ? BranchForCgiUtils.getLocalBranch().branchId : "", "" + lat, "" + lng, BranchForCgiUtils.getLocalBranch() != null ? BranchForCgiUtils.getLocalBranch().storeType : null)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(new Consumer<ResponseBaseResult<BranchResponseResult.DataBean>>() {
                    @Override
                    public void accept(ResponseBaseResult<BranchResponseResult.DataBean> result) throws Exception {
                        if (result != null && result.code == 1 && result.data != null) {
                            // The server's answer is adopted only if storeList holds a branch with
                            // both the same id and the same storeType. It is also saved locally so
                            // the next start skips location.
                            BranchModel bean = getMatchShipper(result.data.branchId, result.data.storeType);
                            if (bean != null) {
                                BranchForCgiUtils.putLocalBranch(bean);
                                currBranch.set(bean);
                            }
                        }
                        // This runs whether or not a match was found. If currBranch was just saved
                        // it is kept; otherwise the saved or first branch is used, and data then
                        // loads.
                        setDefaultBranchData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A failed match request falls back the same way, so the screen never
                        // waits on location matching.
                        setDefaultBranchData();
                    }
                });
    }

    /**
     * Example: with storeList [A, B] and a saved branch C that is not listed, currBranch becomes A
     * and A is saved. refreshBranchData runs even when storeList is empty; with currBranch then
     * null, it just stops the animator.
     */
    private void setDefaultBranchData() {
        BranchModel local = BranchForCgiUtils.getLocalBranch();
        if (storeList != null && storeList.size() > 0) {
            if (containLocalBranch(local)) {
                currBranch.set(local);
            } else {
                currBranch.set(storeList.get(0));
                BranchForCgiUtils.putLocalBranch(currBranch.get());
            }
        }
        refreshBranchData();
    }

    /**
     * Factory users never see the go-order buttons or the customer picker. For everyone else the
     * picker is hidden only when a saved branch exists and disables the main flow.
     */
    private void refreshUIForAccountAndBranch() {
        if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
            showGoOrder.set(false);
            showGoOrderBig.set(false);
        }
        if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
            mViewDataBinding.chooseCustWrap.setVisibility(View.GONE);
        } else {
            // When the saved branch reports disableMainFlow, the customer picker hides. goMerList
            // then opens the report page instead of scrolling.
            mViewDataBinding.chooseCustWrap.setVisibility(BranchForCgiUtils.getLocalBranch() != null && BranchForCgiUtils.getLocalBranch().disableMainFlow() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The single entry point after any branch choice. It syncs the self-shipper flag into the
     * adapters before loading, so rows bind with the right storeType. Menus load only for
     * self-shipper branches and only once, while banners and filters load for every branch.
     */
    private void refreshBranchData() {

        refreshUIForAccountAndBranch();

        if (currBranch.get() != null) {
            isSelfShipper.set(currBranch.get().storeType == 1);
            refreshSelfShipperFlag();

            if (isSelfShipper.get()) {
                initSalesPrize();
                if (!isLoadSet) {
                    refreshSetData();
                }
            }
            // Loads the filter labels; their response triggers refreshData, which fetches product
            // page 1. The flash-sale request also starts from here.
            initFilter();
            initBanner();
            refreshSalesChanceState();
            refreshMyTaskState();
            refreshCustWantState();
        } else {
            mContext.stopAnimator();
        }

    }

    /**
     * The sales-chance section is hidden by clearing its data, so it takes no space in the list.
     */
    private void refreshSalesChanceState() {
        salesChanceAdapter.isShow = false;
        salesChanceAdapter.setNewData(null);
    }

    /**
     * Clearing isLoaded before refreshMyTaskState marks the task section as needing a fresh load.
     */
    public void refrehTaskData() {
        myTaskTitleAdapter.isLoaded = false;
        refreshMyTaskState();
    }

    private void refreshMyTaskState() {
        myTaskTitleAdapter.isShow = false;
    }

    @Override
    public void selMyTaskTitle(int position) {
        if (myTaskListAdapter != null) {
            myTaskListAdapter.setCurrIndex(position);
        }
    }

    /**
     * The deferred scroll waits for every section above the list to finish loading. Scrolling
     * earlier would aim at a position that moves as those sections grow.
     */
    private void checkScrollLoadDone() {
        if (isNeedScroll && isXsyjLoaded && isMerListLoaded && isXsjhLoaded && isWdrwLoaded) {
            isNeedScroll = false;
            goMerList();
        }
    }

    /**
     * Matches on branchId alone, unlike getMatchShipper, which also compares storeType. A null
     * argument is never contained; callers check that storeList is non-empty first.
     */
    private boolean containLocalBranch(BranchModel local) {
        if (local != null) {
            for (BranchModel bean : storeList) {
                if (bean != null && bean.branchId != null && bean.branchId.equals(local.branchId)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Both the id and the storeType must match, so the same branch id under another store type is
     * not adopted.
     */
    private BranchModel getMatchShipper(String branchId, int storeType) {
        if (branchId != null) {
            for (BranchModel bean : storeList) {
                if (bean != null && branchId.equals(bean.branchId) && storeType == bean.storeType) {
                    return bean;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * isLoadSet is set before the response, so a failed request still counts as loaded for
     * refreshBranchData. Only refreshAll and refreshInnerAccountFlag retry it.
     */
    private void refreshSetData() {
        closeMenuDisposable();
        isLoadSet = true;
        menuDisposable = AccountRepository.getInstance().getMenus()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(new Consumer<ResponseBaseResult<MainMenuResult.DataBean>>() {
                    @Override
                    public void accept(ResponseBaseResult<MainMenuResult.DataBean> result) throws Exception {
                        if (result != null && result.code == 1 && result.data != null) {
                            // The server list replaces the eight placeholders entirely, so the
                            // grid shows however many entries the server returns.
                            menuList = result.data.menuList;
                            menuAdapter.setNewData(menuList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    private void initTotal() {
        initRefresh();
        initMainList();
    }

    /**
     * Load-more is ignored while the customer-want list is showing. Otherwise it asks for page +
     * 1; for example, after page 2 it requests 3.
     */
    private void initRefresh() {
        MainHeader header = new MainHeader(mContext);
        mViewDataBinding.refreshLayout.setRefreshHeader(header);
        mViewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshAll();
            }
        });
        mViewDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!merTitleAdapter.showCustWant) {
                    getMerList(page + 1);
                }
            }
        });
    }

    /**
     * Creates a new layout manager and DelegateAdapter for each RecyclerView but reuses the pool
     * and the adapter instances. A reInit therefore keeps the loaded section data.
     */
    private void initMainList() {
        layoutManager = new VirtualLayoutManager(mContext);
        mViewDataBinding.mainList.setLayoutManager(layoutManager);
        if (viewPool == null) {
            viewPool = new RecyclerView.RecycledViewPool();
            // The caps bound how many detached rows of each type are kept for reuse. The menu cap
            // of 8 covers the grid's two rows of four, and the product types keep up to 20.
            viewPool.setMaxRecycledViews(VIEWTYPE_SPACE, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_MENU, 8);
            viewPool.setMaxRecycledViews(VIEWTYPE_BANNER, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_SALECHANCE, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_MYTAST_TITLE, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_MYTAST_LIST, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_MYTAST_ITEM, 3);
            viewPool.setMaxRecycledViews(VIEWTYPE_MYTAST_ITEM_MORE, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_MYTAST_BOTTOM, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_REWORDPOINTS_TITLE, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_REWORDPOINTS_LIST, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_REWORDPOINTS_ITEM, 10);
            viewPool.setMaxRecycledViews(VIEWTYPE_REWORDPOINTS_BOTTOM, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_MERTITLE, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_SCREEN, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_SCREEN_FILTER, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_snap_up, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_gong_gao_info, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_MERLIST, 20);
            viewPool.setMaxRecycledViews(VIEWTYPE_MERLISTITEM, 20);
            viewPool.setMaxRecycledViews(VIEWTYPE_CUSTWANTLIST, 20);
            viewPool.setMaxRecycledViews(VIEWTYPE_GOTOP, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_PAGE, 1);
            viewPool.setMaxRecycledViews(VIEWTYPE_GOORDER, 1);
        }
        mViewDataBinding.mainList.setRecycledViewPool(viewPool);

        // Passing true keeps each sub-adapter's own item view types instead of renumbering them
        // per adapter. That is what lets the pool caps keyed by the VIEWTYPE constants line up.
        delegateAdapter = new DelegateAdapter(layoutManager, true);

        mViewDataBinding.mainList.setAdapter(delegateAdapter);

        // The call order here sets the section order on screen, since each init adds its adapter
        // to the list only on first creation.
        initSpaceAdapter();
        initGongGaoInfoAdapter();
        initMenuAdapter();
        initSnapUpAdapter();
        initBannerAdapter();
        initSalesChanceAdapter();
        initMyTaskAdapter();
        initMerTitleAdapter();
        initMerScreenTitleFilterAdapter();
        initMerListAdapter();
        initCustWantListAdapter();
        initNomoreAdapter();
        initNoDataAdapter();

        delegateAdapter.setAdapters(adapters);

        // The same listener instance is added to each new RecyclerView, so scroll state keeps
        // flowing into the shared fields.
        mViewDataBinding.mainList.addOnScrollListener(onScrollListener);

        // Reapplies the saved offset and header colours, so a recreated view does not flash the
        // top-of-list colours while scrolled.
        mViewDataBinding.mainList.offsetTopAndBottom(offset);
        offsetChangeTopBg(offset, firstVisible);
    }

    private void initSpaceAdapter() {
        if (spaceAdapter == null) {
            LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
            spaceAdapter = new SpaceAdapter(mContext, linearLayoutHelper);
            adapters.add(spaceAdapter);
        }
    }

    /**
     * Four columns with 8dp side margins and a white background. Auto-expand is off so a short
     * last row keeps cell width instead of stretching.
     */
    private void initMenuAdapter() {
        if (menuAdapter == null) {
            GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(4);
            gridLayoutHelper.setMargin(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), 0);
            gridLayoutHelper.setAutoExpand(false);
            gridLayoutHelper.setBgColor(Color.WHITE);
            menuAdapter = new MenuAdapter(mContext, gridLayoutHelper, menuList, MainFrgVLayoutViewModel.this);
            adapters.add(menuAdapter);
        }
    }

    private void initBannerAdapter() {
        if (bannerAdapter == null) {
            LinearLayoutHelper bannerLayoutHelper = new LinearLayoutHelper();
            bannerAdapter = new BannerAdapter(mContext, bannerLayoutHelper, new ArrayList<BannerSourcesResult.BannerBean>(), this);
            adapters.add(bannerAdapter);
        } else {
            // On later passes the existing banner adapter is reset through reInit rather than
            // rebuilt, keeping its data.
            bannerAdapter.reInit();
        }
    }

    private void initSnapUpAdapter() {
        if (snapUpAdapter == null) {
            snapUpAdapter = new SnapUpAdapter(this);
            adapters.add(snapUpAdapter);
        }
    }

    private void initGongGaoInfoAdapter() {
        if (gongGaoInfoAdapter == null) {
            gongGaoInfoAdapter = new GongGaoInfoAdapter();
            adapters.add(gongGaoInfoAdapter);
        }
    }


    private void initSalesChanceAdapter() {
        if (salesChanceAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            salesChanceAdapter = new SalesChanceAdapter(mContext, layoutHelper, this);
            adapters.add(salesChanceAdapter);
        }
    }

    private void initMyTaskAdapter() {
        if (myTaskTitleAdapter == null) {
            LinearLayoutHelper titleLayoutHelper = new LinearLayoutHelper();
            myTaskTitleAdapter = new MyTaskTitleAdapter(mContext, titleLayoutHelper, this);
            adapters.add(myTaskTitleAdapter);
        }
        if (myTaskListAdapter == null) {
            LinearLayoutHelper tabLayoutHelper = new LinearLayoutHelper();
            myTaskListAdapter = new MyTaskListAdapter(mContext, tabLayoutHelper, viewPool);
            adapters.add(myTaskListAdapter);
        }
        if (myTaskBottomAdapter == null) {
            LinearLayoutHelper bottomLayoutHelper = new LinearLayoutHelper();
            myTaskBottomAdapter = new MyTaskBottomAdapter(mContext, bottomLayoutHelper);
            adapters.add(myTaskBottomAdapter);
        }
    }

    private void initMerTitleAdapter() {
        if (merTitleAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            merTitleAdapter = new MerTitleAdapter(mContext, layoutHelper, this);
            merTitleAdapter.isOutter = isOutter.get();
            // The customer-want tip is offered until the preference hasShowMainCustWantTip has
            // been stored.
            merTitleAdapter.showCustWantTip = !SPUtils.getInstance().getBoolean("hasShowMainCustWantTip", false);
            adapters.add(merTitleAdapter);
        }
    }

    private void initMerScreenTitleFilterAdapter () {
        if (merScreenTitleFilterAdapter == null) {
            merScreenTitleFilterAdapter = new MerScreentFilterAdapter(this, mViewDataBinding);
            adapters.add(merScreenTitleFilterAdapter);
        } else {
            // The filter adapter holds a reference to the binding, so a recreated view must hand
            // it the new one.
            merScreenTitleFilterAdapter.reInit(mViewDataBinding);
        }
    }

    private void initMerListAdapter() {
        if (mainListAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            // With no branch yet, the list starts as storeType 1. refreshSelfShipperFlag corrects
            // it once a branch is chosen.
            mainListAdapter = new MainListAdapter(mContext, layoutHelper, this, currBranch.get() == null ? 1 : currBranch.get().storeType);
            adapters.add(mainListAdapter);
        }
    }

    private void initCustWantListAdapter() {
        if (custWantListAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            custWantListAdapter = new CustWantListAdapter(mContext, layoutHelper, this);
            adapters.add(custWantListAdapter);
        }
    }

    private void initNomoreAdapter() {
        if (noMoreAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            noMoreAdapter = new NoMoreAdapter(mContext, layoutHelper, this);
            adapters.add(noMoreAdapter);
        }
    }

    private void initNoDataAdapter() {
        if (noDataAdapter == null) {
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            noDataAdapter = new NoDataAdapter(mContext, layoutHelper, this);
            adapters.add(noDataAdapter);
        }
    }

    public void toggleBranch() {
        // Opens branch selection with source 2. refreshStore picks up whatever branch that screen
        // saves.
        ARouter.getInstance().build("/activity/ChooseTeamStore").withTransition(R.anim.activity_top_enter, R.anim.activity_hold).withInt("source", 2).navigation(mContext);
    }

    public void toCapture() {
        ARouter.getInstance().build("/activity/capture").navigation();
        UMengTrackingTool.getInstance().pushGoScan();
    }

    public void goSearchMer() {
        UmMobclickAgent.onEvent("MerSearch");
        // The current customer id is passed when one is chosen. Any pending add-to-cart product is
        // dropped, because the user moved on.
        ARouter.getInstance().build("/activity/merchandiseSearch").withBoolean("isResult",false).withString("custId", currCus.get() == null ? null : currCus.get().custId).navigation();
        clickItem = null;
    }

    /**
     * When both location providers are off, the permission request is skipped. Otherwise the
     * permissions are requested, and customer search opens whether they are granted, denied or the
     * request fails, with the same tracking events in each path.
     */
    public void goSearchCus() {
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        boolean isGpsOpen = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位
        boolean isNetWorkOpen = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isGpsOpen && !isNetWorkOpen) {
            UmMobclickAgent.onEvent("selectUser");
            UmMobclickAgent.onEvent("Home_SearchCustomer", AccountRepository.getInstance().getAccountFlagParams());
            UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.MAIN_TOP);
                    ARouter.getInstance().build("/activity/searchCustomerNew").navigation();
                    clickItem = null;
        } else {
            permissionsDisposable = rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                 .subscribe(new Consumer<Boolean>() {
                     @Override
                     public void accept(Boolean b) throws Exception {
                         UmMobclickAgent.onEvent("selectUser");
                         UmMobclickAgent.onEvent("Home_SearchCustomer", AccountRepository.getInstance().getAccountFlagParams());
                         UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.MAIN_TOP);
                                 ARouter.getInstance().build("/activity/searchCustomerNew").navigation();
                                 clickItem = null;
                     }
                 }, new Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {
                         throwable.printStackTrace();
                         UmMobclickAgent.onEvent("selectUser");
                         UmMobclickAgent.onEvent("Home_SearchCustomer", AccountRepository.getInstance().getAccountFlagParams());
                         UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.MAIN_TOP);
                         ARouter.getInstance().build("/activity/searchCustomerNew").navigation();
                         clickItem = null;

                     }
                 });
        }
    }

    @Override
    public void jumpMenuUri(String uri, String title) {
        TrackTool.INSTANCE.track("金钢区", (map) -> {
            map.put("title", title);
            return null;
        });

        if (!StringUtils.isEmpty(uri)) {
            String path;
            // A "?" at index 0 is treated as absent, since only a positive index cuts the query.
            if (uri.indexOf("?") > 0) {
                path = uri.substring(uri.indexOf(":/") + 2, uri.indexOf("?"));
            } else {
                path = uri.substring(uri.indexOf(":/") + 2);
            }
            if ("/activity/newCustMap".equals(path)) {
                goCusMap();
            } else if ("/activity/productBonusPointsList".equals(path)) {
                goPzjl();
            } else if ("/activity/searchproductsofdistributionlist".equals(path)) {
                JumpTool.INSTANCE.jumpForItemUrl(uri, mContext);
            } else if ("/activity/myCustomers".equals(path) || "/activity/myCustomersByExternal".equals(path)) {
                // The path is remembered because goMyCustomer navigates to it later, after
                // location permission and a fix.
                myCustPath = path;
                checkMyCustomer();
            } else if ("/activity/openAccount".equals(path)) {
                // The account must have openAccountFlag 3; any other value shows an alert instead
                // of opening the page.
                if (AccountRepository.getInstance().getCurrentAccount().openAccountFlag != 3) {
                    DialogUtils.alert(mContext, "提示", "暂未开通在线开户权限，请联系电商管理员处理\n", "确定");
                } else {
                    ARouter.getInstance().build("/activity/openAccount").navigation(mContext);
                }
            } else if ("/activity/weekPlan".equals(path)) {
                if (AccountRepository.getInstance().getCurrentAccount().haveVisistOrganization) {
                    ARouter.getInstance().build("/activity/weekPlan").navigation(mContext);
                } else {
                    DialogUtils.alert(mContext, "提示", "抱歉，账号未完整设置功能权限，请联系电商管理员进行处理\n", "确定");
                }
            } else if ("/activity/top100".equals(path)) {
                goTop100();
            } else {
                // Webview menus titled with these two names, or with a mobile-commerce URL, are
                // intercepted. Mobile commerce first needs a token, so those URIs must not reach
                // the generic intent below.
                if ("/activity/webview".equals(path)) {
                    if ("业绩报表".equals(title)) {
                        JumpTool.jumpToYeJiBaoBiao(uri, mContext);
                        return;
                    } else if ("移动商务".equals(title)) {
                        GoToMobileCommerce(uri);
                        return;
                    } else if (UrlUtils.isMobileCommerceUrl(uri)) {
                        GoToMobileCommerce(uri);
                        return;
                    }
                }
                // The implicit intent is limited to the app's own package, so only this app's
                // activities can handle the menu URI.
                Intent intent = new Intent();
                intent.setData(Uri.parse(uri));
                intent.setPackage("com.welrevan.wyt");
                mContext.startActivity(intent);
            }

        }
    }

    /**
     * With providers off, the map opens only if a cached location exists. With providers on, a
     * granted permission opens it directly, while a denial or an error falls back to the cache
     * check.
     */
    public void goCusMap() {
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        boolean isGpsOpen = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位
        boolean  isNetWorkOpen = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (!isGpsOpen && !isNetWorkOpen) {
            if (LocationUtils.getInstance().getLocationCache() != null) {
                ARouter.getInstance().build("/activity/newCustMap").navigation();
            } else {
                showNoLocationDialog();
            }
        } else {
            permissionsDisposable = rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                 .subscribe(new Consumer<Boolean>() {
                     @Override
                     public void accept(Boolean b) throws Exception {
                         if (b) {

                             ARouter.getInstance().build("/activity/newCustMap").navigation();
                         }
                         else if (LocationUtils.getInstance().getLocationCache() != null) {
                             ARouter.getInstance().build("/activity/newCustMap").navigation();
                         } else {
                             showNoLocationDialog();
                         }
                     }
                 }, new Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {
                         throwable.printStackTrace();
                         if (LocationUtils.getInstance().getLocationCache() != null) {
                            ARouter.getInstance().build("/activity/newCustMap").navigation();
                         } else {
                            showNoLocationDialog();
                         }
                     }
                 });
        }
    }

    private void showNoLocationDialog() {
        DialogUtils.alert(mContext, "定位服务未开启", "请在系统设置中开启定位服务", "确定");
    }

    /**
     * Accounts for which isInnerBindErpAccount is true get the binding alert instead of the page;
     * goTop100 and GoToMobileCommerce apply the same rule.
     */
    public void goPzjl() {
        if (AccountRepository.getInstance().isInnerBindErpAccount()) {
            openErpBindingAlert();
        } else {
            ARouter.getInstance().build("/activity/productBonusPointsList").navigation();
        }
    }

    private void openErpBindingAlert() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.type = 1;
        params.title = "提示";
        params.content = "您还未绑定ERP系统账号，或绑定的账号已失效";
        params.negative = "取消";
        params.positive = "去绑定";
        // Only the positive button navigates, to the binding page; cancelling just closes the
        // dialog.
        params.globalListener = new SimpleDialogClickListener() {
            @Override
            public void clickNormalPositive() {
                ARouter.getInstance().build("/activity/BindingErpAccount").navigation();
            }
        };
        DialogUtils.openDialog(mContext, params);
    }

    String myCustPath;

    /**
     * Like goCusMap, except a granted permission first takes a fresh fix through
     * getMyCustomerLocation. A denial uses the cached location if any.
     */
    public void checkMyCustomer() {
        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        boolean isGpsOpen = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        //网络定位
        boolean isNetWorkOpen = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (!isGpsOpen && !isNetWorkOpen) {
            if (LocationUtils.getInstance().getLocationCache() != null) {
                goMyCustomer();
            } else {
                showNoLocationDialog();
            }
        } else {
            permissionsDisposable = rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                 .subscribe(new Consumer<Boolean>() {
                     @Override
                     public void accept(Boolean b) throws Exception {
                         if (b) {
                             getMyCustomerLocation();
                         } else if (LocationUtils.getInstance().getLocationCache() != null) {
                             goMyCustomer();
                         } else {
                             showNoLocationDialog();
                         }
                     }
                 }, new Consumer<Throwable>() {
                     @Override
                     public void accept(Throwable throwable) throws Exception {
                         throwable.printStackTrace();
                         if (LocationUtils.getInstance().getLocationCache() != null) {
                             goMyCustomer();
                         } else {
                             showNoLocationDialog();
                         }

                     }
                 });
        }
    }

    /**
     * isLocationBack is reset so the listener accepts the next fix, and isMyCustLocation routes
     * that fix to goMyCustomer. If no fix comes within 5 seconds, the timeout calls goMyCustomer
     * with whatever is cached.
     */
    public void getMyCustomerLocation() {
        isMyCustLocation = true;
        isLocationBack = false;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLocationBack) {
                    isLocationBack = true;
                    isMyCustLocation = false;
                    LocationUtils.getInstance().stop();
                    goMyCustomer();
                }
            }
        }, 5000);
        mContext.startAnimator(false, null);
        LocationUtils.getInstance().start();
    }

    /**
     * Ends the location wait. Navigation needs both a remembered path and a cached location, which
     * is passed as string centre coordinates with pageType 1. Without a cache only the toast
     * shows.
     */
    public void goMyCustomer() {
        mContext.stopAnimator();
        isMyCustLocation = false;
        if (LocationUtils.getInstance().getLocationCache() == null) {
            ToastUtils.showShort("无定位信息");
        }
        if (!StringUtils.isEmpty(myCustPath) && LocationUtils.getInstance().getLocationCache() != null) {
            ISearchCustomersQuery.QueryParams params = new ISearchCustomersQuery.QueryParams();
            params.centerLat = "" + LocationUtils.getInstance().getLocationCache().latitude;
            params.centerLng = "" + LocationUtils.getInstance().getLocationCache().longitude;
            ARouter.getInstance().build(myCustPath)
                    .withInt("pageType", 1)
                    .withString("areaName", null)
                    .withParcelable("params", params)
                    .navigation();
        }
    }

    public void goTop100() {
        if (AccountRepository.getInstance().isInnerBindErpAccount()) {
            openErpBindingAlert();
        } else {
            ARouter.getInstance().build("/activity/top100").navigation();
        }
    }


    /**
     * Requests a token and opens the URL in the app with the token appended as the
     * mobileCommerceToken query parameter, after any existing parameters. A pending token request
     * is cancelled first, and both outcomes stop the animator.
     */
    private void GoToMobileCommerce(String url) {
        if (!AccountRepository.getInstance().isInnerBindErpAccount()) {
            closeMobileCommerce();
            mContext.startAnimator(false, "");
            mMobileCommerceDisposable = AccountRepository.getInstance().getMobileCommerceToken()
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(new Consumer<ResponseBaseResult<MobileCommerceTokenResult.DataBean>>() {
                        @Override
                        public void accept(ResponseBaseResult<MobileCommerceTokenResult.DataBean> result) throws Exception {
                            mContext.stopAnimator();
                            // Two levels of failure: a non-1 code shows the response msg, while a
                            // code-1 answer whose success is false shows data.message.
                            if (result.code == 1) {
                                if (result.data.success) {
                                    Uri uri = Uri.parse(url)
                                            .buildUpon()
                                            .appendQueryParameter("mobileCommerceToken", result.data.token)
                                            .build();
                                    Intent intent = new Intent();
                                    intent.setData(uri);
                                    intent.setPackage("com.welrevan.wyt");
                                    mContext.startActivity(intent);

                                } else {
                                    ToastUtils.showShort(result.data.message);
                                }
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            mContext.stopAnimator();
                        }
                    });
        } else {
            openErpBindingAlert();
        }
    }

    @Override
    public void onBannerClick(BannerSourcesResult.BannerBean item) {
        if (item != null) {
            // Types "1" and "2" open the webview with a share entity, "3" opens the live list and
            // "4" the live list with b2blive set. Any other type is ignored. Every case reads
            // currBranch, so it must be set.
            switch (item.activityType) {
                case "1":
                case "2":
                    if (!StringUtils.isEmpty(item.activityUrl)) {
                        ShareUrlEntity entity = new ShareUrlEntity(item.title, item.activityUrl, R.drawable.lby);
                        ARouter.getInstance().build("/activity/webview").withString("title", item.title).withString("url", item.activityUrl).withString("TYPE", item.activityType).withString("activityId", item.activityId).withString("branchId", currBranch.get().branchId).withString("zhugeType", "banner分享").withSerializable("shareEntity", entity).navigation();
                    }
                    break;
                case "3"://直播
                    if (!StringUtils.isEmpty(item.slideConfigId)) {
                        ARouter.getInstance().build("/activity/LiveList").withString("id", item.slideConfigId).withString("branchId", currBranch.get().branchId).navigation();
                    }
                    break;
                case "4":
                    if (!StringUtils.isEmpty(item.slideConfigId)) {
                        ARouter.getInstance().build("/activity/LiveList").withString("id", item.slideConfigId).withString("branchId", currBranch.get().branchId).withBoolean("b2blive", true).navigation();
                    }
                    break;
            }
        }
    }

    @Override
    public void goCustClue(int source) {
        UMengTrackingTool.getInstance().pushCustomerCluePageCode(source);
        ARouter.getInstance().build("/activity/SalesChancesList").navigation(mContext);

    }


    /**
     * Unparseable coordinates leave the model's defaults because the exception is swallowed, while
     * the raw strings are still passed as extras.
     */
    @Override
    public void goCustDetail(SalesChanceResult.SalesChanceCust item, int position) {

        CustomerModel custInfo = new CustomerModel();
        custInfo.custName = item.custName;
        custInfo.supCustId = item.supCustId;
        custInfo.danwNm = item.danwNm;
        try {
            custInfo.lat = Double.valueOf(item.centerLat);
            custInfo.lng = Double.valueOf(item.centerLng);
        } catch (Exception e) {
        }

        String text = "";
        int childIndex = 0;
        int index = 0;
        // Each clue type maps to a label and tab indices for the detail page. Example: type 2
        // gives childIndex 0 and index 1. An unknown type leaves an empty label and both indices
        // 0.
        switch (item.custClueType) {
        case 1:
            text = "加购未下单";
            childIndex = 6;
            index = 3;
            break;
        case 2:
            text = "超周期未采购";
            childIndex = 0;// 超周期
            index = 1;
            break;
        case 3:
            text = "登记缺货";
            childIndex = 3;
            index = 3;
            break;
        case 4:
            text = "浏览未下单";
            childIndex = 4;
            index = 3;
            break;
        case 5:
            text = "到货未下单";
            childIndex = 3;
            index = 3;
            break;
        }
        // position is zero-based, so +1 reports a 1-based rank.
        UMengTrackingTool.getInstance().pushCustomerClueCustomerClick(text, custInfo.custName, item.custId, custInfo.danwNm, (position + 1), "首页点击");
        ARouter
             .getInstance()
             .build("/activity/custMapDetail")
             .withInt("fromType", 3)
             .withBoolean("special_handle", true)
             .withBoolean("showAll", true)
             .withInt("childIndex", childIndex)
             .withInt("index", index)
             .withSerializable("source", UMengTrackingTool.SourceTag.OTHER)
             .withString("centerLat", item.centerLat)
             .withString("centerLng", item.centerLng)
             .withParcelable("cus", custInfo)
             .navigation();
    }

    @Override
    public void screenTop(boolean isNeedRefresh) {
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        // When the filter bar is not yet stuck and not the first visible row, the list is flung to
        // it and any refresh waits for the fling's callback. Otherwise it refreshes at once;
        // isNeedRefresh false only scrolls.
        if (!merScreenTitleFilterAdapter.getMLayoutHelper().isStickyNow() && layoutManager.findFirstVisibleItemPosition() != getStickPosition()) {
            if (flinger != null) {
                flinger.stop();
            }
            flinger = new RecyclerViewFlinger(mViewDataBinding.mainList, layoutManager, getStickPosition(), 0, true, new RecyclerViewFlinger.ScrollFinishedListener() {
                @Override
                public void onPostExecute(View view) {
                    if (isNeedRefresh) {
                        if (merScreenTitleFilterAdapter.getShowCustWant()) {
                            screenRefreshCustWant();
                        } else {
                            screenRefresh();
                        }
                    }
                }
            });
            flinger.run();
        } else if (isNeedRefresh) {
            if (merScreenTitleFilterAdapter.getShowCustWant()) {
                screenRefreshCustWant();
            } else {
                screenRefresh();
            }
        }
    }

    @Override
    public void screenRefresh() {
        // Jumps back to the filter bar when scrolled past it, so the reloaded results start right
        // below the filter.
        if (layoutManager.findFirstVisibleItemPosition() > getStickPosition()) {
            layoutManager.scrollToPosition(getStickPosition());
        }

        mContext.startAnimator(false, null);
        refreshData(true);
    }

    @Override
    public void screenRefreshCustWant() {
        if (layoutManager.findFirstVisibleItemPosition() > getStickPosition()) {
            layoutManager.scrollToPosition(getStickPosition());
        }

        mContext.startAnimator(false, null);
        refreshCustWantData();
    }

    @Override
    public void clickAddCart(MerchandiseModel item, View viewAddcart, boolean isInBatch, int itemPosition) {
        // Needs both a chosen-customer flag and a customer object. Otherwise the product is
        // remembered and customer search opens with a tip, and refreshCust(true) later adds it.
        if (UserUtils.hasChosenCustomer() && currCus.get() != null) {
            CartItem cartItem = buildCartItem(item);
            ShoppingCartUtils.addToShoppingCart(mContext, cartItem, false);
        } else {
            UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.MAIN_ADDCART);
            //当选择未选择用户时，记录当前用户选择的商品
            clickItem = item;
            ARouter.getInstance().build("/activity/searchCustomerNew").withBoolean("tip",true).navigation();
        }
    }

    @Override
    public void clickLimitMessage(MerchandiseModel item, View viewAddcart) {
    }

    @Override
    public void goDetail(MerchandiseModel item, boolean isInBatch, int itemPosition) {
        // Reads currBranch directly, so product rows can only be tapped once a branch is set; the
        // customer fields are passed as null when none is chosen.
        ARouter.getInstance().build("/activity/productDetail").withString("prodId", item.prodId).withString("prodNo", item.prodNo).withString("branchId", currBranch.get().branchId).withInt("storeType", currBranch.get().storeType).withString("cusId", currCus.get() == null ? null : currCus.get().custId).withString("custName", currCus.get() != null ? currCus.get().custName : null).withBoolean("addCart", true).withString("zhugeSource", "首页").navigation();
    }

    @Override
    public void clickMerchandise(SeckillModel item) {
        ARouter.getInstance().build("/activity/productDetail").withString("prodNo", item.getProdNo()).withString("branchId", currBranch.get().branchId).withInt("storeType", currBranch.get().storeType).withString("cusId", currCus.get() == null ? null : currCus.get().custId).withString("custName", currCus.get() != null ? currCus.get().custName : null).withBoolean("addCart", true).withString("zhugeSource", "首页").navigation();
    }




    @Override
    public void clickSnapUpLookAll(SeckillArea item) {
        // Opens the product list filtered to this area's activity id under activity type "MS",
        // scoped to the saved branch.
        ARouter.getInstance().build("/activity/merchandiseList")
                .withString("storeId", BranchForCgiUtils.getLocalBranchId())
                .withString("activityType", "MS")
                .withString("activityId", item.getSkillAreaActivityId())
                .navigation();
    }

    @Override
    public void clickAddQhl(MerchandiseModel item) {
        if (UserUtils.hasChosenCustomer() && currCus.get() != null) {
            CartItem cartItem = buildCartItem(item);
            // Same flow as clickAddCart, but uses the out-of-stock cart path.
            ShoppingCartUtils.addToShoppingCartIfOutOfStore(mContext, cartItem, false);
        } else {
            UMengTrackingTool.getInstance().pushChooseCustomerScene(UMengTrackingTool.CustSceneTag.MAIN_ADDCART);
            //当选择未选择用户时，记录当前用户选择的商品
            clickItem = item;
            ARouter.getInstance().build("/activity/searchCustomerNew").withBoolean("tip", true).navigation();
        }
    }

    private CartItem buildCartItem(MerchandiseModel item) {
        // Requires non-null currBranch and currCus. The callers check the customer before calling.
        return Tools.buildCartItemWith(item, currBranch.get().branchId, currBranch.get().storeType, currCus.get().custId);
    }


    @Override
    public void onShow() {
        // Posted so the rows have been measured before their heights are summed.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // When the filter is stuck and at least four rows past it, the list already fills
                // the screen, so the footer keeps its minimum 50dp.
                if (merScreenTitleFilterAdapter.getMLayoutHelper().isStickyNow() && layoutManager.findFirstVisibleItemPosition() >= getStickPosition() + 4) {
                    noMoreAdapter.height = SizeUtils.dp2px(50);
                    noMoreAdapter.isNeedSetHeight = true;
                    noMoreAdapter.notifyDataSetChanged();
                } else {
                    int mainHeight = 0;
                    for (int i = 0; i < layoutManager.getChildCount(); i++) {
                        if (layoutManager.getChildAt(i) instanceof RelativeLayout && layoutManager.getChildAt(i).getId() == R.id.rl_mer) {
                            mainHeight += layoutManager.getChildAt(i).getMeasuredHeight();
                        }
                    }
                    // The footer fills the space the product rows leave. Example: contentHeight
                    // 1536 with 800px of rows at density 3 gives 800 + 150 < 1536, so the footer
                    // becomes 736px; otherwise it is 50dp.
                    if (mainHeight + SizeUtils.dp2px(50) < contentHeight) {
                        noMoreAdapter.height = contentHeight - mainHeight;
                        noMoreAdapter.isNeedSetHeight = true;
                        noMoreAdapter.notifyDataSetChanged();
                    } else {
                        noMoreAdapter.height = SizeUtils.dp2px(50);
                        noMoreAdapter.isNeedSetHeight = true;
                        noMoreAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public void clickPage() {
    }

    @Override
    public void clickRefresh() {
        if (merTitleAdapter.showCustWant) {
            refreshCustWantData();
        } else {
            refreshData(false);
        }
    }

    @Override
    public void clickGoTop() {
        scrollTop(true);
    }

    @Override
    public void clickGoOrder() {
        goMerList();
    }

    private int getStickPosition() {
        // The filter bar's adapter position, which is also the sticky target. For instance, if the
        // sections above the title hold 15 items and the title holds 1, the result is 16.
        return getMerTitlePosition() + merTitleAdapter.getItemCount();
    }
    private int getScreenTitlePosition() {
        return getMerTitlePosition();
    }

    private int getMerTitlePosition() {
        // Sums the item counts of every section above the product title. A section added above the
        // title must be added to this sum, or every scroll target shifts.
        return spaceAdapter.getItemCount() +
                gongGaoInfoAdapter.getItemCount() +
                menuAdapter.getItemCount() +
                bannerAdapter.getItemCount() +
                salesChanceAdapter.getItemCount() +
                snapUpAdapter.getItemCount() +
                myTaskTitleAdapter.getItemCount() +
                myTaskListAdapter.getItemCount() +
                myTaskBottomAdapter.getItemCount();
    }

    private int getMerListPosition() {
        // With getFloatCount returning 0, this equals getStickPosition.
        return getStickPosition() + getFloatCount();
    }

    private int getFloatCount() {
        return 0;
    }


    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops past the title, the go-top button appears and the page counter
            // hides; the counter shows only while the list moves.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!showGoTop.get() && layoutManager.findFirstVisibleItemPosition() > getMerTitlePosition() - 1) {
                    showGoTop.set(true);
                }
                showPage.set(false);
            }
            // Dragging past the title shows the page counter, but only when the active list has
            // data. Go-top and the filter popup hide so they don't cover the list while it moves.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                if (layoutManager.findFirstVisibleItemPosition() > getMerTitlePosition() - 1) {
                    // && binds tighter than ||, so this reads as customer-want mode with its data,
                    // or product mode with its data.
                    if (!showPage.get() && (showCustWant.get() && custWantHasData || !showCustWant.get() && hasData)) {
                        showPage.set(true);
                    }
                } else {
                    showPage.set(false);
                }
                if (showGoTop.get()) {
                    showGoTop.set(false);
                }

                if (merScreenTitleFilterAdapter != null) {
                    merScreenTitleFilterAdapter.dismiss();
                }
            }
        }


        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            System.out.println("scroll offset " + offset);
            // The vlayout offset from the list start feeds offsetChangeTopBg below.
            offset = layoutManager.getOffsetToStart();
            firstVisible = layoutManager.findFirstVisibleItemPosition();
            if (firstVisible > getMerTitlePosition() - 1) {
                if (!showPage.get() && (showCustWant.get() && custWantHasData || !showCustWant.get() && hasData)) {
                    showPage.set(true);
                }
            } else {
                if (showPage.get()) {
                    showPage.set(false);
                }
            }
            if (showPage.get()) {
                if (showCustWant.get()) {
                    // The counter is the row offset from the list start, floored at 1. Example:
                    // firstVisible 20 and list position 16 show "4", and firstVisible 16 gives 0,
                    // shown as "1".
                    custWantCurrPos.set((firstVisible - getMerListPosition() < 1 ? 1 : firstVisible - getMerListPosition()) + "");
                } else {
                    currPos.set((firstVisible - getMerListPosition() < 1 ? 1 : firstVisible - getMerListPosition()) + "");
                }
            }
            // The small go-order button hides past the title and near the very top. It shows in
            // between and animates only at exactly position 2; deeper rows switch it without
            // animation.
            if (firstVisible > getMerTitlePosition() - 1) {
                toggleShowGoOrder(false, false);
            } else if (firstVisible < 2) {
                toggleShowGoOrder(false, true);
            } else {
                toggleShowGoOrder(true, firstVisible == 2);
            }

            // The large button is the opposite of the small one near the top: it shows only above
            // position 2, always animated.
            if (firstVisible < 2) {
                toggleShowGoOrderBig(true, true);
            } else {
                toggleShowGoOrderBig(false, true);
            }

            offsetChangeTopBg(offset, firstVisible);
        }
    };

    /**
     * Computes one alpha from the scroll offset and applies it to every paired dark/white header
     * view. Once a self-shipper list is past position 1, the offset is forced to the 25dp
     * threshold, so the header stays fully scrolled.
     */
    private void offsetChangeTopBg(int offset, int firstVisible) {
        int x = 0;
        if (isSelfShipper.get() && firstVisible > 1) {
            x = SizeUtils.dp2px(25);
        } else {
            x = offset;
        }
        int y = SizeUtils.dp2px(25);
        if (x > y) {
            mViewDataBinding.tvBranchname.setAlpha(1);
            mViewDataBinding.tvBranchnameWhite.setAlpha(0);
            mViewDataBinding.ivGoScan.setAlpha(1);
            mViewDataBinding.ivGoScanWhite.setAlpha(0);
            mViewDataBinding.tvSearchMer.setAlpha(1);
            mViewDataBinding.tvSearchMerWhite.setAlpha(0);
            mViewDataBinding.tvCusname.setAlpha(1);
            mViewDataBinding.tvCusnameWhite.setAlpha(0);
            mViewDataBinding.ivMainSwitchCus.setAlpha(1);
            mViewDataBinding.ivMainSwitchCusWhite.setAlpha(0);
            mViewDataBinding.ivBg.setAlpha(0);
        } else if (x > 0) {
            // Example at density 3: y = 75 and an offset of 30 give alpha (75 - 30) / 75 = 0.6.
            // The dark views then get 0.4, and the white views and the background get 0.6.
            float alpha = (y - x) / (float) y;
            mViewDataBinding.tvBranchname.setAlpha(1 - alpha);
            mViewDataBinding.tvBranchnameWhite.setAlpha(alpha);
            mViewDataBinding.ivGoScan.setAlpha(1 - alpha);
            mViewDataBinding.ivGoScanWhite.setAlpha(alpha);
            mViewDataBinding.tvSearchMer.setAlpha(1 - alpha);
            mViewDataBinding.tvSearchMerWhite.setAlpha(alpha);
            mViewDataBinding.tvCusname.setAlpha(1 - alpha);
            mViewDataBinding.tvCusnameWhite.setAlpha(alpha);
            mViewDataBinding.ivMainSwitchCus.setAlpha(1 - alpha);
            mViewDataBinding.ivMainSwitchCusWhite.setAlpha(alpha);
            mViewDataBinding.ivBg.setAlpha(alpha);
        } else {
            mViewDataBinding.tvBranchname.setAlpha(0);
            mViewDataBinding.tvBranchnameWhite.setAlpha(1);
            mViewDataBinding.ivGoScan.setAlpha(0);
            mViewDataBinding.ivGoScanWhite.setAlpha(1);
            mViewDataBinding.tvSearchMer.setAlpha(0);
            mViewDataBinding.tvSearchMerWhite.setAlpha(1);
            mViewDataBinding.tvCusname.setAlpha(0);
            mViewDataBinding.tvCusnameWhite.setAlpha(1);
            mViewDataBinding.ivMainSwitchCus.setAlpha(0);
            mViewDataBinding.ivMainSwitchCusWhite.setAlpha(1);
            mViewDataBinding.ivBg.setAlpha(1);
        }
        // Broadcasts the background alpha so other components can match the header's scroll state.
        RxBusManager.getInstance().post(new MainTopAlphaEvent(mViewDataBinding.ivBg.getAlpha()));
    }

    /**
     * Clears the list and counters and disables load-more until page 1 returns, so a stale page
     * cannot be appended. isScreenEvent is not read.
     */
    public void refreshData(boolean isScreenEvent) {
        if (!merTitleAdapter.showCustWant) {
            noDataAdapter.showLoading(false);
        }
        mainListAdapter.clearData();
        hasMore = false;
        hasData = false;
        totalCount.set("0");
        currPos.set("0");
        showPage.set(hasData);

        refreshLoadmoreState();

        page = 1;
        getMerList(1);
    }

    public void refreshCustWantData() {

    }

    public void getCustWantList(int page) {

    }

    public void goMerList() {
        UMengTrackingTool.getInstance().pushReportThePlan();
        // Branches that report disableMainFlow open the report page instead. getLocalBranch must
        // return a branch here.
        if (BranchForCgiUtils.getLocalBranch().disableMainFlow()) {
            clickShareReport();
        } else {
            if (flinger != null) {
                flinger.stop();
            }
            // Scrolls frame by frame to the product list start, which is where the filter bar
            // sits.
            flinger = new RecyclerViewFlinger(mViewDataBinding.mainList, layoutManager, getMerListPosition(), 0, null);
            flinger.run();
        }
    }

    public void clickShareReport() {
        ARouter.getInstance().build("/activity/reportOrderPage").navigation(mContext);
    }

    @Override
    public void toggleCustWant(final boolean showCustWant) {

    }

    public void initSalesPrize() {
    }

    void initCustWantFilter() {

    }

    public void getCategory() {

    }

    public void getSalesChanceData() {}

    void initFilter () {
        closeCategory();
        mCategoryDisposable = ApiTool.INSTANCE
                .getHomeLabel()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // Product page 1 is requested only after the labels arrive, because getMerList
                    // reads the selected sort and types from the filter's view model.
                    merScreenTitleFilterAdapter.config(mViewDataBinding, result.data.getSegmentList(), result.data.getZhuanquList(), result.data.getZhuanqu());
                    refreshData(false);
                }, throwable -> {
                    throwable.printStackTrace();
                    mContext.stopAnimator();
                    mViewDataBinding.refreshLayout.finishRefresh();
                });

        requestMerchandiseSeckillArea();
    }

    void requestMerchandiseSeckillArea () {
        if (merchandiseSeckillAreaDispoasble != null && !merchandiseSeckillAreaDispoasble.isDisposed()) {
            merchandiseSeckillAreaDispoasble.dispose();
        }
        // The previous flash-sale request is cancelled first. A failure configures the adapter
        // with null, leaving the empty case to it.
        merchandiseSeckillAreaDispoasble = ApiServiceInstance.getInstance().getMerchandiseSeckillArea(0, BranchForCgiUtils.getLocalBranchId(), currCus.get() == null ? null : currCus.get().custId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    snapUpAdapter.config(result.data);
                }, throwable -> {
                    throwable.printStackTrace();
                    snapUpAdapter.config(null);
                });
    }

    /**
     * Page size is fixed at 30 and the page number goes out as a string. The stock filter is sent
     * as "1" or "0", and a missing branch or customer as "". The previous request is cancelled
     * first.
     */
    public void getMerList(int page) {
        closeMerchandise();
        MerScreentFilterViewModel vm = merScreenTitleFilterAdapter.getVm();
        mMerchandiseDisposable = MerchandiseRepository.getInstance().searchMerchandise(
                currBranch.get() != null ? currBranch.get().branchId : "",
                "",
                currCus.get() == null ? "" : currCus.get().custId,
                vm.isInStock() ? "1" : "0",
                "0",
                "",
                "" + page,
                "30",
                "",
                vm.getSelectSort().getId(),
          null,vm.getSelectedMerTypeId(),
                vm.getSelectedTopicCategoryId(),
                null,
                null,
                null,
                0
        )
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally also runs when the request is disposed. Cancelling an old page
                        // through closeMerchandise therefore still ends its loading state and
                        // re-syncs load-more before the new request starts.
                        mContext.stopAnimator();
                        mViewDataBinding.refreshLayout.finishLoadMore();
                        mViewDataBinding.refreshLayout.finishRefresh();
                        if (!merTitleAdapter.showCustWant) {
                            noDataAdapter.showLoading = false;
                        }
                        refreshLoadmoreState();
                        // Only a product-mode load counts toward the deferred scroll, and
                        // checkScrollLoadDone then runs goMerList if the other sections are done.
                        if (!mainListAdapter.showCustWant) {
                            isMerListLoaded = true;
                            checkScrollLoadDone();
                        }
                    }
                })
                .subscribe(new Consumer<ResponseBaseResult<MerchandiseSearchResult.DataBean>>() {
                    @Override
                    public void accept(ResponseBaseResult<MerchandiseSearchResult.DataBean> result) throws Exception {
                        // Page 1 replaces the list and decides between data and empty state. A
                        // later page appends and raises page; for example, a loaded page 2 makes
                        // the next load-more ask for 3.
                        if (result != null && result.code == 1 && result.data != null && result.data.merchandiseList != null) {
                            if (page == 1) {
                                if (result.data.merchandiseList.size() > 0) {
                                    hasData = true;
                                    totalCount.set(result.data.totalSize + "");
                                    currPos.set("");
                                    noDataAdapter.showEmpty = false;

                                } else {
                                    noDataAdapter.showEmpty = true;
                                    hasData = false;
                                }
                                mainListAdapter.setNewData(result.data.merchandiseList);
                                updateSort(result.data.totalSize);
                            } else {
                                MainFrgVLayoutViewModel.this.page++;
                                mainListAdapter.addData(result.data.merchandiseList);
                            }
                            // The server's isCanGoNext decides whether load-more stays on after
                            // this page.
                            hasMore = result.data.isCanGoNext;
                        } else {
                            // A failed page 1 shows the empty state. A failed later page keeps the
                            // rows already shown and just turns load-more off.
                            if (result != null && result.code != 1 && result.msg != null) {
                                ToastUtils.showShort(result.msg);
                            }
                            if (page == 1) {
                                noDataAdapter.showEmpty = true;
                                hasData = false;
                            }
                            hasMore = false;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mContext.stopAnimator();
                        throwable.printStackTrace();
                        // A network error on page 1 shows the error state. A failed later page
                        // keeps both the list and hasMore as they were.
                        if (page == 1) {
                            noDataAdapter.showError = true;
                            hasData = false;
                        }
                    }
                });
    }

    private void updateSort(int totalSize) {
    }

    void refreshLoadmoreState() {
        // Load-more and auto-load-more follow the active list's hasMore. The footer shows only
        // when there is data and no more pages, for example hasMore false with hasData true.
        mViewDataBinding.refreshLayout.setEnableLoadMore(merTitleAdapter.showCustWant ? custWantHasMore : hasMore);
        mViewDataBinding.refreshLayout.setEnableAutoLoadMore(merTitleAdapter.showCustWant ? custWantHasMore : hasMore);
        noMoreAdapter.setShow(merTitleAdapter.showCustWant ? !custWantHasMore && custWantHasData : !hasMore && hasData);
        noMoreAdapter.notifyDataSetChanged();
        noDataAdapter.setShowCustWant(merTitleAdapter.showCustWant);
    }

    /**
     * Unlike refreshBranchData, this reloads menus every time for self-shipper branches. Products
     * reload through initFilter, and notices reload too.
     */
    public void refreshAll() {
        UmMobclickAgent.onEvent("Home_Refresh", AccountRepository.getInstance().getAccountFlagParams());
        if (isSelfShipper.get()) {
            initSalesPrize();
            refreshSetData();
            getSalesChanceData();
            myTaskTitleAdapter.isLoaded = false;
            refreshMyTaskState();
        }
        initBanner();

        initFilter();

        getNotice();
    }

    public void refreshStore() {
        BranchModel local = BranchForCgiUtils.getLocalBranch();
        // The screen reloads only when the saved branch differs from currBranch by id or
        // storeType, has a null id, or currBranch is null. Re-picking the same branch does
        // nothing.
        if ((local != null && (currBranch.get() == null || local.branchId == null || (local.branchId != null && !local.branchId.equals(currBranch.get().branchId)) || (local != null && local.storeType != currBranch.get().storeType)))) {
            currBranch.set(local);
            // A new branch drops the customer both here and in the repository, and resets filters,
            // since neither carries over between branches.
            currCus.set(null);
            CustomerRepository.getInstance().setCurrentCustomer(null);
            merScreenTitleFilterAdapter.resetFilter();
            scrollTop(false);
            mContext.startAnimator(false, null);
            refreshBranchData();
            refreshCustWantState();
        }
    }

    public void refreshCust(boolean isNeedTo) {
        CustomerSerachResult.DataBean.SalesManCustListBean cust = CustomerRepository.getInstance().getCurrentCustomer();
        currCus.set(cust);
        merScreenTitleFilterAdapter.resetFilter();
        // The other loaded flags are preset to true and only the product load stays pending. The
        // getMerList that initFilter triggers then scrolls to the list when done.
        if (currCus.get() != null) {
            isNeedUpdateSort = true;
            if (isSelfShipper.get()) {
                isNeedScroll = true;
                isXsyjLoaded = true;
                isMerListLoaded = false;
                isXsjhLoaded = true;
                isWdrwLoaded = true;
            }
        }
        // Posted so the animator starts after the current frame.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mContext.startAnimator(false, null);
            }
        });
        initSalesPrize();

        initFilter();
        refreshCustWantState();
        // A product tapped before choosing a customer is re-fetched for the new customer and added
        // to the cart. When clickItem is set, cust must be non-null, because its ids are read.
        // clickItem is cleared at once, before the response.
        if (isNeedTo) {
            if (clickItem != null) {
                MerchandiseRepository.getInstance().fetchProductRenewResult(cust.branchId, cust.custId, clickItem.prodNo).subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe(new Consumer<ResponseBaseResult<ProductRenewResult.DataBean>>() {
                            @Override
                            public void accept(ResponseBaseResult<ProductRenewResult.DataBean> result) throws Exception {
                                if (result.code == 1) {
                                    if (result.data.success) {
                                        if(result.data.product==null) return;
                                        CartItem cartItem = buildCartItem(result.data.product);
                                        // The out-of-stock path is used when there is no limit
                                        // message, sortType is empty or "1", and storageNumber is
                                        // 0 or less; anything else goes to the normal cart path.
                                        if (TextUtils.isEmpty(result.data.product.limitSaleMessage)
                                                && (TextUtils.isEmpty(result.data.product.sortType)
                                                || result.data.product.sortType.equals("1"))
                                                && Double.parseDouble(result.data.product.storageNumber) <= 0) {
                                            ShoppingCartUtils.addToShoppingCartIfOutOfStore(mContext, cartItem, false);
                                        } else {
                                            ShoppingCartUtils.addToShoppingCart(mContext, cartItem, false);
                                        }
                                    } else {
                                        ToastUtils.showShort(result.data.message);
                                    }
                                } else {
                                    ToastUtils.showShort(result.msg);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
                clickItem = null;
            }
        }
    }

    public void refreshBranchCust() {

        currBranch.set(BranchForCgiUtils.getLocalBranch());
        currCus.set(CustomerRepository.getInstance().getCurrentCustomer());
        // Reads storeType directly, so a local branch must be saved before this is called.
        isSelfShipper.set(currBranch.get().storeType == 1);
        refreshSelfShipperFlag();
        merScreenTitleFilterAdapter.resetFilter();
        // Here three loaded flags start false, so the deferred scroll waits until they are set
        // true along with the product load.
        if (currCus.get() != null) {
            isNeedUpdateSort = true;
            if (isSelfShipper.get()) {
                isNeedScroll = true;
                isXsyjLoaded = false;
                isMerListLoaded = false;
                isXsjhLoaded = false;
                isWdrwLoaded = true;
            }
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mContext.startAnimator(false, null);
            }
        });
        initSalesPrize();

        initFilter();
        initBanner();
        if (!isLoadSet) {
            refreshSetData();
        }
        refreshSalesChanceState();
        refreshCustWantState();
    }

    private void refreshSelfShipperFlag() {

        // Pushes the self-shipper flag into the menu, product and footer adapters and redraws
        // them. mainListAdapter reads currBranch's storeType, so a branch must be set.
        if (menuAdapter != null) {
            menuAdapter.isSelfShipper = isSelfShipper.get();
            menuAdapter.notifyDataSetChanged();
        }
        if (mainListAdapter != null) {
            mainListAdapter.setStoreType(currBranch.get().storeType);
        }

        if (noMoreAdapter != null) {
            noMoreAdapter.isSelfShipper = isSelfShipper.get();
            noMoreAdapter.notifyDataSetChanged();
        }
        // The go-order buttons exist only for self-shipper branches, so they are forced hidden
        // otherwise.
        if (!isSelfShipper.get()) {
            showGoOrder.set(false);
            showGoOrderBig.set(false);
        }

        if (isSelfShipper.get()) {
            mViewDataBinding.flRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            mViewDataBinding.flRoot.setBackgroundColor(mContext.getResources().getColor(R.color.main_bg));
        }
    }


    public void initBanner() {
        // Without a branch nothing is requested and the old banners stay. A response lacking a
        // banner list shows its msg and replaces the banners with an empty list.
        if (currBranch.get() != null) {
            closeBannerDisposable();
            mBannerDisposable = AccountRepository.getInstance().getBannerSources(currBranch.get().branchId, "" + currBranch.get().storeType).subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(new Consumer<ResponseBaseResult<BannerSourcesResult.DataBean>>() {
                        @Override
                        public void accept(ResponseBaseResult<BannerSourcesResult.DataBean> result) throws Exception {
                            if (result != null && result.data != null && result.data.bannerList != null) {
                                bannerAdapter.setNewData(result.data.bannerList);
                            } else {
                                if (result != null && result.msg != null) {
                                    ToastUtils.showShort(result.msg);
                                }
                                bannerAdapter.setNewData(new ArrayList<BannerSourcesResult.BannerBean>());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }
    }

    public void initBindState() {
        refreshSetData();
    }

    public void refreshInnerAccountFlag() {
        // Acts only when at least one account flag changed since it was last read, so calling it
        // on every reInit is cheap.
        if (isInner.get() != AccountRepository.getInstance().isNotExternalAccount() ||
                isOutter.get() != AccountRepository.getInstance().isOutterAccount() ||
                isPartner.get() != AccountRepository.getInstance().isPartnerAccount() ||
                isBindingErp.get() != !AccountRepository.getInstance().isInnerBindErpAccount()
        ) {
            isInner.set(AccountRepository.getInstance().isNotExternalAccount());
            isOutter.set(AccountRepository.getInstance().isOutterAccount());
            isPartner.set(AccountRepository.getInstance().isPartnerAccount());
            isBindingErp.set(!AccountRepository.getInstance().isInnerBindErpAccount());
            // An inner account whose isBindingErp flag is false loses customer-want in every
            // adapter. One with it set shows the customer-want title only for a self-shipper
            // branch with a chosen customer.
            if (isInner.get()) {
                if (!isBindingErp.get()) {
                    merTitleAdapter.showCustWantTitle = false;
                    merTitleAdapter.showCustWant = false;
                    mainListAdapter.showCustWant = false;
                    mainListAdapter.notifyDataSetChanged();
                    custWantListAdapter.showCustWant = false;
                    custWantListAdapter.notifyDataSetChanged();
                } else {
                    merTitleAdapter.showCustWantTitle = !isSelfShipper.get() || currCus.get() == null ? false : true;
                }
            } else {
                merTitleAdapter.showCustWantTitle = false;
                merTitleAdapter.showCustWant = false;
                toggleCustWant(false);
            }
            merTitleAdapter.notifyDataSetChanged();
            refreshCustWantState();
            refreshSalesChanceState();
            refreshMyTaskState();
            refreshSetData();
            initSalesPrize();
        }
    }

    private void refreshCustWantState() {
        // Customer-want needs all four: inner account, the isBindingErp flag, a self-shipper
        // branch and a chosen customer. Otherwise it is torn down, but only if the title is
        // currently shown.
        if (isInner.get() && isBindingErp.get() && isSelfShipper.get() && currCus.get() != null) {
            merTitleAdapter.showCustWantTitle = true;

            initCustWantFilter();

            refreshCustWantData();
        } else {
            if (merTitleAdapter.showCustWantTitle) {
                merTitleAdapter.showCustWantTitle = false;
                merTitleAdapter.showCustWant = false;
                toggleCustWant(false);
                initCustWantFilter();
            }
        }
        merTitleAdapter.notifyDataSetChanged();
    }

    public void scrollTop(boolean isEvent) {
        if (isEvent) {
            UMengTrackingTool.getInstance().pushBackTopButton();
        }
        // Jumps without animation and applies the top-state header colours for offset 0 directly.
        mViewDataBinding.mainList.scrollToPosition(0);
        offsetChangeTopBg(0, 0);
    }

    @Override
    public void onStarted() {
        LocationUtils.getInstance().registerListener(mListener);
    }

    @Override
    public void onPaused() {
        // Closes the filter popup and stops location, so no fix is handled while the screen is not
        // visible.
        merScreenTitleFilterAdapter.dismiss();
        LocationUtils.getInstance().unregisterListener(mListener);
        LocationUtils.getInstance().stop();
    }

    @Override
    public void onDestroyed() {
        closeBranch();
        closeMenuDisposable();
        closePanelDisposable();
        closePermissions();
        closeBannerDisposable();
        closeCustClueDisposable();
        closeMyTaskDisposable();
        closeCategory();
        closeMerchandise();
        closeMobileCommerce();
        if (noticeDisposable != null && !noticeDisposable.isDisposed()) {
            noticeDisposable.dispose();
        }
        if (merchandiseSeckillAreaDispoasble != null && !merchandiseSeckillAreaDispoasble.isDisposed()) {
            merchandiseSeckillAreaDispoasble.dispose();
        }
        // clear() disposes the held requests but leaves the container usable, so later requests
        // can still be added.
        compositeDisposable.clear();
    }

    private void closeBranch() {
        // Each close helper disposes only a live handle, so calling one when nothing is pending is
        // harmless.
        if (mBranchDisposable != null && !mBranchDisposable.isDisposed()) {
            mBranchDisposable.dispose();
        }
    }

    private void closePanelDisposable() {
    }

    private void closeSalesPrizeDisposable() {
    }

    private void closeMyTaskDisposable() {
        if (myTaskDisposable != null && !myTaskDisposable.isDisposed()) {
            myTaskDisposable.dispose();
        }
    }

    private void closeMenuDisposable() {
        if (menuDisposable != null && !menuDisposable.isDisposed()) {
            menuDisposable.dispose();
        }
    }

    private void closePermissions() {
        if (permissionsDisposable != null && !permissionsDisposable.isDisposed()) {
            permissionsDisposable.dispose();
        }
    }

    private void closeMobileCommerce() {
        if (mMobileCommerceDisposable != null && !mMobileCommerceDisposable.isDisposed()) {
            mMobileCommerceDisposable.dispose();
        }
    }

    private void closeBannerDisposable() {
        if (mBannerDisposable != null && !mBannerDisposable.isDisposed()) {
            mBannerDisposable.dispose();
        }
    }

    private void closeCustClueDisposable() {
        if (custClueDisposable != null && !custClueDisposable.isDisposed()) {
            custClueDisposable.dispose();
        }
    }

    private void closeCategory() {
        if (mCategoryDisposable != null && !mCategoryDisposable.isDisposed()) {
            mCategoryDisposable.dispose();
        }
    }

    private void closeMerchandise() {
        if (mMerchandiseDisposable != null && !mMerchandiseDisposable.isDisposed()) {
            mMerchandiseDisposable.dispose();
        }
    }

    private void closeCustWantDisposable() {
        if (custWantDisposable != null && !custWantDisposable.isDisposed()) {
            custWantDisposable.dispose();
        }
    }

    /**
     * Scrolls to an adapter position across frames. In the coarse phase it jumps two list heights
     * per frame toward the target until the target is visible. In the fine phase it smooth-scrolls
     * the target's top to offset each frame until that top stops moving, then calls the listener.
     */
    public static class RecyclerViewFlinger implements Runnable {
        private RecyclerView mRecyclerView;
        private LinearLayoutManager mLinearLayoutManager;
        private int targetPosition;
        private int offset;
        private ScrollFinishedListener mFinishedListener;
        private int step;
        /**
         * 1 scrolls down and -1 up. It is fixed at construction from the first visible position,
         * so later layout changes do not reverse it.
         */
        private int direction = 1;
        private int lastTop;
        /**
         * With isStick, the coarse phase also stops once the first visible row has passed the
         * target. A sticky target can then stay stuck while its real position is above the screen.
         */
        private boolean isStick;

        public RecyclerViewFlinger(final RecyclerView recyclerView, LinearLayoutManager layoutManager, int targetPosition, int offset, ScrollFinishedListener finishedListener) {
            this.mRecyclerView = recyclerView;
            this.mLinearLayoutManager = layoutManager;
            this.targetPosition = targetPosition;
            this.offset = offset;
            this.mFinishedListener = finishedListener;
            if (layoutManager != null) {
                direction = layoutManager.findFirstVisibleItemPosition() < targetPosition ? 1 : -1;
            }
            // Example: a 1500px tall list moves 3000px per coarse frame. An unmeasured list gives
            // 0, so the coarse phase would not move.
            step = mRecyclerView.getMeasuredHeight() * 2;
        }

        public RecyclerViewFlinger(final RecyclerView recyclerView, LinearLayoutManager layoutManager, int targetPosition, int offset, boolean isStick, ScrollFinishedListener finishedListener) {
            this.mRecyclerView = recyclerView;
            this.mLinearLayoutManager = layoutManager;
            this.targetPosition = targetPosition;
            this.offset = offset;
            this.mFinishedListener = finishedListener;
            if (layoutManager != null) {
                direction = layoutManager.findFirstVisibleItemPosition() < targetPosition ? 1 : -1;
            }
            step = mRecyclerView.getMeasuredHeight() * 2;
            this.isStick = isStick;
        }

        @Override
        public void run() {
            if (mRecyclerView != null) {
                int fistVisibleItemPostion = mLinearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPostion = mLinearLayoutManager.findLastVisibleItemPosition();
                // The coarse jump runs while the target is off screen, and in sticky mode only
                // while still above or at the first visible row.
                if (!(targetPosition >= fistVisibleItemPostion && targetPosition <= lastVisibleItemPostion) && (!isStick || fistVisibleItemPostion <= targetPosition)) {
                    mRecyclerView.smoothScrollBy(0, direction * step);
                    postOnAnimation();
                } else {
                    // If the target view cannot be found, the run ends without rescheduling and
                    // the listener is never called.
                    View target = mRecyclerView.getLayoutManager().findViewByPosition(targetPosition);
                    if (target != null) {
                        int x = target.getTop();
                        // y is the remaining distance. An offset of 0 aligns the target's top with
                        // the list's top.
                        int y = x - offset;
                        mRecyclerView.smoothScrollBy(0, y);
                        // Finished once the target stops moving between two frames
                        if (lastTop == x) {
                            // The listener gets the target view, which screenTop uses to start its
                            // refresh.
                            if (mFinishedListener != null) {
                                mFinishedListener.onPostExecute(target);
                            }
                        } else {
                            lastTop = x;
                            postOnAnimation();
                        }
                    }
                }
            }
        }

        public void postOnAnimation() {
            // After stop() the RecyclerView reference is null, so a queued frame cannot reschedule
            // itself.
            if (mRecyclerView == null) {
                return;
            }
            ViewCompat.postOnAnimation(mRecyclerView, this);
        }

        public void stop() {
            // Clearing the listener first means a frame already running cannot report completion.
            // Removing the callbacks and nulling the view make a stopped flinger inert, so each
            // scroll needs a new instance.
            mFinishedListener = null;
            if (mRecyclerView == null) {
                return;
            }
            mRecyclerView.removeCallbacks(this);
            mRecyclerView = null;
        }

        public interface ScrollFinishedListener {
            void onPostExecute(View view);
        }

    }

    private void toggleShowGoOrder(boolean show, boolean isJcFinalHeight) {
        // Factory users always get the button hidden, regardless of scroll.
        if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
            showGoOrder.set(false);
            return;
        }
        // Acts only on a real change for a self-shipper branch. While an animation runs, further
        // toggles are ignored, so a show and a hide cannot overlap.
        if (show != showGoOrder.get() && isSelfShipper.get()) {
            if (isJcFinalHeight) {
                if (!isGoOrderAnim) {
                    isGoOrderAnim = true;
                    if (show) {
                        // Showing sets the flag when the animation starts so the view is visible
                        // while sliding in. Hiding clears it at the end so the slide-out is seen.
                        YoYo.with(new MainGoOrderSlideRightAnimator()).onStart(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                showGoOrder.set(true);
                            }
                        }).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                isGoOrderAnim = false;
                            }
                        }).duration(300).playOn(mViewDataBinding.ivGoOrder);
                    } else {
                        YoYo.with(new MainGoOrderSlideLeftAnimator()).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                showGoOrder.set(false);
                                isGoOrderAnim = false;
                            }
                        }).duration(300).playOn(mViewDataBinding.ivGoOrder);
                    }
                }
            } else {
                // The un-animated path still respects a running animation, so it cannot override
                // one mid-way.
                if (!isGoOrderAnim) {
                    showGoOrder.set(show);
                }
            }
        }
    }


    /**
     * Guards for the two button animations; each is cleared in its animation's end callback.
     */
    private boolean isGoOrderAnim = false;
    private boolean isGoOrderBigAnim = false;

    /**
     * Works like toggleShowGoOrder with the library's slide-in and slide-out right techniques on
     * the large button.
     */
    private void toggleShowGoOrderBig(boolean show, boolean isJcFinalHeight) {
        if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
            showGoOrderBig.set(false);
            return;
        }
        if (show != showGoOrderBig.get() && isSelfShipper.get()) {
            if (isJcFinalHeight) {
                if (!isGoOrderBigAnim) {
                    isGoOrderBigAnim = true;
                    if (show) {
                        YoYo.with(Techniques.SlideInRight).onStart(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                showGoOrderBig.set(true);
                            }
                        }).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                isGoOrderBigAnim = false;
                            }
                        }).duration(300).playOn(mViewDataBinding.ivGoOrderBig);
                    } else {
                        YoYo.with(Techniques.SlideOutRight).onEnd(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                showGoOrderBig.set(false);
                                isGoOrderBigAnim = false;
                            }
                        }).duration(300).playOn(mViewDataBinding.ivGoOrderBig);
                    }
                }
            } else {
                if (!isGoOrderBigAnim) {
                    showGoOrderBig.set(show);
                }
            }
        }
    }

    private void initDataBoardAdapter () {
    }

    private void initMerScreenTitleAdapter () {}

    private void initRewardPointsAdapter () {}

    private void checkShowGuide62200() {
        if (showGuide62200) {
            doShowGuide62200();
        }
    }

    private void doShowGuide62200() {
        // Marked shown before anything is built, so the guide never repeats even when no tab
        // qualifies and nothing appears.
        showGuide62200 = false;
        SPUtils.getInstance().put("hasShowGuide62200", true);
        List<ShowCaseUtils.TipItem> list = new ArrayList<>();
        if (mContext instanceof MainActivity) {
            TabWidget tabWidget = ((MainActivity) mContext).findViewById(android.R.id.tabs);
            // Tips are added only for tabs that exist. Example: with three tabs only index 2
            // qualifies, so the sequence has one tip.
            if (tabWidget.getChildCount() > 2 && tabWidget.getChildTabViewAt(2) != null) {
                list.add(new ShowCaseUtils.TipItem(tabWidget.getChildTabViewAt(2), "团队发出的日报和拜访动态可以在这里浏览", ShowcaseTooltip.Position.TOP));
            }
        }
        if (mContext instanceof MainActivity) {
            TabWidget tabWidget = ((MainActivity) mContext).findViewById(android.R.id.tabs);
            if (tabWidget.getChildCount() > 3 && tabWidget.getChildTabViewAt(3) != null) {
                list.add(new ShowCaseUtils.TipItem(tabWidget.getChildTabViewAt(3), "分析统计类的功能移到这里了", ShowcaseTooltip.Position.TOP));
            }
        }

        // The start event goes out only when there is something to show. The end event fires when
        // the last tip in the list is dismissed.
        if (list.size() > 0) {
            RxBusManager.getInstance().post(new MainGuideEvent(true));
            // The current time makes the sequence key unique per call.
            ShowCaseUtils.startSequentialShowCase(mContext, list, "mainGuide62200" + System.currentTimeMillis(), new MaterialShowcaseSequence.OnSequenceItemDismissedListener() {
                @Override
                public void onDismiss(MaterialShowcaseView itemView, int position) {
                    if (position == list.size() - 1) {
                        RxBusManager.getInstance().post(new MainGuideEvent(false));
                    }
                }
            });
        }
    }

    private void startShowGuide() {
        // The preference is cleared first so the guide is not offered again on the next start.
        showGuide = false;
        SPUtils.getInstance().put("shouldShowGuide", false);
        List<ShowCaseUtils.TipItem> tips = new ArrayList<>();

        tips.add(new ShowCaseUtils.TipItem(mViewDataBinding.ivGoOrderBig, "替客户报计划，请先点击这里", ShowcaseTooltip.Position.TOP));
        // When this second tip appears, a fling to the filter bar is scheduled 100ms later so
        // product rows come into view for startShowGuide2.
        tips.add(new ShowCaseUtils.TipItem(mViewDataBinding.tvCusnameWhite, "然后选择需要报计划的客户", ShowcaseTooltip.Position.BOTTOM, new ShowcaseTooltip.ListenerDisplay() {
            @Override
            public void onDisplay(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (flinger != null) {
                            flinger.stop();
                        }
                        flinger = new RecyclerViewFlinger(mViewDataBinding.mainList, layoutManager, getScreenTitlePosition(), 0, null);
                        flinger.run();
                    }
                }, 100);
            }
        }));

        ShowCaseUtils.startMainSequentialShowCase(mContext, tips, "mainGuide1" + System.currentTimeMillis(), new ShowCaseUtils.TipListener() {
            @Override
            public void onShow(View view, int position) {

            }

        }, new ShowCaseUtils.TipListener() {
            @Override
            public void onShow(View view, int position) {
                // Part two starts when the tip at position 1 is reported, because it needs the
                // product rows that the fling brings into view.
                if (position == 1) {
                    startShowGuide2();
                }
            }

        }, true);
    }

    private void startShowGuide2() {
        List<ShowCaseUtils.TipItem> tips = new ArrayList<>();
        View target = null;
        // Uses the first visible product row's add-to-cart button as the tip target. If no row is
        // on screen or the button is hidden, it uses the search box.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            if (layoutManager.getChildAt(i) instanceof RelativeLayout && layoutManager.getChildAt(i).getId() == R.id.rl_mer) {
                target = layoutManager.getChildAt(i);
                break;
            }
        }
        if (target != null && target.findViewById(R.id.iv_mer_addcart) != null && target.findViewById(R.id.iv_mer_addcart).getVisibility() == View.VISIBLE) {
            tips.add(new ShowCaseUtils.TipItem(target.findViewById(R.id.iv_mer_addcart), "然后选择客户需要的品种", ShowcaseTooltip.Position.BOTTOM));
        } else {
            tips.add(new ShowCaseUtils.TipItem(mViewDataBinding.tvSearchMerWhite, "然后选择客户需要的品种", ShowcaseTooltip.Position.BOTTOM));
        }
        if (mContext instanceof MainActivity) {
            TabWidget tabWidget = ((MainActivity) mContext).findViewById(android.R.id.tabs);
            if (tabWidget.getChildCount() > 1 && tabWidget.getChildTabViewAt(1) != null) {
                tips.add(new ShowCaseUtils.TipItem(tabWidget.getChildTabViewAt(1), "最后，进入购物车提交客户需求", ShowcaseTooltip.Position.TOP));
            }
        }
        ShowCaseUtils.startMainSequentialShowCase(mContext, tips, "mainGuide2" + System.currentTimeMillis(), null, new ShowCaseUtils.TipListener() {
            @Override
            public void onShow(View view, int position) {
                // The guide end event is posted when the tip at position 1, the cart tab, is
                // reported.
                if (position == 1) {
                    RxBusManager.getInstance().post(new MainGuideEvent(false));
                }
            }

        }, false);
    }

    private void getMyTaskData() {}

    private void getNotice() {
        // Any pending notice request is cancelled first so an older response cannot overwrite a
        // newer one.
        if (noticeDisposable != null && !noticeDisposable.isDisposed()) {
            noticeDisposable.dispose();
        }
        noticeDisposable = AccountRepository.getInstance().getMyInformation().subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(new Consumer<ResponseBaseResult<MyInformationResult.DataBean>>() {
                    @Override
                    public void accept(ResponseBaseResult<MyInformationResult.DataBean> result) throws Exception {
                        if (result != null && result.code == 1 && result.data != null) {
                            gongGaoInfoAdapter.config(result.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // On error the notice section is configured with null, leaving the empty
                        // case to the adapter.
                        gongGaoInfoAdapter.config(null);
                    }
                });
    }
}
