/*
 * Part of the stand-in company server (see StubServer): what the home and mine tabs show - notices,
 * banners, to-dos, sales and business overviews computed from the orders, points, teams and the
 * badge counts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class HomeApi {

    private final Store store;

    private HomeApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        HomeApi h = new HomeApi(s.store);
        s.signedIn("mobile/v2/information/myInformation.json", h::information);
        s.signedIn("mobile/v2/salesman/getBannerUrlListByUser.json", h::banners);
        s.signedIn("mobile/v2/circle/getLatestMessage.json", h::circle);
        s.signedIn("mobile/v2/supUserTodo/index.json", h::todos);
        s.signedIn("mobile/v2/salesman/salesData/getHomeSaleOverview.json", h::saleOverview);
        s.signedIn("mobile/v2/salesman/salesData/getHomeBussinessOverview.json", h::businessOverview);
        s.signedIn("mobile/v2/salesman/getSupplierAndInvitationCodeList.json", h::teams);
        s.signedIn("mobile/v2/salesman/comment/getUserRegistCount.json", h::registrations);
        s.signedIn("mobile/v2/creditRepayment/overdueCustCount.json", h::overdue);
        s.signedIn("mobile/v2/salesman/getMenus.json", r -> ok(obj("menuList", r.account().get("homeResourceList"))));
        s.signedIn("mobile/v2/salesman/getAppResourceMenu.json", r -> ok(obj("ywyResourceList", r.account().get("ywyResourceList"))));
        s.signedIn("mobile/v2/information/getInformationList.json", h::notices);
        s.signedIn("mobile/v2/salesman/getBranch.json", h::matchBranch);
        s.signedIn("mobile/v2/structure/getSupUserStructureInfo.json", h::structure);
        s.signedIn("mobile/v2/salesman/activity/red/getSupRedWithdrawCount.json",
                r -> ok(obj("userRedCount", String.valueOf(h.pending(r, "redPackets", "loginName")))));
        s.signedIn("mobile/v2/salesman/comment/getUnRechargeCount.json",
                r -> ok(obj("unRechargeCount", String.valueOf(h.pending(r, "recharges", "supplierId")))));
        s.signedIn("mobile/v2/split/exchange/withdrawCheckNum.json",
                r -> ok(obj("integralAuditNum", h.pending(r, "integralWithdrawals", "supplierId"))));
        s.signedIn("mobile/v2/task/getTaskDetailList.json", h::tasks);
        s.signedIn("mobile/v2/circle/supplierCircleUnReadCount.json", r -> ok(obj("count", h.unreadCircle(r))));
        s.signedIn("mobile/v2/index/getIndexTodo", h::factoryTodo);
        s.signedIn("mobile/v2/index/getIndexWarn", h::factoryWarn);
        s.streams.put("front/abnormalFlow.html", h::abnormalFlowPage);
        s.signedIn("mobile/v2/salesAnalysis/orderOverviewByManufacturer.json", h::factoryOrders);
        s.signedIn("mobile/v2/erpBill/branchLevelProdPurchaseSaleOverview.json", h::factoryFlow);
    }

    private static boolean readBy(JsonObject o, String loginName) {
        return o.has("readBy") && o.getAsJsonArray("readBy").contains(new JsonPrimitive(loginName));
    }

    /** Notices of the account's supplier; unreadCount counts those it has not opened. */
    private JsonElement information(Req r) {
        JsonObject account = r.account();
        String loginName = s(account, "loginName");
        List<JsonObject> notices = store.find("information", i -> s(i, "supplierId").equals(s(account, "supplierId")));
        JsonArray list = new JsonArray();
        int unread = 0;
        for (JsonObject i : notices) {
            boolean read = readBy(i, loginName);
            unread += read ? 0 : 1;
            JsonObject v = Json.without(i, "readBy", "supplierId");
            v.addProperty("state", read ? 1 : 0);
            list.add(v);
        }
        return ok(obj("unreadCount", unread, "informationList", list));
    }

    /** Notices of one type, as the notice list shows them (ProclamationListResult). */
    private JsonElement notices(Req r) {
        JsonObject account = r.account();
        String type = r.str("informationTypeId");
        List<JsonObject> notices = store.find("information", i -> s(i, "supplierId").equals(s(account, "supplierId"))
                && (type == null || type.equals(s(i, "informationTypeId"))));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        for (JsonObject i : Json.page(notices, page, pageSize)) {
            JsonObject v = Json.without(i, "readBy", "supplierId");
            v.addProperty("state", readBy(i, s(account, "loginName")) ? 1 : 0);
            list.add(v);
        }
        return ok(obj("informationList", list, "totalSize", notices.size(), "isCanGoNext", page * pageSize < notices.size()));
    }

    /**
     * Banners of the account's branches (or the one named), in their order: a list for the Compose
     * home (no parameters), BannerSourcesResult {bannerList} for the View home (storeType sent).
     */
    private JsonElement banners(Req r) {
        String branchId = r.str("branchId");
        JsonArray ids = r.account().getAsJsonArray("branchIds");
        JsonArray list = new JsonArray();
        for (JsonObject b : store.find("banners", b -> branchId == null ? ids.contains(b.get("branchId")) : branchId.equals(s(b, "branchId")))) {
            list.add(Json.without(b, "branchId"));
        }
        return ok(r.str("storeType") == null ? list : obj("bannerList", list));
    }

    /** The account's branch of that id, else its first one (BranchResponseResult). */
    private JsonElement matchBranch(Req r) {
        JsonArray ids = r.account().getAsJsonArray("branchIds");
        if (ids.size() == 0) {
            return StubServer.fail(0, "没有可用的店铺");
        }
        String id = r.str("branchId");
        JsonObject b = store.byField("branches", "branchId", id != null && ids.contains(new JsonPrimitive(id)) ? id : ids.get(0).getAsString());
        return ok(obj("branchId", s(b, "branchId"), "shortName", s(b, "shortName"), "storeType", Json.i(b, "storeType")));
    }

    /** The account's department, with how many accounts it has. */
    private JsonElement structure(Req r) {
        JsonObject a = r.account();
        JsonObject team = store.byField("teams", "supUserId", s(a, "supUserId"));
        if (team == null) {
            return ok(obj("success", false, "message", "未加入团队"));
        }
        int users = store.find("accounts", x -> x.getAsJsonArray("teamIds") != null && store.find("teams",
                t -> s(t, "structureId").equals(s(team, "structureId")) && x.getAsJsonArray("teamIds").contains(t.get("supUserId"))).size() > 0).size();
        return ok(obj("success", true, "isSupGroup", true, "structureCode", s(team, "structureCode"), "structureName", s(team, "structureName"),
                "structureUserNum", String.valueOf(users), "employeeType", Json.i(a, "employeeType"), "message", ""));
    }

    private JsonElement circle(Req r) {
        String loginName = s(r.account(), "loginName");
        List<JsonObject> messages = store.find("circleMessages", m -> s(m, "supplierId").equals(s(r.account(), "supplierId")));
        JsonObject last = messages.isEmpty() ? null : Json.without(messages.get(messages.size() - 1), "readBy", "supplierId");
        return ok(obj("circleUnReadCount", unreadCircle(r), "lastMessage", last));
    }

    /** Messages of the account's supplier's circle it has not read. */
    private int unreadCircle(Req r) {
        String loginName = s(r.account(), "loginName");
        return store.find("circleMessages", m -> s(m, "supplierId").equals(s(r.account(), "supplierId")) && !readBy(m, loginName)).size();
    }

    /** To-dos: those given to the account (todos, e.g. its identity check), orders waiting for review and customers whose licences have expired. */
    private JsonElement todos(Req r) {
        String loginName = s(r.account(), "loginName");
        JsonArray list = new JsonArray();
        for (JsonObject t : store.find("todos", t -> loginName.equals(s(t, "loginName")))) {
            list.add(Json.without(t, "loginName"));
        }
        int review = store.find("orders", o -> loginName.equals(s(o, "loginName")) && OrderApi.REVIEW.equals(s(o, "orderState"))).size();
        if (review > 0) {
            list.add(obj("typeName", "订单", "title", review + "个订单审核中", "url", "gongyingshang://activity/orderState?curr_page=1"));
        }
        for (JsonObject c : store.find("customers", c -> c.getAsJsonArray("salesmen").contains(new JsonPrimitive(loginName))
                && !CustomerDetailApi.expiredLicences(store, s(c, "custId")).isEmpty())) {
            list.add(obj("typeName", "资质", "title", s(c, "custName") + "的" + String.join("、", CustomerDetailApi.expiredLicences(store, s(c, "custId"))) + "已过期",
                    "url", "gongyingshang://activity/LicenceUpdateQueryList"));
        }
        return ok(obj("list", list));
    }

    /** The orders of the salesman, or of the whole team (identityType 1, IdentifierType.团队) for a manager. */
    private List<JsonObject> orders(Req r) {
        JsonObject a = r.account();
        boolean team = "1".equals(r.str("identityType")) && Json.i(a, "accountAttribute") > 0;
        Set<String> names = new HashSet<>();
        for (JsonObject x : team ? store.find("accounts", x -> s(x, "supplierId") != null && s(x, "supplierId").equals(s(a, "supplierId"))) : List.of(a)) {
            names.add(s(x, "loginName"));
        }
        return store.find("orders", o -> names.contains(s(o, "loginName")));
    }

    /** This month's and today's sales (orders not cancelled), counts and orders waiting for review. */
    private JsonElement saleOverview(Req r) {
        Date now = new Date();
        String month = new SimpleDateFormat("yyyy-MM").format(now);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(now);
        double monthSales = 0;
        double todaySales = 0;
        double receivable = 0;
        double todayReceivable = 0;
        int monthCount = 0;
        int review = 0;
        Set<String> custs = new HashSet<>();
        Set<String> salesmen = new HashSet<>();
        for (JsonObject o : orders(r)) {
            if (OrderApi.CANCELED.equals(s(o, "orderState"))) {
                continue;
            }
            review += OrderApi.REVIEW.equals(s(o, "orderState")) ? 1 : 0;
            double owed = s(o, "returnMoneyDate") == null ? Json.d(o, "orderTotalPrice") : 0;
            receivable += owed;
            todayReceivable += s(o, "createAt").startsWith(today) ? owed : 0;
            if (s(o, "createAt").startsWith(month)) {
                monthSales += Json.d(o, "orderTotalPrice");
                monthCount++;
                custs.add(s(o, "custId"));
                salesmen.add(s(o, "loginName"));
            }
            if (s(o, "createAt").startsWith(today)) {
                todaySales += Json.d(o, "orderTotalPrice");
            }
        }
        return ok(obj("monthSalesAmount", money(monthSales), "todaySalesAmount", money(todaySales), "receivableAmount", money(receivable),
                "todayReceivableAmount", money(todayReceivable), "monthSalesCount", String.valueOf(monthCount), "monthSalesCustCount", String.valueOf(custs.size()),
                "salesManCount", String.valueOf(salesmen.size()), "ouStandingOrderAmount", "0.00",
                "waitAuditOrderCount", String.valueOf(review), "waitAuditUserCount", String.valueOf(pendingRegistrations(r))));
    }

    private JsonElement businessOverview(Req r) {
        String loginName = s(r.account(), "loginName");
        int review = 0;
        for (JsonObject o : orders(r)) {
            review += OrderApi.REVIEW.equals(s(o, "orderState")) ? 1 : 0;
        }
        List<JsonObject> custs = store.find("customers", c -> c.getAsJsonArray("salesmen").contains(new JsonPrimitive(loginName)));
        long waiting = custs.stream().filter(c -> Json.i(c, "custStatusNew") == 0).count();
        long rejected = custs.stream().filter(c -> Json.i(c, "custStatusNew") == 2).count();
        return ok(obj("orderWaitAuditCount", String.valueOf(review), "orderWaitPayCount", "0",
                "custWaitAuditCount", String.valueOf(waiting), "custRejectCount", String.valueOf(rejected)));
    }

    /** The account's teams (TeamModel), as login gives them. */
    private JsonElement teams(Req r) {
        JsonArray teams = new JsonArray();
        for (JsonElement id : r.account().getAsJsonArray("teamIds")) {
            JsonObject team = store.byField("teams", "supUserId", id.getAsString());
            JsonObject t = Json.without(team, "storeIds");
            t.add("storeList", AccountApi.branches(store, team.getAsJsonArray("storeIds")));
            teams.add(t);
        }
        return ok(teams);
    }

    /** Records of a collection still waiting (status 0) that belong to the account or its supplier. */
    private int pending(Req r, String collection, String owner) {
        String value = s(r.account(), owner);
        return store.find(collection, x -> s(x, owner) != null && s(x, owner).equals(value) && Json.i(x, "status") == 0).size();
    }

    /** The salesman's tasks of one status (TaskListResult). */
    private JsonElement tasks(Req r) {
        String loginName = s(r.account(), "loginName");
        String status = r.str("status");
        List<JsonObject> tasks = store.find("tasks", t -> loginName.equals(s(t, "loginName")) && (status == null || status.equals(s(t, "status"))));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        for (JsonObject t : Json.page(tasks, page, pageSize)) {
            // the list names the customer with his status (CustomerUtils.transferCustomerName reads danwBh as it)
            JsonObject c = store.first("customers", x -> s(x, "danwBh").equals(s(t, "danwBh")));
            JsonObject v = Json.without(t, "loginName");
            v.addProperty("danwBh", c == null ? null : s(c, "custStatusNew"));
            list.add(v);
        }
        return ok(obj("taskDetailList", list, "totalSize", tasks.size(), "isCanGoNext", page * pageSize < tasks.size()));
    }

    /** Applications to join the manager's supplier that wait for review (0 for a salesman). */
    private int pendingRegistrations(Req r) {
        JsonObject a = r.account();
        if (Json.i(a, "accountAttribute") == 0) {
            return 0;
        }
        return store.find("registrations", x -> s(x, "supplierId").equals(s(a, "supplierId")) && Json.i(x, "status") == 0).size();
    }

    private JsonElement registrations(Req r) {
        return ok(obj("userRegistCount", String.valueOf(pendingRegistrations(r))));
    }

    private JsonElement overdue(Req r) {
        String loginName = s(r.account(), "loginName");
        long n = store.find("customers", c -> c.getAsJsonArray("salesmen").contains(new JsonPrimitive(loginName)) && Json.b(c, "overdue")).size();
        return ok(obj("overdueCustCount", String.valueOf(n)));
    }

    /** The orders (not cancelled) of every account of the account's supplier, in the dateType's window when asked. */
    private List<JsonObject> teamOrders(Req r, boolean windowed) {
        String supplierId = s(r.account(), "supplierId");
        Set<String> names = new HashSet<>();
        store.find("accounts", x -> supplierId != null && supplierId.equals(s(x, "supplierId"))).forEach(x -> names.add(s(x, "loginName")));
        java.time.LocalDate[] w = windowed ? SalesDataApi.window(r) : new java.time.LocalDate[2];
        return store.find("orders", o -> names.contains(s(o, "loginName")) && !OrderApi.CANCELED.equals(s(o, "orderState"))
                && (w[0] == null || s(o, "createAt").substring(0, 10).compareTo(w[0].toString()) >= 0)
                && (w[1] == null || s(o, "createAt").substring(0, 10).compareTo(w[1].toString()) <= 0));
    }

    /** The ERP flow bills of the supplier's bound accounts in the dateType's window. */
    private List<JsonObject> teamBills(Req r) {
        return teamBills(s(r.account(), "supplierId"), SalesDataApi.window(r));
    }

    private List<JsonObject> teamBills(String supplierId, java.time.LocalDate[] w) {
        Set<String> flowAccounts = new HashSet<>();
        for (JsonObject b : store.find("erpBindings", b -> true)) {
            JsonObject a = store.account(s(b, "loginName"));
            if (supplierId != null && a != null && supplierId.equals(s(a, "supplierId"))) {
                flowAccounts.add(s(b, "flowAccount"));
            }
        }
        return store.find("erpBills", x -> flowAccounts.contains(s(x, "flowAccount"))
                && (w[0] == null || s(x, "billDate").substring(0, 10).compareTo(w[0].toString()) >= 0)
                && (w[1] == null || s(x, "billDate").substring(0, 10).compareTo(w[1].toString()) <= 0));
    }

    /** The factory home's to-dos (HomeGdTodo): the supplier's orders in review and the applications to join it. */
    private JsonElement factoryTodo(Req r) {
        long review = teamOrders(r, false).stream().filter(o -> OrderApi.REVIEW.equals(s(o, "orderState"))).count();
        return ok(obj("orderDdshNum", review, "userRegistCount", pendingRegistrations(r)));
    }

    /**
     * The factory home's warnings (HomeGdWarning): this month's flow bills sold below the supply price, and, with the
     * patrol on (showSpider), the listings the patrol found of the supplier's goods.
     */
    private JsonElement factoryWarn(Req r) {
        long bills = abnormal(s(r.account(), "supplierId")).size();
        int listings = 0;
        for (JsonObject p : store.find("spiderProds", p -> s(p, "supplierId").equals(s(r.account(), "supplierId")))) {
            for (JsonElement e : p.getAsJsonArray("spliderList")) {
                listings += Json.i(e.getAsJsonObject(), "platformWarnNum");
            }
        }
        boolean patrol = Json.b(r.account(), "showSpider");
        return ok(obj("switchSpider", patrol ? 1 : 0, "billWarnNum", bills, "spliderWarnNum", patrol ? listings : 0,
                "abnormalFlowUrl", StubServer.baseUrl() + "/front/abnormalFlow.html?supplierId=" + s(r.account(), "supplierId")));
    }

    /** The month's bills of the supplier's flow accounts sold below the supply price. */
    private List<JsonObject> abnormal(String supplierId) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        return teamBills(supplierId, new java.time.LocalDate[2]).stream().filter(x -> s(x, "billDate").startsWith(month)
                && Json.d(x, "salesAmount") < Json.d(x, "salesNum") * Json.d(x, "supplyPrice")).toList();
    }

    /** The page 流向异常 opens (abnormalFlowUrl): those bills, one row each. */
    private void abnormalFlowPage(Req r, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>流向异常</title></head><body><h3>本月流向异常</h3>");
        List<JsonObject> bills = abnormal(r.str("supplierId"));
        for (JsonObject x : bills) {
            html.append("<p>").append(s(x, "billDate"), 0, 10).append(' ').append(s(x, "branchName")).append(' ').append(s(x, "prodName"))
                    .append(' ').append(s(x, "salesNum")).append("件 ").append(money(Json.d(x, "salesAmount"))).append("元，低于供货价")
                    .append(money(Json.d(x, "supplyPrice"))).append("</p>");
        }
        html.append(bills.isEmpty() ? "<p>本月没有流向异常</p>" : "").append("</body></html>");
        StubServer.html(ex, html.toString());
    }

    /**
     * The factory's orders in the window (HomeGdOrderOverview): paid amount (after coupons), purchase amount (the goods
     * at their price), orders, customers and teams selling, and today's.
     */
    private JsonElement factoryOrders(Req r) {
        List<JsonObject> orders = teamOrders(r, true);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> todays = orders.stream().filter(o -> s(o, "createAt").startsWith(today)).toList();
        double[] paid = new double[2];
        double[] bought = new double[2];
        Set<String> custs = new HashSet<>();
        Set<String> teams = new HashSet<>();
        Set<String> todayCusts = new HashSet<>();
        Set<String> todayTeams = new HashSet<>();
        for (JsonObject o : orders) {
            int i = todays.contains(o) ? 1 : 0;
            double lines = 0;
            for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                lines += Json.d(e.getAsJsonObject(), "rowPrice");
            }
            paid[0] += Json.d(o, "orderTotalPrice");
            bought[0] += lines;
            paid[1] += i * Json.d(o, "orderTotalPrice");
            bought[1] += i * lines;
            custs.add(s(o, "custId"));
            teams.add(s(o, "supUserId"));
            if (i == 1) {
                todayCusts.add(s(o, "custId"));
                todayTeams.add(s(o, "supUserId"));
            }
        }
        return ok(obj("salesAmount", money(paid[0]), "salesAmountShort", money(paid[0]), "purchaseAmountShort", money(bought[0]),
                "orderNum", String.valueOf(orders.size()), "custNum", String.valueOf(custs.size()), "supplierNum", String.valueOf(teams.size()),
                "todaySalesAmount", money(paid[1]), "todayPurchaseAmount", money(bought[1]), "todayOrderNum", String.valueOf(todays.size()),
                "todayCustNum", String.valueOf(todayCusts.size()), "todaySupplierNum", String.valueOf(todayTeams.size())));
    }

    /** The flow bills in the window by the company that sold them (HomeCmOverview): bought in at the supply price, sold out. */
    private JsonElement factoryFlow(Req r) {
        java.util.Map<String, JsonObject> levels = new java.util.LinkedHashMap<>();
        java.util.Map<String, java.util.Map<String, JsonObject>> goods = new java.util.LinkedHashMap<>();
        for (JsonObject x : teamBills(r)) {
            double in = Json.d(x, "salesNum") * Json.d(x, "supplyPrice");
            JsonObject level = levels.computeIfAbsent(s(x, "branchName"), k -> obj("branchLevel", k, "purchaseIncomeAmount", 0.0, "saleOutAmount", 0.0));
            JsonObject prod = goods.computeIfAbsent(s(x, "branchName"), k -> new java.util.LinkedHashMap<>()).computeIfAbsent(s(x, "prodNo"),
                    k -> obj("prodNo", k, "prodName", s(x, "prodName"), "purchaseIncomeAmount", 0.0, "saleOutAmount", 0.0));
            for (JsonObject sum : new JsonObject[]{level, prod}) {
                sum.addProperty("purchaseIncomeAmount", Json.d(sum, "purchaseIncomeAmount") + in);
                sum.addProperty("saleOutAmount", Json.d(sum, "saleOutAmount") + Json.d(x, "salesAmount"));
            }
        }
        JsonArray list = new JsonArray();
        levels.forEach((name, level) -> {
            JsonArray details = new JsonArray();
            for (JsonObject p : goods.get(name).values()) {
                details.add(obj("prodNo", s(p, "prodNo"), "prodName", s(p, "prodName"), "purchaseIncomeAmount", money(Json.d(p, "purchaseIncomeAmount")),
                        "saleOutAmount", money(Json.d(p, "saleOutAmount"))));
            }
            list.add(obj("branchLevel", name, "purchaseIncomeAmount", money(Json.d(level, "purchaseIncomeAmount")),
                    "saleOutAmount", money(Json.d(level, "saleOutAmount")), "prodPurchaseSaleDetailVos", details));
        });
        return ok(list);
    }
}
