/*
 * Part of the stand-in company server (see StubServer): the legacy account opening of a customer
 * (job openacct) - the choices of the form's first page, the licences a customer type must hand in,
 * the submitted application, and the salesman's applications by status.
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

    private static String stateText(String status) {
        for (String[] st : STATES) {
            if (st[0].equals(status)) {
                return st[1];
            }
        }
        return "";
    }
}
