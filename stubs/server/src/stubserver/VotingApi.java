/*
 * Part of the stand-in company server (see StubServer): the team's terminal contests -
 * its activities, in one state or all, a page at a time, each with the salesman's invitation to its page.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class VotingApi {

    private final Store store;

    private VotingApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        VotingApi a = new VotingApi(s.store);
        s.signedIn("mobile/v2/salesman/activity/vote/activityTypeList.json", a::activities);
    }

    /** VotingContestResult. */
    private JsonElement activities(Req r) {
        String supplierId = s(r.account(), "supplierId");
        String state = r.str("activityState");
        List<JsonObject> all = store.find("votingActivities", a -> supplierId.equals(s(a, "supplierId"))
                && (state == null || state.equals(s(a, "activityState"))));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        for (JsonObject a : Json.page(all, page, pageSize)) {
            // the salesman's invitation to the contest's page
            JsonObject v = a.deepCopy();
            v.add("shareObject", obj("miniPath", "", "shareUrl", s(a, "activityLink") + "?inviter=" + s(r.account(), "supUserId"),
                    "shareTitle", s(a, "activityName"), "shareContent", s(a, "activityIntroduce"), "shareImage", "", "appId", ""));
            list.add(v);
        }
        return ok(obj("total", all.size(), "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size(), "data", list));
    }
}
