/*
 * Part of the stand-in company server (see StubServer): a team's organisation - its departments
 * (a tree under the team's root department), the staff in each, the staff search and moving staff
 * into a department.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class StructureApi {

    private final Store store;

    private StructureApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        StructureApi a = new StructureApi(s.store);
        s.signedIn("mobile/v2/structure/getSupUserStructurePersion.json", a::department);
        s.signedIn("mobile/v2/structure/searchStructureUser.json", a::search);
        s.signedIn("mobile/v2/structure/addStructurePersion.json", a::addStaff);
        s.signedIn("mobile/v2/structure/getSupUserStructureAllPersion.json", a::allStaff);
        s.signedIn("mobile/v2/structure/getStructureDetail.json", a::detail);
        s.signedIn("mobile/v2/structure/addStructure.json", a::addDepartment);
        s.signedIn("mobile/v2/structure/deleteStructure.json", a::deleteDepartment);
        s.signedIn("mobile/v2/structure/getStructureUserDetail.json", a::userDetail);
        s.signedIn("mobile/v2/structure/setStructureUserInfo.json", a::setUser);
        s.signedIn("mobile/v2/structure/removeUserStructure.json", a::removeUser);
        s.signedIn("mobile/v2/structure/saveSalesmanArea.json", a::saveArea);
        s.signedIn("mobile/v2/structure/searchBusinessAreaInfo.json", a::searchArea);
        s.signedIn("mobile/v2/salesman/getSalesmanListByStructure.json", a::salesmen);
    }

    private static JsonObject done(boolean success, String message) {
        return ok(obj("success", success, "message", message));
    }

    /** A department of the team, when the team is mine to manage. */
    private JsonObject managed(Req r, String code) {
        JsonObject team = team(r);
        JsonObject dept = store.byField("structures", "structureCode", code);
        return team != null && Json.i(team, "isLeader") == 1 && dept != null && s(dept, "supplierId").equals(s(team, "supplierId")) ? dept : null;
    }

    /** The staff of a department and of all departments under it. */
    private List<JsonObject> staffUnder(String code) {
        List<JsonObject> all = new ArrayList<>(store.find("staff", x -> code.equals(s(x, "structureCode"))));
        children(code).forEach(c -> all.addAll(staffUnder(s(c, "structureCode"))));
        return all;
    }

    /** "湖北省-武汉市-江汉区": an area's names from the top (seed-areas.json). */
    private String areaPath(String id) {
        List<String> names = new ArrayList<>();
        for (JsonObject a = store.byField("areas", "id", id); a != null; a = store.byField("areas", "id", s(a, "pid"))) {
            names.add(0, s(a, "text"));
        }
        return String.join("-", names);
    }

    /** OrganizationalManagementPersonnelResult: everyone in the department and below. */
    private JsonElement allStaff(Req r) {
        JsonObject team = team(r);
        String code = r.str("structureCode", s(team, "structureCode"));
        List<JsonObject> all = new ArrayList<>();
        staffUnder(code).forEach(x -> all.add(user(x)));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("success", true, "message", "", "userList", Json.page(all, page, pageSize), "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size()));
    }

    /** DeptOrEnterpriseInfoResult: a department, its head count, its responsible persons and its upper department. */
    private JsonElement detail(Req r) {
        JsonObject dept = store.byField("structures", "structureCode", r.str("structureCode"));
        JsonObject team = team(r);
        if (dept == null || team == null || !s(dept, "supplierId").equals(s(team, "supplierId"))) {
            return done(false, "部门不存在");
        }
        JsonObject parent = store.byField("structures", "structureCode", s(dept, "parentCode"));
        JsonArray heads = new JsonArray();
        JsonObject leader = store.byField("staff", "supUserId", s(dept, "leaderSupUserId"));
        if (leader != null) {
            heads.add(user(leader));
        }
        JsonObject area = store.byField("areas", "id", s(parent, "area"));
        return ok(obj("success", true, "message", "", "createAt", s(dept, "createAt"), "structureName", s(dept, "structureName"),
                "structureAreaCode", s(dept, "area"), "structureAreaName", s(dept, "areaName"), "functionaryList", heads,
                "structureUserNum", String.valueOf(headcount(s(dept, "structureCode"))), "parentStructureName", s(parent, "structureName"),
                "parentStructureAreaCode", s(parent, "area"), "parentStructureAreaLevel", s(area, "areaLevel")));
    }

    /** Adds a department under one of my team's; its name must be new among its sister departments. */
    private JsonElement addDepartment(Req r) {
        JsonObject parent = managed(r, r.str("parentStructureCode"));
        String name = r.str("structureName", "").trim();
        if (parent == null) {
            return done(false, "没有管理该部门的权限");
        }
        if (name.isEmpty()) {
            return done(false, "请输入部门名称");
        }
        List<JsonObject> sisters = children(s(parent, "structureCode"));
        if (sisters.stream().anyMatch(x -> name.equals(s(x, "structureName")))) {
            return done(false, "部门名称已存在");
        }
        int n = sisters.stream().mapToInt(x -> Integer.parseInt(s(x, "structureCode").substring(s(parent, "structureCode").length()))).max().orElse(0) + 1;
        String area = r.str("structureAreaCode", s(parent, "area"));
        List<String> names = new ArrayList<>();
        for (String id : area.split(",")) {
            names.add(areaPath(id));
        }
        store.add("structures", obj("structureCode", s(parent, "structureCode") + String.format("%03d", n), "structureName", name,
                "parentCode", s(parent, "structureCode"), "supplierId", s(parent, "supplierId"), "area", area, "areaName", String.join(",", names),
                "createAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        return done(true, "添加成功");
    }

    /** Deletes an empty department (no staff, no lower departments) of my team; the root stays. */
    private JsonElement deleteDepartment(Req r) {
        JsonObject dept = managed(r, r.str("structureCode"));
        if (dept == null || s(dept, "parentCode") == null) {
            return done(false, "该部门不可删除");
        }
        if (headcount(s(dept, "structureCode")) > 0 || !children(s(dept, "structureCode")).isEmpty()) {
            return done(false, "部门下还有成员或下级部门，请先移出后再删除");
        }
        store.remove("structures", x -> x == dept);
        return done(true, "删除成功");
    }

    /** StructureUserInfoResult: a member of my team, with what I may change. */
    private JsonElement userDetail(Req r) {
        JsonObject x = store.byField("staff", "supUserId", r.str("supUserId"));
        JsonObject team = team(r);
        JsonObject dept = x == null ? null : store.byField("structures", "structureCode", s(x, "structureCode"));
        if (dept == null || team == null || !s(dept, "supplierId").equals(s(team, "supplierId"))) {
            return ok(obj("success", false, "message", "成员不存在"));
        }
        JsonObject account = store.byField("accounts", "supUserId", s(x, "supUserId"));
        boolean admin = Json.i(team, "isLeader") == 1;
        JsonObject u = user(x);
        u.addProperty("success", true);
        u.addProperty("message", "");
        u.addProperty("isAdminToSupplier", admin);
        u.addProperty("loginName", s(account, "loginName"));
        u.addProperty("userRemark", s(x, "userRemark"));
        u.addProperty("userEmail", s(x, "userEmail"));
        u.addProperty("employeeCode", s(x, "employeeCode"));
        u.addProperty("structureAreaCode", s(dept, "area"));
        u.addProperty("salesmanAreaCode", s(x, "salesmanAreaCode"));
        u.addProperty("salesmanAreaName", s(x, "salesmanAreaName"));
        u.addProperty("isShowEditArea", admin);
        u.addProperty("teamMerchandiseFlag", false);
        u.addProperty("isShowCallPhone", !s(x, "supUserId").equals(s(team, "supUserId")));
        u.addProperty("editPriceLimit", x.has("editPriceLimit") ? Json.i(x, "editPriceLimit") : 2);
        u.add("forbidProdNoList", x.has("forbidProdNoList") ? x.get("forbidProdNoList") : new JsonArray());
        return ok(u);
    }

    /** Saves a member's position, code, e-mail, remark, price-change right and forbidden goods; for the team's manager. */
    private JsonElement setUser(Req r) {
        JsonObject x = store.byField("staff", "supUserId", r.str("supUserId"));
        if (x == null || managed(r, s(x, "structureCode")) == null) {
            return done(false, "没有修改该成员的权限");
        }
        for (String f : new String[]{"userPosition", "employeeCode", "userEmail", "userRemark"}) {
            x.addProperty(f, r.str(f, ""));
        }
        x.addProperty("editPriceLimit", r.num("editPriceLimit", 2));
        if (r.json != null && r.json.getAsJsonObject().has("forbidProdNoList")) {
            x.add("forbidProdNoList", r.json.getAsJsonObject().get("forbidProdNoList"));
        }
        return done(true, "保存成功");
    }

    /** Takes a member out of my team (not myself). */
    private JsonElement removeUser(Req r) {
        JsonObject x = store.byField("staff", "supUserId", r.str("supUserId"));
        if (x == null || managed(r, s(x, "structureCode")) == null || s(x, "supUserId").equals(s(team(r), "supUserId"))) {
            return done(false, "没有移出该成员的权限");
        }
        store.remove("staff", y -> y == x);
        return done(true, "移出成功");
    }

    /** Sets the areas (comma-separated codes) a member of my team serves. */
    private JsonElement saveArea(Req r) {
        JsonObject x = store.byField("staff", "supUserId", r.str("supUserId"));
        if (x == null || managed(r, s(x, "structureCode")) == null) {
            return StubServer.fail(0, "没有修改该成员的权限");
        }
        List<String> names = new ArrayList<>();
        for (String id : r.str("adCode", "").split(",")) {
            if (!id.isEmpty()) {
                names.add(areaPath(id));
            }
        }
        x.addProperty("salesmanAreaCode", r.str("adCode", ""));
        x.addProperty("salesmanAreaName", String.join(",", names));
        return ok(obj("salesmanAreaCode", r.str("adCode", ""), "salesmanAreaName", String.join(",", names)));
    }

    /** SearchAreaBean: the areas within a department's area whose name holds the key word. */
    private JsonElement searchArea(Req r) {
        String within = r.str("structureAreaCode", "");
        String keyWord = r.str("keyWord");
        JsonArray found = new JsonArray();
        for (JsonObject a : store.find("areas", a -> Json.contains(a, keyWord, "text"))) {
            String path = areaPath(s(a, "id"));
            boolean inside = within.isEmpty();
            for (String w : within.split(",")) {
                inside |= !w.isEmpty() && path.startsWith(areaPath(w));
            }
            if (inside) {
                found.add(obj("areaCode", s(a, "id"), "areaName", path, "name", s(a, "text")));
            }
        }
        return ok(found);
    }

    /** SalesManResult: the salesmen of a team (supplierId) in a department and below (structureId: its code; the root by default). */
    private JsonElement salesmen(Req r) {
        String supplierId = r.str("supplierId", s(r.account(), "supplierId"));
        JsonObject root = store.first("structures", x -> supplierId.equals(s(x, "supplierId")) && s(x, "parentCode") == null);
        JsonObject dept = store.byField("structures", "structureCode", r.str("structureId", s(root, "structureCode")));
        JsonArray list = new JsonArray();
        if (dept != null && supplierId.equals(s(dept, "supplierId"))) {
            for (JsonObject x : staffUnder(s(dept, "structureCode"))) {
                JsonObject account = store.byField("accounts", "supUserId", s(x, "supUserId"));
                JsonObject in = store.byField("structures", "structureCode", s(x, "structureCode"));
                list.add(obj("supUserId", s(x, "supUserId"), "linkMan", s(x, "userName"), "linkPhone", s(x, "userPhone"), "loginName", s(account, "loginName"),
                        "structureId", s(in, "structureCode"), "structureName", s(in, "structureName"), "supplierId", supplierId,
                        "supplierName", s(store.byField("teams", "supplierId", supplierId), "supplierName"), "userStatus", "1"));
            }
        }
        return ok(obj("salesmanList", list));
    }

    private JsonObject team(Req r) {
        JsonObject team = store.byField("teams", "supUserId", r.str("supplierUserId"));
        return team != null ? team : store.byField("teams", "supUserId", s(r.account(), "supUserId"));
    }

    private List<JsonObject> children(String code) {
        return store.find("structures", x -> code.equals(s(x, "parentCode")));
    }

    /** Staff of the department and of all departments under it. */
    private int headcount(String code) {
        int n = store.find("staff", x -> code.equals(s(x, "structureCode"))).size();
        for (JsonObject c : children(code)) {
            n += headcount(s(c, "structureCode"));
        }
        return n;
    }

    private JsonObject user(JsonObject staff) {
        JsonObject dept = store.byField("structures", "structureCode", s(staff, "structureCode"));
        return obj("supUserId", s(staff, "supUserId"), "userName", s(staff, "userName"), "userPhone", s(staff, "userPhone"),
                "userPosition", s(staff, "userPosition"), "employeeType", Json.i(staff, "employeeType"), "supplierId", s(dept, "supplierId"),
                "structureCode", s(dept, "structureCode"), "structureId", s(dept, "structureCode"), "structureName", s(dept, "structureName"),
                "supplierCategory", "1", "userPic", null);
    }

    /** OrganizationalManagementResult: the path from the root, the department's staff and its lower departments. */
    private JsonElement department(Req r) {
        JsonObject team = team(r);
        String code = r.str("structureCode", s(team, "structureCode"));
        JsonObject dept = store.byField("structures", "structureCode", code);
        if (dept == null || team == null || !s(dept, "supplierId").equals(s(team, "supplierId"))) {
            return ok(obj("success", false, "message", "部门不存在"));
        }
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject d = dept; d != null; d = store.byField("structures", "structureCode", s(d, "parentCode"))) {
            path.add(0, d);
        }
        JsonArray nodes = new JsonArray();
        for (int i = 0; i < path.size(); i++) {
            nodes.add(obj("nodeId", s(path.get(i), "structureCode"), "nodeName", s(path.get(i), "structureName"),
                    "nodeArea", s(path.get(i), "area"), "nodeAreaName", s(path.get(i), "areaName"), "nodeLevel", i));
        }
        JsonArray staff = new JsonArray();
        store.find("staff", x -> code.equals(s(x, "structureCode"))).forEach(x -> staff.add(user(x)));
        JsonArray lower = new JsonArray();
        for (JsonObject c : children(code)) {
            lower.add(obj("structureCode", s(c, "structureCode"), "structureName", s(c, "structureName"),
                    "structureUserNum", String.valueOf(headcount(s(c, "structureCode"))), "supplierCategory", "1"));
        }
        boolean admin = Json.i(team, "isLeader") == 1;
        return ok(obj("success", true, "message", "", "nodeList", nodes, "structureList", staff, "lowerStructureList", lower,
                "haveResponsiblePerson", s(path.get(0), "leaderSupUserId") != null, "isAdminToSupplier", admin,
                "isResponsiblePerson", admin ? 1 : 0, "addDeptFlag", admin, "teamMerchandiseFlag", false, "employeeType", 2));
    }

    /** StructureUserSearchListResult: the team's staff whose name or phone holds the key word. */
    private JsonElement search(Req r) {
        JsonObject team = team(r);
        String keyWord = r.str("keyWord");
        List<JsonObject> found = store.find("staff", x -> {
            JsonObject dept = store.byField("structures", "structureCode", s(x, "structureCode"));
            return s(dept, "supplierId").equals(s(team, "supplierId")) && Json.contains(x, keyWord, "userName", "userPhone");
        });
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        for (JsonObject x : Json.page(found, page, pageSize)) {
            JsonObject u = user(x);
            u.addProperty("supplierUserId", s(team, "supUserId"));
            list.add(u);
        }
        return ok(obj("success", true, "message", "", "userList", list, "totalSize", found.size(), "isCanGoNext", page * pageSize < found.size()));
    }

    /** Moves the chosen staff (comma-separated supUserIds) of the team into the department; for the team's manager only. */
    private JsonElement addStaff(Req r) {
        JsonObject team = team(r);
        JsonObject dept = store.byField("structures", "structureCode", r.str("structureCode"));
        if (Json.i(team, "isLeader") != 1 || dept == null || !s(dept, "supplierId").equals(s(team, "supplierId"))) {
            return ok(obj("success", false, "message", "没有管理该部门的权限"));
        }
        String[] ids = r.str("supUserIds", "").split(",");
        for (String id : ids) {
            JsonObject x = store.byField("staff", "supUserId", id);
            if (x == null) {
                return ok(obj("success", false, "message", "成员不存在"));
            }
            x.addProperty("structureCode", s(dept, "structureCode"));
        }
        return ok(obj("success", true, "message", "添加成功"));
    }
}
