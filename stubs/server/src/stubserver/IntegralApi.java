/*
 * Part of the stand-in company server (see StubServer): the salesman's reward points - earned on
 * each of his orders (the order amount times his team's integral rate), entered once it is shipped,
 * and the points he exchanged. The points left (available) are one figure wherever they show.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class IntegralApi {

    private final Store store;

    IntegralApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        IntegralApi i = new IntegralApi(s.store);
        s.signedIn("mobile/v2/integral/getIntegralIncomeList.json", i::incomes);
        s.signedIn("mobile/v2/integral/getIntegralExchangeList.json", i::exchanges);
        s.signedIn("mobile/v2/split/myIntegralFlow.json", i::flow);
        // the points the mine tab shows (MyIntegralModel): the totals of the whole flow
        s.signedIn("mobile/v2/split/myIntegral.json", r -> ok(((JsonObject) i.flow(r)).getAsJsonObject("data").get("integralObj")));
        s.signedIn("mobile/v2/split/myIntegralDetail.json", i::orderDetail);
        s.signedIn("mobile/v2/split/myIntegralSettlementDetail.json", i::exchangeDetail);
        s.signedIn("mobile/v2/split/exchange/index.json", i::exchangeIndex);
        s.signedIn("mobile/v2/split/exchange/exchangeIntegral.json", i::apply);
        s.signedIn("mobile/v2/split/exchange/record.json", i::records);
        s.signedIn("mobile/v2/split/exchange/withdrawCheckList.json", i::toAudit);
        s.signedIn("mobile/v2/split/exchange/supAccountWithdrawCheckList.json", i::audits);
        s.signedIn("mobile/v2/split/exchange/withdrawCheckDetail.json", i::auditDetail);
        s.signedIn("mobile/v2/split/exchange/withdrawCheck.json", i::audit);
    }

    private static final String[] EXCHANGE_STATE = {"审核中", "已兑换", "审核驳回"};

    /** The points an order earns: its amount at the integral rate of its team (the account's when the order names none). */
    double points(JsonObject order, JsonObject account) {
        JsonObject rule = store.byField("integralRules", "supplierId", s(order, "supplierId") != null ? s(order, "supplierId") : s(account, "supplierId"));
        return rule == null ? 0 : Math.round(Json.d(order, "orderTotalPrice") * Json.d(rule, "rate") * 100) / 100.0;
    }

    private boolean ofTeam(JsonObject x, JsonObject account, String supplierId) {
        return supplierId == null || supplierId.equals(s(x, "supplierId") != null ? s(x, "supplierId") : s(account, "supplierId"));
    }

    /**
     * The points of the account (in one team, or all when supplierId is null) that can be exchanged: those of shipped
     * orders, less the exchanges made and the applications not refused (a withdrawal's status: 0 under review, 1
     * passed, 2 refused).
     */
    double available(JsonObject account, String supplierId) {
        return available(account, supplierId, day -> true);
    }

    /** As available, of the orders made, exchanges and applications on the days ("yyyy-MM-dd ...") that in accepts. */
    private double available(JsonObject account, String supplierId, java.util.function.Predicate<String> in) {
        double sum = 0;
        for (JsonObject o : store.find("orders", o -> s(account, "loginName").equals(s(o, "loginName")) && OrderApi.HAS_OUT.equals(s(o, "orderState")))) {
            sum += ofTeam(o, account, supplierId) && in.test(s(o, "createAt")) ? points(o, account) : 0;
        }
        for (JsonObject x : store.find("integralExchanges", x -> s(account, "supUserId").equals(s(x, "supUserId")) && ofTeam(x, account, supplierId))) {
            sum -= in.test(s(x, "operationTime")) ? Json.d(x, "integralExchangeNumber") : 0;
        }
        for (JsonObject w : withdrawals(account, supplierId)) {
            sum -= Json.i(w, "status") == 2 || !in.test(s(w, "applyTime")) ? 0 : Json.d(w, "exchangeIntegral");
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** The account's applications to exchange points, newest first. */
    private List<JsonObject> withdrawals(JsonObject account, String supplierId) {
        List<JsonObject> all = store.find("integralWithdrawals", w -> s(account, "loginName").equals(s(w, "loginName")) && ofTeam(w, account, supplierId));
        all.sort((a, b) -> s(b, "applyTime").compareTo(s(a, "applyTime")));
        return all;
    }

    /** IntegralExchangeRecord: exchangeStatus 1 under review, 3 refused, 4 exchanged. */
    private static JsonObject record(JsonObject w) {
        int status = Json.i(w, "status");
        return obj("integralRecordId", s(w, "recordId"), "exchangeIntegral", s(w, "exchangeIntegral"), "applyTime", s(w, "applyTime"), "isOnline", 1,
                "auditMan", s(w, "auditMan"), "supplierName", s(w, "supplierName"), "exchangeTypeName", "线上兑换",
                "exchangeStatus", new int[]{1, 4, 3}[status], "exchangeStatusName", EXCHANGE_STATE[status]);
    }

    /** MyIntegralExchangeResult: my latest application and, per team of mine, the points I can exchange. */
    private JsonElement exchangeIndex(Req r) {
        JsonObject me = r.account();
        List<JsonObject> mine = withdrawals(me, null);
        JsonArray areas = new JsonArray();
        for (JsonElement id : me.getAsJsonArray("teamIds")) {
            JsonObject team = store.byField("teams", "supUserId", id.getAsString());
            JsonObject rule = store.byField("integralRules", "supplierId", s(team, "supplierId"));
            double can = available(me, s(team, "supplierId"));
            double min = rule == null ? 0 : Json.d(rule, "minExchange");
            areas.add(obj("canExchangeIntegral", money(can), "supUserId", s(team, "supUserId"), "supplierId", s(team, "supplierId"),
                    "supplierName", s(team, "supplierName"), "exchangeIntegralDesc", "满" + money(min) + "积分可申请兑换",
                    "exchangeTimeDesc", rule == null ? null : s(rule, "exchangeTimeDesc"), "canExchange", can > 0 && can >= min));
        }
        return ok(obj("latestRecord", mine.isEmpty() ? null : record(mine.get(0)), "list", areas));
    }

    /** Applies to exchange points of a team; the team's manager reviews it. */
    private JsonElement apply(Req r) {
        JsonObject me = r.account();
        String supplierId = r.str("supplierId");
        JsonObject team = store.byField("teams", "supplierId", supplierId);
        double number = Double.parseDouble(r.str("integralNumber", "0"));
        if (team == null || number <= 0 || number > available(me, supplierId)) {
            return StubServer.fail(0, "可兑换积分不足");
        }
        JsonObject w = obj("recordId", "W" + store.nextId(), "loginName", s(me, "loginName"), "supUserId", s(me, "supUserId"), "applyMan", s(me, "linkMan"),
                "supplierId", supplierId, "supplierName", s(team, "supplierName"), "exchangeIntegral", money(number),
                "applyTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()), "status", 0);
        store.add("integralWithdrawals", w);
        return ok(check(w));
    }

    /** My applications (IntegralExchangeRecord) by date, team and exchangeStatus. */
    private JsonElement records(Req r) {
        java.time.LocalDate[] window = SalesDataApi.window(r);
        String status = r.str("exchangeStatus");
        List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonObject w : withdrawals(r.account(), r.str("supplierId"))) {
            JsonObject x = record(w);
            String day = s(w, "applyTime").substring(0, 10);
            if ((status == null || status.equals(s(x, "exchangeStatus"))) && (window[0] == null || day.compareTo(window[0].toString()) >= 0)
                    && (window[1] == null || day.compareTo(window[1].toString()) <= 0)) {
                all.add(x);
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("list", Json.page(all, page, pageSize), "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size()));
    }

    /** WithdrawCheckItem: auditStatus 1 under review, 2 passed, 3 refused. */
    private static JsonObject check(JsonObject w) {
        int status = Json.i(w, "status");
        return obj("exchangeIntegral", s(w, "exchangeIntegral"), "applyMan", s(w, "applyMan"), "supplierName", s(w, "supplierName"),
                "applyTime", s(w, "applyTime"), "auditTime", s(w, "auditTime"), "recordId", s(w, "recordId"),
                "auditStatusName", new String[]{"审核中", "已通过", "已驳回"}[status], "auditStatus", status + 1, "noAudit", status == 0 ? 1 : 0);
    }

    /** The applications to the teams I manage. */
    private List<JsonObject> ofMyTeams(Req r) {
        java.util.Set<String> teams = new java.util.HashSet<>();
        store.find("teams", t -> s(r.account(), "supUserId").equals(s(t, "supUserId")) && Json.i(t, "isLeader") == 1).forEach(t -> teams.add(s(t, "supplierId")));
        List<JsonObject> all = store.find("integralWithdrawals", w -> teams.contains(s(w, "supplierId")));
        all.sort((a, b) -> s(b, "applyTime").compareTo(s(a, "applyTime")));
        return all;
    }

    /** WithdrawCheckListResult: the applications waiting for my review. */
    private JsonElement toAudit(Req r) {
        List<JsonObject> list = new java.util.ArrayList<>();
        ofMyTeams(r).stream().filter(w -> Json.i(w, "status") == 0).forEach(w -> list.add(check(w)));
        return ok(obj("totalSize", String.valueOf(list.size()), "list", list, "isCanGoNext", false));
    }

    /** SupAccountWithdrawCheckList: the applications to my teams by date, applicant and auditStatus. */
    private JsonElement audits(Req r) {
        java.time.LocalDate[] window = SalesDataApi.window(r);
        String man = r.str("applyMan");
        String status = r.str("auditStatus");
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject w : ofMyTeams(r)) {
            JsonObject x = check(w);
            String day = s(w, "applyTime").substring(0, 10);
            if ((status == null || status.equals(s(x, "auditStatus"))) && Json.contains(w, man, "applyMan")
                    && (window[0] == null || day.compareTo(window[0].toString()) >= 0) && (window[1] == null || day.compareTo(window[1].toString()) <= 0)) {
                list.add(x);
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("list", Json.page(list, page, pageSize), "isCanGoNext", page * pageSize < list.size()));
    }

    private JsonObject myApplication(Req r) {
        JsonObject w = store.byField("integralWithdrawals", "recordId", r.str("recordId"));
        return w != null && ofMyTeams(r).contains(w) ? w : null;
    }

    /** WithdrawCheckDetail: an application to my team with the applicant's shipped orders of that team whose points it exchanges. */
    private JsonElement auditDetail(Req r) {
        JsonObject w = myApplication(r);
        if (w == null) {
            return StubServer.fail(0, "申请不存在");
        }
        JsonObject applicant = store.account(s(w, "loginName"));
        JsonArray items = new JsonArray();
        for (JsonObject o : store.find("orders", o -> s(w, "loginName").equals(s(o, "loginName")) && OrderApi.HAS_OUT.equals(s(o, "orderState"))
                && ofTeam(o, applicant, s(w, "supplierId")))) {
            items.add(flowItem(o, applicant, "1"));
        }
        return ok(obj("exchangeIntegral", s(w, "exchangeIntegral"), "auditStatus", Json.i(w, "status") + 1, "auditMsg", s(w, "auditMsg"), "list", items));
    }

    /** The manager passes (auditStatus 2) or refuses (3, with a reason) an application under review. */
    private JsonElement audit(Req r) {
        JsonObject w = myApplication(r);
        int status = r.num("auditStatus", 0);
        if (w == null || Json.i(w, "status") != 0 || (status != 2 && status != 3)) {
            return StubServer.fail(0, "该申请不可审核");
        }
        w.addProperty("status", status - 1);
        w.addProperty("auditMsg", r.str("auditMsg"));
        w.addProperty("auditMan", s(r.account(), "linkMan"));
        w.addProperty("auditTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return ok(null);
    }

    /** One order's points in the flow (status 1 entered, 2 returned, 0 pending). */
    private JsonObject flowItem(JsonObject o, JsonObject me, String status) {
        JsonObject team = store.byField("teams", "supplierId", s(o, "supplierId") != null ? s(o, "supplierId") : s(me, "supplierId"));
        return obj("integralRecordId", s(o, "orderCodeSplit"), "operationType", "1", "operationTypeName", "业务员下单分成积分",
                "orderTime", s(o, "createAt"), "orderMan", s(me, "linkMan"), "supplierName", s(team, "supplierName"), "status", status,
                "integral", ("2".equals(status) ? "-" : "+") + money(points(o, me)), "integralDes", new String[]{"待入账", "已入账", "已退回"}[Integer.parseInt(status)]);
    }

    /** IntegralDetail: the points of one of my orders, line by line. */
    private JsonElement orderDetail(Req r) {
        JsonObject me = r.account();
        JsonObject o = store.first("orders", x -> s(me, "loginName").equals(s(x, "loginName")) && s(x, "orderCodeSplit").equals(r.str("integralRecordId")));
        if (o == null) {
            return StubServer.fail(0, "记录不存在");
        }
        JsonObject item = flowItem(o, me, OrderApi.CANCELED.equals(s(o, "orderState")) ? "2" : OrderApi.HAS_OUT.equals(s(o, "orderState")) ? "1" : "0");
        JsonObject rule = store.byField("integralRules", "supplierId", s(o, "supplierId") != null ? s(o, "supplierId") : s(me, "supplierId"));
        double rate = rule == null ? 0 : Json.d(rule, "rate");
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.has("prodDetailList") ? o.getAsJsonArray("prodDetailList") : new JsonArray()) {
            JsonObject l = e.getAsJsonObject();
            lines.add(obj("prodName", s(l, "prodName"), "outPrice", s(l, "memberPrice"), "outQuantity", s(l, "purchaseNum"), "prodNo", s(l, "prodNo"),
                    "prodSpecification", s(l, "prodSpecification"), "manufacturer", s(l, "manufacturer"), "integralRate", money(rate * 100) + "%",
                    "integralNumber", money(Json.d(l, "rowPrice") * rate), "totalPrice", s(l, "rowPrice")));
        }
        return ok(obj("integral", s(item, "integral"), "operationTypeName", s(item, "operationTypeName"), "integralDes", s(item, "integralDes"),
                "integralOrderObj", obj("orderCodeSplit", s(o, "orderCodeSplit"), "branchName", s(o, "branchName"), "custName", s(o, "custName"),
                        "orderMan", s(me, "linkMan"), "supplierName", s(item, "supplierName"), "orderTime", s(o, "createAt")),
                "integralIncomeDetailVoList", lines));
    }

    /** IntegralExchangeDetail: one of my applications to exchange points and how its review went. */
    private JsonElement exchangeDetail(Req r) {
        JsonObject me = r.account();
        JsonObject w = store.first("integralWithdrawals", x -> s(me, "loginName").equals(s(x, "loginName")) && s(x, "recordId").equals(r.str("integralRecordId")));
        if (w == null) {
            return StubServer.fail(0, "记录不存在");
        }
        int status = Json.i(w, "status");
        JsonArray process = new JsonArray();
        process.add(obj("auditTime", s(w, "applyTime"), "auditStatus", 1, "auditDesc", "提交申请", "auditMsg", null));
        if (status != 0) {
            process.add(obj("auditTime", s(w, "auditTime"), "auditStatus", status + 1, "auditDesc", s(w, "auditMan") + (status == 1 ? " 审核通过" : " 审核驳回"),
                    "auditMsg", s(w, "auditMsg")));
        }
        return ok(obj("integral", "-" + s(w, "exchangeIntegral"), "operationTypeName", "积分兑换", "integralDes", EXCHANGE_STATE[status],
                "integralSettlementObj", obj("applyTime", s(w, "applyTime"), "settlementTime", s(w, "auditTime"), "settlementTypeName", "线上兑换",
                        "createMan", s(w, "applyMan"), "note", s(w, "auditMsg"), "supplierName", s(w, "supplierName"), "settlementType", 1,
                        "actualSettlementPrice", s(w, "exchangeIntegral"), "sameWithActualSettlementPrice", 1),
                "auditProcessList", process));
    }

    private JsonObject user(Req r) {
        JsonObject u = store.byField("accounts", "supUserId", r.str("supUserId"));
        return u == null ? r.account() : u;
    }

    /** Inside the day range startTime..endTime (yyyy-MM-dd), when given. */
    private static boolean inRange(Req r, String time) {
        String day = time.substring(0, 10);
        return (r.str("startTime") == null || day.compareTo(r.str("startTime")) >= 0) && (r.str("endTime") == null || day.compareTo(r.str("endTime")) <= 0);
    }

    /**
     * TiChengListResult: one income per shipped order of the team of supUserId (all teams when it names none), newest
     * first, and the points left as the dashboard counts them (available).
     */
    private JsonElement incomes(Req r) {
        JsonObject u = user(r);
        String supplierId = s(store.byField("teams", "supUserId", r.str("supUserId")), "supplierId");
        List<JsonObject> orders = store.find("orders", o -> s(u, "loginName").equals(s(o, "loginName"))
                && OrderApi.HAS_OUT.equals(s(o, "orderState")) && ofTeam(o, u, supplierId) && inRange(r, s(o, "createAt")));
        orders.sort((a, b) -> s(b, "createAt").compareTo(s(a, "createAt")));
        JsonArray list = new JsonArray();
        for (JsonObject o : orders) {
            double points = points(o, u);
            list.add(obj("integralIncomeId", s(o, "orderCodeSplit"), "orderCode", s(o, "orderCodeSplit"), "custName", s(o, "custName"),
                    "branchName", s(o, "branchName"), "salesmanName", s(u, "linkMan"), "orderTime", s(o, "createAt"),
                    "orderAmount", s(o, "orderTotalPrice"), "integralNumber", money(points), "orderType", "订单", "integralSource", "1",
                    "integralSourceName", "销售订单"));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        List<JsonObject> items = new java.util.ArrayList<>();
        list.forEach(e -> items.add(e.getAsJsonObject()));
        return ok(obj("totalSize", items.size(), "totalIntegralNumber", money(available(u, supplierId)), "isCanGoNext", page * pageSize < items.size(),
                "integralInfoList", Json.page(items, page, pageSize)));
    }

    /** IntegralExchangeResult: the user's exchanges (those made and the applications passed), newest first, and their sum. */
    private JsonElement exchanges(Req r) {
        JsonObject u = user(r);
        List<JsonObject> all = store.find("integralExchanges", x -> s(u, "supUserId").equals(s(x, "supUserId")) && inRange(r, s(x, "operationTime")));
        for (JsonObject w : withdrawals(u, null)) {
            if (Json.i(w, "status") == 1 && inRange(r, s(w, "auditTime"))) {
                all.add(obj("supUserId", s(u, "supUserId"), "operator", s(w, "auditMan"), "operationTime", s(w, "auditTime"),
                        "integralExchangeNumber", s(w, "exchangeIntegral")));
            }
        }
        all.sort((a, b) -> s(b, "operationTime").compareTo(s(a, "operationTime")));
        double total = all.stream().mapToDouble(x -> Json.d(x, "integralExchangeNumber")).sum();
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("totalSize", all.size(), "totalIntegralExchangeNumber", money(total), "isCanGoNext", page * pageSize < all.size(),
                "integralExchangeList", Json.page(all, page, pageSize)));
    }

    /**
     * IntegralListResult: the points flow - each order's points (entered "1" once shipped, returned "2" when
     * cancelled, else pending "0") and each exchange ("3", taken off: settled rows, operationType "4") - filtered by
     * integralType, team and dateType's days, newest first, with the totals (total and pending over those days; all
     * days when the request names none, as the mine tab's does).
     */
    private JsonElement flow(Req r) {
        JsonObject me = r.account();
        List<JsonObject> all = new java.util.ArrayList<>();
        double pending = 0;
        double monthPending = 0;
        String thisMonth = java.time.LocalDate.now().toString().substring(0, 7);
        java.time.LocalDate[] window = SalesDataApi.window(r);
        java.util.function.Predicate<String> inWindow = at -> (window[0] == null || at.substring(0, 10).compareTo(window[0].toString()) >= 0)
                && (window[1] == null || at.substring(0, 10).compareTo(window[1].toString()) <= 0);
        for (JsonObject o : store.find("orders", o -> s(me, "loginName").equals(s(o, "loginName")))) {
            String status = OrderApi.CANCELED.equals(s(o, "orderState")) ? "2" : OrderApi.HAS_OUT.equals(s(o, "orderState")) ? "1" : "0";
            pending += "0".equals(status) && inWindow.test(s(o, "createAt")) ? points(o, me) : 0;
            monthPending += "0".equals(status) && s(o, "createAt").startsWith(thisMonth) ? points(o, me) : 0;
            all.add(flowItem(o, me, status));
        }
        for (JsonObject x : store.find("integralExchanges", x -> s(me, "supUserId").equals(s(x, "supUserId")))) {
            all.add(obj("integralRecordId", "X" + s(x, "operationTime").replaceAll("\\D", ""), "operationType", "4", "operationTypeName", "积分兑换",
                    "orderTime", s(x, "operationTime"), "settlementTime", s(x, "operationTime"), "createMan", s(x, "operator"), "status", "3",
                    "supplierName", s(store.byField("teams", "supplierId", s(me, "supplierId")), "supplierName"),
                    "settlementTypeName", "线下兑换", "integral", "-" + money(Json.d(x, "integralExchangeNumber")), "integralDes", "已兑换"));
        }
        for (JsonObject w : withdrawals(me, null)) {
            if (Json.i(w, "status") != 2) {
                all.add(obj("integralRecordId", s(w, "recordId"), "operationType", "4", "operationTypeName", "积分兑换", "orderTime", s(w, "applyTime"),
                        "settlementTime", s(w, "applyTime"), "createMan", s(w, "applyMan"), "status", "3", "settlementTypeName", "线上兑换", "supplierName", s(w, "supplierName"),
                        "integral", "-" + s(w, "exchangeIntegral"), "integralDes", EXCHANGE_STATE[Json.i(w, "status")]));
            }
        }
        String type = r.str("integralType");
        String team = r.str("supplierId");
        all.removeIf(x -> (type != null && !type.equals(s(x, "status"))) || (team != null && !team.equals(s(store.byField("teams", "supplierName", s(x, "supplierName")), "supplierId")))
                || !inWindow.test(s(x, "orderTime")));
        all.sort((a, b) -> s(b, "orderTime").compareTo(s(a, "orderTime")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        String left = money(available(me, null));
        return ok(obj("list", Json.page(all, page, pageSize), "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size(),
                "integralObj", obj("monthIntegral", money(available(me, null, at -> at.startsWith(thisMonth))), "totalIntegral", money(available(me, null, inWindow)), "convertibleIntegral", left,
                        "totalUnEntryIntegral", money(pending), "monthUnEntryIntegral", money(monthPending))));
    }
}
