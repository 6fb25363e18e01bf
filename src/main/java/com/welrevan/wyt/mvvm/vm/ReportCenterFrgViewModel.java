/*
 * Drives the report-center screen: it fills a non-scrolling RecyclerView with title and report
 * rows taken from the account repository, and routes each row tap to a screen, a web page or a
 * deep-link intent. The adapter's click handler decides per URL whether the ERP-binding dialog, a
 * visit-permission alert, a mobile-commerce token request or a location lookup must come first. A
 * location lookup ends in the customer search through the location callbacks inherited from the
 * base view model. The unread visit-message count is shared between init, the RxBus event and the
 * adapter's badge drawing.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MenuResponseResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.FragmentReportCenterBinding;
import com.welrevan.wyt.event.VisitMsgUnreadCountEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UrlUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表中心页面-视图层对象
 */
public class ReportCenterFrgViewModel extends BaseLocationViewModel implements SimpleFragmentLifecycle {

    /**
     * Item view types; the adapter constructor maps each one to its own row layout, and convert
     * switches on them to decide how a row is bound.
     */
    public static final int TYPE_ITEM = 1;

    public static final int TYPE_TITLE = 2;

    public static final int TYPE_BOTTOM = 3;

    /**
     * Divider rows use this type; convert has no case for it or for TYPE_BOTTOM, so those rows
     * show their layout exactly as inflated.
     */
    public static final int TYPE_DIVIDER = 99;

    /**
     * Hosting activity, used to inflate the empty view, run the loading animation, show dialogs
     * and start the deep-link intents.
     */
    private BaseMVVMActivity mActivity;

    private FragmentReportCenterBinding mViewDataBinding;

    /**
     * Created in initList; init must call initList before it sets the empty view or the data.
     */
    private ReportListAdapter mAdapter;

    /**
     * Placeholder shown instead of the list, set only for accounts where isOnlyThirdBranch is
     * true.
     */
    private View mEmptyView;

    /**
     * Unread visit-message count drawn as a badge on the visit_tabs row; it starts from
     * MainActivity's static value and is replaced by each VisitMsgUnreadCountEvent.
     */
    private int count = 0;

    private static final String s_prefix = "gongyingshang:/";

    /**
     * Must run before the fragment shows the list: it sets up the base view model, builds the
     * adapter and then either shows the empty view or loads the menu and subscribes to
     * unread-count updates.
     */
    public void init(BaseMVVMActivity context, FragmentReportCenterBinding viewDataBinding) {
        // The base init(context) runs first, before this class stores its own activity and
        // binding.
        init(context);
        this.mViewDataBinding = viewDataBinding;
        this.mActivity = context;
        //初始化拜访动态未读消息数
        count = MainActivity.visitMsgUnreadCount;

        // The empty view is inflated with a null parent, then its text and image are replaced with
        // the report-center versions.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view, null, false);
        TextView emptyViewTxt = mEmptyView.findViewById(R.id.empty_view_txt);
        emptyViewTxt.setText(R.string.empty_data_ywq);
        ImageView emptyViewImg = mEmptyView.findViewById(R.id.empty_view_img);
        emptyViewImg.setImageResource(R.drawable.empty_ywq);

        // Creates mAdapter, which both branches below depend on.
        initList();
        // For isOnlyThirdBranch accounts the method returns early, so no menu data is loaded and
        // no unread-count subscription is registered.
        if (AccountRepository.getInstance().isOnlyThirdBranch()) {
            mAdapter.setEmptyView(mEmptyView);
            return;
        }
        // The repository's report-center list already holds title and item entities, so the
        // adapter picks each row's layout from getItemType.
        mAdapter.setNewData(AccountRepository.getInstance().getReportCenterList());

        // Each event replaces count and redraws every row, because the badge is drawn in convert
        // and only the visit_tabs row reads count.
        RxBusManager.getInstance().registerEvent(VisitMsgUnreadCountEvent.class, event -> {
            if (event != null) {
                count = event.count;
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Scrolling is turned off in the layout manager, so the list does not handle vertical scroll
     * gestures itself.
     */
    private void initList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mViewDataBinding.rvList.setLayoutManager(linearLayoutManager);
        mAdapter = new ReportListAdapter(new ArrayList<>());
        mViewDataBinding.rvList.setAdapter(mAdapter);
    }

    /**
     * Called from actionAfterLocation once a position is known; it opens the customer list centred
     * on that point.
     */
    private void goToMyCustomers(LatLng latLng) {
        // Stops the activity's loading animation before the route is opened.
        mActivity.stopAnimator();

        ISearchCustomersQuery.QueryParams params = new ISearchCustomersQuery.QueryParams();
        // Coordinates are passed as strings built by concatenation, e.g. latitude 31.2 becomes
        // "31.2".
        params.centerLat = latLng.latitude + "";
        params.centerLng = latLng.longitude + "";

        // pageType 1 and a null areaName go along with the parcelable query, so the target screen
        // searches by centre point rather than by area.
        ARouter.getInstance().build("/activity/myCustomersByExternal")
                .withInt("pageType", 1)
                .withString("areaName",null)
                .withParcelable("params",params)
                .navigation();
    }

    /**
     * Location failure is ignored here, so a failed lookup simply leaves the user on this screen.
     */
    @Override
    protected void notObtainedLocation() {

    }

    /**
     * The location result is handed on to goToMyCustomers; the BDLocation details are not used.
     */
    @Override
    protected void actionAfterLocation(LatLng latLng, BDLocation bdLocation) {
        goToMyCustomers(latLng);
    }

    /**
     * Shared by every ERP-gated path: a two-button dialog whose positive button opens the ERP
     * account binding screen.
     */
    private void openErpBindingAlert() {
        DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
        dialogParams.type = 1;
        dialogParams.title = "提示";
        dialogParams.content = "您还未绑定ERP系统账号，或绑定的账号已失效";
        dialogParams.negative = "取消";
        dialogParams.positive = "去绑定";
        dialogParams.globalListener = new SimpleDialogClickListener() {
            @Override
            public void clickNormalPositive() {
                ARouter.getInstance().build("/activity/BindingErpAccount").navigation();
            }
        };
        DialogUtils.openDialog(mActivity,dialogParams);
    }

    /**
     * 跳转高管报表
     * @param url
     */
    private void goGgbb(String url) {
        // The page opens only when isInnerBindErpAccount returns false; otherwise the binding
        // dialog is shown instead.
        boolean bindErp = !AccountRepository.getInstance().isInnerBindErpAccount();
        if (bindErp) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent();
            intent.setData(uri);
            // Restricting the intent to this package makes only this app's activities able to
            // resolve the deep link.
            intent.setPackage("com.welrevan.wyt");
            mActivity.startActivity(intent);
        } else {
            openErpBindingAlert();
        }
    }

    /**
     * Holds the token request in flight so a second tap can cancel it before starting another.
     */
    private Disposable mMobileCommerceDisposable;

    /**
     * Same ERP gate as goGgbb, but before opening the page it fetches a mobile-commerce token and
     * appends it to the URL.
     */
    private void goToMobileCommerce(String url) {
        boolean bindErp = !AccountRepository.getInstance().isInnerBindErpAccount();
        if (bindErp) {
            // Any earlier token request is disposed first, so only the newest tap can open a page.
            closeMobileCommerce();
            // The loading animation runs until the request succeeds or fails; both callbacks stop
            // it.
            mActivity.startAnimator(false,"");
            // The request runs on the io scheduler and its result is delivered on the ui
            // scheduler, where toasts and startActivity can be called.
            mMobileCommerceDisposable = AccountRepository.getInstance().getMobileCommerceToken()
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(result -> {
                        mActivity.stopAnimator();
                        // Two levels of success are checked: code 1 means the call worked, and
                        // data.success means a token was issued; each failure shows its own
                        // message.
                        if (result.code == 1) {
                            if (result.data.success) {
                                Uri uri = Uri.parse(url);
                                // appendQueryParameter adds mobileCommerceToken to any existing
                                // query, e.g. a URL ending in "?TYPE=3" gets
                                // "&mobileCommerceToken=" plus the token added.
                                uri = uri.buildUpon()
                                        .appendQueryParameter("mobileCommerceToken", result.data.token)
                                        .build();
                                Intent intent = new Intent();
                                intent.setData(uri);
                                intent.setPackage("com.welrevan.wyt");
                                mActivity.startActivity(intent);
                            } else {
                                ToastUtils.showShort(result.data.message);
                            }
                        } else {
                            ToastUtils.showShort(result.msg);
                        }
                    }, throwable -> {
                        // On error only the stack trace is printed and the animation stopped; the
                        // user gets no toast.
                        throwable.printStackTrace();
                        mActivity.stopAnimator();
                    });
        } else {
            openErpBindingAlert();
        }
    }

    /**
     * Disposes only a live subscription, so it is harmless when nothing was ever requested or the
     * request already finished.
     */
    private void closeMobileCommerce() {
        if (mMobileCommerceDisposable != null && !mMobileCommerceDisposable.isDisposed()) {
            mMobileCommerceDisposable.dispose();
        }
    }

    /**
     * Inner class so that the click handlers can reach count and the view model's navigation
     * helpers.
     */
    public class ReportListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * Registers one layout per view type; a type not registered here would have no layout to
         * inflate.
         */
        public ReportListAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_TITLE, R.layout.item_report_title);
            addItemType(TYPE_ITEM, R.layout.item_report);
            addItemType(TYPE_DIVIDER, R.layout.report_center_divider);
            addItemType(TYPE_BOTTOM, R.layout.item_report_bottom);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // Binding is chosen by the holder's view type, so item must be the matching entity
            // class for the casts below to succeed.
            int type = helper.getItemViewType();
            switch (type) {
                case TYPE_ITEM:
                    MenuResponseResult.ChildrenBean itemCh = (MenuResponseResult.ChildrenBean) item;
                    helper.setText(R.id.tv_name, itemCh.text);
                    // The badge is hidden on every bind because holders are recycled; without this
                    // a holder reused from the visit_tabs row could show a stale count on another
                    // row.
                    helper.getView(R.id.tv_count).setVisibility(View.GONE);
                    // The icon starts as the default and is replaced only when the URL matches one
                    // of the cases exactly; a null URL keeps the default.
                    int res = R.drawable.icon_report_def;
                    if (itemCh.url != null) {
                        switch (itemCh.url) {
                            case "gongyingshang://activity/myCustomers":
                                res = R.drawable.wdkh_icon;
                                break;
                            case "gongyingshang://activity/myanalysis":
                                res = R.drawable.wdye_icon;
                                break;
                            case "gongyingshang://activity/top100":
                                res = R.drawable.icon_top100;
                                break;
                            case "gongyingshang://activity/myBonusPoints":
                                res = R.drawable.icon_wdjf;
                                break;
                            case "gongyingshang://activity/productBonusPointsList":
                                res = R.drawable.icon_pzjl;
                                break;
                            case "gongyingshang://activity/classify_visit_analysis":
                                res = R.drawable.flbf_icon;
                                break;
                            case "gongyingshang://activity/visit_analysis":
                                res = R.drawable.bffx_icon;
                                break;
                            case "gongyingshang://activity/visit_tabs":
                                if (count > 0) {
                                    helper.getView(R.id.tv_count).setVisibility(View.VISIBLE);
                                    // Counts over 99 are capped in the text, e.g. 150 shows "99+"
                                    // while 7 shows "7"; zero or negative hides the badge.
                                    helper.setText(R.id.tv_count, count > 99 ? "99+" : count + "");
                                } else {
                                    helper.getView(R.id.tv_count).setVisibility(View.GONE);
                                }
                                res = R.drawable.bfdt_icon;
                                break;
                            case "b2bStock":
                                res = R.drawable.kc_icon;
                                break;
                            case "b2bSupplierWeb":
                                res = R.drawable.icon_ptyy;
                                break;
                            case "b2bSupplierChannelSale":
                                res = R.drawable.pt_icon;
                                break;
                            case "b2bSupplierYearSale":
                                res = R.drawable.icon_ndxs;
                                break;
                            case "b2bSupplierProductSale":
                                res = R.drawable.icon_ppxx;
                                break;
                            case "b2bSupplierAreaSale":
                                res = R.drawable.icon_qyxx;
                                break;
                            case "b2bSupplierFlowSale":
                                res = R.drawable.icon_xsqd;
                                break;
                            default:
                                break;
                        }
                    }

                    helper.setImageResource(R.id.iv_icon, res);
                    // A new listener is set on every bind, so it always acts on the entity
                    // currently bound to this holder.
                    helper.getView(R.id.ll_report).setOnClickListener(v -> {
                        // Rows without a URL do nothing when tapped.
                        if (StringUtils.isEmpty(itemCh.url)) return;

                        // Here true means the ERP-binding dialog is required; some cases below
                        // clear it to skip that check before the shared launch at the end.
                        boolean bindErp = AccountRepository.getInstance().isInnerBindErpAccount();

                        // Web-view deep links are sorted by URL content: mobile-commerce pages,
                        // then TYPE=5, TYPE=6 and TYPE=61 query values, then the plain launch.
                        if (itemCh.url.startsWith("gongyingshang://activity/webview")) {
                            // Two specific item titles also record their own tracking event before
                            // the token flow starts.
                            if (UrlUtils.isMobileCommerceUrl(itemCh.url)) {
                                if ("我的应收".equals(itemCh.text)) {
                                    UMengTrackingTool.getInstance().pushBusinessMyReceivable();
                                }
                                if ("开票查询".equals(itemCh.text)) {
                                    UMengTrackingTool.getInstance().pushBusinessInvioceQuery();
                                }
                                goToMobileCommerce(itemCh.url);
                                return;
                            }
                            // TYPE=5 pages go through goGgbb and its ERP gate and stop here;
                            // TYPE=6 only records tracking and continues to the plain launch.
                            if (UrlUtils.isContainKeyValue(itemCh.url, "TYPE", "5")) {
                                UMengTrackingTool.getInstance().pushBusinessExecutiveReport();
                                goGgbb(itemCh.url);
                                return;
                            } else {
                                if (UrlUtils.isContainKeyValue(itemCh.url, "TYPE", "6")) {
                                    UMengTrackingTool.getInstance().pushBusinessSubordinatePerformanceReport();
                                }
                            }

                            // Only TYPE=61 among these web pages requires the ERP-binding check
                            // here.
                            if (UrlUtils.isContainKeyValue(itemCh.url, "TYPE", "61")) {
                                if (bindErp) {
                                    openErpBindingAlert();
                                    return;
                                }
                                UMengTrackingTool.getInstance().pushMissionStatistics();
                            }

                            // Launches the deep link through the adapter's context, limited to
                            // this app's package.
                            Uri uri = Uri.parse(itemCh.url);
                            Intent intent = new Intent();
                            intent.setData(uri);
                            intent.setPackage("com.welrevan.wyt");
                            mContext.startActivity(intent);
                        } else {
                            // Cases that return handle navigation themselves; cases that break
                            // fall through to the ERP check and deep-link launch after the switch.
                            switch (itemCh.url) {
                                case "gongyingshang://activity/visit_analysis":
                                    //拜访分析
                                    UMengTrackingTool.getInstance().pushBusinessVisitAnalysis();
                                    // Rows that need a visit organization stop here when
                                    // isHaveVisitOrganization shows its alert and returns false.
                                    if (!isHaveVisitOrganization()) {
                                        return;
                                    }

                                    // With no current account the role is 0, which matches no case
                                    // below, so the tap then does nothing.
                                    int roleType;
                                    if (AccountRepository.getInstance().mCurrentAccount != null) {
                                        roleType = AccountRepository.getInstance().mCurrentAccount.roleType;
                                    } else {
                                        roleType = 0;
                                    }
                                    // Roles 2 and 4 open the salesman analysis for the user's own
                                    // data, roles 1, 3 and 5 open the general analysis; any other
                                    // role opens nothing.
                                    switch (roleType) {
                                        case 2:
                                        case 4:
                                            ARouter.getInstance()
                                                    .build("/activity/SalesmanVisitAnalysisActivity")
                                                    .withBoolean("isSelf", true)
                                                    .withInt("roleType", roleType)
                                                    .navigation(mContext);
                                            break;
                                        case 1:
                                        case 3:
                                        case 5:
                                            ARouter.getInstance()
                                                    .build("/activity/visit_analysis")
                                                    .withInt("roleType", roleType)
                                                    .navigation(mContext);
                                            break;
                                    }
                                    // Returns so the shared ERP check and deep-link launch are
                                    // skipped for this row.
                                    return;
                                case "gongyingshang://activity/myanalysis":
                                    //我的业绩
                                    UMengTrackingTool.getInstance().pushBusinessVisitMySales();

                                    // Partner accounts, then accounts whose innerAccountFlag is 1,
                                    // get their own performance screens and stop here.
                                    if (AccountRepository.getInstance().isPartnerAccount()) {
                                        ARouter.getInstance().build("/activity/mypartneranalysis").navigation();
                                        return;
                                    }

                                    if (AccountRepository.getInstance().mCurrentAccount != null
                                            && AccountRepository.getInstance().mCurrentAccount.innerAccountFlag == 1) {
                                        ARouter.getInstance().build("/activity/MyNewOuterPerformance").navigation();
                                        return;
                                    }

                                    // Managers skip the ERP-binding dialog; everyone else reaching
                                    // this point still goes through it after the switch.
                                    if (AccountRepository.getInstance().isManager()) {
                                        bindErp = false;
                                    }
                                    break;
                                // No tracking or special routing for this URL; it goes straight to
                                // the shared ERP check and launch.
                                case "gongyingshang://activity/productBonusPointsList":
                                    break;
                                case "gongyingshang://activity/myCustomers":
                                    UMengTrackingTool.getInstance().pushBusinessMyCustomer();
                                    //我的客户
                                    if (bindErp) {
                                        // Location is requested only when binding is not needed;
                                        // once a position arrives, actionAfterLocation opens the
                                        // customer search.
                                        openErpBindingAlert();
                                    } else {
                                        startLocation();
                                    }
                                    return;
                                case "gongyingshang://activity/classify_visit_analysis":
                                    //分类拜访分析
                                    if (!isHaveVisitOrganization()) {
                                        return;
                                    }

                                    // Same role lookup as visit analysis but a narrower mapping:
                                    // role 2 gets the salesman screen, roles 1 and 5 the general
                                    // one, and others including 3 and 4 open nothing.
                                    int roleType1;
                                    if (AccountRepository.getInstance().mCurrentAccount != null) {
                                        roleType1 = AccountRepository.getInstance().mCurrentAccount.roleType;
                                    } else {
                                        roleType1 = 0;
                                    }
                                    switch (roleType1) {
                                        case 2:
                                            ARouter.getInstance()
                                                    .build("/activity/SalesmanClassifyVisitAnalysisActivity")
                                                    .withBoolean("isSelf", true)
                                                    .withInt("roleType", roleType1)
                                                    .navigation(mContext);
                                            break;

                                        case 1:
                                        case 5:
                                            ARouter.getInstance()
                                                    .build("/activity/classify_visit_analysis")
                                                    .withInt("roleType", roleType1)
                                                    .navigation(mContext);
                                            break;

                                    }
                                    return;
                                case "gongyingshang://activity/myBonusPoints":
                                    //我的积分
                                    UMengTrackingTool.getInstance().pushBusinessMySocre();
                                    // Records tracking, then uses the shared ERP check and
                                    // deep-link launch.
                                    break;
                                case "gongyingshang://activity/visit_tabs":
                                    //拜访动态数据
                                    if (!isHaveVisitOrganization()) {
                                        return;
                                    }
                                    UMengTrackingTool.getInstance().pushBusinessVisitAction();
                                    // Visit-activity data never shows the ERP dialog; it is gated
                                    // only by the visit-organization check above.
                                    bindErp = false;
                                    break;
                                case "gongyingshang://activity/dailyReportStatistics":
                                    //日报统计
                                    UMengTrackingTool.getInstance().pushSummaryStatisticsClick();
                                    // Role defaults to 0 and supUserId to null when there is no
                                    // current account, so the route still opens with these
                                    // fallbacks.
                                    int scopeRoleType = 0;
                                    if (AccountRepository.getInstance().mCurrentAccount != null) {
                                        scopeRoleType = AccountRepository.getInstance().mCurrentAccount.roleType;
                                    }
                                    ARouter.getInstance()
                                            .build("/activity/dailyReportStatistics")
                                            .withInt("roleType", scopeRoleType)
                                            .withString("supUserId",
                                                    AccountRepository.getInstance().mCurrentAccount != null
                                                            ? AccountRepository.getInstance().mCurrentAccount.supUserId
                                                            : null)
                                            .navigation(mContext);
                                    return;
                                case "gongyingshang://activity/top100":
                                    //热销排行榜
                                    UMengTrackingTool.getInstance().pushBusinessHotSaleRank();
                                    break;
                                default:
                                    // Any other URL, including the b2b identifiers matched for
                                    // icons, opens as a chart page; account fields stay null when
                                    // there is no current account.
                                    String supplierId = null;
                                    String reportScope = null;
                                    String coreSupplierName = null;
                                    if (AccountRepository.getInstance().getCurrentAccount() != null) {
                                        supplierId = AccountRepository.getInstance().getCurrentAccount().supplierId;
                                        reportScope = AccountRepository.getInstance().getCurrentAccount().reportScope;
                                        coreSupplierName = AccountRepository.getInstance().getCurrentAccount().coreSupplierName;
                                    }
                                    UMengTrackingTool.getInstance().pushBusinessClickReport(itemCh.text);
                                    // The chart URL is built by ImageUtils.genChartUrl from the
                                    // account fields and the item's path, and the row text becomes
                                    // the page title.
                                    ARouter.getInstance()
                                            .build("/activity/webview")
                                            .withString("title", itemCh.text)
                                            .withString("url", ImageUtils.genChartUrl(supplierId, reportScope, itemCh.path, coreSupplierName))
                                            .navigation();
                                    return;
                            }

                            // Shared tail for the cases that break: show the binding dialog when
                            // still required, otherwise launch the row's URL as a deep link in
                            // this package.
                            if (bindErp) {
                                openErpBindingAlert();
                                return;
                            }
                            Uri uri = Uri.parse(itemCh.url);
                            Intent intent = new Intent();
                            intent.setData(uri);
                            intent.setPackage("com.welrevan.wyt");
                            mContext.startActivity(intent);
                        }
                    });
                    break;
                case TYPE_TITLE:
                    // Title rows only show their text and an icon picked by exact title match,
                    // falling back to the default title icon.
                    MenuResponseResult.YwyResourceListBean itemT = (MenuResponseResult.YwyResourceListBean) item;
                    helper.setText(R.id.tv_name, itemT.text);
                    int src;
                    switch (itemT.text) {
                        case "业务看板":
                            src = R.drawable.icon_yjkb;
                            break;
                        case "工作汇报看板":
                            src = R.drawable.icon_bfkb;
                            break;
                        case "管理者报表":
                            src = R.drawable.icon_glzbb;
                            break;
                        case "供应商报表":
                            src = R.drawable.icon_gysbb;
                            break;
                        case "拜访总结看板":
                            src = R.drawable.icon_bfkb;
                            break;
                        case "排行榜":
                            src = R.drawable.icon_phb;
                            break;
                        default:
                            src = R.drawable.icon_title_def;
                            break;
                    }
                    helper.setImageResource(R.id.iv_icon, src);
                    break;
            }
        }

        /**
         * Returns true at once when the repository reports a visit organization; otherwise it
         * shows a one-button alert and returns false so the caller can stop.
         */
        private boolean isHaveVisitOrganization() {
            if (AccountRepository.getInstance().isHaveVisitOrganization()) {
                return true;
            }

            String title = "提示";
            String content = "抱歉，账号未完整设置功能权限，请联系电商管理员进行处理\n";
            String negativeText = "确定";
            DialogUtils.alert(mContext, title, content, negativeText);

            return false;
        }
    }
}
