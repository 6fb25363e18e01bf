/*
 * Part of the stand-in company server (see StubServer): the salesman's day - attendance sign-in
 * (on-duty and off-duty windows of the sign rule, one sign each a day) and daily work reports
 * (templates, one report a day per template, its detail).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class WorkApi {

    private final Store store;

    private WorkApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        WorkApi w = new WorkApi(s.store);
        s.signedIn("mobile/v2/sign/getSalesmanSignToday.json", w::signToday);
        s.signedIn("mobile/v2/sign/saveSalesmanSign.json", w::sign);
        s.signedIn("mobile/v2/sign/uploadPic.json", w::uploadPic);
        s.signedIn("mobile/v2/workReport/getWorkTemplateList.json", w::templates);
        s.signedIn("mobile/v2/workReport/getWorkTemplateDetail.json", w::template);
        s.signedIn("mobile/v2/workReport/saveWorkReport.json", w::saveReport);
        s.signedIn("mobile/v2/workReport/getWorkReportDetail.json", w::reportDetail);
        s.signedIn("mobile/v2/workReport/uploadPic.json", w::uploadPic);
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /** Today's time "HH:mm" of the sign rule, in milliseconds. */
    private static long at(String hhmm) {
        Calendar c = Calendar.getInstance();
        String[] p = hhmm.split(":");
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(p[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(p[1]));
        c.set(Calendar.SECOND, p.length > 2 ? Integer.parseInt(p[2]) : 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private JsonObject signOf(String loginName, int signType) {
        String today = day(new Date());
        return store.first("signs", x -> loginName.equals(s(x, "loginName")) && today.equals(s(x, "day")) && Json.i(x, "signType") == signType);
    }

    /** AttendanceSignInResult: the windows of the sign rule and today's signs. */
    private JsonElement signToday(Req r) {
        JsonObject rule = store.state.getAsJsonObject("signRule");
        String me = s(r.account(), "loginName");
        return ok(obj("now", System.currentTimeMillis(),
                "signRuleTime", s(rule, "onDutyStart") + "-" + s(rule, "offDutyEnd"),
                "onDutyStartTime", at(s(rule, "onDutyStart")), "onDutyEndTime", at(s(rule, "onDutyEnd")),
                "offDutyStartTime", at(s(rule, "offDutyStart")), "offDutyEndTime", at(s(rule, "offDutyEnd")),
                "onDutySign", signOf(me, 1), "offDutySign", signOf(me, 2)));
    }

    /** One sign per type a day, inside its window, with a place and a photo. */
    private JsonElement sign(Req r) {
        JsonObject rule = store.state.getAsJsonObject("signRule");
        int type = r.num("signType", 0);
        long now = System.currentTimeMillis();
        String from = s(rule, type == 1 ? "onDutyStart" : "offDutyStart");
        String to = s(rule, type == 1 ? "onDutyEnd" : "offDutyEnd");
        String me = s(r.account(), "loginName");
        if ((type != 1 && type != 2) || now < at(from) || now > at(to)) {
            return fail(0, "不在签到时间内");
        }
        if (signOf(me, type) != null) {
            return fail(0, type == 1 ? "上班已签到" : "下班已签到");
        }
        if (r.str("signAddr") == null || r.str("signLat") == null || r.str("signPic") == null) {
            return fail(0, "请定位并拍照后签到");
        }
        store.add("signs", obj("loginName", me, "day", day(new Date()), "signType", type,
                "signTime", new SimpleDateFormat("HH:mm").format(new Date(now)), "signAddr", r.str("signAddr"),
                "signLat", r.str("signLat"), "signLon", r.str("signLon"), "signPic", r.str("signPic"),
                "signResultStr", "正常", "signResult", 1, "attendanceStatusStr", "出勤", "attendanceStatus", 1));
        return ok(obj("success", true));
    }

    /** The photos' addresses on this server: picUrls and the first as signPic. */
    private JsonElement uploadPic(Req r) {
        List<String> urls = new java.util.ArrayList<>();
        r.params.forEach((k, v) -> {
            if (!k.equals("name")) {
                urls.add(StubServer.baseUrl() + "/upload/" + store.nextId() + "-" + v);
            }
        });
        return ok(obj("success", !urls.isEmpty(), "picUrls", String.join(",", urls), "signPic", urls.isEmpty() ? null : urls.get(0)));
    }

    private JsonObject reportOf(String supUserId, String date) {
        return store.first("workReports", x -> s(x, "supUserId").equals(supUserId) && s(x, "dailySubmitDate").equals(date));
    }

    /** WorkSummaryMainResult: the day's report when written, else the templates to write it with. */
    private JsonElement templates(Req r) {
        JsonObject me = r.account();
        JsonObject report = reportOf(s(me, "supUserId"), r.str("date", day(new Date())));
        JsonArray list = new JsonArray();
        for (JsonObject t : store.find("workTemplates", x -> true)) {
            JsonArray details = new JsonArray();
            for (JsonElement d : t.getAsJsonArray("workTemplateDetailDataVoList")) {
                JsonObject json = d.getAsJsonObject().getAsJsonObject("detailJSON");
                details.add(obj("name", s(json, "detailName"), "showValue", s(json, "tipText"), "isRequired", Json.b(json, "isRequired")));
            }
            list.add(obj("supWorkTemplateId", s(t, "supWorkTemplateId"), "workTemplateName", s(t, "workTemplateName"),
                    "isLastUse", store.first("workReports", x -> s(x, "supWorkTemplateId").equals(s(t, "supWorkTemplateId"))) != null,
                    "workTemplateDetailVoList", details));
        }
        return ok(obj("userName", s(me, "linkMan"), "linkPhone", s(me, "linkPhone"), "visitCustCount", visitCount(me, r.str("date")),
                "workReportVo", report, "workTemplateVoList", report == null ? list : null));
    }

    private int visitCount(JsonObject me, String date) {
        String d = date == null ? day(new Date()) : date;
        return store.find("visits", v -> s(me, "loginName").equals(s(v, "loginName")) && s(v, "visitTime").startsWith(d)).size();
    }

    /** WorkSummaryWholeResult: the form of one template; refused when the day's report is written. */
    private JsonElement template(Req r) {
        JsonObject me = r.account();
        JsonObject t = store.byField("workTemplates", "supWorkTemplateId", r.str("supWorkTemplateId"));
        if (t == null) {
            return fail(0, "模板不存在");
        }
        boolean written = reportOf(s(me, "supUserId"), r.str("date", day(new Date()))) != null;
        return ok(obj("success", !written, "message", written ? "当天日报已提交" : "", "visitCustCount", visitCount(me, r.str("date")),
                "userList", List.of(), "workTemplateDataVo", t));
    }

    /** WorkSummarySubmitObject: required fields filled; a new report or an edit of one of mine. */
    private JsonElement saveReport(Req r) {
        JsonObject b = r.json.getAsJsonObject();
        JsonObject me = r.account();
        JsonObject t = store.byField("workTemplates", "supWorkTemplateId", s(b, "supWorkTemplateId"));
        if (t == null || s(b, "dailySubmitDate") == null) {
            return ok(obj("success", false, "checkUserMessage", null));
        }
        JsonArray details = new JsonArray();
        for (JsonElement e : b.has("workReportDetailVoList") ? b.getAsJsonArray("workReportDetailVoList") : new JsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if (Json.b(d, "isRequired") && (s(d, "detailValue") == null || s(d, "detailValue").isEmpty())) {
                return fail(0, "请填写" + s(d, "detailName"));
            }
            details.add(obj("supWorkTemplateDetailId", s(d, "supWorkTemplateDetailId"), "detailType", s(d, "detailType"),
                    "detailName", s(d, "detailName"), "detailValue", s(d, "detailValue"), "isRequired", Json.b(d, "isRequired"),
                    "picUrls", "PhotoType".equals(s(d, "detailType")) ? s(d, "detailValue") : null));
        }
        JsonObject report = s(b, "supWorkReportId") == null ? reportOf(s(me, "supUserId"), s(b, "dailySubmitDate"))
                : store.byField("workReports", "supWorkReportId", s(b, "supWorkReportId"));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (report == null) {
            report = obj("supWorkReportId", store.nextId(), "supUserId", s(me, "supUserId"), "linkMan", s(me, "linkMan"),
                    "structureName", s(me, "supplierName"), "supWorkTemplateId", s(t, "supWorkTemplateId"),
                    "dailySubmitDate", s(b, "dailySubmitDate"), "dailySubmitDateStr", s(b, "dailySubmitDate"), "createAt", now,
                    "dailyStatus", 1, "smileList", new JsonArray(), "commentList", new JsonArray());
            store.add("workReports", report);
        } else if (!s(report, "supUserId").equals(s(me, "supUserId"))) {
            return fail(0, "只能修改自己的日报");
        }
        report.addProperty("updateAt", now);
        report.add("userList", b.has("userList") ? b.get("userList") : new JsonArray());
        report.add("workReportDetailVoList", details);
        return ok(obj("success", true, "checkUserMessage", null));
    }

    /** WorkSummaryDetailResult: a report by id, or a user's report of a day. */
    private JsonElement reportDetail(Req r) {
        JsonObject me = r.account();
        JsonObject report = r.str("supWorkReportId") != null ? store.byField("workReports", "supWorkReportId", r.str("supWorkReportId"))
                : reportOf(r.str("supUserId", s(me, "supUserId")), r.str("date", day(new Date())));
        JsonObject user = report == null ? me : store.byField("accounts", "supUserId", s(report, "supUserId"));
        return ok(obj("userName", s(user, "linkMan"), "linkPhone", s(user, "linkPhone"), "structureName", s(user, "supplierName"),
                "visitCustCount", visitCount(user, report == null ? null : s(report, "dailySubmitDate")), "workReportVo", report));
    }
}
