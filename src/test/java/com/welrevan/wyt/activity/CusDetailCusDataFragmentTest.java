package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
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
 * A customer's 客户资料 (CusDetailCusDataFragment) shows his credit as the server works it out from
 * his orders and the portrait saved for him; its 查看当前账户 opens his 流水账. An order paid back is owed no more.
 */
@RunWith(RobolectricTestRunner.class)
public class CusDetailCusDataFragmentTest {

    @Test
    public void customerDataShowsHisCreditAndSavedPortraitAndOpensHisBills() throws Exception {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        MainActivity main = LoginActivityTest.startAndLogIn("inner01", "Inner@123");
        // his order of today, 2 x 12.50, and one for another customer
        SignedIn.ordered("C101", "10001", "2");
        SignedIn.ordered("C100", "10004", "3");
        CustMapDetailActivity detail = CustMapDetailActivityTest.detailOf(main, "仁和堂药店");
        CustMapDetailActivityTest.framesUntil(detail, () -> "25.00".equals(value(detail, "应收余额")));
        // his credit limit (the seed's) and what he owes: the order above
        assertEquals("50000.00", value(detail, "信贷额度"));
        assertEquals("25.00", value(detail, "应收余额"));
        assertEquals("--人", value(detail, "营业员人数"));

        // 客户画像: 营业员人数 7, 是否医保店 是, saved
        CustPortraitActivity portrait = CustPortraitActivityTest.portraitOf(detail, "仁和堂药店");
        assertTrue(Shown.tap(portrait, ((LinearLayout) portrait.findViewById(R.id.ybd)).getChildAt(0)));
        EditText staff = portrait.findViewById(R.id.yyyrs);
        assertTrue(Shown.tap(portrait, staff));
        staff.setText("7");
        assertTrue(Shown.tap(portrait, "保存"));
        Wait.until(portrait::isFinishing);
        CustMapDetailActivityTest.framesUntil(detail, () -> "7人".equals(value(detail, "营业员人数")));
        assertEquals("7人", value(detail, "营业员人数"));
        assertEquals("是", value(detail, "是否医保店"));

        // a finger on 查看当前账户: his 流水账, his order alone
        assertTrue(Shown.tap(detail, "查看当前账户 >"));
        Intent opened = Wait.nextStartedActivity();
        assertEquals(CustBillActivity.class.getName(), opened.getComponent().getClassName());
        CustBillActivity bills = Robolectric.buildActivity(CustBillActivity.class, opened).setup().visible().get();
        RecyclerView rows = bills.findViewById(R.id.rv_list);
        Wait.until(() -> rows.getAdapter() != null && !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        assertEquals("25.00", ((TextView) Shown.row(rows, 0).findViewById(R.id.tv_sale)).getText().toString());

        // a second order, 1 x 16.80; the first paid back as the ledger's 确认回款 confirms it: 客户资料 reopened owes the second alone
        SignedIn.ordered("C101", "10002", "1");
        SignedIn.paidBack();
        CustMapDetailActivity again = CustMapDetailActivityTest.detailOf(main, "仁和堂药店");
        CustMapDetailActivityTest.framesUntil(again, () -> "50000.00".equals(value(again, "信贷额度")));
        assertEquals("16.80", value(again, "应收余额"));
    }

    /** What the row of 客户资料 with the label shows beside it, or null while no such row shows. */
    private static String value(Activity activity, String label) {
        View shown = Shown.viewWithText(activity.getWindow().getDecorView(), label);
        return shown == null ? null : ((TextView) ((ViewGroup) shown.getParent()).getChildAt(1)).getText().toString();
    }
}
