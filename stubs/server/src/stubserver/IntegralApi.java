/*
 * Part of the stand-in company server (see StubServer): the salesman's reward points - earned on
 * each of his orders that is not cancelled (the order amount times his team's integral rate), and
 * the points he exchanged.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class IntegralApi {

    private final Store store;

    private IntegralApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        IntegralApi i = new IntegralApi(s.store);
        s.signedIn("mobile/v2/integral/getIntegralIncomeList.json", i::incomes);
        s.signedIn("mobile/v2/integral/getIntegralExchangeList.json", i::exchanges);
        s.signedIn("mobile/v2/split/myIntegralFlow.json", i::flow);
    }

    private JsonObject user(Req r) {
        JsonObject u = store.byField("accounts", "supUserId", r.str("supUserId"));
        return u == null ? r.account() : u;
    }

    /** Inside the day range startTime..endTime (yyyy-MM-dd), when given. */
    private static boolean inRange(Req r, String time) {
        String day = time.substring(0, 10);
        return (r.str("startTime") == null || day.compareTo(r.str("startTime")) >= 0) && (r.str("endTime") == null || day.compareTo(r.str("endTime")) <= 0);
    }

    /** TiChengListResult: one income per order, newest first, and their sum. */
    private JsonElement incomes(Req r) {
        JsonObject u = user(r);
        JsonObject rule = store.byField("integralRules", "supplierId", s(u, "supplierId"));
        double rate = rule == null ? 0 : Json.d(rule, "rate");
        List<JsonObject> orders = store.find("orders", o -> s(u, "loginName").equals(s(o, "loginName"))
                && !OrderApi.CANCELED.equals(s(o, "orderState")) && inRange(r, s(o, "createAt")));
        orders.sort((a, b) -> s(b, "createAt").compareTo(s(a, "createAt")));
        double total = 0;
        JsonArray list = new JsonArray();
        for (JsonObject o : orders) {
            double points = Math.round(Json.d(o, "orderTotalPrice") * rate * 100) / 100.0;
            total += points;
            list.add(obj("integralIncomeId", s(o, "orderCodeSplit"), "orderCode", s(o, "orderCodeSplit"), "custName", s(o, "custName"),
                    "branchName", s(o, "branchName"), "salesmanName", s(u, "linkMan"), "orderTime", s(o, "createAt"),
                    "orderAmount", s(o, "orderTotalPrice"), "integralNumber", money(points), "orderType", "订单", "integralSource", "1",
                    "integralSourceName", "销售订单"));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        List<JsonObject> items = new java.util.ArrayList<>();
        list.forEach(e -> items.add(e.getAsJsonObject()));
        return ok(obj("totalSize", items.size(), "totalIntegralNumber", money(total), "isCanGoNext", page * pageSize < items.size(),
                "integralInfoList", Json.page(items, page, pageSize)));
    }

    /** IntegralExchangeResult: the user's exchanges, newest first, and their sum. */
    private JsonElement exchanges(Req r) {
        JsonObject u = user(r);
        List<JsonObject> all = store.find("integralExchanges", x -> s(u, "supUserId").equals(s(x, "supUserId")) && inRange(r, s(x, "operationTime")));
        all.sort((a, b) -> s(b, "operationTime").compareTo(s(a, "operationTime")));
        double total = all.stream().mapToDouble(x -> Json.d(x, "integralExchangeNumber")).sum();
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("totalSize", all.size(), "totalIntegralExchangeNumber", money(total), "isCanGoNext", page * pageSize < all.size(),
                "integralExchangeList", Json.page(all, page, pageSize)));
    }

    /**
     * IntegralListResult: the points flow - each order's points (entered "1" once shipped, returned
     * "2" when cancelled, else pending "0") and each exchange ("3", taken off) - filtered by
     * integralType and the day range startDate..endDate, newest first, with the totals.
     */
    private JsonElement flow(Req r) {
        JsonObject me = r.account();
        JsonObject rule = store.byField("integralRules", "supplierId", s(me, "supplierId"));
        double rate = rule == null ? 0 : Json.d(rule, "rate");
        JsonObject team = store.byField("teams", "supplierId", s(me, "supplierId"));
        List<JsonObject> all = new java.util.ArrayList<>();
        double entered = 0;
        double pending = 0;
        double month = 0;
        String thisMonth = java.time.LocalDate.now().toString().substring(0, 7);
        for (JsonObject o : store.find("orders", o -> s(me, "loginName").equals(s(o, "loginName")))) {
            String status = OrderApi.CANCELED.equals(s(o, "orderState")) ? "2" : OrderApi.HAS_OUT.equals(s(o, "orderState")) ? "1" : "0";
            double points = Math.round(Json.d(o, "orderTotalPrice") * rate * 100) / 100.0;
            entered += "1".equals(status) ? points : 0;
            pending += "0".equals(status) ? points : 0;
            month += !"2".equals(status) && s(o, "createAt").startsWith(thisMonth) ? points : 0;
            all.add(obj("integralRecordId", s(o, "orderCodeSplit"), "operationType", "1", "operationTypeName", "业务员下单分成积分",
                    "orderTime", s(o, "createAt"), "orderMan", s(me, "linkMan"), "supplierName", s(team, "supplierName"), "status", status,
                    "integral", ("2".equals(status) ? "-" : "+") + money(points), "integralDes", s(o, "custName") + " 订单" + s(o, "orderCodeSplit")));
        }
        for (JsonObject x : store.find("integralExchanges", x -> s(me, "supUserId").equals(s(x, "supUserId")))) {
            entered -= Json.d(x, "integralExchangeNumber");
            all.add(obj("integralRecordId", "X" + s(x, "operationTime").replaceAll("\\D", ""), "operationType", "5", "operationTypeName", "积分兑换",
                    "orderTime", s(x, "operationTime"), "createMan", s(x, "operator"), "supplierName", s(team, "supplierName"), "status", "3",
                    "integral", "-" + money(Json.d(x, "integralExchangeNumber")), "integralDes", "兑换积分"));
        }
        String type = r.str("integralType");
        String from = r.str("startDate");
        String to = r.str("endDate");
        all.removeIf(x -> (type != null && !type.equals(s(x, "status"))) || (from != null && s(x, "orderTime").substring(0, 10).compareTo(from) < 0)
                || (to != null && s(x, "orderTime").substring(0, 10).compareTo(to) > 0));
        all.sort((a, b) -> s(b, "orderTime").compareTo(s(a, "orderTime")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("list", Json.page(all, page, pageSize), "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size(),
                "integralObj", obj("monthIntegral", money(month), "totalIntegral", money(entered), "convertibleIntegral", money(entered),
                        "totalUnEntryIntegral", money(pending), "monthUnEntryIntegral", money(pending))));
    }
}
