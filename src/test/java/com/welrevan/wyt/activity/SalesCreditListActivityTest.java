package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.SalesCreditCustomerListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The suppliers selling on credit, listed from the helper tab's 赊销; one opened shows its
 * figures, each beside its word (the goods count from its bills, the day its data last changed under 数据更新时间), and
 * its customers given credit with what each owes (from the supplier's bills); one
 * customer's part-paid sale shows what is still owed of it (剩余应收); his transactions list today's receipt, and over
 * 60 days his sale below it (应收 left empty); one
 * customer's credit withdrawn after the confirmation leaves that list and the server's.
 */
@RunWith(RobolectricTestRunner.class)
// a tall phone: the whole helper tab in view; the job's own screens in a phone's window
@Config(qualifiers = "h1600dp")
public class SalesCreditListActivityTest {

    @Test
    public void creditWithdrawnFromACustomerOfASupplier() {
        StubServer.reset();
        // the loading indicator animates endlessly: frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        // the helper tab's 赊销: a link, which carries no list; the page loads its suppliers
        Intent toList = CustMapActivityTest.fromHelper(CustMapActivityTest.logIn(), "赊销");
        // the job's own screens in a phone's window
        RuntimeEnvironment.setQualifiers("w360dp-h800dp");
        SalesCreditListActivity list = Robolectric.buildActivity(SalesCreditListActivity.class, toList).setup().get();
        RecyclerView suppliers = list.findViewById(R.id.list);
        Wait.until(() -> Shown.row(suppliers, 0) != null);
        View first = Shown.row(suppliers, 0);
        assertEquals("湖北九康医药有限公司", ((TextView) first.findViewById(R.id.tv_supplier_name)).getText().toString());
        // the goods sold on credit, from its bills (those 查看商品目录 lists); 数据更新时间 tells the day of its latest bill
        assertEquals("3", beside(first, "可售信控商品数"));
        Shown.viewWithText(first, "数据更新时间").performClick();
        assertEquals("数据更新于 " + LocalDate.now(), popup());

        first.performClick();
        Intent next = Wait.nextStartedActivity();
        assertEquals(SalesCreditDetailActivity.class.getName(), next.getComponent().getClassName());
        SalesCreditDetailActivity detail = Robolectric.buildActivity(SalesCreditDetailActivity.class, next).setup().get();
        RecyclerView customers = detail.findViewById(R.id.list);
        Wait.until(() -> rows(customers).size() == 2 && "600000".equals(beside(detail, "授信额度")));
        // the top box's figures, each beside its word: the seed's ceiling, what is left of it after what is owed
        assertEquals("600000", beside(detail, "授信额度"));
        assertEquals(600000 - Double.parseDouble(beside(detail, "应收总额")), Double.parseDouble(beside(detail, "可用金额")), 0.001);
        assertTrue(Double.parseDouble(beside(detail, "逾期金额")) > 0);
        // the card's second part opens under its arrow
        assertTrue(Shown.tap(detail, detail.findViewById(R.id.iv_expand_or_collapse)));
        assertEquals("30", beside(detail, "账期(天)"));
        assertEquals("3", beside(detail, "可售信控商品数"));
        // a finger on 数据更新时间, in the window above the customers
        assertTrue(Shown.tap(detail, "数据更新时间"));
        assertEquals("数据更新于 " + LocalDate.now(), popup());
        // 康宁大药房: 3900.00 sold, 1500.00 received
        View kangning = row(customers, "康宁大药房(解放大道店)");
        assertEquals("¥2400.00", ((TextView) kangning.findViewById(R.id.tv_rece_amount)).getText().toString());
        assertTrue(((TextView) kangning.findViewById(R.id.tv_overdue_days)).getText().toString().startsWith("逾期"));
        assertEquals("撤销", ((TextView) kangning.findViewById(R.id.tv_state)).getText().toString());

        // his bills, on the transaction page's own window (this month so far): today's receipt
        kangning.performClick();
        SalesCreditCustDetailActivity cust = Robolectric.buildActivity(SalesCreditCustDetailActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.has(cust, "康宁大药房(解放大道店)"));
        // his 应收账单: the sale of 3900.00, part received (1500.00), still owes 2400.00 under 剩余应收
        View[] owed = new View[1];
        Wait.until(() -> (owed[0] = Shown.rowWith(cust, "XS0001")) != null);
        assertNotNull(Shown.viewWithText(owed[0], "部分回款"));
        assertEquals("¥2400.00", beside(owed[0], "剩余应收"));
        Shown.layoutPage(cust);
        assertTrue(Shown.inWindow(cust, owed[0].findViewById(R.id.tv_bill_amount)));
        Shown.viewWithText(cust.getWindow().getDecorView(), "查看详情").performClick();
        SalesCreditOrderListActivity bills = Wait.nextScreen(SalesCreditOrderListActivity.class);
        RecyclerView billRows = bills.findViewById(R.id.rv_list);
        View[] receipt = new View[1];
        Wait.until(() -> (receipt[0] = Shown.rowWith(billRows, LocalDate.now().toString())) != null);
        assertNotNull(Shown.texts(bills).toString(), receipt[0]);
        assertEquals("收款", ((TextView) receipt[0].findViewById(R.id.tv_type)).getText().toString());
        // the last 60 days, picked with a finger on 选择时间: his sale of 45 days ago below today's receipt, newest first;
        // 应收 left empty on both, the receipt's 1500.00 under 回款
        assertTrue(Shown.tap(bills, "选择时间"));
        CustBillTimeSelActivity window = Wait.nextScreen(CustBillTimeSelActivity.class);
        // its window takes its place on the next frame
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        assertTrue(Shown.tap(window, "近60天"));
        assertTrue(Shown.tap(window, "确定"));
        Wait.until(() -> ((BaseQuickAdapter<?, ?>) billRows.getAdapter()).getData().size() == 2 && Shown.row(billRows, 1) != null);
        List<List<String>> shown = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            View row = Shown.row(billRows, i);
            shown.add(List.of(((TextView) row.findViewById(R.id.tv_date)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_receive)).getText().toString(), ((TextView) row.findViewById(R.id.tv_should)).getText().toString()));
        }
        assertEquals(List.of(List.of(LocalDate.now().toString(), "1500.00", ""), List.of(LocalDate.now().minusDays(45).toString(), "0.00", "")), shown);
        receipt[0] = Shown.row(billRows, 0);
        // a finger on it opens the receipt's detail: its 1500.00, all settling his sale of 45 days ago
        assertTrue(Shown.tap(bills, receipt[0]));
        SalesCreditOrderReceiveDetailActivity paid = Wait.nextScreen(SalesCreditOrderReceiveDetailActivity.class);
        Wait.until(() -> ((TextView) paid.findViewById(R.id.tv_price1)).length() > 0);
        assertEquals("收款详情", ((TextView) paid.findViewById(R.id.activity_title)).getText().toString());
        assertEquals("¥1500.00", beside(paid, "回款总额"));
        Shown.layoutPage(paid);
        assertTrue(Shown.inWindow(paid, paid.findViewById(R.id.tv_price1)));
        // 控销回款 opened by a finger: the sale's day, then the sale on one line, its kind, code and amount
        assertTrue(Shown.tap(paid, "控销回款"));
        Shown.layoutPage(paid);
        assertNotNull(Shown.viewWithText(paid.getWindow().getDecorView(), LocalDate.now().minusDays(45).toString()));
        View sale = Shown.viewWithText(paid.getWindow().getDecorView(), "XS0001");
        assertTrue(Shown.inWindow(paid, sale));
        List<String> saleRow = new ArrayList<>();
        collect((View) sale.getParent(), saleRow);
        assertEquals(List.of("销售", "XS0001", "¥1500.00"), saleRow);

        // the 撤销 tap target holds its word (the row as laid out now)
        kangning = row(customers, "康宁大药房(解放大道店)");
        assertEquals(kangning.findViewById(R.id.ll_state), kangning.findViewById(R.id.tv_state).getParent());
        kangning.findViewById(R.id.ll_state).performClick();
        // the confirmation (the home's store choice may have come up after it, behind this screen)
        android.app.Dialog confirm = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && Shown.viewWithText(d.getWindow().getDecorView(), "确定撤销授信？") != null).findFirst()
                .orElseThrow(() -> new AssertionError("no confirmation; shown " + Shown.texts(detail)));
        List<?> shownBefore = ((BaseQuickAdapter<?, ?>) customers.getAdapter()).getData();
        click(confirm.getWindow().getDecorView(), "确定");
        // the row leaves at once; the list's reload that follows must land before the other tab's
        Wait.until(() -> ((BaseQuickAdapter<?, ?>) customers.getAdapter()).getData() != shownBefore && rows(customers).size() == 1);
        assertEquals("仁和堂药店", rows(customers).get(0).custName);
        // the other tab lists the customers whose credit was withdrawn
        Shown.viewWithText(detail.getWindow().getDecorView(), "撤销授信客户").performClick();
        Wait.until(() -> rows(customers).stream().anyMatch(c -> c.custName.startsWith("康宁大药房")));
        assertTrue(rows(customers).stream().noneMatch(c -> "仁和堂药店".equals(c.custName)));

        List<SalesCreditCustomerListResult.SalesCreditCustomerBean> granted = ApiServiceInstance.getInstance()
                .getSalesCreditCustList(1, 30, "hbjk", 0, null, "B1", 0).blockingFirst().data.controlSaleCustList;
        assertEquals(1, granted.size());
        assertEquals("C101", granted.get(0).erpCustId);
    }

    @SuppressWarnings("unchecked")
    private static List<SalesCreditCustomerListResult.SalesCreditCustomerBean> rows(RecyclerView list) {
        List<SalesCreditCustomerListResult.SalesCreditCustomerBean> rows = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (SalesCreditCustomerListResult.SalesCreditCustomerBean b
                    : ((BaseQuickAdapter<SalesCreditCustomerListResult.SalesCreditCustomerBean, ?>) list.getAdapter()).getData()) {
                if (b.type == 0) {
                    rows.add(b);
                }
            }
        }
        return rows;
    }

    /** The row showing the customer, laid out. */
    private static View row(RecyclerView list, String custName) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            View row = Shown.row(list, adapter.getHeaderLayoutCount() + i);
            if (row != null && row.findViewById(R.id.tv_name) != null
                    && custName.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(custName + " not shown");
    }

    /** The text of the popup shown last. */
    private static String popup() {
        android.widget.PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no popup shown", shown != null && shown.isShowing());
        List<String> texts = new ArrayList<>();
        collect(shown.getContentView(), texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static String beside(android.app.Activity activity, String word) {
        return beside(activity.getWindow().getDecorView(), word);
    }

    /** The text shown next to the word. */
    private static String beside(View root, String word) {
        View label = Shown.viewWithText(root, word);
        assertNotNull(word + " not shown", label);
        ViewGroup row = (ViewGroup) label.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(label) + 1)).getText().toString();
    }

    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
