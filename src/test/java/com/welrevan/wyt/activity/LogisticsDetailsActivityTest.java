package com.welrevan.wyt.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.Shown;
import com.welrevan.wyt.SignedIn;
import com.welrevan.wyt.Wait;
import com.welrevan.wyt.aaakotlin.data.request.AddCartParams;
import com.welrevan.wyt.cgi.ApiService;
import com.welrevan.wyt.cgi.ApiServiceInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertTrue;

/** Job afterorder: an order's logistics show the order, its state and the steps it went through. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailsActivityTest {

    @Test
    public void aSubmittedOrderShowsItsStateAndSteps() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        ApiService api = ApiServiceInstance.getInstance();
        api.checkNewCart(new AddCartParams("B1", "C100", "12.5", "2", "10001", "S1", 0, "O1")).blockingFirst();
        String code = api.produceOrder("0", 0, false, null, true, "C100", null, "B1", 1, 0, null, null, null, null, null,
                null, null, null, null, null, null, null).blockingFirst().data.list.get(0).orderCode;

        // as the order list's logistics button opens it
        Intent intent = new Intent().putExtra("branchId", "B1").putExtra("orderCode", code);
        LogisticsDetailsActivity logistics = Robolectric.buildActivity(LogisticsDetailsActivity.class, intent).setup().get();
        RecyclerView steps = logistics.findViewById(R.id.list);
        Wait.until(() -> Shown.row(steps, 0) != null && Shown.has(logistics, "已提交") && Shown.has(logistics, code));
        assertTrue(Shown.has(logistics, code));
        assertTrue(Shown.has(logistics, "审核中"));
        assertTrue(Shown.has(logistics, "已提交"));
    }
}
