package com.welrevan.wyt.activity;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.pages.components.JsInteraction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Web pages (job 75): a page opened by route loads its address under its title, and its script opens a native screen's link through the "supapp" bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void pageLoadsUnderItsTitleAndItsScriptRoutesToANativeScreen() {
        ShadowChoreographer.setPaused(true);
        SignedIn.asSalesman();
        ARouter.getInstance().build("/activity/webview")
                .withString(WebViewActivity.EXTRA_URL, WebViewActivity.USER_AGREEMENT)
                .withString(WebViewActivity.EXTRA_TITLE, "用户协议")
                .navigation((Application) ApplicationProvider.getApplicationContext());
        Intent toPage = Wait.nextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, toPage).setup().get();

        WebView web = page.findViewById(R.id.detail_webview);
        assertEquals(WebViewActivity.USER_AGREEMENT, shadowOf(web).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.activity_title)).getText().toString());

        // what the page's script calls: supapp.routeNative('{"url": ...}')
        ((JsInteraction) shadowOf(web).getJavascriptInterface("supapp"))
                .routeNative("{\"url\":\"gongyingshang://activity/feedback\"}");
        Intent link = Wait.nextStartedActivity();
        assertEquals("gongyingshang://activity/feedback", link.getDataString());
        assertEquals(SchemeFilterActivity.class.getName(),
                page.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    }
}
