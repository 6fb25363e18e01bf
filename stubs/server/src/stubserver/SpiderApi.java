/*
 * Part of the stand-in company server (see StubServer): the headquarters' online-listing patrol -
 * the team's patrolled goods with the listings found per platform, and a new
 * patrol of one of them, which runs (spliderStatus 1) until the crawler reports back.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class SpiderApi {

    private final Store store;

    private SpiderApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        SpiderApi a = new SpiderApi(s.store);
        s.signedIn("mobile/v2/spider/getSpiderProdWarnList", a::warnings);
        s.signedIn("mobile/v2/spider/spiderProdInspection", a::inspect);
    }

    /** SpiderProdModel of the account's team. */
    private JsonElement warnings(Req r) {
        String supplierId = s(r.account(), "supplierId");
        JsonArray list = new JsonArray();
        store.find("spiderProds", p -> supplierId.equals(s(p, "supplierId"))).forEach(list::add);
        return ok(list);
    }

    private JsonElement inspect(Req r) {
        String supplierId = r.str("supplierId", "");
        JsonObject prod = store.first("spiderProds", p -> supplierId.equals(s(p, "supplierId")) && r.str("prodNo", "").equals(s(p, "prodNo")));
        if (prod == null || !supplierId.equals(s(r.account(), "supplierId"))) {
            return fail(0, "商品不存在");
        }
        prod.addProperty("spliderStatus", 1);
        return ok(null);
    }
}
