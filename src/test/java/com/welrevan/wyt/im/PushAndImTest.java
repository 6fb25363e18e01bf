package com.welrevan.wyt.im;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;

import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.activity.GuideActivity;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.activity.SchemeFilterActivity;
import com.welrevan.wyt.activity.WelcomeActivity;
import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailActivity;
import com.welrevan.wyt.im.push.NewPushService;
import com.welrevan.wyt.im.push.PushService;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the background: a push delivered through JPush becomes the app's notification, whose tap opens its page;
 * a notice over the app's websocket (opened at the start with the IM login, on the host the code names) reloads the
 * screen it concerns.
 */
@RunWith(RobolectricTestRunner.class)
// the websocket one first: after another test in the same sandbox, its Compose frames stepped by hand show nothing new
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PushAndImTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void aPushShowsANotificationWhoseTapOpensItsPage() throws Exception {
        SignedIn.asSalesman();
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, main.getClass());
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // the push as JPush delivers it to this device: a message with its page in the extra
        Robolectric.buildService(NewPushService.class, new Intent()
                .putExtra(JPushInterface.EXTRA_MSG_ID, "M42")
                .putExtra(JPushInterface.EXTRA_TITLE, "订单已发货")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "订单O42已发货，请留意物流")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"linkUrl\":\"gongyingshang://activity/OrderDetail?orderId=O42\"}")).create().startCommand(0, 1);
        Intent[] toService = new Intent[1];
        Wait.until(() -> (toService[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(PushService.class.getName(), toService[0].getComponent().getClassName());
        Robolectric.buildService(PushService.class, toService[0]).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Wait.until(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("订单已发货", shadowOf(shown).getContentTitle().toString());
        assertEquals("订单O42已发货，请留意物流", shadowOf(shown).getContentText().toString());

        shown.contentIntent.send();
        Intent link = Wait.nextStartedActivity();
        assertNotNull("the tap opens the push's link", link);
        assertEquals(Uri.parse("gongyingshang://activity/OrderDetail?orderId=O42"), link.getData());
        assertEquals(SchemeFilterActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        Robolectric.buildActivity(SchemeFilterActivity.class, link).setup();
        Intent page = Wait.nextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("O42", page.getStringExtra("orderId"));
        shell.pause().stop().destroy();
    }

    @Test
    public void aPatrolDoneIsToldOverTheWebsocketAndItsTabReloads() {
        SignedIn.asSalesman();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // the first start after the login shows the guide before the shell: skipped (its 跳过)
        GuideActivity guide = Wait.nextScreen(GuideActivity.class);
        assertTrue(Shown.tap(guide, "跳过"));
        Intent toMain = Wait.nextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        Wait.until(() -> StubServer.hits("bindUserIdByRegistrationId.json") > 0);
        assertEquals("every start logs in to the IM", 1, StubServer.hits("mobile/v2/im/login.json"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        main.getTabHost().setCurrentTabByTag("query");
        waitForText("感冒灵颗粒", 10_000);
        ActionsKt.performClick(rule.onNode(FiltersKt.hasText("巡查", false, false), false));
        // a running patrol's line scrolls without end, so Compose never idles from here: frames are stepped and the
        // screen read as it is
        rule.getMainClock().setAutoAdvance(false);
        Wait.until(() -> StubServer.hits("mobile/v2/spider/spiderProdInspection") > 0);
        assertEquals(1, StubServer.hits("mobile/v2/spider/spiderProdInspection"));

        // the crawler reports back to the server (3 s on), which tells the app over its websocket: the tab reloads, where
        // the patrol would show as running until the user pulled the list again
        String done = "最近巡查时间：" + LocalDate.now();
        frames(main, done);
        assertTrue("the patrol's new time: " + Shown.texts(main), Shown.has(main, done));
        assertFalse(Shown.has(main, "正在巡查中"));
    }

    /** Steps Compose's frames and the main looper until the screen shows the text, at most 30 s. */
    private void frames(MainActivity main, String text) {
        for (int i = 0; i < 300 && !Shown.has(main, text); i++) {
            rule.getMainClock().advanceTimeBy(100, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Shown.layout(main);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void waitForText(String text, long millis) {
        rule.waitUntil(millis, () -> !rule.onAllNodes(FiltersKt.hasText(text, true, false), true).fetchSemanticsNodes(false, "").isEmpty());
    }
}
