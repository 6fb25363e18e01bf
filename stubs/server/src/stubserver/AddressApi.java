/*
 * Part of the stand-in company server (see StubServer): the salesman's own delivery addresses (for
 * goods exchanged in the points mall) - list, add or change, default, delete.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class AddressApi {

    private static final String[] FIELDS = {"linkMan", "linkPhone", "provinceName", "cityName", "cantonName",
            "provinceCode", "cityCode", "cantonCode", "detailedAddress"};

    private final Store store;

    private AddressApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        AddressApi a = new AddressApi(s.store);
        s.signedIn("mobile/v2/address/getAddressList.json", a::list);
        s.signedIn("mobile/v2/address/saveAddress.json", a::save);
        s.signedIn("mobile/v2/address/deleteAddress.json", a::delete);
        s.signedIn("mobile/v2/address/setDefault.json", a::setDefault);
        s.signedIn("mobile/v2/address/getAllAreaInfo.json", a::areas);
    }

    private List<JsonObject> mine(Req r) {
        String loginName = s(r.account(), "loginName");
        return store.find("addresses", a -> loginName.equals(s(a, "loginName")));
    }

    private JsonObject mine(Req r, String id) {
        return mine(r).stream().filter(a -> s(a, "id").equals(id)).findFirst().orElse(null);
    }

    private static JsonObject done(boolean success, String message) {
        return ok(obj("success", success, "message", message));
    }

    /** MyAddressResult: the default address first. */
    private JsonElement list(Req r) {
        List<JsonObject> all = mine(r);
        all.sort((a, b) -> Boolean.compare(Json.b(b, "isDefault"), Json.b(a, "isDefault")));
        all.replaceAll(a -> Json.without(a, "loginName"));
        return ok(obj("addressList", Json.arr(all)));
    }

    /** With an id the address is changed, without one it is added; the first address is the default. */
    private JsonElement save(Req r) {
        for (String f : new String[]{"linkMan", "linkPhone", "detailedAddress"}) {
            if (r.str(f) == null || r.str(f).trim().isEmpty()) {
                return done(false, "请填写完整的收货信息");
            }
        }
        JsonObject address = r.str("id") == null ? null : mine(r, r.str("id"));
        if (r.str("id") != null && address == null) {
            return done(false, "地址不存在");
        }
        if (address == null) {
            address = obj("id", store.nextId(), "loginName", s(r.account(), "loginName"), "isDefault", mine(r).isEmpty());
            store.add("addresses", address);
        }
        for (String f : FIELDS) {
            address.addProperty(f, r.str(f, ""));
        }
        return done(true, "保存成功");
    }

    /** The default passes to the first one left. */
    private JsonElement delete(Req r) {
        JsonObject address = mine(r, r.str("id"));
        if (address == null) {
            return done(false, "地址不存在");
        }
        store.remove("addresses", a -> a == address);
        List<JsonObject> left = mine(r);
        if (Json.b(address, "isDefault") && !left.isEmpty()) {
            left.get(0).addProperty("isDefault", true);
        }
        return done(true, "删除成功");
    }

    /**
     * AreaTreeResult: the provinces with their cities and, unless countyNeed is 0, the cities' districts, from the
     * areas of seed-areas.json.
     */
    private JsonElement areas(Req r) {
        int depth = "0".equals(r.str("countyNeed")) ? 2 : 3;
        return ok(obj("treeList", children("", depth)));
    }

    private com.google.gson.JsonArray children(String pid, int depth) {
        com.google.gson.JsonArray out = new com.google.gson.JsonArray();
        for (JsonObject a : store.find("areas", a -> pid.equals(s(a, "pid")))) {
            out.add(obj("id", s(a, "id"), "text", s(a, "text"), "children", depth > 1 ? children(s(a, "id"), depth - 1) : null));
        }
        return out;
    }

    private JsonElement setDefault(Req r) {
        JsonObject address = mine(r, r.str("id"));
        if (address == null) {
            return done(false, "地址不存在");
        }
        mine(r).forEach(a -> a.addProperty("isDefault", a == address));
        return done(true, "设置成功");
    }
}
