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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class WorkApi {

    private final Store store;
    private final VisitFeedApi feed;

    private WorkApi(Store store) {
        this.store = store;
        this.feed = new VisitFeedApi(store);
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
        s.signedIn("mobile/v2/workReport/selectWorkReportList.json", w::reportList);
        s.signedIn("mobile/v2/salesMan/workSummary/addSummary.json", w::addSummary);
        s.signedIn("mobile/v2/salesMan/workSummary/searchWorkSummary.json", r -> w.summaries(r, Set.of(s(r.account(), "supUserId"))));
        s.signedIn("mobile/v2/salesMan/workSummary/searchPlaceSalesManWorkSummary.json",
                r -> w.summaries(r, r.str("supUserId") != null ? Set.of(r.str("supUserId")) : w.staffUnder(r.str("structureId"))));
        s.signedIn("mobile/v2/workReportStatistics/workReportData.json", w::statsHead);
        s.signedIn("mobile/v2/workReportStatistics/workReportDataDetail.json", w::statsRows);
        s.signedIn("mobile/v2/workReportStatistics/workReportStatisticsDetail.json", w::statsReports);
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

    /** The photos' addresses on this server (not the text parts: name, the sign's position): picUrls and the first as signPic. */
    private JsonElement uploadPic(Req r) {
        List<String> urls = new java.util.ArrayList<>();
        r.params.forEach((k, v) -> {
            if (!List.of("name", "position").contains(k)) {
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
                "workReportVo", vo(report, me), "workTemplateVoList", report == null ? list : null));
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
                    "dailyStatus", now.substring(0, 10).compareTo(s(b, "dailySubmitDate")) <= 0 ? 1 : 2);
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
                "visitCustCount", visitCount(user, report == null ? null : s(report, "dailySubmitDate")), "workReportVo", vo(report, me)));
    }

    /** A report as WorkReportVo, with its likes and comments as the viewer sees them. */
    private JsonObject vo(JsonObject report, JsonObject me) {
        if (report == null) {
            return null;
        }
        JsonObject vo = report.deepCopy();
        String id = s(report, "supWorkReportId");
        vo.add("smileList", feed.smileList("2", id));
        vo.add("commentList", feed.commentList("2", id, me));
        vo.addProperty("isMySmile", feed.isMySmile("2", id, me));
        return vo;
    }

    /** Staff ids of a department and its lower departments. */
    private Set<String> staffUnder(String code) {
        Set<String> ids = new HashSet<>();
        JsonObject team = code == null ? null : store.byField("teams", "structureId", code);
        if (team != null) {
            return staffUnder(s(team, "structureCode"));
        }
        if (code != null) {
            store.find("staff", x -> code.equals(s(x, "structureCode"))).forEach(x -> ids.add(s(x, "supUserId")));
            store.find("structures", x -> code.equals(s(x, "parentCode"))).forEach(c -> ids.addAll(staffUnder(s(c, "structureCode"))));
        }
        return ids;
    }

    private static boolean inRange(String day, String from, String to) {
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.substring(0, 10).compareTo(to) <= 0);
    }

    /** A report as a DynamicBean of the report list: its filled fields as labels, photos, likes and comments. */
    private JsonObject dynamic(JsonObject report, JsonObject me) {
        JsonArray labels = new JsonArray();
        JsonArray images = new JsonArray();
        for (JsonElement e : report.has("workReportDetailVoList") ? report.getAsJsonArray("workReportDetailVoList") : new JsonArray()) {
            JsonObject d = e.getAsJsonObject();
            if ("PhotoType".equals(s(d, "detailType"))) {
                for (String url : String.valueOf(s(d, "detailValue")).split(",")) {
                    if (!url.isEmpty() && !url.equals("null")) {
                        images.add(url);
                    }
                }
            } else if (s(d, "detailValue") != null && !s(d, "detailValue").isEmpty()) {
                labels.add(obj("label", s(d, "detailName"), "value", s(d, "detailValue")));
            }
        }
        String id = s(report, "supWorkReportId");
        JsonArray comments = feed.commentList("2", id, me);
        JsonArray smiles = feed.smileList("2", id);
        return obj("workReportId", id, "bizId", id, "bizType", "2", "supUserId", s(report, "supUserId"), "userName", s(report, "linkMan"),
                "structureName", s(report, "structureName"), "createAt", s(report, "createAt"), "dailyStatus", Json.i(report, "dailyStatus"),
                "labelList", labels, "imageList", images, "smileCount", smiles.size(), "smileList", smiles, "isMySmile", feed.isMySmile("2", id, me),
                "commentCount", comments.size(), "commentList", comments, "leaderType", 1, "workReportType", 1);
    }

    /** DynamicListResult: my reports of the days startTime..endTime, the latest day first. */
    private JsonElement reportList(Req r) {
        JsonObject me = r.account();
        List<JsonObject> reports = store.find("workReports", x -> s(me, "supUserId").equals(s(x, "supUserId"))
                && inRange(s(x, "dailySubmitDate"), r.str("startTime"), r.str("endTime")));
        reports.sort((a, b) -> s(b, "dailySubmitDate").compareTo(s(a, "dailySubmitDate")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        Json.page(reports, page, pageSize).forEach(x -> list.add(dynamic(x, me)));
        return ok(obj("success", true, "userWorkReportlist", list, "totalSize", reports.size(), "isCanGoNext", page * pageSize < reports.size()));
    }

    /** OperationResult: a work conclusion, its text and photos (multipart). */
    private JsonElement addSummary(Req r) {
        JsonObject me = r.account();
        if (r.str("content") == null || r.str("content").trim().isEmpty()) {
            return ok(obj("success", false, "msg", "请输入工作总结"));
        }
        JsonArray pics = new JsonArray();
        r.params.forEach((k, v) -> {
            if (!k.equals("content")) {
                pics.add(StubServer.baseUrl() + "/upload/" + store.nextId() + "-" + v);
            }
        });
        JsonObject staff = store.byField("staff", "supUserId", s(me, "supUserId"));
        JsonObject dept = staff == null ? null : store.byField("structures", "structureCode", s(staff, "structureCode"));
        store.add("workSummaries", obj("supUserId", s(me, "supUserId"), "linkMan", s(me, "linkMan"),
                "structureName", dept == null ? s(me, "supplierName") : s(dept, "structureName"), "content", r.str("content"),
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "picUrlS", pics));
        return ok(obj("success", true, "msg", "提交成功"));
    }

    /** WorkSummaryResult: the work conclusions of the staff in the time range, newest first. */
    private JsonElement summaries(Req r, Set<String> who) {
        List<JsonObject> list = store.find("workSummaries", x -> who.contains(s(x, "supUserId")) && inRange(s(x, "createTime"), r.str("startTime"), r.str("endTime")));
        java.util.Collections.reverse(list);
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("list", Json.page(list, page, pageSize), "totalSize", list.size(), "isCanGoNext", page * pageSize < list.size()));
    }

    /** The department asked for (nodeId), else the one of the team I lead, else the one I am staff of. */
    private String node(Req r) {
        if (r.str("nodeId") != null) {
            return r.str("nodeId");
        }
        JsonObject team = store.first("teams", t -> s(r.account(), "supUserId").equals(s(t, "supUserId")) && Json.i(t, "isLeader") == 1);
        JsonObject staff = store.byField("staff", "supUserId", s(r.account(), "supUserId"));
        return team != null ? s(team, "structureCode") : s(staff, "structureCode");
    }

    /** Of the staff, those who reported the day on time (1), late (2) and not at all (3). */
    private List<Set<String>> byStatus(Set<String> staff, String day) {
        List<Set<String>> out = List.of(new HashSet<>(), new HashSet<>(), new HashSet<>());
        for (String id : staff) {
            JsonObject report = reportOf(id, day);
            out.get(report == null ? 2 : Json.i(report, "dailyStatus") == 2 ? 1 : 0).add(id);
        }
        return out;
    }

    private JsonObject counts(Set<String> staff, String day) {
        List<Set<String>> st = byStatus(staff, day);
        return obj("onTimeSubCount", String.valueOf(st.get(0).size()), "overTimeSubCount", String.valueOf(st.get(1).size()),
                "unSubCount", String.valueOf(st.get(2).size()));
    }

    /** DeptDailyReportInfoHeadResult: the day's counts of the department and the path to it. */
    private JsonElement statsHead(Req r) {
        String code = node(r);
        JsonArray path = new JsonArray();
        for (JsonObject d = store.byField("structures", "structureCode", code); d != null; d = store.byField("structures", "structureCode", s(d, "parentCode"))) {
            path.add(obj("nodeId", s(d, "structureCode"), "nodeDes", s(d, "structureName"), "levelCode", s(d, "structureCode")));
        }
        JsonArray ordered = new JsonArray();
        for (int i = path.size() - 1; i >= 0; i--) {
            ordered.add(path.get(i));
        }
        return ok(obj("success", true, "workReportData", counts(staffUnder(code), r.str("time", day(new Date()))), "nodeList", ordered));
    }

    /** DeptDailyReportInfoListResult: the department's lower departments (nodeType 1) and own staff (2) with their counts. */
    private JsonElement statsRows(Req r) {
        String code = node(r);
        String time = r.str("time", day(new Date()));
        JsonArray rows = new JsonArray();
        if (code != null) {
            for (JsonObject c : store.find("structures", x -> code.equals(s(x, "parentCode")))) {
                JsonObject row = counts(staffUnder(s(c, "structureCode")), time);
                row.addProperty("nodeId", s(c, "structureCode"));
                row.addProperty("nodeDes", s(c, "structureName"));
                row.addProperty("nodeType", "1");
                rows.add(row);
            }
            for (JsonObject x : store.find("staff", x -> code.equals(s(x, "structureCode")))) {
                JsonObject row = counts(Set.of(s(x, "supUserId")), time);
                row.addProperty("nodeId", s(x, "supUserId"));
                row.addProperty("nodeDes", s(x, "userName"));
                row.addProperty("nodeType", "2");
                row.addProperty("employeeType", Json.i(x, "leaderType"));
                rows.add(row);
            }
        }
        return ok(obj("success", true, "workReportDetailList", rows, "totalSize", rows.size(), "isCanGoNext", false));
    }

    /** DynamicListResult: the department's reports of the day on time (dailyStatus 1) or late (2), or its staff who did not report (3). */
    private JsonElement statsReports(Req r) {
        JsonObject me = r.account();
        String time = r.str("time", day(new Date()));
        int status = r.num("dailyStatus", 1);
        JsonArray list = new JsonArray();
        for (String id : byStatus(staffUnder(node(r)), time).get(Math.max(1, Math.min(3, status)) - 1)) {
            JsonObject report = reportOf(id, time);
            JsonObject staff = store.byField("staff", "supUserId", id);
            list.add(report != null ? dynamic(report, me) : obj("supUserId", id, "userName", s(staff, "userName"), "linkPhone", s(staff, "userPhone"),
                    "dailyStatus", 3, "leaderType", Json.i(staff, "leaderType"), "labelList", new JsonArray()));
        }
        return ok(obj("success", true, "userWorkReportlist", list, "totalSize", list.size(), "isCanGoNext", false));
    }
}
