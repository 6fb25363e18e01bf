/*
 * Shows a launcher screen that lists labelled route entries, each opening its screen when openPath
 * runs. Most entries navigate through ARouter by path, and a few routes get fixed extras first.
 * Four paths are handled locally instead: a cart dialog fragment, relaunching the app's own launch
 * intent, and two fragments that initAfterView embeds in the layout and keeps in fields. openPath
 * for the search and customer-type entries relies on those fields, which are only set in
 * initAfterView. Two extra buttons open a report web page for the logged-in account and a visit
 * dialog for a fixed customer id.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseEmptyMVVMActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityWidgetBinding;
import com.welrevan.wyt.databinding.ListItemWidgetBinding;
import com.welrevan.wyt.fragment.GXXTAddCartDialogFragment;
import com.welrevan.wyt.fragment.MultiSelectCustomerTypeFragment;
import com.welrevan.wyt.fragment.ProductsOfDistributionSearchFragment;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.mvvm.main.cart.CartParams;
import com.welrevan.wyt.utils.DialogUtils;

import java.util.Arrays;

public class WidgetActivity extends BaseEmptyMVVMActivity<ActivityWidgetBinding> {
    /**
     * Sets the display order of the list: the adapter wraps this array as it stands, so an entry's
     * position here is its row position. Every entry uses the two-argument constructor, so each
     * entry's type stays 0.
     */
    private final Item[] PATHS = new Item[]{
            new Item("GXXT订单列表", "/activity/GXXTOrderList"),
            new Item("GXXT购物车", "/activity/GXXTCartList"),
            new Item("GXXT商品管理", "/activity/gxxtManagementTab"),
            new Item("GXXT购物车弹框", "/fragment/GXXTAddCartDialog"),
            new Item("GXXT订单详情", "/activity/gxxtOrderDetail"),
            new Item("加盟首页", "/activity/membershipApplyingHomePage"),
            new Item("加盟列表", "/activity/CustomerJoinListAcivity"),
            new Item("供销协同首页", "/activity/gxxtMain"),
            new Item("供销协同选择供应商", "/activity/gxxtSupplierSearch"),
            new Item("欢迎页", "/activity/welcome"),
            new Item("任务管理", "/activity/TaskManagement"),
            new Item("公告资讯", "/activity/ProclamationHomepage"),
            new Item("人员搜索", "/activity/StructureUserSearch"),
            new Item("日报详情列表", "/activity/DailyDetailActivity"),
            new Item("日报统计", "/activity/dailyReportStatistics"),
            new Item("引导页", "/activity/guide"),
            new Item("邀请客户围观直播", "/activity/LiveList"),
            new Item("工作总结", "/activity/WorkSummary"),
            new Item("销售机会", "/activity/SalesChancesList"),
            new Item("客户交易明细", "/activity/SalesCreditOrderList"),
            new Item("客户在线还款", "/activity/CustomerOnlineRepaying"),
            new Item("新增授信客户", "/activity/SalesCreditAddCustomer"),
            new Item("控销商品目录", "/activity/SalesCreditMerList"),
            new Item("推荐品种", "/activity/sTEST"),
            new Item("订单状态", "/activity/confirmOrderStatusNew"),
            new Item("组织管理", "/activity/OrganizationalManagementActivity"),
            new Item("新搜索客户", "/activity/searchCustomerNew"),
            new Item("部门选择", "/activity/departmentChoice"),
            new Item("线上浏览客户", "/activity/onlineBrowsedUserList"),
            new Item("超周期未下单客户", "/activity/overdueUserList"),
            new Item("缺货客户", "/activity/stockoutUserList"),
            new Item("部门设置", "/activity/enterpriseOrDepartmentSetting"),
            new Item("bar", "/activity/bar"),
            new Item("流水账", "/activity/custMapBill"),
            new Item("选择发票", "/activity/InvoiceActivity"),
            new Item("注册信息", "/activity/registerInfo"),
            new Item("我的积分", "/activity/myBonusPoints"),
            new Item("任务指标维护", "/activity/saleTargetMaintainByInner"),
            new Item("我的客户-外部", "/activity/myCustomersByExternal"),
            new Item("我的客户-添加客户", "/activity/AddCustByExternalActivity"),

            new Item("我的邀请码", "/activity/MyInvitationCodeActivity"),
            new Item("俱乐部", "/activity/ClubActivity"),
            new Item("俱乐部详情", "/activity/ClubDetailActivity"),
            new Item("应收明细", "/activity/receivableDetail"),
            new Item("销售有奖", "/activity/SalesBonus"),
            new Item("我的业绩tabs", "/activity/MyNewOuterPerformance"),
            new Item("目标价格", "/activity/saleTargetMaintain"),
            new Item("分享-订单详情", "/activity/ReportShareOrderDetail"),
            new Item("分享-报单记录", "/activity/ReportShareRecord"),
            new Item("拜访消息列表", "/activity/visitMsgList"),
            new Item("分享报单", "/activity/reportOrderPage"),
            new Item("我的业绩合伙人", "/activity/mypartneranalysis"),
            new Item("销售明细", "/activity/salesState"),
            new Item("出库详情", "/activity/salesBillDetail"),
            new Item("报单-发货方", "/activity/listShipper"),
            new Item("报单-客户", "/activity/searchCustOfDeclaration"),
            new Item("报单-商品", "/activity/searchProductOfDeclaration"),
            new Item("我的业绩", "/activity/outeranalysis"),
            new Item("积分详情", "/activity/myBonusPointsDetail"),
            new Item("选择图片", "/activity/picture"),
            new Item("业务员品种奖励", "/activity/productBonusPointsList"),
            new Item("圆圈", "/activity/circle"),
            new Item("拜访动态", "/activity/visit_tabs"),
            new Item("订单提交", "/activity/confirmOrderStatus"),
            new Item("QRCode", "/activity/paymentQRCode"),
            new Item("拜访分析", "/activity/visit_analysis"),
            new Item("landscape", "/activity/visit_analysis_landscape"),
            new Item("分类拜访分析", "/activity/classify_visit_analysis"),
            new Item("拜访分析-业务员", "/activity/SalesmanVisitAnalysisActivity"),
            new Item("分类拜访分析-业务员", "/activity/SalesmanClassifyVisitAnalysisActivity"),
            new Item("全局搜索", "/activity/publicSearch"),
            new Item("去拜访", "/activity/goToWholeVisit"),
            new Item("品种选择", "/activity/searchproductsofdistributionlist"),
            new Item("TOP100", "/activity/top100"),
            new Item("客户类型选择", "/activity/multCustomerType"),
            new Item("我的客户", "/activity/myCustomers"),
            new Item("选择器", "/activity/filters"),
            new Item("客户信息", "/activity/userInfo"),
            new Item("输入框选择", "/activity/edit"),
            new Item("列表例子", "/activity/sampleList"),
            new Item("工作总结", "/activity/workConclusion"),
            new Item("开户", "/activity/openAccount"),
            new Item("经营范围", "/activity/businessScope"),
            new Item("开户记录查询", "/activity/openAccount/status"),
            new Item("兑付查询", "/activity/bonus"),
            new Item("明细查询", "/activity/findOrder"),
            new Item("主页", "/activity/main"),
            new Item("视频", "/activity/media"),
            new Item("拜选择客户", "/activity/visitCustSearch"),
            new Item("周计划选择客户", "/activity/weekPlanCustSearch"),
            new Item("位置微调", "/activity/visitLocationTrimming"),
            new Item("位置矫正", "/activity/visitCustUpdateLocation"),
            new Item("跳转", "/activity/redirect"),
            new Item("客户地图", "/activity/newCustMap"),
            new Item("物流详情", "/activity/LogisticsDetails"),
            new Item("考勤签到", "/activity/attendanceSignInActivity"),
            new Item("我的地址", "/activity/MyAddress"),
            new Item("积分商城", "/activity/PointsMall"),
            new Item("积分明细", "/activity/integralDetails"),
    };


    /**
     * Put into R.id.search_container by initAfterView; the publicSearch entry opens its search
     * through this reference instead of navigating.
     */
    private ProductsOfDistributionSearchFragment mProductsOfDistributionSearchFragment;
    /**
     * Put into R.id.multi_customer_type_container by initAfterView; the multCustomerType entry
     * calls show(null) on it.
     */
    private MultiSelectCustomerTypeFragment mMultiSelectCustomerTypeFragment;
    /**
     * One list row, bound to the row layout through setViewmodel. It is an inner class so openPath
     * can reach the enclosing activity's fragment manager, package manager and startActivity.
     */
    public class Item {
        public String name;
        public String path;
        public int type;//productNewRecommendation接口查询类型

        /**
         * Leaves type at its default of 0.
         */
        public Item(String name, String path) {
            this.name = name;
            this.path = path;
        }

        public Item(String name, String path, int type) {
            this.name = name;
            this.path = path;
            this.type = type;
        }

        /**
         * Picks a branch by exact path string; the view argument is not read. Any path not matched
         * by the first four branches is built as an ARouter postcard, given route-specific extras,
         * and then navigated.
         */
        public void openPath(View view) {
            if ("/fragment/GXXTAddCartDialog".equals(path)) {
                // A fragment, not a screen: it is built and shown by hand.
                GXXTAddCartDialogFragment dialog = new GXXTAddCartDialogFragment();
                dialog.show(getSupportFragmentManager(), "GXXTAddCartDialogFragment");
            } else if ("/activity/redirect".equals(path)) {
                // Asks the package manager for the launch intent of the app's own package. When
                // none is found, the tap is ignored instead of starting a null intent.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.welrevan.wyt");
                if (intent != null) {
                    startActivity(intent);
                }
            } else if ("/activity/publicSearch".equals(path)) {
                // Opens the embedded search fragment with a fixed keyword already filled in,
                // rather than navigating to a route.
                CartParams cartParams = new CartParams();
                cartParams.keyword = "公司";
                mProductsOfDistributionSearchFragment.showSearch(cartParams);
            } else if ("/activity/multCustomerType".equals(path)) {
                mMultiSelectCustomerTypeFragment.show(null);
            } else {
                Postcard postcard = ARouter.getInstance().build(path);
                // Route-specific extras are added before navigation. Routes without a branch here
                // are navigated with no extras at all.
                if ("/activity/productNewRecommendation".equals(path)) {
                    postcard.withInt("type", type);
                    postcard.withString("branchId", "FDG");
                    postcard.withString("custName", "样例客户");
                    postcard.withString("custId", "FDGDWI35846294");
                } else if ("/activity/GXXTCartList".equals(path)) {
                    postcard.withString("branchId", "FDG");
                    postcard.withString("custId", "FDGDWI35846294");
                } else if ("/activity/dailyReportStatistics".equals(path)) {
                    // Falls back to roleType 0 when no account is held, so the extra is always
                    // present.
                    postcard.withInt("roleType", AccountRepository.getInstance().mCurrentAccount == null ? 0 :
                            AccountRepository.getInstance().mCurrentAccount.roleType);
                }else if ("/activity/StructureUserSearch".equals(path)){
                    // The type extra is passed as the string "5", not as an int. structure_code is
                    // the current account's supplierId, or an empty string when there is no
                    // account.
                    postcard.withString("type","5");
                    postcard.withString("structure_code",AccountRepository.getInstance().getCurrentAccount()==null?"":
                            AccountRepository.getInstance().getCurrentAccount().supplierId);
                }
                // Uses ARouter's overload that takes no context, and the navigation result is not
                // checked.
                postcard.navigation();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Each row binds its Item as the row layout's viewmodel. Arrays.asList gives a fixed-size
        // view over PATHS, so rows cannot be added or removed through the adapter's list.
        BaseDataBindingAdapter<Item, ListItemWidgetBinding> adapter =
                new BaseDataBindingAdapter<Item, ListItemWidgetBinding>(R.layout.list_item_widget, Arrays.asList(PATHS)) {
                    @Override
                    protected void convert(ListItemWidgetBinding binding, Item item) {
                        binding.setViewmodel(item);
                    }
                };
        mViewDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rvList.setAdapter(adapter);

        // Both fragments are placed into their containers here, in the same setup pass that
        // attaches the adapter, which is what makes the two fields non-null by the time a row is
        // tapped. The value 4 is passed to newInstance unchanged.
        mProductsOfDistributionSearchFragment = ProductsOfDistributionSearchFragment.newInstance(4);
        FragmentUtils.replace(getSupportFragmentManager(), mProductsOfDistributionSearchFragment, R.id.search_container);
        mMultiSelectCustomerTypeFragment = MultiSelectCustomerTypeFragment.newInstance();
        FragmentUtils.replace(getSupportFragmentManager(), mMultiSelectCustomerTypeFragment, R.id.multi_customer_type_container);
        mViewDataBinding.tvYjbb.setOnClickListener(v -> {
            // The query carries the account's roleType and isInner=1 for an inner account, 2
            // otherwise, e.g. roleType 3, inner → "roleType=3&isInner=1". With no account logged
            // in, the tap does nothing.
            if (AccountRepository.getInstance().getCurrentAccount() == null) {
                return;
            }
            ARouter.getInstance()
                    .build("/activity/webview")
                    .withString("TYPE", "6")
                    .withString("title", "下属业绩报表")
                    .withString("url","http://10.2.159.33:8080/zyt#/index/0?"+"roleType="+AccountRepository.getInstance().getCurrentAccount().roleType+"&isInner="+(AccountRepository.getInstance().isInnerAccount()?"1":"2"))
                    .navigation();
        });
        // Opens the shared visit dialog for a fixed customer id; the null and 0 arguments are
        // passed through as given.
        mViewDataBinding.tvQbf.setOnClickListener(v -> {
            DialogUtils.showCommonVisitDialog(this, "FDGDWI35846517", null, 0);
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_widget;
    }
}
