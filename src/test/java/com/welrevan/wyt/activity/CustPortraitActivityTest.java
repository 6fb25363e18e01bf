package com.welrevan.wyt.activity;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A customer's portrait, opened from his detail's 客户资料 and saved by the title bar's 保存; the
 * server keeps the answers and the 客户资料 page loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class CustPortraitActivityTest {

    private static final String MEANS = "mobile/v2/salesman/custMapTowVersion/getCustMeans.json";

    @Test
    public void portraitOpenedFromCustomerDataIsSavedByTheTitleBarsWord() {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        // the detail's 客户资料 tab is an inside account's (bound to the ERP)
        MainActivity main = LoginActivityTest.startAndLogIn("inner01", "Inner@123");
        CustMapDetailActivity detail = CustMapDetailActivityTest.detailOf(main, "仁和堂药店");
        CustPortraitActivity portrait = portraitOf(detail, "仁和堂药店");
        // 是否医保店: 是; 月均采购额 12000
        assertTrue(Shown.tap(portrait, ((LinearLayout) portrait.findViewById(R.id.ybd)).getChildAt(0)));
        EditText amount = portrait.findViewById(R.id.yzcgxse);
        assertTrue(Shown.tap(portrait, amount));
        amount.setText("12000");
        int loads = StubServer.hits(MEANS);
        assertTrue(Shown.tap(portrait, "保存"));
        Wait.until(portrait::isFinishing);
        assertTrue(portrait.isFinishing());
        String stored = StubServer.get("custPortraits");
        assertTrue(stored, stored.contains("\"ishealthcare\":\"1\"") && stored.contains("\"monthpurchaseamountsum\":\"12000\""));
        Wait.until(() -> StubServer.hits(MEANS) > loads);
        assertEquals(loads + 1, StubServer.hits(MEANS));
        // opened again, the page shows the answers the server keeps
        assertTrue(Shown.tap(detail, "客户画像"));
        CustPortraitActivity again = Robolectric.buildActivity(CustPortraitActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> ((EditText) again.findViewById(R.id.yzcgxse)).length() > 0);
        assertEquals("12000", ((EditText) again.findViewById(R.id.yzcgxse)).getText().toString());
    }

    /** A finger on 客户画像 in the detail's 客户资料: the portrait, once it shows the text. */
    static CustPortraitActivity portraitOf(CustMapDetailActivity detail, String shown) {
        CustMapDetailActivityTest.framesUntil(detail, () -> Shown.viewWithText(detail.getWindow().getDecorView(), "客户画像") != null);
        assertTrue(Shown.tap(detail, "客户画像"));
        CustPortraitActivity portrait = Robolectric.buildActivity(CustPortraitActivity.class, Wait.nextStartedActivity()).setup().visible().get();
        CustMapDetailActivityTest.framesUntil(portrait, () -> Shown.has(portrait, shown));
        return portrait;
    }
}
