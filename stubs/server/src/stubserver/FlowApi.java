/*
 * Part of the stand-in company server (see StubServer): flow data - the ERP sale bills of the goods
 * the salesman's team sells on, for a salesman whose ERP account is bound: totals and the bills
 * summed by goods, by area and by the company that sold.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class FlowApi {

    private final Store store;

    private FlowApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        FlowApi f = new FlowApi(s.store);
        s.signedIn("mobile/v2/erpBill/count", f::count);
        s.signedIn("mobile/v2/erpBill/activityProdList", r -> f.grouped(r, "prodNo", "prodName"));
        s.signedIn("mobile/v2/erpBill/activityAreaList", r -> f.grouped(r, "areaId", "areaName"));
        s.signedIn("mobile/v2/erpBill/activityStoreList", r -> f.grouped(r, "branchId", "branchName"));
    }

    private JsonObject binding(Req r) {
        return store.byField("erpBindings", "loginName", s(r.account(), "loginName"));
    }

    /** The bound ERP account's bills in the day range startDate..endDate. */
    private List<JsonObject> bills(Req r) {
        JsonObject b = binding(r);
        String from = r.str("startDate");
        String to = r.str("endDate");
        return b == null ? List.of() : store.find("erpBills", x -> s(b, "flowAccount").equals(s(x, "flowAccount"))
                && (from == null || s(x, "billDate").compareTo(from) >= 0) && (to == null || s(x, "billDate").substring(0, 10).compareTo(to) <= 0));
    }

    /** SaleSuggestDashboardModel: amount and bill count of the range; bills sold below the supply price are warnings. */
    private JsonElement count(Req r) {
        List<JsonObject> bills = bills(r);
        double amount = bills.stream().mapToDouble(x -> Json.d(x, "salesAmount")).sum();
        long warnings = bills.stream().filter(x -> Json.d(x, "salesAmount") < Json.d(x, "salesNum") * Json.d(x, "supplyPrice")).count();
        return ok(obj("isBinding", binding(r) != null, "salesAmount", money(amount), "orderNum", String.valueOf(bills.size()),
                "orderTotalPrice", money(amount), "warnNum", warnings,
                "lastUpdateAt", bills.stream().map(x -> s(x, "billDate")).max(String::compareTo).orElse(null)));
    }

    /** SaleDataResult: the bills summed per key (goods, area or company), the largest amount first. */
    private JsonElement grouped(Req r, String key, String name) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Set<String>> goods = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject x : bills(r)) {
            JsonObject row = rows.computeIfAbsent(s(x, key), k -> obj(key, k, name, s(x, name), "salesNum", 0, "salesAmount", 0, "orderNum", 0));
            row.addProperty("salesNum", Json.d(row, "salesNum") + Json.d(x, "salesNum"));
            row.addProperty("salesAmount", Json.d(row, "salesAmount") + Json.d(x, "salesAmount"));
            row.addProperty("orderNum", Json.i(row, "orderNum") + 1);
            goods.computeIfAbsent(s(x, key), k -> new HashSet<>()).add(s(x, "prodNo"));
            total += Json.d(x, "salesNum");
        }
        List<JsonObject> list = new ArrayList<>();
        rows.forEach((k, row) -> list.add(obj(key, k, name, s(row, name), "salesNum", String.valueOf((long) Json.d(row, "salesNum")),
                "salesAmount", money(Json.d(row, "salesAmount")), "orderNum", s(row, "orderNum"), "prodNum", String.valueOf(goods.get(k).size()))));
        list.sort((a, b) -> Double.compare(Json.d(b, "salesAmount"), Json.d(a, "salesAmount")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("totalSize", list.size(), "isCanGoNext", page * pageSize < list.size(), "totalSalesNum", String.valueOf((long) total),
                "areaTypes", List.of("1", "2", "3"), "list", Json.page(list, page, pageSize)));
    }
}
