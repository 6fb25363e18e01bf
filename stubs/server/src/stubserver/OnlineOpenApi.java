/*
 * Part of the stand-in company server (see StubServer): the online account opening of a customer
 * (job onlineopen: OnlineOpenFirstActivity) - the stores that take licences, the licences each
 * customer type hands in, a licence picture uploaded, the application submitted.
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
}
