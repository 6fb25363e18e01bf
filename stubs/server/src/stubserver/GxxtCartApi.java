/*
 * Part of the stand-in company server (see StubServer): the purchase system's cart -
 * goods put in the cart of a store for a supplier account that carries them, the
 * cart by supplier account, lines deleted, an order's lines put back (buy again), and the chosen
 * lines sent as one purchase order per supplier account.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class GxxtCartApi {

    private final Store store;

    private GxxtCartApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        GxxtCartApi a = new GxxtCartApi(s.store);
        s.signedIn("purchase/shoppingcart/addCart.json", a::add);
        s.signedIn("purchase/shoppingcart/getShoppingCartList.json", a::list);
        s.signedIn("purchase/shoppingcart/deleteShoppingCart.json", a::delete);
        s.signedIn("purchase/shoppingcart/againAddCart.json", a::again);
        s.signedIn("purchase/order/submitPurchaseOrder.json", a::submit);
    }

    private static String loginName(Req r) {
        return s(r.account(), "loginName");
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject goods(String branchId, String prodNo) {
        return store.first("gxxtGoods", g -> branchId.equals(s(g, "branchId")) && s(g, "prodNo").equals(prodNo));
    }

    /** Puts the goods in the cart of the store for the supplier account, adding to its line there; null when it can't. */
    private String put(Req r, String branchId, JsonObject sp, String prodNo, double price, double number) {
        if (goods(branchId, prodNo) == null) {
            return "商品不存在";
        }
        if (!GxxtApi.carries(sp, prodNo)) {
            return "该户头不供应此商品";
        }
        if (price <= 0 || number <= 0) {
            return "价格和数量须大于0";
        }
        JsonObject line = store.first("gxxtCart", c -> loginName(r).equals(s(c, "loginName")) && branchId.equals(s(c, "branchId"))
                && prodNo.equals(s(c, "prodNo")) && s(sp, "erpId").equals(s(c, "erpId")));
        if (line == null) {
            store.add("gxxtCart", obj("cartId", "GC" + store.nextId(), "loginName", loginName(r), "branchId", branchId, "prodNo", prodNo,
                    "erpId", s(sp, "erpId"), "price", price, "number", number));
        } else {
            line.addProperty("price", price);
            line.addProperty("number", Json.d(line, "number") + number);
        }
        return null;
    }

    private static JsonObject done(String msg) {
        JsonObject o = ok(obj("success", true));
        o.addProperty("msg", msg);
        return o;
    }

    /** ResponseBaseResult: the goods for the supplier account (custId: its erpId); with a cartId, that line takes the account, price and number. */
    private JsonElement add(Req r) {
        String branchId = GxxtApi.branch(r);
        JsonObject sp = store.byField("gxxtSuppliers", "erpId", r.str("custId"));
        String prodNo = r.str("prodNo", "");
        double price = number(r.str("price"));
        double count = number(r.str("number"));
        String cartId = r.str("cartId");
        if (cartId == null) {
            String refused = put(r, branchId, sp, prodNo, price, count);
            return refused == null ? done("已加入采购计划") : fail(0, refused);
        }
        JsonObject line = store.first("gxxtCart", c -> loginName(r).equals(s(c, "loginName")) && cartId.equals(s(c, "cartId")));
        if (line == null) {
            return fail(0, "购物车中没有该商品");
        }
        if (!GxxtApi.carries(sp, s(line, "prodNo"))) {
            return fail(0, "该户头不供应此商品");
        }
        if (price <= 0 || count <= 0) {
            return fail(0, "价格和数量须大于0");
        }
        line.addProperty("erpId", s(sp, "erpId"));
        line.addProperty("price", price);
        line.addProperty("number", count);
        return done("修改成功");
    }

    /** GXXTCartDetailResult: the account's lines in the store, by supplier account, with the goods and their stock. */
    private JsonElement list(Req r) {
        String branchId = GxxtApi.branch(r);
        Map<String, JsonObject> bySupplier = new LinkedHashMap<>();
        for (JsonObject c : store.find("gxxtCart", c -> loginName(r).equals(s(c, "loginName")) && branchId.equals(s(c, "branchId")))) {
            JsonObject sp = store.byField("gxxtSuppliers", "erpId", s(c, "erpId"));
            JsonObject group = bySupplier.computeIfAbsent(s(c, "erpId"), id -> obj("supplierBh", s(sp, "supplierBh"),
                    "supplierName", s(sp, "supplierName"), "custId", id, "prodList", new JsonArray()));
            JsonObject line = goods(branchId, s(c, "prodNo")).deepCopy();
            double stock = 0;
            for (JsonObject b : store.find("gxxtBatches", b -> s(c, "prodNo").equals(s(b, "prodNo")) && branchId.equals(s(b, "branchId")))) {
                stock += Json.d(b, "qty");
            }
            line.addProperty("cartId", s(c, "cartId"));
            line.addProperty("price", Json.d(c, "price"));
            line.addProperty("number", Json.d(c, "number"));
            line.addProperty("storageNumber", stock);
            line.addProperty("cutoverSupplier", store.find("gxxtSuppliers", x -> GxxtApi.carries(x, s(c, "prodNo"))).size() > 1 ? 1 : 0);
            line.add("supplierAccountDTO", Json.without(sp, "prodNos"));
            group.getAsJsonArray("prodList").add(line);
        }
        return ok(obj("success", true, "shoppingCartList", Json.tree(List.copyOf(bySupplier.values()))));
    }

    /** ResponseBaseResult: the account's lines of the ids (comma-separated) leave the cart. */
    private JsonElement delete(Req r) {
        List<String> ids = Arrays.asList(r.str("cartIds", "").split(","));
        store.remove("gxxtCart", c -> loginName(r).equals(s(c, "loginName")) && ids.contains(s(c, "cartId")));
        return done("删除成功");
    }

    /** ResponseBaseResult (ReAddParams): an order's lines back in the cart of its store, for its supplier account. */
    private JsonElement again(Req r) {
        JsonObject body = r.json.getAsJsonObject();
        String branchId = GxxtApi.branch(r);
        JsonObject sp = r.str("custId") != null ? store.byField("gxxtSuppliers", "erpId", r.str("custId"))
                : store.byField("gxxtSuppliers", "supplierBh", r.str("supplierCode"));
        String refused = "订单中没有商品";
        int added = 0;
        for (JsonElement e : body.getAsJsonArray("prodList")) {
            JsonObject p = e.getAsJsonObject();
            String why = put(r, branchId, sp, s(p, "prodNo"), Json.d(p, "price"), Json.d(p, "number"));
            if (why == null) {
                added++;
            } else {
                refused = why;
            }
        }
        return added == 0 ? fail(0, refused) : done("已加入采购计划");
    }

    /** GXXTCartConfirmResult: the chosen lines (cartIds) as one purchase order per supplier account, under review; they leave the cart. */
    private JsonElement submit(Req r) {
        List<String> ids = Arrays.asList(r.str("cartIds", "").split(","));
        List<JsonObject> lines = store.find("gxxtCart", c -> loginName(r).equals(s(c, "loginName")) && ids.contains(s(c, "cartId")));
        if (lines.isEmpty()) {
            return fail(0, "请选择商品");
        }
        Map<String, JsonObject> orders = new LinkedHashMap<>();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonObject c : lines) {
            JsonObject o = orders.computeIfAbsent(s(c, "branchId") + "/" + s(c, "erpId"), k -> obj("orderCode", "PO" + now.substring(0, 10).replace("-", "") + store.nextId(),
                    "loginName", loginName(r), "branchId", s(c, "branchId"), "supplierBh", s(store.byField("gxxtSuppliers", "erpId", s(c, "erpId")), "supplierBh"),
                    "orderTime", now, "orderStatus", 1, "orderChannel", "1", "orderNote", r.str("remark"), "amount", 0, "cost", 0, "paid", 0, "prods", new JsonArray()));
            double amount = Json.d(c, "price") * Json.d(c, "number");
            o.addProperty("amount", Json.d(o, "amount") + amount);
            // a new order's margin is not known yet: its cost is its amount
            o.addProperty("cost", Json.d(o, "cost") + amount);
            o.getAsJsonArray("prods").add(obj("prodNo", s(c, "prodNo"), "num", Json.d(c, "number"), "price", Json.d(c, "price"), "lots", new JsonArray()));
        }
        JsonArray codes = new JsonArray();
        for (JsonObject o : orders.values()) {
            store.add("gxxtOrders", o);
            codes.add(obj("orderCode", s(o, "orderCode")));
        }
        store.remove("gxxtCart", lines::contains);
        return ok(obj("success", true, "list", codes));
    }
}
