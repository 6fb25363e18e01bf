/*
 * Part of the stand-in company server (see StubServer): flow data - the ERP sale bills of the goods
 * the salesman's team sells on, for a salesman whose ERP account is bound: totals and the bills
 * summed by goods, by area and by the company that sold; the warnings among them; binding the ERP
 * account. And the flow system on the host the code names (https://api.example, FixedHosts): a flow
 * account checked and bound, its token, the companies and regions it may see and their group sales
 * and platform purchases (flowSells, flowBuys), page by page.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class FlowApi {

    private final Store store;

    private FlowApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        FlowApi f = new FlowApi(s.store);
        s.signedIn("mobile/v2/erpBill/count", f::count);
        s.signedIn("mobile/v2/erpBill/activityProdList", r -> f.grouped(r, "prodNo", "prodName"));
        s.signedIn("mobile/v2/erpBill/activityAreaList", r -> f.grouped(r, "areaId", "areaName"));
        s.signedIn("mobile/v2/erpBill/activityStoreList", r -> f.grouped(r, "branchId", "branchName"));
        s.signedIn("mobile/v2/erpBill/getWarningErpBillList", f::warnings);
        s.signedIn("mobile/v2/bindingErpSalesman/chcekErpSalesman.json", f::erpStatus);
        s.signedIn("mobile/v2/bindingErpSalesman/bindingErpSalesman.json", f::bindErp);
        s.signedIn("mobile/v2/bindingErpSalesman/unbindErpSalesman.json", f::unbindErp);
        s.signedIn("mobile/v2/salesman/getNewFlowSysToken.json", f::flowToken);
        s.signedIn("mobile/v2/salesman/getBindFlowAccount.json", f::bindFlow);
        s.open("zyt/CheckUser", f::checkUser);
        s.open("flowmb/getBranchOrgDocList", r -> f.withToken(r, acct -> ok2(f.orgs(acct))));
        s.open("flowmb/getRegionByUserName", r -> f.withToken(r, f::regions));
        s.open("flowmb/groupSellByPage", r -> f.withToken(r, acct -> f.rows(r, acct, "flowSells", "sellDate")));
        s.open("flowmb/getGroupBuyByPage", r -> f.withToken(r, acct -> f.rows(r, acct, "flowBuys", "buyDate")));
    }

    private JsonObject binding(Req r) {
        return store.byField("erpBindings", "loginName", s(r.account(), "loginName"));
    }

    /** The bound ERP account's bills in the day range startDate..endDate. */
    private List<JsonObject> bills(Req r) {
        JsonObject b = binding(r);
        String from = r.str("startDate");
        String to = r.str("endDate");
        return b == null ? List.of() : store.find("erpBills", x -> s(b, "flowAccount").equals(s(x, "flowAccount"))
                && (from == null || s(x, "billDate").compareTo(from) >= 0) && (to == null || s(x, "billDate").substring(0, 10).compareTo(to) <= 0));
    }

    /** SaleSuggestDashboardModel: amount and bill count of the range; bills sold below the supply price are warnings. */
    private JsonElement count(Req r) {
        List<JsonObject> bills = bills(r);
        double amount = bills.stream().mapToDouble(x -> Json.d(x, "salesAmount")).sum();
        long warnings = bills.stream().filter(x -> Json.d(x, "salesAmount") < Json.d(x, "salesNum") * Json.d(x, "supplyPrice")).count();
        return ok(obj("isBinding", binding(r) != null, "salesAmount", money(amount), "orderNum", String.valueOf(bills.size()),
                "orderTotalPrice", money(amount), "warnNum", warnings,
                "lastUpdateAt", bills.stream().map(x -> s(x, "billDate")).max(String::compareTo).orElse(null)));
    }

    /** SaleDataResult: the bills summed per key (goods, area or company), the largest amount first. */
    private JsonElement grouped(Req r, String key, String name) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Set<String>> goods = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject x : bills(r)) {
            JsonObject row = rows.computeIfAbsent(s(x, key), k -> obj(key, k, name, s(x, name), "salesNum", 0, "salesAmount", 0, "orderNum", 0));
            row.addProperty("salesNum", Json.d(row, "salesNum") + Json.d(x, "salesNum"));
            row.addProperty("salesAmount", Json.d(row, "salesAmount") + Json.d(x, "salesAmount"));
            row.addProperty("orderNum", Json.i(row, "orderNum") + 1);
            goods.computeIfAbsent(s(x, key), k -> new HashSet<>()).add(s(x, "prodNo"));
            total += Json.d(x, "salesNum");
        }
        List<JsonObject> list = new ArrayList<>();
        rows.forEach((k, row) -> list.add(obj(key, k, name, s(row, name), "salesNum", String.valueOf((long) Json.d(row, "salesNum")),
                "salesAmount", money(Json.d(row, "salesAmount")), "orderNum", s(row, "orderNum"), "prodNum", String.valueOf(goods.get(k).size()))));
        list.sort((a, b) -> Double.compare(Json.d(b, "salesAmount"), Json.d(a, "salesAmount")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("totalSize", list.size(), "isCanGoNext", page * pageSize < list.size(), "totalSalesNum", String.valueOf((long) total),
                "areaTypes", List.of("1", "2", "3"), "list", Json.page(list, page, pageSize)));
    }

    /** FlowQueryResult: the bound ERP account's bills sold below the supply price, newest first. */
    private JsonElement warnings(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : bills(r)) {
            double num = Json.d(x, "salesNum");
            if (Json.d(x, "salesAmount") < num * Json.d(x, "supplyPrice")) {
                list.add(obj("storeName", s(x, "branchName"), "prodName", s(x, "prodName"), "billDate", s(x, "billDate"), "custArea", s(x, "areaName"),
                        "quantity", String.valueOf((long) num), "price", money(num == 0 ? 0 : Json.d(x, "salesAmount") / num), "totalPrice", money(Json.d(x, "salesAmount")),
                        "checkedResult", 2, "resultType", "低于供货价" + money(Json.d(x, "supplyPrice")) + "销售"));
            }
        }
        list.sort((a, b) -> s(b, "billDate").compareTo(s(a, "billDate")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("totalSize", list.size(), "isCanGoNext", page * pageSize < list.size(), "list", Json.page(list, page, pageSize)));
    }

    /** ErpUserStatusResult: the ERP account bound to the salesman, or none. */
    private JsonElement erpStatus(Req r) {
        JsonObject b = binding(r);
        JsonObject u = b == null ? null : store.byField("erpUsers", "erpUserId", s(b, "flowAccount"));
        if (u == null) {
            return ok(obj("erpUserId", null, "erpUserState", false, "erpUserMsg", "未绑定ERP账号"));
        }
        return ok(obj("erpUserId", s(u, "erpUserId"), "erpUserLoginName", s(u, "erpUserLoginName"), "erpUserBranchId", s(u, "branchId"),
                "erpUserBranchName", s(u, "branchName"), "erpUserState", true, "erpUserMsg", "已绑定"));
    }

    /** Binds the ERP account whose login, password and store match (LoginResponseResult: success or message). */
    private JsonElement bindErp(Req r) {
        JsonObject u = store.first("erpUsers", x -> s(x, "erpUserLoginName").equals(r.str("loginName", "")) && s(x, "branchId").equals(r.str("branchId", "")));
        if (u == null || !s(u, "pwd").equals(r.str("loginPwd", ""))) {
            return ok(obj("success", false, "message", "ERP账号或密码错误"));
        }
        String me = s(r.account(), "loginName");
        store.remove("erpBindings", b -> me.equals(s(b, "loginName")));
        store.add("erpBindings", obj("loginName", me, "flowAccount", s(u, "erpUserId")));
        return ok(obj("success", true));
    }

    private JsonElement unbindErp(Req r) {
        String me = s(r.account(), "loginName");
        store.remove("erpBindings", b -> me.equals(s(b, "loginName")));
        return ok(obj("success", true, "msg", ""));
    }

    /** The flow system's envelope (FlowResponseBaseResult). */
    private static JsonObject ok2(Object data) {
        return obj("success", true, "msg", "成功返回", "data", data);
    }

    private static JsonObject fail2(String msg) {
        return obj("success", false, "msg", msg, "data", null);
    }

    /** EsbTokenResult: a token for the flow account; code 6 for an account unknown or lapsed, 61 for one whose owner stopped sharing. */
    private JsonElement flowToken(Req r) {
        JsonObject acct = store.byField("flowAccounts", "flowAccount", r.str("flowAccount", ""));
        int code = acct == null ? 6 : Json.i(acct, "state");
        if (code != 0) {
            return ok(obj("code", code, "success", false, "message", code == 61 ? "流向账号所有者已禁止查看" : "流向账号已失效"));
        }
        String token = java.util.UUID.randomUUID().toString();
        store.add("flowTokens", obj("token", token, "flowAccount", s(acct, "flowAccount")));
        return ok(obj("code", 0, "success", true, "token", token, "access_token", token, "token_type", "bearer", "expires_in", 7200));
    }

    /** CheckUser on the flow system: the account and password (FlowCheckUserResult). */
    private JsonElement checkUser(Req r) {
        JsonObject acct = store.byField("flowAccounts", "flowAccount", r.str("flowAccount", ""));
        if (acct == null || !s(acct, "pwd").equals(r.str("pwd", ""))) {
            return fail2("流向账号或密码错误");
        }
        if (Json.i(acct, "state") != 0) {
            return fail2("流向账号已失效");
        }
        return ok2(obj("token", null, "message", "账号有效"));
    }

    /** Binds (flag 2) the flow account to the signed-in account, or unbinds it (flag 1) (OperationResult). */
    private JsonElement bindFlow(Req r) {
        JsonObject me = r.account();
        if ("1".equals(r.str("flag"))) {
            me.remove("flowAccount");
            return ok(obj("success", true, "msg", "解绑成功"));
        }
        JsonObject acct = store.byField("flowAccounts", "flowAccount", r.str("flowAccount", ""));
        if (acct == null) {
            return ok(obj("success", false, "msg", "流向账号不存在"));
        }
        me.addProperty("flowAccount", s(acct, "flowAccount"));
        return ok(obj("success", true, "msg", "绑定成功"));
    }

    /** The flow system's calls carry the token of getNewFlowSysToken; the flow account it was given for answers. */
    private JsonElement withToken(Req r, java.util.function.Function<JsonObject, JsonElement> then) {
        JsonObject t = store.byField("flowTokens", "token", r.authorization == null ? "" : r.authorization);
        JsonObject acct = t == null ? null : store.byField("flowAccounts", "flowAccount", s(t, "flowAccount"));
        if (acct == null || Json.i(acct, "state") != 0) {
            return fail2("token无效，请重新登录流向账号");
        }
        return then.apply(acct);
    }

    /** The companies (BranchOrgDocBean) the flow account may see. */
    private List<JsonObject> orgs(JsonObject acct) {
        Set<String> codes = new HashSet<>();
        acct.getAsJsonArray("branchorgCodes").forEach(c -> codes.add(c.getAsString()));
        return store.find("flowOrgs", o -> codes.contains(s(o, "branchorgCode")));
    }

    /** RegionResult: the regions the flow account's companies sold in. */
    private JsonElement regions(JsonObject acct) {
        Set<String> codes = new HashSet<>();
        for (JsonObject o : orgs(acct)) {
            codes.add(s(o, "branchorgCode"));
        }
        Set<String> regions = new HashSet<>();
        for (JsonObject x : store.find("flowSells", x -> codes.contains(s(x, "branchorgCode")))) {
            regions.add(s(x, "regionCode"));
        }
        return ok2(store.find("flowRegions", g -> regions.contains(s(g, "regionCode"))));
    }

    /**
     * GroupSellResult / GroupBuyResult: the rows of the companies asked for and those under them (of those the flow account may see) whose day lies
     * in begin..end, filtered by goods, customer, maker, batch and region; amount = quantity x price; a page of them.
     */
    private JsonElement rows(Req r, JsonObject acct, String collection, String dateField) {
        Map<String, JsonObject> orgs = new LinkedHashMap<>();
        for (JsonObject o : orgs(acct)) {
            orgs.put(s(o, "branchorgCode"), o);
        }
        Set<String> asked = new HashSet<>(java.util.Arrays.asList(r.str("branchorgCode", "").split(",")));
        // a company asked for stands for the companies under it too
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject o : orgs.values()) {
                grew |= asked.contains(s(o, "parentId")) && asked.add(s(o, "branchorgCode"));
            }
        }
        String begin = r.str("begin", "");
        String end = r.str("end", "9999");
        String area = r.str("area");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : store.find(collection, x -> orgs.containsKey(s(x, "branchorgCode")) && asked.contains(s(x, "branchorgCode")))) {
            String day = java.time.LocalDate.now().minusDays(Json.i(x, "daysAgo")).toString();
            JsonObject region = store.byField("flowRegions", "regionCode", s(x, "regionCode"));
            if (day.compareTo(begin) < 0 || day.compareTo(end) > 0 || (area != null && !area.equals(s(region, "division")))
                    || !Json.contains(x, r.str("productName"), "productName", "productCode") || !Json.contains(x, r.str("customerName"), "customerName", "customerCode")
                    || !Json.contains(x, r.str("factory"), "factory") || !Json.contains(x, r.str("batchNumber"), "batchNumber")) {
                continue;
            }
            JsonObject row = Json.without(x, "daysAgo", "regionCode");
            row.addProperty(dateField, day + " 10:00:00");
            row.addProperty("branchorgName", s(orgs.get(s(x, "branchorgCode")), "branchorgName"));
            row.addProperty("area", s(region, "division"));
            double amount = Math.round(Json.d(x, "quantity") * Json.d(x, "price") * 100) / 100.0;
            if ("flowSells".equals(collection)) {
                row.addProperty("amount", amount);
            } else {
                row.addProperty("amount", money(amount));
            }
            list.add(row);
        }
        list.sort((a, b) -> s(b, dateField).compareTo(s(a, dateField)));
        return ok2(Json.page(list, r.num("pageIndex", 1), r.num("pageSize", 30)));
    }
}
