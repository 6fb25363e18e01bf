package com.welrevan.wyt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.data.PlanItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** Job weekplan: this week's plan shows today's customers, the visited one as done, and the other leads on to its visit. */
@RunWith(RobolectricTestRunner.class)
public class WeekPlanActivityTest {

    @Test
    public void todaysPlannedCustomersLeadToTheirVisits() {
        SignedIn.asSalesman();
        // today's plan holds C100 and C101 (seed); C101 was visited this morning
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        StubServer.put("visits", "[{\"visitId\":\"V1\",\"loginName\":\"sales01\",\"custId\":\"C101\",\"visitTime\":\"" + now + "\"}]");

        WeekPlanActivity activity = Robolectric.buildActivity(WeekPlanActivity.class).setup().get();
        Wait.until(() -> row(activity, "康宁大药房(解放大道店)") != null && row(activity, "仁和堂药店") != null);
        assertEquals(View.VISIBLE, row(activity, "仁和堂药店").findViewById(R.id.tv_visited_cust).getVisibility());
        assertEquals(View.GONE, row(activity, "仁和堂药店").findViewById(R.id.tv_to_visit_cust).getVisibility());

        row(activity, "康宁大药房(解放大道店)").findViewById(R.id.tv_to_visit_cust).performClick();
        Intent visit = Wait.nextStartedActivity();
        assertEquals(GoToVisitWholeActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals("C100", ((PlanItem) visit.getSerializableExtra("plan")).cust.custId);
    }

    /** The plan row of a customer, by the name it shows, in this week's page. */
    private static View row(WeekPlanActivity activity, String name) {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        for (Fragment week : activity.getSupportFragmentManager().getFragments()) {
            RecyclerView list = week.getView() == null ? null : week.getView().findViewById(R.id.recyclerView);
            for (int i = 0; list != null && week.getTag().endsWith(":" + pager.getCurrentItem()) && i < list.getChildCount(); i++) {
                TextView cust = list.getChildAt(i).findViewById(R.id.tv_weekday_cust);
                if (cust != null && name.contentEquals(cust.getText())) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }
}
