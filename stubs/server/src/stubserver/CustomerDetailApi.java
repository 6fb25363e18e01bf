/*
 * Part of the stand-in company server (see StubServer): one customer's detail
 * (CustMapDetailActivity) - the customer with his purchases, the state of his licences and the
 * licences themselves.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class CustomerDetailApi {

    /** A licence running out within this many days is shown with the days left. */
    private static final int WARN_DAYS = 30;

    private final Store store;

    private CustomerDetailApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        CustomerDetailApi a = new CustomerDetailApi(s.store);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getCustDetails.json", a::details);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getCustMeans.json", a::means);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/searchLicenseInfo.json", a::licences);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getCustHistorySalesInfo.json", a::history);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getInternalCustSalesInfo.json", a::purchases);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/nearBestSell.json", a::nearbySales);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/behaviorOnline.json", a::online);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getFrequentPurchaseList.json", a::frequent);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/searchCreditInfo.json", a::credit);
        s.signedIn("mobile/v2/customerPortrait/getCustomerPortrait.json", a::portrait);
        s.signedIn("mobile/v2/customerPortrait/saveCustomerPortrait.json", a::savePortrait);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getCustInvoicesInfo.json", a::bills);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getCustInvoicesDetail.json", a::billDetail);
        s.signedIn("mobile/v2/salesman/myPerformanceSaleOrdeDetail.json", a::billDetail);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/custInvoicesInfoExport.json", a::exportBills);
        s.signedIn("mobile/v2/salesman/receivableDetail.json", a::receivables);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/submitCustAudit.json", a::audit);
    }

    /** The customer (MapCustInfoResult): his record, the distance from the centre and his purchases from the orders. */
    private JsonElement details(Req r) {
        JsonObject c = store.first("customers", x -> s(x, "supCustId").equals(r.str("supCustId")) || s(x, "custSurveyId").equals(r.str("custSurveyId")));
        if (c == null) {
            return fail(0, "客户不存在");
        }
        JsonObject v = Json.without(c, CustomerApi.PRIVATE);
        v.addProperty("custTypeId", s(c, "custType"));
        v.addProperty("erpId", s(c, "custId"));
        v.addProperty("erpCustId", s(c, "custId"));
        v.add("lat", c.get("latitude"));
        v.add("lng", c.get("longitude"));
        // his own customers' position may be corrected (the detail's 更新定位)
        v.addProperty("isSaleLimitScope", c.getAsJsonArray("salesmen").contains(new com.google.gson.JsonPrimitive(s(r.account(), "loginName"))));
        if (r.str("centerLat") != null && r.str("centerLng") != null) {
            double m = CustomerApi.distance(Double.parseDouble(r.str("centerLat")), Double.parseDouble(r.str("centerLng")),
                    Json.d(c, "latitude"), Json.d(c, "longitude"));
            v.addProperty("distanceStr", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
        }
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        double all = 0;
        double thisMonth = 0;
        String last = null;
        for (JsonObject o : store.find("orders", o -> s(c, "custId").equals(s(o, "custId")) && !OrderApi.CANCELED.equals(s(o, "orderState")))) {
            all += Json.d(o, "orderTotalPrice");
            thisMonth += s(o, "createAt").startsWith(month) ? Json.d(o, "orderTotalPrice") : 0;
            last = last == null || s(o, "createAt").compareTo(last) > 0 ? s(o, "createAt") : last;
        }
        v.addProperty("historyPurchaseAmount", Json.money(all));
        v.addProperty("currentMonthPurchaseAmount", Json.money(thisMonth));
        v.addProperty("nearToLastPurchaseTime", last);
        licenceState(store, v, s(c, "custId"));
        return ok(obj("custInfo", v));
    }

    /** The customer's licences, each with its validity: "-1" expired, days left when close, "0" valid. */
    private List<JsonObject> licencesOf(String custId) {
        return licencesOf(store, custId);
    }

    /** The titles of the customer's licences past their validTo date. */
    static List<String> expiredLicences(Store store, String custId) {
        List<String> out = new java.util.ArrayList<>();
        for (JsonObject l : licencesOf(store, custId)) {
            if (Json.i(l, "licenceValidStatus") == -1) {
                out.add(s(l, "title"));
            }
        }
        return out;
    }

    /** The customer's licence state as the lists show it (licenseStatus "-1" when one has expired, "0" else). */
    static void licenceState(Store store, JsonObject view, String custId) {
        List<String> expired = expiredLicences(store, custId);
        view.addProperty("licenseStatus", expired.isEmpty() ? "0" : "-1");
        view.addProperty("expLicenceNames", expired.isEmpty() ? null : String.join("、", expired));
    }

    static List<JsonObject> licencesOf(Store store, String custId) {
        List<JsonObject> list = store.find("custLicences", l -> s(l, "custId").equals(custId));
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject l : list) {
            JsonObject v = Json.without(l, "custId");
            long days;
            try {
                days = TimeUnit.MILLISECONDS.toDays(new SimpleDateFormat("yyyy-MM-dd").parse(s(l, "validTo")).getTime() - System.currentTimeMillis());
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
            v.addProperty("validityPeriod", s(l, "validTo"));
            v.addProperty("licenceValidStatus", days < 0 ? -1 : days <= WARN_DAYS ? (int) days + 1 : 0);
            out.add(v);
        }
        return out;
    }

    /**
     * The customer's data (CustMapCustDataResult): his credit as the map's card has it, his saved portrait and the
     * licences that are expired or close to it.
     */
    private JsonElement means(Req r) {
        JsonArray expired = new JsonArray();
        for (JsonObject l : licencesOf(r.str("erpCustId"))) {
            if (Json.i(l, "licenceValidStatus") != 0) {
                expired.add(obj("title", s(l, "title"), "licenceValidStatus", s(l, "licenceValidStatus")));
            }
        }
        JsonObject c = customerOf(r);
        // the page shows them only on an answer that says it succeeded (LogicalResponseBasePage.success)
        return ok(obj("success", true, "message", "", "expriedLicenceList", expired,
                "creditInfo", c == null ? null : creditOf(c), "otherInfo", c == null ? null : otherInfo(c)));
    }

    /** OtherInfoBean: the customer's saved portrait, with the activities and surroundings it chose checked. */
    private JsonObject otherInfo(JsonObject c) {
        JsonObject saved = store.byField("custPortraits", "custid", s(c, "custId"));
        JsonObject info = new JsonObject();
        for (String f : new String[]{"monthpurchaseamountsum", "productnum", "averageBuyCycle", "monthturnover", "celebrationdate", "salemancount", "ishealthcare"}) {
            info.addProperty(f, s(saved, f));
        }
        info.add("interestactivitiesList", options(saved, "interestactivities"));
        info.add("environmentList", options(saved, "environment"));
        return info;
    }

    /** A choice list's options (the seed's portraitOptions), checked where the portrait's codes (joined with ";") hold them. */
    private JsonArray options(JsonObject portrait, String field) {
        List<String> codes = List.of(String.valueOf(s(portrait, field + "code")).split(";"));
        JsonArray options = new JsonArray();
        for (JsonObject o : store.find("portraitOptions", o -> s(o, "field").equals(field))) {
            options.add(obj("code", s(o, "code"), "text", s(o, "text"), "checkFlag", codes.contains(s(o, "code"))));
        }
        return options;
    }

    /** The customer's licences (CustMapLicenseResult). */
    private JsonElement licences(Req r) {
        return ok(obj("licenseList", Json.arr(licencesOf(r.str("erpCustId")))));
    }

    /** The customer of a store by his unit name (danwNm), id or the supplier's id for him (supCustId). */
    private JsonObject customerOf(Req r) {
        String custId = r.str("custId", r.str("erpCustId"));
        return store.first("customers", c -> s(c, "custId").equals(custId) || s(c, "supCustId").equals(custId)
                || (s(c, "danwNm").equals(r.str("danwNm")) && (r.str("branchId") == null || s(c, "branchId").equals(r.str("branchId")))));
    }

    /** The goods lines the customer bought (orders not cancelled), each with its order's code and time, oldest first. */
    private List<JsonObject> bought(JsonObject c, String since) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject o : CustMapApi.orders(store, s(c, "custId"))) {
            if (since == null || s(o, "createAt").compareTo(since) >= 0) {
                for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                    JsonObject line = e.getAsJsonObject().deepCopy();
                    line.addProperty("createAt", s(o, "createAt"));
                    line.addProperty("orderCode", s(o, "orderCodeSplit"));
                    out.add(line);
                }
            }
        }
        return out;
    }

    /**
     * MapCustSalesInfoResult (the inside account's 历史采购 charts): the customer's orders summed per day of the last 60
     * days, per week (from Monday) of the last 25 and per month of the last 12, oldest first, each with its order count
     * and the number of goods it held.
     */
    private JsonElement purchases(Req r) {
        JsonObject c = customerOf(r);
        if (c == null) {
            return fail(0, "客户不存在");
        }
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        JsonArray days = new JsonArray();
        JsonArray weeks = new JsonArray();
        JsonArray months = new JsonArray();
        for (int i = 59; i >= 0; i--) {
            days.add(sales(c, today.minusDays(i), today.minusDays(i), "MM-dd", today.minusDays(i).toString()));
        }
        for (int i = 24; i >= 0; i--) {
            java.time.LocalDate from = monday.minusWeeks(i);
            weeks.add(sales(c, from, from.plusDays(6), "MM-dd", from + "~" + from.plusDays(6)));
        }
        for (int i = 11; i >= 0; i--) {
            java.time.LocalDate from = today.withDayOfMonth(1).minusMonths(i);
            months.add(sales(c, from, from.plusMonths(1).minusDays(1), "yyyy-MM", from.toString().substring(0, 7)));
        }
        return ok(obj("dayList", days, "weekList", weeks, "monthList", months));
    }

    /** The customer's orders (not cancelled) made from the first day to the last: their sum, count and goods. */
    private JsonObject sales(JsonObject c, java.time.LocalDate first, java.time.LocalDate last, String label, String fullTime) {
        double sum = 0;
        int orders = 0;
        java.util.Set<String> goods = new java.util.HashSet<>();
        for (JsonObject o : CustMapApi.orders(store, s(c, "custId"))) {
            java.time.LocalDate day = java.time.LocalDate.parse(s(o, "createAt").substring(0, 10));
            if (!day.isBefore(first) && !day.isAfter(last)) {
                sum += Json.d(o, "orderTotalPrice");
                orders++;
                o.getAsJsonArray("prodDetailList").forEach(g -> goods.add(s(g.getAsJsonObject(), "prodNo")));
            }
        }
        return obj("time", first.format(java.time.format.DateTimeFormatter.ofPattern(label)), "fullTime", fullTime,
                "salesDate", first.toString(), "salesPrice", Json.money(sum), "orderNum", String.valueOf(orders), "merNum", String.valueOf(goods.size()));
    }

    /**
     * MapCustHistoryResult: what the customer bought each of the last four months, per goods (firstMonth the oldest,
     * fourMonth this month; amounts for an inner account, numbers else), sorted on the month asked for.
     */
    private JsonElement history(Req r) {
        JsonObject c = customerOf(r);
        if (c == null) {
            return fail(0, "客户不存在");
        }
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.MONTH, -3);
        List<String> months = new java.util.ArrayList<>();
        List<String> numbers = new java.util.ArrayList<>();
        for (int i = 0; i < 4; i++) {
            months.add(new SimpleDateFormat("yyyy-MM").format(cal.getTime()));
            numbers.add(String.valueOf(cal.get(java.util.Calendar.MONTH) + 1));
            cal.add(java.util.Calendar.MONTH, 1);
        }
        boolean money = r.num("innerAccountFlag", 0) == 3;
        java.util.Map<String, JsonObject> goods = new java.util.LinkedHashMap<>();
        String[] fields = {"firstMonth", "twoMonth", "threeMonth", "fourMonth"};
        for (JsonObject line : bought(c, months.get(0))) {
            JsonObject g = goods.computeIfAbsent(s(line, "prodNo"), k -> obj("type", 0, "prodName", s(line, "prodName"),
                    "manufacturer", s(line, "manufacturer"), "prodSpec", s(line, "prodSpecification"),
                    "firstMonth", "0", "twoMonth", "0", "threeMonth", "0", "fourMonth", "0"));
            String f = fields[months.indexOf(s(line, "createAt").substring(0, 7))];
            double add = money ? Json.d(line, "rowPrice") : Json.d(line, "purchaseNum");
            g.addProperty(f, money ? Json.money(Json.d(g, f) + add) : String.valueOf((long) (Json.d(g, f) + add)));
        }
        List<JsonObject> rows = new java.util.ArrayList<>(goods.values());
        int sortMonth = numbers.indexOf(r.str("sortItem", numbers.get(3)));
        String sortField = fields[sortMonth < 0 ? 3 : sortMonth];
        rows.sort((a, b) -> "1".equals(r.str("sortOrder")) ? Double.compare(Json.d(a, sortField), Json.d(b, sortField))
                : Double.compare(Json.d(b, sortField), Json.d(a, sortField)));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("supplierName", s(r.account(), "supplierName"), "totalCount", String.valueOf(rows.size()), "monthList", numbers,
                "salesList", Json.page(rows, page, pageSize), "totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size()));
    }

    /**
     * CustMapNearbySellResult: the goods bought in the last "time" days by the other customers of the store within
     * "zoom" km (of the customer type asked for, 3 all), with how many and by how many, best sellers first.
     */
    private JsonElement nearbySales(Req r) {
        JsonObject c = customerOf(r);
        double lat = r.str("centerLat") != null ? Double.parseDouble(r.str("centerLat")) : Json.d(c, "latitude");
        double lng = r.str("centerLon") != null ? Double.parseDouble(r.str("centerLon")) : Json.d(c, "longitude");
        double km = r.num("zoom", 3);
        String since = CustMapApi.since(r.num("time", 30));
        String type = r.str("custType", "3");
        java.util.Map<String, JsonObject> goods = new java.util.LinkedHashMap<>();
        java.util.Map<String, java.util.Set<String>> buyers = new java.util.HashMap<>();
        for (JsonObject other : store.find("customers", x -> c != null && !s(x, "custId").equals(s(c, "custId"))
                && s(x, "branchId").equals(s(c, "branchId")) && ("3".equals(type) || type.equals(s(x, "custType")))
                && CustomerApi.distance(lat, lng, Json.d(x, "latitude"), Json.d(x, "longitude")) <= km * 1000)) {
            for (JsonObject line : bought(other, since)) {
                JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(s(line, "prodNo")) && s(x, "branchId").equals(s(c, "branchId")));
                JsonObject v = goods.computeIfAbsent(s(line, "prodNo"), k -> obj("prodId", s(g, "prodId"), "prodNo", k, "prodName", s(line, "prodName"),
                        "manufacturer", s(line, "manufacturer"), "packageUnit", s(line, "packageUnit"), "prodSpecification", s(line, "prodSpecification"),
                        "merIntroduction", s(g, "merIntroduction"), "memberPrice", Json.d(g, "memberPrice"), "retailPrice", Json.d(g, "retailPrice"),
                        "custGrossMargin", s(g, "custGrossMargin"), "nearSaleNumber", "0"));
                v.addProperty("nearSaleNumber", String.valueOf((long) (Json.d(v, "nearSaleNumber") + Json.d(line, "purchaseNum"))));
                buyers.computeIfAbsent(s(line, "prodNo"), k -> new java.util.HashSet<>()).add(s(other, "custId"));
            }
        }
        List<JsonObject> rows = new java.util.ArrayList<>(goods.values());
        for (JsonObject v : rows) {
            v.addProperty("nearSaleCustCount", String.valueOf(buyers.get(s(v, "prodNo")).size()));
            JsonObject last = lastBought(c, s(v, "prodNo"));
            v.addProperty("lastSellDate", last == null ? null : s(last, "createAt").substring(0, 10));
            v.addProperty("lastSellNumber", last == null ? null : s(last, "purchaseNum"));
        }
        rows.sort((a, b) -> Double.compare(Json.d(b, "nearSaleNumber"), Json.d(a, "nearSaleNumber")));
        return ok(obj("success", true, "message", "", "merchandiseList", rows, "totalSize", rows.size(), "isCanGoNext", false));
    }

    private JsonObject lastBought(JsonObject c, String prodNo) {
        JsonObject last = null;
        for (JsonObject line : c == null ? List.<JsonObject>of() : bought(c, null)) {
            last = s(line, "prodNo").equals(prodNo) ? line : last;
        }
        return last;
    }

    /** The goods fields of a list row (FrequentPurchaseListResult.DataBean.BaseBean). */
    private JsonObject goodsRow(String prodNo, String branchId) {
        JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(prodNo) && (branchId == null || s(x, "branchId").equals(branchId)));
        return obj("prodNo", prodNo, "prodId", s(g, "prodId"), "prodName", s(g, "prodName"), "manufacturer", s(g, "manufacturer"),
                "prodSpecification", s(g, "prodSpecification"), "packageUnit", s(g, "packageUnit"), "memberPrice", s(g, "memberPrice"),
                "retailPrice", s(g, "retailPrice"), "custGrossMargin", s(g, "custGrossMargin"), "merIntroduction", s(g, "merIntroduction"));
    }

    /**
     * CustomerOnlineBehaviorsResult: moduleType 6 the goods in the customer's cart, 3 those registered out of stock
     * for him, 4 those he browsed; each with his last purchase of it.
     */
    private JsonElement online(Req r) {
        JsonObject c = customerOf(r);
        int type = r.num("moduleType", 6);
        String collection = type == 3 ? "stockouts" : type == 4 ? "browseRecords" : "cart";
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject x : store.find(collection, x -> c != null && s(c, "custId").equals(s(x, "custId")))) {
            JsonObject v = goodsRow(s(x, "prodNo"), s(x, "branchId"));
            JsonObject last = lastBought(c, s(x, "prodNo"));
            String lastDate = last == null ? null : s(last, "createAt").substring(0, 10);
            String lastNum = last == null ? null : s(last, "purchaseNum");
            if (type == 3) {
                JsonObject g = store.first("goods", y -> s(y, "prodNo").equals(s(x, "prodNo")) && s(y, "branchId").equals(s(x, "branchId")));
                v.add("stockoutInfo", obj("stockoutNum", s(x, "stockNum"), "stockoutTime", s(x, "createTime"), "storageNum", s(g, "storageNumber"),
                        "arrivalGoodsFlag", Json.d(g, "storageNumber") > 0, "unit", s(v, "packageUnit"), "lastSellDate", lastDate, "lastSellNumber", lastNum));
            } else if (type == 4) {
                v.add("custBrowseInfo", obj("browseNum", s(x, "browseNum"), "lastBrowseTime", s(x, "browseTime"), "unit", s(v, "packageUnit"),
                        "lastSellDate", lastDate, "lastSellNumber", lastNum));
            } else {
                v.add("custCartInfo", obj("cartNum", s(x, "merchandiseNumber"), "lastAddTime", s(x, "addTime"), "unit", s(v, "packageUnit"),
                        "lastSellDate", lastDate, "lastSellNumber", lastNum));
            }
            rows.add(v);
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("list", Json.page(rows, page, pageSize), "totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size()));
    }

    /**
     * FrequentPurchaseListResult: the goods the customer bought in the last 30/60/90/180 days (dateType 1-4), by
     * amount (saleType 1) or number (2), with this and last month's and the last purchase.
     */
    private JsonElement frequent(Req r) {
        JsonObject c = customerOf(r);
        int days = new int[]{30, 60, 90, 180}[Math.max(1, Math.min(4, r.num("dateType", 4))) - 1];
        boolean byNumber = r.num("saleType", 1) == 2;
        java.util.Calendar cal = java.util.Calendar.getInstance();
        String thisMonth = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        cal.add(java.util.Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyy-MM").format(cal.getTime());
        String since = CustMapApi.since(days);
        java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject line : c == null ? List.<JsonObject>of() : bought(c, null)) {
            JsonObject v = rows.computeIfAbsent(s(line, "prodNo"), k -> goodsRow(k, s(c, "branchId")));
            if (!v.has("frequentPurchaseList")) {
                v.add("frequentPurchaseList", obj("recentSaleNum", "0", "recentSaleSum", "0.00", "currentMonthSellNum", "0", "currentMonthSellSum", "0.00",
                        "lastMonthSellNum", "0", "lastMonthSellSum", "0.00", "sellUnit", s(line, "packageUnit"),
                        "dayIndex", r.num("dateType", 4) - 1, "lastSelIndex", r.num("saleType", 1) - 1));
            }
            JsonObject f = v.getAsJsonObject("frequentPurchaseList");
            String at = s(line, "createAt");
            for (String[] k : new String[][]{{"recentSale", at.compareTo(since) >= 0 ? "y" : ""}, {"currentMonthSell", at.startsWith(thisMonth) ? "y" : ""},
                    {"lastMonthSell", at.startsWith(lastMonth) ? "y" : ""}}) {
                if (!k[1].isEmpty()) {
                    f.addProperty(k[0] + "Num", String.valueOf((long) (Json.d(f, k[0] + "Num") + Json.d(line, "purchaseNum"))));
                    f.addProperty(k[0] + "Sum", Json.money(Json.d(f, k[0] + "Sum") + Json.d(line, "rowPrice")));
                }
            }
            f.addProperty("lastSellDate", at.substring(0, 10));
            f.addProperty("lastSellNum", s(line, "purchaseNum"));
            f.addProperty("lastSellSum", s(line, "rowPrice"));
        }
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject v : rows.values()) {
            if (Json.d(v.getAsJsonObject("frequentPurchaseList"), "recentSaleNum") > 0) {
                list.add(v);
            }
        }
        String key = byNumber ? "recentSaleNum" : "recentSaleSum";
        list.sort((a, b) -> Double.compare(Json.d(b.getAsJsonObject("frequentPurchaseList"), key), Json.d(a.getAsJsonObject("frequentPurchaseList"), key)));
        return ok(obj("list", list, "totalSize", list.size(), "isCanGoNext", false));
    }

    /** The customer's orders still owed: every order not cancelled counts until 确认回款 pays it back (returnMoneyDate). */
    private List<JsonObject> unpaid(JsonObject c) {
        return CustMapApi.orders(store, s(c, "custId")).stream().filter(o -> s(o, "returnMoneyDate") == null).toList();
    }

    /** What the customer's orders still owed come to (those placed before the time, if one is given). */
    private double owed(JsonObject c, String before) {
        double sum = 0;
        for (JsonObject o : unpaid(c)) {
            sum += before == null || s(o, "createAt").compareTo(before) < 0 ? Json.d(o, "orderTotalPrice") : 0;
        }
        return sum;
    }

    /** Days of credit the customer gets: his creditDays, else 30. */
    private static int creditDays(JsonObject c) {
        return c != null && c.has("creditDays") ? Json.i(c, "creditDays") : 30;
    }

    /** MapCustCreditResult: the customer's credit. */
    private JsonElement credit(Req r) {
        JsonObject c = customerOf(r);
        if (c == null) {
            return fail(0, "客户不存在");
        }
        return ok(creditOf(c));
    }

    /** What the customer owes, for how many days the oldest order still owed, his credit limit and days. */
    private JsonObject creditOf(JsonObject c) {
        String oldest = null;
        for (JsonObject o : unpaid(c)) {
            oldest = oldest == null || s(o, "createAt").compareTo(oldest) < 0 ? s(o, "createAt") : oldest;
        }
        long days = 0;
        try {
            days = oldest == null ? 0 : TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(oldest).getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
        return obj("receivableAccount", Json.money(owed(c, null)), "owedDays", String.valueOf(days),
                "creditLmit", c.has("creditLimit") ? s(c, "creditLimit") : "0.00", "creditTime", String.valueOf(creditDays(c)));
    }

    /**
     * CustPortraitResult: the portrait saved for the customer, else one with just who he is; his salesman (the first of
     * his salesmen) by name, and each choice list's options, checked as the saved portrait chose them.
     */
    private JsonElement portrait(Req r) {
        JsonObject c = customerOf(r);
        if (c == null) {
            return fail(0, "客户不存在");
        }
        JsonObject saved = store.byField("custPortraits", "custid", s(c, "custId"));
        JsonObject p = saved != null ? saved.deepCopy() : obj("custid", s(c, "custId"), "branchid", s(c, "branchId"), "custno", s(c, "danwBh"));
        p.addProperty("success", true);
        p.addProperty("custname", s(c, "custName"));
        p.addProperty("contactphone", s(c, "linkPhone"));
        p.addProperty("custaddress", s(c, "address"));
        JsonArray salesmen = c.getAsJsonArray("salesmen");
        p.addProperty("businessman", salesmen.isEmpty() ? "" : s(store.account(salesmen.get(0).getAsString()), "linkMan"));
        for (String field : new String[]{"purchaseway", "interestactivities", "environment"}) {
            p.add(field + "List", options(p, field));
        }
        return ok(p);
    }

    /** Keeps the portrait sent (a CustPortraitResult.DataBean) for its customer. */
    private JsonElement savePortrait(Req r) {
        JsonObject body = r.json == null ? null : r.json.getAsJsonObject();
        JsonObject c = body == null ? null : store.byField("customers", "custId", s(body, "custid"));
        if (c == null) {
            return ok(obj("success", false, "message", "客户不存在"));
        }
        synchronized (store) {
            JsonObject saved = store.byField("custPortraits", "custid", s(c, "custId"));
            if (saved == null) {
                saved = obj("custid", s(c, "custId"), "customerPortraitId", "CP" + store.nextId());
                store.add("custPortraits", saved);
            }
            for (java.util.Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("customerPortraitId") && e.getValue().isJsonPrimitive()) {
                    saved.add(e.getKey(), e.getValue());
                }
            }
        }
        return ok(obj("success", true, "message", "保存成功"));
    }

    /**
     * An order as a bill (MapCustBillResult.ListBean) of the time given: its 销售出库单 (type 2, out of stock once it
     * left review), or the 销售开票结算单 (type 3) that settled it.
     */
    private static JsonObject bill(JsonObject o, int type, String at) {
        boolean out = OrderApi.HAS_OUT.equals(s(o, "orderState")) || OrderApi.WAITING_OUT.equals(s(o, "orderState"));
        boolean sale = type == 2;
        String money = s(o, "orderTotalPrice");
        return obj("orderCode", s(o, "orderCodeSplit"), "invoicesCode", s(o, "orderCodeSplit"), "invoicesDate", at.substring(0, 10),
                "invoicesType", type, "invoicesTypeDes", sale ? "销售出库单" : "销售开票结算单", "businessType", sale ? "销售出库" : "销售开票结算",
                "invoicesStatus", !sale ? "已结算" : out ? "已出库" : s(o, "orderStateName"), "invoicesMoney", money,
                "sellMoney", sale ? money : "0.00", "returnedMoney", sale ? "0.00" : money, "receivablesMoney", sale ? money : "-" + money,
                "note", s(o, "orderNote"));
    }

    /**
     * The customer's bills in the dates and of the invoicesType asked for (1 all), newest first: each order not
     * cancelled is a 销售出库单 (2) of its time, and one paid back (its returnMoneyDate) a 销售开票结算单 (3) of that
     * time. The server keeps no returns or price corrections, so 退货 (4) and 退补价 (5) have none.
     */
    private List<JsonObject> billsOf(Req r) {
        JsonObject c = customerOf(r);
        String from = r.str("startTime", "0000");
        String to = r.str("endTime", "9999") + " 99";
        int type = r.num("invoicesType", 1);
        java.util.TreeMap<String, JsonObject> byTime = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject o : c == null ? List.<JsonObject>of() : CustMapApi.orders(store, s(c, "custId"))) {
            for (int t = 2; t <= 3; t++) {
                String at = t == 2 ? s(o, "createAt") : s(o, "returnMoneyDate");
                if (at != null && (type == 1 || type == t) && at.compareTo(from) >= 0 && at.compareTo(to) <= 0) {
                    byTime.put(at + t + s(o, "orderCodeSplit"), bill(o, t, at));
                }
            }
        }
        return new java.util.ArrayList<>(byTime.values());
    }

    /** MapCustBillResult: the customer's bills (billsOf), with the sums of their sales (出库) and settlements (结算). */
    private JsonElement bills(Req r) {
        List<JsonObject> rows = billsOf(r);
        double sold = 0;
        double settled = 0;
        for (JsonObject b : rows) {
            sold += Json.d(b, "sellMoney");
            settled += Json.d(b, "returnedMoney");
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("sellAmount", Json.money(sold), "returnedAmount", Json.money(settled), "isCanGoNext", page * pageSize < rows.size(),
                "invoicesList", Json.page(rows, page, pageSize)));
    }

    /** MapCustBillDetailResult / SalesBillResult: one order's lines. */
    private JsonElement billDetail(Req r) {
        JsonObject o = store.first("orders", x -> s(x, "orderCodeSplit").equals(r.str("orderCode")));
        if (o == null) {
            return fail(0, "单据不存在");
        }
        List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
            JsonObject l = e.getAsJsonObject();
            lines.add(obj("prodNo", s(l, "prodNo"), "prodName", s(l, "prodName"), "prodSpecification", s(l, "prodSpecification"),
                    "manufacturer", s(l, "manufacturer"), "price", s(l, "memberPrice"), "quantity", s(l, "purchaseNum"), "passfileNumber", null));
        }
        return ok(obj("amountTotal", s(o, "orderTotalPrice"), "orderDetailList", lines, "orderCode", s(o, "orderCodeSplit"),
                "billingDate", s(o, "createAt").substring(0, 10), "busiType", "销售出库", "remarks", s(o, "orderNote")));
    }

    /** The bills are "sent" to the mail address given: the export is kept. */
    private JsonElement exportBills(Req r) {
        String email = r.str("email");
        if (email == null || !email.contains("@")) {
            return ok(obj("success", false, "message", "请输入正确的邮箱"));
        }
        store.add("billExports", obj("email", email, "invoicesType", r.num("invoicesType", 1), "count", billsOf(r).size(), "loginName", s(r.account(), "loginName")));
        return ok(obj("success", true, "message", "已发送至" + email));
    }

    /**
     * ReceivableDetailResult: per customer of the salesman (by store name and customer name), what he owes and how
     * much of it is past his credit days.
     */
    private JsonElement receivables(Req r) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject c : CustMapApi.mine(store, r)) {
            JsonObject branch = store.byField("branches", "branchId", s(c, "branchId"));
            double owed = owed(c, null);
            if (owed > 0 && Json.contains(c, r.str("custName"), "custName") && Json.contains(branch, r.str("branchName"), "branchName", "shortName")) {
                rows.add(obj("itemType", 1, "branchName", s(branch, "branchName"), "custName", s(c, "custName"), "danwBh", s(c, "danwBh"),
                        "receivableAmount", Json.money(owed), "cqamount", Json.money(owed(c, CustMapApi.since(creditDays(c)))), "kpy", s(c, "kpyName")));
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("receivableList", Json.page(rows, page, pageSize), "totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size()));
    }

    /** A correction of an unopened customer's name, with its photos, waits for review; the customer shows isAudit 1. */
    private JsonElement audit(Req r) {
        JsonObject c = store.byField("customers", "custSurveyId", r.str("custSurveyId"));
        String name = r.str("custNameNew");
        if (c == null || name == null) {
            return ok(obj("success", false, "message", c == null ? "客户不存在" : "请输入客户名称"));
        }
        store.add("custAudits", obj("custSurveyId", s(c, "custSurveyId"), "custNameOld", r.str("custNameOld"), "custNameNew", name,
                "custStatus", r.str("custStatus"), "loginName", s(r.account(), "loginName")));
        c.addProperty("isAudit", 1);
        return ok(obj("success", true, "message", "提交成功，等待审核"));
    }
}
