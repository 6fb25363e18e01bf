package com.welrevan.wyt.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.welrevan.wyt.R;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job targets: from my performance the salesman sets this month's sales target, which the performance then measures against. */
@RunWith(RobolectricTestRunner.class)
public class SaleTargetMaintainByInnerActivityTest {

    @Test
    public void setsThisMonthsSalesTarget() {
        SignedIn.asSalesman();
        // as my performance's "edit target" opens it
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SaleTargetMaintainByInnerActivity.class)
                .putExtra("saleTarget", "20000.00");
        SaleTargetMaintainByInnerActivity activity = Robolectric.buildActivity(SaleTargetMaintainByInnerActivity.class, intent).setup().get();
        EditText sale = activity.findViewById(R.id.tv_sale_target);
        Wait.until(sale::isEnabled);
        assertEquals("20000.00", sale.getText().toString());

        sale.setText("36000");
        activity.findViewById(R.id.tv_submit).performClick();
        Wait.until(activity::isFinishing);

        assertEquals("36000.00", ApiServiceInstance.getInstance().myPerformance(null).blockingFirst().data.thisMonthMission.value);
    }
}
