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

    /** The 驳回 dialog's preset reasons by the rejectType it sends (1-3); 0 is a reason typed in, or none. */
    static final String[] REJECT_REASONS = {"审核驳回", "商品价格有误", "客户资质不全", "超出客户信用额度"};

    private final Store store;

    private AuditApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        AuditApi a = new AuditApi(s.store);
        s.signedIn("mobile/v2/salesMan/searchAuditOrder.json", a::waiting);
        s.signedIn("mobile/v2/salesMan/auditOrder.json", a::audit);
        s.signedIn("mobile/v2/salesMan/orderAuditRuleList.json", a::rules);
        s.signedIn("mobile/v2/salesman/getOrderAuditInfos.json", a::auditLog);
        s.signedIn("mobile/v2/salesman/searchSalesmanBusinessByStructure.json", a::teamOrders);
        s.signedIn("mobile/v2/salesman/searchSalesmanSummaryByStructure.json", a::salesmen);
    }

    /** The suppliers (teams) the signed-in account leads. */
    private List<String> led(Req r) {
        return OrderApi.ledTeams(store, r.account());
    }

    /** The accounts in a supplier's teams, its leaders or its salesmen. */
    private List<JsonObject> members(String supplierId, boolean leaders) {
        return store.find("accounts", a -> a.has("teamIds") && a.getAsJsonArray("teamIds").asList().stream().anyMatch(id -> {
            JsonObject team = store.byField("teams", "supUserId", id.getAsString());
            return team != null && supplierId.equals(s(team, "supplierId")) && (!leaders || Json.i(team, "isLeader") == 1);
        }));
    }

    private String names(List<JsonObject> accounts) {
        List<String> names = new ArrayList<>();
        accounts.forEach(a -> names.add(s(a, "linkMan")));
        return String.join(",", names);
    }

    /** OrderAuditResult (auditRoles): the audit rules of the account's teams (orderAuditRules), auditors named from the teams' leaders. */
    private JsonElement rules(Req r) {
        List<String> mine = new ArrayList<>();
        for (JsonElement id : r.account().getAsJsonArray("teamIds")) {
            mine.add(s(store.byField("teams", "supUserId", id.getAsString()), "supplierId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rule : store.find("orderAuditRules", x -> mine.contains(s(x, "supplierId")))) {
            JsonObject team = store.byField("teams", "supplierId", s(rule, "supplierId"));
            if (Json.contains(team, r.str("keyword"), "supplierName") || Json.contains(rule, r.str("keyword"), "auditConditionMsg")) {
                JsonObject v = Json.without(rule, "supplierId");
                v.addProperty("supplierName", s(team, "supplierName"));
                v.addProperty("auditMan", names(members(s(rule, "supplierId"), true)));
                out.add(v);
            }
        }
        return ok(obj("auditRoles", out));
    }

    /** OrderAuditModel: the order's audit so far - waiting for its team's leaders, passed or rejected. */
    private JsonElement auditLog(Req r) {
        JsonObject o = store.byField("orders", "orderCodeSplit", r.str("orderCodeSplit"));
        if (o == null) {
            return StubServer.fail(0, "订单不存在");
        }
        JsonObject latest = latest(store, o);
        return ok(latest == null ? List.of() : List.of(latest));
    }

    /** The order's latest audit (OrderAuditModel), or null for an order no audit concerns. */
    static JsonObject latest(Store store, JsonObject o) {
        AuditApi a = new AuditApi(store);
        if (o.has("auditBy")) {
            boolean passed = !OrderApi.CANCELED.equals(s(o, "orderState"));
            return obj("auditStatus", passed ? "1" : "2", "auditStatusDesc", passed ? "审核通过" : "审核驳回", "auditType", "1",
                    "auditName", s(store.account(s(o, "auditBy")), "linkMan"), "rejectMessage", passed ? null : s(o, "orderCancelReason"), "isOnlyOne", true);
        } else if (OrderApi.REVIEW.equals(s(o, "orderState"))) {
            return obj("auditStatus", "0", "auditStatusDesc", "等待审核中", "auditType", "1",
                    "auditName", a.names(a.members(s(o, "supplierId"), true)), "isOnlyOne", true);
        }
        return null;
    }

    /** The orders the account sees (its own and its teams') in the filters of the team order search. */
    private List<JsonObject> filtered(Req r) {
        List<String> led = led(r);
        String loginName = s(r.account(), "loginName");
        String start = r.str("startDate");
        String end = r.str("endDate");
        List<String> users = r.str("supUserIds") == null ? null : List.of(r.str("supUserIds").split(","));
        List<String> states = r.str("orderStates") == null ? null : new ArrayList<>(List.of(r.str("orderStates").split(",")));
        // the team order search's own codes for 审核中, 待出库 and 已出库
        if (states != null) {
            states.replaceAll(c -> OrderApi.SEARCH_CODES.getOrDefault(c, c));
        }
        List<JsonObject> out = store.find("orders", o -> (loginName.equals(s(o, "loginName")) || led.contains(s(o, "supplierId")))
                && (r.str("supplierId") == null || r.str("supplierId").equals(s(o, "supplierId")))
                && (users == null || users.contains(s(o, "supUserId")))
                && (states == null || states.contains(s(o, "orderState")))
                && Json.contains(o, r.str("custName"), "custName", "orderCodeSplit")
                && (start == null || s(o, "createAt").substring(0, 10).compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end == null || s(o, "createAt").substring(0, 10).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0));
        java.util.Collections.reverse(out);
        return out;
    }

    /** SearchTeamOrderResult / OrderSummaryResult: the team's orders, newest first, with their total. */
    private JsonElement teamOrders(Req r) {
        List<JsonObject> all = filtered(r);
        double total = 0;
        for (JsonObject o : all) {
            total += OrderApi.CANCELED.equals(s(o, "orderState")) ? 0 : Json.d(o, "orderTotalPrice");
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        List<JsonObject> rows = new ArrayList<>();
        // 代下单人 (linkMan on these rows): the salesman who placed the order
        for (JsonObject o : Json.page(all, page, pageSize)) {
            JsonObject v = OrderApi.view(store, o);
            v.addProperty("linkMan", s(o, "salesmanName"));
            rows.add(v);
        }
        return ok(obj("salesOrderMainList", rows, "totalSize", all.size(), "totalNum", all.size(), "totalPrice", Json.money(total),
                "isCanGoNext", page * pageSize < all.size()));
    }

    /** SummarySalesResult: each salesman of the led teams - sales, customers ordered for out of his customers. */
    private JsonElement salesmen(Req r) {
        List<JsonObject> orders = filtered(r);
        orders.removeIf(o -> OrderApi.CANCELED.equals(s(o, "orderState")));
        java.util.Map<String, JsonObject> people = new java.util.LinkedHashMap<>();
        for (String supplierId : led(r)) {
            if (r.str("supplierId") == null || r.str("supplierId").equals(supplierId)) {
                members(supplierId, false).forEach(a -> people.putIfAbsent(s(a, "loginName"), a));
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        double total = 0;
        for (JsonObject a : people.values()) {
            double sales = 0;
            java.util.Set<String> custs = new java.util.HashSet<>();
            for (JsonObject o : orders) {
                if (s(a, "loginName").equals(s(o, "loginName"))) {
                    sales += Json.d(o, "orderTotalPrice");
                    custs.add(s(o, "custId"));
                }
            }
            int all = store.find("customers", c -> c.has("salesmen") && c.get("salesmen").toString().contains("\"" + s(a, "loginName") + "\"")).size();
            total += sales;
            rows.add(obj("supUserId", s(a, "supUserId"), "linkMan", s(a, "linkMan"), "structureName", s(store.byField("teams", "supplierId", s(a, "supplierId")), "structureName"),
                    "salesAmount", Json.money(sales), "actualCustCount", String.valueOf(custs.size()), "myAllCustCount", String.valueOf(all),
                    "coverageRate", all == 0 ? "0%" : Math.round(custs.size() * 100.0 / all) + "%"));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("salesSummaryList", Json.page(rows, page, pageSize), "totalNum", rows.size(), "totalSize", rows.size(),
                "totalPrice", Json.money(total), "isCanGoNext", page * pageSize < rows.size()));
    }

    private List<JsonObject> toAudit(Req r) {
        List<String> led = led(r);
        List<JsonObject> out = store.find("orders", o -> OrderApi.REVIEW.equals(s(o, "orderState")) && led.contains(s(o, "supplierId")));
        out.replaceAll(o -> OrderApi.view(store, o));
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
            o.addProperty("orderCancelReason", r.str("message", REJECT_REASONS[r.num("rejectType", 0)]));
        }
        return ok(obj("success", true, "message", pass ? "审核通过" : "已驳回"));
    }
}
