package com.welrevan.wyt.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.welrevan.b2b.platform.customview.MyFragmentTabHost;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.pages.rolechoose.RoleChooseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in: account and password or phone and SMS code against the stub server, then the main shell; a
 * login from a device the account hasn't used leads to the device's authorisation.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String LOGIN_PATH = "mobile/v2/salesman/mobileLogin.json";

    @Before
    public void setUp() {
        StubServer.reset();
        // the loading indicator animates endlessly: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
    }

    public static LoginActivity open(Intent intent) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        return login;
    }

    /** Types into a field once the screen's bindings have run (on its next frame), so their watchers see it. */
    public static void type(Activity activity, int id, String text) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps the word where the window shows it, a frame after the last step (the bindings have drawn it); the click
     * runs once the frame that the press asked for is drawn.
     */
    public static void tap(Activity activity, String word) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(word + " in the window", Shown.tap(activity, word));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** As tap, for a control without a word: the page scrolled to it, a finger on it inside the window. */
    public static void touch(Activity activity, View control) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(Shown.tap(activity, control));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Taps 账号登录, types the account and password, ticks the policy's box (once) and taps 登录, each inside the window. */
    public static void accountLogin(LoginActivity login, String name, String password) {
        tap(login, "账号登录");
        type(login, R.id.linkMan, name);
        type(login, R.id.password_view, password);
        CheckBox agree = login.findViewById(R.id.checkPrivacyPolicy);
        if (!agree.isChecked()) {
            touch(login, agree);
        }
        assertTrue(agree.isChecked() && login.findViewById(R.id.login).isEnabled());
        tap(login, "登录");
    }

    /**
     * The start as a user makes it, for the jobs behind the login: the launcher, the consent asked on the first run,
     * the account and password typed in; the main shell that opens (which the system lists as its task's base).
     */
    public static MainActivity startAndLogIn(String name, String password) {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        accountLogin(open(Wait.nextStartedActivity()), name, password);
        MainActivity main = Wait.nextScreen(MainActivity.class);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = main.getComponentName();
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        return main;
    }

    /** As startAndLogIn, for a purchase-system account: the main shell hands it on to the purchase system's shell and closes. */
    public static GXXTMainActivity startAndLogInToPurchase(String name, String password) {
        assertTrue(startAndLogIn(name, password).isFinishing());
        return Wait.nextScreen(GXXTMainActivity.class);
    }

    /** As startAndLogIn, for an account of several roles: the role picked on the role choice that the login leads to. */
    public static MainActivity startAndLogIn(String name, String password, String role) {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        accountLogin(open(Wait.nextStartedActivity()), name, password);
        RoleChooseActivity roles = Wait.nextScreen(RoleChooseActivity.class);
        Wait.until(() -> {
            Shown.layout(roles);
            return Shown.click(roles, role);
        });
        return Wait.nextScreen(MainActivity.class);
    }

    /** Taps the entry of the mine tab's menu sections; its link goes through the link filter to the screen it opens. */
    public static Intent mineEntry(MainActivity main, String entry) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = main.getComponentName();
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        tab(main, "mine", entry);
        boolean[] tapped = new boolean[1];
        Wait.until(() -> {
            Shown.layout(main);
            return tapped[0] = Shown.click(main, entry);
        });
        assertTrue(entry + " in " + Shown.texts(main), tapped[0]);
        Wait.nextScreen(SchemeFilterActivity.class);
        return Wait.nextStartedActivity();
    }

    /** Taps the main shell's tab of the tag and waits until its content shows the text. */
    public static void tab(MainActivity main, String tag, String shown) {
        main.getTabHost().setCurrentTabByTag(tag);
        Wait.until(() -> {
            Shown.layout(main);
            return Shown.has(main, shown);
        });
    }

    /** The start leads to the login screen and, after a login against the stub server, to MainActivity with its tabs. */
    @Test
    public void startLeadsToLoginAndALoginToTheMainShellWithItsTabs() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        Intent toLogin = Wait.nextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = open(toLogin);
        // on the account tab, a finger on the account field underlines it, right under the field
        tap(login, "账号登录");
        View account = login.findViewById(R.id.linkMan);
        touch(login, account);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        Shown.layoutPage(login);
        View underline = login.findViewById(R.id.v_account_line);
        assertTrue(Shown.inWindow(login, underline));
        assertEquals(account.getBottom(), underline.getTop());
        accountLogin(login, "sales01", "Sales@123");
        Intent toMain = Wait.nextStartedActivity();

        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(1, StubServer.hits(LOGIN_PATH));
        assertEquals("sales01", SPUtils.getInstance().getString("account_username"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // the first frame attaches the window (the tab host then shows its current tab)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        MyFragmentTabHost tabs = main.getTabHost();
        // Robolectric's TabHost keeps the tabs itself (its TabWidget stays empty)
        ShadowTabHost shadowTabs = Shadow.extract(tabs);
        // the current version's tabs; the account's flags add the dynamic-business and patrol tabs
        for (String tab : new String[]{"home", "cart", "business", "salesuggest", "helper", "query", "mine"}) {
            assertNotNull(tab, shadowTabs.getSpecByTag(tab));
        }
        assertEquals("home", tabs.getCurrentTabTag());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("home"));
        tabs.setCurrentTabByTag("mine");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("mine"));
        // the login leaves no store chosen: the cart opens with the main-flow notice hidden
        tabs.setCurrentTabByTag("cart");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("cart"));
        assertEquals(View.GONE, main.findViewById(R.id.disable_main_flow_wrap).getVisibility());
    }

    @Test
    public void wrongPasswordAndFrozenAccountAreRefused() {
        LoginActivity login = open(new Intent());
        accountLogin(login, "sales01", "wrong");
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        accountLogin(login, "frozen01", "Frozen@123");
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.contactPhone) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("账号已被冻结，请联系客服", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertEquals("4008000001", ((TextView) dialog.findViewById(R.id.contactPhone)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());

        // an account used on another device: this one must be authorised first
        accountLogin(login, "sales02", "Sales@456");
        DeviceAuthorizedActivity authorise = Wait.nextScreen(DeviceAuthorizedActivity.class);
        assertEquals("sales02", ((TextView) authorise.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void phoneCodeLoginOfAPhoneWithTwoAccountsLetsTheUserPickOne() {
        LoginActivity login = open(new Intent());
        // each tab shows its own fields
        tap(login, "账号登录");
        Wait.until(() -> !Shown.has(login, "收不到验证码"));
        assertTrue(Shown.has(login, "找回密码"));
        tap(login, "验证码登录");
        Wait.until(() -> !Shown.has(login, "找回密码"));
        assertTrue(Shown.has(login, "收不到验证码"));
        // the phone form takes the account form's place: the policy's words stay on the screen
        Shown.layoutPage(login);
        assertTrue(Shown.inWindow(login, Shown.viewWithText(login.getWindow().getDecorView(), "用户协议")));
        assertNotNull(Shown.viewWithText(login.getWindow().getDecorView(), "业务管理登录"));
        type(login, R.id.et_phone, "13800000001");
        tap(login, "获取验证码");
        Wait.until(() -> !"null".equals(StubServer.smsCode("13800000001")));
        type(login, R.id.et_code, StubServer.smsCode("13800000001"));
        tap(login, "登录");

        Intent choose = Wait.nextStartedActivity();
        assertEquals(SelectAccountActivity.class.getName(), choose.getComponent().getClassName());
        ArrayList<?> accounts = choose.getParcelableArrayListExtra("userMapDataList");
        assertEquals(2, accounts.size());
        assertEquals("13800000001", choose.getStringExtra("phoneNo"));
    }
}
