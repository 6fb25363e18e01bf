/*
 * Robolectric tests drive WelcomeActivity through successive starts against StubServer, which is
 * reset before each test so no state carries over from another test. The first test checks the
 * consent dialog on the very first run. It then checks that agreeing registers the push service
 * and moves to the login without an update request. The second test makes three starts in one
 * sandbox, so the consent stored by the first start decides what each later start shows: the guide
 * once, then the update offer built from a version put on the stub server.
 */
package com.welrevan.wyt.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: privacy consent on the first run, the guide on the first start after it, the update offer. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * The stub server's update-check path; counting hits on it tells whether a start asked for the
     * newest version.
     */
    private static final String UPDATE_PATH = "appPublishInfo/wyt/android.json";

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @Test
    public void firstRunAsksForConsentAndAgreeingGoesToLogin() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs the pending main-looper tasks so that whatever the start queued has happened before
        // the dialog is read.
        shadowOf(getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("《隐私政策》更新提示", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Before consent the push registration id is still empty, which the later non-empty check
        // contrasts with.
        assertEquals("", JPushInterface.getRegistrationID(Utils.getApp()));

        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Agreeing stores "showed" in the IS_SHOW_PRIVACY_POLICY preferences; the second test's
        // later starts rely on this and do not show the dialog again.
        assertEquals("showed", SPUtils.getInstance("IS_SHOW_PRIVACY_POLICY").getString("isShowPrivacyPolicy"));
        // LibsInitManager.initAll() registered the push service
        assertFalse(JPushInterface.getRegistrationID(Utils.getApp()).isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Zero hits: the very first run goes to the login without checking for an update.
        assertEquals(0, StubServer.hits(UPDATE_PATH));
    }

    @Test
    public void nextStartShowsTheGuideOnceAndALaterOneOffersANewerVersion() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        assertEquals(LoginActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());

        // the first start after the consent: no update, not signed in, so the guide, whose last page leads to the login
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        GuideActivity guide = Wait.nextScreen(GuideActivity.class);
        TextView next = guide.findViewById(R.id.tv_next);
        Wait.until(() -> guide.<ViewPager>findViewById(R.id.viewPager).getAdapter() != null);
        assertEquals(3, guide.<ViewPager>findViewById(R.id.viewPager).getAdapter().getCount());
        // Two taps go from the first of the three pages to the last, whose button label becomes
        // 立即体验; the label is awaited before the final tap.
        next.performClick();
        next.performClick();
        Wait.until(() -> "立即体验".equals(next.getText().toString()));
        next.performClick();
        assertEquals(LoginActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());

        // a newer version published: the next start offers it; declined, the start goes on without the guide
        StubServer.put("appVersion", "{\"versionCode\":70500,\"versionName\":\"7.5.0\",\"versionDescription\":\"修复问题\",\"minSupportVersionCode\":70000}");
        // This third start reads the appVersion just stored in the stub server's state, which the
        // update path returns as its data.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Wait.until(() -> Shown.has(welcome, "修复问题"));
        assertTrue(Shown.has(welcome, "立即更新"));
        assertFalse(Shown.has(welcome, "设置"));
        Shown.viewWithText(welcome.getWindow().getDecorView(), "取消").performClick();
        Wait.until(() -> !Shown.has(welcome, "立即更新"));
        assertFalse(Shown.has(welcome, "修复问题"));
        assertNotEquals(GuideActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
        // Two hits: the start after consent and this one both checked for an update, while the
        // very first run did not.
        assertEquals(2, StubServer.hits(UPDATE_PATH));
    }
}
