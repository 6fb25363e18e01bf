/*
 * Part of the stand-in company server (see StubServer): the sales analysis of a team -
 * its orders in a date window summed per goods, customer, salesman, store, team or
 * customer area, largest sales first, page by page (SaleDataResult).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class SalesDataApi {

    private static final String[] AREA_FIELDS = {"province", "city", "area"};

    private final Store store;

    private SalesDataApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        SalesDataApi a = new SalesDataApi(s.store);
        String path = "mobile/v2/salesman/salesData/";
        s.signedIn(path + "merchandiseData.json", r -> a.summary(r, "prodNo", "prodName"));
        s.signedIn(path + "custData.json", r -> a.summary(r, "custId", "custName"));
        s.signedIn(path + "salesmanData.json", r -> a.summary(r, "supUserId", "linkMan"));
        s.signedIn(path + "branchData.json", r -> a.summary(r, "branchId", "branchName"));
        s.signedIn(path + "supplierData.json", r -> a.summary(r, "supplierId", "supplierName"));
        s.signedIn(path + "areaData.json", r -> a.summary(r, "areaId", "areaName"));
    }

    /** The first and last day of a dateType (DateFilterType: -1 all, 0 custom, 1 today ... 10 year to now); null bounds are open. */
    static LocalDate[] window(Req r) {
        LocalDate today = LocalDate.now();
        LocalDate week = today.with(DayOfWeek.MONDAY);
        switch (r.num("dateType", -1)) {
            case 0: return new LocalDate[]{day(r.str("startDate")), day(r.str("endDate"))};
            case 1: return new LocalDate[]{today, today};
            case 2: return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
            case 3: return new LocalDate[]{today.minusDays(6), today};
            case 4: return new LocalDate[]{today.minusDays(29), today};
            case 5: return new LocalDate[]{today.minusDays(89), today};
            case 6: return new LocalDate[]{week, today};
            case 7: return new LocalDate[]{week.minusWeeks(1), week.minusDays(1)};
            case 8: return new LocalDate[]{today.withDayOfMonth(1), today};
            case 9: return new LocalDate[]{today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1).minusDays(1)};
            case 10: return new LocalDate[]{today.withDayOfYear(1), today};
            default: return new LocalDate[]{null, null};
        }
    }

    private static LocalDate day(String text) {
        return text == null || text.isEmpty() ? null : LocalDate.parse(text.substring(0, 10));
    }

    /** One row per group of the order lines (the area groups by the customer's province, city or district: areaType 1-3). */
    private JsonElement summary(Req r, String idField, String nameField) {
        LocalDate[] window = window(r);
        String supplierId = r.str("supplierId", s(r.account(), "supplierId"));
        String areaField = AREA_FIELDS[Math.max(1, Math.min(3, r.num("areaType", 1))) - 1];
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Set<String>> prods = new LinkedHashMap<>();
        Map<String, Set<String>> orders = new LinkedHashMap<>();
        long totalNum = 0;
        for (JsonObject order : store.find("orders", o -> supplierId.equals(s(o, "supplierId")))) {
            LocalDate at = day(s(order, "createAt"));
            if ((window[0] != null && at.isBefore(window[0])) || (window[1] != null && at.isAfter(window[1]))) {
                continue;
            }
            JsonObject cust = CustomerApi.customer(store, s(order, "custId"));
            String id = idField.equals("areaId") ? s(cust, areaField) : s(order, idField);
            String name = idField.equals("areaId") ? id : nameField.equals("linkMan") ? s(order, "salesmanName") : s(order, nameField);
            for (JsonElement e : order.getAsJsonArray("prodDetailList")) {
                JsonObject line = e.getAsJsonObject();
                String key = idField.equals("prodNo") ? s(line, "prodNo") : id;
                JsonObject row = rows.computeIfAbsent(key, k -> obj(idField, k, nameField, idField.equals("prodNo") ? s(line, "prodName") : name,
                        "salesNum", 0L, "salesAmount", 0.0));
                long num = Long.parseLong(s(line, "purchaseNum"));
                totalNum += num;
                row.addProperty("salesNum", row.get("salesNum").getAsLong() + num);
                row.addProperty("salesAmount", row.get("salesAmount").getAsDouble() + Json.d(line, "rowPrice"));
                prods.computeIfAbsent(key, k -> new HashSet<>()).add(s(line, "prodNo"));
                orders.computeIfAbsent(key, k -> new HashSet<>()).add(s(order, "orderCodeSplit"));
            }
        }
        List<JsonObject> sorted = new ArrayList<>(rows.values());
        sorted.sort((a, b) -> Double.compare(b.get("salesAmount").getAsDouble(), a.get("salesAmount").getAsDouble()));
        int page = Math.max(1, r.num("page", 1));
        int size = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(sorted.size(), page * size); i++) {
            JsonObject row = sorted.get(i);
            String key = s(row, idField);
            row.addProperty("salesNum", String.valueOf(row.get("salesNum").getAsLong()));
            row.addProperty("salesAmount", String.format("%.2f", row.get("salesAmount").getAsDouble()));
            row.addProperty("prodNum", String.valueOf(prods.get(key).size()));
            row.addProperty("orderNum", String.valueOf(orders.get(key).size()));
            list.add(row);
        }
        JsonArray areaTypes = new JsonArray();
        if (idField.equals("areaId")) {
            for (String t : new String[]{"1", "2", "3"}) {
                areaTypes.add(t);
            }
        }
        return ok(obj("totalSize", sorted.size(), "isCanGoNext", page * size < sorted.size(), "rateDesc", null,
                "totalSalesNum", String.valueOf(totalNum), "areaTypes", areaTypes, "list", list));
    }
}
