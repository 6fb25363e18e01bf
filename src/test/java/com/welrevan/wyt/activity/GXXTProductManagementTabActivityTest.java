/*
 * Tests that tapping a listing state on the purchase system's home opens the product management
 * tabs at that state. The first test checks the goods listed there with their stock, last month's
 * sales and first batch. The second checks that a product's batch list shows three batches and
 * opens the fourth through the row beneath them. Each test resets the stub server and pauses
 * frames, so lists are found through their fragments and laid out on demand.
 */
package com.welrevan.wyt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.ProductManagementListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Product management: a listing state tapped on the purchase system's home (after a purchase account's typed
 * login) opens the tabs at that state, which lists the store's goods in it with their stock batches and sales.
 */
@RunWith(RobolectricTestRunner.class)
public class GXXTProductManagementTabActivityTest {

    /** The list of the tab of the state, once it has loaded, else null. */
    private static RecyclerView listOfState(GXXTProductManagementTabActivity tabs, int type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            // A tab's fragment is matched by the "type" in its arguments, and only once its view
            // exists.
            if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.list);
                // An empty adapter counts as not loaded, so Wait.until keeps polling until the
                // goods arrive.
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() ? null : list;
            }
        }
        return null;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Every adapter item is assumed to be a ProductManagementListResult.Product; any other
            // item type would fail the cast.
            names.add(((ProductManagementListResult.Product) item).prodName);
        }
        return names;
    }

    @Test
    public void aStateOnTheHomeOpensItsTabWithTheGoodsAndBatches() {
        // With frames paused, layout happens only when the test asks for it.
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        // the store bought 7 boxes of 复方甘草片 in the middle of last month
        StubServer.put("gxxtOrders", "[{\"loginName\":\"buyer01\",\"branchId\":\"B1\",\"orderTime\":\"" + YearMonth.now().minusMonths(1).atDay(15)
                + " 10:00:00\",\"orderStatus\":3,\"prods\":[{\"prodNo\":\"P003\",\"num\":7,\"price\":6.8}]}]");
        GXXTMainActivity main = LoginActivityTest.startAndLogInToPurchase("buyer01", "Buyer@123");
        // The home must show its 缺货 label before it can be tapped.
        Wait.until(() -> main.findViewById(R.id.type_4) != null && "缺货".equals(((TextView) main.findViewById(R.id.type_4)).getText().toString()));

        assertTrue(Shown.tap(main, "缺货"));
        GXXTProductManagementTabActivity tabs = Wait.nextScreen(GXXTProductManagementTabActivity.class);
        // The 缺货 state, type 4, is the pager's item 3 here, so the tabs open on that page.
        assertEquals(3, ((ViewPager) tabs.findViewById(R.id.viewPager)).getCurrentItem());
        Wait.until(() -> listOfState(tabs, 4) != null);
        RecyclerView goods = listOfState(tabs, 4);
        assertEquals(List.of("复方甘草片"), names(goods));
        View row = Shown.row(goods, 0);
        assertEquals("库存3盒", ((TextView) row.findViewById(R.id.tv_storenum_desc1)).getText().toString());
        // 上月7盒 comes from the stubbed order of 7 boxes of P003, dated the 15th of last month.
        assertEquals("上月7盒", ((TextView) row.findViewById(R.id.tv_sale_desc2)).getText().toString());
        // The batch list nests inside the product's row, and its first row is the batch G2211.
        View batch = Shown.row(row.findViewById(R.id.batch_list), 0);
        assertEquals("G2211", ((TextView) batch.findViewById(R.id.value_1)).getText().toString());
        assertEquals("¥15.60", ((TextView) batch.findViewById(R.id.value_6)).getText().toString());
    }

    @Test
    public void theToggleRowOpensAllBatchesWithALineBetweenEach() {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        // 复方甘草片 in four batches: three show, the row under them opens the fourth
        StringBuilder batches = new StringBuilder();
        // Four lots of the same product and store make one batch more than the folded list shows.
        for (String lot : new String[]{"G2211", "G2212", "G2301", "G2302"}) {
            // The first lot opens the JSON array and each later lot adds a comma; the closing
            // bracket is added when the batches are stored.
            batches.append(batches.length() == 0 ? "[" : ",").append("{\"prodNo\":\"P003\",\"branchId\":\"B1\",\"lotno\":\"")
                    .append(lot).append("\",\"expirydate\":\"2027-01-31\",\"qty\":3,\"costprice\":5.2}");
        }
        StubServer.put("gxxtBatches", batches + "]");
        GXXTMainActivity main = LoginActivityTest.startAndLogInToPurchase("buyer01", "Buyer@123");
        Wait.until(() -> main.findViewById(R.id.type_4) != null && "缺货".equals(((TextView) main.findViewById(R.id.type_4)).getText().toString()));
        assertTrue(Shown.tap(main, "缺货"));
        GXXTProductManagementTabActivity tabs = Wait.nextScreen(GXXTProductManagementTabActivity.class);
        Wait.until(() -> listOfState(tabs, 4) != null);
        // Rows are laid out before being looked up by position, since no frame runs on its own.
        Shown.layoutPage(tabs);
        RecyclerView lots = listOfState(tabs, 4).getLayoutManager().findViewByPosition(0).findViewById(R.id.batch_list);
        // Before opening, the third and last visible batch has no dividing line under it.
        assertEquals(View.GONE, lots.getLayoutManager().findViewByPosition(2).findViewById(R.id.bottom).getVisibility());
        // the row under the three batches, with its arrow, opens the rest
        View toggle = lots.getLayoutManager().findViewByPosition(3);
        assertTrue(Shown.inWindow(tabs, toggle));
        toggle.performClick();
        Shown.layoutPage(tabs);
        // The outer list is looked up again after the click, because the nested batch list is
        // fetched anew from it.
        RecyclerView opened = listOfState(tabs, 4).getLayoutManager().findViewByPosition(0).findViewById(R.id.batch_list);
        assertEquals("G2302", ((TextView) opened.getLayoutManager().findViewByPosition(3).findViewById(R.id.value_1)).getText().toString());
        // Once opened, the third batch gets its dividing line and the fourth, now the last, G2302,
        // has none.
        assertEquals(View.VISIBLE, opened.getLayoutManager().findViewByPosition(2).findViewById(R.id.bottom).getVisibility());
        assertEquals(View.GONE, opened.getLayoutManager().findViewByPosition(3).findViewById(R.id.bottom).getVisibility());
    }
}
