package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Purchase orders, the purchase system's 订单 tab after a purchase account's typed login: the orders of each
 * state tab, an order's detail with its lines and lots, and buying it again into the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class GXXTOrderListActivityTest {

    /** The list of the tab of the state, once its page exists. */
    private static RecyclerView list(FragmentActivity page, int status) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("status", -1) == status && f.getView() != null) {
                return f.getView().findViewById(R.id.list);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersByStateAnOrderOpensItsDetailAndIsBoughtAgain() {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        // the purchase system's 订单 tab, after a purchase account's typed login (the tab is chosen through the tab host,
        // which under Robolectric keeps its tabs' labels in its shadow)
        GXXTMainActivity page = LoginActivityTest.startAndLogInToPurchase("buyer01", "Buyer@123");
        ((TabHost) page.findViewById(android.R.id.tabhost)).setCurrentTabByTag("order");
        Wait.until(() -> Shown.has(page, "采购订单"));
        assertTrue(Shown.has(page, "采购订单"));

        // "全部": both orders of the account, the newest first
        Wait.until(() -> list(page, 0) != null && Shown.row(list(page, 0), 0) != null
                && Shown.row(list(page, 0), 0).findViewById(R.id.status) != null);
        View newest = Shown.row(list(page, 0), 0);
        assertEquals("已入库", text(newest, R.id.status));
        assertEquals("¥129.60", text(newest, R.id.total_fee));
        assertEquals("共2个品规", text(newest, R.id.total_num));

        // "审核中": the order under review only
        // (frames are paused, so the pager is moved to the tab at once rather than scrolled there)
        ((ViewPager) page.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        Wait.until(() -> list(page, 1) != null && Shown.row(list(page, 1), 0) != null
                && Shown.row(list(page, 1), 0).findViewById(R.id.status) != null);
        View reviewed = Shown.row(list(page, 1), 0);
        assertEquals("审核中", text(reviewed, R.id.status));
        assertEquals("2025-03-10 09:30:00", text(reviewed, R.id.time));

        // a finger on the order's row, where it shows
        Shown.layoutPage(page);
        View row = list(page, 1).getLayoutManager().findViewByPosition(0);
        assertTrue(Shown.inWindow(page, row));
        Shown.touch(page, row);
        Intent toDetail = Wait.nextStartedActivity();
        assertEquals("PO1001", toDetail.getStringExtra("orderCode"));
        GXXTOrderDetailActivity detail = Robolectric.buildActivity(GXXTOrderDetailActivity.class, toDetail).setup().get();
        Wait.until(() -> Shown.has(detail, "阿莫西林胶囊"));
        assertTrue(Shown.has(detail, "小计 ¥ 125.00"));
        assertEquals("¥ 125.00", ((TextView) detail.findViewById(R.id.settlement_amount)).getText().toString());
        assertTrue(Shown.has(detail, "A2301 x 10"));
        assertTrue(Shown.has(detail, "审核中"));
        assertTrue(Shown.has(detail, "0.25g*24粒 华北制药股份有限公司"));
        assertFalse(Shown.texts(detail).toString(), Shown.texts(detail).stream().anyMatch(t -> t.contains("null")));

        // buying again puts the order's lines back in the cart, for the same supplier account
        assertTrue(Shown.tap(detail, "再次采购"));
        GXXTCartListActivity cart = Wait.nextScreen(GXXTCartListActivity.class);
        RecyclerView lines = cart.findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(lines, "阿莫西林胶囊") != null);
        assertNotNull(Shown.rowWith(lines, "武汉九州医药有限公司"));
        assertEquals("小计 ¥125.00", text(Shown.rowWith(lines, "阿莫西林胶囊"), R.id.price_sum));
        assertTrue(StubServer.get("gxxtCart").contains("\"erpId\":\"E01\""));
    }
}
