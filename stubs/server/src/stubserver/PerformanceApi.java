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
        s.signedIn("mobile/v2/salesman/queryInnerTask.json", p::target);
        s.signedIn("mobile/v2/salesman/getTeamPerformanceByLeader.json", p::teamPerformance);
        s.signedIn("mobile/v2/salesman/saveInnerAccountTask.json", p::saveTarget);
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

    /** The user whose target is asked for: myself, or (targetUserId) a member of a team I lead. */
    private String targetUser(Req r) {
        JsonObject me = r.account();
        String user = r.str("targetUserId");
        if (user == null || user.equals(s(me, "supUserId"))) {
            return s(me, "supUserId");
        }
        JsonObject account = store.byField("accounts", "supUserId", user);
        JsonObject myTeam = store.first("teams", t -> s(me, "supUserId").equals(s(t, "supUserId")) && Json.i(t, "isLeader") == 1);
        return account != null && myTeam != null && s(myTeam, "supplierId").equals(s(account, "supplierId")) ? user : null;
    }

    /** InnerTaskResult: this month's targets of the user, and whether I may change them. */
    private JsonElement target(Req r) {
        String user = targetUser(r);
        JsonObject t = store.byField("salesTargets", "supUserId", user);
        return ok(obj("month", String.valueOf(Calendar.getInstance().get(Calendar.MONTH) + 1), "canUpdate", user == null ? "0" : "1",
                "saleTarget", t == null ? null : money(Json.d(t, "saleTarget")), "grossTarget", s(t, "grossTarget"), "grossRateTarget", s(t, "grossRateTarget")));
    }

    /** Sets the given targets (empty ones stay as they were). */
    private JsonElement saveTarget(Req r) {
        String user = targetUser(r);
        if (user == null) {
            return ok(obj("success", false, "message", "没有设置该成员指标的权限"));
        }
        JsonObject t = store.byField("salesTargets", "supUserId", user);
        if (t == null) {
            t = obj("supUserId", user);
            store.add("salesTargets", t);
        }
        if (r.str("saleTarget") != null) {
            t.addProperty("saleTarget", Double.parseDouble(r.str("saleTarget")));
        }
        for (String f : new String[]{"grossTarget", "grossRateTarget"}) {
            if (r.str(f) != null) {
                t.addProperty(f, r.str(f));
            }
        }
        return ok(obj("success", true, "message", "保存成功"));
    }

    /** Sales, orders, goods lines and customers of the orders (not cancelled) of the given staff in the date range. */
    private JsonObject totals(java.util.Set<String> supUserIds, String from, String to) {
        double sale = 0;
        int orders = 0;
        java.util.Set<String> specs = new java.util.HashSet<>();
        java.util.Set<String> custs = new java.util.HashSet<>();
        for (JsonObject o : store.find("orders", o -> !OrderApi.CANCELED.equals(s(o, "orderState")))) {
            JsonObject a = store.byField("accounts", "loginName", s(o, "loginName"));
            String day = s(o, "createAt").substring(0, 10);
            if (a != null && supUserIds.contains(s(a, "supUserId")) && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                sale += Json.d(o, "orderTotalPrice");
                orders++;
                custs.add(s(o, "custId"));
                if (o.has("prodDetailList")) {
                    o.getAsJsonArray("prodDetailList").forEach(l -> specs.add(s(l.getAsJsonObject(), "prodNo")));
                }
            }
        }
        return obj("totalSale", money(sale), "totalOrderNum", String.valueOf(orders), "totalSpecNum", String.valueOf(specs.size()),
                "totalCustNum", String.valueOf(custs.size()));
    }

    private java.util.Set<String> staffUnder(String code) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        store.find("staff", x -> code.equals(s(x, "structureCode"))).forEach(x -> ids.add(s(x, "supUserId")));
        store.find("structures", x -> code.equals(s(x, "parentCode"))).forEach(c -> ids.addAll(staffUnder(s(c, "structureCode"))));
        return ids;
    }

    /** LeaderPerformanceModel: a department of my team (the root by default), its lower departments and its own staff. */
    private JsonElement teamPerformance(Req r) {
        JsonObject me = r.account();
        JsonObject team = store.first("teams", t -> s(me, "supUserId").equals(s(t, "supUserId")) && Json.i(t, "isLeader") == 1);
        if (team == null) {
            return StubServer.fail(0, "没有查看团队业绩的权限");
        }
        String code = r.str("structureId", s(team, "structureCode"));
        JsonObject dept = store.byField("structures", "structureCode", code);
        if (dept == null || !s(dept, "supplierId").equals(s(team, "supplierId"))) {
            return StubServer.fail(0, "部门不存在");
        }
        String from = r.str("startDate");
        String to = r.str("endDate");
        com.google.gson.JsonArray structures = new com.google.gson.JsonArray();
        for (JsonObject c : store.find("structures", x -> code.equals(s(x, "parentCode")))) {
            JsonObject t = totals(staffUnder(s(c, "structureCode")), from, to);
            t.addProperty("structureId", s(c, "structureCode"));
            t.addProperty("structureName", s(c, "structureName"));
            structures.add(t);
        }
        com.google.gson.JsonArray salesmen = new com.google.gson.JsonArray();
        for (JsonObject x : store.find("staff", x -> code.equals(s(x, "structureCode")))) {
            JsonObject t = totals(java.util.Set.of(s(x, "supUserId")), from, to);
            t.addProperty("supUserId", s(x, "supUserId"));
            t.addProperty("linkMan", s(x, "userName"));
            salesmen.add(t);
        }
        JsonObject all = totals(staffUnder(code), from, to);
        all.add("nodeList", Json.tree(java.util.List.of(obj("nodeId", code, "nodeName", s(dept, "structureName"), "nodeLevel", 1))));
        all.add("structurePerformanceList", structures);
        all.add("salesmanPerformanceList", salesmen);
        return ok(all);
    }
}
