/*
 * Part of the stand-in company server (see StubServer): weekly visit plans - the weeks around this
 * one, the customers planned for each day of a week (a plan without a day is today's) with whether
 * they were visited that day, and adding or removing a customer on a day; finding the customers to
 * plan (mine, by keyword or nearness, long unvisited ones) and entering a new one.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class WeekPlanApi {

    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final Store store;

    private WeekPlanApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        WeekPlanApi w = new WeekPlanApi(s.store);
        s.signedIn("mobile/v2/salesman/custVisit/loadWeekListInfo.json", w::weeks);
        s.signedIn("mobile/v2/salesman/custVisit/dayOfWeekPlanList.json", w::week);
        s.signedIn("mobile/v2/salesman/custVisit/modifyWeekPlan.json", w::modify);
        s.signedIn("mobile/v2/salesman/custVisit/myCustInfo.json", w::myCustomers);
        s.signedIn("mobile/v2/salesman/custVisit/searchCustInfo.json", w::search);
        s.signedIn("mobile/v2/salesman/custVisit/getRobotCustList.json", w::unvisited);
        s.signedIn("mobile/v2/salesman/custVisit/searchAssociateCust.json", w::names);
        s.signedIn("mobile/v2/salesman/custVisit/saveCustInfo.json", w::saveCustomer);
        s.signedIn("mobile/v2/salesman/custVisit/imageOcr.json", w::ocr);
        s.signedIn("mobile/v2/salesman/custVisit/getCustInfoToVisit.json", w::toVisit);
    }

    /** VisitWeekResult: last week, this week and next week. */
    private JsonElement weeks(Req r) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        JsonArray list = new JsonArray();
        String[] names = {"上周", "本周", "下周"};
        for (int i = -1; i <= 1; i++) {
            LocalDate start = monday.plusWeeks(i);
            list.add(obj("weekStartTime", start.toString(), "weekEndTime", start.plusDays(6).toString(), "currentWeekEnable", i == 0,
                    "weekDesc", names[i + 1] + " " + start.format(DateTimeFormatter.ofPattern("MM.dd")) + "-" + start.plusDays(6).format(DateTimeFormatter.ofPattern("MM.dd"))));
        }
        return ok(obj("visitWeekPlanList", list));
    }

    private String loginName(Req r) {
        JsonObject user = store.byField("accounts", "supUserId", r.str("supUserId"));
        return s(user == null ? r.account() : user, "loginName");
    }

    private static String day(JsonObject plan) {
        String d = s(plan, "dayPlanTime");
        return d == null ? LocalDate.now().toString() : d;
    }

    /** VisitWeekPlanResult: the seven days of the week with their planned customers. */
    private JsonElement week(Req r) {
        String me = loginName(r);
        LocalDate start = LocalDate.parse(r.str("weekStartTime", LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString()));
        LocalDate today = LocalDate.now();
        JsonArray days = new JsonArray();
        int planned = 0;
        int visited = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = start.plusDays(i);
            JsonArray custs = new JsonArray();
            for (JsonObject plan : store.find("weekPlans", p -> me.equals(s(p, "loginName")) && d.toString().equals(day(p)))) {
                JsonObject c = store.byField("customers", "custId", s(plan, "custId"));
                boolean done = !store.find("visits", v -> me.equals(s(v, "loginName")) && s(c, "custId").equals(s(v, "custId"))
                        && s(v, "visitTime").startsWith(d.toString())).isEmpty();
                planned++;
                visited += done ? 1 : 0;
                custs.add(obj("custId", s(c, "custId"), "supCustId", s(c, "supCustId"), "custName", s(c, "custName"), "danwNm", s(c, "danwNm"),
                        "custSource", s(c, "custSource"), "branchId", s(c, "branchId"), "visitPlanId", s(plan, "visitPlanId"), "state", done ? 1 : 0,
                        "hasLocation", Json.d(c, "latitude") != 0, "centerLat", s(c, "latitude"), "centerLng", s(c, "longitude")));
            }
            days.add(obj("dayPlanTime", d.toString(), "dayPlanDesc", DAYS[i] + " " + d.format(DateTimeFormatter.ofPattern("MM-dd")),
                    "todayEnable", d.equals(today), "handleEnable", d.isAfter(today), "tomorrowEnable", d.equals(today.plusDays(1)), "customerList", custs));
        }
        return ok(obj("visitDayPlanList", days, "weekPlanCount", String.valueOf(planned), "weekRealityCount", String.valueOf(visited),
                "weekPlanRate", planned == 0 ? "0%" : (visited * 100 / planned) + "%"));
    }

    /** A day as the plans keep it (yyyy-MM-dd); the app also sends yyyyMMdd. */
    private static String normalDay(String d) {
        return d != null && d.matches("\\d{8}") ? d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6) : d;
    }

    /** The customers of the salesman (supUserId, else me). */
    private List<JsonObject> customers(Req r) {
        String me = loginName(r);
        return store.find("customers", c -> c.has("salesmen") && c.getAsJsonArray("salesmen").contains(new com.google.gson.JsonPrimitive(me)));
    }

    /** Metres between two points (haversine). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** CustBean of a customer: whether it is planned on the day, this month's visits and orders, the distance from the point given. */
    private JsonObject custBean(Req r, JsonObject c, String day) {
        String me = loginName(r);
        String month = LocalDate.now().toString().substring(0, 7);
        String lastMonth = LocalDate.now().minusMonths(1).toString().substring(0, 7);
        double thisMonth = 0;
        double last = 0;
        for (JsonObject o : store.find("orders", o -> s(c, "custId").equals(s(o, "custId")) && !OrderApi.CANCELED.equals(s(o, "orderState")))) {
            thisMonth += s(o, "createAt").startsWith(month) ? Json.d(o, "orderTotalPrice") : 0;
            last += s(o, "createAt").startsWith(lastMonth) ? Json.d(o, "orderTotalPrice") : 0;
        }
        int visits = store.find("visits", v -> s(c, "custId").equals(s(v, "custId")) && s(v, "visitTime").startsWith(month)).size();
        JsonObject plan = store.first("weekPlans", p -> me.equals(s(p, "loginName")) && s(c, "custId").equals(s(p, "custId")) && day.equals(day(p)));
        JsonObject branch = store.byField("branches", "branchId", s(c, "branchId"));
        JsonObject bean = obj("custId", s(c, "custId"), "supCustId", s(c, "supCustId"), "custSurveyId", s(c, "custSurveyId"), "custName", s(c, "custName"),
                "danwNm", s(c, "danwNm"), "danwBh", s(c, "danwBh"), "danwBhSuffix", s(c, "danwBh"), "branchId", s(c, "branchId"),
                "branchName", s(branch, "branchName"), "address", s(c, "address"), "linkMan", s(c, "linkMan"), "principalTel", s(c, "linkPhone"),
                "custStatusNew", Json.i(c, "custStatusNew"), "vipStatus", Json.i(c, "vipStatus"), "starLevel", Json.i(c, "starLevel"),
                "custSource", s(c, "custSource"), "hasLocation", Json.d(c, "latitude") != 0, "centerLat", s(c, "latitude"), "centerLng", s(c, "longitude"),
                "addDayPlan", plan != null, "visitPlanId", s(plan, "visitPlanId"), "visitCountCurMonth", String.valueOf(visits),
                "currentMonthPurchaseAmount", "本月采购 ¥" + Json.money(thisMonth), "lastMonthPurchaseAmount", "上月采购 ¥" + Json.money(last),
                "currentGrowthRate", last == 0 ? null : Json.money((thisMonth - last) * 100 / last) + "%");
        if (r.str("centerLat") != null && r.str("centerLon") != null && Json.d(c, "latitude") != 0) {
            double m = metres(Double.parseDouble(r.str("centerLat")), Double.parseDouble(r.str("centerLon")), Json.d(c, "latitude"), Json.d(c, "longitude"));
            bean.addProperty("distance", m);
            bean.addProperty("distanceStr", m < 1000 ? Math.round(m) + "m" : Json.money(m / 1000) + "km");
        }
        return bean;
    }

    private JsonElement page(Req r, List<JsonObject> custs, JsonObject data) {
        String day = normalDay(r.str("dayPlanTime", LocalDate.now().toString()));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        Json.page(custs, page, pageSize).forEach(c -> list.add(custBean(r, c, day)));
        data.add("list", list);
        data.addProperty("totalSize", custs.size());
        data.addProperty("isCanGoNext", page * pageSize < custs.size());
        return ok(data);
    }

    /** VisitCustomerResult: my customers, of the customer and VIP state when given. */
    private JsonElement myCustomers(Req r) {
        List<JsonObject> custs = customers(r);
        custs.removeIf(c -> (r.str("custStatusNew") != null && r.num("custStatusNew", -1) != Json.i(c, "custStatusNew"))
                || (r.str("vipStatus") != null && r.num("vipStatus", -1) != Json.i(c, "vipStatus")));
        return page(r, custs, new JsonObject());
    }

    /** VisitCustomerResult: my customers whose name, number or address holds the keyword; isNearBy 1: those within 5 km, the nearest first. */
    private JsonElement search(Req r) {
        List<JsonObject> custs = customers(r);
        custs.removeIf(c -> !Json.contains(c, r.str("keyword"), "custName", "danwBh", "address"));
        if (r.num("isNearBy", 0) == 1 && r.str("centerLat") != null && r.str("centerLon") != null) {
            double lat = Double.parseDouble(r.str("centerLat"));
            double lng = Double.parseDouble(r.str("centerLon"));
            custs.removeIf(c -> Json.d(c, "latitude") == 0 || metres(lat, lng, Json.d(c, "latitude"), Json.d(c, "longitude")) > 5000);
            custs.sort(java.util.Comparator.comparingDouble(c -> metres(lat, lng, Json.d(c, "latitude"), Json.d(c, "longitude"))));
        }
        return page(r, custs, new JsonObject());
    }

    /** My customers with no visit in the last 30 days, the longest unvisited first (VisitCustomerResult with robotCustList). */
    private JsonElement unvisited(Req r) {
        String since = LocalDate.now().minusDays(30).toString();
        String day = normalDay(r.str("dayPlanTime", LocalDate.now().toString()));
        String me = loginName(r);
        List<JsonObject> custs = customers(r);
        java.util.function.Function<JsonObject, String> lastVisit = c -> store.find("visits", v -> s(c, "custId").equals(s(v, "custId")))
                .stream().map(v -> s(v, "visitTime")).max(String::compareTo).orElse("");
        custs.removeIf(c -> lastVisit.apply(c).compareTo(since) >= 0 || (r.str("erpCustId") != null && !r.str("erpCustId").equals(s(c, "custId"))));
        custs.sort(java.util.Comparator.comparing(lastVisit));
        JsonArray robots = new JsonArray();
        custs.forEach(c -> robots.add(obj("erpCustId", s(c, "custId"), "custName", s(c, "custName"))));
        long added = custs.stream().filter(c -> store.first("weekPlans", p -> me.equals(s(p, "loginName")) && s(c, "custId").equals(s(p, "custId"))
                && day.equals(day(p))) != null).count();
        return page(r, custs, obj("robotCustCount", custs.size(), "hasAddCount", added, "robotCustList", robots));
    }

    /** AssociateSearchCustResult.DataBean: names of my customers holding the keyword. */
    private JsonElement names(Req r) {
        List<String> names = new java.util.ArrayList<>();
        customers(r).stream().filter(c -> Json.contains(c, r.str("keyword"), "custName")).limit(10).forEach(c -> names.add(s(c, "custName")));
        return ok(obj("custNameList", names));
    }

    /** CustBean of a customer entered by hand (custSource 4, no account yet), which then can be planned and visited. */
    private JsonElement saveCustomer(Req r) {
        String name = r.str("custName");
        if (name == null || r.str("address") == null) {
            return StubServer.fail(0, "请填写客户名称和地址");
        }
        JsonObject c = store.first("customers", x -> name.equals(s(x, "custName")));
        if (c == null) {
            String id = "N" + store.nextId();
            JsonObject me = r.account();
            c = obj("custId", id, "supCustId", id, "custName", name, "danwNm", name, "address", r.str("address"), "consigneeAdd", r.str("address"),
                    "branchId", s(me, "innerErpBranchId"), "custSource", "4", "custStatusNew", 0, "licenseUrl", r.str("licenseUrl"),
                    "salesmen", Json.tree(List.of(s(me, "loginName"))));
            store.add("customers", c);
        }
        return ok(custBean(r, c, LocalDate.now().toString()));
    }

    /**
     * CustVisitImageOCR: the licence photo is kept (licenseUrl); no text recognition service stands behind this server, so
     * nothing is read from it and the user types name and address.
     */
    private JsonElement ocr(Req r) {
        String file = null;
        for (java.util.Map.Entry<String, String> e : r.params.entrySet()) {
            file = e.getKey().equals("imageType") ? file : e.getValue();
        }
        return file == null ? StubServer.fail(0, "请选择营业执照图片") : ok(obj("licenseUrl", StubServer.baseUrl() + "/upload/" + store.nextId() + "-" + file));
    }

    /** VisitCustomerDialogResult: the customer (by its id or number) to visit, with its plan of today if it has one. */
    private JsonElement toVisit(Req r) {
        String id = r.str("custId");
        JsonObject c = store.first("customers", x -> id != null && (id.equals(s(x, "custId")) || id.equals(s(x, "danwBh")) || id.equals(s(x, "erpId"))));
        if (c == null) {
            return StubServer.fail(0, "客户不存在");
        }
        JsonObject bean = custBean(r, c, LocalDate.now().toString());
        bean.addProperty("planTime", Json.b(bean, "addDayPlan") ? LocalDate.now().toString() : null);
        return ok(bean);
    }

    /** modifyType 1 plans the customer on the day (a later day only), 0 takes it off. */
    private JsonElement modify(Req r) {
        String me = loginName(r);
        String d = normalDay(r.str("dayPlanTime"));
        String custId = r.str("custId");
        if (d == null || store.byField("customers", "custId", custId) == null) {
            return ok(obj("success", false, "msg", "请选择客户和日期"));
        }
        List<JsonObject> existing = store.find("weekPlans", p -> me.equals(s(p, "loginName")) && custId.equals(s(p, "custId")) && d.equals(day(p)));
        if ("1".equals(r.str("modifyType"))) {
            if (!existing.isEmpty()) {
                return ok(obj("success", false, "msg", "该客户已在当天计划中"));
            }
            store.add("weekPlans", obj("loginName", me, "custId", custId, "visitPlanId", "VP" + store.nextId(), "dayPlanTime", d));
            return ok(obj("success", true, "msg", "已加入计划"));
        }
        if (existing.isEmpty()) {
            return ok(obj("success", false, "msg", "该客户不在当天计划中"));
        }
        store.remove("weekPlans", existing::contains);
        return ok(obj("success", true, "msg", "已移出计划"));
    }
}
