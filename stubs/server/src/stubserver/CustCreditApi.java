/*
 * Part of the stand-in company server (see StubServer): the credit granted to customers by the
 * signed-in account's suppliers (job custzx: CustomZXListActivity) - listed, filtered and withdrawn.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class CustCreditApi {

    private final Store store;

    private CustCreditApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        CustCreditApi a = new CustCreditApi(s.store);
        s.signedIn("mobile/v2/custCredit/list.json", a::list);
        s.signedIn("mobile/v2/custCredit/delete.json", a::delete);
    }

    private List<JsonObject> credits(Req r) {
        String supplierId = s(r.account(), "supplierId");
        return store.find("custCredits", x -> supplierId.equals(s(x, "supplierId")));
    }

    /** CustCreditListResult: by customer name, and by the settlement and responsible party of some credit. */
    private JsonElement list(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : credits(r)) {
            boolean kind = false;
            for (JsonElement v : x.getAsJsonArray("supplierCreditVoList")) {
                JsonObject vo = v.getAsJsonObject();
                kind |= (r.str("settlementType") == null || r.num("settlementType", -1) == Json.i(vo, "settlementType"))
                        && (r.str("responsiblePartyType") == null || r.num("responsiblePartyType", -1) == Json.i(vo, "responsiblePartyType"));
            }
            if (kind && Json.contains(x, r.str("custName"), "custName")) {
                rows.add(Json.without(x, "supplierId"));
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size(), "list", Json.page(rows, page, pageSize)));
    }

    /** Withdraws the credit of one customer. */
    private JsonElement delete(Req r) {
        String custId = r.str("custId");
        if (credits(r).stream().noneMatch(x -> s(x, "custId").equals(custId))) {
            return fail(0, "该客户没有授信");
        }
        String supplierId = s(r.account(), "supplierId");
        store.remove("custCredits", x -> supplierId.equals(s(x, "supplierId")) && custId.equals(s(x, "custId")));
        return ok(null);
    }
}
