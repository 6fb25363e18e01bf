/*
 * Drives the "my profile" fragment screen. init wires the header and footer bindings, a
 * four-column menu grid, pull-to-refresh and event-bus subscriptions. loadData then fetches the
 * account's base info, rebuilds the menu list and binds a MyprofileData snapshot into the header
 * and footer. Separate RxJava requests (unread counts, order counts, sales panel, notices) update
 * the header or redraw the adapter, each held in its own Disposable. Menu taps and header order
 * taps both go through routeWith, which checks account flags before navigating by ARouter path.
 * init must run first because every later method dereferences the fragment and bindings it stores,
 * and teardown is split between onDestroyView and closeDisposable.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.pages.MyProfileHeaderViewModel;
import com.welrevan.wyt.aaakotlin.pages.UniversalPageType;
import com.welrevan.wyt.aaakotlin.tools.ApiTool;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.aaakotlin.tools.WebScoketMessage;
import com.welrevan.wyt.activity.WebViewActivity;
import com.welrevan.wyt.aaakotlin.data.MenuModel;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.cgi.data.MenuResponseResult;
import com.welrevan.wyt.cgi.data.MyInformationResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OrganizationalManagementRepository;
import com.welrevan.wyt.cgi.data.source.SalesCreditRepository;
import com.welrevan.wyt.cgi.data.source.remote.OrderRemoteDataSource;
import com.welrevan.wyt.constant.UmMobclickAgent;
import com.welrevan.wyt.databinding.FragmentMyprofileBinding;
import com.welrevan.wyt.databinding.MyprofileFootBinding;
import com.welrevan.wyt.databinding.MyprofileHeaderBinding;
import com.welrevan.wyt.event.BannerRefreshEvent;
import com.welrevan.wyt.event.FindPasswordGoBackAddAccountEvent;
import com.welrevan.wyt.event.InnerAccountFlagChangeEvent;
import com.welrevan.wyt.event.MyProfileRefreshEvent;
import com.welrevan.wyt.fragment.MyProfileFragment;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implements SimpleFragmentLifecycle so the fragment can forward onDestroyView. The instance
 * outlives a single view, since init can be called again with a new binding while the cached lists
 * and snapshot stay in place.
 */
public class MyProfileViewModel implements SimpleFragmentLifecycle {
    /**
     * Static so that the static ClickListener can read it in goOrg without a reference to the view
     * model.
     */
    public static boolean mIsSupGroup;
    /**
     * Urls in this list are matched first in routeWith and always go through the server-side
     * employee-type check before any navigation.
     */
    private static final List<String> responsiblePerson = Arrays.asList("CustVisitSearch", "WorkLogSearch", "OrderQuery", "SalesQuery");
    /**
     * Open-account entries that routeWith blocks with a dialog unless the current account's
     * openAccountFlag is exactly 3.
     */
    private static final List<String> accountFlags = Arrays.asList("OpenAccount_CustBaseInfo", "OpenAccount_OpenedRecords");
    /**
     * Entries that need a non-empty flowAccount on the current account; otherwise routeWith offers
     * a dialog that leads to the binding page.
     */
    private static final List<String> flowFlags = Arrays.asList("FlowQuery", "IncomeQuery");
    private static final List<String> thirdBanFlags;
    /**
     * Entries that routeWith blocks unless auditOrderFlag, copied from the last successful
     * base-info load, equals 1.
     */
    private static final List<String> auditOrderFlags;
    /**
     * The running menu/profile load. loadData starts a new one only when this is null or already
     * disposed, so overlapping refresh triggers collapse into one request.
     */
    private Disposable disposable;
    private Disposable dashboardDisposable;
    private Disposable checkDisposable;
    private Disposable controlledCreditDisposable;
    private MyProfileHeaderViewModel headerComposeVM;
    private FragmentMyprofileBinding binding;
    private MyprofileHeaderBinding headerBinding;
    private MyprofileFootBinding footBinding;
    private MyProfileFragment fragment;
    private MyprofileAdapter menuAdapter;
    private Disposable userRegisterWssDisposable;
    /**
     * Count string from the last unread-registration request; the adapter shows it as a badge on
     * the NewUserAudit cell unless it is null, empty or "0".
     */
    private String userRegisterUnread;
    private NotificationManagerCompat manager;
    private boolean notificationsEnabled;
    /**
     * Same list instance the adapter was built with. loadData clears and refills it rather than
     * replacing it, so the adapter sees the new items after notifyDataSetChanged.
     */
    private List<MenuResponseResult.ChildrenBean> data;
    /**
     * Children of the "订单管理" menu group, which go to the header's order row instead of the grid.
     */
    private List<MenuResponseResult.ChildrenBean> orderManager;
    private Disposable userRegisterUnreadDisposable;
    private Disposable myProfileRefreshDisposable;
    private Disposable supRedWithdrawCountDisposable;
    /**
     * Count string for the badge on the "红包卡券" grid cell, with the same null, empty and "0" rules
     * as userRegisterUnread.
     */
    private String redUnred;
    private Disposable numDisposable;
    private Disposable noticeDisposable;
    private Disposable accountSafetyDisposable;
    /**
     * Stays 0 until a base-info response succeeds, so the audit-order entries are blocked before
     * the first successful load.
     */
    private int auditOrderFlag;
    /**
     * Last snapshot delivered to the UI. init binds it directly, without a network call, when the
     * menu list is also non-empty.
     */
    private MyprofileData myprofileData;
    /**
     * Holds the vertical offset (scrollY) last reported by the scroll listener; fetchTitleBg reads
     * it to set the title opacity.
     */
    private int overallXScroll = 0;
    /**
     * Observed by the layout; set after each successful load from the repository's account-safety
     * tip flag.
     */
    public ObservableField<Boolean> showAccountSafety = new ObservableField<>(false);

    /**
     * The lists and header view model are created here rather than in init, so they survive a
     * rebuilt view and let init reuse the earlier load.
     */
    public MyProfileViewModel() {
        this.data = new ArrayList<>();
        this.orderManager = new ArrayList<>();
        this.headerComposeVM = new MyProfileHeaderViewModel();
    }

    /**
     * Runs each time the fragment builds its view. It stores the fragment and binding that every
     * other method uses, so nothing else may be called before it.
     */
    public void init(MyProfileFragment fragment, FragmentMyprofileBinding binding) {
        this.binding = binding;
        this.fragment = fragment;
        this.initEvent();
        if (fragment.getActivity() != null) {
            // The manager is only set when an activity is attached. Without it setMessageOnOffTip
            // keeps the previous notificationsEnabled value, which starts false, so the tip is
            // shown.
            this.manager = NotificationManagerCompat.from(fragment.getActivity().getApplicationContext());
        }

        // Vertical scrolling is turned off so the grid lays out all its rows and the enclosing
        // scroll view does the scrolling.
        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(), 4) {
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.menuList.setLayoutManager(layoutManager);
        this.headerBinding = binding.header;
        this.headerBinding.setViewmodel(this);
        this.headerComposeVM.buildViewWith(this.headerBinding.composeView);
        // Taps in the header's order row use the same routing and permission checks as grid taps.
        // The lambda returns null to satisfy the Kotlin function type it is passed as.
        this.headerComposeVM.buildOrderViewWith(this.headerBinding.orderComposeView, (bean) -> {
            this.routeWith(bean);
            return null;
        });
        this.footBinding = binding.footer;
        this.footBinding.setClickListener(new ClickListener(fragment.getActivity()));
        this.menuAdapter = new MyprofileAdapter(this.data);
        this.menuAdapter.setEnableLoadMore(false);
        // Only grid cells (type 2) respond to taps; title rows (type 1) are ignored.
        this.menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenuResponseResult.ChildrenBean item = this.menuAdapter.getItem(position);
            if (item != null && item.type == 2) {
                this.routeWith(item);
            }

        });
        // Grid cells take one of the four spans and every other item type takes the whole row. For
        // example, a title followed by six cells lays out as a title row, a row of four cells and
        // a row of two.
        this.menuAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            return this.menuAdapter.getData().get(position).getItemType() == 2 ? 1 : gridLayoutManager.getSpanCount();
        });
        binding.menuList.setAdapter(this.menuAdapter);
        // Pull-to-refresh reruns every fetch. The refresh indicator is finished only in loadData's
        // success and error handlers.
        binding.refreshLayout.setOnRefreshListener((refreshLayout) -> {
            this.loadData();
            this.updateNum();
            this.getNotice();
            this.setMessageOnOffTip();
            this.requestForSalesmanIntegral();
            RxBusManager.getInstance().post(new BannerRefreshEvent());
        });
        binding.refreshLayout.setEnableLoadMore(false);
        this.requestForSalesmanIntegral();
        this.refreshTel();
        // On a rebuilt view with an earlier successful load, the cached snapshot is bound straight
        // away; otherwise a fresh load is started.
        if (this.myprofileData != null && !this.data.isEmpty()) {
            this.headerBinding.setData(this.myprofileData);
            this.headerBinding.avatarView.setData(null, this.myprofileData.linkMan, "#ff41517c");
            this.footBinding.setData(this.myprofileData);
            this.headerBinding.setClickListener(new ClickListener(fragment.getActivity()));
        } else {
            this.loadData();
        }

        // The null check keeps repeated init calls from registering twice; onDestroyView nulls
        // this field so the next init registers again.
        if (this.userRegisterWssDisposable == null) {
            this.userRegisterWssDisposable = RxBusManager.getInstance().registerEvent(WebScoketMessage.class, (message) -> {
                // Socket messages are dispatched by type: registration messages refresh the
                // new-member badge, audit messages the order counters, and red-package messages
                // the red-package badge.
                if ("UserRegistMsg".equals(message.getType())) {
                    this.getUserRegisterUnRead();
                }

                if ("orderAudit".equals(message.getType())) {
                    this.updateNum();
                }

                if ("redpackageMsg".equals(message.getType())) {
                    this.updateRedCount();
                }

            }, (e) -> {
                e.printStackTrace();
            });
        }

        // Any MyProfileRefreshEvent posted elsewhere triggers a reload; the same null-check and
        // reset pattern as the socket subscription applies.
        if (this.myProfileRefreshDisposable == null) {
            this.myProfileRefreshDisposable = RxBusManager.getInstance().registerEvent(MyProfileRefreshEvent.class, (event) -> {
                this.loadData();
            }, (error) -> {
                error.printStackTrace();
            });
        }
        // View.setOnScrollChangeListener is only available from API 23. Below that the title keeps
        // the state set by the fetchTitleBg call that follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nsv.setOnScrollChangeListener((View.OnScrollChangeListener)(v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                this.overallXScroll = scrollY;
                this.fetchTitleBg();
            });
        }

        // Applies the title state for the current offset, which is 0 on first init and so gives a
        // transparent title.
        this.fetchTitleBg();
        this.getUserRegisterUnRead();
        this.updateRedCount();
        // Shows the cached supplier count; getTeamNum, started by requestForSalesmanIntegral, may
        // overwrite it later with the server count.
        this.refreshTeamNum();
        // The tip starts hidden. It is shown only when a local branch exists and disableMainFlow()
        // is true.
        this.headerBinding.tvOrderTip.setVisibility(View.GONE);
        if (BranchForCgiUtils.getLocalBranch() != null) {
            this.headerBinding.tvOrderTip.setVisibility(BranchForCgiUtils.getLocalBranch().disableMainFlow() ? View.VISIBLE : View.GONE);
        }

        this.refreshUIForAccount();
    }

    /**
     * Writes the size of the current account's supplier list in full-width brackets, e.g. three
     * suppliers give "（3）". Nothing is written when the list is null.
     */
    private void refreshTeamNum() {
        if (AccountRepository.getInstance().mCurrentAccount.supplierList != null) {
            this.headerBinding.tvOrgNum.setText("（" + AccountRepository.getInstance().mCurrentAccount.supplierList.size() + "）");
        }

    }

    /**
     * Factory accounts hide the invite-code row; all other accounts show it.
     */
    private void refreshUIForAccount() {
        if (UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
            this.headerBinding.llInviteCode.setVisibility(View.GONE);
        } else {
            this.headerBinding.llInviteCode.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads the "userRegistCount" entry from the response's map data, stores it and redraws the
     * whole grid so convert can badge the NewUserAudit cell.
     */
    public void getUserRegisterUnRead() {
        this.userRegisterUnreadDisposable = ApiTool.INSTANCE.getUserRegistCount().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe((responseBaseResult) -> {
            String numStr = (String) ((Map)responseBaseResult.data).get("userRegistCount");
            if (numStr != null && numStr != "") {
                this.userRegisterUnread = numStr;
                this.menuAdapter.notifyDataSetChanged();
            }

        }, Throwable::printStackTrace);
    }

    /**
     * Same flow as getUserRegisterUnRead, using the "userRedCount" entry for the "红包卡券" cell
     * badge.
     */
    public void updateRedCount() {
        this.supRedWithdrawCountDisposable = ApiTool.INSTANCE.getSupRedWithdrawCount().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe((responseBaseResult) -> {
            String numRed = (String) ((Map)responseBaseResult.data).get("userRedCount");
            if (numRed != null && numRed != "") {
                this.redUnred = numRed;
                this.menuAdapter.notifyDataSetChanged();
            }

        }, Throwable::printStackTrace);
    }

    /**
     * Type 1 opens the this-month list; any other value opens the yesterday list.
     */
    private void routeTichengList(int type) {
        if (type == 1) {
            ARouter.getInstance().build("/activity/ThisMonthTiCheng").navigation();
        } else {
            ARouter.getInstance().build("/activity/YesterdayTiCheng").navigation();
        }

    }

    private void routeWith(MenuResponseResult.ChildrenBean item) {
        // Navigation for these urls happens later, in the callback of the asynchronous
        // employee-type check.
        if (responsiblePerson.contains(item.url)) {
            this.checkResponsiblePerson(item.url);
        } else if (accountFlags.contains(item.url) && AccountRepository.getInstance().getCurrentAccount().openAccountFlag != 3) {
            DialogUtils.alert(this.fragment.getContext(), "提示", "暂未开通在线开户权限，请联系电商管理员处理\n", "确定");
        } else if (flowFlags.contains(item.url) && TextUtils.isEmpty(AccountRepository.getInstance().getCurrentAccount().flowAccount)) {
            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            params.type = 1;
            params.title = "提示";
            params.content = "未绑定流向账号，请先绑定账号";
            params.negative = "取消";
            params.positive = "去绑定";
            // The positive button opens the binding page with FLAG "2"; the negative button only
            // closes the dialog.
            params.globalListener = new SimpleDialogClickListener() {
                public void clickNormalPositive() {
                    ARouter.getInstance().build("/activity/FlowAccountBinding").withString("FLAG", "2").navigation();
                }
            };
            DialogUtils.openDialog(this.fragment.getContext(), params);
        } else if (auditOrderFlags.contains(item.url) && this.auditOrderFlag != 1) {
            DialogUtils.alert(this.fragment.getContext(), "提示", "您的团队未配置订单审核规则，暂不能使用该功能！\n", "确定");
        } else if ("CustVisit".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("客户拜访", "my_customer_visit");
            ARouter.getInstance().build("/activity/customerVisit").navigation(this.fragment.getContext());
        } else if ("Prod_Stockout".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("缺货篮", "outstock_click");
            ARouter.getInstance().build("/activity/outOfStore").navigation();
        } else if ("OpenAccount_CustBaseInfo".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("在线开户", "open_accout_online");
            ARouter.getInstance().build("/activity/openAccount").navigation(this.fragment.getContext());
        } else if ("WorkLogSearch".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("总结查询", "summary_query");
            ARouter.getInstance().build("/activity/searchLeaderWorkConclusion").navigation(this.fragment.getContext());
        } else if ("WorkLog".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("工作总结", "work_summary");
            ARouter.getInstance().build("/activity/WorkSummary").navigation(this.fragment.getContext());
        } else if ("OpenAccount_OpenedRecords".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("开户查询", "open_account_query");
            ARouter.getInstance().build("/activity/openAccount/status").navigation(this.fragment.getContext());
        } else if ("CustVisitSearch".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("拜访查询", "visit_query");
            ARouter.getInstance().build("/activity/SearchPlaceSalesManVisit").navigation(this.fragment.getContext());
        } else if ("OrderQuery".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("订单查询", "order_query");
            ARouter.getInstance().build("/activity/SearchOrderSummary").navigation(this.fragment.getContext());
        } else if ("ExchangeQuery".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("兑付查询", "payment_enquiry");
            ARouter.getInstance().build("/activity/bonus").navigation(this.fragment.getContext());
        } else if ("SaleDetailQuery".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("明细查询", "detail_query");
            ARouter.getInstance().build("/activity/findOrder").navigation(this.fragment.getContext());
        } else if ("SalesQuery".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("销售查询", "sales_query");
            ARouter.getInstance().build("/activity/SearchSalesSummary").navigation(this.fragment.getContext());
        } else if ("OrderReview".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("订单审核", "order_audit");
            ARouter.getInstance().build("/activity/SearchAuditOrder").navigation(this.fragment.getContext());
        } else if ("OrderAuditRuleQuery".equals(item.url)) {
            ARouter.getInstance().build("/activity/OrderAuditRuleQuery").navigation(this.fragment.getContext());
        } else if ("IncomeQuery".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("购进查询", "purchase_enquiry");
            ARouter.getInstance().build("/activity/GroupBuy").navigation(this.fragment.getContext());
        } else if ("CustRegister".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("预约开户", "open_account_appointment");
            ARouter.getInstance().build("/activity/customerRegister").navigation(this.fragment.getContext());
        } else if ("Feedback".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("问题反馈", "problem_feedback");
            ARouter.getInstance().build("/activity/feedbackAdd").navigation(this.fragment.getContext());
        } else if ("yhq".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("优惠券", "copon_click");
            ARouter.getInstance().build("/activity/myCoupons").navigation(this.fragment.getContext());
        } else if ("VisitManagement".equals(item.url)) {
            // Visit management also requires haveVisistOrganization on the current account;
            // otherwise an alert is shown instead of navigating.
            if (AccountRepository.getInstance().getCurrentAccount().haveVisistOrganization) {
                UmMobclickAgent.onEvent("VisitManagement");
                UMengTrackingTool.getInstance().pushMineIconClick("拜访管理", "visit_management");
                ARouter.getInstance().build("/activity/weekPlan").navigation(this.fragment.getContext());
            } else {
                DialogUtils.alert(this.fragment.getContext(), "提示", "抱歉，账号未完整设置功能权限，请联系电商管理员进行处理\n", "确定");
            }
        } else if ("healthClub".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("厂家直供", "factory_supply");
            ARouter.getInstance().build("/activity/ClubActivity").navigation(this.fragment.getContext());
        } else if ("NewUserAudit".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("新成员审核", "new_member_review");
            ARouter.getInstance().build("/activity/NewMemberList").navigation(this.fragment.getContext());
        } else if ("ControlledCredit".equals(item.url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("控销授信", "control_management");
            // The destination depends on the server response, so the tap is tracked first and
            // navigation happens inside getControlledCreditData.
            this.getControlledCreditData();
        } else if ("SignManagement".equals(item.url)) {
            if (AccountRepository.getInstance().getCurrentAccount().isSignInOpen) {
                ARouter.getInstance().build("/activity/attendanceSignInActivity").navigation(this.fragment.getContext());
            } else {
                ToastUtils.showShort("此功能暂未开放");
            }
        } else if ("WandianUnion".equals(item.url)) {
            ARouter.getInstance().build("/activity/membershipApplyingHomePage").navigation(this.fragment.getContext());
        } else if ("业绩报表".equals(item.text)) {
            JumpTool.jumpToYeJiBaoBiao(item.url, this.fragment.getContext());
        } else if (item.url == null || !item.url.contains("gongyingshang://activity")) {
            ToastUtils.showShort("开发中");
        } else {
            JumpTool.INSTANCE.jumpForItemUrl(item.url, this.fragment.getContext());
        }
    }

    /**
     * Fades the title bar in over the first 64dp of scrolling. For example, if 64dp is 192px, a
     * scrollY of 96 gives alpha 96 / 192 * 255 = 127. At 0 the divider is hidden and the bar is
     * transparent; past 64dp both are fully opaque.
     */
    private void fetchTitleBg() {
        int totalDistance = SizeUtils.dp2px(64.0F);
        if (this.overallXScroll <= 0) {
            this.binding.vLine.setVisibility(View.GONE);
            this.binding.tvTitle1.setTextColor(Color.argb(0, 0, 0, 0));
            this.binding.clLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (this.overallXScroll > 0 && this.overallXScroll <= totalDistance) {
            float scrollDistance = (float)this.overallXScroll;
            int alpha = (int)(scrollDistance / (float)totalDistance * 255.0F);
            this.binding.tvTitle1.setTextColor(Color.argb(alpha, 0, 0, 0));
            this.binding.clLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            this.binding.vLine.setVisibility(View.VISIBLE);
        } else {
            this.binding.vLine.setVisibility(View.VISIBLE);
            this.binding.tvTitle1.setTextColor(Color.argb(255, 0, 0, 0));
            this.binding.clLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }

    }

    /**
     * Shows the loading animator and cancels any earlier credit request. doFinally hides the
     * animator on success, error or disposal. State 1 or 2 opens the list page with all suppliers;
     * state 3 with a non-empty list opens the detail page for the first supplier; any other state
     * does nothing.
     */
    private void getControlledCreditData() {
        this.fragment.startAnimator(false, null);
        this.closeControlledCreditDisposable();
        this.controlledCreditDisposable = SalesCreditRepository.getInstance().getSalesCredit().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
            this.fragment.stopAnimator();
        }).subscribe((result) -> {
            if (result != null) {
                if (result.code == 1 && result.data != null) {
                    if (result.data.state != 1 && result.data.state != 2) {
                        if (result.data.state == 3 && ObjectUtils.isNotEmpty(result.data.controlSaleSupplierList)) {
                            ARouter.getInstance().build("/activity/SalesCreditDetailActivity").withParcelable("list", result.data.controlSaleSupplierList.get(0)).withString("centerServicePhone", result.data.centerServicePhone).navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/activity/SalesCreditListActivity").withString("custServiceName", result.data.custServiceName).withString("custServicePhoneNo", result.data.custServicePhoneNo).withBoolean("isCanGoNext", result.data.isCanGoNext).withString("centerServicePhone", result.data.centerServicePhone).withParcelableArrayList("list", (ArrayList)result.data.controlSaleSupplierList).navigation();
                    }
                } else {
                    // A null result does nothing; a result with a code other than 1 or with no
                    // data shows the server message.
                    ToastUtils.showShort(result.msg);
                }

            }
        }, Throwable::printStackTrace);
    }

    /**
     * A caller counts as responsible when employeeType is 1 or 2. The previous check is disposed
     * first, so a quick second tap replaces the first request.
     */
    private void checkResponsiblePerson(String url) {
        this.fragment.startAnimator(false, null);
        this.closeChcekDisposable();
        this.checkDisposable = OrganizationalManagementRepository.getInstance().getSupUserStructureInfo(0).subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
            this.fragment.stopAnimator();
        }).subscribe((userStructureInfoResultResponseBaseResult) -> {
            if (userStructureInfoResultResponseBaseResult != null && userStructureInfoResultResponseBaseResult.code == 1 && userStructureInfoResultResponseBaseResult.data != null) {
                boolean isHasPermissions = userStructureInfoResultResponseBaseResult.data.employeeType == 1 || userStructureInfoResultResponseBaseResult.data.employeeType == 2;
                if (isHasPermissions) {
                    this.jumpResponsiblePersonUrl(url);
                } else {
                    this.alertReponsibleError();
                }
            } else {
                ToastUtils.showShort(userStructureInfoResultResponseBaseResult.msg);
            }

        }, Throwable::printStackTrace);
    }

    private void alertReponsibleError() {
        DialogUtils.alert(this.fragment.getContext(), "提示", "功能仅对企业或部门负责人开放，您可以：\n1.联系企业负责人开放权限；\n2.联系电商管理员开放权限；", "确定");
    }

    /**
     * Handles only the four urls in responsiblePerson; any other value is ignored.
     */
    private void jumpResponsiblePersonUrl(String url) {
        if ("CustVisitSearch".equals(url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("拜访查询", "visit_query");
            ARouter.getInstance().build("/activity/SearchPlaceSalesManVisit").navigation(this.fragment.getContext());
        } else if ("WorkLogSearch".equals(url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("总结查询", "summary_query");
            ARouter.getInstance().build("/activity/searchLeaderWorkConclusion").navigation(this.fragment.getContext());
        } else if ("OrderQuery".equals(url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("订单查询", "order_query");
            ARouter.getInstance().build("/activity/SearchOrderSummary").navigation(this.fragment.getContext());
        } else if ("SalesQuery".equals(url)) {
            UMengTrackingTool.getInstance().pushMineIconClick("销售查询", "sales_query");
            ARouter.getInstance().build("/activity/SearchSalesSummary").navigation(this.fragment.getContext());
        }

    }

    /**
     * Posted to the view so it runs after the current layout pass. Starting at 24sp, it lowers the
     * size by 1 until the measured name is narrower than 200dp - 10dp = 190dp. If width scales
     * with size, a name of 210dp at 24sp measures about 192.5dp at 22sp and 183.75dp at 21sp, so
     * it stops at 21.
     */
    public void setLinkManTextSize() {
        this.headerBinding.linkMan.post(() -> {
            boolean moreHideName = true;
            int baseNumber = 24;
            int linkManMaxWeight = SizeUtils.dp2px(200.0F);
            if (AccountRepository.getInstance().getCurrentAccount() != null) {
                if (AccountRepository.getInstance().getCurrentAccount().linkMan != null) {
                    // Shrink the font until the name fits, then let the view wrap its content
                    while(moreHideName) {
                        try {
                            TextPaint textPaint = new TextPaint();
                            textPaint.setTextSize((float)baseNumber * Utils.getApp().getResources().getDisplayMetrics().scaledDensity);
                            if (textPaint.measureText(AccountRepository.getInstance().getCurrentAccount().linkMan) < (float)(linkManMaxWeight - SizeUtils.dp2px(10.0F))) {
                                moreHideName = false;
                                // Once a size fits, the view is released from the 200dp cap and
                                // wraps the shrunk text.
                                linkManMaxWeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                                break;
                            }

                            --baseNumber;
                        } catch (Exception e) {
                            continue;
                        }
                    }

                    // The unit is sp, matching the sp-based measurement above.
                    // The paint size was baseNumber times scaledDensity.
                    this.headerBinding.linkMan.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float)baseNumber);
                    ViewGroup.LayoutParams layoutParams = this.headerBinding.linkMan.getLayoutParams();
                    // The loop leaves only through the break, which sets WRAP_CONTENT, so that is
                    // the width applied here.
                    layoutParams.width = linkManMaxWeight;
                    this.headerBinding.linkMan.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Pipeline: base info becomes a menu list (fresh on success, cached otherwise), which is
     * flattened and collected, turned into title and grid items, zipped with the account into a
     * MyprofileData snapshot, then bound on the UI thread.
     */
    public void loadData() {
        if (this.disposable == null || this.disposable.isDisposed()) {
            this.fragment.startAnimator(false, null);
            // The device's "android_id" setting is sent along with the base-info request.
            String deviceId = Settings.Secure.getString(this.fragment.getContext().getContentResolver(), "android_id");
            Observable<List<MenuResponseResult.ChildrenBean>> flowable = AccountRepository.getInstance().getBaseInfo(deviceId, "0").map((result) -> {
                if (result != null && result.code == 1 && result.data != null && result.data.success) {
                    // The inner-account flag is compared before putWithoutBranch overwrites the
                    // stored user, so the event fires only when the value really changed.
                    if (result.data.innerAccountFlag != AccountRepository.getInstance().getCurrentAccount().innerAccountFlag) {
                        RxBusManager.getInstance().post(new InnerAccountFlagChangeEvent());
                    }

                    UserInfoForCgiUtils.putWithoutBranch(result.data);
                    AccountRepository.getInstance().mCurrentAccount = UserInfoForCgiUtils.getLocalUserInfo();
                    this.auditOrderFlag = result.data.auditOrderFlag;
                    return result.data.ywyResourceList;
                } else {
                    // On a failed or unsuccessful response the account's cached menu is used, so
                    // the grid is still built.
                    return AccountRepository.getInstance().getCurrentAccount().ywyResourceList;
                }
            }).flatMap(Observable::fromIterable).toList().map((list) -> {
                List<MenuResponseResult.ChildrenBean> result = new ArrayList<>();
                // Built-in customer-manager entries always head the list, ahead of the server
                // groups.
                result.addAll(MenuResponseResult.ChildrenBean.buildCustManager());
                // The header is given an empty list first, so its order row stays empty when the
                // response has no "订单管理" group.
                this.orderManager.clear();
                this.headerComposeVM.setOrderManagerList(this.orderManager);

                for (MenuModel bean : list) {
                    if ("订单管理".equals(bean.text)) {
                        // A new list instance replaces the cleared one, so the header receives a
                        // list holding exactly this group's children.
                        this.orderManager = new ArrayList<>();
                        for (MenuModel children : bean.children) {
                            this.orderManager.add(MenuResponseResult.ChildrenBean.build(0, children.getId(), children.text, children.url));
                        }
                        this.headerComposeVM.setOrderManagerList(this.orderManager);
                    } else if (bean.children.size() > 0) {
                        MenuResponseResult.ChildrenBean bean1 = MenuResponseResult.ChildrenBean.build(1, bean.getId(), bean.text, bean.url);
                        result.add(bean1);

                        for (MenuModel children : bean.children) {
                            MenuResponseResult.ChildrenBean bean2 = MenuResponseResult.ChildrenBean.build(2, children.getId(), children.text, children.url);
                            result.add(bean2);
                        }

                        if ("工作管理".equals(bean1.text)) {
                            // Built-in work-management cells are appended after the server's
                            // children of that group.
                            result.addAll(MenuResponseResult.ChildrenBean.buildWorkManagerChildren());
                        }
                    }
                }

                // Every item, cell or title, is checked by text. If no "工作管理" item exists, a
                // built-in group and its children are appended at the end, so that section always
                // appears.
                Boolean isHaveWorkManager = false;

                for (MenuResponseResult.ChildrenBean chidBean : result) {
                    if ("工作管理".equals(chidBean.text)) {
                        isHaveWorkManager = true;
                    }
                }

                if (!isHaveWorkManager) {
                    result.addAll(MenuResponseResult.ChildrenBean.buildWorkManager());
                    result.addAll(MenuResponseResult.ChildrenBean.buildWorkManagerChildren());
                }

                return result;
            }).toObservable();
            // The combiner runs only after the menu branch has emitted, so the repository account
            // it reads already reflects the update made in the map step.
            this.disposable = Observable.zip(Observable.just(AccountRepository.getInstance().getCurrentAccount()), flowable, (contentBean, menuResponseResult) -> {
                MyprofileData data = new MyprofileData();
                if (AccountRepository.getInstance().getCurrentAccount() != null) {
                    data.linkMan = AccountRepository.getInstance().getCurrentAccount().linkMan;
                    data.linkPhone = AccountRepository.getInstance().getCurrentAccount().linkPhone;
                    data.supplierName = AccountRepository.getInstance().getCurrentAccount().supplierName;
                    data.bindMultiAccount = AccountRepository.getInstance().getCurrentAccount().bindMultiAccount;
                    data.inviteCode = AccountRepository.getInstance().getCurrentAccount().invitationCode;
                    data.integralVal = AccountRepository.getInstance().getCurrentAccount().integralVal;
                    // innerAccountFlag values 2 and 3 map to true; any other value maps to false.
                    if (AccountRepository.getInstance().getCurrentAccount().innerAccountFlag != 3 && AccountRepository.getInstance().getCurrentAccount().innerAccountFlag != 2) {
                        data.innerAccountFlag = false;
                    } else {
                        data.innerAccountFlag = true;
                    }

                    // Contact names are joined with "/", e.g. A, B and C give "A/B/C". An empty or
                    // null contact list leaves "", which makes isShowTel false and hides the
                    // footer phone row.
                    String telStr = "";
                    if (AccountRepository.getInstance().getCurrentAccount().contactData != null && AccountRepository.getInstance().getCurrentAccount().contactData.size() > 0) {
                        for(int i = 0; i < AccountRepository.getInstance().getCurrentAccount().contactData.size(); ++i) {
                            if (!StringUtils.isEmpty(telStr)) {
                                telStr = telStr + "/" + AccountRepository.getInstance().getCurrentAccount().contactData.get(i).name;
                            } else {
                                telStr = telStr + AccountRepository.getInstance().getCurrentAccount().contactData.get(i).name;
                            }
                        }
                    }

                    data.telName = telStr;
                }

                data.menu = menuResponseResult;
                return data;
            }).subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).doFinally(() -> {
                this.fragment.stopAnimator();
                this.setLinkManTextSize();
            }).subscribe((myprofileData) -> {
                this.myprofileData = myprofileData;
                this.headerBinding.setData(myprofileData);
                this.showAccountSafety.set(AccountRepository.getInstance().isShowAccountSafetyTips());
                this.headerBinding.avatarView.setData(null, myprofileData.linkMan, "#ff41517c");
                this.binding.tvTitle1.setText("我的");
                this.footBinding.setData(myprofileData);
                this.headerBinding.setClickListener(new ClickListener(this.fragment.getActivity()));
                // The shared adapter list is refilled in place, then the whole grid is redrawn.
                this.data.clear();
                this.data.addAll(myprofileData.menu);
                this.menuAdapter.notifyDataSetChanged();
                this.binding.refreshLayout.finishRefresh();
                this.refreshTel();
            }, (e) -> {
                this.binding.refreshLayout.finishRefresh();
            });
        }
    }

    /**
     * The footer phone row is visible only when a snapshot exists and its telName is non-empty.
     */
    private void refreshTel() {
        if (this.myprofileData == null) {
            this.footBinding.telWrap.setVisibility(View.GONE);
        } else {
            this.footBinding.telWrap.setVisibility(this.myprofileData.isShowTel() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Two independent requests: the sales data panel goes into the header compose view model, and
     * the team count updates the header only when it is above 0, so a 0 keeps the cached value.
     */
    public void requestForSalesmanIntegral() {
        this.closeDashboradDisposable();
        this.dashboardDisposable = AccountRepository.getInstance().getSaleDataPanel().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe((mainSaleDataPanelResult) -> {
            if (mainSaleDataPanelResult != null && mainSaleDataPanelResult.code == 1 && mainSaleDataPanelResult.data != null) {
                this.headerComposeVM.setModel(mainSaleDataPanelResult.data);
            }

        }, Throwable::printStackTrace);
        ApiTool.INSTANCE.getTeamNum((num) -> {
            if (num > 0) {
                this.headerBinding.tvOrgNum.setText("（" + num + "）");
            }

            return null;
        });
    }

    /**
     * Any earlier count request is disposed first. Only a code of 1 updates the header, which
     * receives the five order-state counters.
     */
    public void updateNum() {
        this.closeNumbleDisposable();
        this.numDisposable = OrderRemoteDataSource.getInstance().getOrderStateNum().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe((result) -> {
            if (result.code == 1) {
                OrderStateNum num = new OrderStateNum();
                num.orderYqxNum = result.data.orderYqxNum;
                num.orderDshNum = result.data.orderDshNum;
                num.orderSlzNum = result.data.orderSlzNum;
                num.orderYckNum = result.data.orderYckNum;
                num.orderDdshNum = result.data.orderDdshNum;
                this.headerComposeVM.setOrderNumber(num);
            }

        }, Throwable::printStackTrace);
    }

    /**
     * Covers the menu load and the account-safety subscription, which onDestroyView leaves alone.
     * init registers the account-safety subscription again each time it runs.
     */
    public void closeDisposable() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }

        this.closeAccountSafetyEventDisposable();
    }

    /**
     * This and the close methods that follow do nothing when their subscription is null or already
     * disposed, so they can be called before any request has started.
     */
    public void closeDashboradDisposable() {
        if (this.dashboardDisposable != null && !this.dashboardDisposable.isDisposed()) {
            this.dashboardDisposable.dispose();
        }

    }

    public void closeChcekDisposable() {
        if (this.checkDisposable != null && !this.checkDisposable.isDisposed()) {
            this.checkDisposable.dispose();
        }

    }

    public void closeControlledCreditDisposable() {
        if (this.controlledCreditDisposable != null && !this.controlledCreditDisposable.isDisposed()) {
            this.controlledCreditDisposable.dispose();
        }

    }

    public void closeNumbleDisposable() {
        if (this.numDisposable != null && !this.numDisposable.isDisposed()) {
            this.numDisposable.dispose();
        }

    }

    public void closeNoticeDisposable() {
        if (this.noticeDisposable != null && !this.noticeDisposable.isDisposed()) {
            this.noticeDisposable.dispose();
        }

    }

    /**
     * The header gets the unread count, the total number of items and at most the first two
     * notices; info1 and info2 stay null when fewer items arrive.
     */
    public void getNotice() {
        this.closeNoticeDisposable();
        this.noticeDisposable = AccountRepository.getInstance().getMyInformation().subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui()).subscribe((result) -> {
            if (result != null && result.code == 1 && result.data != null) {
                NoticeBean bean = new NoticeBean();
                bean.unreadCount = result.data.unreadCount;
                if (result.data.informationList != null) {
                    bean.count = result.data.informationList.size();
                    if (result.data.informationList.size() > 0) {
                        bean.info1 = result.data.informationList.get(0);
                    }

                    if (result.data.informationList.size() > 1) {
                        bean.info2 = result.data.informationList.get(1);
                    }
                }

                this.headerBinding.setNotice(bean);
            }

        }, Throwable::printStackTrace);
    }

    /**
     * Uses the clicked view's context for navigation, while editPassword navigates without a
     * context.
     */
    public void toSetting(View view) {
        ARouter.getInstance().build("/activity/setting").navigation(view.getContext());
    }

    public void editPassword(View view) {
        ARouter.getInstance().build("/activity/editPassword").navigation();
    }

    public void toMessage(View view) {
        ARouter.getInstance().build("/activity/messageCenterOld").navigation(view.getContext());
    }

    /**
     * Disposes the request subscriptions, the socket-message and refresh-event subscriptions. The menu load and
     * account-safety event are left to closeDisposable.
     */
    @Override
    public void onDestroyView() {
        this.closeDashboradDisposable();
        this.closeChcekDisposable();
        this.closeControlledCreditDisposable();
        if (this.userRegisterUnreadDisposable != null && !this.userRegisterUnreadDisposable.isDisposed()) {
            this.userRegisterUnreadDisposable.dispose();
        }

        if (this.supRedWithdrawCountDisposable != null && !this.supRedWithdrawCountDisposable.isDisposed()) {
            this.supRedWithdrawCountDisposable.dispose();
        }

        if (this.userRegisterWssDisposable != null && !this.userRegisterWssDisposable.isDisposed()) {
            this.userRegisterWssDisposable.dispose();
            // Nulled so the null check in init registers a fresh subscription when the view is
            // rebuilt.
            this.userRegisterWssDisposable = null;
        }

        if (this.myProfileRefreshDisposable != null) {
            this.myProfileRefreshDisposable.dispose();
            this.myProfileRefreshDisposable = null;
        }

    }

    /**
     * The tip is shown whenever notifications are not enabled, using the last known value when no
     * manager exists.
     */
    public void setMessageOnOffTip() {
        if (this.manager != null) {
            this.notificationsEnabled = this.manager.areNotificationsEnabled();
        }

        this.headerBinding.setShowMessageTip(!this.notificationsEnabled);
    }

    private void closeAccountSafetyEventDisposable() {
        if (this.accountSafetyDisposable != null && !this.accountSafetyDisposable.isDisposed()) {
            this.accountSafetyDisposable.dispose();
        }
    }

    /**
     * Any FindPasswordGoBackAddAccountEvent reloads the profile. The Disposable is kept so
     * closeDisposable can end it.
     */
    private void initEvent() {
        this.accountSafetyDisposable = RxBusManager.getInstance().registerEvent(FindPasswordGoBackAddAccountEvent.class, (event) -> {
            if (event != null) {
                this.loadData();
            }

        }, (error) -> {
            error.printStackTrace();
        });
    }

    static {
        thirdBanFlags = Arrays.asList("OrderQuery", "SalesQuery", "Prod_Stockout", "healthClub", "CustVisit", "CustRegister", "OpenAccount_CustBaseInfo", "VisitManagement", "CustVisitSearch", "SaleDetailQuery", "ExchangeQuery", "OpenAccount_OpenedRecords", "OrderReview", "yhq", "FlowQuery", "IncomeQuery", "ControlledCredit", "SignManagement", "WandianUnion");
        // Initialised in the static block, after the inline field initialisers above it.
        auditOrderFlags = Collections.singletonList("OrderReview");
    }

    /**
     * Observable holder of a count string and a visibility flag that starts hidden.
     */
    public static class MessageCount extends BaseObservable {
        public String count;
        public boolean isShow = false;

        public MessageCount() {
        }
    }

    /**
     * Click handler bound to the header and footer, created with the fragment's activity as its
     * context for starting intents.
     */
    public static class ClickListener {
        Context mContext;
        private int index;

        public ClickListener(Context mContext) {
            this.mContext = mContext;
        }

        public void canceled() {
            // The order-state page opens on the tab given by curr_page: 0 here, then 1, 2, 3 and 4
            // for the next four methods in order.
            ARouter.getInstance().build("/activity/orderState").withInt("curr_page", 0).navigation();
        }

        public void noChecked() {
            ARouter.getInstance().build("/activity/orderState").withInt("curr_page", 1).navigation();
        }

        public void slz() {
            ARouter.getInstance().build("/activity/orderState").withInt("curr_page", 2).navigation();
        }

        public void yck() {
            ARouter.getInstance().build("/activity/orderState").withInt("curr_page", 3).navigation();
        }

        public void qbdd() {
            ARouter.getInstance().build("/activity/orderState").withInt("curr_page", 4).navigation();
        }

        public void openHostSetting() {
        }

        /**
         * Opens the system notification settings for the app. If starting that intent throws, the
         * catch opens the app's details page in system settings instead.
         */
        public void goToMessageSetting() {
            try {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // From API 26 the package goes in the public extra, before that in app_package and
                // app_uid. The package name is fixed, not read from mContext.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.welrevan.wyt");
                } else {
                    intent.putExtra("app_package", "com.welrevan.wyt");
                    intent.putExtra("app_uid", this.mContext.getApplicationInfo().uid);
                }

                this.mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", "com.welrevan.wyt", (String)null));
                this.mContext.startActivity(intent);
            }

        }

        /**
         * With exactly one contact, a null or empty phone returns silently; otherwise the dialer
         * opens with the number filled in. With several contacts, the whole list goes to a call
         * dialog.
         */
        public void openTel() {
            UMengTrackingTool.getInstance().pushMineIconClick("客服热线", "hotline_click");
            if (AccountRepository.getInstance().getCurrentAccount().contactData != null && AccountRepository.getInstance().getCurrentAccount().contactData.size() != 0) {
                if (AccountRepository.getInstance().getCurrentAccount().contactData.size() == 1) {
                    UserInfoModel.ContactDataBean contactData = AccountRepository.getInstance().getCurrentAccount().contactData.get(0);
                    if (contactData == null || contactData.phone == null || contactData.phone.isEmpty()) {
                        return;
                    }

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(String.format("tel:%s", contactData.phone)));
                    this.mContext.startActivity(intent);
                } else {
                    DialogUtils.showDialogCall(this.mContext, "", AccountRepository.getInstance().getCurrentAccount().contactData);
                }
            } else {
                UserInfoModel.ContactDataBean contactData = ObjectUtils.isNotEmpty(AccountRepository.getInstance().getCurrentAccount().contactData) ? AccountRepository.getInstance().getCurrentAccount().contactData.get(0) : null;
                if (contactData != null && contactData.phone != null && !contactData.phone.isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    String customerContact = "客服-姓名-电话";
                    intent.setData(Uri.parse(String.format("tel:%s", customerContact)));
                    this.mContext.startActivity(intent);
                }
            }

        }

        /**
         * Opens the account-switch page using the clicked view's context.
         */
        public void toqiehuan(View v) {
            ARouter.getInstance().build("/activity/switchAccount").navigation(v.getContext());
        }

        public void goInviteCode() {
            UMengTrackingTool.getInstance().pushMineIconClick("我的邀请码", "my_invitation_code");
            ARouter.getInstance().build("/activity/MyInvitationCodeActivity").navigation();
        }

        public void goIntegral() {
            ARouter.getInstance().build("/activity/PointsMall").navigation();
        }

        public void goOrg() {
            // Passes the static mIsSupGroup flag to the teams page.
            ARouter.getInstance().build("/activity/MyTeams").withBoolean("isSupGroup", MyProfileViewModel.mIsSupGroup).navigation();
        }

        public void goNotice() {
            ARouter.getInstance().build("/activity/ProclamationHomepage").navigation();
        }

        /**
         * A null item, which occurs when fewer than two notices arrived, is ignored. Otherwise the
         * detail URL is built from the notice id and state, the tap is tracked and the URL opens
         * in the web view page with TYPE "7".
         */
        public void goNoticeDetail(MyInformationResult.MyInformationBean info) {
            if (info != null) {
                String webUrl = WebViewActivity.INFORMATION + "?supInformationId=" + info.supInformationId + "&state=" + info.state;
                UMengTrackingTool.getInstance().pushAnnouncement(info.informationTypeName, info.informationTitle, info.informationAuthor, info.supInformationId, webUrl, "我的");
                ARouter.getInstance().build("/activity/webview").withString("TYPE", "7").withString("url", webUrl).withString("title", "公告资讯明细").navigation();
            }
        }
    }

    /**
     * Bound to the header's notice area; filled by getNotice from the first two information items.
     */
    public static class NoticeBean extends BaseObservable {
        public int unreadCount;
        public int count;
        public MyInformationResult.MyInformationBean info1;
        public MyInformationResult.MyInformationBean info2;

        public NoticeBean() {
        }
    }

    /**
     * An inner class so that convert can read the view model's unread counts. Types 1 and 2 match
     * the type argument passed to ChildrenBean.build in loadData.
     */
    public class MyprofileAdapter extends BaseMultiItemQuickAdapter<MenuResponseResult.ChildrenBean, BaseViewHolder> {
        public static final int TYPE_TITLE = 1;
        public static final int TYPE_GRID = 2;

        public MyprofileAdapter(List<MenuResponseResult.ChildrenBean> data) {
            super(data);
            this.addItemType(1, R.layout.item_myprofile);
            this.addItemType(2, R.layout.item_myprofile_grid);
        }

        /**
         * Both item types set the name. Grid cells look up their icon by drawable name at runtime,
         * and a result of 0 means no such drawable, leaving the background unchanged.
         */
        protected void convert(BaseViewHolder helper, MenuResponseResult.ChildrenBean item) {
            ((TextView)helper.getView(R.id.name)).setText(item.text);
            if (helper.getItemViewType() == 2) {
                Context context = helper.itemView.getContext();
                int resId = context.getResources().getIdentifier(item.getIcon(), "drawable", context.getPackageName());
                if (resId > 0) {
                    helper.getView(R.id.icon).setBackgroundResource(resId);
                }

                // The animated "new" marker is hidden on every grid cell.
                helper.getView(R.id.iv_new_anim).setVisibility(View.GONE);
                // setGone with true makes the badge visible. The NewUserAudit cell is matched by
                // url and the red-package cell by text; a null, empty or "0" count hides the
                // badge.
                if ("NewUserAudit".equals(item.url) && MyProfileViewModel.this.userRegisterUnread != null && !"".equals(MyProfileViewModel.this.userRegisterUnread) && !"0".equals(MyProfileViewModel.this.userRegisterUnread)) {
                    helper.setText(R.id.number, MyProfileViewModel.this.userRegisterUnread);
                    helper.setGone(R.id.number, true);
                } else if ("红包卡券".equals(item.text) && MyProfileViewModel.this.redUnred != null && !"".equals(MyProfileViewModel.this.redUnred) && !"0".equals(MyProfileViewModel.this.redUnred)) {
                    helper.setText(R.id.number, MyProfileViewModel.this.redUnred);
                    helper.setGone(R.id.number, true);
                } else {
                    helper.setGone(R.id.number, false);
                }
            }

        }
    }

    /**
     * Plain holder for the five order-state counters that updateNum passes to the header compose
     * view model.
     */
    public static class OrderStateNum {
        public int orderYqxNum;
        public int orderDshNum;
        public int orderSlzNum;
        public int orderYckNum;
        public int orderDdshNum;

        public OrderStateNum() {
        }
    }

    /**
     * Snapshot built once per successful load and bound to both header and footer; menu holds the
     * same items that were copied into the adapter list.
     */
    public static class MyprofileData extends BaseObservable {
        public String supplierName;
        public String linkPhone;
        public String linkMan;
        public boolean bindMultiAccount;
        public List<MenuResponseResult.ChildrenBean> menu;
        public String telName;
        public String inviteCode;
        public String integralVal;
        public boolean innerAccountFlag = false;

        public boolean isShowTel() {
            return this.telName != null && !this.telName.isEmpty();
        }
    }
}
