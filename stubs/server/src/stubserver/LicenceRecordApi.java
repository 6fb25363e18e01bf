/*
 * Part of the stand-in company server (see StubServer): the records of licences sent for review,
 * an account opening (authType 1), a supplement of a customer's licences (authType 2) or their update (authType 4),
 * with their review state (authStatus 0 waiting, 1 passed, 2 refused) (LicenceReviewListActivity;
 * LicenceUpdateQueryListActivity; LicenceSendActivity sends a customer's licences to stores, authorised by an SMS code to the customer). The seed's records belong to the salesman who sent them.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class LicenceRecordApi {

    static final String[] STATUS = {"审核中", "已认证", "未通过"};
    static final String[] TYPE = {"", "开户", "补充/更新资质", "", "补充/更新资质"};

    private final Store store;

    private LicenceRecordApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        LicenceRecordApi a = new LicenceRecordApi(s.store);
        s.signedIn("mobile/v2/felectron/getFelectronRecordList.json", a::list);
        s.signedIn("mobile/v2/dzsy/getCertificationRecordDetail.json", a::detail);
        s.signedIn("mobile/v2/felectron/getBranchList.json", a::branches);
        s.signedIn("mobile/v2/dzsy/getDzsyVerificationCode.json", a::sendCode);
        s.signedIn("mobile/v2/dzsy/sendDzsyCertification.json", a::send);
        // the update records: the supplements and updates alone
        s.signedIn("mobile/v2/dzsy/getDzsyRecordList.json", r -> {
            r.params.put("authType", "2");
            return a.list(r);
        });
    }

    /** The signed-in salesman's records, each dated when first read if the seed gives no date. */
    private List<JsonObject> records(Req r) {
        String loginName = s(r.account(), "loginName");
        List<JsonObject> all = store.find("licenceRecords", x -> loginName.equals(s(x, "loginName")));
        for (JsonObject x : all) {
            if (!x.has("createDate")) {
                x.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            }
        }
        return all;
    }

    private String branchNames(JsonObject x) {
        List<String> names = new ArrayList<>();
        for (JsonElement id : x.getAsJsonArray("branchIds")) {
            names.add(s(store.byField("branches", "branchId", id.getAsString()), "branchName"));
        }
        return String.join("、", names);
    }

    /** The stores that records are sent to: the signed-in account's (List of BranchModel). */
    private JsonElement branches(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement id : r.account().getAsJsonArray("branchIds")) {
            JsonObject b = store.byField("branches", "branchId", id.getAsString());
            list.add(obj("branchId", s(b, "branchId"), "branchName", s(b, "branchName")));
        }
        return ok(list);
    }

    /** The authorisation code, "sent" to the customer's phone (read back with StubServer.smsCode). */
    private JsonElement sendCode(Req r) {
        String phone = r.str("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return StubServer.fail(0, "手机号格式错误");
        }
        store.smsCodes.put(phone, String.format("%06d", new java.util.Random().nextInt(1_000_000)));
        return ok(obj("message", "验证码已发送"));
    }

    /** SaveLicenceParams: the licences, sent to the stores chosen (each needing the customer's code), become a record under review. */
    private JsonElement send(Req r) {
        JsonObject p = r.json.getAsJsonObject();
        JsonArray licences = p.has("licenceInfoList") && p.get("licenceInfoList").isJsonArray() ? p.getAsJsonArray("licenceInfoList") : new JsonArray();
        JsonArray branchIds = new JsonArray();
        if (p.has("branchInfoList") && p.get("branchInfoList").isJsonArray()) {
            p.getAsJsonArray("branchInfoList").forEach(b -> branchIds.add(s(b.getAsJsonObject(), "branchId")));
        }
        if (r.str("custId") == null || licences.isEmpty()) {
            return StubServer.fail(0, "请选择客户和资质");
        }
        if (!branchIds.isEmpty() && (r.str("smsCode") == null || !r.str("smsCode").equals(store.smsCodes.get(r.str("linkPhone", ""))))) {
            return StubServer.fail(0, "验证码错误");
        }
        JsonObject customer = store.byField("customers", "custId", r.str("custId"));
        String id = "LR" + store.nextId();
        store.add("licenceRecords", obj("recordId", id, "loginName", s(r.account(), "loginName"), "authType", 2, "authStatus", 0,
                "custId", r.str("custId"), "custName", r.str("custName"), "linkPhone", r.str("linkPhone"), "address", s(customer, "address"),
                "branchIds", branchIds, "licences", licences));
        return ok(obj("recordId", id));
    }

    /** FelectronSearchResult: filtered by customer name, store, review state and type, and the date range. */
    private JsonElement list(Req r) {
        String from = r.str("startDate");
        String to = r.str("endDate");
        String branchId = r.str("branchId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : records(r)) {
            String day = s(x, "createDate").substring(0, 10);
            if (!Json.contains(x, r.str("custName"), "custName") || (from != null && day.compareTo(from) < 0) || (to != null && day.compareTo(to) > 0)
                    || (branchId != null && !x.getAsJsonArray("branchIds").contains(new com.google.gson.JsonPrimitive(branchId)))
                    || (r.str("authStatus") != null && r.num("authStatus", -1) != Json.i(x, "authStatus"))
                    || (r.str("authType") != null && r.num("authType", -1) != (Json.i(x, "authType") == 4 ? 2 : Json.i(x, "authType")))) {
                continue;
            }
            JsonArray names = new JsonArray();
            x.getAsJsonArray("licences").forEach(l -> names.add(s(l.getAsJsonObject(), "licenceTypeName")));
            rows.add(obj("recordId", s(x, "recordId"), "authType", Json.i(x, "authType"), "authTypeName", TYPE[Json.i(x, "authType")],
                    "custId", s(x, "custId"), "custName", s(x, "custName"), "address", s(x, "address"),
                    "authStatus", Json.i(x, "authStatus"), "authStatusName", STATUS[Json.i(x, "authStatus")],
                    "licenceTypeNameList", names, "createDate", s(x, "createDate"), "failReason", s(x, "failReason"),
                    "branchNames", branchNames(x), "openStatus", Json.i(x, "authStatus") == 1 ? 1 : 0, "wycCustName", s(x, "custName")));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("totalSize", rows.size(), "records", Json.page(rows, page, pageSize), "isCanGoNext", page * pageSize < rows.size()));
    }

    /** LicenceDetailModel of one of the salesman's records. */
    private JsonElement detail(Req r) {
        String id = r.str("recordId");
        JsonObject x = records(r).stream().filter(o -> s(o, "recordId").equals(id)).findFirst().orElse(null);
        if (x == null) {
            return ok(null);
        }
        JsonArray branches = new JsonArray();
        for (JsonElement b : x.getAsJsonArray("branchIds")) {
            JsonObject branch = store.byField("branches", "branchId", b.getAsString());
            branches.add(obj("branchId", s(branch, "branchId"), "branchName", s(branch, "branchName")));
        }
        int status = Json.i(x, "authStatus");
        return ok(obj("authStatus", status, "authStatusName", STATUS[status], "failReason", s(x, "failReason"),
                "custId", s(x, "custId"), "custName", s(x, "custName"), "authType", Json.i(x, "authType"), "branchInfoList", branches,
                "custInfo", obj("custId", s(x, "custId"), "custName", s(x, "custName"), "wycCustTypeName", s(x, "custTypeName"),
                        "linkPhone", s(x, "linkPhone"), "address", s(x, "address"), "fullName", s(x, "areaName")),
                "licenceInfoList", x.get("licences"), "originLicenceInfoList", Json.i(x, "authType") == 4 ? x.get("licences") : null,
                "auditMsg", status == 2 ? "审核未通过：" + s(x, "failReason") : STATUS[status], "reUpload", status == 2 ? 1 : 0));
    }
}
