/*
 * Part of the stand-in company server (see StubServer): the visit feed - the visits of a salesman
 * or of his team as dynamics, a visit's detail, likes and comments on visits (bizType 1) and work
 * reports (bizType 2), the messages they make for the author, and visits by department, customer
 * and day.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class VisitFeedApi {

    private final Store store;

    VisitFeedApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        VisitFeedApi v = new VisitFeedApi(s.store);
        s.signedIn("mobile/v2/salesman/custVisit/getCustVisitInfo.json", v::feed);
        s.signedIn("mobile/v2/salesman/custVisit/getVisitDetail.json", v::detail);
        s.signedIn("mobile/v2/salesman/comment/goVisitSmile.json", v::like);
        s.signedIn("mobile/v2/salesman/comment/saveVisitCommentOrReply.json", v::comment);
        s.signedIn("mobile/v2/salesman/comment/deleteVisitCommentOrReply.json", v::deleteComment);
        s.signedIn("mobile/v2/salesman/comment/getVisitMsgList.json", v::messages);
        s.signedIn("mobile/v2/salesman/comment/readAllComment.json", v::readAll);
        s.signedIn("mobile/v2/salesman/comment/getVisitMsgUnreadCount.json", v::unread);
        s.signedIn("mobile/v2/salesMan/visit/searchPlaceSalesManVisit.json", v::byPlace);
        s.signedIn("mobile/v2/salesman/custVisit/getVisitedByCust.json", v::byCustomerAndDay);
        s.signedIn("mobile/v2/salesman/custVisit/getVisitCustStat.json", v::customerStats);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String name(String supUserId) {
        JsonObject a = store.byField("accounts", "supUserId", supUserId);
        JsonObject staff = store.byField("staff", "supUserId", supUserId);
        return a != null ? s(a, "linkMan") : s(staff, "userName");
    }

    /** The visit (bizType 1) or work report (2) liked or commented on. */
    private JsonObject subject(String bizType, String bizId) {
        return "2".equals(bizType) ? store.byField("workReports", "supWorkReportId", bizId) : store.byField("visits", "visitId", bizId);
    }

    private List<JsonObject> smilesOf(String bizType, String bizId) {
        return store.find("smiles", x -> bizType.equals(s(x, "bizType")) && bizId.equals(s(x, "bizId")));
    }

    /** SmileListBean of the likes of a visit or report. */
    JsonArray smileList(String bizType, String bizId) {
        JsonArray out = new JsonArray();
        smilesOf(bizType, bizId).forEach(x -> out.add(obj("smileCustId", s(x, "supUserId"), "smileName", name(s(x, "supUserId")))));
        return out;
    }

    boolean isMySmile(String bizType, String bizId, JsonObject me) {
        return smilesOf(bizType, bizId).stream().anyMatch(x -> s(me, "supUserId").equals(s(x, "supUserId")));
    }

    /** CommentListBean of the comments of a visit or report, each with its replies (ReplyListBean). */
    JsonArray commentList(String bizType, String bizId, JsonObject me) {
        JsonArray out = new JsonArray();
        String myId = s(me, "supUserId");
        for (JsonObject c : store.find("comments", x -> bizType.equals(s(x, "bizType")) && bizId.equals(s(x, "bizId")) && s(x, "parentId") == null)) {
            JsonArray replies = new JsonArray();
            for (JsonObject r : store.find("comments", x -> s(c, "commentId").equals(s(x, "parentId")))) {
                replies.add(obj("supReplyId", s(r, "commentId"), "replyId", s(r, "supUserId"), "replyName", s(r, "userName"),
                        "replyContent", s(r, "content"), "isMyReply", myId.equals(s(r, "supUserId")),
                        "toReplyId", s(r, "toSupUserId"), "toReplyName", name(s(r, "toSupUserId"))));
            }
            out.add(obj("supCommentId", s(c, "commentId"), "commentId", s(c, "supUserId"), "commentName", s(c, "userName"),
                    "commentContent", s(c, "content"), "commentTime", s(c, "time"), "isMyComment", myId.equals(s(c, "supUserId")),
                    "custPic", null, "replyList", replies));
        }
        return out;
    }

    private String teamName(JsonObject v) {
        JsonObject staff = store.byField("staff", "supUserId", s(v, "supUserId"));
        JsonObject dept = staff == null ? null : store.byField("structures", "structureCode", s(staff, "structureCode"));
        JsonObject a = store.byField("accounts", "supUserId", s(v, "supUserId"));
        return dept != null ? s(dept, "structureName") : s(a, "supplierName");
    }

    /** DynamicBean of a visit, with its likes and comments. */
    private JsonObject dynamic(JsonObject v, JsonObject me) {
        String id = s(v, "visitId");
        JsonArray comments = commentList("1", id, me);
        return obj("visitId", id, "bizId", id, "bizType", "1", "supUserId", s(v, "supUserId"), "userName", s(v, "userName"),
                "userDept", teamName(v), "custName", s(v, "custName"), "note", s(v, "note"), "visitTime", s(v, "visitTime"),
                "createAt", s(v, "visitTime"), "picList", v.get("picLists"), "smileCount", smilesOf("1", id).size(),
                "isMySmile", isMySmile("1", id, me), "smileList", smileList("1", id), "commentCount", comments.size(), "commentList", comments);
    }

    /**
     * DynamicListResult: type 3 is one salesman's visits (supUserId, else mine), any other type
     * the visits of everyone in the team of supUserId; newest first, in the time range when given.
     */
    private JsonElement feed(Req r) {
        JsonObject me = r.account();
        Set<String> who = new HashSet<>();
        if ("3".equals(r.str("type"))) {
            JsonObject user = store.byField("accounts", "supUserId", r.str("supUserId", s(me, "supUserId")));
            who.add(s(user == null ? me : user, "loginName"));
        } else {
            JsonObject team = store.byField("teams", "supUserId", r.str("supUserId", s(me, "supUserId")));
            String supplierId = team == null ? s(me, "supplierId") : s(team, "supplierId");
            store.find("accounts", a -> supplierId != null && supplierId.equals(s(a, "supplierId"))).forEach(a -> who.add(s(a, "loginName")));
        }
        String from = r.str("startTime");
        String to = r.str("endTime");
        List<JsonObject> visits = store.find("visits", v -> who.contains(s(v, "loginName"))
                && (from == null || s(v, "visitTime").compareTo(from) >= 0) && (to == null || s(v, "visitTime").substring(0, 10).compareTo(to) <= 0));
        java.util.Collections.reverse(visits);
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        for (JsonObject v : Json.page(visits, page, pageSize)) {
            list.add(dynamic(v, me));
        }
        return ok(obj("success", true, "visitList", list, "totalSize", visits.size(), "isCanGoNext", page * pageSize < visits.size(),
                "roleType", 1, "userName", s(me, "linkMan"), "supUserPhone", s(me, "linkPhone"), "custTypeList", new JsonArray()));
    }

    /** VisitDetailResult: the visit, the answers of its form as steps, its likes and comments. */
    private JsonElement detail(Req r) {
        JsonObject me = r.account();
        JsonObject v = store.byField("visits", "visitId", r.str("visitInfoId"));
        if (v == null) {
            return StubServer.fail(0, "拜访记录不存在");
        }
        Map<String, JsonObject> steps = new LinkedHashMap<>();
        for (JsonElement e : v.has("answers") && v.get("answers").isJsonArray() ? v.getAsJsonArray("answers") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject step = steps.computeIfAbsent(String.valueOf(s(a, "stepId")), k -> obj("stepName", s(a, "stepName"), "stepDetailList", new JsonArray()));
            step.getAsJsonArray("stepDetailList").add(obj("stepDetailType", s(a, "type"), "stepDetailName", s(a, "businessName"),
                    "stepDetailValue", s(a, "value"), "isRequired", Json.b(a, "isRequired")));
        }
        String id = s(v, "visitId");
        JsonArray pics = v.has("picLists") ? v.getAsJsonArray("picLists") : new JsonArray();
        return ok(obj("visitName", s(v, "userName"), "visitDept", teamName(v), "visitCustName", s(v, "custName"),
                "visitPosition", s(v, "signName"), "visitTime", s(v, "visitTime"), "note", s(v, "note"), "templateId", s(v, "templateId"),
                "photo", pics.isEmpty() ? null : pics.get(0).getAsString(), "isMySmile", isMySmile("1", id, me),
                "smileList", smileList("1", id), "commentList", commentList("1", id, me), "stepList", new ArrayList<>(steps.values())));
    }

    /** PraiseResult: likes (smileEnable true) or takes back my like of a visit (bizType 1) or report (2). */
    private JsonElement like(Req r) {
        String bizType = r.str("bizType", "1");
        String bizId = r.str("bizId");
        if (bizId == null || subject(bizType, bizId) == null) {
            return ok(obj("success", false, "message", "2".equals(bizType) ? "日报不存在" : "拜访不存在"));
        }
        String me = s(r.account(), "supUserId");
        boolean liked = isMySmile(bizType, bizId, r.account());
        if (r.flag("smileEnable") && !liked) {
            store.add("smiles", obj("bizType", bizType, "bizId", bizId, "supUserId", me, "time", now()));
        } else if (!r.flag("smileEnable")) {
            store.remove("smiles", x -> bizType.equals(s(x, "bizType")) && bizId.equals(s(x, "bizId")) && me.equals(s(x, "supUserId")));
        }
        return ok(obj("success", true, "message", ""));
    }

    /** CommentResult: a comment on a visit or report, or (commentId) a reply in that comment's thread. */
    private JsonElement comment(Req r) {
        JsonObject me = r.account();
        String content = r.str("content");
        String bizType = r.str("bizType", "1");
        String bizId = r.str("bizId");
        JsonObject parent = r.str("commentId") == null ? null : store.byField("comments", "commentId", r.str("commentId"));
        if (content == null || content.trim().isEmpty() || bizId == null || subject(bizType, bizId) == null
                || (r.str("commentId") != null && parent == null)) {
            return ok(obj("success", false, "message", content == null || content.trim().isEmpty() ? "请输入评论内容" : "评论的内容已不存在"));
        }
        String id = store.nextId();
        String time = now();
        store.add("comments", obj("commentId", id, "bizType", bizType, "bizId", bizId, "supUserId", s(me, "supUserId"),
                "userName", s(me, "linkMan"), "content", content, "time", time,
                "parentId", parent == null ? null : s(parent, "parentId") == null ? s(parent, "commentId") : s(parent, "parentId"),
                "toSupUserId", parent == null ? null : r.str("toSupUserId", s(parent, "supUserId"))));
        return ok(obj("success", true, "message", parent == null ? "评论成功" : "回复成功", "commentId", id, "commentTime", time));
    }

    /** DeleteCommentResult: my comment (type 1, with its replies) or reply (type 2). */
    private JsonElement deleteComment(Req r) {
        JsonObject c = store.byField("comments", "commentId", r.str("id"));
        if (c == null || !s(c, "supUserId").equals(s(r.account(), "supUserId"))) {
            return ok(obj("success", false, "message", c == null ? "评论已删除" : "只能删除自己的评论"));
        }
        store.remove("comments", x -> s(c, "commentId").equals(s(x, "commentId")) || s(c, "commentId").equals(s(x, "parentId")));
        return ok(obj("success", true, "message", "删除成功"));
    }

    /** Likes and comments by others on my visits and reports, and replies to me; newest first. */
    private List<JsonObject> messagesOf(JsonObject me) {
        String myId = s(me, "supUserId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : store.find("smiles", x -> !myId.equals(s(x, "supUserId")))) {
            JsonObject subject = subject(s(x, "bizType"), s(x, "bizId"));
            if (subject != null && myId.equals(s(subject, "supUserId"))) {
                out.add(message(x, subject, 1, "赞了你"));
            }
        }
        for (JsonObject x : store.find("comments", x -> !myId.equals(s(x, "supUserId")))) {
            JsonObject subject = subject(s(x, "bizType"), s(x, "bizId"));
            if (subject != null && (myId.equals(s(x, "toSupUserId")) || (s(x, "toSupUserId") == null && myId.equals(s(subject, "supUserId"))))) {
                out.add(message(x, subject, 2, s(x, "content")));
            }
        }
        out.sort((a, b) -> s(b, "createAt").compareTo(s(a, "createAt")));
        return out;
    }

    private JsonObject message(JsonObject x, JsonObject subject, int msgType, String content) {
        boolean visit = "1".equals(s(x, "bizType"));
        return obj("fromSupUserId", s(x, "supUserId"), "fromUserName", name(s(x, "supUserId")), "fromUserDept", null, "fromUserPic", null,
                "content", content, "createAt", s(x, "time"), "msgType", msgType, "bizType", visit ? 1 : 2,
                "visitId", visit ? s(subject, "visitId") : null, "workId", visit ? null : s(subject, "supWorkReportId"),
                "firstDoc", visit ? s(subject, "custName") : "工作日报 " + s(subject, "dailySubmitDate"),
                "secondDoc", visit ? s(subject, "note") : null);
    }

    /** VisitMsgListResult: my messages; seeing them marks them read. */
    private JsonElement messages(Req r) {
        JsonObject me = r.account();
        List<JsonObject> all = messagesOf(me);
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        me.addProperty("visitMsgReadAt", now());
        return ok(obj("success", true, "msgList", Json.page(all, page, pageSize), "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size()));
    }

    private JsonElement readAll(Req r) {
        r.account().addProperty("visitMsgReadAt", now());
        return ok(obj("success", true, "message", ""));
    }

    /** VisitMsgUnreadResult: my messages since I last read them. */
    private JsonElement unread(Req r) {
        JsonObject me = r.account();
        String readAt = s(me, "visitMsgReadAt");
        List<JsonObject> all = messagesOf(me);
        List<JsonObject> fresh = new ArrayList<>();
        all.stream().filter(m -> readAt == null || s(m, "createAt").compareTo(readAt) > 0).forEach(fresh::add);
        JsonObject last = all.isEmpty() ? null : all.get(0);
        return ok(obj("success", true, "unreadCount", fresh.size(), "content", s(last, "content"), "contentTime", s(last, "createAt")));
    }

    /** Login names of a department's staff (with its lower departments), or of one salesman. */
    private Set<String> staffOf(String structureCode, String supUserId) {
        Set<String> ids = new HashSet<>();
        if (supUserId != null) {
            ids.add(supUserId);
        } else if (structureCode != null) {
            JsonObject team = store.byField("teams", "structureId", structureCode);
            List<String> codes = new ArrayList<>(List.of(team == null ? structureCode : s(team, "structureCode")));
            for (int i = 0; i < codes.size(); i++) {
                String code = codes.get(i);
                store.find("staff", x -> code.equals(s(x, "structureCode"))).forEach(x -> ids.add(s(x, "supUserId")));
                store.find("structures", x -> code.equals(s(x, "parentCode"))).forEach(x -> codes.add(s(x, "structureCode")));
            }
        }
        Set<String> names = new HashSet<>();
        ids.forEach(id -> {
            JsonObject a = store.byField("accounts", "supUserId", id);
            if (a != null) {
                names.add(s(a, "loginName"));
            }
        });
        return names;
    }

    private static boolean inRange(JsonObject v, String from, String to) {
        String day = s(v, "visitTime").substring(0, 10);
        return (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0);
    }

    /** CustomerVisitResult: the visits of a department's staff or of one of them, newest first. */
    private JsonElement byPlace(Req r) {
        Set<String> who = staffOf(r.str("structureId"), r.str("supUserId"));
        String from = r.str("startTime");
        String to = r.str("endTime");
        List<JsonObject> visits = store.find("visits", v -> who.contains(s(v, "loginName")) && inRange(v, from, to));
        java.util.Collections.reverse(visits);
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        for (JsonObject v : Json.page(visits, page, pageSize)) {
            list.add(obj("salesManVisitId", s(v, "visitId"), "content", s(v, "note"), "createTime", s(v, "visitTime"), "custId", s(v, "custId"),
                    "custName", s(v, "custName"), "supplierCustId", s(v, "custId"), "supUserId", s(v, "supUserId"), "linkman", s(v, "userName"),
                    "danwBH", s(v, "danwBH"), "branchId", s(v, "branchId"), "latitude", s(v, "latitude"), "longitude", s(v, "longitude"),
                    "structureName", teamName(v), "picUrlS", v.get("picLists")));
        }
        return ok(obj("list", list, "totalSize", visits.size(), "isCanGoNext", page * pageSize < visits.size()));
    }

    /** DynamicListResult: one salesman's (supUserId, else my) visits to a customer on the plan's day (today by default). */
    private JsonElement byCustomerAndDay(Req r) {
        JsonObject me = r.account();
        JsonObject user = store.byField("accounts", "supUserId", r.str("supUserId"));
        String who = s(user == null ? me : user, "loginName");
        String day = r.str("dayPlanTime", LocalDate.now().toString());
        List<JsonObject> visits = store.find("visits", v -> who.equals(s(v, "loginName")) && s(v, "custId").equals(r.str("custId"))
                && s(v, "visitTime").startsWith(day));
        java.util.Collections.reverse(visits);
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        Json.page(visits, page, pageSize).forEach(v -> list.add(dynamic(v, me)));
        // revisitEnable: the visits are the salesman's own, so he may visit the customer again
        return ok(obj("success", true, "visitList", list, "totalSize", visits.size(), "isCanGoNext", page * pageSize < visits.size(),
                "userName", s(user == null ? me : user, "linkMan"), "revisitEnable", who.equals(s(me, "loginName"))));
    }

    /**
     * CustVisitListResult: the customers visited in the range by my team's salesmen (or one salesman, supUserId, or
     * the staff of the department analyzeId when analyzeType is 1), with how often and by how many salesmen.
     */
    private JsonElement customerStats(Req r) {
        JsonObject me = r.account();
        Set<String> who;
        if (r.num("analyzeType", 0) == 1 && r.str("analyzeId") != null) {
            who = staffOf(r.str("analyzeId"), null);
        } else if (r.str("supUserId") != null || r.str("analyzeId") != null) {
            who = staffOf(null, r.str("supUserId", r.str("analyzeId")));
        } else {
            who = new HashSet<>();
            store.find("accounts", a -> s(me, "supplierId").equals(s(a, "supplierId"))).forEach(a -> who.add(s(a, "loginName")));
        }
        String from = r.str("startTime");
        String to = r.str("endTime");
        String name = r.str("custName");
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Set<String>> salesmen = new LinkedHashMap<>();
        for (JsonObject v : store.find("visits", v -> who.contains(s(v, "loginName")) && inRange(v, from, to) && Json.contains(v, name, "custName"))) {
            JsonObject c = store.byField("customers", "custId", s(v, "custId"));
            JsonObject row = rows.computeIfAbsent(s(v, "custId"), k -> obj("custId", k, "custSource", s(c, "custSource"), "custName", s(v, "custName"),
                    "adCode", s(c, "adCode"), "adName", c == null ? null : s(c, "city") + s(c, "area"), "custCount", "0"));
            if (r.str("adCode") != null && !r.str("adCode").equals(s(row, "adCode"))) {
                rows.remove(s(v, "custId"));
                continue;
            }
            row.addProperty("custCount", String.valueOf(Integer.parseInt(s(row, "custCount")) + 1));
            salesmen.computeIfAbsent(s(v, "custId"), k -> new HashSet<>()).add(s(v, "loginName"));
        }
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.forEach(row -> row.addProperty("userCount", String.valueOf(salesmen.get(s(row, "custId")).size())));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("list", Json.page(list, page, pageSize), "totalSize", list.size(), "isCanGoNext", page * pageSize < list.size()));
    }
}
