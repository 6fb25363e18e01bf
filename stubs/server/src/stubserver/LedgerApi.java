/*
 * Part of the stand-in company server (see StubServer): the salesman's ledger - the money his
 * orders (not cancelled) are owed, due a customer's credit days (30 unless the customer has
 * creditDays) after the order, by due date and customer: still receivable, overdue, or paid back.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class LedgerApi {

    private final Store store;

    private LedgerApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        LedgerApi l = new LedgerApi(s.store);
        s.signedIn("mobile/v2/salesman/returnMoney/getAccountBookList.json", l::ledger);
        s.signedIn("mobile/v2/salesman/returnMoney/getAccountBookDetail.json", l::detail);
        s.signedIn("mobile/v2/salesman/returnMoney/confirmReturnOrderMoney.json", l::confirm);
        s.signedIn("mobile/v2/salesman/creditBill/getAccountBookOutStockList.json", l::outStock);
        s.signedIn("mobile/v2/creditBill/uploadAccountBookOutStock.json", l::upload);
    }

    /** My orders (not cancelled) named in a comma-separated list. */
    private List<JsonObject> mine(Req r, String codes) {
        List<String> wanted = java.util.Arrays.asList(String.valueOf(codes).split(","));
        return store.find("orders", o -> s(r.account(), "loginName").equals(s(o, "loginName")) && !OrderApi.CANCELED.equals(s(o, "orderState"))
                && wanted.contains(s(o, "orderCodeSplit")));
    }

    /** LedgerDetailModel.Account: one order of a bill. */
    private static JsonObject account(JsonObject o) {
        JsonArray lines = o.has("prodDetailList") ? o.getAsJsonArray("prodDetailList") : new JsonArray();
        String prod = lines.isEmpty() ? null : s(lines.get(0).getAsJsonObject(), "prodName") + (lines.size() > 1 ? "等" + lines.size() + "种" : "");
        return obj("custName", s(o, "custName"), "prodName", prod, "branchName", s(o, "branchName"), "price", money(Json.d(o, "orderTotalPrice")),
                "orderCode", s(o, "orderCodeSplit"), "relationOrderCode", s(o, "orderCodeMain"), "createAt", s(o, "createAt"),
                "returnMoneyTime", s(o, "returnMoneyDate"), "storagePics", o.get("storagePics"));
    }

    /** LedgerDetailModel: the orders of a bill, their sum, and whether all are paid back. */
    private JsonObject bill(List<JsonObject> orders) {
        double sum = 0;
        JsonArray accounts = new JsonArray();
        boolean returned = !orders.isEmpty();
        for (JsonObject o : orders) {
            sum += Json.d(o, "orderTotalPrice");
            accounts.add(account(o));
            returned &= s(o, "returnMoneyDate") != null;
        }
        String cust = orders.isEmpty() ? null : s(orders.get(0), "custName");
        return obj("custName", cust, "totalPrice", money(sum), "isReturnAmount", returned, "wechatShareUrl", StubServer.baseUrl() + "/bill?orderCodes="
                + String.join(",", orders.stream().map(o -> s(o, "orderCodeSplit")).toList()), "wechatShareTitle", cust + "的对账单",
                "wechatShareContent", "共" + orders.size() + "笔，合计￥" + money(sum), "createDate", LocalDate.now().toString(), "accountList", accounts);
    }

    private JsonElement detail(Req r) {
        return ok(bill(mine(r, r.str("orderCodes"))));
    }

    /** Marks the orders paid back today; an order already paid back stays as it was. */
    private JsonElement confirm(Req r) {
        List<JsonObject> orders = mine(r, r.str("orderCodes"));
        if (orders.isEmpty()) {
            return StubServer.fail(0, "请选择订单");
        }
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        orders.stream().filter(o -> s(o, "returnMoneyDate") == null).forEach(o -> o.addProperty("returnMoneyDate", now));
        return ok(obj("success", true, "message", "确认回款成功"));
    }

    /** OutStockListResult: my orders (not cancelled) by customer, of the days startDate..endDate and the customer's name. */
    private JsonElement outStock(Req r) {
        String from = r.str("startDate");
        String to = r.str("endDate");
        Map<String, List<JsonObject>> byCust = new TreeMap<>();
        for (JsonObject o : store.find("orders", o -> s(r.account(), "loginName").equals(s(o, "loginName")) && !OrderApi.CANCELED.equals(s(o, "orderState"))
                && Json.contains(o, r.str("custName"), "custName") && (from == null || s(o, "createAt").substring(0, 10).compareTo(from) >= 0)
                && (to == null || s(o, "createAt").substring(0, 10).compareTo(to) <= 0))) {
            byCust.computeIfAbsent(s(o, "custName"), k -> new ArrayList<>()).add(o);
        }
        List<JsonObject> bills = new ArrayList<>();
        byCust.values().forEach(orders -> {
            orders.sort((a, b) -> s(b, "createAt").compareTo(s(a, "createAt")));
            bills.add(bill(orders));
        });
        return ok(obj("totalSize", bills.size(), "isCanGoNext", false, "outStockList", bills));
    }

    /** Sets the pictures of an order's outbound slip: those kept (unModifyPics) and the files sent (uploadFileN). */
    private JsonElement upload(Req r) {
        List<JsonObject> orders = mine(r, r.str("orderCode"));
        if (orders.isEmpty()) {
            return StubServer.fail(0, "订单不存在");
        }
        JsonArray pics = new JsonArray();
        for (String kept : r.str("unModifyPics", "").split(",")) {
            if (!kept.isEmpty()) {
                pics.add(kept);
            }
        }
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (p.getKey().startsWith("uploadFile")) {
                pics.add(StubServer.baseUrl() + "/upload/" + store.nextId() + "-" + p.getValue());
            }
        }
        orders.get(0).add("storagePics", pics);
        return ok(obj("success", true, "message", "上传成功"));
    }

    private String due(JsonObject order) {
        JsonObject c = store.byField("customers", "custId", s(order, "custId"));
        int days = c != null && c.has("creditDays") ? Json.i(c, "creditDays") : 30;
        return LocalDate.parse(s(order, "createAt").substring(0, 10)).plusDays(days).toString();
    }

    /** MyLedgerModel: billType 1 receivable (not yet due), 2 overdue, 3 paid back; newest due date first. */
    private JsonElement ledger(Req r) {
        String me = s(r.account(), "loginName");
        int type = r.num("billType", 1);
        String today = LocalDate.now().toString();
        String from = r.str("startDate");
        String to = r.str("endDate");
        String name = r.str("custName");
        Map<String, Map<String, List<JsonObject>>> byDate = new TreeMap<>(java.util.Comparator.reverseOrder());
        double receivable = 0;
        double overdue = 0;
        for (JsonObject o : store.find("orders", o -> me.equals(s(o, "loginName")) && !OrderApi.CANCELED.equals(s(o, "orderState")))) {
            String due = due(o);
            boolean paid = s(o, "returnMoneyDate") != null;
            int kind = paid ? 3 : due.compareTo(today) < 0 ? 2 : 1;
            receivable += paid ? 0 : Json.d(o, "orderTotalPrice");
            overdue += kind == 2 ? Json.d(o, "orderTotalPrice") : 0;
            if (kind == type && (from == null || due.compareTo(from) >= 0) && (to == null || due.compareTo(to) <= 0) && Json.contains(o, name, "custName")) {
                byDate.computeIfAbsent(due, d -> new TreeMap<>()).computeIfAbsent(s(o, "custName"), c -> new ArrayList<>()).add(o);
            }
        }
        List<JsonObject> days = new ArrayList<>();
        byDate.forEach((due, custs) -> {
            JsonArray accounts = new JsonArray();
            String returned = null;
            for (Map.Entry<String, List<JsonObject>> c : custs.entrySet()) {
                double sum = 0;
                List<String> codes = new ArrayList<>();
                for (JsonObject o : c.getValue()) {
                    sum += Json.d(o, "orderTotalPrice");
                    codes.add(s(o, "orderCodeSplit"));
                    returned = s(o, "returnMoneyDate");
                }
                accounts.add(obj("custName", c.getKey(), "orderNumber", String.valueOf(c.getValue().size()), "totalPrice", money(sum),
                        "orderCodes", String.join(",", codes)));
            }
            days.add(obj("receivableMoneyDate", due, "returnMoneyDate", returned, "accountList", accounts));
        });
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("totalReceivablePrice", money(receivable), "totalOverduePrice", money(overdue), "totalSize", days.size(),
                "isCanGoNext", page * pageSize < days.size(), "outStockList", Json.page(days, page, pageSize)));
    }
}
