package com.welrevan.wyt.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.fragment.ReportShareRecordAlreadyFragment;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/**
 * From the cart tab's 分享: a report filled through its pickers - a customer and a goods added in their
 * forms (新增) and found by name, a shipper, ten boxes of the goods - is submitted and shared to WeChat; its detail
 * opens with the computed amount, and the records' 已受理 tab lists only the accepted reports of the week. A goods
 * added by mistake is deleted from its detail, and the goods search no longer finds it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareReportOrderActivityTest {

    /** The field the form's binding makes clickable around the view given (its tip). */
    private static void clickField(View tip) {
        ((View) tip.getParent()).performClick();
    }

    /** Types a keyword into a chooser's search and searches, as the keyboard's search key does. */
    static void search(Activity chooser, String keyword) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        chooser.findViewById(R.id.search_content).performClick();
        EditText box = chooser.findViewById(R.id.et_keyword);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aReportFilledThroughItsPickersIsSubmittedAndKept() {
        ShadowChoreographer.setPaused(true);
        StubServer.reset();
        // reports the company accepted: today's, and one of ten days ago (out of the records' week)
        StubServer.put("declarations", "[" + accepted("仁和堂药店", LocalDate.now()) + "," + accepted("百姓健康药房", LocalDate.now().minusDays(10)) + "]");
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        LoginActivityTest.tab(main, "cart", "分享");
        main.findViewById(R.id.goto_share_report).performClick();
        ShareReportOrderActivity form = Robolectric.buildActivity(ShareReportOrderActivity.class, Wait.nextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));

        clickField(form.findViewById(R.id.custom_info_tip));
        SearchCustOfDeclarationActivity customers = Robolectric.buildActivity(SearchCustOfDeclarationActivity.class, Wait.nextStartedActivity()).setup().get();
        Shown.viewWithText(customers.getWindow().getDecorView(), "新增").performClick();
        EditCustomActivity newCustomer = Robolectric.buildActivity(EditCustomActivity.class, Wait.nextStartedActivity()).setup().get();
        LoginActivityTest.type(newCustomer, R.id.et_cust_name, "汉阳新康药店");
        LoginActivityTest.type(newCustomer, R.id.et_contact_name, "李店长");
        LoginActivityTest.type(newCustomer, R.id.et_contact_phone, "13900000088");
        newCustomer.findViewById(R.id.tv_save).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // the first province, city and district of the area tree
        newCustomer.findViewById(R.id.chooseArea).performClick();
        Wait.until(() -> confirm(newCustomer) != null);
        confirm(newCustomer).performClick();
        newCustomer.findViewById(R.id.tv_save).performClick();
        Wait.until(newCustomer::isFinishing);
        search(customers, "新康");
        Wait.until(() -> Shown.rowWith(customers, "汉阳新康药店") != null);
        assertTrue(Shown.rowWith(customers, "李店长") != null);
        Shown.rowWith(customers, "汉阳新康药店").performClick();
        Wait.until(() -> Shown.has(form, "汉阳新康药店"));

        clickField(form.findViewById(R.id.sender_info_tip));
        ShipperListActivity shippers = Robolectric.buildActivity(ShipperListActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.rowWith(shippers, "汉正街医药物流") != null);
        // the title bar's 新增 opens a new shipper's form
        assertEquals("新增", ((android.widget.TextView) shippers.findViewById(R.id.activity_right)).getText().toString());
        shippers.findViewById(R.id.activity_right).performClick();
        assertEquals(EditShipperActivity.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
        Shown.rowWith(shippers, "汉正街医药物流").performClick();
        Wait.until(() -> Shown.has(form, "汉正街医药物流"));

        form.findViewById(R.id.product_info_add).performClick();
        SearchProductOfDeclarationActivity goods = Robolectric.buildActivity(SearchProductOfDeclarationActivity.class, Wait.nextStartedActivity()).setup().get();
        // a goods of his own made by mistake, deleted from its detail (编辑, 删除, and 删除 again to confirm): no search finds it
        // the found goods tapped with a finger, where the search's results show it
        assertTrue(Shown.tap(goods, ownGoods(goods, "新康枇杷露")));
        DeclarationProductDetailActivity goodsDetail = Wait.nextScreen(DeclarationProductDetailActivity.class);
        Shown.viewWithText(goodsDetail.getWindow().getDecorView(), "编辑").performClick();
        EditMerchandiseActivity editGoods = Wait.nextScreen(EditMerchandiseActivity.class);
        Shown.viewWithText(editGoods.getWindow().getDecorView(), "删除").performClick();
        Shown.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        Wait.until(editGoods::isFinishing);
        search(goods, "枇杷");
        Wait.until(() -> Shown.has(goods, "零售价") && Shown.rowWith(goods, "新康枇杷露") == null);
        assertEquals(null, Shown.rowWith(goods, "新康枇杷露"));

        assertTrue(Shown.tap(goods, ownGoods(goods, "新康枇杷膏").findViewById(R.id.iv_add)));
        Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_dialog_count) != null);
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_dialog_count)).setText("10");
        number.findViewById(R.id.tv_dialog_positive).performClick();
        Wait.until(() -> Shown.has(form, "新康枇杷膏"));

        form.findViewById(R.id.submit).performClick();
        Intent opened = Wait.nextStartedActivity();
        assertEquals(ReportShareOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        ReportShareOrderDetailActivity detail = Robolectric.buildActivity(ReportShareOrderDetailActivity.class, opened).setup().get();
        // ten at the price of 8.00 given to the goods
        RecyclerView rows = detail.findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(rows, "80.00") != null);
        assertTrue(Shown.rowWith(rows, "汉正街医药物流") != null);
        // the report is shared to WeChat as a link to it
        UMWeb shared = (UMWeb) ShareAction.SHARED.get(0).getMedia();
        assertEquals("stubreport://" + opened.getStringExtra("declarationId"), shared.toUrl());
        assertEquals("汉阳新康药店的报单", shared.getTitle());
        assertEquals("汉正街医药物流发货，合计¥80.00", shared.getDescription());

        // the records: the new report waits to be accepted
        Shown.viewWithText(form.getWindow().getDecorView(), "报单记录").performClick();
        ReportShareRecordActivity records = Robolectric.buildActivity(ReportShareRecordActivity.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> Shown.has(records, "汉阳新康药店"));
        Shown.viewWithText(records.getWindow().getDecorView(), "已受理").performClick();
        Fragment done = records.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReportShareRecordAlreadyFragment).findFirst().get();
        Wait.until(() -> done.getView() != null && Shown.rowWith((RecyclerView) done.requireView().findViewById(R.id.list), "仁和堂药店") != null);
        RecyclerView acceptedRows = done.requireView().findViewById(R.id.list);
        assertTrue(Shown.rowWith(acceptedRows, "汉阳新康药店") == null && Shown.rowWith(acceptedRows, "百姓健康药房") == null);
    }

    /** A goods of the salesman's own added in its form (新增) at 8.00 a bottle, and found by the chooser's search: its row in the results. */
    private static View ownGoods(SearchProductOfDeclarationActivity goods, String name) {
        Shown.viewWithText(goods.getWindow().getDecorView(), "新增").performClick();
        EditMerchandiseActivity newGoods = Robolectric.buildActivity(EditMerchandiseActivity.class, Wait.nextStartedActivity()).setup().get();
        LoginActivityTest.type(newGoods, R.id.et_mer_name, name);
        LoginActivityTest.type(newGoods, R.id.et_spec, "100ml");
        LoginActivityTest.type(newGoods, R.id.et_price_cg, "8.00");
        newGoods.findViewById(R.id.tv_save).performClick();
        Wait.until(newGoods::isFinishing);
        search(goods, "枇杷");
        RecyclerView found = goods.findViewById(R.id.search_customers_result).findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(found, name) != null);
        return Shown.rowWith(found, name);
    }

    private static String accepted(String custName, LocalDate day) {
        return "{\"declarationId\":\"R" + day + "\",\"loginName\":\"sales01\",\"custInfo\":{\"custName\":\"" + custName
                + "\"},\"companyInfo\":{\"companyName\":\"汉正街医药物流\"},\"prodList\":[],\"declarationPrice\":\"50.00\",\"state\":1,\"createAt\":\"" + day + " 08:00:00\"}";
    }

    /** The area picker's confirm button, in its dialog or laid over the screen. */
    private static View confirm(Activity form) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View inDialog = dialog == null || !dialog.isShowing() ? null : Shown.viewWithText(dialog.getWindow().getDecorView(), "确定");
        return inDialog != null ? inDialog : Shown.viewWithText(form.getWindow().getDecorView(), "确定");
    }
}
