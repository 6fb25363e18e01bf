/*
 * Part of the stand-in company server (see StubServer): the salesman's targets - this month's sales
 * target (the same `salesTargets` that performance measures against), a task target over a period,
 * and which amount the sales figures count.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class TargetApi {

    private final Store store;

    private TargetApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        TargetApi t = new TargetApi(s.store);
        s.signedIn("mobile/v2/salesman/getMyTaskTarget.json", t::taskTarget);
        s.signedIn("mobile/v2/salesman/setSalesManTaskTarget.json", t::setTaskTarget);
        s.signedIn("mobile/v2/salesman/saveThisMonthTask.json", t::saveMonthTarget);
        s.signedIn("mobile/v2/salesman/statisticAmountSetting.json", t::amountSetting);
    }

    private JsonObject targetOf(JsonObject me) {
        JsonObject t = store.byField("salesTargets", "supUserId", s(me, "supUserId"));
        if (t == null) {
            t = obj("supUserId", s(me, "supUserId"));
            store.add("salesTargets", t);
        }
        return t;
    }

    /** TaskTargetResult: my task target and its period (this month when none is set). */
    private JsonElement taskTarget(Req r) {
        JsonObject t = store.byField("salesTargets", "supUserId", s(r.account(), "supUserId"));
        LocalDate today = LocalDate.now();
        return ok(obj("taskTarget", s(t, "taskTarget"), "taskStartTime", t != null && t.has("taskStartTime") ? s(t, "taskStartTime") : today.withDayOfMonth(1).toString(),
                "taskEndTime", t != null && t.has("taskEndTime") ? s(t, "taskEndTime") : today.withDayOfMonth(today.lengthOfMonth()).toString()));
    }

    /** A positive whole task target over a period that does not end before it starts. */
    private JsonElement setTaskTarget(Req r) {
        String target = r.str("taskTarget");
        String from = r.str("taskStartTime");
        String to = r.str("taskEndTime");
        if (target == null || !target.matches("\\d{1,9}") || Long.parseLong(target) <= 0 || from == null || to == null || from.compareTo(to) > 0) {
            return ok(obj("success", false, "msg", "任务指标不合法"));
        }
        JsonObject t = targetOf(r.account());
        t.addProperty("taskTarget", target);
        t.addProperty("taskStartTime", from);
        t.addProperty("taskEndTime", to);
        return ok(obj("success", true, "msg", "修改成功"));
    }

    /** TargetSaleSaveResult: this month's sales target, a positive amount. */
    private JsonElement saveMonthTarget(Req r) {
        BigDecimal target;
        try {
            target = new BigDecimal(r.str("saleTarget", ""));
        } catch (NumberFormatException e) {
            return ok(obj("success", false, "message", "任务指标非法"));
        }
        if (target.signum() <= 0) {
            return ok(obj("success", false, "message", "任务指标不能为0"));
        }
        targetOf(r.account()).addProperty("saleTarget", target.doubleValue());
        return ok(obj("success", true, "message", "修改成功"));
    }

    /** 1: the sales figures count the receivable amount, 2: the custom amount; kept on the account (its base info). */
    private JsonElement amountSetting(Req r) {
        String value = r.str("statisticAmountSetting");
        if (!"1".equals(value) && !"2".equals(value)) {
            return fail(0, "统计金额设置不正确");
        }
        r.account().addProperty("statisticAmountSetting", value);
        return ok(obj("success", true));
    }
}
