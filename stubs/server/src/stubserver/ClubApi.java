/*
 * Part of the stand-in company server (see StubServer): the health club - the team's club activities
 * on one goods of a store, under way or ended, in a month range; what the joined customers bought of it in the
 * activity's days (orders not cancelled), the reward that earns at the activity's rate per unit, and each
 * customer's share of the target. The salesman's other customers of the store have not joined.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class ClubApi {

    private final Store store;

    private ClubApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        ClubApi c = new ClubApi(s.store);
        s.signedIn("mobile/v2/salesman/healthClub/getHealthClubList", c::clubs);
        s.signedIn("mobile/v2/salesman/healthClub/getHealthClubInfo", c::detail);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Units of the club's goods a customer bought in the activity's days. */
    private long bought(JsonObject club, String custId) {
        long units = 0;
        for (JsonObject o : store.find("orders", o -> custId.equals(s(o, "custId")) && !OrderApi.CANCELED.equals(s(o, "orderState"))
                && s(o, "createAt").substring(0, 10).compareTo(s(club, "startTime")) >= 0
                && s(o, "createAt").substring(0, 10).compareTo(s(club, "endTime")) <= 0)) {
            for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                JsonObject line = e.getAsJsonObject();
                if (s(club, "prodNo").equals(s(line, "prodNo")) && s(club, "branchId").equals(s(line, "branchId"))) {
                    units += (long) Json.d(line, "purchaseNum");
                }
            }
        }
        return units;
    }

    /** HealthClubsBean: the activity with its joined customers' units and reward. */
    private JsonObject view(JsonObject club) {
        JsonObject g = store.first("goods", x -> s(club, "prodNo").equals(s(x, "prodNo")) && s(club, "branchId").equals(s(x, "branchId")));
        long units = 0;
        for (JsonElement custId : club.getAsJsonArray("custIds")) {
            units += bought(club, custId.getAsString());
        }
        return obj("healthClubActivityId", s(club, "healthClubActivityId"),
                "branchName", s(store.byField("branches", "branchId", s(club, "branchId")), "branchName"),
                "activityStatus", s(club, "endTime").compareTo(today()) >= 0 ? "0" : "1",
                "activityTime", s(club, "startTime") + " 至 " + s(club, "endTime"), "custCount", String.valueOf(club.getAsJsonArray("custIds").size()),
                "prodNo", s(club, "prodNo"), "prodName", s(g, "prodName"), "prodSpecification", s(g, "prodSpecification"),
                "manufacture", s(g, "manufacturer"), "packageUnit", s(g, "packageUnit"), "activitySales", String.valueOf(units),
                "rewardAll", money(units * Json.d(club, "rewardPerUnit")), "rewardAllUnit", "元", "activityRule", s(club, "activityRule"));
    }

    /** ClubResult: the team's activities of one state (0 under way, 1 ended) meeting the months, goods word and store. */
    private JsonElement clubs(Req r) {
        String supplierId = s(r.account(), "supplierId");
        String state = r.str("queryType", "0");
        String from = r.str("startTime", "0000-00") + "-01";
        String to = r.str("endTime", "9999-12") + "-31";
        String keyWord = r.str("keyWord");
        String branchId = r.str("branchId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject club : store.find("healthClubs", c -> supplierId.equals(s(c, "supplierId"))
                && (branchId == null || branchId.equals(s(c, "branchId")))
                && s(c, "startTime").compareTo(to) <= 0 && s(c, "endTime").compareTo(from) >= 0)) {
            JsonObject v = view(club);
            if (state.equals(s(v, "activityStatus")) && Json.contains(v, keyWord, "prodName", "prodNo", "manufacture")) {
                all.add(v);
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "message", "", "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size(),
                "healthClubs", Json.arr(Json.page(all, page, pageSize))));
    }

    /** ClubDetailResult: each joined customer's units, reward and share of the target; the salesman's other customers of the store. */
    private JsonElement detail(Req r) {
        JsonObject club = store.byField("healthClubs", "healthClubActivityId", r.str("healthClubActivityId"));
        if (club == null) {
            return ok(obj("success", false, "message", "活动不存在"));
        }
        JsonObject g = store.first("goods", x -> s(club, "prodNo").equals(s(x, "prodNo")));
        JsonArray joined = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonElement id : club.getAsJsonArray("custIds")) {
            long units = bought(club, id.getAsString());
            joined.add(obj("custName", s(store.byField("customers", "custId", id.getAsString()), "custName"), "activitySales", String.valueOf(units),
                    "packageUnit", s(g, "packageUnit"), "rewardAll", money(units * Json.d(club, "rewardPerUnit")), "rewardAllUnit", "元",
                    "missionCompletionRate", Math.round(100.0 * units / Json.d(club, "targetUnits")) + "%"));
        }
        String loginName = s(r.account(), "loginName");
        for (JsonObject c : store.find("customers", c -> s(club, "branchId").equals(s(c, "branchId"))
                && c.getAsJsonArray("salesmen").contains(new JsonPrimitive(loginName)) && !club.getAsJsonArray("custIds").contains(c.get("custId")))) {
            others.add(s(c, "custName"));
        }
        return ok(obj("success", true, "message", "", "joinCusts", joined, "unJoinCusts", others));
    }
}
