package com.welrevan.wyt.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CustomerJoinListResult;
import com.welrevan.wyt.fragment.membership.MembershipApplicationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job membership: a store's application started from the home page; its first step saved moves on to the signing step. */
@RunWith(RobolectricTestRunner.class)
public class MembershipApplyingHomePageActivityTest {

    @Test
    public void savingTheApplicationStepOpensTheSigningStep() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/activity/membershipApplyingHomePage").navigation(app);
        MembershipApplyingHomePageActivity home = Robolectric.buildActivity(MembershipApplyingHomePageActivity.class,
                Wait.nextStartedActivity()).setup().get();
        // the binding sets its click listeners at the next frame
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        home.findViewById(R.id.btn1).performClick();
        Intent applying = Wait.nextStartedActivity();
        assertEquals(MembershipApplyingActivity.class.getName(), applying.getComponent().getClassName());

        MembershipApplyingActivity screen = Robolectric.buildActivity(MembershipApplyingActivity.class, applying).setup().get();
        ViewPager pages = screen.findViewById(R.id.viewpager);
        Fragment[] first = new Fragment[1];
        Wait.until(() -> (first[0] = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MembershipApplicationFragment && f.getView() != null).findFirst().orElse(null)) != null);
        // the page's bindings fill its fields from the empty application first
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        type(first[0], R.id.require_name_input, "王店主");
        type(first[0], R.id.require_phone_input, "13900000077");
        type(first[0], R.id.require_pharmacy_name_input, "康民大药房");
        type(first[0], R.id.require_pharmacy_address_input, "武汉市江汉路8号");
        type(first[0], R.id.require_operating_area_input, "80");
        type(first[0], R.id.require_month_sale_input, "6");
        screen.findViewById(R.id.btn_next_or_submit).performClick();

        Wait.until(() -> pages.getCurrentItem() == 1);
        assertEquals(1, StubServer.hits("mobile/v2/wandian/saveWandianUnion.json"));
        assertEquals(1, pages.getCurrentItem());
        // the application now waits for its signing in the join list the home page's other button opens
        CustomerJoinListResult.WandianUnionList row = ApiServiceInstance.getInstance()
                .getWandianUnionList(Map.of("queryState", 1, "page", 1, "pageSize", 20)).blockingFirst().data.getWandianUnionList().get(0);
        assertEquals("康民大药房", row.getStoreName());
        assertEquals("待加盟签约", row.getStatusStr());
    }

    private static void type(Fragment page, int id, String text) {
        ((TextView) page.requireView().findViewById(id)).setText(text);
    }
}
