/*
 * Part of the stand-in company server (see StubServer): what the universal page host's pages ask for besides the
 * transfer-centre addresses (AfterSaleApi) - the stores where a product's sale is limited (limitSales) and the teams
 * a business salesman works for.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class UniversalApi {

    private final Store store;

    private UniversalApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        UniversalApi a = new UniversalApi(s.store);
        s.signedIn("mobile/v2/salesman/getMerchandiseLimitSaleInfo.json", a::limitSales);
        s.signedIn("mobile/v2/salesman/getBuinessSalesmanStructure.json", a::businessTeams);
    }

    /** LimitSaleBranch: per store, the limits on the product's sale there. */
    private JsonElement limitSales(Req r) {
        Map<String, JsonObject> byBranch = new LinkedHashMap<>();
        for (JsonObject l : store.find("limitSales", l -> s(l, "prodNo").equals(r.str("prodNo")))) {
            JsonObject branch = store.byField("branches", "branchId", s(l, "branchId"));
            byBranch.computeIfAbsent(s(l, "branchId"), id -> obj("branchId", id, "branchName", s(branch, "branchName"), "merchandiseLimitSaleVos", new JsonArray()))
                    .getAsJsonArray("merchandiseLimitSaleVos").add(Json.without(l, "prodNo", "branchId"));
        }
        return ok(new java.util.ArrayList<>(byBranch.values()));
    }

    /** FStructureResult: the teams I belong to (id: the team's supplierId). */
    private JsonElement businessTeams(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement id : r.account().getAsJsonArray("teamIds")) {
            JsonObject team = store.byField("teams", "supUserId", id.getAsString());
            list.add(obj("supplierName", s(team, "supplierName"), "id", s(team, "supplierId")));
        }
        return ok(obj("treeList", list));
    }
}
