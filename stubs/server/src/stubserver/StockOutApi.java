/*
 * Part of the stand-in company server (see StubServer): the salesman's stock-out basket (缺货篮),
 * goods his customers asked for that were out of stock - register, list by goods, the customers
 * of one goods, delete.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class StockOutApi {

    private final Store store;

    private StockOutApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        StockOutApi a = new StockOutApi(s.store);
        s.signedIn("mobile/v2/salesman/addNewstockout.json", a::add);
        s.signedIn("mobile/v2/salesman/searchStorckOutMerchandise.json", a::byGoods);
        s.signedIn("mobile/v2/salesman/searchCustStock.json", a::customers);
        s.signedIn("mobile/v2/salesman/deleteStockOutInfo", a::delete);
    }

    private JsonObject goods(String branchId, String prodNo) {
        return store.first("goods", g -> s(g, "prodNo").equals(prodNo) && s(g, "branchId").equals(branchId));
    }

    /** The signed-in salesman's entries, of the dates given (yyyy-MM-dd, both days included). */
    private List<JsonObject> mine(Req r) {
        String loginName = s(r.account(), "loginName");
        String start = r.str("startTime");
        String end = r.str("endTime");
        return store.find("stockouts", b -> loginName.equals(s(b, "loginName"))
                && (start == null || s(b, "createTime").substring(0, 10).compareTo(start) >= 0)
                && (end == null || s(b, "createTime").substring(0, 10).compareTo(end) <= 0));
    }

    /** A customer's request for goods: a second one of the same goods adds to the number. */
    private JsonElement add(Req r) {
        JsonObject cust = CustomerApi.customer(store, r.str("custId"));
        JsonObject g = goods(r.str("branchId"), r.str("prodNo"));
        double number = Double.parseDouble(r.str("merNum", "0"));
        if (cust == null || g == null || number <= 0) {
            String msg = cust == null ? "请先选择客户" : g == null ? "商品不存在或已下架" : "请输入缺货数量";
            JsonObject res = ok(obj("success", false, "message", msg, "msg", msg));
            res.addProperty("msg", msg);
            return res;
        }
        String loginName = s(r.account(), "loginName");
        JsonObject entry = store.first("stockouts", b -> loginName.equals(s(b, "loginName")) && s(b, "custId").equals(s(cust, "custId"))
                && s(b, "branchId").equals(s(g, "branchId")) && s(b, "prodNo").equals(s(g, "prodNo")));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (entry == null) {
            entry = obj("basketId", "K" + store.nextId(), "loginName", loginName, "custId", s(cust, "custId"), "branchId", s(g, "branchId"),
                    "prodNo", s(g, "prodNo"), "stockNum", 0, "createTime", now);
            store.add("stockouts", entry);
        }
        entry.addProperty("stockNum", Json.d(entry, "stockNum") + number);
        entry.addProperty("price", Double.parseDouble(r.str("merPrice", s(g, "memberPrice"))));
        entry.addProperty("updateTime", now);
        JsonObject res = ok(obj("success", true, "message", "已加入缺货篮", "msg", "已加入缺货篮"));
        res.addProperty("msg", "已加入缺货篮");
        return res;
    }

    /** StockOutProdResult: one row per goods, with its customers and the numbers they asked for. */
    private JsonElement byGoods(Req r) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject b : mine(r)) {
            JsonObject g = goods(s(b, "branchId"), s(b, "prodNo"));
            JsonObject row = rows.computeIfAbsent(s(b, "branchId") + "/" + s(b, "prodNo"), k -> {
                JsonObject v = Json.without(g);
                JsonObject branch = store.byField("branches", "branchId", s(g, "branchId"));
                v.addProperty("branchName", s(branch, "branchName"));
                v.addProperty("custNum", 0);
                v.addProperty("stockoutNum", 0);
                return v;
            });
            row.addProperty("custNum", Json.d(row, "custNum") + 1);
            row.addProperty("stockoutNum", Json.d(row, "stockoutNum") + Json.d(b, "stockNum"));
            total += Json.d(b, "stockNum");
        }
        List<JsonObject> all = new ArrayList<>(rows.values());
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("merSum", String.valueOf(all.size()), "stockSum", String.valueOf((long) total),
                "list", Json.arr(Json.page(all, page, pageSize)), "isCanGoNext", page * pageSize < all.size(), "totalSize", all.size()));
    }

    /** StockOutCustResult: the customers who asked for one goods. */
    private JsonElement customers(Req r) {
        JsonObject g = goods(r.str("branchId"), r.str("prodNo"));
        JsonArray list = new JsonArray();
        for (JsonObject b : mine(r)) {
            if (s(b, "branchId").equals(r.str("branchId")) && s(b, "prodNo").equals(r.str("prodNo"))) {
                JsonObject cust = CustomerApi.customer(store, s(b, "custId"));
                list.add(obj("custId", s(cust, "custId"), "custName", s(cust, "custName"), "branchId", s(b, "branchId"),
                        "linkMan", s(cust, "linkMan"), "linkPhone", s(cust, "linkPhone"), "basketId", s(b, "basketId"),
                        "createTime", s(b, "createTime"), "updateTime", s(b, "updateTime"), "stockNum", Json.d(b, "stockNum"),
                        "stockInProNum", Json.d(b, "stockNum"), "price", money(Json.d(b, "price")), "memberPrice", s(g, "memberPrice")));
            }
        }
        return ok(obj("editPriceLimit", 0, "list", list, "isCanGoNext", false, "totalSize", list.size()));
    }

    /** Deletes the entries named by basket ids, or all of one goods (of one customer when named). */
    private JsonElement delete(Req r) {
        String loginName = s(r.account(), "loginName");
        List<String> baskets = r.str("basketId") == null ? null : Arrays.asList(r.str("basketId").split(","));
        List<JsonObject> gone = store.find("stockouts", b -> loginName.equals(s(b, "loginName")) && (baskets != null
                ? baskets.contains(s(b, "basketId"))
                : s(b, "prodNo").equals(r.str("prodNo")) && (r.str("branchId") == null || s(b, "branchId").equals(r.str("branchId")))
                        && (r.str("custId") == null || s(b, "custId").equals(r.str("custId")))));
        if (gone.isEmpty()) {
            return fail(0, "缺货记录不存在");
        }
        store.remove("stockouts", gone::contains);
        JsonObject res = ok(obj("success", true, "message", "删除成功"));
        res.addProperty("msg", "删除成功");
        return res;
    }
}
