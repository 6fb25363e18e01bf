/*
 * Part of the stand-in company server (see StubServer): the people who applied with the signed-in
 * user's invitation codes, and how their applications stand (auditState: the registration's status, 0 waiting,
 * 1 refused, 2 agreed).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class InviteApi {

    private final Store store;

    private InviteApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        InviteApi i = new InviteApi(s.store);
        s.signedIn("mobile/v2/salesman/getInvitaionList.json", i::invitations);
        s.signedIn("mobile/v2/integral/getSalesmanInviterInfo.json", i::invited);
    }

    /** MyInviteResult: the people who joined a team with the invitation code of its member supUserId (me by default). */
    private JsonElement invited(Req r) {
        JsonObject team = store.byField("teams", "supUserId", r.str("supUserId", s(r.account(), "supUserId")));
        String code = team == null ? s(r.account(), "invitationCode") : s(team, "invitationCode");
        List<JsonObject> joined = store.find("registrations", x -> s(x, "invitationCode").equals(code) && Json.i(x, "status") == 2);
        java.util.Collections.reverse(joined);
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        for (JsonObject x : Json.page(joined, page, pageSize)) {
            list.add(obj("supplierName", s(store.byField("teams", "supplierId", s(x, "supplierId")), "supplierName"), "linkPhone", s(x, "linkPhone"),
                    "linkMan", s(x, "linkMan")));
        }
        return ok(obj("totalSize", joined.size(), "isCanGoNext", page * pageSize < joined.size(), "inviterInfos", list));
    }

    /** MyInvitationCodeResult: applications made with my codes (mine and my teams'), newest first. */
    private JsonElement invitations(Req r) {
        JsonObject me = r.account();
        Set<String> codes = new HashSet<>();
        codes.add(s(me, "invitationCode"));
        for (JsonElement id : me.has("teamIds") ? me.getAsJsonArray("teamIds") : new JsonArray()) {
            codes.add(s(store.byField("teams", "supUserId", id.getAsString()), "invitationCode"));
        }
        List<JsonObject> mine = store.find("registrations", x -> codes.contains(s(x, "invitationCode")));
        java.util.Collections.reverse(mine);
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        for (JsonObject x : Json.page(mine, page, pageSize)) {
            list.add(obj("supplierName", s(store.byField("teams", "supplierId", s(x, "supplierId")), "supplierName"),
                    "registrantName", s(x, "linkMan"), "registrantPhone", s(x, "linkPhone"), "auditState", String.valueOf(Json.i(x, "status")),
                    "createAt", s(x, "createAt"), "status", Json.i(x, "status") == 0 ? 1 : 2));
        }
        return ok(obj("success", true, "invitationList", list, "totalSize", mine.size(), "isCanGoNext", page * pageSize < mine.size(),
                "auditPassCount", mine.stream().filter(x -> Json.i(x, "status") == 2).count()));
    }
}
