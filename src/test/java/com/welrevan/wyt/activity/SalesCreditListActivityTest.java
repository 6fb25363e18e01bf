package com.welrevan.wyt.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.SalesCreditListResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job salescredit: the suppliers selling on credit, listed as the profile page opens them; one opened for its credit detail. */
@RunWith(RobolectricTestRunner.class)
public class SalesCreditListActivityTest {

    @Test
    public void supplierOnCreditOpensItsDetail() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        Application app = ApplicationProvider.getApplicationContext();
        // what the profile page fetches and hands on (MyProfileViewModel)
        SalesCreditListResult.DataBean data = ApiServiceInstance.getInstance().getSalesCredit().blockingFirst().data;
        assertEquals(2, data.state);
        ARouter.getInstance().build("/activity/SalesCreditListActivity").withString("custServiceName", data.custServiceName)
                .withString("custServicePhoneNo", data.custServicePhoneNo).withBoolean("isCanGoNext", data.isCanGoNext)
                .withString("centerServicePhone", data.centerServicePhone)
                .withParcelableArrayList("list", new ArrayList<>(data.controlSaleSupplierList)).navigation(app);
        SalesCreditListActivity list = Robolectric.buildActivity(SalesCreditListActivity.class, Wait.nextStartedActivity()).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = list.findViewById(R.id.list);
        View second = Shown.row(rows, 1);
        assertEquals("武汉同育药业有限公司", ((TextView) second.findViewById(R.id.tv_supplier_name)).getText().toString());

        second.performClick();
        Intent detail = Wait.nextStartedActivity();
        assertEquals(SalesCreditDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("GYS1002", detail.getStringExtra("supplierBh"));
        assertEquals("B2", detail.getStringExtra("branchId"));
    }
}
