/*
 * Part of the stand-in company server (see StubServer): the sales-suggestion tab -
 * this month's sales of the team (or the salesman's own, onlySelf) from its orders, the warnings
 * over its goods, customers and salesmen, the warehouses' shipments, and the sales analysis by
 * goods, customer, area, salesman and team for a month or a range of days; each row links to its report page.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class SaleSuggestApi {

    /** Goods with less stock than this (all stores) are short; goods whose near validity is this close are near expiry. */
    private static final int SHORT_STOCK = 100;
    private static final int NEAR_EXPIRY_DAYS = 180;

    private final Store store;

    private SaleSuggestApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        SaleSuggestApi a = new SaleSuggestApi(s.store);
        String path = "mobile/v2/salesAnalysis/";
        s.signedIn(path + "getThisMonthSalesData.json", a::thisMonth);
        s.signedIn(path + "getThisMonthProdSalesOverview.json", a::thisMonthGoods);
        s.signedIn("mobile/v2/report/merchandise/overview.json", a::goodsWarning);
        s.signedIn("mobile/v2/custReport/getCount", a::customerWarning);
        s.signedIn("mobile/v2/report/supplier/warn/informationWarn.json", a::teamWarning);
        s.signedIn("mobile/v2/salesman/wareHouse/overview.json", a::wareHouses);
        s.signedIn("mobile/v2/salesman/salesData/getSupplierInfoList.json", a::teams);
        s.signedIn(path + "getBranchInfoList.json", r -> ok(AccountApi.branches(a.store, r.account().getAsJsonArray("branchIds"))));
        s.signedIn(path + "prodSalesData.json", r -> a.analysis(r, GOODS_REPORT, "prodId", l -> s(l, "prodNo"),
                (o, l) -> obj("prodId", s(l, "prodNo"), "prodName", s(l, "prodName"))));
        s.signedIn(path + "custSalesData.json", r -> a.analysis(r, "customer-analysis", "custId", l -> null,
                (o, l) -> obj("custId", s(o, "custId"), "custName", s(o, "custName"))));
        s.signedIn(path + "salesmanSalesData.json", r -> a.analysis(r, "achieve", "supAccountId", l -> null,
                (o, l) -> obj("supAccountId", s(a.store.account(s(o, "loginName")), "supAccountId"), "linkMan", s(o, "salesmanName"), "supplierName", s(o, "supplierName"))));
        s.signedIn(path + "supplierSalesData.json", r -> a.analysis(r, "team", "supplierId", l -> null,
                (o, l) -> obj("supplierId", s(o, "supplierId"), "supplierName", s(o, "supplierName"))));
        s.signedIn(path + "areaSalesData.json", r -> a.analysis(r, "achieve", "areaId", l -> null, (o, l) -> {
            String area = a.area(o, r.num("areaType", 3));
            return obj("areaId", area, "areaName", area);
        }));
    }

    /** The web report page of the goods' sales (as the app's own ProjectConfig.monthSaleUrl). */
    private static final String GOODS_REPORT = "achieve-merchandise-report/sales-detail";

    /**
     * A page of the web reports that this server serves (OrderApi.reportsPage): the route and its query sit after
     * the '#', where the page's script reads them.
     */
    static String report(String route, String query) {
        return StubServer.baseUrl() + "/front/wytSaleReports/#/" + route + "?" + query;
    }

    private static String param(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** The login names of the signed-in account's team (accounts of its supplier), or only its own (onlySelf). */
    private Set<String> salesmen(Req r, boolean onlySelf) {
        JsonObject me = r.account();
        Set<String> names = new HashSet<>();
        names.add(s(me, "loginName"));
        if (!onlySelf) {
            store.find("accounts", x -> s(me, "supplierId") != null && s(me, "supplierId").equals(s(x, "supplierId")))
                    .forEach(x -> names.add(s(x, "loginName")));
        }
        return names;
    }

    /** Their orders that are not cancelled. */
    private List<JsonObject> orders(Req r, boolean onlySelf) {
        Set<String> names = salesmen(r, onlySelf);
        return store.find("orders", o -> names.contains(s(o, "loginName")) && !OrderApi.CANCELED.equals(s(o, "orderState")));
    }

    private static boolean in(JsonObject order, String prefix) {
        return s(order, "createAt").startsWith(prefix);
    }

    /** Whether the order's day is in days[0]..days[1] (yyyy-MM-dd). */
    private static boolean in(JsonObject order, String[] days) {
        String day = s(order, "createAt").substring(0, 10);
        return day.compareTo(days[0]) >= 0 && day.compareTo(days[1]) <= 0;
    }

    private String area(JsonObject order, int areaType) {
        JsonObject c = store.byField("customers", "custId", s(order, "custId"));
        return s(c, areaType == 1 ? "province" : areaType == 2 ? "city" : "area");
    }

    private static double amount(List<JsonObject> orders) {
        return orders.stream().mapToDouble(o -> Json.d(o, "orderTotalPrice")).sum();
    }

    /** "+12.5%" / "-3.0%" against the month before, "--" without sales then. */
    private static String change(double now, double before) {
        return before == 0 ? "--" : String.format(java.util.Locale.ROOT, "%+.1f%%", (now - before) * 100 / before);
    }

    private Set<String> lineValues(List<JsonObject> orders, String field) {
        Set<String> out = new HashSet<>();
        orders.forEach(o -> o.getAsJsonArray("prodDetailList").forEach(l -> out.add(s(l.getAsJsonObject(), field))));
        return out;
    }

    private Set<String> values(List<JsonObject> orders, Function<JsonObject, String> of) {
        Set<String> out = new HashSet<>();
        orders.forEach(o -> out.add(of.apply(o)));
        return out;
    }

    /** The customers owing money: an order not paid back whose due day (credit days, 30 by default) has passed. */
    private Set<String> overdue(List<JsonObject> orders) {
        Set<String> custs = new HashSet<>();
        LocalDate today = LocalDate.now();
        for (JsonObject o : orders) {
            JsonObject c = store.byField("customers", "custId", s(o, "custId"));
            int days = c != null && c.has("creditDays") ? Json.i(c, "creditDays") : 30;
            if (s(o, "returnMoneyDate") == null && LocalDate.parse(s(o, "createAt").substring(0, 10)).plusDays(days).isBefore(today)) {
                custs.add(s(o, "custId"));
            }
        }
        return custs;
    }

    /** ThisMonthSalesData: this month's and today's sales, goods, customers and districts; what is owed. */
    private JsonElement thisMonth(Req r) {
        List<JsonObject> all = orders(r, r.flag("onlySelf"));
        String month = LocalDate.now().toString().substring(0, 7);
        String today = LocalDate.now().toString();
        List<JsonObject> m = all.stream().filter(o -> in(o, month)).toList();
        List<JsonObject> t = all.stream().filter(o -> in(o, today)).toList();
        double owed = all.stream().filter(o -> s(o, "returnMoneyDate") == null).mapToDouble(o -> Json.d(o, "orderTotalPrice")).sum();
        // the web pages of the figures, as the app's own links to them are made (ProjectConfig.monthSaleUrl, 应收账款)
        String sales = StubServer.baseUrl() + "/front/wytSaleReports/#/achieve-merchandise-report/sales-detail?endDate=" + today
                + "&onlySelf=" + (r.flag("onlySelf") ? 1 : 0) + "&startDate=";
        String account = StubServer.baseUrl() + "/front/wytAccount/#/home?responsiblePartyType=" + (r.flag("onlySelf") ? 2 : 1);
        return ok(obj("thisMonthSalesRouteUrl", sales + month + "-01", "todaySalesRouteUrl", sales + today,
                "accountsReceivableRouteUrl", account, "overdueCustRouteUrl", account + "&overdue=1","thisMonthSalesAmount", money(amount(m)), "todaySalesAmount", money(amount(t)),
                "thisMonthSalesSpecNum", String.valueOf(lineValues(m, "prodNo").size()), "todaySalesSpecNum", String.valueOf(lineValues(t, "prodNo").size()),
                "thisMonthSalesCustNum", String.valueOf(values(m, o -> s(o, "custId")).size()), "todaySalesCustNum", String.valueOf(values(t, o -> s(o, "custId")).size()),
                "thisMonthSalesAreaNum", String.valueOf(values(m, o -> area(o, 3)).size()), "todaySalesAreaNum", String.valueOf(values(t, o -> area(o, 3)).size()),
                "accountsReceivableAmount", money(owed), "overdueCustNum", String.valueOf(overdue(all).size())));
    }

    /** Rows (ThisMonthSalesRowData) of the goods sold this month, largest sales first, with the change against last month. */
    private JsonElement thisMonthGoods(Req r) {
        List<JsonObject> all = orders(r, r.flag("onlySelf"));
        String month = LocalDate.now().toString().substring(0, 7);
        String last = LocalDate.now().minusMonths(1).toString().substring(0, 7);
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Double> before = new LinkedHashMap<>();
        for (JsonObject o : all) {
            for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                JsonObject l = e.getAsJsonObject();
                if (in(o, last)) {
                    before.merge(s(l, "prodNo"), Json.d(l, "rowPrice"), Double::sum);
                } else if (in(o, month)) {
                    JsonObject row = rows.computeIfAbsent(s(l, "prodNo"), k -> obj("prodId", k, "prodName", s(l, "prodName"), "salesNum", 0.0, "salesAmount", 0.0));
                    row.addProperty("salesNum", Json.d(row, "salesNum") + Json.d(l, "purchaseNum"));
                    row.addProperty("salesAmount", Json.d(row, "salesAmount") + Json.d(l, "rowPrice"));
                }
            }
        }
        List<JsonObject> sorted = new ArrayList<>(rows.values());
        sorted.sort((a, b) -> Double.compare(Json.d(b, "salesAmount"), Json.d(a, "salesAmount")));
        String window = "&startDate=" + month + "-01&endDate=" + LocalDate.now() + "&onlySelf=" + (r.flag("onlySelf") ? 1 : 0);
        for (JsonObject row : sorted) {
            row.addProperty("routeUrl", report(GOODS_REPORT, "prodId=" + param(s(row, "prodId")) + window));
            row.addProperty("monthOverMonthChange", change(Json.d(row, "salesAmount"), before.getOrDefault(s(row, "prodId"), 0.0)));
            row.addProperty("salesNum", String.valueOf((long) Json.d(row, "salesNum")));
            row.addProperty("salesAmount", money(Json.d(row, "salesAmount")));
        }
        int page = r.num("page", 1);
        int size = r.num("pageSize", 20);
        return ok(obj("isCanGoNext", page * size < sorted.size(), "list", Json.page(sorted, page, size)));
    }

    /** WarningMerchandiseData: the team's goods not sold this month, short of stock, or near expiry. */
    private JsonElement goodsWarning(Req r) {
        String supplierId = s(r.account(), "supplierId");
        Map<String, Double> stock = new LinkedHashMap<>();
        Set<String> nearExpiry = new HashSet<>();
        LocalDate limit = LocalDate.now().plusDays(NEAR_EXPIRY_DAYS);
        for (JsonObject g : store.find("goods", g -> supplierId != null && supplierId.equals(s(g, "supplierId")))) {
            stock.merge(s(g, "prodNo"), Json.d(g, "storageNumber"), Double::sum);
            if (s(g, "nearValidityDate") != null && !LocalDate.parse(s(g, "nearValidityDate")).isAfter(limit)) {
                nearExpiry.add(s(g, "prodNo"));
            }
        }
        String month = LocalDate.now().toString().substring(0, 7);
        Set<String> sold = lineValues(orders(r, false).stream().filter(o -> in(o, month)).toList(), "prodNo");
        sold.retainAll(stock.keySet());
        long shortOf = stock.values().stream().filter(n -> n < SHORT_STOCK).count();
        return ok(obj("prodCount", String.valueOf(stock.size()), "saleProdCount", String.valueOf(sold.size()),
                "unSaleProdCount", String.valueOf(stock.size() - sold.size()), "storageAlertProdCount", String.valueOf(shortOf),
                "nearExpiryProdCount", String.valueOf(nearExpiry.size()), "endTime", LocalDate.now().toString()));
    }

    /**
     * WarningCustData of the salesman's customers (identityType 2) or the team's (1): no order in 30 days (sleeping), none in
     * 90 days (lost), money overdue (at risk), a licence expired or running out within 30 days.
     */
    private JsonElement customerWarning(Req r) {
        boolean self = r.num("identityType", 1) == 2;
        Set<String> names = salesmen(r, self);
        List<JsonObject> custs = store.find("customers", c -> c.has("salesmen") && c.getAsJsonArray("salesmen").asList().stream().anyMatch(n -> names.contains(n.getAsString())));
        List<JsonObject> orders = orders(r, self);
        LocalDate today = LocalDate.now();
        String month = today.minusDays(30).toString();
        String quarter = today.minusDays(90).toString();
        Set<String> overdue = overdue(orders);
        int sleeping = 0;
        int lost = 0;
        int risk = 0;
        int licences = 0;
        for (JsonObject c : custs) {
            String lastOrder = orders.stream().filter(o -> s(c, "custId").equals(s(o, "custId"))).map(o -> s(o, "createAt"))
                    .max(String::compareTo).orElse("");
            sleeping += lastOrder.compareTo(month) < 0 ? 1 : 0;
            lost += lastOrder.compareTo(quarter) < 0 ? 1 : 0;
            risk += overdue.contains(s(c, "custId")) ? 1 : 0;
            licences += store.find("custLicences", l -> s(c, "custId").equals(s(l, "custId"))
                    && !LocalDate.parse(s(l, "validTo")).isAfter(today.plusDays(30))).isEmpty() ? 0 : 1;
        }
        return ok(obj("sleepCustNum", String.valueOf(sleeping), "lostCustNum", String.valueOf(lost), "dangerCustNum", String.valueOf(risk),
                "licenceWarningNum", String.valueOf(licences)));
    }

    /** WarningTeamData: the supplier's teams with no order this month, and its salesmen with none in 30 days. */
    private JsonElement teamWarning(Req r) {
        String supplierId = s(r.account(), "supplierId");
        List<JsonObject> orders = orders(r, false);
        String month = LocalDate.now().toString().substring(0, 7);
        String days30 = LocalDate.now().minusDays(30).toString();
        Set<String> teams = new HashSet<>();
        store.find("teams", t -> supplierId != null && supplierId.equals(s(t, "supplierId"))).forEach(t -> teams.add(s(t, "structureId")));
        Set<String> selling = new HashSet<>();
        for (JsonObject o : orders) {
            JsonObject team = store.byField("teams", "supUserId", s(o, "supUserId"));
            if (in(o, month) && team != null) {
                selling.add(s(team, "structureId"));
            }
        }
        teams.removeAll(selling);
        long idle = salesmen(r, false).stream().filter(n -> orders.stream().noneMatch(o -> n.equals(s(o, "loginName"))
                && s(o, "createAt").compareTo(days30) >= 0)).count();
        return ok(obj("riskSupplierNum", String.valueOf(teams.size()), "riskSalesmanNum", String.valueOf(idle)));
    }

    /**
     * WareHouseResult: this month's shipments of the team's stores, per warehouse (the owner of the goods shipped): the
     * varieties and the orders shipped from it, and their amount.
     */
    private JsonElement wareHouses(Req r) {
        String month = LocalDate.now().toString().substring(0, 7);
        List<JsonObject> orders = orders(r, false).stream().filter(o -> in(o, month)).toList();
        JsonArray branchIds = r.account().getAsJsonArray("branchIds");
        JsonArray list = new JsonArray();
        double total = 0;
        String window = "startDate=" + month + "-01&endDate=" + LocalDate.now();
        for (JsonObject w : store.find("warehouses", w -> branchIds.contains(new JsonPrimitive(s(w, "branchId"))))) {
            Set<String> goods = new HashSet<>();
            Set<String> shipped = new HashSet<>();
            double amount = 0;
            for (JsonObject o : orders) {
                for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                    JsonObject l = e.getAsJsonObject();
                    JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(s(l, "prodNo")) && s(x, "branchId").equals(s(l, "branchId")));
                    if (s(w, "branchId").equals(s(l, "branchId")) && g != null && s(w, "ownerId").equals(s(g, "ownerId"))) {
                        goods.add(s(l, "prodNo"));
                        shipped.add(s(o, "orderCodeSplit"));
                        amount += Json.d(l, "rowPrice");
                    }
                }
            }
            total += amount;
            list.add(obj("wareHouseId", s(w, "wareHouseId"), "wareHouseName", s(w, "wareHouseName"), "prodCount", String.valueOf(goods.size()),
                    "outOrderQuantity", String.valueOf(shipped.size()), "outOrderAmount", money(amount),
                    "routeUrl", report("warehouse", "wareHouseId=" + s(w, "wareHouseId") + "&" + window)));
        }
        return ok(obj("monthSalesAmount", money(total), "routeUrl", report("warehouse", window), "list", list));
    }

    /** The account's teams (TeamModel) to filter the analysis by. */
    private JsonElement teams(Req r) {
        JsonArray teams = new JsonArray();
        for (JsonElement id : r.account().getAsJsonArray("teamIds")) {
            teams.add(Json.without(store.byField("teams", "supUserId", id.getAsString()), "storeIds"));
        }
        return ok(teams);
    }

    /**
     * One analysis page: the orders of the month (yearMonth) or the days "start,end" (customTime), of the team or the
     * salesman's own (onlySelf), of one team (supplierId) and store (branchId) when given, summed per group largest
     * sales first, with the change of the whole against the month before; each group links to its report (the route,
     * with the group's id field and the days).
     */
    private JsonElement analysis(Req r, String route, String idField, Function<JsonObject, String> lineKey,
                                 java.util.function.BiFunction<JsonObject, JsonObject, JsonObject> row) {
        String period = r.str("customTime", r.str("yearMonth", LocalDate.now().toString().substring(0, 7)));
        String before = period.length() == 7 ? LocalDate.parse(period + "-01").minusMonths(1).toString().substring(0, 7) : null;
        String[] range = period.split(",");
        String[] days = before != null ? new String[]{period + "-01", LocalDate.parse(period + "-01").plusMonths(1).minusDays(1).toString()}
                : new String[]{range[0], range[range.length - 1]};
        String window = "&startDate=" + days[0] + "&endDate=" + days[1] + "&onlySelf=" + (r.flag("onlySelf") ? 1 : 0);
        String supplierId = r.str("supplierId");
        String branchId = r.str("branchId");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Set<String>> specs = new LinkedHashMap<>();
        double now = 0;
        double then = 0;
        for (JsonObject o : orders(r, r.flag("onlySelf"))) {
            if ((supplierId != null && !supplierId.equals(s(o, "supplierId"))) || (branchId != null && !branchId.equals(s(o, "branchId")))) {
                continue;
            }
            if (before != null && in(o, before)) {
                then += Json.d(o, "orderTotalPrice");
            }
            if (!in(o, days)) {
                continue;
            }
            now += Json.d(o, "orderTotalPrice");
            for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                JsonObject l = e.getAsJsonObject();
                JsonObject base = row.apply(o, l);
                String key = lineKey.apply(l) != null ? lineKey.apply(l) : base.toString();
                JsonObject sum = rows.computeIfAbsent(key, k -> {
                    base.addProperty("salesNum", 0.0);
                    base.addProperty("salesAmount", 0.0);
                    return base;
                });
                sum.addProperty("salesNum", Json.d(sum, "salesNum") + Json.d(l, "purchaseNum"));
                sum.addProperty("salesAmount", Json.d(sum, "salesAmount") + Json.d(l, "rowPrice"));
                specs.computeIfAbsent(key, k -> new HashSet<>()).add(s(l, "prodNo"));
            }
        }
        List<String> keys = new ArrayList<>(rows.keySet());
        keys.sort((a, b) -> Double.compare(Json.d(rows.get(b), "salesAmount"), Json.d(rows.get(a), "salesAmount")));
        List<JsonObject> sorted = new ArrayList<>();
        double sum = 0;
        for (String k : keys) {
            JsonObject v = rows.get(k);
            sum += Json.d(v, "salesAmount");
            v.addProperty("specNum", String.valueOf(specs.get(k).size()));
            v.addProperty("salesNum", String.valueOf((long) Json.d(v, "salesNum")));
            v.addProperty("salesAmount", money(Json.d(v, "salesAmount")));
            v.addProperty("routeUrl", report(route, idField + "=" + param(s(v, idField)) + window));
            sorted.add(v);
        }
        int page = r.num("page", 1);
        int size = r.num("pageSize", 20);
        JsonArray levels = new JsonArray();
        levels.add(1);
        JsonArray areaTypes = new JsonArray();
        for (int t = 1; t <= 3; t++) {
            areaTypes.add(t);
        }
        return ok(obj("totalSize", sorted.size(), "isCanGoNext", page * size < sorted.size(), "sumSalesAmount", money(sum),
                "monthOverMonthChange", before == null ? "--" : change(now, then), "areaTypes", areaTypes, "supplierLevelTypes", levels,
                "list", Json.page(sorted, page, size)));
    }
}
