package com.welrevan.wyt.activity;

import android.Manifest;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.welrevan.wyt.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for a team of one's own (job 10): contact, team name, phone and the located province. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTeamInfoActivityTest {

    @Before
    public void setUp() {
        StubServer.reset();
        SignedIn.consented();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void teamApplicationIsSentAndFinishes() {
        ARouter.getInstance().build("/activity/registerTeamInfo").navigation(ApplicationProvider.getApplicationContext());
        RegisterTeamInfoActivity info = Robolectric.buildActivity(RegisterTeamInfoActivity.class, Wait.nextStartedActivity()).setup().get();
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
        assertEquals(RegisterTeamFinishedActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }
}
