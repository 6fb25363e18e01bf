/*
 * Part of the stand-in company server (see StubServer): the channel suppliers that sell to the
 * signed-in account's team on credit, with their credit amounts (job salescredit:
 * SalesCreditListActivity). "state" tells the app what to open: 1 no supplier, 2 several, 3 one.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class SalesCreditApi {

    private final Store store;

    private SalesCreditApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        SalesCreditApi a = new SalesCreditApi(s.store);
        s.signedIn("mobile/v2/controlSale/getControlSaleSupplierStateList.json", a::states);
        s.signedIn("mobile/v2/controlSale/getControlSaleSupplierList.json", a::list);
    }

    private List<JsonObject> suppliers(Req r) {
        String supplierId = s(r.account(), "supplierId");
        return store.find("controlSaleSuppliers", x -> supplierId.equals(s(x, "ownerSupplierId"))
                && Json.contains(x, r.str("supplierNm"), "supplierNm", "supplierName")
                && (r.str("branchId") == null || r.str("branchId").equals(s(x, "branchId"))));
    }

    private JsonObject page(Req r, List<JsonObject> all, int page, int pageSize) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        Json.page(all, page, pageSize).forEach(x -> rows.add(Json.without(x, "ownerSupplierId")));
        return obj("success", true, "controlSaleSupplierList", rows, "isCanGoNext", page * pageSize < all.size(),
                "totalSize", all.size(), "custServiceName", "赊销客服", "custServicePhoneNo", "400-800-1234", "centerServicePhone", "027-88880000");
    }

    /** The first page of all, with the state that decides between the list and one supplier's detail. */
    private JsonElement states(Req r) {
        List<JsonObject> all = suppliers(r);
        JsonObject data = page(r, all, 1, 30);
        data.addProperty("state", all.isEmpty() ? 1 : all.size() == 1 ? 3 : 2);
        return ok(data);
    }

    private JsonElement list(Req r) {
        return ok(page(r, suppliers(r), r.num("page", 1), r.num("pageSize", 30)));
    }
}
