package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.aaakotlin.pages.newsetting.SettingNewActivityTest;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static com.welrevan.wyt.activity.LoginActivityTest.type;
import static com.welrevan.wyt.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Switching between bound accounts: from the settings, bind a second account by its password (each tab tapped by its word), then switch to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
public class SwitchAccountActivityTest {

    @Test
    public void addedAccountIsListedAndSwitchingToItSignsItIn() {
        // the settings' switch button, reached from the mine tab after the login
        assertTrue(Shown.click(SettingNewActivityTest.opened("sales01", "Sales@123", "切换账号"), "切换账号"));
        SwitchAccountActivity switcher = Wait.nextScreen(SwitchAccountActivity.class);
        RecyclerView list = switcher.findViewById(R.id.rv_list);
        // the add button by its word, tapped once the screen is drawn
        View addButton = Shown.viewWithText(switcher.getWindow().getDecorView(), "添加账号");
        Wait.until(addButton::hasOnClickListeners);
        tap(switcher, "添加账号");

        Intent toAdd = Wait.nextStartedActivity();
        assertEquals(SwitchAccountAddActivity.class.getName(), toAdd.getComponent().getClassName());
        SwitchAccountAddActivity add = Robolectric.buildActivity(SwitchAccountAddActivity.class, toAdd).setup().get();
        // each tab by its word shows its own fields (the bindings run at the next frame)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        tap(add, "验证码登录");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(add.findViewById(R.id.et_phone).isShown() && !add.findViewById(R.id.linkMan).isShown());
        tap(add, "账号登录");
        type(add, R.id.linkMan, "sales02");
        type(add, R.id.password_view, "Sales@456");
        tap(add, "保存");
        Wait.until(add::isFinishing);
        assertTrue(add.isFinishing());

        // the switch screen reloads its list when an account is added
        Wait.until(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        View row = list.getChildAt(0);
        assertEquals("sales02-张伟", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("切换", ((TextView) row.findViewById(R.id.tv_op)).getText().toString());
        tap(switcher, "切换");

        MainActivity main = Wait.nextScreen(MainActivity.class);
        assertEquals("sales02", SPUtils.getInstance().getString("account_username"));
        assertEquals(1, StubServer.hits("mobile/v2/salesman/switchAccount.json"));
        // now bound to another account, the mine tab's header offers the switch too
        LoginActivityTest.tab(main, "mine", "切换账号");
        assertTrue(Shown.has(main, "切换账号"));
    }
}
