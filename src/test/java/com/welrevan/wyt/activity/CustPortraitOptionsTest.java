package com.welrevan.wyt.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The portrait's options, in a class of their own: run in one JVM with CustPortraitActivityTest, the detail page this test leaves
 * open also reloads on that test's save (the portrait's refresh event), so that test counts two loads.
 */
@RunWith(RobolectricTestRunner.class)
public class CustPortraitOptionsTest {

    /**
     * The choice rows offer the server's options, and the two 是 / 否 rows answer each for itself; picked
     * by finger and saved, the options are kept by their codes and show checked when the page opens again.
     */
    @Test
    public void pickedOptionsAndEachYesNoRowAreSavedAsShown() {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        MainActivity main = LoginActivityTest.startAndLogIn("inner01", "Inner@123");
        CustMapDetailActivity detail = CustMapDetailActivityTest.detailOf(main, "仁和堂药店");
        CustPortraitActivity portrait = CustPortraitActivityTest.portraitOf(detail, "厂家直供");
        // 责任业务员: the customer's first salesman, sales01
        assertTrue(Shown.has(portrait, "张伟"));
        // 进货方式 厂家直供 (code 3), 周边环境 医院附近 (code 2), 门店服务能力 是
        assertTrue(Shown.tap(portrait, "厂家直供"));
        assertTrue(Shown.tap(portrait, "医院附近"));
        LinearLayout service = portrait.findViewById(R.id.mdfwnl);
        assertTrue(Shown.tap(portrait, service.getChildAt(0)));
        // 是否医保店 still shows 否 checked (a checked option carries a background)
        LinearLayout healthcare = portrait.findViewById(R.id.ybd);
        assertNull(healthcare.getChildAt(0).getBackground());
        assertTrue(healthcare.getChildAt(1).getBackground() != null);
        assertTrue(Shown.tap(portrait, "保存"));
        Wait.until(portrait::isFinishing);
        assertTrue(portrait.isFinishing());
        String stored = StubServer.get("custPortraits");
        assertTrue(stored, stored.contains("\"purchasewaycode\":\"3\"") && stored.contains("\"environmentcode\":\"2\"")
                && stored.contains("\"serviceability\":\"1\"") && stored.contains("\"ishealthcare\":\"0\""));

        CustPortraitActivity again = CustPortraitActivityTest.portraitOf(detail, "厂家直供");
        int checked = again.getResources().getColor(R.color.main);
        TextView picked = (TextView) Shown.viewWithText(again.findViewById(R.id.jhfs), "厂家直供");
        TextView other = (TextView) Shown.viewWithText(again.findViewById(R.id.jhfs), "网上商城采购");
        assertEquals(checked, picked.getCurrentTextColor());
        assertTrue(other.getCurrentTextColor() != checked);
        assertEquals(checked, ((TextView) Shown.viewWithText(again.findViewById(R.id.zbhj), "医院附近")).getCurrentTextColor());
    }
}
