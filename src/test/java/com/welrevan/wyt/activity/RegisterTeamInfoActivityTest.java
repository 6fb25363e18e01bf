package com.welrevan.wyt.activity;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.welrevan.wyt.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for a team of one's own, from the mine tab's 注册账号 after the login: contact, team name, phone and the located province. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // the whole mine tab on one screen
public class RegisterTeamInfoActivityTest {

    @Before
    public void setUp() {
        StubServer.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void teamApplicationIsSentAndFinishes() {
        // the mine tab's 注册账号, after the login: a sales team, then 创建团队
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        GXXTRegisterAccountActivity kinds = Robolectric.buildActivity(GXXTRegisterAccountActivity.class, LoginActivityTest.mineEntry(main, "注册账号")).setup().get();
        View sale = described(kinds, "销售团队注册");
        Wait.until(sale::hasOnClickListeners);
        sale.performClick();
        InstantlyRegisterActivity choice = Wait.nextScreen(InstantlyRegisterActivity.class);
        assertTrue(Shown.has(choice, "加入团队"));
        View create = (View) Shown.viewWithText(choice.getWindow().getDecorView(), "创建团队").getParent();
        Wait.until(create::hasOnClickListeners);
        create.performClick();
        RegisterTeamInfoActivity info = Wait.nextScreen(RegisterTeamInfoActivity.class);
        assertTrue(Shown.has(info, "团队名称"));
        TextView province = info.findViewById(R.id.info_location_province);
        // the device location fills the province
        Wait.until(() -> province.getText().length() > 0);
        assertEquals("湖北省", province.getText().toString());
        type(info, R.id.info_username_edit, "陈新");
        type(info, R.id.info_tel_edit, "13900000021");
        type(info, R.id.info_team_name_edit, "华康医药销售一部");
        assertTrue(info.findViewById(R.id.register).isEnabled());

        // a name that a team already has is refused
        info.findViewById(R.id.register).performClick();
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该团队名称已存在", ShadowToast.getTextOfLatestToast());

        type(info, R.id.info_team_name_edit, "新康医药团队");
        info.findViewById(R.id.register).performClick();
        assertTrue(Shown.has(Wait.nextScreen(RegisterTeamFinishedActivity.class), "您已完成创建团队申请"));
        assertTrue(info.isFinishing());
    }

    /** The view of the screen that the description names (a picture used as a button). */
    static View described(Activity screen, String description) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }
}
