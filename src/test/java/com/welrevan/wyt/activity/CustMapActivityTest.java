package com.welrevan.wyt.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.fragment.CusDetailHistoryBuyFragment;
import com.welrevan.wyt.fragment.CusMapMainFragment;
import com.welrevan.wyt.widget.PinnedSectionListView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The customer map around the salesman shows his customers; one tapped opens its panel. */
@RunWith(RobolectricTestRunner.class)
// a tall phone: the whole helper tab in view
@Config(qualifiers = "h1600dp")
public class CustMapActivityTest {

    /** The launcher and the typed login of sales01, who lets the app use his location. */
    public static MainActivity logIn() {
        return logIn("sales01", "Sales@123");
    }

    /** The launcher and the typed login of the account, whose user lets the app use his location. */
    public static MainActivity logIn(String account, String password) {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.CAMERA");
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return LoginActivityTest.startAndLogIn(account, password);
    }

    /** The helper tab's entry tapped: the screen it opens (a link through the link filter). */
    public static Intent fromHelper(MainActivity main, String entry) {
        LoginActivityTest.tab(main, "helper", entry);
        assertTrue(entry, Shown.click(main, entry));
        Intent next = Wait.nextStartedActivity();
        if (next.getComponent() == null) {
            assertEquals(SchemeFilterActivity.class.getName(), main.getPackageManager().resolveActivity(next, 0).activityInfo.name);
            Robolectric.buildActivity(SchemeFilterActivity.class, next).setup();
            next = Wait.nextStartedActivity();
        }
        return next;
    }

    @Test
    public void customerTappedOnTheMapOpensItsPanel() {
        // the salesman stands a little north of 康宁大药房 (C100, 30.5928,114.27)
        System.setProperty("stubs.location", "30.5936,114.2702");
        // the loading indicator animates endlessly: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        CustMapActivity activity = Robolectric.buildActivity(CustMapActivity.class, fromHelper(logIn(), "客户地图")).setup().visible().get();

        CusMapMainFragment map = (CusMapMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_container);
        MapView mapView = map.getView().findViewById(R.id.mapView);
        TextView count = map.getView().findViewById(R.id.tv_count);
        Wait.until(() -> "附近客户列表".equals(count.getText().toString()));
        // his customers around him are on the map
        assertEquals("附近客户列表", count.getText().toString());
        assertTrue(StubServer.hits("mobile/v2/salesman/custMapTowVersion/basicCustInfoList.json") > 0);

        // the map's 铺货 button (beside 客户列表 and 筛选 while no customer is picked) opens the goods of distribution
        ArrayList<View> distribution = new ArrayList<>();
        // the side menus are bound on the screen's next frame
        Wait.until(() -> {
            distribution.clear();
            map.getView().findViewsWithText(distribution, "铺货", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !distribution.isEmpty();
        });
        assertTrue(distribution.get(0).getHeight() > 0);
        distribution.get(0).performClick();
        assertEquals(SearchProductsOfDistributionListActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());

        tap(mapView, new LatLng(30.5928, 114.27));
        // the panel: the picked customer's card heads its list (in the drag view's refresh layout), and the panel comes up collapsed
        SlidingUpPanelLayout sliding = activity.findViewById(R.id.sliding_layout);
        PinnedSectionListView panel = sliding.findViewById(R.id.dragView).findViewById(R.id.refreshLayout).findViewById(R.id.list);
        // the panel slides as the screen's frames are drawn
        Bitmap frame = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        Wait.until(() -> {
            activity.getWindow().getDecorView().draw(new Canvas(frame));
            TextView name = panel.getAdapter() == null || panel.getAdapter().isEmpty() ? null
                    : panel.getAdapter().getView(0, null, panel).findViewById(R.id.tv_cust_name);
            return name != null && name.getText().length() > 0 && sliding.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED;
        });
        View card = panel.getAdapter().getView(0, null, panel);
        assertEquals("康宁大药房(解放大道店)", ((TextView) card.findViewById(R.id.tv_cust_name)).getText().toString().trim());
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, sliding.getPanelState());
        assertEquals("客户详情", ((TextView) activity.findViewById(R.id.activity_title)).getText().toString());
    }

    /** An unopened customer's card on the map offers 去反馈 under his name; a finger on it opens the correction form. */
    @Test
    public void unopenedCustomersCardOffersFeedback() {
        // the salesman stands a little north of 同济社区卫生服务站 (C103, not yet opened, 30.515,114.36)
        System.setProperty("stubs.location", "30.5158,114.3602");
        ShadowChoreographer.setPaused(true);
        // his detail, its panel lowered, leads to the map by its 地图 button
        CustMapDetailActivity detail = CustMapDetailActivityTest.detailOf(logIn(), "同济社区卫生服务站");
        SlidingUpPanelLayout lowered = detail.findViewById(R.id.sliding_layout);
        assertTrue(Shown.tap(detail, detail.findViewById(R.id.tv_cust_name)));
        CustMapDetailActivityTest.framesUntil(detail, () -> lowered.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertTrue(Shown.tap(detail, detail.findViewById(R.id.go_map_main)));
        CustMapActivity activity = Robolectric.buildActivity(CustMapActivity.class, Wait.nextStartedActivity()).setup().visible().get();
        CusMapMainFragment map = (CusMapMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_container);
        TextView count = map.getView().findViewById(R.id.tv_count);
        Wait.until(() -> "附近客户列表".equals(count.getText().toString()));
        tap(map.getView().findViewById(R.id.mapView), new LatLng(30.515, 114.36));
        SlidingUpPanelLayout sliding = activity.findViewById(R.id.sliding_layout);
        PinnedSectionListView panel = sliding.findViewById(R.id.dragView).findViewById(R.id.refreshLayout).findViewById(R.id.list);
        Supplier<View> card = () -> panel.getAdapter() == null || panel.getAdapter().isEmpty() ? null : panel.getAdapter().getView(0, null, panel);
        TextView[] feedback = new TextView[1];
        CustMapDetailActivityTest.framesUntil(activity, () -> card.get() != null
                && "同济社区卫生服务站".equals(((TextView) card.get().findViewById(R.id.tv_cust_name)).getText().toString().trim())
                && sliding.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED
                && (feedback[0] = (TextView) Shown.viewWithText(card.get(), "客户信息不对？去反馈")) != null && Shown.inWindow(activity, feedback[0]));

        // a finger on its 去反馈 (the text's last three characters)
        int[] at = new int[2];
        feedback[0].getLocationInWindow(at);
        float x = at[0] + feedback[0].getTotalPaddingLeft() + (feedback[0].getLayout().getPrimaryHorizontal(7) + feedback[0].getLayout().getPrimaryHorizontal(10)) / 2;
        float y = at[1] + feedback[0].getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(CustMapFeedbackActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
    }

    /**
     * For an inside account bound to the ERP (inner01): his customer's detail, its panel lowered, leads to the
     * map by its 地图 button; a finger on 仁和堂药店's marker brings up the panel with his card in the window; a finger on
     * the card, then one drawing the panel up by its tabs, and 历史采购's goods come into the window as a finger draws
     * the page up; drawn down again by its tabs, the panel shows his card whole again, and a finger on
     * another customer's marker brings that customer's card into the window.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void insideAccountsCustomerOnTheMapShowsHisCardThenHisPurchases() {
        System.setProperty("stubs.location", "30.6042,114.2938");
        ShadowChoreographer.setPaused(true);
        MainActivity main = logIn("inner01", "Inner@123");
        // this month's order for 仁和堂药店: 2 感冒灵颗粒 at 12.50
        SignedIn.ordered("C101", "10001", "2");
        CustMapDetailActivity detail = CustMapDetailActivityTest.detailOf(main, "仁和堂药店");
        SlidingUpPanelLayout lowered = detail.findViewById(R.id.sliding_layout);
        assertTrue(Shown.tap(detail, detail.findViewById(R.id.tv_cust_name)));
        CustMapDetailActivityTest.framesUntil(detail, () -> lowered.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED);
        assertTrue(Shown.tap(detail, detail.findViewById(R.id.go_map_main)));
        CustMapActivity activity = Robolectric.buildActivity(CustMapActivity.class, Wait.nextStartedActivity()).setup().visible().get();

        CusMapMainFragment map = (CusMapMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map_container);
        TextView count = map.getView().findViewById(R.id.tv_count);
        Wait.until(() -> "附近客户列表".equals(count.getText().toString()));
        tap(map.getView().findViewById(R.id.mapView), new LatLng(30.605, 114.295));
        SlidingUpPanelLayout sliding = activity.findViewById(R.id.sliding_layout);
        View card = activity.findViewById(R.id.fl_inner_user);
        TextView name = card.findViewById(R.id.tv_cust_name);
        CustMapDetailActivityTest.framesUntil(activity, () -> sliding.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED
                && name.getText().length() > 0 && Shown.inWindow(activity, card));
        assertEquals("仁和堂药店", name.getText().toString().trim());

        assertTrue(Shown.tap(activity, name));
        CustMapDetailActivityTest.framesUntil(activity, () -> sliding.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED);
        CustMapDetailActivityTest.swipeUp(activity, activity.findViewById(R.id.tabLayout), 150);
        CustMapDetailActivityTest.framesUntil(activity, () -> sliding.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED);
        assertTrue(Shown.tap(activity, "历史采购"));
        View page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CusDetailHistoryBuyFragment).findFirst().get().getView();
        CustMapDetailActivityTest.framesUntil(activity, () -> Shown.viewWithText(page, "感冒灵颗粒") != null);
        // a finger draws the page up by the card over it: the goods' row comes whole into the window, above the
        // 电话 / 导航 bar
        CustMapDetailActivityTest.swipeUp(activity, card, 250);
        View bar = activity.findViewById(R.id.linearLayout2);
        Supplier<View> row = () -> (View) Shown.viewWithText(page, "感冒灵颗粒").getParent().getParent();
        CustMapDetailActivityTest.framesUntil(activity, () -> Shown.inWindow(activity, Shown.viewWithText(page, "感冒灵颗粒"))
                && top(row.get()) + row.get().getHeight() <= top(bar));
        assertEquals("25.00", ((TextView) row.get().findViewById(R.id.tv_mon4)).getText().toString());

        // the panel drawn down by its tabs, the map drawn by a finger to 康宁大药房's marker, a finger on it brings
        // his card whole into the window
        CustMapDetailActivityTest.swipeUp(activity, activity.findViewById(R.id.tabLayout), -700);
        CustMapDetailActivityTest.framesUntil(activity, () -> sliding.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED);
        // so lowered, the panel shows his card whole in the window again, not above the panel's top
        Rect seen = new Rect();
        BooleanSupplier wholeCard = () -> card.getGlobalVisibleRect(seen) && seen.height() == card.getHeight() && seen.bottom <= 800;
        CustMapDetailActivityTest.framesUntil(activity, () -> wholeCard.getAsBoolean() && top(card) >= top(activity.findViewById(R.id.dragView)));
        assertEquals("仁和堂药店", name.getText().toString().trim());
        MapView mapView = map.getView().findViewById(R.id.mapView);
        dragTo(mapView, new LatLng(30.5928, 114.27));
        tap(mapView, new LatLng(30.5928, 114.27));
        CustMapDetailActivityTest.framesUntil(activity, () -> name.getText().toString().trim().startsWith("康宁大药房") && wholeCard.getAsBoolean());
        assertEquals("康宁大药房(解放大道店)", name.getText().toString().trim());
    }

    /** A search of his customers on the map, with a position or without, that the server fails offers a retry. */
    @Test
    public void failedCustomerSearchOffersRetry() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        // a customer record the server can't read: his searches of customers fail
        StubServer.put("customers", "[{}]");
        try {
            ARouter.getInstance().build("/activity/mapSearchAL").navigation(ApplicationProvider.getApplicationContext());
            searchFailsWithRetry(Wait.nextScreen(MapSearchUserAlActivity.class));
            ARouter.getInstance().build("/activity/mapSearchUN").navigation(ApplicationProvider.getApplicationContext());
            searchFailsWithRetry(Wait.nextScreen(MapSearchUserUnActivity.class));
        } finally {
            StubServer.reset();
        }
    }

    /** A name typed into the search of his customers, then cleared before the server answers: the list stays empty. */
    @Test
    public void clearedSearchListsNoCustomer() {
        SignedIn.asSalesman();
        ARouter.getInstance().build("/activity/mapSearchAL").navigation(ApplicationProvider.getApplicationContext());
        android.app.Activity search = Wait.nextScreen(MapSearchUserAlActivity.class);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("康宁");
        ((EditText) search.findViewById(R.id.et_keyword)).setText("");
        Wait.until(() -> Shown.rowWith(search, "康宁大药房") != null);
        assertTrue(Shown.texts(search).toString(), Shown.rowWith(search, "康宁大药房") == null);
    }

    /** A name typed into the search screen: the list offers 加载失败，点击重试 in place of its rows. */
    private static void searchFailsWithRetry(android.app.Activity search) {
        ((EditText) search.findViewById(R.id.et_keyword)).setText("康宁");
        Wait.until(() -> Shown.rowWith(search, "加载失败，点击重试") != null);
        assertTrue(Shown.texts(search).toString(), Shown.rowWith(search, "加载失败，点击重试") != null);
    }

    /** Where the view's top lies in the window. */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Fingers drawn across the map until the place stands in its upper middle, above a lowered panel. */
    static void dragTo(MapView mapView, LatLng at) {
        View surface = mapView.getChildAt(0);
        for (Point p = mapView.getMap().getProjection().toScreenLocation(at); Math.abs(p.x - 180) > 40 || Math.abs(p.y - 250) > 40;
             p = mapView.getMap().getProjection().toScreenLocation(at)) {
            float dx = Math.max(-300, Math.min(300, 180 - p.x));
            float dy = Math.max(-300, Math.min(300, 250 - p.y));
            long t = SystemClock.uptimeMillis();
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 180 - dx / 2, 250 - dy / 2, 0));
            for (int i = 1; i <= 5; i++) {
                surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 180 - dx / 2 + dx * i / 5, 250 - dy / 2 + dy * i / 5, 0));
            }
            surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 180 + dx / 2, 250 + dy / 2, 0));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        }
    }

    /** A tap on the map at the place's point, as a finger gives it. */
    static void tap(MapView mapView, LatLng at) {
        Point p = mapView.getMap().getProjection().toScreenLocation(at);
        // a marker's icon stands above its point
        p.y -= 2;
        View surface = mapView.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // past the double-tap time, when a single tap is confirmed
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
