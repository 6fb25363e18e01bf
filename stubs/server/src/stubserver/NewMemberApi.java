/*
 * Part of the stand-in company server (see StubServer): the applications to join the signed-in
 * account's supplier and their audit (NewMemberListActivity). An application's
 * "status" is its audit state: 0 waiting, 1 refused, 2 agreed. Before agreeing, the areas the new
 * salesman is to cover are checked against the team goods other salesmen sell there alone
 * (teamMerchandise in seed-newmember.json); the team's departments are the organisation's.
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
        s.signedIn("mobile/v2/teamMerchandise/checkSalesmanSellableConflict.json", a::conflicts);
        s.signedIn("mobile/v2/salesman/getStructureTreeBySupplierId.json", r -> ok(obj("treeList", a.departments(r.str("supplierId"), null))));
        s.signedIn("mobile/v2/salesman/getSalesmanStructure.json", r -> ok(obj("treeList", a.departments(s(r.account(), "supplierId"), null))));
    }

    /** The applications to the account's supplier, each given its id when first listed. */
    private List<JsonObject> applications(Req r) {
        String supplierId = s(r.account(), "supplierId");
        List<JsonObject> all = store.find("registrations", x -> supplierId.equals(s(x, "supplierId")));
        for (JsonObject x : all) {
            synchronized (store) {
                if (!x.has("supUserRegistApplyId")) {
                    x.addProperty("supUserRegistApplyId", store.nextId());
                }
                if (!x.has("createAt")) {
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
                "supplierId", s(x, "supplierId"), "supplierName", s(supplier, "supplierName"), "businessCategory", Json.i(x, "businessCategory"),
                "structureId", s(x, "structureId"), "structureCode", s(supplier, "structureCode"), "businessAreaCodes", s(x, "businessAreaCodes"),
                "businessAreaNames", areaNames(s(x, "businessAreaCodes")), "refuseReason", s(x, "refuseReason"), "auditUserName", s(x, "auditUserName"));
        // the team's stores, those the application goes with (all of them until the audit chooses) checked
        String chosen = s(x, "branchIdList");
        JsonArray branches = new JsonArray();
        if (supplier != null) {
            for (JsonElement id : supplier.getAsJsonArray("storeIds")) {
                JsonObject b = store.byField("branches", "branchId", id.getAsString());
                branches.add(obj("branchId", id.getAsString(), "branchName", s(b, "branchName"), "shortName", s(b, "shortName"), "storeType", Json.i(b, "storeType"),
                        "checked", chosen == null || List.of(chosen.split(",")).contains(id.getAsString())));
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
            x.addProperty("auditUserName", s(r.account(), "linkMan"));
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
        x.addProperty("auditUserName", s(r.account(), "linkMan"));
        x.addProperty("branchIdList", r.str("branchIdList"));
        x.addProperty("businessAreaCodes", r.str("salesManAreaCode", s(x, "businessAreaCodes")));
        return ok(obj("success", true, "message", "审核通过", "auditState", "2"));
    }

    private String areaNames(String codes) {
        List<String> names = new java.util.ArrayList<>();
        for (String code : codes == null ? new String[0] : codes.split(",")) {
            JsonObject area = store.byField("areas", "id", code);
            names.add(area == null ? code : s(area, "text"));
        }
        return String.join(",", names);
    }

    /** The area and the areas above it. */
    private List<String> withParents(String code) {
        List<String> codes = new java.util.ArrayList<>();
        for (JsonObject a = store.byField("areas", "id", code); a != null; a = store.byField("areas", "id", s(a, "pid"))) {
            codes.add(s(a, "id"));
        }
        if (codes.isEmpty()) {
            codes.add(code);
        }
        return codes;
    }

    /** Two areas overlap when one lies in the other. */
    private boolean overlap(String a, String b) {
        return withParents(a).contains(b) || withParents(b).contains(a);
    }

    /**
     * CheckSellableInfoResult: per other salesman of the supplier, the team goods he alone sells in an area that
     * overlaps the areas asked for (salesManAreaCodeStr), but the goods that are to be forbidden to the new one.
     */
    private JsonElement conflicts(Req r) {
        String areas = r.str("salesManAreaCodeStr", "");
        List<String> forbidden = List.of(r.str("forbidProdNoStr", "").split(","));
        java.util.Map<String, JsonObject> bySalesmanAndArea = new java.util.LinkedHashMap<>();
        for (JsonObject m : store.find("teamMerchandise", m -> s(m, "supplierId").equals(r.str("supplierId"))
                && !s(m, "supUserId").equals(r.str("supUserId", "")) && !forbidden.contains(s(m, "prodNo")))) {
            for (JsonElement area : m.getAsJsonArray("areaCodes")) {
                for (String asked : areas.split(",")) {
                    if (asked.isEmpty() || !overlap(asked, area.getAsString())) {
                        continue;
                    }
                    String overlapCode = withParents(asked).contains(area.getAsString()) ? asked : area.getAsString();
                    JsonObject c = bySalesmanAndArea.computeIfAbsent(s(m, "supUserId") + "/" + overlapCode, k -> obj("conflictSupUserId", s(m, "supUserId"),
                            "conflictUserName", s(m, "userName"), "overlapAreaCode", overlapCode, "overlapAreaName", areaNames(overlapCode), "prodList", new JsonArray()));
                    JsonObject goods = store.byField("goods", "prodNo", s(m, "prodNo"));
                    c.getAsJsonArray("prodList").add(obj("prodNo", s(m, "prodNo"), "prodName", s(goods, "prodName"), "prodSpecification", s(goods, "prodSpecification")));
                }
            }
        }
        return ok(obj("conflictList", new java.util.ArrayList<>(bySalesmanAndArea.values())));
    }

    /** StructureResult: the supplier's departments under the parent (none: its top ones), as a tree. */
    private List<JsonObject> departments(String supplierId, String parentCode) {
        List<JsonObject> tree = new java.util.ArrayList<>();
        JsonObject team = store.byField("teams", "supplierId", supplierId);
        for (JsonObject d : store.find("structures", d -> java.util.Objects.equals(supplierId, s(d, "supplierId"))
                && java.util.Objects.equals(parentCode, s(d, "parentCode")))) {
            JsonObject area = store.byField("areas", "id", s(d, "area"));
            tree.add(obj("id", s(d, "structureCode"), "text", s(d, "structureName"), "supplierId", supplierId, "supplierName", s(team, "supplierName"),
                    "structureCode", s(d, "structureCode"), "structureId", s(d, "structureCode"), "structureAreaCode", s(d, "area"),
                    "structureAreaName", s(d, "areaName"), "structureAreaLevel", s(area, "areaLevel"), "children", departments(supplierId, s(d, "structureCode"))));
        }
        return tree;
    }
}
