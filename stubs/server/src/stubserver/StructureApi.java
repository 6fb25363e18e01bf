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
