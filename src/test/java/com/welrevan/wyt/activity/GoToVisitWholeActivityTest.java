package com.welrevan.wyt.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.CustomerVisitResult;
import com.welrevan.wyt.cgi.data.PlanItem;
import com.welrevan.wyt.cgi.data.VisitWeekPlanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job visit: on site at a planned customer, the page locates, loads the visit form, and the filled form is submitted. */
@RunWith(RobolectricTestRunner.class)
public class GoToVisitWholeActivityTest {

    @Test
    public void locatesLoadsTheFormAndSubmitsTheVisit() {
        SignedIn.asSalesman();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the customer of today's plan, as the week plan hands it on
        VisitWeekPlanResult.DayPlanCust cust = HttpClient.getGson().fromJson("{\"custId\":\"C100\",\"custName\":\"康宁大药房(解放大道店)\","
                + "\"danwNm\":\"康宁大药房(解放大道店)\",\"branchId\":\"B1\",\"custSource\":\"1\",\"visitPlanId\":\"\",\"hasLocation\":true}",
                VisitWeekPlanResult.DayPlanCust.class);
        Intent intent = new Intent(app, GoToVisitWholeActivity.class).putExtra("plan", new PlanItem(cust, false, true, null));

        GoToVisitWholeActivity activity = Robolectric.buildActivity(GoToVisitWholeActivity.class, intent).setup().get();
        Wait.until(() -> activity.findViewById(R.id.notes) != null);
        TextView place = activity.findViewById(R.id.ll_visit_level_one_current_pos);
        assertTrue(place.getText().length() > 0 && !"未知位置".contentEquals(place.getText()));
        assertEquals("康宁大药房(解放大道店)", ((TextView) activity.findViewById(R.id.visit_level_one_visit_customer)).getText().toString());

        ((EditText) activity.findViewById(R.id.notes)).setText("介绍秋季新品，店长有采购意向");
        activity.findViewById(R.id.submit_btn).performClick();
        Wait.until(activity::isFinishing);

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<CustomerVisitResult.ListBean> visits = ApiServiceInstance.getInstance()
                .searchCustVisit(Map.of("page", "1", "pageSize", "10")).blockingFirst().data.list;
        assertEquals(1, visits.size());
        assertEquals("C100", visits.get(0).custId);
    }
}
