/*
 * Part of the stand-in company server (see StubServer): the salesman's performance, computed from
 * his orders of this month (cancelled ones left out) against his monthly targets.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
        s.signedIn("mobile/v2/salesman/queryCustSaleBySupUser.json", r -> p.byCustomer(r, null));
        s.signedIn("mobile/v2/salesman/queryProdSpecBySupUser.json", r -> p.byProduct(r, null));
        s.signedIn("mobile/v2/salesman/queryCustSaleDetailByPage.json", r -> p.byProduct(r, r.str("custId")));
        s.signedIn("mobile/v2/salesman/queryProdSpecDetailByPage.json", r -> p.byCustomer(r, r.str("prodNo")));
        s.signedIn("mobile/v2/merchandise/merchandiseTop.json", p::top);
        s.signedIn("mobile/v2/salesman/myPerformanceSaleOrder.json", p::bills);
        s.signedIn("mobile/v2/salesman/myPerformanceSaleOrdeDetail.json", p::bill);
        s.signedIn("mobile/v2/salesman/myPerTaskProgress.json", p::progress);
        s.signedIn("mobile/v2/salesman/myPerTaskProgressDayMonth.json", p::progressChart);
        s.signedIn("mobile/v2/salesman/myPerTodaySales.json", p::today);
        s.signedIn("mobile/v2/salesman/selectyMyPerformanceByxternal.json", p::outer);
        s.signedIn("mobile/v2/salesman/partnerPerformance.json", p::partner);
        s.signedIn("mobile/v2/salesman/getSaleDataPanelDetail.json", p::dashboard);
    }

    private static final String HELP = "业绩按本人名下订单(已取消的除外)统计。";

    /** My orders that count as sales (not cancelled), of the days from..to (yyyy-MM-dd, null: open). */
    private List<JsonObject> sales(JsonObject me, String from, String to) {
        return store.find("orders", o -> s(me, "loginName").equals(s(o, "loginName")) && !OrderApi.CANCELED.equals(s(o, "orderState"))
                && (from == null || s(o, "createAt").substring(0, 10).compareTo(from) >= 0) && (to == null || s(o, "createAt").substring(0, 10).compareTo(to) <= 0));
    }

    /** type 0: today's orders, else this month's. */
    private List<JsonObject> sales(Req r) {
        LocalDate today = LocalDate.now();
        return sales(r.account(), (r.num("type", 1) == 0 ? today : today.withDayOfMonth(1)).toString(), today.toString());
    }

    private static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        if (order.has("prodDetailList")) {
            order.getAsJsonArray("prodDetailList").forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private static JsonElement page(Req r, JsonObject data, String listName, List<JsonObject> rows) {
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        data.add(listName, Json.tree(Json.page(rows, page, pageSize)));
        data.addProperty("totalSize", rows.size());
        data.addProperty("isCanGoNext", page * pageSize < rows.size());
        return ok(data);
    }

    /**
     * My sales per customer (MyPerformanceTabCustomersResult) or, for one product (prodNo), its sales per customer
     * (MyPerformanceProductsResult); the most sold first.
     */
    private JsonElement byCustomer(Req r, String prodNo) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Set<String>> specs = new HashMap<>();
        double amount = 0;
        long qty = 0;
        JsonObject prod = null;
        for (JsonObject o : sales(r)) {
            for (JsonObject l : lines(o)) {
                if (prodNo != null && !prodNo.equals(s(l, "prodNo"))) {
                    continue;
                }
                prod = l;
                JsonObject row = rows.computeIfAbsent(s(o, "custId"), k -> obj("custId", k, "custName", s(o, "custName"), "billType", "1", "prodAmount", 0.0, "prodQty", 0L));
                row.addProperty("prodAmount", Json.d(row, "prodAmount") + Json.d(l, "rowPrice"));
                row.addProperty("prodQty", (long) Json.d(row, "prodQty") + (long) Json.d(l, "purchaseNum"));
                specs.computeIfAbsent(s(o, "custId"), k -> new HashSet<>()).add(s(l, "prodNo"));
                amount += Json.d(l, "rowPrice");
                qty += (long) Json.d(l, "purchaseNum");
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort((a, b) -> Double.compare(Json.d(b, "prodAmount"), Json.d(a, "prodAmount")));
        Set<String> allSpecs = new HashSet<>();
        for (JsonObject row : list) {
            row.addProperty("prodAmount", money(Json.d(row, "prodAmount")));
            row.addProperty("prodQty", String.valueOf(Json.i(row, "prodQty")));
            row.addProperty("prodSpecNum", String.valueOf(specs.get(s(row, "custId")).size()));
            allSpecs.addAll(specs.get(s(row, "custId")));
        }
        JsonObject data = prodNo == null ? obj("helpDoc", HELP, "totalAmount", money(amount), "totalProdSpecNum", String.valueOf(allSpecs.size()))
                : obj("totalAmount", money(amount), "totalQty", String.valueOf(qty), "prodName", s(prod, "prodName"),
                        "prodSpecification", s(prod, "prodSpecification"), "manufacturer", s(prod, "manufacturer"));
        return page(r, data, "custList", list);
    }

    /**
     * My sales per product (MyPerformanceTabProductsResult) or, for one customer (custId), its goods
     * (MyPerformanceCustomersResult, "prodSpecList"); the most sold first.
     */
    private JsonElement byProduct(Req r, String custId) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Set<String>> custs = new HashMap<>();
        Set<String> allCusts = new HashSet<>();
        double amount = 0;
        long qty = 0;
        for (JsonObject o : sales(r)) {
            if (custId != null && !custId.equals(s(o, "custId"))) {
                continue;
            }
            for (JsonObject l : lines(o)) {
                JsonObject row = rows.computeIfAbsent(s(l, "prodNo"), k -> obj("prodNo", k, "prodName", s(l, "prodName"), "branchId", s(o, "branchId"),
                        "billType", "1", "prodAmount", 0.0, "prodQty", 0L));
                row.addProperty("prodAmount", Json.d(row, "prodAmount") + Json.d(l, "rowPrice"));
                row.addProperty("prodQty", (long) Json.d(row, "prodQty") + (long) Json.d(l, "purchaseNum"));
                custs.computeIfAbsent(s(l, "prodNo"), k -> new HashSet<>()).add(s(o, "custId"));
                allCusts.add(s(o, "custId"));
                amount += Json.d(l, "rowPrice");
                qty += (long) Json.d(l, "purchaseNum");
            }
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort((a, b) -> Double.compare(Json.d(b, "prodAmount"), Json.d(a, "prodAmount")));
        for (JsonObject row : list) {
            row.addProperty("prodAmount", money(Json.d(row, "prodAmount")));
            row.addProperty("prodQty", String.valueOf(Json.i(row, "prodQty")));
            row.addProperty("custNum", String.valueOf(custs.get(s(row, "prodNo")).size()));
        }
        JsonObject data = custId == null ? obj("helpDoc", HELP, "totalAmount", money(amount), "totalCustNum", String.valueOf(allCusts.size()))
                : obj("totalAmount", money(amount), "totalQty", String.valueOf(qty));
        return page(r, data, "prodSpecList", list);
    }

    /**
     * Top100Result: the best goods of my team's orders in the last `time` days to customers of the types custType
     * names (comma-separated), by salesOrderType 1 amount, 2 quantity, 3 gross profit (price less the member price).
     */
    private JsonElement top(Req r) {
        JsonObject me = r.account();
        String from = LocalDate.now().minusDays(r.num("time", 90) - 1).toString();
        Set<String> types = new HashSet<>(Arrays.asList(r.str("custType", "").split(",")));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject o : store.find("orders", o -> s(me, "supplierId").equals(s(o, "supplierId")) && !OrderApi.CANCELED.equals(s(o, "orderState"))
                && s(o, "createAt").substring(0, 10).compareTo(from) >= 0)) {
            JsonObject cust = CustomerApi.customer(store, s(o, "custId"));
            if (cust == null || !types.contains(s(cust, "custType"))) {
                continue;
            }
            for (JsonObject l : lines(o)) {
                JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(s(l, "prodNo")) && s(x, "branchId").equals(s(l, "branchId")));
                JsonObject row = rows.computeIfAbsent(s(l, "prodNo") + "/" + s(l, "branchId"), k -> obj("prodId", s(l, "prodId"), "prodNo", s(l, "prodNo"),
                        "prodName", s(l, "prodName"), "manufacturer", s(l, "manufacturer"), "packageUnit", s(l, "packageUnit"), "branchId", s(l, "branchId"),
                        "salesPrice", 0.0, "salesNum", 0L, "grossProfit", 0.0));
                double cost = g == null ? Json.d(l, "memberPrice") : Json.d(g, "memberPrice");
                row.addProperty("salesPrice", Json.d(row, "salesPrice") + Json.d(l, "rowPrice"));
                row.addProperty("salesNum", (long) Json.d(row, "salesNum") + (long) Json.d(l, "purchaseNum"));
                row.addProperty("grossProfit", Json.d(row, "grossProfit") + Json.d(l, "rowPrice") - cost * Json.d(l, "purchaseNum"));
            }
        }
        String key = new String[]{"salesPrice", "salesNum", "grossProfit"}[Math.max(1, Math.min(3, r.num("salesOrderType", 1))) - 1];
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort((a, b) -> Double.compare(Json.d(b, key), Json.d(a, key)));
        list = list.subList(0, Math.min(100, list.size()));
        for (JsonObject row : list) {
            row.addProperty("salesPrice", money(Json.d(row, "salesPrice")));
            // to the cent, so goods sold at the member price earn 0.00, not a float's -0.00
            row.addProperty("grossProfit", money(Math.round(Json.d(row, "grossProfit") * 100) / 100.0));
            row.addProperty("salesNum", String.valueOf(Json.i(row, "salesNum")));
        }
        return page(r, obj("success", true, "totalCount", list.size()), "list", list);
    }

    /**
     * The bills of my orders (SalesInfoResult): billType 1 shipped (an order past review), 2 returned (a cancelled
     * order, negative), 0 both; by customer name, store and billing days startTime..endTime, newest first.
     */
    private JsonElement bills(Req r) {
        JsonObject me = r.account();
        String type = r.str("billType", "0");
        String from = r.str("startTime");
        String to = r.str("endTime");
        List<JsonObject> list = new ArrayList<>();
        double total = 0;
        for (JsonObject o : store.find("orders", o -> s(me, "loginName").equals(s(o, "loginName")))) {
            String state = s(o, "orderState");
            int billType = OrderApi.CANCELED.equals(state) ? 2 : OrderApi.WAITING_OUT.equals(state) || OrderApi.HAS_OUT.equals(state) ? 1 : 0;
            String day = s(o, "createAt").substring(0, 10);
            if (billType == 0 || (!type.equals("0") && !type.equals(String.valueOf(billType))) || (from != null && day.compareTo(from) < 0)
                    || (to != null && day.compareTo(to) > 0) || !Json.contains(o, r.str("custName"), "custName")
                    || (r.str("branchId") != null && !r.str("branchId").equals(s(o, "branchId")))) {
                continue;
            }
            double amount = (billType == 2 ? -1 : 1) * Json.d(o, "orderTotalPrice");
            total += amount;
            list.add(obj("orderCode", s(o, "orderCodeSplit"), "kpy", s(o, "salesmanName"), "amount", money(amount), "billType", billType,
                    "billingDate", s(o, "createAt"), "branchName", s(o, "branchName"), "custName", s(o, "custName")));
        }
        list.sort((a, b) -> s(b, "billingDate").compareTo(s(a, "billingDate")));
        return page(r, obj("count", list.size(), "totalNum", list.size(), "totalPrice", money(total)), "list", list);
    }

    /** SalesBillResult: one bill of mine with its goods. */
    private JsonElement bill(Req r) {
        JsonObject o = store.first("orders", x -> s(r.account(), "loginName").equals(s(x, "loginName")) && s(x, "orderCodeSplit").equals(r.str("orderCode")));
        if (o == null) {
            return StubServer.fail(0, "单据不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject l : lines(o)) {
            items.add(obj("manufacturer", s(l, "manufacturer"), "passfileNumber", null, "price", s(l, "memberPrice"), "prodName", s(l, "prodName"),
                    "prodNo", s(l, "prodNo"), "prodSpecification", s(l, "prodSpecification"), "quantity", s(l, "purchaseNum")));
        }
        boolean returned = OrderApi.CANCELED.equals(s(o, "orderState"));
        return ok(obj("amountTotal", money((returned ? -1 : 1) * Json.d(o, "orderTotalPrice")), "billingDate", s(o, "createAt"),
                "busiType", returned ? "退回" : "出库", "orderDetailList", items, "orderCode", s(o, "orderCodeSplit"), "remarks", s(o, "orderNote")));
    }

    private static double sum(List<JsonObject> orders) {
        return orders.stream().mapToDouble(o -> Json.d(o, "orderTotalPrice")).sum();
    }

    private double monthTarget(JsonObject me) {
        JsonObject t = store.byField("salesTargets", "supUserId", s(me, "supUserId"));
        return t == null ? 0 : Json.d(t, "saleTarget");
    }

    /**
     * TaskProgressResult: my sales in my task's period (TargetApi's taskTarget; else this month against the sales
     * target) so far, what is left, and the period's sales forecast at the pace so far.
     */
    private JsonElement progress(Req r) {
        JsonObject me = r.account();
        JsonObject t = store.byField("salesTargets", "supUserId", s(me, "supUserId"));
        LocalDate today = LocalDate.now();
        boolean task = t != null && t.has("taskTarget");
        LocalDate from = task ? LocalDate.parse(s(t, "taskStartTime")) : today.withDayOfMonth(1);
        LocalDate to = task ? LocalDate.parse(s(t, "taskEndTime")) : today.withDayOfMonth(today.lengthOfMonth());
        double target = task ? Json.d(t, "taskTarget") : monthTarget(me);
        double sold = sum(sales(me, from.toString(), (today.isBefore(to) ? today : to).toString()));
        long passed = Math.max(1, java.time.temporal.ChronoUnit.DAYS.between(from, today.isBefore(to) ? today : to) + 1);
        long all = java.time.temporal.ChronoUnit.DAYS.between(from, to) + 1;
        return ok(obj("needToSales", money(Math.max(0, target - sold)), "actualSales", money(sold), "salesForecast", money(sold / passed * all),
                "finishingRate", target > 0 ? money(sold * 100 / target) : "0", "taskTime", from + "至" + to, "taskStatus", target > 0 ? "1" : "0"));
    }

    private JsonObject days(JsonObject me, LocalDate from, LocalDate to) {
        JsonArray list = new JsonArray();
        double total = 0;
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            double v = sum(sales(me, d.toString(), d.toString()));
            total += v;
            list.add(obj("day", d.toString(), "price", v));
        }
        return obj("totalSalesMoney", total, "recentSalesList", list);
    }

    /** TaskProgressDayMonthResult: my sales per day of the last seven days and of this month. */
    private JsonElement progressChart(Req r) {
        LocalDate today = LocalDate.now();
        JsonObject month = days(r.account(), today.withDayOfMonth(1), today);
        month.addProperty("isThisMonth", 1);
        return ok(obj("sevenDays", days(r.account(), today.minusDays(6), today), "thisMonth", month));
    }

    private static String rate(double now, double before) {
        return before > 0 ? money((now - before) * 100 / before) : "--";
    }

    /** TaskTodaySalesResult: today's sales and orders, those not shipped yet, against yesterday and the same day last week. */
    private JsonElement today(Req r) {
        JsonObject me = r.account();
        LocalDate today = LocalDate.now();
        List<JsonObject> orders = sales(me, today.toString(), today.toString());
        double sold = sum(orders);
        return ok(obj("todaySalesMoney", money(sold), "todayOrderQuantity", String.valueOf(orders.size()),
                "notOutOrderQuantity", String.valueOf(orders.stream().filter(o -> !OrderApi.HAS_OUT.equals(s(o, "orderState"))).count()),
                "compareYesterday", rate(sold, sum(sales(me, today.minusDays(1).toString(), today.minusDays(1).toString()))),
                "compareSevenDays", rate(sold, sum(sales(me, today.minusDays(7).toString(), today.minusDays(7).toString()))), "note", HELP));
    }

    private static JsonObject figure(String value, String unit) {
        return obj("value", value, "unit", unit);
    }

    private static int customers(List<JsonObject> orders) {
        return (int) orders.stream().map(o -> s(o, "custId")).distinct().count();
    }

    private static int specs(List<JsonObject> orders) {
        Set<String> all = new HashSet<>();
        orders.forEach(o -> lines(o).forEach(l -> all.add(s(l, "prodNo"))));
        return all.size();
    }

    /**
     * MyOuterPerformanceResult: the month's (yyyy-MM, this month by default) figures of a salesman (supUserId: an
     * account or a team member; me by default) and his sales per day.
     */
    private JsonElement outer(Req r) {
        JsonObject me = r.str("supUserId") == null ? r.account() : store.byField("accounts", "supUserId", r.str("supUserId"));
        JsonObject staff = store.byField("staff", "supUserId", r.str("supUserId"));
        if (me == null && staff == null) {
            return StubServer.fail(0, "业务员不存在");
        }
        // a member without an app account has no orders of his own
        me = me != null ? me : obj("loginName", "", "supUserId", s(staff, "supUserId"), "linkMan", s(staff, "userName"));
        LocalDate today = LocalDate.now();
        LocalDate first = r.str("month") == null ? today.withDayOfMonth(1) : LocalDate.parse(r.str("month") + "-01");
        LocalDate last = first.plusMonths(1).minusDays(1).isAfter(today) ? today : first.plusMonths(1).minusDays(1);
        List<JsonObject> month = sales(me, first.toString(), last.toString());
        List<JsonObject> lastMonth = sales(me, first.minusMonths(1).toString(), first.minusDays(1).toString());
        List<JsonObject> day = sales(me, today.toString(), today.toString());
        List<JsonObject> yesterday = sales(me, today.minusDays(1).toString(), today.minusDays(1).toString());
        double target = monthTarget(me);
        JsonArray everyday = new JsonArray();
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            everyday.add(obj("time", d.toString().substring(5), "fullTime", d.toString(), "unit", "元", "everydaySale", money(sum(sales(me, d.toString(), d.toString())))));
        }
        return ok(obj("success", true, "message", "", "month", String.valueOf(first.getMonthValue()), "bindingCustFlag", true, "linkMan", s(me, "linkMan"),
                "updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "helpDoc", HELP,
                "thisMonthMission", figure(money(target), "元"), "salesCompletionRate", figure(target > 0 ? money(sum(month) * 100 / target) : "0", "%"),
                "todaySale", figure(money(sum(day)), "元"), "todaySpecNum", figure(String.valueOf(specs(day)), "个"),
                "todayOrderNum", figure(String.valueOf(day.size()), "单"), "todayCustNum", figure(String.valueOf(customers(day)), "家"),
                "compareYesterdayRate", figure(rate(sum(day), sum(yesterday)), "%"),
                "compareYesterdaySpecRate", figure(rate(specs(day), specs(yesterday)), "%"),
                "compareYesterdayOrderRate", figure(rate(day.size(), yesterday.size()), "%"),
                "compareYesterdayCustRate", figure(rate(customers(day), customers(yesterday)), "%"),
                "yesterdayCustNum", figure(String.valueOf(customers(yesterday)), "家"), "yesterdaySpecNum", figure(String.valueOf(specs(yesterday)), "个"),
                "thisMonthSale", figure(money(sum(month)), "元"), "thisMonthOrderNum", figure(String.valueOf(month.size()), "单"),
                "compareLastMonthRate", figure(rate(sum(month), sum(lastMonth)), "%"),
                "compareLastMonthOrderRate", figure(rate(month.size(), lastMonth.size()), "%"),
                "lastMonthSale", figure(money(sum(lastMonth)), "元"), "lastMonthOrderNum", figure(String.valueOf(lastMonth.size()), "单"),
                "everydayList", everyday));
    }

    /**
     * PartnerPerformanceResult: this month's sales, target completion, money paid back (ledger) and active customers
     * (of my customers, those who ordered this month) of a partner salesman.
     */
    private JsonElement partner(Req r) {
        JsonObject me = r.account();
        LocalDate today = LocalDate.now();
        List<JsonObject> month = sales(me, today.withDayOfMonth(1).toString(), today.toString());
        List<JsonObject> day = sales(me, today.toString(), today.toString());
        List<JsonObject> yesterday = sales(me, today.minusDays(1).toString(), today.minusDays(1).toString());
        double target = monthTarget(me);
        double returned = month.stream().filter(o -> s(o, "returnMoneyDate") != null).mapToDouble(o -> Json.d(o, "orderTotalPrice")).sum();
        int mine = store.find("customers", c -> c.has("salesmen") && c.getAsJsonArray("salesmen").contains(new com.google.gson.JsonPrimitive(s(me, "loginName")))).size();
        int active = customers(month);
        String completion = target > 0 ? money(sum(month) * 100 / target) : "0";
        return ok(obj("success", true, "message", "", "month", String.valueOf(today.getMonthValue()), "linkMan", s(me, "linkMan"),
                "comprehensiveRateTip", "综合达成率 = 销售完成率与客户活跃率的平均值",
                "comprehensiveRate", figure(money(((target > 0 ? sum(month) * 100 / target : 0) + (mine > 0 ? active * 100.0 / mine : 0)) / 2), "%"),
                "todaySale", figure(money(sum(day)), "元"), "thisMonthSale", figure(money(sum(month)), "元"), "thisMonthMission", figure(money(target), "元"),
                "salesCompletionRate", figure(completion, "%"), "returnMoney", figure(money(returned), "元"),
                "compareYesterDayRate", figure(rate(sum(day), sum(yesterday)), "%"), "targetActiveCust", figure(String.valueOf(mine), "家"),
                "monthActiveCust", figure(String.valueOf(active), "家"), "custActiveRate", figure(mine > 0 ? money(active * 100.0 / mine) : "0", "%"),
                "beyondCust", figure(String.valueOf(Math.max(0, active - mine)), "家"), "beyondMoney", figure(money(Math.max(0, sum(month) - target)), "元")));
    }

    /**
     * TeamDashboardResult: a card per team of mine - this month's and today's sales of my orders to it (against last
     * month and yesterday), my points there (IntegralApi's) and those earned yesterday.
     */
    private JsonElement dashboard(Req r) {
        JsonObject me = r.account();
        IntegralApi points = new IntegralApi(store);
        LocalDate today = LocalDate.now();
        String yesterday = today.minusDays(1).toString();
        List<JsonObject> cards = new ArrayList<>();
        for (JsonElement id : me.getAsJsonArray("teamIds")) {
            JsonObject team = store.byField("teams", "supUserId", id.getAsString());
            String supplierId = s(team, "supplierId");
            java.util.function.BiFunction<LocalDate, LocalDate, List<JsonObject>> of = (from, to) -> sales(me, from.toString(), to.toString()).stream()
                    .filter(o -> supplierId.equals(s(o, "supplierId") == null ? s(me, "supplierId") : s(o, "supplierId"))).toList();
            double month = sum(of.apply(today.withDayOfMonth(1), today));
            double lastMonth = sum(of.apply(today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1).minusDays(1)));
            double day = sum(of.apply(today, today));
            double dayBefore = sum(of.apply(today.minusDays(1), today.minusDays(1)));
            double earned = of.apply(today.minusDays(1), today.minusDays(1)).stream().mapToDouble(o -> points.points(o, me)).sum();
            cards.add(obj("structureName", s(team, "supplierName"), "supUserId", s(team, "supUserId"), "supplierCategory", s(team, "supplierCategory"),
                    "thisMonthSale", figure(money(month), "元"), "todaySale", figure(money(day), "元"),
                    "compareLastMonthRate", figure(rate(month, lastMonth), "%"), "compareYesterDayRate", figure(rate(day, dayBefore), "%"),
                    "integralNumber", figure(money(points.available(me, supplierId)), ""), "yesterdayIntegral", figure(money(earned), "")));
        }
        return ok(obj("helpDoc", null, "list", cards));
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

    /** Sales (in 10 000 yuan), orders, goods lines and customers of the orders (not cancelled) of the given staff in the date range. */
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
        // the team pages label the sales "(万元)"
        return obj("totalSale", money(sale / 10000), "totalOrderNum", String.valueOf(orders), "totalSpecNum", String.valueOf(specs.size()),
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
        LocalDate[] window = SalesDataApi.window(r);
        String from = window[0] == null ? null : window[0].toString();
        String to = window[1] == null ? null : window[1].toString();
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
