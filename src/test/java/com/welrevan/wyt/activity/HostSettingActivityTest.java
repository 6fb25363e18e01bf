/*
 * Checks the developer host switch end to end by opening HostSettingActivity twice, once along the
 * user's own path through login and the debug page and once straight by its route. The first visit
 * counts the listed hosts, types an app host and an IM host, confirms, and expects exactly one
 * more row. The second, fresh instance must still list the typed host. A tap on that row must
 * throw HostConfigRestartException, and the two custom host keys in SPUtils must hold the typed
 * values.
 */
package com.welrevan.wyt.activity;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.urls.ApiConfig;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.pages.DebugActivity;
import com.welrevan.wyt.exception.HostConfigRestartException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The developer host switch: a host pair typed and confirmed is kept for later visits, and a tap on it sets the app's and the IM's custom host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the mine tab's debug menu in view
public class HostSettingActivityTest {

    /** As a developer gets there: the typed login, the mine tab's debug menu (debug builds), the debug page's rows. */
    private static HostSettingActivity openFromTheDebugPage() {
        // Paused before the login, because the login's loading indicator would otherwise keep the
        // main looper busy with animation frames.
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        LoginActivityTest.tab(main, "mine", "DebugView");
        assertTrue(Shown.click(main, "DebugView"));
        Wait.nextScreen(SchemeFilterActivity.class);
        DebugActivity debug = Wait.nextScreen(DebugActivity.class);
        Wait.until(() -> {
            Shown.layout(debug);
            return Shown.has(debug, "Widget 示例");
        });
        assertTrue(Shown.click(debug, "Widget 示例"));
        // The Widget 示例 entry is tapped on the way and must start WidgetActivity; that screen is
        // never built, so the debug page stays current for the next tap.
        assertEquals(WidgetActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
        assertTrue(Shown.click(debug, "Host 设置"));
        HostSettingActivity host = Wait.nextScreen(HostSettingActivity.class);
        // its bindings run on its next frame
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        return host;
    }

    private static HostSettingActivity open() {
        // Reaches the screen by its route with no login or debug page, so whatever it lists here
        // comes from what the first visit stored, not from the first instance.
        ARouter.getInstance().build("/activity/host").navigation((Application) ApplicationProvider.getApplicationContext());
        HostSettingActivity host = Wait.nextScreen(HostSettingActivity.class);
        // its bindings run on its next frame
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        return host;
    }

    /**
     * Walks the view tree depth first in child order, so the first two fields found are the first
     * two EditTexts in layout order, taken here as the app host and the IM host.
     */
    private static void fields(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void typedHostIsKeptAndATapOnItSetsTheCustomHosts() {
        HostSettingActivity first = openFromTheDebugPage();
        // The number of rows before typing, so the check below depends on one added row and not on
        // how many built-in hosts there are.
        int builtIn = ((RecyclerView) first.findViewById(R.id.hosts)).getAdapter().getItemCount();
        List<EditText> inputs = new ArrayList<>();
        fields(first.getWindow().getDecorView(), inputs);
        inputs.get(0).setText("https://t3-app.example");
        inputs.get(1).setText("https://t3-im.example");
        Shown.viewWithText(first.getWindow().getDecorView(), "确定").performClick();
        assertEquals(builtIn + 1, ((RecyclerView) first.findViewById(R.id.hosts)).getAdapter().getItemCount());

        HostSettingActivity again = open();
        View row = Shown.rowWith((RecyclerView) again.findViewById(R.id.hosts), "https://t3-app.example");
        assertNotNull(row);
        // the app restarts on the new host
        assertThrows(HostConfigRestartException.class, row::performClick);
        // Checked after the throw: both hosts must already be stored in SPUtils before the restart
        // is raised.
        assertEquals("https://t3-app.example", SPUtils.getInstance().getString(ApiConfig.CUSTOMHOST));
        assertEquals("https://t3-im.example", SPUtils.getInstance().getString(ApiConfig.CUSTOMIMHOST));
    }
}
