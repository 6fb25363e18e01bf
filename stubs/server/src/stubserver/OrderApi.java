/*
 * Part of the stand-in company server (see StubServer): the orders made from the carts - lists,
 * detail, counts by state, the state after submission, cancel, delete and buy again.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class OrderApi {

    /** Order states as the app's OrderType names them. */
    static final String REVIEW = "1";
    static final String CANCELED = "2";
    static final String WAITING_OUT = "3";
    static final String HAS_OUT = "4";
    /** Finished (the home's HomeOrderStatus.已完成, the team order search's code 6). */
    static final String FINISHED = "6";
    /** Paid online: waiting for the payment (the app's state 11). */
    static final String UNPAID = "11";
    /** The team order search's own codes for 审核中, 待出库 and 已出库 (SearchTeamOrderViewModel: "10-50,14,32,31,9,40,6"). */
    static final Map<String, String> SEARCH_CODES = Map.of("10-50", REVIEW, "31", WAITING_OUT, "40", HAS_OUT);

    private final Store store;

    private OrderApi(Store store) {
        this.store = store;
    }

    static String stateName(String state) {
        switch (state) {
            case REVIEW: return "审核中";
            case CANCELED: return "已取消";
            case WAITING_OUT: return "待出库";
            case HAS_OUT: return "已出库";
            case FINISHED: return "已完成";
            case UNPAID: return "待支付";
            default: return "";
        }
    }

    /** The pay ways' names (the app's PayType) by code. */
    /** The name of the invoice type the order was placed with (0 or none: 不开票). */
    static String invoiceTypeName(Store store, JsonObject order) {
        JsonObject type = store.byField("invoiceTypes", "invoiceType", order.has("invoiceType") ? s(order, "invoiceType") : "0");
        return type == null ? "不开票" : s(type, "invoiceTypeName");
    }

    static String payWayName(String code) {
        switch (String.valueOf(code)) {
            case "0": return "线下结算";
            case "1": return "分享给客户支付(微信)";
            case "2": return "客户自主在万药城支付";
            case "3": return "客户扫码支付(微信&支付宝)";
            case "4": return "挂帐结算";
            case "7": return "货到付款";
            case "8": return "公对公付款";
            case "10": return "团队余额";
            case "11": return "个人余额";
            default: return "";
        }
    }

    static void register(StubServer s) {
        OrderApi o = new OrderApi(s.store);
        s.signedIn("mobile/v2/salesman/getOrderList.json", o::list);
        s.signedIn("mobile/v2/salesman/getOrderMainInfo.json", o::list);
        s.signedIn("mobile/v2/salesman/orderDynamic.json", o::list);
        s.signedIn("mobile/v2/salesman/getOrderDetailInfo.json", o::detail);
        s.signedIn("mobile/v2/salesman/getOrderStateNum.json", o::stateNum);
        s.signedIn("mobile/v2/salesman/getOrderStateList.json", o::states);
        s.signedIn("mobile/v2/salesman/orderDynamicCount.json", o::stateNum);
        s.signedIn("mobile/v2/cart/getOrderStatus.json", o::status);
        s.signedIn("mobile/v2/cart/getOrderStatusByMultipleOrder.json", o::statusNew);
        s.signedIn("mobile/v2/order/cancelOrder.json", o::cancel);
        s.signedIn("mobile/v2/order/deleteOrder.json", o::delete);
        s.signedIn("mobile/v2/cart/buyAgain.json", o::buyAgain);
        s.signedIn("mobile/v2/order/supplierOrderCancel.json", o::cancelLines);
        s.signedIn("mobile/v2/salesman/getMerchandiseOrderDetail.json", o::soldGoods);
        s.streams.put("front/wytSaleReports/", OrderApi::reportsPage);
    }

    /**
     * The report pages' shell (front/wytSaleReports/#/route?query, e.g. the 出库单 of an order): the route and its query
     * sit after the '#', so they never reach the server; the page's own script reads them.
     */
    private static void reportsPage(Req r, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        StubServer.html(ex, "<html><head><meta charset=\"utf-8\"><title>报表</title></head><body><div id=\"app\"></div></body></html>");
    }

    /** The suppliers (teams) an account leads. */
    static List<String> ledTeams(Store store, JsonObject account) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : account.getAsJsonArray("teamIds")) {
            JsonObject team = store.byField("teams", "supUserId", id.getAsString());
            if (team != null && Json.i(team, "isLeader") == 1) {
                ids.add(s(team, "supplierId"));
            }
        }
        return ids;
    }

    /**
     * The orders an account sees, newest first: its own, and those of the teams it leads (a manager's order list is
     * his teams'), unless identityType 0 asks for its own only.
     */
    private List<JsonObject> mine(Req r) {
        String loginName = s(r.account(), "loginName");
        List<String> led = "0".equals(r.str("identityType")) ? List.of() : ledTeams(store, r.account());
        List<JsonObject> all = store.find("orders", o -> loginName.equals(s(o, "loginName")) || led.contains(s(o, "supplierId")));
        List<JsonObject> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            out.add(all.get(i));
        }
        return out;
    }

    /**
     * An order as the app reads it (OrderModel): its customer, team, orderer, pay way and time as the list, the detail
     * and the audit cards show them, the amount paid (goods and postage), and the buttons its state allows (an order
     * waiting for its payment is paid by the way it was ordered with: a pay code or a link shared with the customer).
     */
    static JsonObject view(Store store, JsonObject order) {
        JsonObject v = Json.without(order, "loginName");
        String state = s(order, "orderState");
        JsonObject cust = store.byField("customers", "custId", s(order, "custId"));
        JsonObject warehouse = store.first("warehouses", w -> s(w, "branchId").equals(s(order, "branchId")));
        v.addProperty("orderStateName", stateName(state));
        v.addProperty("orderStateStr", stateName(state));
        v.addProperty("custTypeName", s(cust, "custTypeName"));
        v.addProperty("areaName", s(cust, "city") + s(cust, "area"));
        v.addProperty("wareHouseName", s(warehouse, "wareHouseName"));
        v.addProperty("fullSupplierName", s(order, "supplierName"));
        v.addProperty("orderCreateMan", s(order, "salesmanName"));
        v.addProperty("createTimeStr", s(order, "createAt"));
        v.addProperty("payMethodName", payWayName(s(order, "payWay")));
        v.addProperty("splitPayMethod", payWayName(s(order, "payWay")));
        v.add("orderAuditInfo", AuditApi.latest(store, order));
        v.addProperty("orderAuditSupAccountName", s(store.account(s(order, "auditBy")), "linkMan"));
        v.addProperty("invoiceTypeName", invoiceTypeName(store, order));
        v.addProperty("receiverName", s(order, "linkMan"));
        v.addProperty("receiverPhone", s(order, "linkPhone"));
        v.addProperty("receiverAddress", s(order, "address"));
        v.addProperty("settleAmount", s(order, "totalPrice"));
        v.addProperty("specNum", String.valueOf(order.getAsJsonArray("prodDetailList").size()));
        v.add("salesmanOrderProdVoList", order.get("prodDetailList"));
        v.addProperty("isShowCancelOrderButton", state.equals(REVIEW) || state.equals(WAITING_OUT));
        v.addProperty("isShowBuyAgainButton", true);
        // passed by the team's audit: the order is invoiced, its batches inspected, its way to the customer tracked
        boolean audited = state.equals(WAITING_OUT) || state.equals(HAS_OUT);
        v.addProperty("isShowLogisticsButton", audited);
        v.addProperty("isShowCustPayButton", state.equals(UNPAID));
        v.addProperty("isShowScanCodePayButton", state.equals(UNPAID) && "3".equals(s(order, "payWay")));
        v.addProperty("isShowSharePayButton", state.equals(UNPAID) && "1".equals(s(order, "payWay")));
        v.addProperty("isShowDeleteButton", state.equals(CANCELED));
        v.addProperty("isShowUploadsButton", state.equals(HAS_OUT));
        // gone out of the warehouse: its stock-out voucher (出库单)
        v.addProperty("isShowStockOutButton", state.equals(HAS_OUT));
        v.addProperty("hasFiles", order.has("vouchers") && order.getAsJsonArray("vouchers").size() > 0);
        v.addProperty("hasElectronicInvoice", audited);
        v.addProperty("hasQualityInspection", audited);
        v.addProperty("relationOrderCode", s(order, "orderCodeSplit"));
        // the lines a supplier's cancellation can still take off
        JsonArray can = new JsonArray();
        JsonArray cannot = new JsonArray();
        for (JsonElement p : order.getAsJsonArray("prodDetailList")) {
            boolean open = (state.equals(REVIEW) || state.equals(WAITING_OUT)) && s(p.getAsJsonObject(), "cancelBy") == null;
            (open ? can : cannot).add(p);
        }
        v.add("canCheckProducts", can);
        v.add("cannotCheckProducts", cannot);
        v.addProperty("isShowBottomToolAtOrderDetail", true);
        v.addProperty("remainTime", PayApi.remainTime(order));
        return v;
    }

    /** Filters: orderState, custName, branchId, supplierId, orderCodeSplits and a createAt date range. */
    private JsonElement list(Req r) {
        // the home page's order tabs (HomeOrderStatus) call "waiting to go out" 5 (开票中)
        String state = r.path.endsWith("orderDynamic.json") && "5".equals(r.str("orderState")) ? WAITING_OUT : r.str("orderState");
        String custName = r.str("custName", r.str("keyWord"));
        String branchId = r.str("branchId");
        String supplierId = r.str("supplierId");
        String codes = r.str("orderCodeSplits");
        String start = r.str("startDate", r.str("startTime"));
        String end = r.str("endDate", r.str("endTime"));
        List<JsonObject> found = mine(r);
        // no state (or -1) is every state; validOrderFlag 1 leaves the cancelled ones out
        boolean valid = r.num("validOrderFlag", 0) == 1;
        found.removeIf(o -> (state != null && !state.isEmpty() && !state.equals("-1") && !state.equals(s(o, "orderState")))
                || (valid && CANCELED.equals(s(o, "orderState")))
                || !Json.contains(o, custName, "custName", "orderCodeSplit", "orderCodeMain")
                || (branchId != null && !branchId.equals(s(o, "branchId")))
                || (supplierId != null && !supplierId.equals(s(o, "supplierId")))
                || (codes != null && !Arrays.asList(codes.split(",")).contains(s(o, "orderCodeSplit")))
                || (start != null && s(o, "createAt").substring(0, 10).compareTo(start.substring(0, Math.min(10, start.length()))) < 0)
                || (end != null && s(o, "createAt").substring(0, 10).compareTo(end.substring(0, Math.min(10, end.length()))) > 0));
        double total = 0;
        for (JsonObject o : found) {
            total += Json.d(o, "orderTotalPrice");
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        Json.page(found, page, pageSize).forEach(o -> list.add(view(store, o)));
        return ok(obj("orderList", list, "count", found.size(), "totalSize", found.size(), "totalPrice", money(total),
                "isCanGoNext", page * pageSize < found.size()));
    }

    private JsonObject find(Req r, String code) {
        return code == null ? null : mine(r).stream().filter(o -> code.equals(s(o, "orderCodeSplit")) || code.equals(s(o, "orderCodeMain")))
                .reduce((newer, older) -> older).orElse(null);
    }

    private JsonElement detail(Req r) {
        JsonObject o = find(r, r.str("orderCodeSplit"));
        return o == null ? fail(0, "订单不存在") : ok(view(store, o));
    }

    /** SearchOrderStateListResult: the orders' states the team order search picks from, under the search's own code where it has one. */
    private JsonElement states(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String state : List.of(REVIEW, UNPAID, WAITING_OUT, HAS_OUT, CANCELED)) {
            String code = SEARCH_CODES.entrySet().stream().filter(e -> e.getValue().equals(state)).map(Map.Entry::getKey).findFirst().orElse(state);
            list.add(obj("orderStateCode", code, "orderStateDes", stateName(state), "isSelect", 0));
        }
        return ok(obj("success", true, "orderStateList", list, "totalSize", list.size(), "isCanGoNext", false));
    }

    /** Counts by state, under both OrderStatusNumResult's and HomeOrderCount's names. */
    private JsonElement stateNum(Req r) {
        int[] n = new int[12];
        List<JsonObject> mine = mine(r);
        for (JsonObject o : mine) {
            n[Integer.parseInt(s(o, "orderState"))]++;
        }
        return ok(obj("orderQbNum", mine.size(), "orderDshNum", n[1], "orderDdshNum", n[1], "orderYqxNum", n[2],
                "orderSlzNum", n[3], "orderKpzNum", n[3], "orderYckNum", n[4], "orderYwcNum", n[6],
                "defaultOrderState", n[1] > 0 ? 1 : n[3] > 0 ? 5 : n[4] > 0 ? 4 : n[6] > 0 ? 6 : -1, "orderUnRelationCount", 0));
    }

    /** The orders of a main order code, or of the split codes given (the order state page sends them comma-joined). */
    private List<JsonObject> ofMain(String codes) {
        List<String> list = Arrays.asList(String.valueOf(codes).split(","));
        return store.find("orders", o -> list.contains(s(o, "orderCodeMain")) || list.contains(s(o, "orderCodeSplit")));
    }

    /** Paid online (shared with the customer or by scanning a code) and still waiting for it. */
    private static boolean online(JsonObject o) {
        return UNPAID.equals(s(o, "orderState")) && Arrays.asList("1", "3").contains(s(o, "payWay"));
    }

    private JsonObject stateBean(JsonObject o) {
        return obj("orderCode", s(o, "orderCodeSplit"), "orderState", s(o, "orderState"), "orderStateStr", stateName(s(o, "orderState")),
                "orderStatus", Integer.parseInt(s(o, "orderState")), "msg", "", "checkStatus", 1, "checkMsg", "",
                "totalPrice", s(o, "totalPrice"), "isOnlinePay", online(o) ? "1" : "0", "payWay", s(o, "payWay"), "isSuccess", true);
    }

    /** The split orders of a main order code (OrderStatusResult). */
    private JsonElement status(Req r) {
        List<JsonObject> orders = ofMain(r.str("orderMainCode"));
        JsonArray list = new JsonArray();
        orders.forEach(o -> list.add(stateBean(o)));
        return ok(obj("success", !orders.isEmpty(), "isSupportSharePay", false, "list", list));
    }

    private JsonElement statusNew(Req r) {
        List<JsonObject> orders = ofMain(r.str("orderMainCode"));
        JsonArray list = new JsonArray();
        double onlinePrice = 0;
        double offlinePrice = 0;
        for (JsonObject o : orders) {
            list.add(stateBean(o));
            if (online(o)) {
                onlinePrice += Json.d(o, "totalPrice");
            } else {
                offlinePrice += Json.d(o, "totalPrice");
            }
        }
        // type 2: some orders are paid online and some settled offline
        return ok(obj("success", !orders.isEmpty(), "message", orders.isEmpty() ? "订单不存在" : "", "type", onlinePrice > 0 && offlinePrice > 0 ? 2 : 1,
                "totalPrice", money(onlinePrice + offlinePrice), "offlinePrice", offlinePrice > 0 ? money(offlinePrice) : "",
                "onlinePrice", onlinePrice > 0 ? money(onlinePrice) : "", "isSupportSharePay", orders.stream().anyMatch(o -> "1".equals(s(o, "payWay"))),
                "successList", List.of(obj("orderDescribe", "提交成功", "orderList", list)), "failureList", List.of()));
    }

    /** Only orders in review or waiting to go out can be cancelled; their stock comes back. */
    private JsonElement cancel(Req r) {
        JsonObject o = find(r, r.str("orderCodeSplit"));
        if (o == null) {
            return ok(obj("success", false, "message", "订单不存在"));
        }
        String state = s(o, "orderState");
        if (!state.equals(REVIEW) && !state.equals(WAITING_OUT)) {
            return ok(obj("success", false, "message", "订单" + stateName(state) + "，不能取消"));
        }
        for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
            restock(e.getAsJsonObject());
        }
        o.addProperty("orderState", CANCELED);
        o.addProperty("orderCancelReason", r.str("cancelReason", "业务员取消"));
        o.addProperty("cancelAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return ok(obj("success", true, "message", "订单已取消"));
    }

    /** An order line's goods go back into stock. */
    private void restock(JsonObject line) {
        JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(s(line, "prodNo")) && s(x, "branchId").equals(s(line, "branchId")));
        if (g != null && s(line, "cancelBy") == null) {
            g.addProperty("storageNumber", String.valueOf((long) (Json.d(g, "storageNumber") + Json.d(line, "purchaseNum"))));
        }
    }

    /**
     * SupplierOrderCancelParams: lines (detailIds) of an order in review or waiting to go out are cancelled, their
     * stock comes back and the order's amounts shrink; with all lines gone (isAllCancel 1) the order is cancelled.
     */
    private JsonElement cancelLines(Req r) {
        JsonObject o = find(r, r.str("orderCodeSplit"));
        if (o == null || !(REVIEW.equals(s(o, "orderState")) || WAITING_OUT.equals(s(o, "orderState")))) {
            return fail(0, o == null ? "订单不存在" : "订单" + stateName(s(o, "orderState")) + "，不能取消");
        }
        List<String> ids = new ArrayList<>();
        if (r.json != null && r.json.getAsJsonObject().has("detailIds")) {
            r.json.getAsJsonObject().getAsJsonArray("detailIds").forEach(e -> ids.add(e.getAsString()));
        }
        boolean all = r.num("isAllCancel", 0) == 1;
        double sum = -Json.d(o, "couponUsed");
        int left = 0;
        for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "cancelBy") == null && (all || ids.contains(s(p, "detailId")))) {
                restock(p);
                p.addProperty("cancelBy", s(r.account(), "linkMan"));
            } else if (s(p, "cancelBy") == null) {
                sum += Json.d(p, "rowPrice");
                left++;
            }
        }
        if (left == 0) {
            o.addProperty("orderState", CANCELED);
            o.addProperty("orderCancelReason", "业务员取消");
            o.addProperty("cancelAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        } else {
            double postage = CartApi.postage(store, s(o, "branchId"), sum);
            o.addProperty("orderTotalPrice", money(sum));
            o.addProperty("postage", money(postage));
            o.addProperty("totalPrice", money(sum + postage));
        }
        return ok(obj("success", true, "message", left == 0 ? "订单已取消" : "已取消所选商品"));
    }

    /**
     * MerchandiseOrderDetailResult: the goods of the account's orders that went out (in the dates given, matching
     * the keyword), one row per order line, with their sum.
     */
    private JsonElement soldGoods(Req r) {
        String keyWord = r.str("keyWord");
        String start = r.str("startTime");
        String end = r.str("endTime");
        List<JsonObject> rows = new ArrayList<>();
        double sum = 0;
        for (JsonObject o : mine(r)) {
            String day = s(o, "createAt").substring(0, 10);
            if (!HAS_OUT.equals(s(o, "orderState")) || (start != null && day.compareTo(start) < 0) || (end != null && day.compareTo(end) > 0)) {
                continue;
            }
            for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                JsonObject p = e.getAsJsonObject();
                if (s(p, "cancelBy") != null || !(Json.contains(p, keyWord, "prodName", "manufacturer") || Json.contains(o, keyWord, "custName"))) {
                    continue;
                }
                rows.add(obj("custName", s(o, "custName"), "prodId", s(p, "prodId"), "prodNo", s(p, "prodNo"), "prodName", s(p, "prodName"),
                        "manufacturer", s(p, "manufacturer"), "prodSpecification", s(p, "prodSpecification"), "packageUnit", s(p, "packageUnit"),
                        "outQuantity", Json.d(p, "purchaseNum"), "rewardAmount", Json.d(p, "rowPrice"), "erpOutBillid", s(o, "orderCodeSplit"),
                        "orderCreateTime", s(o, "createAt"), "supUserName", s(o, "salesmanName")));
                sum += Json.d(p, "rowPrice");
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("sumAmount", sum, "merchandiseList", Json.page(rows, page, pageSize), "totalSize", rows.size(),
                "isCanGoNext", page * pageSize < rows.size()));
    }

    private JsonElement delete(Req r) {
        JsonObject o = find(r, r.str("orderCodeSplit"));
        if (o == null || !CANCELED.equals(s(o, "orderState"))) {
            return ok(obj("success", false, "message", o == null ? "订单不存在" : "只能删除已取消的订单"));
        }
        store.remove("orders", x -> x == o);
        return ok(obj("success", true, "message", "订单已删除"));
    }

    /** Puts the order's goods back into the customer's cart, as far as they are on sale. */
    private JsonElement buyAgain(Req r) {
        JsonObject o = find(r, r.str("orderCode"));
        if (o == null) {
            return ok(obj("success", false, "message", "订单不存在"));
        }
        String loginName = s(r.account(), "loginName");
        int added = 0;
        for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(s(p, "prodNo")) && s(x, "branchId").equals(s(o, "branchId")));
            if (g == null || Json.d(g, "storageNumber") <= 0) {
                continue;
            }
            double number = Math.min(Json.d(p, "purchaseNum"), Json.d(g, "storageNumber"));
            JsonObject line = store.first("cart", l -> s(l, "loginName").equals(loginName) && s(l, "custId").equals(s(o, "custId"))
                    && s(l, "branchId").equals(s(o, "branchId")) && s(l, "prodNo").equals(s(g, "prodNo")));
            if (line == null) {
                store.add("cart", obj("cartId", store.nextId(), "loginName", loginName, "custId", s(o, "custId"), "branchId", s(o, "branchId"),
                        "prodNo", s(g, "prodNo"), "supplierId", s(g, "supplierId"), "ownerId", s(g, "ownerId"), "checked", true,
                        "merchandiseNumber", number));
            } else {
                line.addProperty("merchandiseNumber", Math.min(Json.d(g, "storageNumber"), Json.d(line, "merchandiseNumber") + number));
            }
            added++;
        }
        return ok(obj("success", added > 0, "effectiveNum", added,
                "message", added > 0 ? added + "种商品已加入购物车" : "商品均已下架或无库存"));
    }
}
