package com.welrevan.wyt.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.ShareReportOrderSubmitObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertTrue;

/** Job declaration: the customers of earlier reports are offered first, and one is chosen for the report. */
@RunWith(RobolectricTestRunner.class)
public class SearchCustOfDeclarationActivityTest {

    @Test
    public void aReportedCustomerIsOfferedAndChosen() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        // an earlier report, as the report page submits it (its goods as the order's products)
        ShareReportOrderSubmitObject report = ShareReportOrderActivityTest.filledIn();
        report.prodList = report.products;
        ApiServiceInstance.getInstance().submitDeclarationProductList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                HttpClient.getGson().toJson(report))).blockingFirst();

        SearchCustOfDeclarationActivity chooser = Robolectric.buildActivity(SearchCustOfDeclarationActivity.class).setup().get();
        RecyclerView customers = chooser.findViewById(R.id.list);
        Wait.until(() -> Shown.row(customers, 0) != null && Shown.has(chooser, "康宁大药房"));
        assertTrue(Shown.has(chooser, "康宁大药房"));
        Shown.row(customers, 0).performClick();
        assertTrue(chooser.isFinishing());
    }
}
