package com.welrevan.wyt.activity;

import android.app.Application;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.welrevan.cgi.urls.URLs;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.pages.components.JsInteraction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Web pages: a report page opened by route loads its address under its title; its script asks the app
 * through the "supapp" bridge to mail the new customers of its window, and the address typed in the app's dialog
 * gets the list of the customers whose first order falls in it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void reportPageMailsItsNewCustomersToTheAddressTyped() {
        ShadowChoreographer.setPaused(true);
        SignedIn.asSalesman();
        SignedIn.ordered("C100", "10001", "2");
        String report = URLs.DOMAIN + "front/wytSaleReports/#/newCustomer";
        ARouter.getInstance().build("/activity/webview")
                .withString(WebViewActivity.EXTRA_URL, report)
                .withString(WebViewActivity.EXTRA_TITLE, "新客户报表")
                .navigation((Application) ApplicationProvider.getApplicationContext());
        WebViewActivity page = Wait.nextScreen(WebViewActivity.class);
        WebView web = page.findViewById(R.id.detail_webview);
        assertEquals(report, shadowOf(web).getLastLoadedUrl());
        assertEquals("新客户报表", ((TextView) page.findViewById(R.id.activity_title)).getText().toString());

        // what the page's script calls: supapp.CustomerExportToEmail('{...}') with its filters
        String today = LocalDate.now().toString();
        ((JsInteraction) shadowOf(web).getJavascriptInterface("supapp")).CustomerExportToEmail("{\"startDate\":\"" + today
                + "\",\"endDate\":\"" + today + "\",\"dateType\":\"0\",\"supplierId\":\"S1\",\"areaCode\":\"undefined\",\"supUserId\":\"undefined\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email)).setText("zhangwei@huakang.example");
        dialog.findViewById(R.id.commit).performClick();
        Wait.until(() -> "导出成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(JsonParser.parseString("[{\"to\":\"zhangwei@huakang.example\",\"subject\":\"新客户明细\",\"rows\":1}]"),
                JsonParser.parseString(StubServer.get("mails")));
    }
}
