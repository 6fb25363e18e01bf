/*
 * Part of the stand-in company server (see StubServer): academic meetings and their invitations -
 * the team's meetings, their state from today's date, a salesman's shares of a meeting's invitation, the views of
 * those shares and the customers who signed up through them (scienceViews, scienceAttendors), and the share
 * analysis of a salesman (his own figures) or a manager (each member of the team's); an attendee list sent by mail.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ScienceApi {

    /** Sharers shown under a meeting in the analysis; the rest are a page away (shareUserList). */
    private static final int SHOWN_SHARERS = 3;

    private final Store store;

    private ScienceApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        ScienceApi a = new ScienceApi(s.store);
        String path = "mobile/v2/salesman/science/";
        s.signedIn(path + "list.json", a::list);
        s.signedIn(path + "detail.json", a::detail);
        s.signedIn(path + "attendorList.json", r -> ok(Json.arr(a.attendors(r))));
        s.signedIn(path + "attendorExport.json", a::export);
        s.signedIn(path + "goShare.json", a::share);
        s.signedIn(path + "shareAnalysis.json", r -> a.analysis(r, false));
        s.signedIn(path + "shareAnalysis4Manager.json", r -> a.analysis(r, true));
        s.signedIn(path + "shareUserList.json", a::sharers);
    }

    private List<JsonObject> meetings(Req r) {
        String supplierId = s(r.account(), "supplierId");
        return store.find("sciences", x -> supplierId.equals(s(x, "supplierId")));
    }

    /** 4 not started, 3 being promoted, 5 under way, 2 over: from today's time against the promotion and meeting times. */
    private static int status(JsonObject m) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        if (now.compareTo(s(m, "endTime")) > 0) {
            return 2;
        }
        if (now.compareTo(s(m, "startTime")) >= 0) {
            return 5;
        }
        return now.compareTo(s(m, "proStartTime")) >= 0 ? 3 : 4;
    }

    /** LearningProjectModel: the meeting as seeded with its state; shares allowed until it is over. */
    private JsonObject model(JsonObject m) {
        JsonObject v = Json.without(m, "supplierId");
        int status = status(m);
        v.addProperty("status", status);
        v.addProperty("isShare", status == 2 ? 0 : 1);
        return v;
    }

    private JsonElement list(Req r) {
        String status = r.str("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : meetings(r)) {
            if (status == null || status.equals(String.valueOf(status(m)))) {
                list.add(model(m));
            }
        }
        list.sort((a, b) -> s(b, "startTime").compareTo(s(a, "startTime")));
        return ok(list);
    }

    private JsonObject meeting(Req r) {
        String id = r.str("scienceId", "");
        return meetings(r).stream().filter(m -> id.equals(s(m, "scienceId"))).findFirst().orElse(null);
    }

    private JsonElement detail(Req r) {
        JsonObject m = meeting(r);
        return m == null ? fail(0, "会议不存在") : ok(obj("scienceDetail", model(m)));
    }

    /** The customers signed up through the sharer's invitations (the account's own when none is named). */
    private List<JsonObject> attendors(Req r) {
        String id = r.str("scienceId", "");
        String sharer = r.str("supAccountId", s(r.account(), "supUserId"));
        return store.find("scienceAttendors", x -> id.equals(s(x, "scienceId")) && sharer.equals(s(x, "supUserId")));
    }

    private JsonElement export(Req r) {
        String email = r.str("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(0, "请输入正确的邮箱");
        }
        List<JsonObject> list = attendors(r);
        store.add("mails", obj("to", email, "subject", "参会客户", "rows", list.size()));
        return ok(obj("success", true, "message", "已发送" + list.size() + "位参会客户至" + email));
    }

    private JsonElement share(Req r) {
        JsonObject m = meeting(r);
        if (m == null || status(m) == 2) {
            return fail(0, m == null ? "会议不存在" : "会议已结束");
        }
        store.add("scienceShares", obj("scienceId", s(m, "scienceId"), "supUserId", s(r.account(), "supUserId"),
                "shareTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        return ok(obj("success", true));
    }

    private int count(String collection, String scienceId, String supUserId) {
        return store.find(collection, x -> scienceId.equals(s(x, "scienceId")) && (supUserId == null || supUserId.equals(s(x, "supUserId")))).size();
    }

    /** ShareUserModel: whether one member shared the meeting, the views of his shares and those who signed up through them. */
    private JsonObject sharer(String scienceId, JsonObject account) {
        String id = s(account, "supUserId");
        return obj("supAccountId", id, "linkMan", s(account, "linkMan"), "isShare", count("scienceShares", scienceId, id) > 0 ? 1 : 0,
                "viewCount", String.valueOf(count("scienceViews", scienceId, id)), "attendorCount", String.valueOf(count("scienceAttendors", scienceId, id)));
    }

    /** The team's members (the manager's view) or the account alone. */
    private List<JsonObject> sharers(Req r, boolean team) {
        if (!team) {
            return List.of(r.account());
        }
        return CircleApi.members(store, s(r.account(), "supplierId"));
    }

    /** ShareAnalysisResult: the meetings starting in the window, named like the word, with the sharers' figures. */
    private JsonElement analysis(Req r, boolean team) {
        LocalDate[] window = SalesDataApi.window(r);
        String word = r.str("scienceName");
        List<JsonObject> members = sharers(r, team);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : meetings(r)) {
            LocalDate day = LocalDate.parse(s(m, "startTime").substring(0, 10));
            if ((window[0] != null && day.isBefore(window[0])) || (window[1] != null && day.isAfter(window[1])) || !Json.contains(m, word, "scienceName")) {
                continue;
            }
            JsonObject v = model(m);
            JsonArray shown = new JsonArray();
            int views = 0;
            int attendors = 0;
            int shared = 0;
            for (JsonObject a : members) {
                JsonObject one = sharer(s(m, "scienceId"), a);
                views += Integer.parseInt(s(one, "viewCount"));
                attendors += Integer.parseInt(s(one, "attendorCount"));
                shared += Json.i(one, "isShare");
                if (shown.size() < SHOWN_SHARERS) {
                    shown.add(one);
                }
            }
            v.addProperty("viewCount", String.valueOf(views));
            v.addProperty("attendorCount", String.valueOf(attendors));
            v.addProperty("shareUserCount", String.valueOf(shared));
            v.addProperty("teamUserCount", String.valueOf(members.size()));
            v.addProperty("hasMoreShareUser", members.size() > SHOWN_SHARERS);
            v.add("shareUserList", shown);
            list.add(v);
        }
        list.sort((a, b) -> s(b, "startTime").compareTo(s(a, "startTime")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("totalSize", list.size(), "isCanGoNext", page * pageSize < list.size(), "list", Json.arr(Json.page(list, page, pageSize))));
    }

    /** ShareUserResult: every member of the team with his figures for the meeting, a page at a time. */
    private JsonElement sharers(Req r) {
        String id = r.str("scienceId", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject a : sharers(r, true)) {
            all.add(sharer(id, a));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        Json.page(all, page, pageSize).forEach(list::add);
        return ok(obj("isCanGoNext", page * pageSize < all.size(), "list", list));
    }
}
