package com.welrevan.wyt.activity;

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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job teamorders: the team leader sees his team's order waiting for audit and passes it on to the warehouse. */
@RunWith(RobolectricTestRunner.class)
public class SearchAuditOrderActivityTest {

    @Test
    public void theLeaderPassesHisTeamsOrder() {
        SignedIn.asSalesman();
        ShadowChoreographer.setPaused(true);
        ApiService api = ApiServiceInstance.getInstance();
        api.checkNewCart(new AddCartParams("B1", "C100", "12.5", "2", "10001", "S1", 0, "O1")).blockingFirst();
        String code = api.produceOrder("0", 0, false, null, true, "C100", null, "B1", 1, 0, null, null, null, null, null,
                null, null, null, null, null, null, null).blockingFirst().data.list.get(0).orderCode;
        // the leader of the salesman's team
        StubServer.signIn("manager01");

        SearchAuditOrderActivity audit = Robolectric.buildActivity(SearchAuditOrderActivity.class).setup().get();
        RecyclerView orders = audit.findViewById(R.id.list);
        Wait.until(() -> Shown.row(orders, 0) != null && Shown.has(audit, "康宁大药房"));
        assertTrue(Shown.click(audit, "通过"));
        // passed: the list is loaded again
        Wait.until(() -> StubServer.hits("mobile/v2/salesMan/searchAuditOrder.json") == 2);
        StubServer.signIn("sales01");

        Wait.until(() -> api.searchOrderNew(code, "3", 1, 30, null, null, null, 0, null, null, 0, null).blockingFirst().data.orderList.size() == 1);
        assertEquals(1, api.searchOrderNew(code, "3", 1, 30, null, null, null, 0, null, null, 0, null).blockingFirst().data.orderList.size());
    }
}
