/*
 * Part of the stand-in company server (see StubServer): the credit granted to customers by the
 * signed-in account's suppliers (CustomZXListActivity) - listed, filtered and withdrawn.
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
        s.signedIn("mobile/v2/custCredit/custList.json", a::candidates);
        s.signedIn("mobile/v2/custCredit/detail.json", a::detail);
        s.signedIn("mobile/v2/custCredit/save.json", a::save);
        s.signedIn("mobile/v2/creditRepayment/getDetail.json", a::repayments);
        s.signedIn("mobile/v2/creditRepayment/submit.json", a::repay);
        s.signedIn("mobile/v2/basic/uploadFileAuth.json", a::upload);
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

    /** CustomerResult: the salesman's customers by name, those without credit from his supplier yet. */
    private JsonElement candidates(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> given = credits(r);
        for (JsonObject c : CustMapApi.mine(store, r)) {
            if (Json.contains(c, r.str("keyWord"), "custName", "danwNm") && given.stream().noneMatch(x -> s(x, "custId").equals(s(c, "custId")))) {
                rows.add(CustomerApi.customer(store, s(c, "custId")));
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size(), "list", Json.page(rows, page, pageSize)));
    }

    /**
     * CustCreditModel: the credit terms the account's teams can give, one a team (supUserId the account's), those
     * the customer has ticked (isCheck 1) with his terms.
     */
    private JsonElement detail(Req r) {
        JsonObject account = r.account();
        String custId = r.str("custId");
        JsonObject had = custId == null ? null : credits(r).stream().filter(x -> custId.equals(s(x, "custId"))).findFirst().orElse(null);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement t : account.getAsJsonArray("teamIds")) {
            JsonObject team = store.byField("teams", "supUserId", t.getAsString());
            JsonObject vo = null;
            for (JsonElement e : had == null ? new com.google.gson.JsonArray() : had.getAsJsonArray("supplierCreditVoList")) {
                vo = s(team, "supplierId").equals(s(e.getAsJsonObject(), "supplierId")) ? e.getAsJsonObject().deepCopy() : vo;
            }
            if (vo == null) {
                vo = obj("supplierId", s(team, "supplierId"), "supplierName", s(team, "supplierName"), "responsiblePartyType", 0, "settlementType", 1,
                        "settlementDay", null, "isSupplierCreditSalesman", 1, "isCheck", 0);
            } else {
                vo.addProperty("isCheck", 1);
            }
            vo.addProperty("supUserId", t.getAsString());
            rows.add(vo);
        }
        JsonObject c = custId == null ? null : store.byField("customers", "custId", custId);
        return ok(obj("custId", custId, "custName", s(c, "custName"), "supplierCreditVoList", rows));
    }

    /** The names of responsiblePartyType 0-2 and settlementType 1-2 (the app's ResponsiblePartyType, SettlementType). */
    private static final String[] PARTIES = {"无责任方", "团队", "个人"};
    private static final String[] SETTLEMENTS = {"", "按月结算", "滚动结算"};
    private static final int MONTHLY = 1;

    /** Gives the customers the terms chosen (type 1 new, 2 changed); a term needs its settlement day. */
    private JsonElement save(Req r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json.getAsJsonObject();
        com.google.gson.JsonArray custs = body.has("custIdList") ? body.getAsJsonArray("custIdList") : new com.google.gson.JsonArray();
        com.google.gson.JsonArray terms = body.has("supplierCreditVoList") ? body.getAsJsonArray("supplierCreditVoList") : new com.google.gson.JsonArray();
        if (custs.size() == 0 || terms.size() == 0) {
            return fail(0, custs.size() == 0 ? "请选择客户" : "请选择授信方式");
        }
        String supplierId = s(r.account(), "supplierId");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonElement e : terms) {
            JsonObject vo = e.getAsJsonObject().deepCopy();
            if (s(vo, "settlementDay") == null) {
                return fail(0, "请填写结算日");
            }
            int party = Json.i(vo, "responsiblePartyType");
            int settle = Json.i(vo, "settlementType");
            vo.addProperty("responsiblePartyTypeName", PARTIES[Math.max(0, Math.min(2, party))]);
            vo.addProperty("settlementTypeName", SETTLEMENTS[Math.max(0, Math.min(2, settle))]);
            vo.addProperty("settlementDescription", settle == MONTHLY ? "每月" + s(vo, "settlementDay") + "日结清" : "到货" + s(vo, "settlementDay") + "天内付款");
            vo.remove("isCheck");
            list.add(vo);
        }
        for (JsonElement id : custs) {
            JsonObject c = store.byField("customers", "custId", id.getAsString());
            if (c == null) {
                return fail(0, "客户不存在");
            }
            JsonObject had = store.first("custCredits", x -> supplierId.equals(s(x, "supplierId")) && id.getAsString().equals(s(x, "custId")));
            if (had != null) {
                had.add("supplierCreditVoList", list.deepCopy());
            } else {
                store.add("custCredits", obj("supplierId", supplierId, "custId", id.getAsString(), "custName", s(c, "custName"), "supplierCreditVoList", list.deepCopy()));
            }
        }
        return ok(null);
    }

    /** The customer's orders with the account's team, each with what was repaid of it. */
    private List<JsonObject> creditOrders(Req r) {
        String custId = r.str("custId");
        String supplierId = r.str("supplierId", s(r.account(), "supplierId"));
        return store.find("orders", o -> s(o, "custId").equals(custId) && supplierId.equals(s(o, "supplierId")) && !OrderApi.CANCELED.equals(s(o, "orderState")));
    }

    private double repaid(String orderCode) {
        double sum = 0;
        for (JsonObject p : store.find("creditRepaymentOrders", x -> orderCode.equals(s(x, "orderCodeSplit")))) {
            sum += Json.d(p, "amount");
        }
        return sum;
    }

    /**
     * CustCreditRepaymentModel: the customer's orders on credit with what is left to repay, overdue (overdueType 2)
     * once past the settlement days of his credit.
     */
    private JsonElement repayments(Req r) {
        JsonObject credit = credits(r).stream().filter(x -> s(x, "custId").equals(r.str("custId"))).findFirst().orElse(null);
        if (credit == null) {
            return fail(0, "该客户没有授信");
        }
        JsonObject vo = credit.getAsJsonArray("supplierCreditVoList").get(0).getAsJsonObject();
        int days = Json.i(vo, "settlementType") == MONTHLY ? 30 : (int) Json.d(vo, "settlementDay");
        String due = CustMapApi.since(days);
        double all = 0;
        double expired = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : creditOrders(r)) {
            double total = Json.d(o, "orderTotalPrice");
            double left = total - repaid(s(o, "orderCodeSplit"));
            if (left <= 0) {
                continue;
            }
            boolean late = s(o, "createAt").compareTo(due) < 0;
            all += left;
            expired += late ? left : 0;
            List<JsonObject> prods = new ArrayList<>();
            int count = 0;
            for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                JsonObject l = e.getAsJsonObject();
                count += Json.i(l, "purchaseNum");
                prods.add(obj("prodName", s(l, "prodName"), "prodNum", s(l, "purchaseNum"), "prodPrice", s(l, "memberPrice")));
            }
            rows.add(obj("orderCodeSplit", s(o, "orderCodeSplit"), "orderTime", s(o, "createAt"), "outStockTime", s(o, "createAt"),
                    "supplierName", s(o, "supplierName"), "orderLinkMan", s(o, "linkMan"), "accountingAmount", Json.money(total),
                    "returnAccountingAmount", Json.money(total - left), "unReturnAccountingAmount", Json.money(left),
                    "overdueType", late ? 2 : 1, "repaymentTime", late ? "已逾期" : "未到期", "postage", s(o, "postage"),
                    "prodCount", String.valueOf(prods.size()), "prodSumCount", String.valueOf(count), "prodList", prods));
        }
        return ok(obj("custName", s(credit, "custName"), "responsiblePartyType", s(vo, "responsiblePartyType"),
                "responsiblePartyTypeName", s(vo, "responsiblePartyTypeName"), "accountingAmount", Json.money(all),
                "accountingExpireAmount", Json.money(expired), "isExemptCust", "0", "repaymentList", rows));
    }

    /**
     * A repayment: type 1 pays the oldest orders first, type 2 the orders named; the amount may not pass what is
     * owed. Kept with its vouchers; each order's repaid part is recorded.
     */
    private JsonElement repay(Req r) {
        double amount;
        try {
            amount = Double.parseDouble(r.str("repaymentAmount", "0"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return fail(0, "请输入回款金额");
        }
        List<String> named = r.str("orderCodeSplits") == null ? null : List.of(r.str("orderCodeSplits").split(","));
        double owed = 0;
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : creditOrders(r)) {
            if (named == null || named.contains(s(o, "orderCodeSplit"))) {
                orders.add(o);
                owed += Json.d(o, "orderTotalPrice") - repaid(s(o, "orderCodeSplit"));
            }
        }
        if (amount > owed + 0.001) {
            return fail(0, "回款金额不能大于待回款金额" + Json.money(owed));
        }
        String id = "CR" + store.nextId();
        double left = amount;
        for (JsonObject o : orders) {
            double pay = Math.min(left, Json.d(o, "orderTotalPrice") - repaid(s(o, "orderCodeSplit")));
            if (pay > 0) {
                store.add("creditRepaymentOrders", obj("creditRepaymentId", id, "orderCodeSplit", s(o, "orderCodeSplit"), "amount", pay));
                left -= pay;
            }
        }
        store.add("creditRepayments", obj("creditRepaymentId", id, "custId", r.str("custId"), "supplierId", r.str("supplierId"),
                "repaymentAmount", Json.money(amount), "repaymentVoucherUrls", r.str("repaymentVoucherUrls"), "repaymentType", r.str("repaymentType"),
                "loginName", s(r.account(), "loginName")));
        return ok(obj("repaymentAmount", Json.money(amount), "isExemptCust", "0", "creditRepaymentId", id,
                "responsiblePartyType", r.str("repaymentPartyType")));
    }

    /** UploadFileRes: the file's address on this server. */
    private JsonElement upload(Req r) {
        String name = r.params.values().stream().findFirst().orElse(null);
        if (name == null) {
            return fail(0, "请选择文件");
        }
        String url = StubServer.baseUrl() + "/upload/" + store.nextId() + "-" + name;
        return ok(obj("picUrl", url, "fileUrl", url));
    }
}
