/*
 * Part of the stand-in company server (see StubServer): the applications to join the signed-in
 * account's supplier and their audit (job newmember: NewMemberListActivity). An application's
 * "status" is its audit state: 0 waiting, 1 refused, 2 agreed.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class NewMemberApi {

    private final Store store;

    private NewMemberApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        NewMemberApi a = new NewMemberApi(s.store);
        s.signedIn("mobile/v2/salesman/getRegistApplyList.json", a::list);
        s.signedIn("mobile/v2/salesman/getRegistApplyDetail.json", a::detail);
        s.signedIn("mobile/v2/salesman/getAuditState4RegistApply.json", a::audit);
        s.signedIn("mobile/v2/salesman/addUser4RegistApply.json", a::agree);
    }

    /** The applications to the account's supplier, each given its id when first listed. */
    private List<JsonObject> applications(Req r) {
        String supplierId = s(r.account(), "supplierId");
        List<JsonObject> all = store.find("registrations", x -> supplierId.equals(s(x, "supplierId")));
        for (JsonObject x : all) {
            synchronized (store) {
                if (!x.has("supUserRegistApplyId")) {
                    x.addProperty("supUserRegistApplyId", store.nextId());
                    x.addProperty("createAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                }
            }
        }
        return all;
    }

    /** An application as the app reads it (SupUserRegister / SupUserRegisterDetail). */
    private JsonObject view(Req r, JsonObject x) {
        JsonObject supplier = store.byField("teams", "supplierId", s(x, "supplierId"));
        JsonObject v = obj("supUserRegistApplyId", s(x, "supUserRegistApplyId"), "registrantName", s(x, "linkMan"),
                "registrantPhone", s(x, "linkPhone"), "createAt", s(x, "createAt"), "auditState", Json.i(x, "status"),
                "supplierId", s(x, "supplierId"), "supplierName", s(supplier, "supplierName"),
                "structureId", s(x, "structureId"), "businessAreaCodes", s(x, "businessAreaCodes"), "refuseReason", s(x, "refuseReason"));
        JsonArray branches = new JsonArray();
        if (supplier != null) {
            for (JsonElement id : supplier.getAsJsonArray("storeIds")) {
                JsonObject b = store.byField("branches", "branchId", id.getAsString());
                branches.add(obj("branchId", id.getAsString(), "branchName", s(b, "branchName"), "checked", false));
            }
        }
        v.add("supUserRegisterBranchList", branches);
        return v;
    }

    private JsonObject find(Req r) {
        String id = r.str("supUserRegistApplyId");
        return applications(r).stream().filter(x -> s(x, "supUserRegistApplyId").equals(id)).findFirst().orElse(null);
    }

    private JsonElement list(Req r) {
        List<JsonObject> all = applications(r);
        List<JsonObject> views = new java.util.ArrayList<>();
        all.forEach(x -> views.add(view(r, x)));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "supUserRegisterList", Json.page(views, page, pageSize),
                "totalCount", views.size(), "isCanGoNext", page * pageSize < views.size()));
    }

    private JsonElement detail(Req r) {
        JsonObject x = find(r);
        return x == null ? ok(obj("success", false, "message", "申请不存在")) : ok(obj("success", true, "supUserRegisterDetail", view(r, x)));
    }

    /** flag 1 reads the application; flag 0 refuses a waiting one with the reason given. */
    private JsonElement audit(Req r) {
        JsonObject x = find(r);
        if (x == null) {
            return ok(obj("success", false, "message", "申请不存在"));
        }
        if (r.num("flag", 1) == 0) {
            if (Json.i(x, "status") != 0) {
                return ok(obj("success", false, "message", "申请已审核", "supUserRegisterDetail", view(r, x)));
            }
            x.addProperty("status", 1);
            x.addProperty("refuseReason", r.str("refuseReason"));
        }
        return ok(obj("success", true, "supUserRegisterDetail", view(r, x), "teamMerchandiseFlag", false));
    }

    /** Agrees to a waiting application with the stores and areas chosen (NewMemberAddResult). */
    private JsonElement agree(Req r) {
        JsonObject x = find(r);
        if (x == null || Json.i(x, "status") != 0) {
            return ok(obj("success", false, "message", x == null ? "申请不存在" : "申请已审核", "auditState", x == null ? null : s(x, "status")));
        }
        if (r.str("branchIdList") == null) {
            return ok(obj("success", false, "message", "请选择发货方"));
        }
        x.addProperty("status", 2);
        x.addProperty("branchIdList", r.str("branchIdList"));
        x.addProperty("businessAreaCodes", r.str("salesManAreaCode", s(x, "businessAreaCodes")));
        return ok(obj("success", true, "message", "审核通过", "auditState", "2"));
    }
}
