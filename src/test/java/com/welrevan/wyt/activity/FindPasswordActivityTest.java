package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.welrevan.wyt.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recovering a forgotten password (job 6) from the login's 找回密码: each tab shows its own field; account, SMS code to its phone, a new password, and a login with it. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {

    @Before
    public void setUp() {
        StubServer.reset();
        ShadowChoreographer.setPaused(true);
    }

    /** Taps the screen's button that is the index-th view of its layout (bound views without an id: 下一步, 提交). */
    private static void tap(Activity screen, int index) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index).performClick();
    }

    @Test
    public void accountCheckedBySmsCodeGetsANewPasswordThatLogsIn() {
        // from the launcher's login screen: its account tab's 找回密码
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        LoginActivity login = LoginActivityTest.open(Wait.nextStartedActivity());
        Shown.viewWithText(login.getWindow().getDecorView(), "账号登录").performClick();
        Wait.until(() -> Shown.has(login, "找回密码"));
        Shown.viewWithText(login.getWindow().getDecorView(), "找回密码").performClick();
        FindPasswordActivity find = Wait.nextScreen(FindPasswordActivity.class);
        TabLayout tabs = find.findViewById(R.id.tabLayout);
        View account = find.findViewById(R.id.et_account);
        View mobile = find.findViewById(R.id.et_mobile);
        // each tab shows its own field only
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(account.isShown() && !mobile.isShown());
        tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(mobile.isShown() && !account.isShown());
        assertEquals("请输入手机号", ((EditText) mobile).getHint().toString());
        tabs.getTabAt(0).select();
        type(find, R.id.et_account, "sales01");
        Shown.viewWithText(find.getWindow().getDecorView(), "下一步").performClick();

        Intent toAuth = Wait.nextStartedActivity();
        assertEquals(FindPasswordAuthActivity.class.getName(), toAuth.getComponent().getClassName());
        assertEquals("13800000001", toAuth.getStringExtra("mobile"));
        // the code is sent as the screen opens
        FindPasswordAuthActivity auth = Robolectric.buildActivity(FindPasswordAuthActivity.class, toAuth).setup().get();
        Wait.until(() -> !"null".equals(StubServer.smsCode("13800000001")));
        type(auth, R.id.et_code, StubServer.smsCode("13800000001"));
        tap(auth, 7);

        Intent toSet = Wait.nextStartedActivity();
        assertEquals(FindPasswordSetActivity.class.getName(), toSet.getComponent().getClassName());
        assertEquals("sales01", toSet.getStringExtra("account"));
        FindPasswordSetActivity set = Robolectric.buildActivity(FindPasswordSetActivity.class, toSet).setup().get();
        type(set, R.id.new_password, "Fresh@2024");
        type(set, R.id.verify_password, "Fresh@2024");
        tap(set, 4);

        Intent toLogin = Wait.nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivityTest.accountLogin(LoginActivityTest.open(toLogin), "sales01", "Fresh@2024");
        assertEquals(MainActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idle();
    }
}
