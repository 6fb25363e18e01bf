package com.welrevan.wyt.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The purchase system's shell (job 80): its home tab shows this month's figures and the goods
 * counted by listing state, and a state opens the product management tabs at that state.
 */
@RunWith(RobolectricTestRunner.class)
public class GXXTMainActivityTest {

    private static String text(android.app.Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void homeShowsMonthFiguresAndGoodsByStateAndAStateOpensItsTab() {
        ShadowChoreographer.setPaused(true);
        SignedIn.asSalesman();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        StubServer.put("gxxtOrders", "[{\"loginName\":\"sales01\",\"orderTime\":\"" + today + "\",\"amount\":1200,\"cost\":1000,\"paid\":500}]");
        Application app = ApplicationProvider.getApplicationContext();
        ARouter.getInstance().build("/activity/gxxtMain").navigation(app);
        Intent toMain = Wait.nextStartedActivity();
        GXXTMainActivity main = Robolectric.buildActivity(GXXTMainActivity.class, toMain).setup().get();

        Wait.until(() -> "在售".equals(text(main, R.id.type_1)));
        assertEquals("1200.00", text(main, R.id.tv_byxs_value_inner));
        assertEquals("本月毛利", text(main, R.id.tv_byml_title_inner));
        assertEquals("200.00", text(main, R.id.tv_byml_value_inner));
        // the goods of store B1: two on sale, one out of stock, one near expiry
        assertEquals("2", text(main, R.id.value_1));
        assertEquals("缺货", text(main, R.id.type_4));
        assertEquals("1", text(main, R.id.value_4));
        assertEquals("0", text(main, R.id.value_6));

        main.findViewById(R.id.click_area_4).performClick();
        Intent toTabs = Wait.nextStartedActivity();
        assertEquals(GXXTProductManagementTabActivity.class.getName(), toTabs.getComponent().getClassName());
        assertEquals(3, toTabs.getIntExtra("position", -1));
    }
}
