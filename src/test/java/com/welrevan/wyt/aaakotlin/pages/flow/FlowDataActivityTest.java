/*
 * Checks the flow data screen and the flow account binding under Robolectric from a typed login,
 * with the stub server holding the bills and answering the binding. The first test seeds three
 * bills dated today through bill, reads the per-product totals and the low-price warning, then
 * binds through the mine tab's entry, first with a refused password, then an accepted one. The
 * second opens the analysis tab's web view, found by webView, and drives its WebViewClient by hand
 * with a started page and a request built by link. It checks the user agent, the mixed content
 * mode and when the supapp bridge is offered.
 */
package com.welrevan.wyt.aaakotlin.pages.flow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.ProjectConfig;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.activity.FlowAccountBindingActivity;
import com.welrevan.wyt.activity.LoginActivityTest;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the login: with his ERP account bound, the salesman sees this month's flow of goods summed per product; and he binds his
 * flow account, checked by the flow system on the host the code names (https://api.example/zyt/CheckUser).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the job's own case first, in a fresh JVM
public class FlowDataActivityTest {

    @Test
    public void showsThisMonthsFlowPerProductAndBindsTheFlowAccount() throws Exception {
        // Frames are paused, so every wait lays the screen out through Shown.layout before reading
        // it.
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        // bills carry their date and time, as the flow query reads them (FlowQueryModel)
        String today = LocalDate.now() + " 09:30:00";
        // Two bills of 10001 (30 and 12 units) and one of 10002 (5 units for 40): 47 units in all,
        // 42 for 10001.
        StubServer.put("erpBills", "["
                + bill(today, "10001", "感冒灵颗粒", "B1", "华康医药武汉仓", "420103", "江汉区", 30, 375)
                + "," + bill(today, "10001", "感冒灵颗粒", "B1", "华康医药武汉仓", "420102", "江岸区", 12, 150)
                + "," + bill(today, "10002", "阿莫西林胶囊", "B2", "华康医药长沙仓", "430102", "芙蓉区", 5, 40) + "]");

        ARouter.getInstance().build("/activity/FlowData").navigation();
        // The flow screen is built from the intent the route started, since ARouter only records
        // the navigation here.
        ActivityController<FlowDataActivity> screen = Robolectric.buildActivity(FlowDataActivity.class, Wait.nextStartedActivity()).setup();
        Wait.until(() -> {
            Shown.layout(screen.get());
            return Shown.has(screen.get(), "感冒灵颗粒");
        });
        assertTrue("the units of all bills", Shown.has(screen.get(), "总计数量47"));
        assertTrue("the units of 感冒灵颗粒 (30 + 12)", Shown.texts(screen.get()).contains("42"));
        // 5 sold for 40.00, below the supply price of 10.00: its warning
        assertTrue(Shown.click(screen.get(), "异常流向 1 条"));
        // The flow screen is destroyed once its warning row has started the next screen, whose
        // intent is read next.
        screen.pause().stop().destroy();
        Intent toWarnings = Wait.nextStartedActivity();
        // The warnings screen's class is taken from the intent's component rather than named;
        // asSubclass fails at once if it is not an Activity.
        Activity warnings = Robolectric.buildActivity(Class.forName(toWarnings.getComponent().getClassName()).asSubclass(Activity.class), toWarnings).setup().get();
        Wait.until(() -> {
            Shown.layout(warnings);
            return Shown.has(warnings, "低于供货价10.00销售");
        });
        assertTrue("the bill's store", Shown.has(warnings, "华康医药长沙仓"));
        // The day is shown as today's yyyy-MM-dd with slashes in place of dashes.
        assertTrue("the bill's day", Shown.has(warnings, LocalDate.now().toString().replace('-', '/')));

        // the flow account, bound from the mine tab's entry (FLAG 2, to bind)
        Activity binding = Robolectric.buildActivity(FlowAccountBindingActivity.class, LoginActivityTest.mineEntry(main, "流向账号绑定")).setup().get();
        // its texts are bound on its first frame
        Wait.until(() -> Shown.has(binding, "确认"));
        EditText account = binding.findViewById(R.id.et_username);
        // the password field in its box, shown for binding, and the form's button
        EditText password = (EditText) ((ViewGroup) binding.findViewById(R.id.pwd_container)).getChildAt(1);
        TextView confirm = (TextView) Shown.viewWithText(binding.getWindow().getDecorView(), "确认");
        account.setText("HKLX002");
        password.setText("Flow@000");
        confirm.performClick();
        // The toast appears only after the stub server answers, so the test waits for it before
        // asserting.
        Wait.until(() -> "流向账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("流向账号或密码错误", ShadowToast.getTextOfLatestToast());

        // Only the password changes; the account stays HKLX002, so the second attempt differs from
        // the refused one in the password alone.
        password.setText("Flow@456");
        confirm.performClick();
        Wait.until(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        TextView button = confirm;
        // Once bound, the same button turns to 解绑, so the text is polled rather than read once.
        Wait.until(() -> "解绑".equals(button.getText().toString()));
        assertEquals("解绑", button.getText().toString());
        // The account is read back through the base-info API, and blockingFirst waits for its
        // first emission.
        assertEquals("HKLX002", ApiServiceInstance.getInstance().getBaseInfo("robolectric", "1").blockingFirst().data.flowAccount);
    }

    @Test
    public void theAnalysisPageKeepsItsMarkerAndGivesTheBridgeToTheAppsOwnPagesOnly() {
        ShadowChoreographer.setPaused(true);
        LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        ARouter.getInstance().build("/activity/FlowData").navigation();
        ActivityController<FlowDataActivity> flow = Robolectric.buildActivity(FlowDataActivity.class, Wait.nextStartedActivity()).setup();
        FlowDataActivity screen = flow.get();
        Wait.until(() -> {
            Shown.layout(screen);
            // Clicking inside the wait retries until the 分析 tab is laid out and can be clicked.
            return Shown.click(screen, "分析");
        });
        // A one-element array lets the lambda store the web view it finds.
        WebView[] page = new WebView[1];
        Wait.until(() -> {
            Shown.layout(screen);
            return (page[0] = webView(screen.getWindow().getDecorView())) != null;
        });
        assertTrue(page[0].getSettings().getUserAgentString().contains("kyc/h5face;kyc/2.0"));
        assertTrue("the pages' marker", page[0].getSettings().getUserAgentString().contains(" apiPrefixPath=v2"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page[0].getSettings().getMixedContentMode());
        ShadowWebView shown = shadowOf(page[0]);
        assertNotNull("the app's own page has the bridge", shown.getJavascriptInterface("supapp"));

        // a page of the app whose address holds a quote: logged as the address it is
        String own = ProjectConfig.INSTANCE.getFlowQueryFxUrl() + "?name=it's";
        // onPageStarted is called directly with an address holding a single quote; the last script
        // must log it inside double quotes with the quote intact.
        shown.getWebViewClient().onPageStarted(page[0], own, null);
        String logged = shown.getLastEvaluatedJavascript();
        assertTrue(logged, logged.contains("console.log(\"http") && logged.endsWith("?name=it's\");"));

        // a link on to another site: the bridge is not offered to it
        shown.getWebViewClient().shouldOverrideUrlLoading(page[0], link("https://www.other.example/page"));
        assertNull(shown.getJavascriptInterface("supapp"));
        flow.pause().stop().destroy();
    }

    private static WebView webView(View view) {
        // Depth-first search that does not descend into a WebView, itself a ViewGroup, and returns
        // the first one found, or null.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof WebView) && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof WebView ? (WebView) view : null;
    }

    private static WebResourceRequest link(String url) {
        // A main-frame GET with a gesture and no headers, enough for the request form of
        // shouldOverrideUrlLoading.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static String bill(String day, String prodNo, String prodName, String branchId, String branchName, String areaId, String areaName, int num, int amount) {
        // The bill is built by concatenation with no escaping, so its texts must hold no quotes;
        // each bill shares one flow account and a supply price of 10.
        return "{\"flowAccount\":\"ERP-HK-001\",\"billDate\":\"" + day + "\",\"prodNo\":\"" + prodNo + "\",\"prodName\":\"" + prodName + "\",\"branchId\":\""
                + branchId + "\",\"branchName\":\"" + branchName + "\",\"areaId\":\"" + areaId + "\",\"areaName\":\"" + areaName + "\",\"salesNum\":" + num
                + ",\"salesAmount\":" + amount + ",\"supplyPrice\":10}";
    }
}
