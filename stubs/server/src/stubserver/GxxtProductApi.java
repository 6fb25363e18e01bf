/*
 * Part of the stand-in company server (see StubServer): the purchase system's product management -
 * the goods of the account's store in one listing state, each with its stock
 * batches, what they add up to and its sales, as the goods search answers them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class GxxtProductApi {

    private final Store store;

    private GxxtProductApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        s.signedIn("purchase/merchandise/merchandiseSearchState.json", new GxxtProductApi(s.store)::products);
    }

    /** ProductManagementListResult: a page of the store's goods in the state asked for, with their batches. */
    private JsonElement products(Req r) {
        String branchId = r.str("branchId", r.account().getAsJsonArray("branchIds").get(0).getAsString());
        String supplierId = s(r.account(), "supplierId");
        String type = r.str("type", "1");
        List<JsonObject> all = store.find("gxxtGoods", g -> branchId.equals(s(g, "branchId"))
                && supplierId.equals(s(g, "supplierId")) && type.equals(s(g, "state")));
        int page = r.num("currentPage", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        for (JsonObject g : Json.page(all, page, pageSize)) {
            JsonObject item = g.deepCopy();
            item.add("supplierAccountDTO", store.byField("gxxtSuppliers", "supplierBh", s(g, "supplierBh")));
            JsonArray batches = new JsonArray();
            for (JsonObject b : store.find("gxxtBatches", b -> s(g, "prodNo").equals(s(b, "prodNo")) && branchId.equals(s(b, "branchId")))) {
                double qty = Json.d(b, "qty");
                batches.add(obj("lotno", s(b, "lotno"), "expirydate", s(b, "expirydate"), "invbalqtyLabel", String.valueOf((int) qty),
                        "costpriceLabel", Json.money(Json.d(b, "costprice")), "sumpriceLabel", Json.money(qty * Json.d(b, "costprice"))));
            }
            item.add("storageLotnoLabel", batches);
            GxxtApi.figures(store, g, branchId, item);
            list.add(item);
        }
        return ok(obj("isCanGoNext", page * pageSize < all.size(), "totalSize", all.size(), "prodList", list));
    }
}
