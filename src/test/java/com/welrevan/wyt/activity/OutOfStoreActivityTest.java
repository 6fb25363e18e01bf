package com.welrevan.wyt.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job stockout: goods a customer asked for out of stock are listed with the customer, and can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class OutOfStoreActivityTest {

    @Test
    public void aStockOutIsListedWithItsCustomerAndDeleted() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        // what the goods dialog's "加入缺货篮" sends
        ApiServiceInstance.getInstance().addToStockout("B1", "C100", "6", "12.5", "P10001", "感冒灵颗粒", "10001").blockingFirst();

        OutOfStoreActivity stockOut = Robolectric.buildActivity(OutOfStoreActivity.class).setup().get();
        RecyclerView rows = stockOut.findViewById(R.id.list);
        Wait.until(() -> Shown.row(rows, 0) != null && Shown.has(stockOut, "感冒灵颗粒"));
        assertTrue(Shown.has(stockOut, "感冒灵颗粒"));
        Shown.row(rows, 0).performClick();

        Intent open = Wait.nextStartedActivity();
        assertEquals(OutOfStoreDetailActivity.class.getName(), open.getComponent().getClassName());
        OutOfStoreDetailActivity detail = Robolectric.buildActivity(OutOfStoreDetailActivity.class, open).setup().get();
        RecyclerView customers = detail.findViewById(R.id.list);
        // the customer's contact
        Wait.until(() -> Shown.row(customers, 0) != null && Shown.has(detail, "陈店长"));
        assertTrue(Shown.has(detail, "陈店长"));

        Shown.row(rows, 0).findViewById(R.id.out_of_store_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        Wait.until(() -> Shown.row(rows, 0) == null || !Shown.has(stockOut, "感冒灵颗粒"));
        assertFalse(Shown.has(stockOut, "感冒灵颗粒"));
        assertEquals(0, ApiServiceInstance.getInstance().searchStorckOutProd(null, null, "1", "20").blockingFirst().data.list.size());
    }
}
