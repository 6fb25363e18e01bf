package com.welrevan.wyt.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import com.welrevan.wyt.aaakotlin.pages.oder.HelpCustomerOrdingActivityTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The distribution dashboard (铺货看板) lists the store's goods; one picked shows its areas on the
 * map, and an area tapped shows how many of its customers bought the goods in the last 30 days of how many. The
 * filter panel (筛选) narrows the customers to the types picked.
 */
@RunWith(RobolectricTestRunner.class)
// a tall phone: the whole helper tab in view; the job's own screens in a phone's window
@Config(qualifiers = "h1600dp")
public class SearchProductsOfDistributionListActivityTest {

    @Rule
    public ComposeTestRule rule = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void goodsPickedShowsTheShareOfCustomersWhoBoughtIt() {
        System.setProperty("stubs.location", "30.5928,114.27");
        MainActivity main = CustMapActivityTest.logIn();
        HelpCustomerOrdingActivityTest.pickStore(rule, "华康医药武汉仓");
        // the helper's 铺货看板
        Intent dashboard = CustMapActivityTest.fromHelper(main, "铺货看板");
        RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        SearchProductsOfDistributionListActivity products = Robolectric.buildActivity(SearchProductsOfDistributionListActivity.class, dashboard).setup().get();
        RecyclerView goods = products.findViewById(R.id.container).findViewById(R.id.list);
        Wait.until(() -> goods.getAdapter() != null && ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 7);
        View first = Shown.row(goods, ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getHeaderLayoutCount());
        assertTrue(texts(first).toString(), texts(first).contains("感冒灵颗粒"));
        first.performClick();

        Intent next = Wait.nextStartedActivity();
        assertEquals(CustMapDistributionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10001", next.getStringExtra("prodNo"));
        CustMapDistributionActivity map = Robolectric.buildActivity(CustMapDistributionActivity.class, next).setup().visible().get();
        // the filter panel opens with the map, over it, and 关闭 closes it; 暂无数据 shows only in the empty state
        Wait.until(() -> Shown.has(map, "确定"));
        assertFalse(Shown.has(map, "暂无数据"));
        assertTrue(Shown.tap(map, "关闭"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(Shown.has(map, "确定"));

        // the store's five customers are in 武汉市, at their mean position; none bought it yet
        // a tap on the area's label once the map shows it, which carries the centre pin in its middle: beside the pin, or above it
        TextView name = map.findViewById(R.id.tv_count_name);
        MapView mapView = map.findViewById(R.id.mapView);
        int[] taps = {0};
        Wait.until(() -> {
            tap(mapView, new LatLng(30.57566, 114.29104), AROUND[taps[0] % 4][0], AROUND[taps[0]++ % 4][1]);
            return name.getText().length() > 0;
        });
        assertEquals("武汉市 (0.00%)", name.getText().toString());
        assertEquals("0", ((TextView) map.findViewById(R.id.tv_sale_cuscount)).getText().toString());
        assertEquals("5", ((TextView) map.findViewById(R.id.tv_total_cuscount)).getText().toString());

        // the toggle's 我的客户 asks for the salesman's own customers: four of the store's five, at their mean position
        assertTrue(Shown.tap(map, "我的客户"));
        TextView total = map.findViewById(R.id.tv_total_cuscount);
        Wait.until(() -> {
            tap(mapView, new LatLng(30.5722, 114.29625), AROUND[taps[0] % 4][0], AROUND[taps[0]++ % 4][1]);
            return total.getText().toString().equals("4");
        });
        assertEquals("4", total.getText().toString());

        // 筛选 opens the panel again
        assertTrue(Shown.tap(map, "筛选"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // of the types picked, 单体药店 taken out: his one customer of another type (同济社区卫生服务站, a 门诊部/诊所)
        assertTrue(Shown.tap(map, "单体药店"));
        int filtered = StubServer.hits("mobile/v2/salesman/custMapSalesRate/getAreaSalesRate.json");
        assertTrue(Shown.tap(map, "确定"));
        Wait.until(() -> StubServer.hits("mobile/v2/salesman/custMapSalesRate/getAreaSalesRate.json") > filtered);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(Shown.has(map, "确定"));
        for (int[] at : new int[][]{{14, 2}, {0, 30}, {-14, 2}, {20, 12}}) {
            if (total.getText().toString().equals("4")) {
                tap(mapView, new LatLng(30.515, 114.36), at[0], at[1]);
            }
        }
        assertEquals("1", total.getText().toString());
    }

    private static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A tap on the map at the place's label, as a finger gives it. */
    /** Where a finger taps beside a pin: right of it, above it, left of it, above right. */
    private static final int[][] AROUND = {{14, 2}, {0, 30}, {-14, 2}, {20, 12}};

    private static void tap(MapView mapView, LatLng at, int right, int up) {
        Point p = mapView.getMap().getProjection().toScreenLocation(at);
        p.x += right;
        p.y -= up;
        View surface = mapView.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // past the double-tap time, when a single tap is confirmed
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
    }
}
