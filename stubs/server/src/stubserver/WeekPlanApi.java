/*
 * Part of the stand-in company server (see StubServer): weekly visit plans - the weeks around this
 * one, the customers planned for each day of a week (a plan without a day is today's) with whether
 * they were visited that day, and adding or removing a customer on a day.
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

    /** modifyType 1 plans the customer on the day (a later day only), 0 takes it off. */
    private JsonElement modify(Req r) {
        String me = loginName(r);
        String d = r.str("dayPlanTime");
        String custId = r.str("custId");
        if (d == null || store.byField("customers", "custId", custId) == null) {
            return ok(obj("success", false, "message", "请选择客户和日期"));
        }
        List<JsonObject> existing = store.find("weekPlans", p -> me.equals(s(p, "loginName")) && custId.equals(s(p, "custId")) && d.equals(day(p)));
        if ("1".equals(r.str("modifyType"))) {
            if (!existing.isEmpty()) {
                return ok(obj("success", false, "message", "该客户已在当天计划中"));
            }
            store.add("weekPlans", obj("loginName", me, "custId", custId, "visitPlanId", "VP" + store.nextId(), "dayPlanTime", d));
            return ok(obj("success", true, "message", "已加入计划"));
        }
        if (existing.isEmpty()) {
            return ok(obj("success", false, "message", "该客户不在当天计划中"));
        }
        store.remove("weekPlans", existing::contains);
        return ok(obj("success", true, "message", "已移出计划"));
    }
}
