/*
 * Part of the stand-in company server (see StubServer): the customer map (CustMapActivity) -
 * the salesman's customers counted per area at low zoom, the map search of located and unlocated
 * customers, and one customer's map card with his sales and purchases from the orders.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class CustMapApi {

    /** custStatusNew of an opened account (MyCustomersViewModel.StatusOfMyCustomers.AccountOpened). */
    static final int OPENED = 4;
    /** An opened customer with an order within this many days is active. */
    private static final int ACTIVE_DAYS = 30;

    private final Store store;

    private CustMapApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        CustMapApi a = new CustMapApi(s.store);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/custInfoStatitic.json", a::areaCounts);
        s.signedIn("mobile/v2/salesman/custMap/searchCusts.json", a::located);
        s.signedIn("mobile/v2/salesman/custMap/noLocationCustList.json", a::unlocated);
        s.signedIn("mobile/v2/salesman/custMap/getCustInfo.json", a::card);
    }

    /** The customers the signed-in salesman serves. */
    static List<JsonObject> mine(Store store, Req r) {
        JsonPrimitive me = new JsonPrimitive(s(r.account(), "loginName"));
        String branchId = r.str("branchId");
        return store.find("customers", c -> c.getAsJsonArray("salesmen").contains(me) && (branchId == null || branchId.equals(s(c, "branchId"))));
    }

    static List<JsonObject> orders(Store store, String custId) {
        return store.find("orders", o -> custId.equals(s(o, "custId")) && !OrderApi.CANCELED.equals(s(o, "orderState")));
    }

    static String since(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)));
    }

    /**
     * CustMapCountResult: the customers per district (zoom 11-12), city (8-10) or province (below), placed at
     * their mean position, counted by state; an opened customer is active with an order in the last 30 days,
     * potential with older orders only, to be activated with none.
     */
    private JsonElement areaCounts(Req r) {
        int zoom = r.num("zoom", 12);
        String field = zoom >= 11 ? "area" : zoom >= 8 ? "city" : "province";
        String recent = since(ACTIVE_DAYS);
        Map<String, JsonObject> areas = new LinkedHashMap<>();
        Map<String, Integer> located = new LinkedHashMap<>();
        for (JsonObject c : mine(store, r)) {
            String name = s(c, field);
            JsonObject a = areas.computeIfAbsent(name, n -> obj("areaName", n, "areaCode", n, "lat", 0, "lng", 0, "vipCust", 0, "noOpenedCust", 0,
                    "openCustCount", 0, "activeStatusCount", 0, "potentialStatusCount", 0, "unActiveStatusCount", 0));
            if (Json.d(c, "latitude") != 0) {
                int n = located.merge(name, 1, Integer::sum);
                a.addProperty("lat", Json.d(a, "lat") + (Json.d(c, "latitude") - Json.d(a, "lat")) / n);
                a.addProperty("lng", Json.d(a, "lng") + (Json.d(c, "longitude") - Json.d(a, "lng")) / n);
            }
            add(a, "vipCust", Json.i(c, "vipStatus") == 1);
            if (Json.i(c, "custStatusNew") != OPENED) {
                add(a, "noOpenedCust", true);
                continue;
            }
            add(a, "openCustCount", true);
            List<JsonObject> orders = orders(store, s(c, "custId"));
            boolean active = orders.stream().anyMatch(o -> s(o, "createAt").compareTo(recent) >= 0);
            add(a, active ? "activeStatusCount" : orders.isEmpty() ? "unActiveStatusCount" : "potentialStatusCount", true);
        }
        return ok(obj("countList", new ArrayList<>(areas.values())));
    }

    private static void add(JsonObject o, String field, boolean when) {
        if (when) {
            o.addProperty(field, Json.i(o, field) + 1);
        }
    }

    private List<JsonObject> byName(Req r, boolean withLocation) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine(store, r)) {
            if ((Json.d(c, "latitude") != 0) == withLocation && Json.contains(c, r.str("custName"), "custName", "danwNm")) {
                out.add(obj("supCustId", s(c, "supCustId"), "custSurveyId", s(c, "custSurveyId"), "custName", s(c, "custName"),
                        "address", s(c, "address"), "lat", s(c, "latitude"), "lng", s(c, "longitude"),
                        "linkMan", s(c, "linkMan"), "linkPhone", s(c, "linkPhone")));
            }
        }
        return out;
    }

    private static JsonElement page(Req r, List<JsonObject> all) {
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("custList", Json.page(all, page, pageSize), "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size()));
    }

    /** MapSearchUserAlResult: the salesman's customers on the map whose name holds custName. */
    private JsonElement located(Req r) {
        return page(r, byName(r, true));
    }

    /** MapSearchUserUnResult: his customers with no position yet. */
    private JsonElement unlocated(Req r) {
        return page(r, byName(r, false));
    }

    /**
     * CustInfoResult: the customer, whether he is the salesman's (who may visit him: showVisit), and this and last month's orders: the count and
     * sum per day, their growth on the month before, and the goods bought most.
     */
    private JsonElement card(Req r) {
        JsonObject c = store.first("customers", x -> s(x, "supCustId").equals(r.str("supCustId")) || s(x, "custSurveyId").equals(r.str("custSurveyId")));
        if (c == null) {
            return fail(0, "客户不存在");
        }
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        java.util.Calendar cal = java.util.Calendar.getInstance();
        String thisMonth = month.format(cal.getTime());
        cal.add(java.util.Calendar.MONTH, -1);
        String lastMonth = month.format(cal.getTime());
        cal.add(java.util.Calendar.MONTH, -1);
        String monthBefore = month.format(cal.getTime());
        Map<String, double[]> days = new java.util.TreeMap<>();
        Map<String, Map<String, JsonObject>> top = new LinkedHashMap<>();
        double[] sums = new double[3];
        int[] counts = new int[3];
        for (JsonObject o : orders(store, s(c, "custId"))) {
            String at = s(o, "createAt");
            int m = at.startsWith(thisMonth) ? 0 : at.startsWith(lastMonth) ? 1 : at.startsWith(monthBefore) ? 2 : -1;
            if (m < 0) {
                continue;
            }
            sums[m] += Json.d(o, "orderTotalPrice");
            counts[m]++;
            if (m == 2) {
                continue;
            }
            double[] day = days.computeIfAbsent(at.substring(0, 10), d -> new double[2]);
            day[0]++;
            day[1] += Json.d(o, "orderTotalPrice");
            Map<String, JsonObject> goods = top.computeIfAbsent(m == 0 ? thisMonth : lastMonth, k -> new LinkedHashMap<>());
            for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = goods.computeIfAbsent(s(line, "prodNo"), k -> obj("prodNo", k, "prodName", s(line, "prodName"),
                        "prodSpec", s(line, "prodSpecification"), "manufacturer", s(line, "manufacturer"), "prodSaleCount", "0", "prodSalePrice", "0.00"));
                g.addProperty("prodSaleCount", String.valueOf(Json.i(g, "prodSaleCount") + Json.i(line, "purchaseNum")));
                g.addProperty("prodSalePrice", Json.money(Json.d(g, "prodSalePrice") + Json.d(line, "rowPrice")));
            }
        }
        List<JsonObject> countDays = new ArrayList<>();
        List<JsonObject> saleDays = new ArrayList<>();
        List<JsonObject> lastCountDays = new ArrayList<>();
        List<JsonObject> lastSaleDays = new ArrayList<>();
        days.forEach((day, v) -> {
            boolean now = day.startsWith(thisMonth);
            (now ? countDays : lastCountDays).add(obj("day", day, "count", (int) v[0]));
            (now ? saleDays : lastSaleDays).add(obj("day", day, "price", Json.money(v[1])));
        });
        JsonObject account = r.account();
        boolean mine = c.getAsJsonArray("salesmen").contains(new JsonPrimitive(s(account, "loginName")));
        JsonObject info = obj("supCustId", s(c, "supCustId"), "custSurveyId", s(c, "custSurveyId"), "custName", s(c, "custName"),
                "address", s(c, "address"), "linkMan", s(c, "linkMan"), "linkPhone", s(c, "linkPhone"), "branchId", s(c, "branchId"),
                "danwNm", s(c, "danwNm"), "danwBh", s(c, "danwBh"), "lat", Json.d(c, "latitude"), "lng", Json.d(c, "longitude"),
                "erpId", s(c, "custId"), "isJztUser", Json.i(c, "custStatusNew") == OPENED, "showVisit", mine);
        return ok(obj("success", true, "message", "", "updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()),
                "isResponsibleCust", mine,
                "custInfo", info,
                "buyCountData", obj("currentMonthBuyCount", String.valueOf(counts[0]), "lastMonthBuyCount", String.valueOf(counts[1]),
                        "currentGrowthRate", growth(counts[0], counts[1]), "lastGrowthRate", growth(counts[1], counts[2]),
                        "currentMonthBuyList", countDays, "lastMonthBuyList", lastCountDays),
                "saleData", obj("currentMonthSaleSum", Json.money(sums[0]), "lastMonthSaleSum", Json.money(sums[1]),
                        "currentGrowthRate", growth(sums[0], sums[1]), "lastGrowthRate", growth(sums[1], sums[2]),
                        "currentMonthSaleList", saleDays, "lastMonthSaleList", lastSaleDays),
                "rankData", obj("currentMonthSaleTopList", ranked(top.get(thisMonth)), "lastMonthSaleTopList", ranked(top.get(lastMonth)))));
    }

    /** The change on the period before, in percent ("--" when there was nothing before). */
    static String growth(double now, double before) {
        return before == 0 ? "--" : Json.money((now - before) * 100 / before) + "%";
    }

    private static List<JsonObject> ranked(Map<String, JsonObject> goods) {
        List<JsonObject> list = goods == null ? new ArrayList<>() : new ArrayList<>(goods.values());
        list.sort((a, b) -> Double.compare(Json.d(b, "prodSalePrice"), Json.d(a, "prodSalePrice")));
        return list;
    }
}
