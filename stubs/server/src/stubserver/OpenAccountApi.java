/*
 * Part of the stand-in company server (see StubServer): the legacy account opening of a customer -
 * the choices of the form's first page, the licences a customer type must hand in,
 * the submitted application, and the salesman's applications by status; the pickers of the form (prospective
 * customers' surveys, business scopes, the branch's ERP staff and departments, licence types, medical
 * organisations' assist codes) and the licence pictures.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class OpenAccountApi {

    private static final String[][] STATES = {{"10", "审核中"}, {"11", "开户中"}, {"20", "未通过"}, {"30", "已开户"}};

    private final Store store;

    private OpenAccountApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        OpenAccountApi a = new OpenAccountApi(s.store);
        s.signedIn("mobile/v2/salesman/getBasicTypeInfo.json", r -> ok(a.choices(null, "environmentList", "manageTypeList", "purchaseList", "systemList")));
        s.signedIn("mobile/v2/salesman/getCustBizType.json", r -> ok(a.choices(null, "custBizTypeList")));
        s.signedIn("mobile/v2/salesman/getDictitemInfo.json", r -> ok(a.choices(r.str("branchId"), "custTypeList", "printReportList")));
        s.signedIn("mobile/v2/openAccount/getNecsssaryLicense.json", a::necessaryLicences);
        s.signedIn("mobile/v2/salesman/account/saveAccountInfoByNative", a::submit);
        s.signedIn("mobile/v2/salesman/account/getAccountInfo.json", a::applications);
        s.signedIn("mobile/v2/salesman/account/queryAccountInfoByCode", a::application);
        s.signedIn("mobile/v2/salesman/getCustSurveyByName.json", a::surveys);
        s.signedIn("mobile/v2/salesman/getCustSurveyInfo.json", a::survey);
        s.signedIn("mobile/v2/salesman/getConfirmCodeByPhone.json", a::confirmCode);
        s.signedIn("mobile/v2/salesman/getBusinessScope.json", r -> ok(obj("BusinesssList", a.scopes(null))));
        s.signedIn("mobile/v2/openAccount/getManInfo.json", a::staff);
        s.signedIn("mobile/v2/openAccount/getManDepartment.json", a::departments);
        s.signedIn("mobile/v2/openAccount/getSalesmanRelationInfo.json", a::relation);
        s.signedIn("mobile/v2/openAccount/searchLicense.json", a::searchLicence);
        s.signedIn("mobile/v2/salesman/getMedicalOrgAssistCodeList.json", r -> ok(obj("MedicalOrgAssistCodeList", a.store.list("medicalOrgAssistCodes"))));
        s.signedIn("mobile/v2/salesman/account/uploadImgs", a::uploadImgs);
    }

    /** The form's choice lists of these names (BasicTypeResult, CustBizTypeResult, DictItemResult), those of a branch where they are the branch's. */
    private JsonObject choices(String branchId, String... lists) {
        JsonObject data = obj("success", true);
        for (String list : lists) {
            JsonArray items = new JsonArray();
            for (JsonObject c : store.find("openAccountChoices", c -> list.equals(s(c, "list")) && (s(c, "branchId") == null || s(c, "branchId").equals(branchId)))) {
                items.add(Json.without(c, "list", "branchId"));
            }
            data.add(list, items);
        }
        return data;
    }

    /** The licences the customer type must hand in (NecsssaryLicenseResult). */
    private List<JsonObject> required(String custTypeName) {
        return store.find("openAccountLicences", l -> custTypeName != null && custTypeName.equals(s(l, "custTypeName")));
    }

    private JsonElement necessaryLicences(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject l : required(r.str("custTypeName"))) {
            list.add(Json.without(l, "custTypeName"));
        }
        return ok(obj("success", true, "licenseList", list));
    }

    /** The form as one JSON text (AccountDetailBean): every required licence in it, one open application per customer name. */
    private JsonElement submit(Req r) {
        JsonObject form = JsonParser.parseString(r.str("jsonStr", "{}")).getAsJsonObject();
        String custName = s(form, "CustName");
        if (custName == null) {
            return fail(0, "客户名称不能为空");
        }
        JsonArray licences = form.has("LicencesList") && form.get("LicencesList").isJsonArray() ? form.getAsJsonArray("LicencesList") : new JsonArray();
        for (JsonObject need : required(s(form, "CustTypeName"))) {
            boolean handedIn = false;
            for (JsonElement l : licences) {
                handedIn |= s(need, "LicenseName").equals(s(l.getAsJsonObject(), "LicenseName"));
            }
            if (!handedIn) {
                return fail(0, "缺少证照：" + s(need, "LicenseNameText"));
            }
        }
        String loginName = s(r.account(), "loginName");
        if (store.first("openAccounts", a -> custName.equals(s(a, "custName")) && !"20".equals(s(a, "accountStatu"))) != null) {
            return fail(0, "该客户已提交开户申请");
        }
        String applyCode = "KH" + store.nextId();
        store.add("openAccounts", obj("applyCode", applyCode, "custName", custName, "CustBizTypeText", s(form, "CustBizTypeText"),
                "accountStatu", "10", "applyDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "refundNote", null,
                "loginName", loginName, "form", form));
        return ok(obj("success", true, "applyCode", applyCode));
    }

    /** The salesman's applications (AccountInfoResult), by status ("" for all), name and apply date. */
    private JsonElement applications(Req r) {
        String loginName = s(r.account(), "loginName");
        String status = r.str("accountStatu");
        String start = r.str("startTime");
        String end = r.str("endTime");
        List<JsonObject> found = store.find("openAccounts", a -> loginName.equals(s(a, "loginName"))
                && (status == null || status.equals(s(a, "accountStatu")))
                && Json.contains(a, r.str("custName"), "custName")
                && (start == null || s(a, "applyDate").compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end == null || s(a, "applyDate").compareTo(end.substring(0, Math.min(10, end.length()))) <= 0));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 10);
        JsonArray list = new JsonArray();
        for (JsonObject a : Json.page(found, page, pageSize)) {
            JsonObject row = Json.without(a, "loginName", "form");
            row.addProperty("accountStatuText", stateText(s(a, "accountStatu")));
            list.add(row);
        }
        return ok(obj("success", true, "list", list, "isCanGoNext", page * pageSize < found.size(), "totalSize", found.size()));
    }

    /** One application as it was submitted (AccountDetailBean). */
    private JsonElement application(Req r) {
        JsonObject a = store.byField("openAccounts", "applyCode", r.str("applyCode"));
        if (a == null) {
            return fail(0, "申请单不存在");
        }
        return ok(a.getAsJsonObject("form"));
    }

    /** The surveys of prospective customers of the branch whose name holds the key word (CustSurveyResult). */
    private JsonElement surveys(Req r) {
        List<JsonObject> found = store.find("custSurveys", v -> (r.str("branchId") == null || r.str("branchId").equals(s(v, "branchId")))
                && Json.contains(v, r.str("keyWord"), "custName"));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 10);
        JsonArray list = new JsonArray();
        for (JsonObject v : Json.page(found, page, pageSize)) {
            list.add(obj("custSurveyId", s(v, "custSurveyId"), "custName", s(v, "custName"), "linkMan", s(v, "linkMan")));
        }
        return ok(obj("custSurveyList", list, "isCanGoNext", page * pageSize < found.size()));
    }

    /** One survey as the form takes it over (CustSurveyInfoResult). */
    private JsonElement survey(Req r) {
        JsonObject v = store.byField("custSurveys", "custSurveyId", r.str("custSurveyId"));
        return v == null ? fail(0, "调研信息不存在") : ok(v);
    }

    /** A confirmation code "sent" to the customer's phone (read back with StubServer.smsCode). */
    private JsonElement confirmCode(Req r) {
        String phone = r.str("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return fail(0, "手机号格式错误");
        }
        store.smsCodes.put(phone, String.format("%06d", new java.util.Random().nextInt(1_000_000)));
        JsonObject o = ok(obj("message", "验证码已发送"));
        o.addProperty("msg", "验证码已发送至" + phone);
        return o;
    }

    /** BusinessListBean: the business scopes under a parent code (null: the top ones), each with its sub-scopes. */
    private JsonArray scopes(String parent) {
        JsonArray list = new JsonArray();
        for (JsonObject c : store.find("businessScopes", c -> java.util.Objects.equals(parent, s(c, "parent")))) {
            list.add(obj("businessscopeCode", s(c, "code"), "businessscope", s(c, "name"), "children", scopes(s(c, "code"))));
        }
        return list;
    }

    private static final String[] STAFF_TYPES = {"", "业务员", "开票员", "开票组长", "大区经理", "片区经理", "部门经理"};

    private JsonObject staffRow(JsonObject m) {
        String dept = s(store.byField("erpDepartments", "ExecutivedeptId", s(m, "department")), "ExecutivedeptName");
        String post = STAFF_TYPES[Json.i(m, "type")];
        return obj("staffNo", s(m, "staffNo"), "staffName", s(m, "staffName"), "type", post, "typeName", post, "department", dept, "departmentName", dept);
    }

    /** The branch's ERP staff of one role (ManInfoResult), by name. */
    private JsonElement staff(Req r) {
        List<JsonObject> found = store.find("erpStaff", m -> s(m, "branchId").equals(r.str("branchId")) && s(m, "type").equals(r.str("type"))
                && Json.contains(m, r.str("keyWord"), "staffName", "staffNo"));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 10);
        JsonArray list = new JsonArray();
        Json.page(found, page, pageSize).forEach(m -> list.add(staffRow(m)));
        return ok(obj("list", list, "isCanGoNext", page * pageSize < found.size(), "totalSize", found.size()));
    }

    /** The branch's departments (DepartmentResult), by name. */
    private JsonElement departments(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject d : store.find("erpDepartments", d -> s(d, "branchId").equals(r.str("branchId")) && Json.contains(d, r.str("keyWord"), "ExecutivedeptName"))) {
            list.add(obj("ExecutivedeptId", s(d, "ExecutivedeptId"), "ExecutivedeptName", s(d, "ExecutivedeptName"), "ExecutivedeptNameUi", s(d, "ExecutivedeptName")));
        }
        return ok(obj("list", list));
    }

    /** The staff of a role in the department or the departments above it. */
    private JsonObject staffOf(String type, String departmentId) {
        for (String d = departmentId; d != null; d = s(store.byField("erpDepartments", "ExecutivedeptId", d), "parent")) {
            String dept = d;
            JsonObject m = store.first("erpStaff", x -> type.equals(s(x, "type")) && dept.equals(s(x, "department")));
            if (m != null) {
                return m;
            }
        }
        return null;
    }

    /**
     * SalesManRelationResult: the signed-in salesman's place in the branch's ERP - himself, his department, the staff
     * of each role over it and the territory of the department; isHasRelationship false when he is no ERP staff.
     */
    private JsonElement relation(Req r) {
        JsonObject account = r.account();
        JsonObject me = store.first("erpStaff", m -> s(account, "loginName").equals(s(m, "loginName")) && s(m, "branchId").equals(s(account, "innerErpBranchId")));
        if (me == null) {
            return ok(obj("isHasRelationship", false));
        }
        String dept = s(me, "department");
        JsonObject data = obj("isHasRelationship", true, "BusinessId", s(me, "staffNo"), "BusinessMan", s(me, "staffName"), "ExecutivedeptId", dept,
                "ExecutivedeptName", s(store.byField("erpDepartments", "ExecutivedeptId", dept), "ExecutivedeptName"));
        String[][] roles = {{"2", "MainOpId", "MainOpName"}, {"3", "SaleLeaderID", "SaleLeader"}, {"4", "BigareaMgrId", "BigareaMgrMan"},
                {"5", "AreaManID", "AreaMan"}, {"6", "DepartManagerID", "DepartManagerName"}};
        for (String[] role : roles) {
            JsonObject m = staffOf(role[0], dept);
            data.addProperty(role[1], s(m, "staffNo"));
            data.addProperty(role[2], s(m, "staffName"));
        }
        JsonObject territory = store.byField("erpTerritories", "TerritoriesDepId", dept);
        if (territory != null) {
            data.add("Territories", Json.without(territory, "branchId", "area"));
            data.add("OwnerareaText", territory.get("area"));
        }
        return ok(data);
    }

    /** Licence types of the catalogue (LicenseResult) whose name holds the key word, but those the customer type needs already. */
    private JsonElement searchLicence(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject l : store.find("licenceCatalogue", l -> Json.contains(l, r.str("keyWord"), "LicenseNameText")
                && required(r.str("custTypeName")).stream().noneMatch(n -> s(n, "LicenseName").equals(s(l, "LicenseName"))))) {
            list.add(l);
        }
        return ok(obj("licenseList", list));
    }

    /** Licence pictures (parts uploadFile0, uploadFile1...): kept under new addresses, joined with ";" (UploadImgsResult). */
    private JsonElement uploadImgs(Req r) {
        List<String> urls = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, String> p : r.params.entrySet()) {
            if (p.getKey().startsWith("uploadFile") && p.getValue() != null) {
                String url = "/upload/account/" + store.nextId() + "-" + p.getValue();
                store.add("uploads", obj("picUrl", url, "loginName", s(r.account(), "loginName")));
                urls.add(url);
            }
        }
        if (urls.isEmpty()) {
            return fail(0, "请选择图片");
        }
        return ok(obj("picUrls", String.join(";", urls), "signPic", urls.get(0)));
    }

    private static String stateText(String status) {
        for (String[] st : STATES) {
            if (st[0].equals(status)) {
                return st[1];
            }
        }
        return "";
    }
}
