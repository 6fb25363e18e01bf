package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.fragment.CusZhengZhaoFragment;
import com.welrevan.wyt.widget.PinnedSectionListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * A customer's detail, from his row in "my customers": his data, his purchases of the last months
 * per goods, his licence state computed from the licences' dates, and his licences.
 */
@RunWith(RobolectricTestRunner.class)
public class CustMapDetailActivityTest {

    @Test
    public void showsTheCustomerHisPurchasesAndHisExpiredLicenceWhichOpensHisLicences() {
        // the loading indicator animates endlessly: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        System.setProperty("stubs.location", "30.515,114.36");
        MyCustomersActivity mine = Robolectric.buildActivity(MyCustomersActivity.class,
                CustMapActivityTest.fromHelper(CustMapActivityTest.logIn(), "我的客户")).setup().get();
        RecyclerView myList = mine.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        Wait.until(() -> myList.getAdapter() != null && ((BaseQuickAdapter<?, ?>) myList.getAdapter()).getData().size() == 4);
        Shown.rowWith(myList, "百姓健康药房").performClick();
        Intent intent = Wait.nextStartedActivity();

        CustMapDetailActivity activity = Robolectric.buildActivity(CustMapDetailActivity.class, intent).setup().visible().get();
        // his name, and his licences listed
        Wait.until(() -> "百姓健康药房".equals(((TextView) activity.findViewById(R.id.tv_cust_name)).getText().toString().trim())
                && licences(activity) != null && licences(activity).getAdapter().getItemCount() > 0);
        assertEquals("百姓健康药房", ((TextView) activity.findViewById(R.id.tv_cust_name)).getText().toString().trim());

        // the purchases of the last months, in the panel: this month's and last month's columns
        PinnedSectionListView history = activity.findViewById(R.id.dragView).findViewById(R.id.refreshLayout).findViewById(R.id.list);
        Wait.until(() -> monthTitles(history) != null);
        android.view.View titles = monthTitles(history);
        Calendar now = Calendar.getInstance();
        assertEquals((now.get(Calendar.MONTH) + 1) + "月采购量", ((TextView) titles.findViewById(R.id.tv_title4)).getText().toString());
        now.add(Calendar.MONTH, -1);
        assertEquals((now.get(Calendar.MONTH) + 1) + "月采购量", ((TextView) titles.findViewById(R.id.tv_title3)).getText().toString());
        assertEquals("品种采购明细(0个)", ((TextView) titles.findViewById(R.id.tv_dw)).getText().toString());

        RecyclerView licences = licences(activity);
        licences.measure(0, 0);
        licences.layout(0, 0, 1080, 1000);
        android.view.View row = licences.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("药品经营许可证 已过期", ((TextView) row.findViewById(R.id.tv_cust_licence)).getText().toString());
        row.performClick();
        Intent next = Wait.nextStartedActivity();
        assertNotNull(next);
        assertEquals(CustMapLicenseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C102", next.getStringExtra("erpCustId"));
        // the licences' box above them says what it opens: the customer's licences
        ((View) Shown.viewWithText(activity.getWindow().getDecorView(), "客户证照").getParent()).performClick();
        assertEquals(CustMapLicenseActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());

        // the way from the detail to the map
        View toMap = activity.findViewById(R.id.go_map_main);
        assertEquals(View.VISIBLE, toMap.getVisibility());
        assertNotNull(((ImageView) toMap).getDrawable());
        toMap.performClick();
        assertEquals(CustMapActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
    }

    /**
     * For an inside account bound to the ERP (inner01), from 我的客户: the panel rises as the phone draws its
     * frames and, opened from the list, stops at its anchor with the bottom bar; a finger on the card lowers it to the
     * card alone at the bottom, another raises it again with the bar and the tabs over their pages (客户资料: the
     * licences; 历史采购: his purchases per day); with a licence of his past its date, 代报计划 says so first and on 确定
     * opens the customer's goods.
     */
    @Test
    public void insideAccountsCardRaisesThePanelWithTheBarAndTabsAndItsPlanOpensTheGoods() {
        ShadowChoreographer.setPaused(true);
        MainActivity main = LoginActivityTest.startAndLogIn("inner01", "Inner@123");
        // today's order for 仁和堂药店: 2 x 12.50
        SignedIn.ordered("C101", "10001", "2");
        // and for 康宁大药房, 2.7 km from him: 3 维生素C片
        SignedIn.ordered("C100", "10004", "3");
        CustMapDetailActivity detail = detailOf(main, "仁和堂药店");
        SlidingUpPanelLayout panel = detail.findViewById(R.id.sliding_layout);
        View bar = detail.findViewById(R.id.linearLayout2);
        assertTrue(Shown.inWindow(detail, Shown.viewWithText(bar, "代报计划")));

        View card = detail.findViewById(R.id.tv_cust_name);
        assertEquals("仁和堂药店", ((TextView) card).getText().toString().trim());
        assertTrue(Shown.tap(detail, card));
        framesUntil(detail, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertTrue(Shown.inWindow(detail, card));

        assertTrue(Shown.tap(detail, card));
        framesUntil(detail, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED);
        assertTrue(Shown.inWindow(detail, Shown.viewWithText(detail.findViewById(R.id.tabLayout), "客户资料")));
        assertTrue(Shown.texts(detail).toString(), Shown.has(detail, "客户证照 全部正常"));
        // 历史采购: his purchases per day of the last 60, today's the order above
        assertTrue(Shown.tap(detail, "历史采购"));
        LineChart days = detail.findViewById(R.id.chart_statistical_day);
        Wait.until(() -> days.getData() != null && days.getData().getEntryCount() == 60);
        assertEquals(25f, days.getData().getDataSetByIndex(0).getEntries().get(59).getY(), 0.001f);
        // a finger draws the panel up by its tabs, then the page up by the card over them: below the chart
        // his goods and 更多月份, which a finger opens
        swipeUp(detail, detail.findViewById(R.id.tabLayout), 150);
        framesUntil(detail, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED);
        swipeUp(detail, card, 250);
        View page = (View) days.getParent().getParent().getParent();
        framesUntil(detail, () -> Shown.viewWithText(page, "更多月份") != null && Shown.inWindow(detail, Shown.viewWithText(page, "更多月份")));
        Shown.touch(detail, Shown.viewWithText(page, "更多月份"));
        assertEquals(StatisticalHistoryActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
        // a finger on 月, once the page has slid in: his purchases per month of the last 12 instead of the week chart,
        // this month's (yyyy-MM) the order above, the month before none
        View month = Shown.viewWithText(detail.getWindow().getDecorView(), "月");
        framesUntil(detail, () -> Shown.inWindow(detail, month));
        assertTrue(Shown.tap(detail, "月"));
        LineChart months = detail.findViewById(R.id.chart_statistical_mon);
        framesUntil(detail, () -> Shown.inWindow(detail, months));
        assertEquals(View.GONE, detail.findViewById(R.id.chart_statistical_week).getVisibility());
        assertEquals(12, months.getData().getEntryCount());
        assertEquals(25f, months.getData().getDataSetByIndex(0).getEntries().get(11).getY(), 0.001f);
        assertEquals(0f, months.getData().getDataSetByIndex(0).getEntries().get(10).getY(), 0.001f);
        assertEquals(java.time.YearMonth.now().toString(), months.getXAxis().getFormattedLabel(11));
        // one of his licences past its date: 代报计划 first says so, and opens his goods on 确定
        String licencesHeld = StubServer.get("custLicences");
        JsonArray licencesNow = JsonParser.parseString(licencesHeld).getAsJsonArray();
        licencesNow.add(JsonParser.parseString("{\"custId\":\"C101\",\"title\":\"药品经营许可证\",\"validTo\":\""
                + LocalDate.now().minusDays(1) + "\"}"));
        StubServer.put("custLicences", licencesNow.toString());
        assertTrue(Shown.tap(detail, "代报计划"));
        Wait.until(() -> Shown.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "客户证照已过期：药品经营许可证") != null);
        assertNotNull(Shown.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "客户证照已过期：药品经营许可证"));
        assertTrue(Shown.tap(ShadowDialog.getLatestDialog(), "确定"));
        StubServer.put("custLicences", licencesHeld);
        Intent goods = Wait.nextStartedActivity();
        assertEquals(MerListActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("仁和堂药店", goods.getStringExtra("custName"));
        // 附近畅销: what the customers within 3 km bought in the last 30 days, 康宁大药房's order above
        assertTrue(Shown.tap(detail, "附近畅销"));
        Wait.until(() -> Shown.rowWith(detail, "维生素C片") != null);
        View nearby = Shown.rowWith(detail, "维生素C片");
        assertEquals("3", ((TextView) nearby.findViewById(R.id.tv_near_sale_number)).getText().toString());
        assertEquals("1", ((TextView) nearby.findViewById(R.id.tv_near_sale_cust_count)).getText().toString());
        // once 附近畅销 has slid in (历史采购's page dropped), straight back to 历史采购: a new page, which loads
        // once its chart is set up; his purchases per week of the last 25, this week's the order above
        framesUntil(detail, () -> Shown.inWindow(detail, Shown.viewWithText(detail.getWindow().getDecorView(), "3km"))
                && detail.findViewById(R.id.fl_chart) == null);
        assertTrue(Shown.tap(detail, "历史采购"));
        framesUntil(detail, () -> detail.findViewById(R.id.chart_statistical_week) != null
                && Shown.inWindow(detail, detail.findViewById(R.id.chart_statistical_week)));
        LineChart weeks = detail.findViewById(R.id.chart_statistical_week);
        assertEquals(25, weeks.getData().getEntryCount());
        assertEquals(25f, weeks.getData().getDataSetByIndex(0).getEntries().get(24).getY(), 0.001f);
        // below the chart the goods he bought, this month's amount the order above: a finger draws the panel up to them
        swipeUp(detail, detail.findViewById(R.id.tabLayout), 150);
        Supplier<View> bought = () -> Shown.viewWithText((View) weeks.getParent().getParent().getParent(), "感冒灵颗粒");
        framesUntil(detail, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                && bought.get() != null && Shown.inWindow(detail, bought.get()));
        assertTrue(Shown.inWindow(detail, weeks));
        // and the finger draws the list up to the whole row
        swipeUp(detail, bought.get(), 100);
        framesUntil(detail, () -> Shown.inWindow(detail, ((View) bought.get().getParent().getParent()).findViewById(R.id.tv_mon4)));
        TextView amount = ((View) bought.get().getParent().getParent()).findViewById(R.id.tv_mon4);
        assertEquals("25.00", amount.getText().toString());
    }

    /**
     * For inner01's 康宁大药房: the rows of 常购清单 show no 缺货登记 (nothing acts on it there); 更多月份 of
     * 历史采购 shows its month titles in one row above its goods, each figure under its month's title, and a
     * finger on this month's turns their order; 横屏 in a landscape window gives the chart more than 200dp.
     */
    @Test
    public void frequentPurchaseRowsShowNoStockoutAndMoreMonthsSortsUnderItsTitles() {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        MainActivity main = LoginActivityTest.startAndLogIn("inner01", "Inner@123");
        // his only purchases, this month: 1 连花清瘟胶囊 (16.80), 3 复方丹参滴丸 (75.00)
        SignedIn.ordered("C100", "10002", "1", "10005", "3");
        CustMapDetailActivity detail = detailOf(main, "康宁大药房");
        assertTrue(Shown.tap(detail, "常购清单"));
        Wait.until(() -> Shown.rowWith(detail, "复方丹参滴丸") != null);
        View row = Shown.rowWith(detail, "复方丹参滴丸");
        assertNotNull(row.findViewById(R.id.add_qhl));
        assertNull(Shown.viewWithText(row, "缺货登记"));

        assertTrue(Shown.tap(detail, "历史采购"));
        Wait.until(() -> Shown.rowWith(detail, "更多月份") != null);
        // a finger on 更多月份, in the header of his goods (touched on the view itself: at the panel's anchored height the
        // header lies below the window; the test above draws the panel up by finger)
        View moreMonths = Shown.viewWithText(Shown.rowWith(detail, "更多月份"), "更多月份");
        moreMonths.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        moreMonths.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        StatisticalHistoryActivity more = Robolectric.buildActivity(StatisticalHistoryActivity.class, Wait.nextStartedActivity()).setup().visible().get();
        ListView goods = more.findViewById(R.id.list);
        Wait.until(() -> goods.getCount() == 2);
        assertEquals("复方丹参滴丸", firstShown(more, goods));
        // the four titles in one row, above the first goods
        int[] first = new int[2];
        int[] four = new int[2];
        int[] top = new int[2];
        more.findViewById(R.id.ll_first).getLocationInWindow(first);
        more.findViewById(R.id.ll_four).getLocationInWindow(four);
        goods.getChildAt(0).getLocationInWindow(top);
        assertEquals(first[1], four[1]);
        assertTrue(first[1] + more.findViewById(R.id.ll_first).getHeight() <= top[1]);
        // each month's figure of the first goods under that month's title, this month's 75.00 under the first title
        assertEquals("75.00", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_mon4)).getText().toString());
        int[][] columns = {{R.id.ll_four, R.id.tv_mon4}, {R.id.ll_three, R.id.tv_mon3}, {R.id.ll_two, R.id.tv_mon2}, {R.id.ll_first, R.id.tv_mon1}};
        for (int[] column : columns) {
            View title = more.findViewById(column[0]);
            View figure = goods.getChildAt(0).findViewById(column[1]);
            title.getLocationInWindow(first);
            figure.getLocationInWindow(top);
            assertTrue(first[0] <= top[0] + figure.getWidth() / 2 && top[0] + figure.getWidth() / 2 < first[0] + title.getWidth());
        }
        // a finger on this month's title: its fewest first
        assertTrue(Shown.tap(more, (Calendar.getInstance().get(Calendar.MONTH) + 1) + "月采购(元)"));
        Wait.until(() -> "连花清瘟胶囊".equals(firstShown(more, goods)));
        assertEquals("连花清瘟胶囊", firstShown(more, goods));

        // a finger on 横屏, once 历史采购 has slid in; the phone turned (800 x 360), the week chart the detail shows takes
        // the height its switches leave, above 200dp
        View wide = Shown.viewWithText(detail.getWindow().getDecorView(), "横屏");
        framesUntil(detail, () -> Shown.inWindow(detail, wide));
        assertTrue(Shown.tap(detail, wide));
        RuntimeEnvironment.setQualifiers("w800dp-h360dp-land");
        StatisticalChartActivity turned = Robolectric.buildActivity(StatisticalChartActivity.class, Wait.nextStartedActivity()).setup().visible().get();
        Shown.layoutPage(turned);
        View chart = turned.findViewById(R.id.chart_statistical_week);
        assertTrue(chart.getHeight() + " px", chart.getHeight() > 200 * turned.getResources().getDisplayMetrics().density);
    }

    /** The system restores a customer's detail (the app dropped while it was behind another): made again, with his card. */
    @Test
    public void detailIsMadeAgainWhenTheSystemRestoresIt() {
        ShadowChoreographer.setPaused(true);
        MyCustomersActivity mine = Robolectric.buildActivity(MyCustomersActivity.class,
                CustMapActivityTest.fromHelper(CustMapActivityTest.logIn(), "我的客户")).setup().get();
        Wait.until(() -> Shown.rowWith(mine, "百姓健康药房") != null);
        Shown.rowWith(mine, "百姓健康药房").performClick();
        ActivityController<CustMapDetailActivity> detail = Robolectric.buildActivity(CustMapDetailActivity.class, Wait.nextStartedActivity()).setup().visible();
        Wait.until(() -> licences(detail.get()) != null);

        Bundle saved = new Bundle();
        detail.pause().stop().saveInstanceState(saved);
        CustMapDetailActivity again = Robolectric.buildActivity(CustMapDetailActivity.class, detail.get().getIntent()).setup(saved).visible().get();
        Wait.until(() -> ((TextView) again.findViewById(R.id.tv_cust_name)).getText().toString().contains("百姓健康药房"));
        assertEquals("百姓健康药房", ((TextView) again.findViewById(R.id.tv_cust_name)).getText().toString().trim());
    }

    /** The goods name of the first row a list shows, the screen laid out. */
    private static String firstShown(Activity activity, ListView rows) {
        Shown.layoutPage(activity);
        return ((TextView) rows.getChildAt(0).findViewById(R.id.tv_prodName)).getText().toString();
    }

    /** 我的客户 from the home's helpers and a finger on the customer's row: his detail, its panel come to its anchor. */
    static CustMapDetailActivity detailOf(MainActivity main, String customer) {
        MyCustomersActivity mine = Robolectric.buildActivity(MyCustomersActivity.class, CustMapActivityTest.fromHelper(main, "我的客户")).setup().get();
        Wait.until(() -> Shown.rowWith(mine, customer) != null);
        assertTrue(Shown.tap(mine, Shown.rowWith(mine, customer)));
        CustMapDetailActivity detail = Robolectric.buildActivity(CustMapDetailActivity.class, Wait.nextStartedActivity()).setup().visible().get();
        SlidingUpPanelLayout panel = detail.findViewById(R.id.sliding_layout);
        framesUntil(detail, () -> panel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED);
        return detail;
    }

    /** Lets the screen's frames pass, as a phone draws them (the panel slides only then), until the condition holds. */
    static void framesUntil(Activity activity, BooleanSupplier condition) {
        Bitmap frame = Bitmap.createBitmap(360, 800, Bitmap.Config.ARGB_8888);
        Wait.until(() -> {
            for (int i = 0; i < 3; i++) {
                activity.getWindow().getDecorView().draw(new Canvas(frame));
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            return condition.getAsBoolean();
        });
        assertTrue(condition.getAsBoolean());
    }

    /** A finger drawn up from the middle of the view by dy, as the phone's frames pass, and lifted. */
    static void swipeUp(Activity activity, View from, int dy) {
        int[] at = new int[2];
        from.getLocationInWindow(at);
        float x = at[0] + from.getWidth() / 2f;
        float y = at[1] + from.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y - dy, 0));
    }

    /** The month header row of the purchase history, as the list draws it, or null before the history came. */
    private static android.view.View monthTitles(PinnedSectionListView history) {
        ListAdapter rows = history.getAdapter();
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            android.view.View row = rows.getView(i, null, history);
            TextView title = row.findViewById(R.id.tv_title4);
            if (title != null && title.getText().length() > 1) {
                return row;
            }
        }
        return null;
    }

    /** The licence state list of the detail's licence part, once it has its rows. */
    private static RecyclerView licences(CustMapDetailActivity activity) {
        return licences(activity.getSupportFragmentManager().getFragments());
    }

    private static RecyclerView licences(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof CusZhengZhaoFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_cust_license);
                return list.getAdapter() == null ? null : list;
            }
            RecyclerView inChild = f.isAdded() ? licences(f.getChildFragmentManager().getFragments()) : null;
            if (inChild != null) {
                return inChild;
            }
        }
        return null;
    }
}
