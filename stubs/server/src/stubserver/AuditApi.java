/*
 * Part of the stand-in company server (see StubServer): a team leader's audit of the orders his
 * team made - the orders waiting for audit, passing or rejecting one.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class AuditApi {

    private final Store store;

    private AuditApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        AuditApi a = new AuditApi(s.store);
        s.signedIn("mobile/v2/salesMan/searchAuditOrder.json", a::waiting);
        s.signedIn("mobile/v2/salesMan/auditOrder.json", a::audit);
    }

    /** The suppliers (teams) the signed-in account leads. */
    private List<String> led(Req r) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : r.account().getAsJsonArray("teamIds")) {
            JsonObject team = store.byField("teams", "supUserId", id.getAsString());
            if (team != null && Json.i(team, "isLeader") == 1) {
                ids.add(s(team, "supplierId"));
            }
        }
        return ids;
    }

    private List<JsonObject> toAudit(Req r) {
        List<String> led = led(r);
        List<JsonObject> out = store.find("orders", o -> OrderApi.REVIEW.equals(s(o, "orderState")) && led.contains(s(o, "supplierId")));
        out.replaceAll(OrderApi::view);
        return out;
    }

    /** OrderAuditResult: the team's orders in review, oldest first. */
    private JsonElement waiting(Req r) {
        List<JsonObject> all = toAudit(r);
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("orderList", Json.arr(Json.page(all, page, pageSize)), "isCanGoNext", page * pageSize < all.size(), "totalSize", all.size()));
    }

    /** type 1 passes the order on to the warehouse (waiting to go out), 0 rejects it with the reason given. */
    private JsonElement audit(Req r) {
        String code = r.str("orderCodeSplit");
        JsonObject o = store.first("orders", x -> s(x, "orderCodeSplit").equals(code));
        if (o == null || !OrderApi.REVIEW.equals(s(o, "orderState")) || !led(r).contains(s(o, "supplierId"))) {
            return ok(obj("success", false, "message", o == null ? "订单不存在" : "该订单无需您审核"));
        }
        boolean pass = "1".equals(r.str("type"));
        o.addProperty("orderState", pass ? OrderApi.WAITING_OUT : OrderApi.CANCELED);
        o.addProperty("auditBy", s(r.account(), "loginName"));
        o.addProperty("auditAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        if (!pass) {
            o.addProperty("orderCancelReason", r.str("message", "审核驳回"));
        }
        return ok(obj("success", true, "message", pass ? "审核通过" : "已驳回"));
    }
}
