/*
 * Smoke test that walks the activity route group and opens each screen under Robolectric. Setup
 * runs once in a fixed order: sign in as a salesman, choose a store through the compose rule,
 * pause the choreographer and register in-process binders for the download services. Then, for
 * each ACTIVITY route not in CANNOT_OPEN, it resets the shared team and customer singletons,
 * applies that route's EXTRAS to a postcard, navigates, checks the started intent's class, drives
 * the activity through setup and 500 ms of looper time, and tears it down. Failures are collected
 * per route and reported together at the end.
 */
package com.alibaba.android.arouter.routes;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaViewModel;
import com.welrevan.wyt.aaakotlin.data.CustomerLicenceModel;
import com.welrevan.wyt.aaakotlin.data.LedgerDetailModel;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.cgi.data.GXXTCartConfirmResult;
import com.welrevan.wyt.cgi.data.GXXTHomePageDataResult;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;
import com.welrevan.wyt.cgi.data.MapCustBillResult;
import com.welrevan.wyt.cgi.data.NewMemberAuditResult;
import com.welrevan.wyt.cgi.data.OrderCheckResult;
import com.welrevan.wyt.cgi.data.OrderProduceResult;
import com.welrevan.wyt.cgi.data.PaymentQrResult;
import com.welrevan.wyt.cgi.data.PlanItem;
import com.welrevan.wyt.cgi.data.StockOutProdResult;
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.welrevan.wyt.aaakotlin.pages.oder.HelpCustomerOrdingActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Every screen of the route table opens through ARouter, signed in against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {

    /**
     * An empty compose rule launches no activity of its own; it is handed to chooseStore for the
     * store choice.
     */
    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    /**
     * Routes that can't open as the first commit joins them, with the reason. DialogActivity is a developer demo
     * screen that adds CusMapMainFragment, whose view model casts its host to CustMapActivity (CusmapNewViewmodel.init).
     */
    private static final List<String> CANNOT_OPEN = Collections.singletonList("/activity/dialog");

    /** The extras (and the chosen customer) each screen's callers hand on and the screen reads without a fallback. */
    private static final Map<String, Consumer<Postcard>> EXTRAS = new HashMap<>();

    static {
        EXTRAS.put("/activity/BuMenChooseAreaActivity废弃", p -> p.withString("nodeId", "D1").withString("nodeArea", "001")
                .withSerializable("salesManAreaTreeReq", new BuMenChooseAreaViewModel.SalesManAreaTreeReq("001", "1", "S1"))
                .withStringArrayList("chooseIds", new ArrayList<>()));
        EXTRAS.put("/activity/FlowAccountBinding", p -> p.withString("FLAG", "2"));
        EXTRAS.put("/activity/GXXTAccountList", p -> {
            GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean product = new GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean();
            product.prodNo = "10001";
            p.withString("branchId", "B1").withString("prodNo", "10001").withInt("type", 3).withSerializable("product", product);
        });
        EXTRAS.put("/activity/OutboundDetail", p -> p.withObject("account", new LedgerDetailModel.Account()));
        EXTRAS.put("/activity/JiaJiaGouSearch", p -> p.withString("modelJson", "{\"activityRule\":1,\"tradeRule\":null,\"merchandiseInfoVo\":[]}"));
        EXTRAS.put("/activity/MeetingAnalysisMore", p -> p.withString("scienceId", "1"));
        EXTRAS.put("/activity/NewMemberAdd", p -> {
            NewMemberAuditResult.SupUserRegisterDetail detail = new NewMemberAuditResult.SupUserRegisterDetail();
            detail.supplierId = "S1";
            detail.supplierName = "华康医药销售一部";
            detail.fromSupUserType = 1;
            p.withSerializable("supUserRegistApplyDetail", detail);
        });
        EXTRAS.put("/activity/NewMemberAddBranch", p -> p.withSerializable("storeList",
                new ArrayList<>(Collections.singletonList(new NewMemberAuditResult.SupUserRegisterBranch(0, "华康医药武汉仓", "武汉仓", "B1", true, 1)))));
        EXTRAS.put("/activity/StructureUserSearch", p -> p.withString("type", "3").withString("structure_code", "001"));
        // One consumer serves both visit-rate routes, giving each the same period and analyze
        // type.
        Consumer<Postcard> period = p -> p.withString("startTime", "2026-12-01").withString("endTime", "2026-12-17").withInt("analyzeType", 1);
        EXTRAS.put("/activity/VisitCoverageActivity", period);
        EXTRAS.put("/activity/VisitPlanRealityRateActivity", period);
        // orderCheck() runs each time the consumer is applied, so every navigation gets a freshly
        // built object.
        EXTRAS.put("/activity/availableCouponList", p -> p.withParcelable("orderCheckResult", orderCheck()));
        EXTRAS.put("/activity/cart/delivery", p -> p.withParcelable("orderCheckResult", orderCheck()));
        // The custId extra matches the one inside produced(), so the order and the customer agree.
        EXTRAS.put("/activity/confirmOrderStatus", p -> p.withParcelable("result", produced()).withString("custId", "C100"));
        EXTRAS.put("/activity/confirmOrderStatusNew", p -> p.withParcelable("result", produced()).withString("custId", "C100"));
        EXTRAS.put("/activity/gxxtConfirmOrderStatus", p -> {
            GXXTCartConfirmResult.OrderState state = new GXXTCartConfirmResult.OrderState();
            state.orderCode = "O1";
            p.withSerializable("list", new ArrayList<>(Collections.singletonList(state)));
        });
        EXTRAS.put("/activity/custMapBillDetail", p -> {
            MapCustBillResult.ListBean bill = new MapCustBillResult.ListBean();
            bill.invoicesType = 2;
            p.withString("custName", "康宁大药房(解放大道店)").withString("branchId", "B1").withSerializable("detail", bill);
        });
        EXTRAS.put("/activity/declarationProductDetail", p -> p.withSerializable("product", new DeclarationProductResult.ProductBean()));
        EXTRAS.put("/activity/gxxtManagementTab", p -> p.withSerializable("list",
                new ArrayList<>(Collections.singletonList(new GXXTHomePageDataResult.MerchandiseDifferentStateTotalDto("在售", "1", 1)))));
        EXTRAS.put("/activity/imageBrowse", p -> p.withParcelableArrayList("IMAGES", new ArrayList<>(Collections.singletonList(Uri.parse("file:///a.png")))));
        // Shared by both licence routes: an empty customer model, the review type passed as its
        // enum constant's name, and the flag for entry from licence review.
        Consumer<Postcard> licence = p -> p.withParcelable("customer", new CustomerLicenceModel())
                .withString("licenceReviewType", LicenceReviewType.开户.name()).withBoolean("isFromLicenceReview", true);
        EXTRAS.put("/activity/licenceChooseCustType", licence);
        EXTRAS.put("/activity/licenceChooseLicence", licence);
        EXTRAS.put("/activity/listCustomerSecond", p -> p.withSerializable("customer", customer()));
        EXTRAS.put("/activity/listCustomerSecondNew", p -> p.withSerializable("customer", customer()));
        EXTRAS.put("/activity/outOfStoreDetail", p -> {
            StockOutProdResult.DataBean.ListBean prod = new StockOutProdResult.DataBean.ListBean();
            prod.branchId = "B1";
            prod.prodId = "P10001";
            p.withParcelable("stockOutProd", prod).withString("startTime", "2026-12-01").withString("endTime", "2026-12-17");
        });
        // The fee is a Serializable BigDecimal built from a string, so its scale is exactly two
        // decimal places.
        EXTRAS.put("/activity/paymentChannelList", p -> p.withString("custId", "C100").withString("orderCode", "O1")
                .withSerializable("fee", new BigDecimal("12.50")));
        EXTRAS.put("/activity/paymentQRCode", p -> {
            PaymentQrResult.DataBean data = new PaymentQrResult.DataBean();
            data.qrCodeObject = new PaymentQrResult.DataBean.QrCodeObject();
            data.qrCodeObject.qrCode = "weixin://wxpay/bizpayurl?pr=O1";
            p.withString("orderCode", "O1").withParcelable("data", data);
        });
        EXTRAS.put("/activity/personalVisitOneDay", p -> {
            VisitWeekPlanResult.DayPlanCust cust = new VisitWeekPlanResult.DayPlanCust();
            cust.custId = "C100";
            cust.custName = "康宁大药房(解放大道店)";
            p.withString("supUserId", "U1001").withSerializable("plan", new PlanItem(cust, false, true, "2026-12-17"));
        });
        // Ignores the postcard and sets the repository's current customer instead; this works
        // because the loop clears the customer before it applies the extras.
        Consumer<Postcard> chosenCustomer = p -> CustomerRepository.getInstance().setCurrentCustomer(customer());
        // andThen sets the customer first, then adds the extras.
        EXTRAS.put("/activity/productNewRecommendation", chosenCustomer.andThen(p -> p.withInt("type", 1).withString("branchId", "B1")
                .withString("custId", "C100").withString("custName", "康宁大药房(解放大道店)")));
        EXTRAS.put("/activity/sTEST", chosenCustomer);
        EXTRAS.put("/activity/saleTargetMaintain", chosenCustomer);
        EXTRAS.put("/activity/webview", p -> p.withString("url", "http://127.0.0.1/help.html").withString("title", "帮助"));
    }

    /**
     * The custId C100 here is the same one used in orderCheck and produced, so data handed to one
     * screen stays consistent.
     */
    private static CustomerSerachResult.DataBean.SalesManCustListBean customer() {
        CustomerSerachResult.DataBean.SalesManCustListBean customer = new CustomerSerachResult.DataBean.SalesManCustListBean();
        customer.custId = "C100";
        customer.custName = "康宁大药房(解放大道店)";
        customer.danwBh = "DWC100";
        customer.branchId = "B1";
        return customer;
    }

    /**
     * Builds the nested DataBean and CustVoBean objects, leaving every other field of the result
     * at its default.
     */
    private static OrderCheckResult orderCheck() {
        OrderCheckResult check = new OrderCheckResult();
        check.data = new OrderCheckResult.DataBean();
        check.data.cartIds = "1";
        check.data.payWay = "0";
        check.data.defaultPayWay = "0";
        check.data.cust = new OrderCheckResult.DataBean.CustVoBean();
        check.data.cust.custId = "C100";
        check.data.cust.custName = "康宁大药房(解放大道店)";
        return check;
    }

    private static OrderProduceResult produced() {
        OrderProduceResult result = new OrderProduceResult();
        result.data = new OrderProduceResult.DataBean();
        OrderProduceResult.StateBean order = new OrderProduceResult.StateBean();
        order.orderCode = "O1";
        order.payWay = "0";
        order.custId = "C100";
        order.totalPrice = new BigDecimal("12.50");
        // Wrapping in ArrayList gives a resizable list, unlike the fixed-size view Arrays.asList
        // returns.
        result.data.list = new ArrayList<>(Arrays.asList(order));
        return result;
    }

    @Test
    public void everyRouteOpens() {
        Application app = ApplicationProvider.getApplicationContext();
        // The returned user is kept for its supplier list, whose first entry restores the selected
        // team before each route.
        UserInfoModel user = SignedIn.asSalesman();
        // the store the screens work from, chosen as a user chooses it (the login leaves none)
        HelpCustomerOrdingActivityTest.chooseStore(rule, "华康医药武汉仓");
        // frames run only as the clock moves: screens with endless animations (loading indicators) still settle
        ShadowChoreographer.setPaused(true);
        // the download service binds in this process as on a device (Robolectric hands a null binder otherwise)
        for (Class<?> service : Arrays.asList(FileDownloadService.SeparateProcessService.class, FileDownloadService.SharedMainProcessService.class)) {
            // setupService creates the service, and its onBind result is the binder Robolectric
            // hands back whenever that component is bound.
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
                    Robolectric.setupService(service.asSubclass(FileDownloadService.class)).onBind(new Intent(app, service)));
        }
        // A TreeMap keeps routes sorted by path, so the run order and the failure list come out
        // the same on each run.
        Map<String, RouteMeta> routes = new TreeMap<>();
        // The activity group's loader fills the map with its routes, keyed by path.
        new ARouter$$Group$$activity().loadInto(routes);
        // Failures are collected rather than thrown, so every route is tried before the test
        // fails.
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
            // Routes of other types, and those in CANNOT_OPEN, are skipped without a reset or
            // navigation.
            if (route.getValue().getType() != RouteType.ACTIVITY || CANNOT_OPEN.contains(route.getKey())) {
                continue;
            }
            // a screen may drop the team chosen after the login (MyTeams does on closing): each route starts with it
            AccountRepository.getInstance().currentSelectedTeam = user.supplierList.get(0);
            // Clears any customer a previous route's extras chose, so only routes whose extras set
            // one start with a customer.
            CustomerRepository.getInstance().setCurrentCustomer(null);
            // Stays null if anything fails before the activity is built, which tells the finally
            // block there is nothing to tear down.
            ActivityController<? extends Activity> controller = null;
            try {
                Postcard postcard = ARouter.getInstance().build(route.getKey());
                EXTRAS.getOrDefault(route.getKey(), p -> { }).accept(postcard);
                postcard.navigation(app);
                // Takes the intent that navigation started; null means no activity was started for
                // this path.
                Intent started = shadowOf(app).getNextStartedActivity();
                assertNotNull("not started", started);
                // The started component must be the class the route table names for this path.
                assertEquals(route.getValue().getDestination().getName(), started.getComponent().getClassName());
                // Building with the started intent lets the screen read the postcard's extras;
                // setup takes it through create, start and resume and makes it visible.
                controller = Robolectric.buildActivity(route.getValue().getDestination().asSubclass(Activity.class), started).setup();
                // With the choreographer paused, frames run only as this moves the clock forward;
                // 500 ms lets posted work and the first frames run.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
                // A decor view shows the screen got as far as setting up its window.
                assertNotNull(controller.get().getWindow().getDecorView());
            } catch (Throwable t) {
                failures.add(route.getKey() + ": " + t);
                // The ROUTE-FAIL line and stack trace go to standard output beside the route path,
                // so a failure can be found in the test log.
                System.out.println("ROUTE-FAIL " + route.getKey());
                t.printStackTrace(System.out);
            } finally {
                // Tears down only an activity that was built, in the reverse order of setup, so no
                // screen stays alive into the next route.
                if (controller != null) {
                    try {
                        controller.pause().stop().destroy();
                    } catch (Throwable ignored) {
                        // a screen that cannot close cleanly already failed above or fails in its own test
                    }
                }
            }
        }
        // The message lists each failed route on its own line, and the count must be zero for the
        // test to pass.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
