/*
 * Part of the stand-in company server (see StubServer): visit analysis over a time range for a
 * department of the manager's team (its lower departments and its own staff as rows) or for one
 * salesman - customers visited of the customers held, visits a day, planned visits done, and how
 * many of the customers ordered.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
        String node = r.str("analyzeId");
        JsonObject team = team(r);
        String id = node != null ? node : team != null ? s(team, "structureCode") : s(r.account(), "supUserId");
        JsonObject dept = store.byField("structures", "structureCode", id);
        JsonObject user = store.byField("accounts", "supUserId", id);
        JsonArray path = new JsonArray();
        path.add(obj("visitNodeId", id, "visitNodeDes", dept != null ? s(dept, "structureName") : s(user, "linkMan")));
        return ok(obj("success", true, "visitStatisticalData", stats(r, salesmen(r, node)), "visitNodeList", path));
    }

    /** VisitAnalyzeDetailResult: a department's rows - its lower departments (type 1) and its own staff (type 2). */
    private JsonElement detail(Req r) {
        JsonObject team = team(r);
        String code = r.str("visitNodeId", team == null ? null : s(team, "structureCode"));
        JsonArray rows = new JsonArray();
        if (code != null && store.byField("structures", "structureCode", code) != null) {
            for (JsonObject c : store.find("structures", x -> code.equals(s(x, "parentCode")))) {
                JsonObject row = stats(r, salesmen(r, s(c, "structureCode")));
                row.addProperty("analyzeType", 1);
                row.addProperty("childNodeId", s(c, "structureCode"));
                row.addProperty("childNodeDes", s(c, "structureName"));
                rows.add(row);
            }
            for (JsonObject x : store.find("staff", x -> code.equals(s(x, "structureCode")))) {
                JsonObject row = stats(r, salesmen(r, s(x, "supUserId")));
                row.add("analyzeType", new JsonPrimitive(2));
                row.addProperty("childNodeId", s(x, "supUserId"));
                row.addProperty("childNodeDes", s(x, "userName"));
                rows.add(row);
            }
        }
        return ok(obj("success", true, "visitDetailList", rows, "totalSize", rows.size(), "isCanGoNext", false));
    }
}
