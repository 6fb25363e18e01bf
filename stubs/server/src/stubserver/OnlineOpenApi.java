/*
 * Part of the stand-in company server (see StubServer): the online account opening of a customer
 * (OnlineOpenFirstActivity) - the stores that take licences, the licences each
 * customer type hands in, a licence picture uploaded, the application submitted; a customer's stores
 * (bound or not) and their binding; the opening of a customer at a store's own ERP (branchLicence: its
 * staff, licence types, the applications sent and their detail).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.Objects;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class OnlineOpenApi {

    /** applyStatus of an application waiting for review (CustOpenAccountInfoModel.isWaiting). */
    private static final int WAITING = 1;

    private final Store store;

    private OnlineOpenApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        OnlineOpenApi a = new OnlineOpenApi(s.store);
        s.signedIn("mobile/v2/branchLicence/getBranchList.json", a::branches);
        s.signedIn("mobile/v2/salesman/getLicencesGroupByCustType.json", a::licenceOptions);
        s.signedIn("mobile/v2/dzsy/contentRecognitionByLicenceType.json", a::upload);
        s.signedIn("mobile/v2/salesman/custOpenAccount.json", a::submit);
        s.signedIn("mobile/v2/salesman/selectCustOpenAccountRecordList.json", a::records);
        s.signedIn("mobile/v2/salesman/getCustOpenAccountInfoByErpCustId.json", a::openInfo);
        s.signedIn("mobile/v2/salesman/custQualityUpdate.json", a::qualityUpdate);
        s.signedIn("mobile/v2/salesman/getBranchStatusByCustId.json", a::branchStatus);
        s.signedIn("mobile/v2/salesman/batchBindingBranchCustRelation.json", a::bind);
        s.signedIn("mobile/v2/branchLicence/getEmployeeList.json", r -> ok(a.store.find("erpStaff", m -> m.get("branchId").getAsString().equals(r.str("branchId", ""))
                && Json.contains(m, r.str("keyword"), "staffName", "staffNo")).stream().map(m -> obj("employeeId", s(m, "staffNo"), "employeeName", s(m, "staffName"))).toList()));
        s.signedIn("mobile/v2/branchLicence/getLicenceTypeList.json", r -> ok(a.store.find("licenceCatalogue", l -> true).stream()
                .map(l -> obj("licenceTypeId", s(l, "LicenseName"), "licenceTypeName", s(l, "LicenseNameText"))).toList()));
        s.signedIn("mobile/v2/branchLicence/branchCustOpenAccount.json", a::erpOpen);
        s.signedIn("mobile/v2/branchLicence/branchCustOpenAccountDetail.json", r -> {
            JsonObject x = a.store.byField("erpOpenings", "recordId", r.str("recordId"));
            return x == null ? fail(0, "记录不存在") : ok(Json.without(x, "loginName", "createDate"));
        });
        s.signedIn("mobile/v2/branchLicence/branchCustOpenAccountRecordList.json", a::erpRecords);
    }

    /** The stores of the signed-in account (List of BranchModel). */
    private JsonElement branches(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement id : r.account().getAsJsonArray("branchIds")) {
            JsonObject b = store.byField("branches", "branchId", id.getAsString());
            if (b != null) {
                list.add(obj("branchId", s(b, "branchId"), "branchName", s(b, "branchName"), "shortName", s(b, "shortName")));
            }
        }
        return ok(list);
    }

    /** CustLicencesResult: per customer type, the licences it hands in. */
    private JsonElement licenceOptions(Req r) {
        return ok(obj("custLicenceList", store.list("custTypeLicences")));
    }

    /** A licence picture: kept under a new address; no text is read from it. */
    private JsonElement upload(Req r) {
        String file = r.str("file");
        if (file == null) {
            return fail(0, "请选择图片");
        }
        String url = "/upload/licence/" + store.nextId() + "-" + file;
        store.add("uploads", obj("picUrl", url, "loginName", s(r.account(), "loginName")));
        return ok(obj("picUrl", url, "type", r.str("type", "1")));
    }

    /** The application: every licence the customer type requires with a picture; one waiting application per name. */
    private JsonElement submit(Req r) {
        String name = r.str("custName");
        if (name == null || r.str("linkPhone") == null || r.str("adCode") == null || r.str("address") == null) {
            return fail(0, "请填写完整的客户信息");
        }
        JsonObject type = store.byField("custTypeLicences", "custTypeId", r.str("custTypeId"));
        if (type == null) {
            return fail(0, "请选择客户类型");
        }
        JsonArray sent = JsonParser.parseString(r.str("licenceList", "[]")).getAsJsonArray();
        for (JsonElement e : type.getAsJsonArray("licenceList")) {
            JsonObject need = e.getAsJsonObject();
            boolean given = false;
            for (JsonElement l : sent) {
                given |= s(need, "licenceTypeId").equals(s(l.getAsJsonObject(), "licenceTypeId")) && s(l.getAsJsonObject(), "licencePicUrl") != null;
            }
            if (Json.i(need, "isRequire") == 1 && !given) {
                return fail(0, "请上传" + s(need, "licenceTypeName"));
            }
        }
        if (store.first("onlineOpenApplications", x -> name.equals(s(x, "custName")) && Json.i(x, "applyStatus") == WAITING) != null) {
            return fail(0, "该客户已提交开户申请，正在审核中");
        }
        String applyId = store.nextId();
        String erpId = "E" + applyId;
        store.add("onlineOpenApplications", obj("custApplyId", applyId, "custErpId", erpId, "custName", name,
                "linkMan", r.str("linkMan"), "linkPhone", r.str("linkPhone"), "adCode", r.str("adCode"), "address", r.str("address"),
                "custTypeId", r.str("custTypeId"), "lat", r.str("lat"), "lon", r.str("lon"), "licenceList", sent, "applyStatus", String.valueOf(WAITING), "custOpenType", 1,
                "loginName", s(r.account(), "loginName"), "createAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        return ok(obj("custApplyId", applyId, "custErpId", erpId));
    }

    /** The first and the last day a date filter (DateFilterType's code) covers, or null for all. */
    private static LocalDate[] range(Req r) {
        LocalDate today = LocalDate.now();
        switch (r.num("dateType", -1)) {
            case 0: return new LocalDate[]{r.str("startDate") == null ? LocalDate.MIN : LocalDate.parse(r.str("startDate")),
                    r.str("endDate") == null ? LocalDate.MAX : LocalDate.parse(r.str("endDate"))};
            case 1: return new LocalDate[]{today, today};
            case 2: return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
            case 3: return new LocalDate[]{today.minusDays(6), today};
            case 4: return new LocalDate[]{today.minusDays(29), today};
            case 5: return new LocalDate[]{today.minusDays(89), today};
            case 6: return new LocalDate[]{today.with(DayOfWeek.MONDAY), today};
            case 7: return new LocalDate[]{today.with(DayOfWeek.MONDAY).minusWeeks(1), today.with(DayOfWeek.MONDAY).minusDays(1)};
            case 8: return new LocalDate[]{today.withDayOfMonth(1), today};
            case 9: return new LocalDate[]{today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1).minusDays(1)};
            case 10: return new LocalDate[]{today.withDayOfYear(1), today};
            default: return null;
        }
    }

    /** The salesman's applications (OnlineOpenQueryResult), newest first, by name, date and kind. */
    private JsonElement records(Req r) {
        String loginName = s(r.account(), "loginName");
        String keyword = r.str("custName");
        String type = r.str("custOpenType");
        LocalDate[] range = range(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject x : store.find("onlineOpenApplications", x -> loginName.equals(s(x, "loginName")))) {
            LocalDate day = LocalDate.parse(s(x, "createAt").substring(0, 10));
            if (Json.contains(x, keyword, "custName") && (type == null || type.equals(s(x, "custOpenType")))
                    && (range == null || !day.isBefore(range[0]) && !day.isAfter(range[1]))) {
                JsonObject v = Json.without(x, "licenceList", "loginName");
                v.addProperty("id", s(x, "custApplyId"));
                v.addProperty("applyStatusDesc", "待审核");
                found.add(0, v);
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("records", Json.page(found, page, pageSize), "totalSize", found.size(), "isCanGoNext", page * pageSize < found.size()));
    }

    /** OnlineOpenCustInfoDetailResult: an application (custApplyId) or a customer (erpCustId) as the opening form takes it. */
    private JsonElement openInfo(Req r) {
        JsonObject x = r.str("custApplyId") != null ? store.byField("onlineOpenApplications", "custApplyId", r.str("custApplyId"))
                : store.byField("onlineOpenApplications", "custErpId", r.str("erpCustId"));
        if (x != null) {
            JsonObject v = Json.without(x, "loginName");
            v.addProperty("custStatusNew", 5);
            return ok(obj("custOpenAccountInfo", v));
        }
        JsonObject c = store.byField("customers", "custId", r.str("erpCustId"));
        JsonObject v = c == null ? obj("custName", "") : obj("custId", s(c, "custId"), "custErpId", s(c, "custId"), "custName", s(c, "custName"),
                "linkMan", s(c, "linkMan"), "linkPhone", s(c, "linkPhone"), "address", s(c, "address"), "custTypeId", s(c, "custType"),
                "custTypeName", s(c, "custTypeName"), "provinceName", s(c, "province"), "cityName", s(c, "city"), "areaName", s(c, "area"),
                "custSurveyId", s(c, "custSurveyId"), "custStatusNew", Json.i(c, "custStatusNew"));
        return ok(obj("custOpenAccountInfo", v));
    }

    /** New licence pictures for a customer's application (licenceList): the application waits for review again. */
    private JsonElement qualityUpdate(Req r) {
        JsonObject x = store.byField("onlineOpenApplications", "custErpId", r.str("erpCustId"));
        if (x == null) {
            return fail(0, "开户申请不存在");
        }
        x.add("licenceList", JsonParser.parseString(r.str("licenceList", "[]")));
        x.addProperty("applyStatus", String.valueOf(WAITING));
        if (r.str("linkPhone") != null) {
            x.addProperty("linkPhone", r.str("linkPhone"));
        }
        return ok(obj("custApplyId", s(x, "custApplyId"), "custErpId", s(x, "custErpId")));
    }

    /** OnlineOpenBranchResult: the account's stores, each bound to the customer or not. */
    private JsonElement branchStatus(Req r) {
        String custId = r.str("custId");
        JsonArray list = new JsonArray();
        for (JsonElement id : r.account().getAsJsonArray("branchIds")) {
            JsonObject b = store.byField("branches", "branchId", id.getAsString());
            boolean bound = store.first("custBranchRelations", x -> Objects.equals(custId, s(x, "custId")) && id.getAsString().equals(s(x, "branchId"))) != null;
            list.add(obj("branchId", s(b, "branchId"), "branchName", s(b, "branchName"), "buildRelation", bound ? "1" : "0",
                    "felectronOpen", String.valueOf(Json.i(b, "felectronOpen"))));
        }
        return ok(obj("branchInfos", list));
    }

    /** BindingBranchCustRelationParamters: the customer bound to the stores chosen (branchIds, joined with commas). */
    private JsonElement bind(Req r) {
        String custId = r.str("custId", r.str("custErpId"));
        String ids = r.str("branchIds", r.str("branchId", ""));
        if (custId == null || ids.isEmpty()) {
            return fail(0, "请选择发货方");
        }
        for (String id : ids.split(",")) {
            store.remove("custBranchRelations", x -> custId.equals(s(x, "custId")) && id.equals(s(x, "branchId")));
            store.add("custBranchRelations", obj("custId", custId, "branchId", id));
        }
        return ok(null);
    }

    /** ErpBranchLicenceParams: a customer's opening sent to a store's ERP, by one of its staff. */
    private JsonElement erpOpen(Req r) {
        JsonObject p = r.json.getAsJsonObject();
        if (s(p, "branchId") == null || s(p, "employeeId") == null || s(p, "custName") == null) {
            return fail(0, "请完善开户信息");
        }
        JsonObject branch = store.byField("branches", "branchId", s(p, "branchId"));
        JsonObject staff = store.byField("erpStaff", "staffNo", s(p, "employeeId"));
        JsonObject area = store.byField("areas", "id", s(p, "adCode"));
        JsonObject city = area == null ? null : store.byField("areas", "id", s(area, "pid"));
        JsonObject province = city == null ? null : store.byField("areas", "id", s(city, "pid"));
        JsonObject x = p.deepCopy();
        x.addProperty("recordId", "EO" + store.nextId());
        x.addProperty("branchName", s(branch, "branchName"));
        x.addProperty("employeeName", s(staff, "staffName"));
        x.addProperty("provinceName", s(province, "text"));
        x.addProperty("cityName", s(city, "text"));
        x.addProperty("areaName", s(area, "text"));
        x.addProperty("loginName", s(r.account(), "loginName"));
        x.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.add("erpOpenings", x);
        return ok(obj("recordId", s(x, "recordId")));
    }

    /** ErpBranchOpenResult: the salesman's openings sent to stores' ERPs, newest first, by customer name and date. */
    private JsonElement erpRecords(Req r) {
        LocalDate[] range = range(r);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject x : store.find("erpOpenings", x -> Objects.equals(s(r.account(), "loginName"), s(x, "loginName")))) {
            LocalDate day = LocalDate.parse(s(x, "createDate").substring(0, 10));
            if (Json.contains(x, r.str("custName"), "custName") && (range == null || !day.isBefore(range[0]) && !day.isAfter(range[1]))) {
                List<String> names = new ArrayList<>();
                (x.has("licenceList") && x.get("licenceList").isJsonArray() ? x.getAsJsonArray("licenceList") : new JsonArray())
                        .forEach(l -> names.add(s(l.getAsJsonObject(), "licenceTypeName")));
                found.add(0, obj("recordId", s(x, "recordId"), "custName", s(x, "custName"), "branchName", s(x, "branchName"),
                        "employeeName", s(x, "employeeName"), "createTime", s(x, "createDate"), "licenceNames", String.join(";", names),
                        "submitStatus", 1, "submitStatusName", "提交成功"));
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("list", Json.page(found, page, pageSize), "totalSize", found.size(), "isCanGoNext", page * pageSize < found.size()));
    }
}
