package com.welrevan.wyt.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.ReportShareRecordResult;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/**
 * Job wxreport, from the cart tab's 分享: a report filled through its pickers - the customer searched by name, a
 * shipper, ten boxes of a goods searched by name - is submitted and shared to WeChat; its detail opens with the
 * computed amount and the record is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareReportOrderActivityTest {

    /** The field the form's binding makes clickable just before the view given (its tip). */
    private static void clickFieldBefore(View tip) {
        ViewGroup parent = (ViewGroup) tip.getParent();
        parent.getChildAt(parent.indexOfChild(tip) - 1).performClick();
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
        MainActivity main = LoginActivityTest.startAndLogIn("sales01", "Sales@123");
        LoginActivityTest.tab(main, "cart", "分享");
        main.findViewById(R.id.goto_share_report).performClick();
        ShareReportOrderActivity form = Robolectric.buildActivity(ShareReportOrderActivity.class, Wait.nextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));

        clickFieldBefore(form.findViewById(R.id.custom_info_tip));
        SearchCustOfDeclarationActivity customers = Robolectric.buildActivity(SearchCustOfDeclarationActivity.class, Wait.nextStartedActivity()).setup().get();
        search(customers, "康宁");
        Wait.until(() -> Shown.rowWith(customers, "康宁大药房") != null);
        Shown.rowWith(customers, "康宁大药房").performClick();
        Wait.until(() -> Shown.has(form, "康宁大药房"));

        clickFieldBefore(form.findViewById(R.id.sender_info_tip));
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
        search(goods, "感冒");
        Wait.until(() -> Shown.rowWith(goods, "感冒灵颗粒") != null);
        Shown.rowWith(goods, "感冒灵颗粒").findViewById(R.id.iv_add).performClick();
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_dialog_count)).setText("10");
        number.findViewById(R.id.tv_dialog_positive).performClick();
        Wait.until(() -> Shown.has(form, "感冒灵颗粒"));

        form.findViewById(R.id.submit).performClick();
        Intent opened = Wait.nextStartedActivity();
        assertEquals(ReportShareOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        ReportShareOrderDetailActivity detail = Robolectric.buildActivity(ReportShareOrderDetailActivity.class, opened).setup().get();
        // ten boxes at the goods' price of 12.50
        RecyclerView rows = detail.findViewById(R.id.list);
        Wait.until(() -> Shown.rowWith(rows, "125.00") != null);
        assertTrue(Shown.rowWith(rows, "125.00") != null);
        assertTrue(Shown.rowWith(rows, "汉正街医药物流") != null);
        // the report is shared to WeChat as a link to it
        UMWeb shared = (UMWeb) ShareAction.SHARED.get(0).getMedia();
        assertEquals("stubreport://" + opened.getStringExtra("declarationId"), shared.toUrl());
        assertEquals("康宁大药房(解放大道店)的报单", shared.getTitle());
        assertEquals("汉正街医药物流发货，合计¥125.00", shared.getDescription());
        List<ReportShareRecordResult.DataBean.DeclarationListBean> records = ApiServiceInstance.getInstance()
                .getReportShareRecord(null, null, null, null, "20", "1").blockingFirst().data.declarationList;
        assertEquals(1, records.size());
        assertEquals(opened.getStringExtra("declarationId"), records.get(0).declarationId);
        assertEquals("125.00", records.get(0).declarationPrice);
    }
}
