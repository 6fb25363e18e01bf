package com.welrevan.wyt.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welrevan.wyt.aaakotlin.pages.oder.detail.OrderDetailActivity;

import androidx.test.core.app.ApplicationProvider;

import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A gongyingshang:// link: opened as a route while the main shell runs, else handed to the start. */
@RunWith(RobolectricTestRunner.class)
public class SchemeFilterActivityTest {

    /**
     * Builds the ACTION_VIEW intent a tapped link arrives with, the URL parsed into its Uri.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void linkOpensItsRouteWithItsParametersWhileTheMainShellRuns() {
        Context app = ApplicationProvider.getApplicationContext();
        // The single task reported has MainActivity at its base; the second test registers no task
        // at all.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        SchemeFilterActivity filter = Robolectric.buildActivity(SchemeFilterActivity.class,
                link("gongyingshang://activity/OrderDetail?orderId=O42&fromPush=true")).setup().get();

        Intent opened = Wait.nextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Query parameters come through as extras: orderId=O42 as a string, and fromPush=true as a
        // boolean.
        assertEquals("O42", opened.getStringExtra("orderId"));
        assertTrue(opened.getBooleanExtra("fromPush", false));
        // SHOW_BUY_BTN is not in the link, yet it is expected to be set to true.
        assertTrue(opened.getBooleanExtra("SHOW_BUY_BTN", false));
        assertTrue(filter.isFinishing());
    }

    @Test
    public void linkStartsTheAppWithTheLinkWhenItIsNotRunning() {
        String url = "gongyingshang://activity/feedback?id=7";
        SchemeFilterActivity filter = Robolectric.buildActivity(SchemeFilterActivity.class, link(url)).setup().get();

        Intent start = Wait.nextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        // The whole link, query included, is expected unchanged under jumpUri.
        assertEquals(url, start.getStringExtra("jumpUri"));
        assertTrue(filter.isFinishing());
    }
}
