package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The purchase system's shell, which a purchase account's typed login opens: its home tab shows this month's
 * figures and the goods counted by listing state, and the messages tab shows the unread order and
 * system messages and opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class GXXTMainActivityTest {

    private static String text(android.app.Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void homeShowsMonthFiguresAndGoodsByStateAndTheMessagesTabItsUnreadMessages() {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        StubServer.put("gxxtOrders", "[{\"loginName\":\"buyer01\",\"orderTime\":\"" + today + "\",\"amount\":1200,\"cost\":1000,\"paid\":500}]");
        // the purchase account's typed login opens the purchase system on its home
        GXXTMainActivity main = LoginActivityTest.startAndLogInToPurchase("buyer01", "Buyer@123");

        Wait.until(() -> "在售".equals(text(main, R.id.type_1)));
        assertEquals("1200.00", text(main, R.id.tv_byxs_value_inner));
        assertEquals("本月毛利", text(main, R.id.tv_byml_title_inner));
        assertEquals("200.00", text(main, R.id.tv_byml_value_inner));
        // the goods of store B1: two on sale, one out of stock, one near expiry
        assertEquals("2", text(main, R.id.value_1));
        assertEquals("缺货", text(main, R.id.type_4));
        assertEquals("1", text(main, R.id.value_4));
        assertEquals("0", text(main, R.id.value_6));

        // the messages tab (under Robolectric a tab host keeps its tabs' labels in its shadow, so the tab is chosen
        // through the host): the unread order and system messages, and the order messages opened from there
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("msg");
        Wait.until(() -> main.findViewById(R.id.tv_ddzt_count) != null && main.findViewById(R.id.tv_ddzt_count).getVisibility() == View.VISIBLE);
        assertEquals("2", text(main, R.id.tv_ddzt_count));
        assertEquals("1", text(main, R.id.tv_xtxx_count));
        assertTrue(Shown.tap(main, "订单消息"));
        Intent toMessages = Wait.nextStartedActivity();
        assertEquals(GXXTMessageCenterActivity.class.getName(), toMessages.getComponent().getClassName());
        assertEquals("buyer01_sys_order", toMessages.getStringExtra("cname"));
        assertEquals(1, toMessages.getIntExtra("type", 0));
    }
}
