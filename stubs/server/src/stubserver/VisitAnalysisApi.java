/*
 * Part of the stand-in company server (see StubServer): visit analysis over a time range for a
 * department of the manager's team (its lower departments and its own staff as rows) or for one
 * salesman - customers visited of the customers held, visits a day, planned visits done, and how
 * many of the customers ordered; the customers behind the figures, and the same for the A and B
 * customers (by their share of the last 90 days' orders).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class VisitAnalysisApi {

    private final Store store;

    private VisitAnalysisApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        VisitAnalysisApi v = new VisitAnalysisApi(s.store);
        s.signedIn("mobile/v2/salesman/custVisit/visitAnalyze.json", v::analyze);
        s.signedIn("mobile/v2/salesman/custVisit/visitAnalyzeDetail.json", v::detail);
        s.signedIn("mobile/v2/salesman/custVisit/getVisitCustDetail.json", v::coverage);
        s.signedIn("mobile/v2/salesman/custVisit/getVisitPlanCustDetail.json", v::planned);
        s.signedIn("mobile/v2/salesman/custVisit/visitAnalyzeForABCust.json", v::analyzeAB);
        s.signedIn("mobile/v2/salesman/custVisit/visitAnalyzeDetailForABCust.json", v::detailAB);
    }

    /** The team I lead, if any. */
    private JsonObject team(Req r) {
        return store.first("teams", t -> s(r.account(), "supUserId").equals(s(t, "supUserId")) && Json.i(t, "isLeader") == 1);
    }

    /** Login names of the salesmen under a node: a department's staff (with lower departments), a salesman, or me. */
    private Set<String> salesmen(Req r, String node) {
        Set<String> names = new HashSet<>();
        JsonObject team = team(r);
        if (node == null && team != null) {
            node = s(team, "structureCode");
        }
        if (node != null && store.byField("structures", "structureCode", node) != null) {
            for (String id : staffUnder(node)) {
                JsonObject a = store.byField("accounts", "supUserId", id);
                names.add(a == null ? "staff:" + id : s(a, "loginName"));
            }
        } else if (node == null) {
            names.add(s(r.account(), "loginName"));
        } else {
            JsonObject a = store.byField("accounts", "supUserId", node);
            names.add(a == null ? "staff:" + node : s(a, "loginName"));
        }
        return names;
    }

    private Set<String> staffUnder(String code) {
        Set<String> ids = new HashSet<>();
        store.find("staff", x -> code.equals(s(x, "structureCode"))).forEach(x -> ids.add(s(x, "supUserId")));
        store.find("structures", x -> code.equals(s(x, "parentCode"))).forEach(c -> ids.addAll(staffUnder(s(c, "structureCode"))));
        return ids;
    }

    private static String pct(int part, int whole) {
        return whole == 0 ? "0%" : (part * 100 / whole) + "%";
    }

    /** The statistics of the salesmen over startTime..endTime (yyyy-MM-dd, this month by default). */
    private JsonObject stats(Req r, Set<String> names) {
        LocalDate from = LocalDate.parse(r.str("startTime", LocalDate.now().withDayOfMonth(1).toString()));
        LocalDate to = LocalDate.parse(r.str("endTime", LocalDate.now().toString()));
        int days = (int) ChronoUnit.DAYS.between(from, to) + 1;
        List<JsonObject> custs = store.find("customers", c -> c.getAsJsonArray("salesmen").asList().stream().anyMatch(x -> names.contains(x.getAsString())));
        List<JsonObject> visits = store.find("visits", v -> names.contains(s(v, "loginName")) && in(s(v, "visitTime"), from, to));
        Set<String> visited = new HashSet<>();
        visits.forEach(v -> visited.add(s(v, "custId")));
        Set<String> ordered = new HashSet<>();
        double amount = 0;
        for (JsonObject o : store.find("orders", o -> names.contains(s(o, "loginName")) && !OrderApi.CANCELED.equals(s(o, "orderState")) && in(s(o, "createAt"), from, to))) {
            ordered.add(s(o, "custId"));
            amount += Json.d(o, "orderTotalPrice");
        }
        List<JsonObject> plans = store.find("weekPlans", p -> names.contains(s(p, "loginName"))
                && in(s(p, "dayPlanTime") == null ? LocalDate.now().toString() : s(p, "dayPlanTime"), from, to));
        int done = (int) plans.stream().filter(p -> visits.stream().anyMatch(v -> s(v, "custId").equals(s(p, "custId")))).count();
        Set<String> visitedAndOrdered = new HashSet<>(visited);
        visitedAndOrdered.retainAll(ordered);
        return obj("custCount", String.valueOf(custs.size()), "visitCustCount", String.valueOf(visited.size()),
                "visitCustRate", pct(visited.size(), custs.size()), "visitSum", String.valueOf(visits.size()),
                "statisticalDays", String.valueOf(days), "dayVisitCount", money((double) visits.size() / days),
                "planVisitCount", String.valueOf(plans.size()), "realityVisitCount", String.valueOf(done), "planRealityRate", pct(done, plans.size()),
                "converOrderAmountSum", money(amount), "coverOrderRate", pct(ordered.size(), custs.size()),
                "finalizeOrderRate", pct(visitedAndOrdered.size(), visited.size()));
    }

    private static boolean in(String time, LocalDate from, LocalDate to) {
        String day = time.substring(0, 10);
        return day.compareTo(from.toString()) >= 0 && day.compareTo(to.toString()) <= 0;
    }

    /** VisitAnalyzeResult: the node's statistics and the path to it. */
    private JsonElement analyze(Req r) {
        return node(r, this::stats);
    }

    /** VisitAnalyzeDetailResult: a department's rows - its lower departments (type 1) and its own staff (type 2). */
    private JsonElement detail(Req r) {
        List<JsonObject> rows = sorted(r, rows(r, this::stats));
        return ok(obj("success", true, "visitDetailList", rows, "totalSize", rows.size(), "isCanGoNext", false));
    }

    /** The node asked for (my team or myself when none is) with the figures given, and the path to it. */
    private JsonElement node(Req r, BiFunction<Req, Set<String>, JsonObject> figures) {
        String node = r.str("analyzeId");
        JsonObject team = team(r);
        String id = node != null ? node : team != null ? s(team, "structureCode") : s(r.account(), "supUserId");
        JsonObject dept = store.byField("structures", "structureCode", id);
        JsonArray path = new JsonArray();
        path.add(obj("visitNodeId", id, "visitNodeDes", dept != null ? s(dept, "structureName") : s(store.byField("accounts", "supUserId", id), "linkMan")));
        return ok(obj("success", true, "visitStatisticalData", figures.apply(r, salesmen(r, node)), "visitNodeList", path));
    }

    /** A department's lower departments (type 1) and its own staff (type 2), each with the figures given. */
    private List<JsonObject> rows(Req r, BiFunction<Req, Set<String>, JsonObject> figures) {
        JsonObject team = team(r);
        String code = r.str("visitNodeId", team == null ? null : s(team, "structureCode"));
        List<JsonObject> rows = new ArrayList<>();
        if (code != null && store.byField("structures", "structureCode", code) != null) {
            for (JsonObject c : store.find("structures", x -> code.equals(s(x, "parentCode")))) {
                JsonObject row = figures.apply(r, salesmen(r, s(c, "structureCode")));
                row.addProperty("analyzeType", 1);
                row.addProperty("childNodeId", s(c, "structureCode"));
                row.addProperty("childNodeDes", s(c, "structureName"));
                rows.add(row);
            }
            for (JsonObject x : store.find("staff", x -> code.equals(s(x, "structureCode")))) {
                JsonObject row = figures.apply(r, salesmen(r, s(x, "supUserId")));
                row.addProperty("analyzeType", 2);
                row.addProperty("childNodeId", s(x, "supUserId"));
                row.addProperty("childNodeDes", s(x, "userName"));
                rows.add(row);
            }
        }
        return rows;
    }

    private static LocalDate from(Req r) {
        return LocalDate.parse(r.str("startTime", LocalDate.now().withDayOfMonth(1).toString()));
    }

    private static LocalDate to(Req r) {
        return LocalDate.parse(r.str("endTime", LocalDate.now().toString()));
    }

    private List<JsonObject> customersOf(Set<String> names) {
        return store.find("customers", c -> c.has("salesmen") && c.getAsJsonArray("salesmen").asList().stream().anyMatch(x -> names.contains(x.getAsString())));
    }

    /**
     * A, B or C of each customer of the salesmen: sorted by their orders of the last 90 days, those making up the first
     * 70% of the sum are A, the next 20% B, the rest (and those without orders) C.
     */
    private Map<String, String> classes(List<JsonObject> custs) {
        String since = LocalDate.now().minusDays(90).toString();
        Map<String, Double> amount = new HashMap<>();
        for (JsonObject c : custs) {
            amount.put(s(c, "custId"), store.find("orders", o -> s(c, "custId").equals(s(o, "custId")) && !OrderApi.CANCELED.equals(s(o, "orderState"))
                    && s(o, "createAt").compareTo(since) >= 0).stream().mapToDouble(o -> Json.d(o, "orderTotalPrice")).sum());
        }
        double total = amount.values().stream().mapToDouble(Double::doubleValue).sum();
        List<String> ids = new ArrayList<>(amount.keySet());
        ids.sort((a, b) -> Double.compare(amount.get(b), amount.get(a)));
        Map<String, String> out = new HashMap<>();
        double before = 0;
        for (String id : ids) {
            out.put(id, amount.get(id) == 0 ? "C" : before < total * 0.7 ? "A" : before < total * 0.9 ? "B" : "C");
            before += amount.get(id);
        }
        return out;
    }

    private Set<String> who(Req r) {
        return salesmen(r, r.str("analyzeId", r.str("supUserId")));
    }

    private JsonObject custRow(JsonObject c, String cls, List<JsonObject> visits) {
        return obj("custId", s(c, "custId"), "classification", cls, "custName", s(c, "custName"), "visitCount", String.valueOf(visits.size()),
                "lastVisitTime", visits.stream().map(v -> s(v, "visitTime").substring(0, 10)).max(String::compareTo).orElse(null),
                "custStatusNew", Json.i(c, "custStatusNew"), "vipStatus", Json.i(c, "vipStatus"), "custSource", Json.i(c, "custSource"));
    }

    private JsonElement page(Req r, String listName, List<JsonObject> rows) {
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, listName, Json.page(rows, page, pageSize), "totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size()));
    }

    /** VisitCoverageResult: the customers held, visited in the range (type 1) or not (type 2), with their visits. */
    private JsonElement coverage(Req r) {
        Set<String> names = who(r);
        LocalDate from = from(r);
        LocalDate to = to(r);
        List<JsonObject> custs = customersOf(names);
        Map<String, String> cls = classes(custs);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : custs) {
            List<JsonObject> visits = store.find("visits", v -> names.contains(s(v, "loginName")) && s(c, "custId").equals(s(v, "custId")) && in(s(v, "visitTime"), from, to));
            if (visits.isEmpty() == (r.num("type", 1) == 2)) {
                JsonObject row = custRow(c, cls.get(s(c, "custId")), visits);
                long ordered = store.find("orders", o -> s(c, "custId").equals(s(o, "custId")) && !OrderApi.CANCELED.equals(s(o, "orderState")) && in(s(o, "createAt"), from, to)).size();
                row.addProperty("coverOrderRate", ordered > 0 ? "已下单" : "未下单");
                rows.add(row);
            }
        }
        return page(r, "visitCustDetailList", rows);
    }

    /** VisitPlanRealityRateResult: the customers planned in the range, visited on a planned day (type 1) or not (type 2). */
    private JsonElement planned(Req r) {
        Set<String> names = who(r);
        LocalDate from = from(r);
        LocalDate to = to(r);
        Map<String, List<JsonObject>> plans = new java.util.LinkedHashMap<>();
        for (JsonObject p : store.find("weekPlans", p -> names.contains(s(p, "loginName"))
                && in(s(p, "dayPlanTime") == null ? LocalDate.now().toString() : s(p, "dayPlanTime"), from, to))) {
            plans.computeIfAbsent(s(p, "custId"), k -> new ArrayList<>()).add(p);
        }
        Map<String, String> cls = classes(customersOf(names));
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : plans.entrySet()) {
            JsonObject c = store.byField("customers", "custId", e.getKey());
            List<JsonObject> visits = store.find("visits", v -> names.contains(s(v, "loginName")) && e.getKey().equals(s(v, "custId")) && in(s(v, "visitTime"), from, to));
            if (visits.isEmpty() == (r.num("type", 1) == 2)) {
                JsonObject row = custRow(c, cls.getOrDefault(e.getKey(), "C"), visits);
                row.addProperty("planVisitCount", String.valueOf(e.getValue().size()));
                rows.add(row);
            }
        }
        return page(r, "visitCustPlanDetailList", rows);
    }

    /** The A and B figures of the salesmen over the range. */
    private JsonObject statsAB(Req r, Set<String> names) {
        LocalDate from = from(r);
        LocalDate to = to(r);
        List<JsonObject> custs = customersOf(names);
        Map<String, String> cls = classes(custs);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"A", "B"}) {
            List<JsonObject> ofClass = new ArrayList<>();
            custs.stream().filter(c -> k.equals(cls.get(s(c, "custId")))).forEach(ofClass::add);
            long visited = ofClass.stream().filter(c -> !store.find("visits", v -> names.contains(s(v, "loginName")) && s(c, "custId").equals(s(v, "custId"))
                    && in(s(v, "visitTime"), from, to)).isEmpty()).count();
            out.addProperty("custCount" + k, String.valueOf(ofClass.size()));
            out.addProperty("visitCustCount" + k, String.valueOf(visited));
            out.addProperty("visitCustRate" + k, pct((int) visited, ofClass.size()));
        }
        return out;
    }

    /** VisitAnalyzeForABCustResult: the node's A and B figures and the path to it. */
    private JsonElement analyzeAB(Req r) {
        return node(r, this::statsAB);
    }

    /** VisitAnalyzeDetailForABCustResult: a department's lower departments (type 1) and staff (type 2) with their A and B figures. */
    private JsonElement detailAB(Req r) {
        return page(r, "visitDetailList", sorted(r, rows(r, this::statsAB)));
    }

    /** The rows by the rate that sortItem names (a column's title tapped), sortOrder 2 high to low, 1 low to high; else as they stand. */
    private static List<JsonObject> sorted(Req r, List<JsonObject> rows) {
        String item = r.str("sortItem");
        if (item != null && rows.stream().allMatch(x -> x.has(item))) {
            Comparator<JsonObject> by = Comparator.comparingInt(x -> Integer.parseInt(s(x, item).replace("%", "")));
            rows.sort(r.num("sortOrder", 2) == 1 ? by : by.reversed());
        }
        return rows;
    }
}
