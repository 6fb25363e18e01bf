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
        s.signedIn("mobile/v2/split/myIntegral.json", h::integral);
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
        int unread = (int) messages.stream().filter(m -> !readBy(m, loginName)).count();
        JsonObject last = messages.isEmpty() ? null : Json.without(messages.get(messages.size() - 1), "readBy", "supplierId");
        return ok(obj("circleUnReadCount", unread, "lastMessage", last));
    }

    /** To-dos: orders waiting for review and customers whose licences have expired. */
    private JsonElement todos(Req r) {
        String loginName = s(r.account(), "loginName");
        JsonArray list = new JsonArray();
        int review = store.find("orders", o -> loginName.equals(s(o, "loginName")) && OrderApi.REVIEW.equals(s(o, "orderState"))).size();
        if (review > 0) {
            list.add(obj("typeName", "订单", "title", review + "个订单审核中", "url", "gongyingshang://activity/OrderListActivity"));
        }
        for (JsonObject c : store.find("customers", c -> c.getAsJsonArray("salesmen").contains(new JsonPrimitive(loginName))
                && "-1".equals(s(c, "licenseStatus")))) {
            list.add(obj("typeName", "资质", "title", s(c, "custName") + "的" + s(c, "expLicenceNames") + "已过期",
                    "url", "gongyingshang://activity/LicenceUpdateQueryList"));
        }
        return ok(obj("list", list));
    }

    private JsonElement integral(Req r) {
        JsonObject a = r.account();
        String total = s(a, "integralVal");
        return ok(obj("monthIntegral", s(a, "monthIntegral"), "totalIntegral", total, "convertibleIntegral", total,
                "monthUnEntryIntegral", "0", "totalUnEntryIntegral", "0"));
    }

    /** The orders of the salesman, or of the whole team (identityType 2) for a manager. */
    private List<JsonObject> orders(Req r) {
        JsonObject a = r.account();
        boolean team = "2".equals(r.str("identityType")) && Json.i(a, "accountAttribute") > 0;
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
        int monthCount = 0;
        int review = 0;
        Set<String> custs = new HashSet<>();
        Set<String> salesmen = new HashSet<>();
        for (JsonObject o : orders(r)) {
            if (OrderApi.CANCELED.equals(s(o, "orderState"))) {
                continue;
            }
            review += OrderApi.REVIEW.equals(s(o, "orderState")) ? 1 : 0;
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
        return ok(obj("monthSalesAmount", money(monthSales), "todaySalesAmount", money(todaySales), "receivableAmount", "0.00",
                "todayReceivableAmount", "0.00", "monthSalesCount", String.valueOf(monthCount), "monthSalesCustCount", String.valueOf(custs.size()),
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
        Json.page(tasks, page, pageSize).forEach(t -> list.add(Json.without(t, "loginName")));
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
}
