/*
 * Part of the stand-in company server (see StubServer): the purchase system's purchase orders -
 * the account's orders by state, a page at a time, one
 * order in full, the state of orders just sent, and the orders still to be received.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class GxxtOrderApi {

    private static final String[] STATES = {"全部", "审核中", "待入库", "已入库", "已取消"};

    private final Store store;

    private GxxtOrderApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        GxxtOrderApi a = new GxxtOrderApi(s.store);
        s.signedIn("purchase/order/queryOrderListPage.json", a::orders);
        s.signedIn("purchase/order/getOrderDetail.json", a::detail);
        s.signedIn("purchase/order/getOrderStatus.json", a::status);
        s.signedIn("purchase/order/queryWorkFlowQty.json", a::toDo);
    }

    /** GXXTOrderStateResult: of the order codes (comma-separated), the account's orders not cancelled went through. */
    private JsonElement status(Req r) {
        String loginName = s(r.account(), "loginName");
        JsonArray success = new JsonArray();
        JsonArray failed = new JsonArray();
        double total = 0;
        for (String code : r.str("orderCode", "").split(",")) {
            JsonObject o = store.first("gxxtOrders", x -> loginName.equals(s(x, "loginName")) && code.equals(s(x, "orderCode")));
            if (o == null || Json.i(o, "orderStatus") == 4) {
                failed.add(obj("orderCode", code, "checkMsg", o == null ? "订单不存在" : "订单已取消"));
            } else {
                total += Json.d(o, "amount");
                success.add(obj("orderCode", code, "totalPrice", Json.money(Json.d(o, "amount"))));
            }
        }
        return ok(obj("success", true, "isAllHandled", true, "successList", success, "failList", failed, "totalPrice", Json.money(total)));
    }

    /** GXXTHomePageWorkFlowQtyResult: the purchase vouchers (pzlx0001) to do, the account's orders of the store under review or not yet received. */
    private JsonElement toDo(Req r) {
        String loginName = s(r.account(), "loginName");
        String branchId = GxxtApi.branch(r);
        int open = store.find("gxxtOrders", o -> loginName.equals(s(o, "loginName")) && branchId.equals(s(o, "branchId"))
                && (Json.i(o, "orderStatus") == 1 || Json.i(o, "orderStatus") == 2)).size();
        JsonArray list = new JsonArray();
        list.add(obj("startId", "pzlx0001", "processDefinitionName", "采购凭证", "userId", loginName, "todoNumber", open));
        return ok(obj("isCanGoNext", false, "totalSize", list.size(), "list", list));
    }

    /** GXXTOrderStatusResult: the account's orders in the state asked for (0: all), newest first. */
    private JsonElement orders(Req r) {
        String loginName = s(r.account(), "loginName");
        int status = r.num("orderStatus", 0);
        List<JsonObject> all = store.find("gxxtOrders", o -> loginName.equals(s(o, "loginName"))
                && (status == 0 || status == Json.i(o, "orderStatus")));
        all.sort(Comparator.comparing((JsonObject o) -> s(o, "orderTime")).reversed());
        int page = r.num("pageIndex", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonObject o : all) {
            total += Json.d(o, "amount");
        }
        for (JsonObject o : Json.page(all, page, pageSize)) {
            JsonObject row = summary(o);
            JsonArray prods = new JsonArray();
            for (JsonElement p : o.getAsJsonArray("prods")) {
                prods.add(goods(s(p.getAsJsonObject(), "prodNo")));
            }
            row.add("prodList", prods);
            list.add(row);
        }
        return ok(obj("isCanGoNext", page * pageSize < all.size(), "totalSize", all.size(), "totalCount", all.size(),
                "totalPrice", Json.money(total), "orderList", list));
    }

    /** GXXTOrderDetailResult: the order with its lines, their batches, its settlement, the supplier and the store. */
    private JsonElement detail(Req r) {
        String loginName = s(r.account(), "loginName");
        JsonObject o = store.first("gxxtOrders", x -> loginName.equals(s(x, "loginName")) && s(x, "orderCode").equals(r.str("orderCode")));
        if (o == null) {
            return StubServer.fail(0, "订单不存在");
        }
        JsonObject d = summary(o);
        JsonObject supplier = GxxtApi.supplier(store, s(o, "supplierBh"));
        d.addProperty("branchId", s(o, "branchId"));
        d.addProperty("custId", s(supplier, "erpId"));
        d.addProperty("orderNote", s(o, "orderNote"));
        d.addProperty("orderChannel", s(o, "orderChannel"));
        d.addProperty("supplierLinkMan", s(supplier, "contactPerson"));
        d.addProperty("buyerName", s(r.account(), "linkMan"));
        d.addProperty("buyerPhone", s(r.account(), "linkPhone"));
        d.add("supplierAccountDTO", supplier);
        JsonArray prods = new JsonArray();
        double settled = 0;
        for (JsonElement e : o.getAsJsonArray("prods")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = goods(s(line, "prodNo"));
            double num = Json.d(line, "num");
            double price = Json.d(line, "price");
            settled += num * price;
            p.addProperty("prodNum", num);
            p.addProperty("prodPrice", price);
            p.addProperty("prodSumAmount", Json.money(num * price));
            p.addProperty("packageDescription", (int) num + s(p, "packageUnit"));
            JsonArray lots = new JsonArray();
            for (JsonElement lot : line.getAsJsonArray("lots")) {
                lots.add(obj("lotNo", s(lot.getAsJsonObject(), "lotNo"), "quantity", s(lot.getAsJsonObject(), "quantity"), "title", "批号"));
            }
            p.add("appProdStockInfoList", lots);
            prods.add(p);
        }
        d.add("prodList", prods);
        // 结算金额: the lines' amount less what is not stocked (unStockAmount, which no order here holds back)
        d.addProperty("settlementAmount", Json.money(settled));
        return ok(obj("orderDetail", d));
    }

    private JsonObject summary(JsonObject o) {
        JsonObject supplier = store.byField("gxxtSuppliers", "supplierBh", s(o, "supplierBh"));
        JsonObject branch = store.byField("branches", "branchId", s(o, "branchId"));
        return obj("orderCode", s(o, "orderCode"), "orderTime", s(o, "orderTime"), "branchName", s(branch, "branchName"),
                "supplierName", s(supplier, "supplierName"), "supplierCode", s(o, "supplierBh"),
                "totalAmount", Json.money(Json.d(o, "amount")), "orderStatus", Json.i(o, "orderStatus"),
                "orderStatusName", STATES[Json.i(o, "orderStatus")]);
    }

    private JsonObject goods(String prodNo) {
        return store.byField("gxxtGoods", "prodNo", prodNo).deepCopy();
    }
}
