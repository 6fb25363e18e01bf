package com.welrevan.wyt.activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start (job 1): privacy consent on the first run, then the start-up calls to the server. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static final String UPDATE_PATH = "appPublishInfo/wyt/android.json";

    @Before
    public void setUp() {
        StubServer.reset();
    }

    @Test
    public void firstRunAsksForConsentAndAgreeingGoesToLogin() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("《隐私政策》更新提示", ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("", JPushInterface.getRegistrationID(Utils.getApp()));

        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals("showed", SPUtils.getInstance("IS_SHOW_PRIVACY_POLICY").getString("isShowPrivacyPolicy"));
        // LibsInitManager.initAll() registered the push service
        assertFalse(JPushInterface.getRegistrationID(Utils.getApp()).isEmpty());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, StubServer.hits(UPDATE_PATH));
    }

    @Test
    public void laterRunSkipsTheDialogAndChecksForAnUpdate() throws InterruptedException {
        SPUtils.getInstance("IS_SHOW_PRIVACY_POLICY").put("isShowPrivacyPolicy", "showed");

        Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        for (int i = 0; i < 50 && StubServer.hits(UPDATE_PATH) == 0; i++) {
            Thread.sleep(100);
        }
        shadowOf(getMainLooper()).idle();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, StubServer.hits(UPDATE_PATH));
    }
}
