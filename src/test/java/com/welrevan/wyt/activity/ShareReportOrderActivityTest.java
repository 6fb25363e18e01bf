package com.welrevan.wyt.activity;

import android.content.Intent;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiService;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DeclarationProductResult;
import com.welrevan.wyt.cgi.data.ReportShareRecordResult;
import com.welrevan.wyt.cgi.data.ShareReportOrderSubmitObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job wxreport: a report with its customer, shipper and goods is submitted, shared and kept in the records. */
@RunWith(RobolectricTestRunner.class)
public class ShareReportOrderActivityTest {

    /** The choices the report's pickers make: the customer, the shipper, ten boxes of a goods. */
    static ShareReportOrderSubmitObject filledIn() {
        ApiService api = ApiServiceInstance.getInstance();
        ShareReportOrderSubmitObject report = new ShareReportOrderSubmitObject();
        report.custInfo = api.declarationCustList(0, 0, 2, "康宁", 1, 20).blockingFirst().data.custList.get(0);
        report.companyInfo = api.declarationCompanyList().blockingFirst().data.companyList.get(0);
        DeclarationProductResult.ProductBean goods = api.declarationProductList("感冒灵", 1, 20).blockingFirst().data.merchandiseList.get(0);
        goods.prodQty = new BigDecimal("10");
        report.products = new ArrayList<>(List.of(goods));
        return report;
    }

    @Test
    public void aFilledInReportIsSubmittedAndKept() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        ShareReportOrderSubmitObject.saveToHistory(filledIn());

        ShareReportOrderActivity form = Robolectric.buildActivity(ShareReportOrderActivity.class).setup().get();
        Wait.until(() -> Shown.has(form, "康宁大药房") && Shown.has(form, "汉正街医药物流"));
        assertTrue(Shown.has(form, "汉正街医药物流"));
        form.findViewById(R.id.submit).performClick();

        Intent detail = Wait.nextStartedActivity();
        assertEquals(ReportShareOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        List<ReportShareRecordResult.DataBean.DeclarationListBean> records = ApiServiceInstance.getInstance()
                .getReportShareRecord(null, null, null, null, "20", "1").blockingFirst().data.declarationList;
        assertEquals(1, records.size());
        assertEquals(detail.getStringExtra("declarationId"), records.get(0).declarationId);
        assertEquals("125.00", records.get(0).declarationPrice);
    }
}
