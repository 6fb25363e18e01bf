package com.welrevan.wyt.activity;

import android.widget.TextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** Job perf: my performance of this month - sales from my orders against my monthly target. */
@RunWith(RobolectricTestRunner.class)
public class InnerSupplierPerformanceTabActivityTest {

    @Test
    public void showsThisMonthsSalesAgainstTheTarget() {
        SignedIn.asSalesman();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // two orders of this month, one of them cancelled; the target of sales01 is 20000
        StubServer.put("orders", "[{\"loginName\":\"sales01\",\"custId\":\"C100\",\"orderState\":\"3\",\"orderTotalPrice\":\"5000.00\",\"createAt\":\"" + now + "\"},"
                + "{\"loginName\":\"sales01\",\"custId\":\"C101\",\"orderState\":\"2\",\"orderTotalPrice\":\"800.00\",\"createAt\":\"" + now + "\"}]");

        InnerSupplierPerformanceTabActivity activity = Robolectric.buildActivity(InnerSupplierPerformanceTabActivity.class).setup().get();
        TextView sales = activity.findViewById(R.id.this_month_sale_value);
        Wait.until(() -> !"--".contentEquals(sales.getText()));

        assertEquals("5000.00", sales.getText().toString());
        assertEquals("20000.00", ((TextView) activity.findViewById(R.id.this_month_mission_value)).getText().toString());
        Wait.until(() -> "25".contentEquals(((TextView) activity.findViewById(R.id.big_percent_num)).getText()));
        assertEquals("25", ((TextView) activity.findViewById(R.id.big_percent_num)).getText().toString());
    }
}
