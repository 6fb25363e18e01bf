/*
 * Stubs three orders for sales01 and checks what the month's performance page derives from them:
 * sales 5000.00 against a 20000.00 target, shown as 25 percent. From there the sales details list
 * this month's bills. Picking a start date 40 days back in the time selector narrows that list to
 * the older order. A second test opens a link carrying supUserId through SchemeFilterActivity,
 * after faking a task whose base is MainActivity, and expects the outer performance page to show
 * that salesman's heading for the current month.
 */
package com.welrevan.wyt.activity;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.SalesInfoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My performance of this month - sales from my orders against my monthly target - and its sales
 * details, whose dates are picked in the sales-state filter.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerSupplierPerformanceTabActivityTest {

    /**
     * Builds one order as the stub server's JSON, fixed to sales01 and branch B1, with a single
     * product row whose rowPrice equals the order total; state "4" is the shipped state and "2"
     * the cancelled one, as used below.
     */
    private static String order(String code, String cust, String custName, String state, String total, LocalDate day) {
        return "{\"orderCodeSplit\":\"" + code + "\",\"loginName\":\"sales01\",\"custId\":\"" + cust + "\",\"custName\":\"" + custName + "\",\"orderState\":\"" + state
                + "\",\"branchId\":\"B1\",\"branchName\":\"华康医药武汉仓\",\"orderTotalPrice\":\"" + total + "\",\"createAt\":\"" + day + " 10:00:00\","
                + "\"prodDetailList\":[{\"prodNo\":\"10001\",\"prodName\":\"感冒灵颗粒\",\"purchaseNum\":\"10\",\"rowPrice\":\"" + total + "\"}]}";
    }

    @Test
    public void showsThisMonthsSalesAndTheBillsOfAPickedDay() {
        SignedIn.asSalesman();
        LocalDate today = LocalDate.now();
        // Forty days back always falls in an earlier calendar month, since no month is longer than
        // 31 days, so D3 stays out of this month's figures.
        LocalDate earlier = today.minusDays(40);
        // shipped and cancelled orders of today, and a shipped one 40 days ago; the target of sales01 is 20000
        StubServer.put("orders", "[" + order("D1", "C100", "康宁大药房(解放大道店)", "4", "5000.00", today) + ","
                + order("D2", "C101", "仁和堂药店", "2", "800.00", today) + "," + order("D3", "C101", "仁和堂药店", "4", "1200.00", earlier) + "]");
        Application app = ApplicationProvider.getApplicationContext();

        ARouter.getInstance().build("/activity/myanalysis").navigation(app);
        InnerSupplierPerformanceTabActivity activity = Robolectric.buildActivity(InnerSupplierPerformanceTabActivity.class, Wait.nextStartedActivity()).setup().get();
        TextView sales = activity.findViewById(R.id.this_month_sale_value);
        Wait.until(() -> !"--".contentEquals(sales.getText()));
        // Only D1 counts as this month's sale: D2 is cancelled and D3 belongs to an earlier month.
        assertEquals("5000.00", sales.getText().toString());
        assertEquals("20000.00", ((TextView) activity.findViewById(R.id.this_month_mission_value)).getText().toString());
        // 5000 / 20000 × 100 = 25; waited for, because the percentage can be set after the sales
        // value.
        Wait.until(() -> "25".contentEquals(((TextView) activity.findViewById(R.id.big_percent_num)).getText()));
        assertEquals("25", ((TextView) activity.findViewById(R.id.big_percent_num)).getText().toString());

        // the sales details: this month's bills, the cancelled order a return
        withText(activity.getWindow().getDecorView(), "销售明细").performClick();
        SalesStateActivity state = Robolectric.buildActivity(SalesStateActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> bills(state).size() == 2);
        // The cancelled D2 is listed as a return with a negative amount; D3 is missing because the
        // list covers this month only.
        assertEquals(List.of("D1 5000.00", "D2 -800.00"), bills(state));

        // a day picked in the filter: the bills of that day only
        ((View) withText(state.getWindow().getDecorView(), "年").getParent()).performClick();
        SalesTimeSelectorActivity selector = Robolectric.buildActivity(SalesTimeSelectorActivity.class, Wait.nextStartedActivity()).setup().get();
        selector.findViewById(R.id.et_start).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(selector.getWindow().getDecorView(), wheels);
        // Wheels are found in tree order, taken as year, month and day; the month and day labels
        // are zero-padded to two digits, as in "03月".
        pick(wheels.get(0), earlier.getYear() + "年");
        pick(wheels.get(1), String.format("%02d月", earlier.getMonthValue()));
        pick(wheels.get(2), String.format("%02d日", earlier.getDayOfMonth()));
        assertEquals(String.format("%d年%02d月%02d日", earlier.getYear(), earlier.getMonthValue(), earlier.getDayOfMonth()),
                ((TextView) selector.findViewById(R.id.et_start)).getText().toString());
        // The toolbar's right button confirms the pick and hands the range back to the sales-state
        // list.
        selector.findViewById(R.id.toolbar_right).performClick();

        // Waited for until the list holds D3 alone, which proves the picked start date reached the
        // query and today's bills dropped out.
        Wait.until(() -> bills(state).equals(List.of("D3 1200.00")));
        assertEquals(List.of("D3 1200.00"), bills(state));
    }

    /** A link to a salesman's performance, his supUserId in it, shows his month, not mine. */
    @Test
    public void aLinkToASalesmansPerformanceShowsHis() {
        SignedIn.asSalesman();
        // the main shell runs
        Application app = ApplicationProvider.getApplicationContext();
        // The fake task gives MainActivity as the base of the running task, so the link arrives
        // while the main shell counts as open.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
        Robolectric.buildActivity(SchemeFilterActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("gongyingshang://activity/outeranalysis?supUserId=U1003"))).setup();
        OuterSupplierPerformanceActivity page = Robolectric.buildActivity(OuterSupplierPerformanceActivity.class, Wait.nextStartedActivity()).setup().get();
        // The expected heading is the stubbed salesman's name, a space, and the current month
        // number without padding, such as "3月".
        String his = "王芳 " + LocalDate.now().getMonthValue() + "月";
        Wait.until(() -> withText(page.getWindow().getDecorView(), his) != null);
        assertNotNull(withText(page.getWindow().getDecorView(), his));
    }

    /** The bills the "全部" tab lists. */
    private static List<String> bills(SalesStateActivity state) {
        List<String> shown = new ArrayList<>();
        for (Fragment f : state.getSupportFragmentManager().getFragments()) {
            // Fragments whose view is still null are skipped; the "type" argument "0" picks the 全部
            // tab's fragment out of all the tabs.
            if (f.getView() != null && "0".equals(f.getArguments().getString("type"))) {
                RecyclerView list = f.getView().findViewById(R.id.list);
                for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    // Each bill becomes "orderCode amount", for example "D2 -800.00", so the lists
                    // compare as plain strings.
                    shown.add(((SalesInfoResult.ListBean) o).orderCode + " " + ((SalesInfoResult.ListBean) o).amount);
                }
            }
        }
        return shown;
    }

    /** Turns a wheel to the value shown (as a swipe does: the value changes, the wheel tells its listener). */
    private static void pick(NumberPicker wheel, String value) {
        // The displayed value's index is used as the wheel's value, which holds while the wheel's
        // minimum value is 0; a missing label fails the assertion with the label as its message.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(value);
        assertTrue(value, index >= 0);
        int old = wheel.getValue();
        wheel.setValue(index);
        // NumberPicker.setValue does not call the change listener, so the listener is called by
        // hand with the old and new values, as a swipe would.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
    }

    private static void wheels(View view, List<NumberPicker> found) {
        // Only shown wheels are collected, and the walk does not search inside a wheel it has
        // taken.
        if (view instanceof NumberPicker && view.isShown()) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Depth-first search for the first shown TextView whose text contains the given part, not
     * whole-text equality; it returns null when none matches, which the waits above rely on.
     */
    private static View withText(View view, String part) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
