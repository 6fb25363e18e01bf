/*
 * Part of the stand-in company server (see StubServer): the team circles - the account's teams, each
 * team's messages a page at a time (read by whoever lists them), who has read one, posts and deletions, and the
 * team's display tasks under way, whose displays done in stores post their progress to the circle. The unread
 * count is HomeApi's.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class CircleApi {

    private final Store store;

    private CircleApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        CircleApi c = new CircleApi(s.store);
        s.signedIn("mobile/v2/circle/supplierCircleList.json", c::teams);
        s.signedIn("mobile/v2/supplierCircle/supplierCircleMessageSuppliers.json", r -> ok(Json.arr(c.myTeams(r))));
        s.signedIn("mobile/v2/circle/circleMessageList.json", c::messages);
        s.signedIn("mobile/v2/circle/readUserList.json", c::readers);
        s.signedIn("mobile/v2/circle/getLatestMessagesCount.json", c::newer);
        s.signedIn("mobile/v2/supplierCircle/publishMessage.json", c::publish);
        s.signedIn("mobile/v2/supplierCircle/deleteMessage.json", c::delete);
        s.signedIn("mobile/v2/circle/getCurrentlyExecutingTaskInfoList.json", c::tasksUnderWay);
        s.signedIn("mobile/v2/task/taskDetail.json", c::taskDetail);
        s.signedIn("mobile/v2/task/createProdArrangementTask.json", c::display);
    }

    /** The account's teams (TeamModel), one per supplier. */
    private List<JsonObject> myTeams(Req r) {
        Map<String, JsonObject> teams = new LinkedHashMap<>();
        for (JsonElement id : r.account().getAsJsonArray("teamIds")) {
            JsonObject t = store.byField("teams", "supUserId", id.getAsString());
            teams.putIfAbsent(s(t, "supplierId"), obj("supplierId", s(t, "supplierId"), "supplierName", s(t, "supplierName"),
                    "supplierCategory", s(t, "supplierCategory"), "invitationCode", s(t, "invitationCode")));
        }
        return new ArrayList<>(teams.values());
    }

    private JsonElement teams(Req r) {
        return ok(obj("list", Json.arr(myTeams(r))));
    }

    /** The accounts in a supplier's teams. */
    static List<JsonObject> members(Store store, String supplierId) {
        return store.find("accounts", a -> a.getAsJsonArray("teamIds") != null && a.getAsJsonArray("teamIds").asList().stream()
                .anyMatch(id -> supplierId.equals(s(store.byField("teams", "supUserId", id.getAsString()), "supplierId"))));
    }

    private List<JsonObject> members(String supplierId) {
        return members(store, supplierId);
    }

    private boolean member(Req r, String supplierId) {
        return myTeams(r).stream().anyMatch(t -> s(t, "supplierId").equals(supplierId));
    }

    private static boolean readBy(JsonObject m, String loginName) {
        return m.getAsJsonArray("readBy").contains(new JsonPrimitive(loginName));
    }

    /** A message as the viewer sees it (FindModel): the read figures count the team less the poster. */
    private JsonObject view(JsonObject m, String viewer) {
        JsonObject v = Json.without(m, "readBy", "loginName", "pictures", "taskId");
        boolean mine = viewer.equals(s(m, "loginName"));
        int others = 0;
        int read = 0;
        for (JsonObject a : members(s(m, "supplierId"))) {
            if (!s(a, "loginName").equals(s(m, "loginName"))) {
                others++;
                read += readBy(m, s(a, "loginName")) ? 1 : 0;
            }
        }
        v.addProperty("supplierName", s(store.byField("teams", "supplierId", s(m, "supplierId")), "supplierName"));
        v.addProperty("supUserCount", String.valueOf(others));
        v.addProperty("supUserReadCount", String.valueOf(read));
        v.addProperty("supUserUnReadCount", String.valueOf(others - read));
        v.addProperty("canDelete", mine && Json.i(m, "isDelete") == 0 ? 1 : 0);
        v.addProperty("isShowReadInfo", mine ? 1 : 0);
        v.addProperty("isSelfMsg", mine ? 1 : 0);
        JsonArray pictures = new JsonArray();
        if (m.has("pictures")) {
            for (JsonElement p : m.getAsJsonArray("pictures")) {
                pictures.add(obj("originalPicUrl", p.getAsString(), "thumbnailPicUrl", p.getAsString()));
            }
        }
        v.add("pictureUrlList", pictures);
        if (m.has("taskId")) {
            v.add("taskInfoVo", task(store.byField("displayTasks", "taskId", s(m, "taskId"))));
        }
        return v;
    }

    private List<JsonObject> circle(String supplierId) {
        return store.find("circleMessages", m -> supplierId.equals(s(m, "supplierId")));
    }

    /**
     * FindModelResult: the page of a team's messages before the one named (with it for includesMessage=1), oldest
     * first as the app reverses each page; the messages listed count as read by the viewer.
     */
    private JsonElement messages(Req r) {
        String supplierId = r.str("supplierId", "");
        if (!member(r, supplierId)) {
            return ok(obj("isCanGoNext", false, "list", new JsonArray(), "errorMsg", "您不在该团队中", "showPublicCircle", 0));
        }
        String viewer = s(r.account(), "loginName");
        String before = r.str("messageId");
        boolean with = r.num("includesMessage", 0) == 1;
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject m : circle(supplierId)) {
            long id = Long.parseLong(s(m, "messageId"));
            if (before == null || id < Long.parseLong(before) || (with && id == Long.parseLong(before))) {
                older.add(m);
            }
        }
        int pageSize = r.num("pageSize", 5);
        List<JsonObject> page = older.subList(Math.max(0, older.size() - pageSize), older.size());
        JsonArray list = new JsonArray();
        for (JsonObject m : page) {
            if (!readBy(m, viewer)) {
                m.getAsJsonArray("readBy").add(viewer);
            }
            list.add(view(m, viewer));
        }
        return ok(obj("isCanGoNext", older.size() > pageSize, "list", list, "showPublicCircle", 1));
    }

    private JsonObject message(Req r) {
        return store.first("circleMessages", m -> s(m, "messageId").equals(r.str("messageId")) && s(m, "supplierId").equals(r.str("supplierId")));
    }

    /** FindMessageDetailModel: the team (less the poster) by whether they have read the message. */
    private JsonElement readers(Req r) {
        JsonObject m = message(r);
        if (m == null) {
            return fail(0, "消息不存在");
        }
        JsonArray read = new JsonArray();
        JsonArray unread = new JsonArray();
        for (JsonObject a : members(s(m, "supplierId"))) {
            if (!s(a, "loginName").equals(s(m, "loginName"))) {
                (readBy(m, s(a, "loginName")) ? read : unread).add(s(a, "linkMan"));
            }
        }
        return ok(obj("readSupUsers", read, "unReadSupUsers", unread, "message", view(m, s(r.account(), "loginName"))));
    }

    /** LatestMessagesCountModel: the team's messages after the one named. */
    private JsonElement newer(Req r) {
        long after = Long.parseLong(r.str("messageId", "0"));
        return ok(obj("count", circle(r.str("supplierId", "")).stream().filter(m -> Long.parseLong(s(m, "messageId")) > after).count()));
    }

    private JsonObject post(JsonObject account, String supplierId, String title, String content, List<String> pictures) {
        JsonObject m = obj("messageId", store.nextId(), "supplierId", supplierId, "loginName", s(account, "loginName"),
                "createMan", s(account, "linkMan"), "title", title, "content", content, "type", 0, "messageType", 0,
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "isDelete", 0, "deleteBy", null,
                "pictures", pictures, "readBy", List.of(s(account, "loginName")));
        store.add("circleMessages", m);
        return m;
    }

    /** A post to each team named, with its pictures (the file parts), on this server. */
    private JsonElement publish(Req r) {
        String title = r.str("title");
        String content = r.str("content");
        List<String> pictures = new ArrayList<>();
        r.params.forEach((k, v) -> {
            if (k.startsWith("file")) {
                pictures.add(StubServer.baseUrl() + "/upload/" + store.nextId() + "-" + v);
            }
        });
        if (title == null && content == null && pictures.isEmpty()) {
            return fail(0, "请输入要发布的内容");
        }
        String[] suppliers = r.str("supplierIds", "").split(",");
        for (String supplierId : suppliers) {
            if (!member(r, supplierId)) {
                return fail(0, "请选择要发布的团队");
            }
        }
        for (String supplierId : suppliers) {
            post(r.account(), supplierId, title, content, pictures);
        }
        return ok(obj("success", true, "message", "发布成功"));
    }

    /** The poster's own message stays in the list, marked deleted by him. */
    private JsonElement delete(Req r) {
        JsonObject m = message(r);
        if (m == null || !s(r.account(), "loginName").equals(s(m, "loginName"))) {
            return fail(0, "只能删除自己发布的消息");
        }
        m.addProperty("isDelete", 1);
        m.addProperty("deleteBy", s(r.account(), "linkMan"));
        return ok(obj("success", true, "message", "删除成功"));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** FindTaskModel list: the team's display tasks running today. */
    private JsonElement tasksUnderWay(Req r) {
        String supplierId = r.str("supplierId", "");
        JsonArray list = new JsonArray();
        for (JsonObject t : store.find("displayTasks", t -> supplierId.equals(s(t, "supplierId"))
                && s(t, "taskStartDate").compareTo(today()) <= 0 && s(t, "taskEndDate").compareTo(today()) >= 0)) {
            list.add(obj("taskId", s(t, "taskId"), "name", s(t, "taskName"), "routeUrl", routeUrl(t)));
        }
        return ok(list);
    }

    private static String routeUrl(JsonObject t) {
        return StubServer.baseUrl() + "/front/task/detail?taskId=" + s(t, "taskId");
    }

    /** MessageTaskModel: a display task with how many stores each member has done against the target. */
    private JsonObject task(JsonObject t) {
        boolean running = s(t, "taskStartDate").compareTo(today()) <= 0 && s(t, "taskEndDate").compareTo(today()) >= 0;
        JsonArray members = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonObject a : members(s(t, "supplierId"))) {
            int done = store.find("displays", d -> s(d, "taskId").equals(s(t, "taskId")) && s(d, "loginName").equals(s(a, "loginName"))).size();
            members.add(obj("linkMan", s(a, "linkMan"), "totalCount", s(t, "taskCustNum"), "currentCount", String.valueOf(done)));
            names.add(s(a, "linkMan"));
        }
        JsonObject v = Json.without(t, "supplierId");
        v.addProperty("taskType", 2);
        v.addProperty("taskTypeName", "陈列任务");
        v.addProperty("taskStatus", running ? "1" : "2");
        v.addProperty("taskStatusName", running ? "进行中" : "已结束");
        v.addProperty("routeUrl", routeUrl(t));
        v.add("memberNameList", Json.tree(names));
        v.add("taskProgressVo", obj("progressType", 3, "progressTypeName", "本月", "taskMemberVos", members));
        return v;
    }

    private JsonElement taskDetail(Req r) {
        JsonObject t = store.byField("displayTasks", "taskId", r.str("taskId"));
        return t == null ? fail(0, "任务不存在") : ok(obj("taskInfo", task(t)));
    }

    /** A display done in a store (its photos): kept, and its progress posted to the team's circle. */
    private JsonElement display(Req r) {
        JsonObject t = store.byField("displayTasks", "taskId", r.str("taskId"));
        if (t == null || r.str("custId") == null) {
            return fail(0, t == null ? "任务不存在" : "请选择客户");
        }
        List<String> pictures = new ArrayList<>();
        r.params.forEach((k, v) -> {
            if (k.startsWith("file")) {
                pictures.add(StubServer.baseUrl() + "/upload/" + store.nextId() + "-" + v);
            }
        });
        if (pictures.isEmpty()) {
            return fail(0, "请上传陈列照片");
        }
        JsonObject account = r.account();
        store.add("displays", obj("taskId", s(t, "taskId"), "loginName", s(account, "loginName"), "custId", r.str("custId"),
                "custName", r.str("custName"), "pictures", pictures));
        JsonObject m = post(account, s(t, "supplierId"), s(t, "taskName"), s(account, "linkMan") + "完成了" + r.str("custName") + "的陈列", pictures);
        m.addProperty("messageType", 1);
        m.addProperty("taskId", s(t, "taskId"));
        return ok(obj("routeUrl", null));
    }
}
