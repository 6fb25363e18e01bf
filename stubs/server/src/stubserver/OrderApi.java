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
    /** Paid online: waiting for the payment (the app's state 11). */
    static final String UNPAID = "11";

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
            case UNPAID: return "待支付";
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
        s.signedIn("mobile/v2/salesman/orderDynamicCount.json", o::stateNum);
        s.signedIn("mobile/v2/cart/getOrderStatus.json", o::status);
        s.signedIn("mobile/v2/cart/getOrderStatusByMultipleOrder.json", o::statusNew);
        s.signedIn("mobile/v2/order/cancelOrder.json", o::cancel);
        s.signedIn("mobile/v2/order/deleteOrder.json", o::delete);
        s.signedIn("mobile/v2/cart/buyAgain.json", o::buyAgain);
    }

    /** The orders of the signed-in salesman, newest first. */
    private List<JsonObject> mine(Req r) {
        String loginName = s(r.account(), "loginName");
        List<JsonObject> all = store.find("orders", o -> loginName.equals(s(o, "loginName")));
        List<JsonObject> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            out.add(all.get(i));
        }
        return out;
    }

    /** An order as the app reads it (OrderModel), with the buttons its state allows. */
    static JsonObject view(JsonObject order) {
        JsonObject v = Json.without(order, "loginName");
        String state = s(order, "orderState");
        v.addProperty("orderStateName", stateName(state));
        v.addProperty("isShowCancelOrderButton", state.equals(REVIEW) || state.equals(WAITING_OUT));
        v.addProperty("isShowBuyAgainButton", true);
        v.addProperty("isShowLogisticsButton", state.equals(HAS_OUT));
        v.addProperty("isShowCustPayButton", state.equals(UNPAID));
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
        Json.page(found, page, pageSize).forEach(o -> list.add(view(o)));
        return ok(obj("orderList", list, "count", found.size(), "totalSize", found.size(), "totalPrice", money(total),
                "isCanGoNext", page * pageSize < found.size()));
    }

    private JsonObject find(Req r, String code) {
        String loginName = s(r.account(), "loginName");
        return code == null ? null : store.first("orders", o -> loginName.equals(s(o, "loginName"))
                && (code.equals(s(o, "orderCodeSplit")) || code.equals(s(o, "orderCodeMain"))));
    }

    private JsonElement detail(Req r) {
        JsonObject o = find(r, r.str("orderCodeSplit"));
        return o == null ? fail(0, "订单不存在") : ok(view(o));
    }

    /** Counts by state, under both OrderStatusNumResult's and HomeOrderCount's names. */
    private JsonElement stateNum(Req r) {
        int[] n = new int[12];
        List<JsonObject> mine = mine(r);
        for (JsonObject o : mine) {
            n[Integer.parseInt(s(o, "orderState"))]++;
        }
        return ok(obj("orderQbNum", mine.size(), "orderDshNum", n[1], "orderDdshNum", n[1], "orderYqxNum", n[2],
                "orderSlzNum", n[3], "orderKpzNum", n[3], "orderYckNum", n[4], "orderYwcNum", n[4],
                "defaultOrderState", n[1] > 0 ? 1 : n[3] > 0 ? 5 : n[4] > 0 ? 4 : -1, "orderUnRelationCount", 0));
    }

    private JsonObject stateBean(JsonObject o) {
        return obj("orderCode", s(o, "orderCodeSplit"), "orderState", s(o, "orderState"), "orderStateStr", stateName(s(o, "orderState")),
                "orderStatus", Integer.parseInt(s(o, "orderState")), "msg", "", "checkStatus", 1, "checkMsg", "",
                "totalPrice", s(o, "orderTotalPrice"), "isOnlinePay", "0", "isSuccess", true);
    }

    /** The split orders of a main order code (OrderStatusResult). */
    private JsonElement status(Req r) {
        String main = r.str("orderMainCode");
        List<JsonObject> orders = store.find("orders", o -> s(o, "orderCodeMain").equals(main));
        JsonArray list = new JsonArray();
        orders.forEach(o -> list.add(stateBean(o)));
        return ok(obj("success", !orders.isEmpty(), "isSupportSharePay", false, "list", list));
    }

    private JsonElement statusNew(Req r) {
        String main = r.str("orderMainCode");
        List<JsonObject> orders = store.find("orders", o -> s(o, "orderCodeMain").equals(main));
        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonObject o : orders) {
            list.add(stateBean(o));
            total += Json.d(o, "orderTotalPrice");
        }
        return ok(obj("success", !orders.isEmpty(), "message", orders.isEmpty() ? "订单不存在" : "", "type", 2,
                "totalPrice", money(total), "offlinePrice", money(total), "onlinePrice", "0.00", "isSupportSharePay", false,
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
            JsonObject p = e.getAsJsonObject();
            JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(s(p, "prodNo")) && s(x, "branchId").equals(s(p, "branchId")));
            if (g != null) {
                g.addProperty("storageNumber", String.valueOf((long) (Json.d(g, "storageNumber") + Json.d(p, "purchaseNum"))));
            }
        }
        o.addProperty("orderState", CANCELED);
        o.addProperty("orderCancelReason", r.str("cancelReason", "业务员取消"));
        o.addProperty("cancelAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        return ok(obj("success", true, "message", "订单已取消"));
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
