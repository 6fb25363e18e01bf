/*
 * Part of the stand-in company server (see StubServer): the salesman's performance, computed from
 * his orders of this month (cancelled ones left out) against his monthly targets.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class PerformanceApi {

    private final Store store;

    private PerformanceApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        PerformanceApi p = new PerformanceApi(s.store);
        s.signedIn("mobile/v2/salesman/myPerformance4mBussiness.json", p::myPerformance);
    }

    private static JsonObject entity(String value, String unit) {
        return obj("value", value, "unit", unit);
    }

    /** MyPerformanceResult: this month's sales, returns and the completion of the sales target, in yuan. */
    private JsonElement myPerformance(Req r) {
        JsonObject me = r.account();
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        double sales = 0;
        double refunds = 0;
        double delivered = 0;
        for (JsonObject o : store.find("orders", o -> s(me, "loginName").equals(s(o, "loginName")) && s(o, "createAt").startsWith(month))) {
            if (OrderApi.CANCELED.equals(s(o, "orderState"))) {
                refunds += Json.d(o, "orderTotalPrice");
            } else {
                sales += Json.d(o, "orderTotalPrice");
                delivered += "1".equals(s(o, "orderState")) ? 0 : Json.d(o, "orderTotalPrice");
            }
        }
        JsonObject target = store.byField("salesTargets", "supUserId", s(me, "supUserId"));
        double saleTarget = target == null ? 0 : Json.d(target, "saleTarget");
        String rate = saleTarget > 0 ? money(sales * 100 / saleTarget) : "0";
        return ok(obj("success", true, "message", "", "month", String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1),
                "saleTarget", money(saleTarget), "grossTarget", target == null ? null : s(target, "grossTarget"),
                "thisMonthSale", entity(money(sales), "元"), "thisMonthMission", entity(money(saleTarget), "元"),
                "salesCompletionRate", entity(rate, "%"), "outStockAmount", entity(money(delivered), "元"),
                "refundAmount", entity(money(refunds), "元"), "returnAmount", entity(money(0), "元"),
                "updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
    }
}
