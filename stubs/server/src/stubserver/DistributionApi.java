/*
 * Part of the stand-in company server (see StubServer): the distribution dashboard
 * (CustomersOfDistributionActivity) - the store's goods, and for one goods the share of customers per area
 * who bought it in the last days, and the customers who did or did not.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class DistributionApi {

    private final Store store;

    private DistributionApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        DistributionApi a = new DistributionApi(s.store);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getCustMapMerList.json", a::goods);
        s.signedIn("mobile/v2/salesman/custMapSalesRate/getBusinessCustMapMerList.json", a::goods);
        s.signedIn("mobile/v2/salesman/custMapSalesRate/getAreaSalesRate.json", a::areas);
        s.signedIn("mobile/v2/salesman/custMapSalesRate/getBusinessAreaSalesRate.json", a::areas);
        s.signedIn("mobile/v2/salesman/custMapSalesRate/getCustByArea.json", a::customers);
        s.signedIn("mobile/v2/salesman/custMapSalesRate/getBusinessCustList.json", a::customers);
    }

    /** The stores asked for: the one named, else the account's. */
    private static JsonArray branches(Req r) {
        if (r.str("branchId") != null) {
            JsonArray one = new JsonArray();
            one.add(r.str("branchId"));
            return one;
        }
        return r.account().getAsJsonArray("branchIds");
    }

    /** SearchProductsOfDistributionResult: the stores' goods matching keyWord; isOnlyResponse 1: those of the account's team. */
    private JsonElement goods(Req r) {
        JsonArray branches = branches(r);
        String supplierId = s(r.account(), "supplierId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store.find("goods", g -> branches.contains(g.get("branchId"))
                && (r.num("isOnlyResponse", 0) != 1 || supplierId.equals(s(g, "supplierId")))
                && Json.contains(g, r.str("keyWord"), "prodName", "prodNo", "manufacturer"))) {
            JsonObject branch = store.byField("branches", "branchId", s(g, "branchId"));
            rows.add(obj("branchName", s(branch, "branchName"), "prodNo", s(g, "prodNo"), "prodName", s(g, "prodName"),
                    "manufacturer", s(g, "manufacturer"), "prodSpecification", s(g, "prodSpecification")));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("merchandiseList", Json.page(rows, page, pageSize), "totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size()));
    }

    /** The customers in the dashboard: the stores', or only the salesman's (filterCust 1), of the types asked for. */
    private List<JsonObject> scope(Req r) {
        JsonArray branches = branches(r);
        JsonPrimitive me = new JsonPrimitive(s(r.account(), "loginName"));
        List<String> types = r.str("custType") == null ? null : List.of(r.str("custType").split(","));
        return store.find("customers", c -> branches.contains(c.get("branchId"))
                && (r.num("filterCust", 0) != 1 || c.getAsJsonArray("salesmen").contains(me))
                && (types == null || types.contains(s(c, "custType"))));
    }

    /** Whether the customer bought the goods in the last "time" days (30 when not given). */
    private boolean bought(JsonObject c, String prodNo, int days) {
        String since = CustMapApi.since(days);
        for (JsonObject o : CustMapApi.orders(store, s(c, "custId"))) {
            if (s(o, "createAt").compareTo(since) >= 0 && (prodNo == null
                    || o.getAsJsonArray("prodDetailList").toString().contains("\"prodNo\":\"" + prodNo + "\""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * CustMapDistributionResult: per district (zoom 11 and up), city (8-10) or province, the customers (countSum),
     * those who bought the goods (custCount) and the share in percent, at their mean position; the top area the
     * one with the most buyers.
     */
    private JsonElement areas(Req r) {
        int zoom = r.num("zoom", 12);
        String field = zoom >= 11 ? "area" : zoom >= 8 ? "city" : "province";
        int days = r.num("time", 30);
        Map<String, JsonObject> areas = new LinkedHashMap<>();
        for (JsonObject c : scope(r)) {
            JsonObject a = areas.computeIfAbsent(s(c, field), n -> obj("areaName", n, "areaCode", n, "countSum", 0, "custCount", 0, "lat", 0, "lng", 0));
            int n = Json.i(a, "countSum") + 1;
            a.addProperty("countSum", n);
            a.addProperty("lat", Json.d(a, "lat") + (Json.d(c, "latitude") - Json.d(a, "lat")) / n);
            a.addProperty("lng", Json.d(a, "lng") + (Json.d(c, "longitude") - Json.d(a, "lng")) / n);
            if (bought(c, r.str("prodNo"), days)) {
                a.addProperty("custCount", Json.i(a, "custCount") + 1);
            }
        }
        JsonObject top = null;
        for (JsonObject a : areas.values()) {
            a.addProperty("salesRate", Json.money(Json.i(a, "custCount") * 100.0 / Json.i(a, "countSum")) + "%");
            top = top == null || Json.i(a, "custCount") > Json.i(top, "custCount") ? a : top;
        }
        return ok(obj("success", true, "message", "", "isBindingMyCust", true, "areaList", new ArrayList<>(areas.values()),
                "topArea", top == null ? null : obj("lat", Json.d(top, "lat"), "lng", Json.d(top, "lng"))));
    }

    /**
     * SearchCustomersOfDistributionResult: the customers of an area (areaCode, or all) who bought the goods in the
     * last "time" days (isSale 1) or did not (otherwise), matching keyWord, nearest first when a centre is sent.
     */
    private JsonElement customers(Req r) {
        String area = r.str("areaCode");
        int days = r.num("time", 30);
        String lat = r.str("centerLat");
        String lng = r.str("centerLng");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : scope(r)) {
            boolean sold = bought(c, r.str("prodNo"), days);
            if ((area == null || area.equals(s(c, "area")) || area.equals(s(c, "city")) || area.equals(s(c, "province")))
                    && (r.str("isSale") == null || sold == (r.num("isSale", 1) == 1))
                    && Json.contains(c, r.str("keyWord"), "custName", "danwNm", "linkMan")) {
                JsonObject v = Json.without(c, CustomerApi.PRIVATE);
                v.addProperty("erpId", s(c, "custId"));
                v.addProperty("erpCustId", s(c, "custId"));
                CustomerDetailApi.licenceState(store, v, s(c, "custId"));
                v.add("lat", c.get("latitude"));
                v.add("lng", c.get("longitude"));
                if (lat != null && lng != null) {
                    double m = CustomerApi.distance(Double.parseDouble(lat), Double.parseDouble(lng), Json.d(c, "latitude"), Json.d(c, "longitude"));
                    v.addProperty("distanceValue", m);
                    v.addProperty("distanceStr", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
                }
                rows.add(v);
            }
        }
        if (lat != null && lng != null) {
            rows.sort((a, b) -> Double.compare(Json.d(a, "distanceValue"), Json.d(b, "distanceValue")));
        }
        double sales = 0;
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        for (JsonObject c : rows) {
            for (JsonObject o : CustMapApi.orders(store, s(c, "custId"))) {
                sales += s(o, "createAt").startsWith(month) ? Json.d(o, "orderTotalPrice") : 0;
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "custList", Json.page(rows, page, pageSize), "totalCount", rows.size(), "totalSize", rows.size(),
                "isCanGoNext", page * pageSize < rows.size(), "currentMonthTotalSales", Json.money(sales)));
    }
}
