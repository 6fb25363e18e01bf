/*
 * Part of the stand-in company server (see StubServer): the visit feed - the visits of a salesman
 * or of his team as dynamics, with likes, and the count of unread visit messages.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class VisitFeedApi {

    private final Store store;

    private VisitFeedApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        VisitFeedApi v = new VisitFeedApi(s.store);
        s.signedIn("mobile/v2/salesman/custVisit/getCustVisitInfo.json", v::feed);
        s.signedIn("mobile/v2/salesman/comment/goVisitSmile.json", v::like);
        s.signedIn("mobile/v2/salesman/comment/getVisitMsgUnreadCount.json", v::unread);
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
            JsonArray smiles = v.has("smiles") ? v.getAsJsonArray("smiles") : new JsonArray();
            JsonArray smileList = new JsonArray();
            smiles.forEach(x -> smileList.add(obj("supUserId", x.getAsString(), "smileName",
                    s(store.byField("accounts", "supUserId", x.getAsString()), "linkMan"))));
            list.add(obj("visitId", s(v, "visitId"), "bizId", s(v, "visitId"), "bizType", "1", "supUserId", s(v, "supUserId"),
                    "userName", s(v, "userName"), "custName", s(v, "custName"), "note", s(v, "note"), "visitTime", s(v, "visitTime"),
                    "createAt", s(v, "visitTime"), "picList", v.get("picLists"), "smileCount", smiles.size(),
                    "isMySmile", smiles.contains(new JsonPrimitive(s(me, "supUserId"))), "smileList", smileList,
                    "commentCount", 0, "commentList", new JsonArray()));
        }
        return ok(obj("success", true, "visitList", list, "totalSize", visits.size(), "isCanGoNext", page * pageSize < visits.size(),
                "roleType", 1, "userName", s(me, "linkMan"), "supUserPhone", s(me, "linkPhone"), "custTypeList", new JsonArray()));
    }

    /** PraiseResult: likes (smileEnable true) or takes back my like of a visit (bizType 1). */
    private JsonElement like(Req r) {
        JsonObject v = store.byField("visits", "visitId", r.str("bizId"));
        if (v == null) {
            return ok(obj("success", false, "message", "拜访不存在"));
        }
        if (!v.has("smiles")) {
            v.add("smiles", new JsonArray());
        }
        JsonPrimitive me = new JsonPrimitive(s(r.account(), "supUserId"));
        JsonArray smiles = v.getAsJsonArray("smiles");
        if (r.flag("smileEnable") && !smiles.contains(me)) {
            smiles.add(me);
        } else if (!r.flag("smileEnable")) {
            smiles.remove(me);
        }
        return ok(obj("success", true, "message", ""));
    }

    /** Likes of my visits by others are my visit messages; none is marked read here. */
    private JsonElement unread(Req r) {
        JsonObject me = r.account();
        int count = 0;
        for (JsonObject v : store.find("visits", v -> s(me, "loginName").equals(s(v, "loginName")) && v.has("smiles"))) {
            for (JsonElement x : v.getAsJsonArray("smiles")) {
                count += x.getAsString().equals(s(me, "supUserId")) ? 0 : 1;
            }
        }
        return ok(obj("success", true, "unreadCount", count));
    }
}
