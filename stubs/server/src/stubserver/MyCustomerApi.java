/*
 * Part of the stand-in company server (see StubServer): the salesman adds customers of his stores
 * to his own customers or removes them (job custedit: AddCustByExternalActivity).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class MyCustomerApi {

    private final Store store;

    private MyCustomerApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        MyCustomerApi a = new MyCustomerApi(s.store);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/searchCustBykeyword.json", a::search);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/addMyCust.json", a::add);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/deleteMyCustByCustId.json", a::remove);
    }

    /** The customers of the salesman's stores matching keyword, nearest first, each flagged when it is his (SearchCustomersResult). */
    private JsonElement search(Req r) {
        JsonObject account = r.account();
        JsonArray branches = account.getAsJsonArray("branchIds");
        JsonPrimitive me = new JsonPrimitive(s(account, "loginName"));
        String keyword = r.str("keyword");
        String lat = r.str("centerLat");
        String lng = r.str("centerLng");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.find("customers", c -> branches.contains(c.get("branchId"))
                && Json.contains(c, keyword, "custName", "danwNm", "linkMan", "linkPhone", "address"))) {
            JsonObject v = Json.without(c, CustomerApi.PRIVATE);
            v.addProperty("erpId", s(c, "custId"));
            v.addProperty("isMyCustFlag", c.getAsJsonArray("salesmen").contains(me));
            if (lat != null && lng != null) {
                double m = CustomerApi.distance(Double.parseDouble(lat), Double.parseDouble(lng), Json.d(c, "latitude"), Json.d(c, "longitude"));
                v.addProperty("distanceValue", m);
                v.addProperty("distanceStr", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
            }
            found.add(v);
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(v -> Json.d(v, "distanceValue")));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("custList", Json.page(found, page, pageSize), "totalCount", found.size(),
                "isCanGoNext", page * pageSize < found.size()));
    }

    private JsonElement add(Req r) {
        return change(r, true);
    }

    private JsonElement remove(Req r) {
        return change(r, false);
    }

    /** Puts the signed-in salesman on the customer's salesmen, or takes him off (SimpleSubmitResult). */
    private JsonElement change(Req r, boolean add) {
        JsonObject account = r.account();
        JsonObject c = store.byField("customers", "custId", r.str("erpId"));
        if (c == null || !account.getAsJsonArray("branchIds").contains(c.get("branchId"))) {
            return ok(obj("success", false, "message", "客户不存在"));
        }
        JsonPrimitive me = new JsonPrimitive(s(account, "loginName"));
        JsonArray salesmen = c.getAsJsonArray("salesmen");
        synchronized (store) {
            if (add == salesmen.contains(me)) {
                return ok(obj("success", false, "message", add ? "已是我的客户" : "不是我的客户"));
            }
            if (add) {
                salesmen.add(me);
            } else {
                salesmen.remove(me);
            }
        }
        return ok(obj("success", true, "message", add ? "添加成功" : "移除成功"));
    }
}
