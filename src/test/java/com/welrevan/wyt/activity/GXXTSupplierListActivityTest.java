package com.welrevan.wyt.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.GXXTMerchandiseSearchResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Purchasing: a purchase account's typed login opens the purchase system, whose purchase tab lists the store's
 * goods with their stock, sorted by it with a finger on 库存可售; adding one asks for the supplier
 * account first (the account list), the cart sheet takes the number, a cart line opens the goods' detail (its two
 * notes tapped), the cart sends the chosen lines as a purchase
 * order, and the order tab then lists it under review.
 */
@RunWith(RobolectricTestRunner.class)
public class GXXTSupplierListActivityTest {

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((GXXTMerchandiseSearchResult.GXXTMerchandiseListBean) item).prodName);
        }
        return names;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View sheet(GXXTMainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("GXXTAddCartDialogFragment");
        return f == null || !f.isAdded() ? null : f.getView();
    }

    private static View described(View view, String description) {
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = described(((ViewGroup) view).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The note that a finger's tap on the middle of the described picture, scrolled to, shows (its click runs on the next frame). */
    private static String note(Activity activity, String description) {
        Shown.layoutPage(activity);
        View picture = described(activity.getWindow().getDecorView(), description);
        assertTrue(Shown.tap(activity, picture));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown != null && shown.isShowing());
        shown.dismiss();
        return text(shown.getWindow().getDecorView(), R.id.tv_dialog_content);
    }

    @Test
    public void goodsGoThroughTheCartIntoAPurchaseOrder() {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        // the store bought 90 boxes of 阿莫西林胶囊 ten days ago (its 30 days' sales, for the goods' detail)
        StubServer.put("gxxtOrders", "[{\"orderCode\":\"PO0900\",\"loginName\":\"buyer01\",\"branchId\":\"B1\",\"supplierBh\":\"GYS01\","
                + "\"orderTime\":\"" + LocalDate.now().minusDays(10) + " 10:00:00\",\"orderStatus\":3,\"orderChannel\":\"1\",\"amount\":1125,"
                + "\"prods\":[{\"prodNo\":\"P001\",\"num\":90,\"price\":12.5,\"lots\":[]}]}]");
        // the purchase account's typed login leads to the purchase system, whose 采购 tab (chosen through the tab host, which
        // under Robolectric keeps its tabs' labels in its shadow) lists the store's goods under the 供应商 row
        GXXTMainActivity main = LoginActivityTest.startAndLogInToPurchase("buyer01", "Buyer@123");
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("supply");
        Wait.until(() -> main.findViewById(R.id.list) != null && names(main.findViewById(R.id.list)).size() == 2);
        RecyclerView goods = main.findViewById(R.id.list);
        assertEquals(List.of("阿莫西林胶囊", "布洛芬缓释胶囊"), names(goods));
        Shown.layoutPage(main);
        assertTrue(Shown.has(main, "供应商") && Shown.inWindow(main, main.findViewById(R.id.cl_supplier_title)));
        // the goods' stock in the store: its two batches
        assertEquals("库存60盒", text(Shown.row(goods, 0), R.id.tv_storenum_desc1));
        // a finger on 库存可售 lists the least stock first, a second one the most
        assertTrue(Shown.tap(main, "库存可售"));
        Wait.until(() -> names(main.findViewById(R.id.list)).equals(List.of("布洛芬缓释胶囊", "阿莫西林胶囊")));
        assertEquals(List.of("布洛芬缓释胶囊", "阿莫西林胶囊"), names(main.findViewById(R.id.list)));
        assertTrue(Shown.tap(main, "库存可售"));
        Wait.until(() -> names(main.findViewById(R.id.list)).equals(List.of("阿莫西林胶囊", "布洛芬缓释胶囊")));
        assertEquals(List.of("阿莫西林胶囊", "布洛芬缓释胶囊"), names(main.findViewById(R.id.list)));

        // a purchase account picks the supplier account before the goods go in the cart
        Shown.row(goods, 0).findViewById(R.id.iv_mer_addcart).performClick();
        GXXTAccountListActivity accounts = Wait.nextScreen(GXXTAccountListActivity.class);
        RecyclerView rows = accounts.findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(rows, "湖北康泰药业有限公司") != null);
        assertNotNull(Shown.rowWith(rows, "武汉九州医药有限公司"));
        Shown.rowWith(rows, "湖北康泰药业有限公司").performClick();
        accounts.findViewById(R.id.submit).performClick();
        assertTrue(accounts.isFinishing());

        Wait.until(() -> sheet(main) != null);
        View sheet = sheet(main);
        assertEquals("湖北康泰药业有限公司", text(sheet, R.id.account_name));
        assertEquals("12.5", text(sheet, R.id.et_dialog_price));
        ((EditText) sheet.findViewById(R.id.et_dialog_count)).setText("12");
        assertEquals("150.00", text(sheet, R.id.total_price));
        // a finger on the sheet's 提交, in its bottom bar under the goods' figures
        assertTrue(Shown.tap(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("GXXTAddCartDialogFragment")).getDialog(), "提交"));
        Wait.until(() -> sheet(main) == null);

        assertTrue(Shown.tap(main, "购物车"));
        GXXTCartListActivity cart = Wait.nextScreen(GXXTCartListActivity.class);
        RecyclerView lines = cart.findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(lines, "阿莫西林胶囊") != null);
        assertNotNull(Shown.rowWith(lines, "湖北康泰药业有限公司"));
        assertEquals("小计 ¥150.00", text(Shown.rowWith(lines, "阿莫西林胶囊"), R.id.price_sum));
        // a finger on the line opens the goods' detail, whose two notes, tapped where they show, explain its figures
        assertTrue(Shown.tap(cart, "阿莫西林胶囊"));
        GXXTMerDetailActivity detail = Wait.nextScreen(GXXTMerDetailActivity.class);
        Wait.until(() -> Shown.has(detail, "阿莫西林胶囊"));
        // 预计可销: 60 boxes at 3 a day; 推荐采购: the 30 days' 90 less the 60 in stock
        assertTrue(Shown.has(detail, "20天"));
        assertTrue(Shown.has(detail, "30盒"));
        assertEquals("销量数据统计截止昨日", note(detail, "销量说明"));
        assertEquals("预计可销=在库库存/近30天的日均销量", note(detail, "预计可销说明"));
        assertTrue(Shown.tap(cart, "全选"));
        assertEquals("150.00", text(cart.getWindow().getDecorView(), R.id.total_price));
        assertTrue(Shown.tap(cart, "提交采购计划"));

        GXXTConfirmCartListActivity confirm = Wait.nextScreen(GXXTConfirmCartListActivity.class);
        assertEquals("150.00", text(confirm.getWindow().getDecorView(), R.id.total_sum));
        Wait.until(() -> confirm.findViewById(R.id.submit).hasOnClickListeners());
        confirm.findViewById(R.id.submit).performClick();
        GXXTConfirmOrderStatusActivity status = Wait.nextScreen(GXXTConfirmOrderStatusActivity.class);
        Wait.until(() -> Shown.has(status, "订单提交成功"));
        assertTrue(Shown.has(status, "订单提交成功"));

        assertTrue(Shown.tap(status, "查看订单"));
        GXXTMainActivity orders = Wait.nextScreen(GXXTMainActivity.class);
        Wait.until(() -> Shown.rowWith(orders, "¥150.00") != null);
        View order = Shown.rowWith(orders, "¥150.00");
        assertEquals("审核中", text(order, R.id.status));
        assertEquals("共1个品规", text(order, R.id.total_num));
    }
}
