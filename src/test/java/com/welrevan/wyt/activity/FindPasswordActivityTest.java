package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import static com.welrevan.wyt.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recovering a forgotten password from the login's 找回密码: each tab shows its own field; a phone, the SMS code sent to it, the account picked among the phone's, a new password, and a login with it. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {

    @Before
    public void setUp() {
        StubServer.reset();
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void accountPickedAfterSmsCodeGetsANewPasswordThatLogsIn() {
        // from the launcher's login screen: its account tab's 找回密码
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        LoginActivity login = LoginActivityTest.open(Wait.nextStartedActivity());
        tap(login, "账号登录");
        Wait.until(() -> Shown.has(login, "找回密码"));
        tap(login, "找回密码");
        FindPasswordActivity find = Wait.nextScreen(FindPasswordActivity.class);
        View account = find.findViewById(R.id.et_account);
        View mobile = find.findViewById(R.id.et_mobile);
        // each tab shows its own field only
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(account.isShown() && !mobile.isShown());
        tap(find, "手机号找回");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(mobile.isShown() && !account.isShown());
        assertEquals("请输入手机号", ((EditText) mobile).getHint().toString());
        // the phone that sales01 and sales02 share
        type(find, R.id.et_mobile, "13800000001");
        tap(find, "下一步");

        Intent toAuth = Wait.nextStartedActivity();
        assertEquals(FindPasswordAuthActivity.class.getName(), toAuth.getComponent().getClassName());
        // the code is sent as the screen opens
        FindPasswordAuthActivity auth = Robolectric.buildActivity(FindPasswordAuthActivity.class, toAuth).setup().get();
        Wait.until(() -> !"null".equals(StubServer.smsCode("13800000001")));
        type(auth, R.id.et_code, StubServer.smsCode("13800000001"));
        tap(auth, "提交");

        // both accounts of the phone are offered; sales02's row is tapped by its name
        Intent toPick = Wait.nextStartedActivity();
        assertEquals(FindPasswordAccountActivity.class.getName(), toPick.getComponent().getClassName());
        FindPasswordAccountActivity pick = Robolectric.buildActivity(FindPasswordAccountActivity.class, toPick).setup().get();
        // its bindings run at the next frame
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(Shown.rowWith(pick, "sales01") != null);
        tap(pick, "sales02");
        tap(pick, "设置");

        Intent toSet = Wait.nextStartedActivity();
        assertEquals(FindPasswordSetActivity.class.getName(), toSet.getComponent().getClassName());
        assertEquals("sales02", toSet.getStringExtra("account"));
        FindPasswordSetActivity set = Robolectric.buildActivity(FindPasswordSetActivity.class, toSet).setup().get();
        assertEquals("请输入新密码", ((EditText) set.findViewById(R.id.new_password)).getHint().toString());
        assertEquals("请确认新密码", ((EditText) set.findViewById(R.id.verify_password)).getHint().toString());
        type(set, R.id.new_password, "Fresh@2024");
        type(set, R.id.verify_password, "Fresh@2024");
        tap(set, "修改密码");

        // the new password is sales02's: it passes, and the login goes on to this new device's authorisation
        Intent toLogin = Wait.nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivityTest.accountLogin(LoginActivityTest.open(toLogin), "sales02", "Fresh@2024");
        Intent toDevice = Wait.nextStartedActivity();
        assertEquals(DeviceAuthorizedActivity.class.getName(), toDevice.getComponent().getClassName());
        assertEquals("sales02", toDevice.getStringExtra("loginName"));
        shadowOf(getMainLooper()).idle();
    }
}
