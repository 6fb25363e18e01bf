/*
 * Part of the stand-in company server (see StubServer): the purchase system -
 * the home page (the account's goods counted by listing state, this month's
 * figures from its purchase orders), the suppliers of the account's stores and their goods, a
 * product's detail with its stock batches and the suppliers it was bought from, the goods' stock and
 * sales in the store, the supplier accounts that carry a product, the cart count.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class GxxtApi {

    private final Store store;

    private GxxtApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        GxxtApi a = new GxxtApi(s.store);
        s.signedIn("purchase/merchandise/merchandiseSearchTotal.json", a::homepage);
        s.signedIn("purchase/user/getUserSiteSupplier.json", a::suppliers);
        s.signedIn("purchase/merchandise/merchandiseSearch.json", a::goods);
        s.signedIn("purchase/shoppingcart/getCountCartNum.json", a::cartCount);
        s.signedIn("purchase/merchandise/getMerchandiseSupplier.json", a::accounts);
        s.signedIn("purchase/merchandise/getMerchandiseDetail.json", a::detail);
        s.signedIn("purchase/merchandise/getMerchandiseBatchNo.json", a::batches);
        s.signedIn("purchase/merchandise/getHistorySupplier.json", a::history);
    }

    /** The store asked for, else the first of the account's stores. */
    static String branch(Req r) {
        return r.str("branchId", r.account().getAsJsonArray("branchIds").get(0).getAsString());
    }

    /** A supplier account (GXXTAccountListResult.AccountObject), without the goods it carries. */
    static JsonObject supplier(Store store, String supplierBh) {
        JsonObject sp = store.byField("gxxtSuppliers", "supplierBh", supplierBh);
        return sp == null ? null : Json.without(sp, "prodNos");
    }

    /** Whether the supplier account carries the goods. */
    static boolean carries(JsonObject supplier, String prodNo) {
        return supplier != null && supplier.getAsJsonArray("prodNos").contains(new com.google.gson.JsonPrimitive(prodNo));
    }

    /** The goods of the account's supplier in the store asked for (the first of the account's stores without one). */
    private boolean mine(JsonObject goods, Req r) {
        return branch(r).equals(s(goods, "branchId")) && s(r.account(), "supplierId").equals(s(goods, "supplierId"));
    }

    /** GXXTHomePageDataResult: a total per listing state, and sales, gross profit and receipts of this month's orders. */
    private JsonElement homepage(Req r) {
        JsonArray totals = new JsonArray();
        for (JsonElement e : store.list("gxxtStates")) {
            JsonObject state = e.getAsJsonObject();
            int n = store.find("gxxtGoods", g -> mine(g, r) && s(g, "state").equals(s(state, "type"))).size();
            totals.add(obj("label", s(state, "label"), "total", String.valueOf(n), "type", Json.i(state, "type")));
        }
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        String loginName = s(r.account(), "loginName");
        double sales = 0, profit = 0, paid = 0;
        for (JsonObject o : store.find("gxxtOrders", o -> loginName.equals(s(o, "loginName")) && s(o, "orderTime").startsWith(month))) {
            sales += Json.d(o, "amount");
            profit += Json.d(o, "amount") - Json.d(o, "cost");
            paid += Json.d(o, "paid");
        }
        JsonArray figures = new JsonArray();
        figures.add(obj("id", "10000", "label", "本月销售", "amount", Json.money(sales), "unit", "元"));
        figures.add(obj("id", "10002", "label", "本月毛利", "amount", Json.money(profit), "unit", "元"));
        figures.add(obj("id", "10003", "label", "本月回款", "amount", Json.money(paid), "unit", "元"));
        return ok(obj("merchandiseDifferentStateTotalDto", totals, "sales", figures));
    }

    /** GXXTSupplierSearchResult: the suppliers whose name or number holds the words, a page at a time. */
    private JsonElement suppliers(Req r) {
        List<JsonObject> all = store.find("gxxtSuppliers", sp -> Json.contains(sp, r.str("supplierNameOrNo"), "supplierName", "supplierBh"));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("success", true, "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size(),
                "supplierAccountList", Json.arr(Json.page(all, page, pageSize))));
    }

    /**
     * GXXTMerchandiseSearchResult: the store's goods on sale, of the supplier asked for, whose name holds the keyword,
     * in the order the sort bar asks for.
     */
    private JsonElement goods(Req r) {
        String supplierBh = r.str("supplierBm");
        JsonObject sp = store.byField("gxxtSuppliers", "supplierBh", supplierBh);
        List<JsonObject> all = store.find("gxxtGoods", g -> mine(g, r) && "1".equals(s(g, "state"))
                && (supplierBh == null || carries(sp, s(g, "prodNo"))) && Json.contains(g, r.str("keyword"), "prodName", "prodNo"));
        // 本月销量 orders by this month's sales, 库存可售 by the stock: "1" the most first, "2" the least first;
        // 综合 keeps the goods' own order, as do ties
        String saleSort = r.str("thisMonthSaleSort");
        String sort = saleSort != null ? saleSort : r.str("storageCanSellSort");
        if (sort != null) {
            int figure = saleSort != null ? 1 : 0;
            Comparator<JsonObject> by = Comparator.comparingDouble(g -> figures(store, g, branch(r), new JsonObject())[figure]);
            all.sort("1".equals(sort) ? by.reversed() : by);
        }
        int page = r.num("currentPage", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        for (JsonObject g : Json.page(all, page, pageSize)) {
            JsonObject item = g.deepCopy();
            item.add("supplierAccountDTO", supplier(store, s(g, "supplierBh")));
            figures(store, g, branch(r), item);
            list.add(item);
        }
        return ok(obj("success", true, "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size(),
                "merchandiseSearchResultList", list));
    }

    /** GXXTAccountListResult: the supplier accounts that carry the goods, but the one the line has now (thisErpId). */
    private JsonElement accounts(Req r) {
        String prodNo = r.str("prodNo", "");
        JsonArray list = new JsonArray();
        for (JsonObject sp : store.find("gxxtSuppliers", sp -> carries(sp, prodNo) && !s(sp, "erpId").equals(r.str("thisErpId")))) {
            list.add(Json.without(sp, "prodNos"));
        }
        return ok(obj("isCanGoNext", false, "totalSize", list.size(), "supplierAccountList", list));
    }

    /**
     * GXXTMerchandiseDetailResult: the store's goods, from the supplier asked for when it carries them (else their own),
     * at the price last paid to that supplier, with the stock of the store's batches and the suppliers bought from.
     */
    private JsonElement detail(Req r) {
        String branchId = branch(r);
        JsonObject g = store.first("gxxtGoods", x -> s(x, "prodNo").equals(r.str("prodNos")) && branchId.equals(s(x, "branchId")));
        if (g == null) {
            return StubServer.fail(0, "商品不存在");
        }
        JsonObject asked = store.byField("gxxtSuppliers", "supplierBh", r.str("supplierBm"));
        JsonObject sp = carries(asked, s(g, "prodNo")) ? Json.without(asked, "prodNos") : supplier(store, s(g, "supplierBh"));
        JsonObject d = g.deepCopy();
        d.add("supplierAccountDTO", sp);
        List<JsonObject> bought = history(s(g, "prodNo"), branchId);
        for (JsonObject h : bought) {
            if (s(h, "supplierBm").equals(s(sp, "supplierBh"))) {
                d.addProperty("lastBuyPrice", Json.d(h, "lastBuyPrice"));
            }
        }
        // 预计可销: the stock over the daily sales of the last 30 days; 推荐采购: what those 30 days sold less the stock
        double[] f = figures(store, g, branchId, d);
        d.addProperty("storageCanSellDay", f[4] == 0 ? "--" : String.valueOf((int) (f[0] * 30 / f[4])));
        d.addProperty("recommendPurchaseNumber", String.valueOf((int) Math.max(0, f[4] - f[0])));
        d.add("merchandiseHistorySupplier", Json.arr(bought.subList(0, Math.min(3, bought.size()))));
        return ok(d);
    }

    /**
     * The goods' figures in the store, put into the answer: its stock (the store's batches) and its sales in this month
     * and the two before, counted up to yesterday from the store's orders that are not cancelled. Answers the stock,
     * the three months' sales and the sales of the last 30 days.
     */
    static double[] figures(Store store, JsonObject g, String branchId, JsonObject into) {
        double stock = 0;
        for (JsonObject b : store.find("gxxtBatches", b -> s(g, "prodNo").equals(s(b, "prodNo")) && branchId.equals(s(b, "branchId")))) {
            stock += Json.d(b, "qty");
        }
        String today = LocalDate.now().toString();
        YearMonth month = YearMonth.now();
        String since = LocalDate.now().minusDays(30).toString();
        double[] sold = new double[4];
        for (JsonObject o : store.find("gxxtOrders", o -> branchId.equals(s(o, "branchId")) && Json.i(o, "orderStatus") != 4 && s(o, "orderTime").compareTo(today) < 0)) {
            long ago = YearMonth.parse(s(o, "orderTime").substring(0, 7)).until(month, ChronoUnit.MONTHS);
            for (JsonElement e : o.getAsJsonArray("prods")) {
                if (s(g, "prodNo").equals(s(e.getAsJsonObject(), "prodNo"))) {
                    if (ago < 3) {
                        sold[(int) ago] += Json.d(e.getAsJsonObject(), "num");
                    }
                    if (s(o, "orderTime").compareTo(since) >= 0) {
                        sold[3] += Json.d(e.getAsJsonObject(), "num");
                    }
                }
            }
        }
        String unit = s(g, "packageUnit");
        into.add("storageLabel", Json.tree(List.of("库存" + (int) stock + unit)));
        into.add("salesLabel", Json.tree(List.of("本月" + (int) sold[0] + unit, "上月" + (int) sold[1] + unit, "前月" + (int) sold[2] + unit)));
        return new double[]{stock, sold[0], sold[1], sold[2], sold[3]};
    }

    /** GXXTMerchandiseBatchNoResult: the store's stock batches of the goods (by prodId). */
    private JsonElement batches(Req r) {
        String branchId = branch(r);
        JsonObject g = store.byField("gxxtGoods", "prodId", r.str("prodIds"));
        List<JsonObject> all = store.find("gxxtBatches", b -> g != null && s(g, "prodNo").equals(s(b, "prodNo")) && branchId.equals(s(b, "branchId")));
        int page = r.num("currentPage", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        for (JsonObject b : Json.page(all, page, pageSize)) {
            list.add(obj("lotno", s(b, "lotno"), "expirydate", s(b, "expirydate"), "invbalqty", String.valueOf((int) Json.d(b, "qty")), "branchId", branchId));
        }
        return ok(obj("success", true, "isCanGoNext", page * pageSize < all.size(), "totalSize", all.size(), "merchandiseHistorySupplierList", list));
    }

    /** GXXTHistorySupplierResult: the suppliers the store's orders bought the goods from, the latest first. */
    private JsonElement history(Req r) {
        List<JsonObject> all = history(r.str("prodNos", ""), branch(r));
        int page = r.num("currentPage", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("success", true, "isCanGoNext", page * pageSize < all.size(), "totalSize", all.size(),
                "merchandiseHistorySupplierList", Json.arr(Json.page(all, page, pageSize))));
    }

    /** Per supplier, the last price and day the store's purchase orders (not cancelled) bought the goods at. */
    private List<JsonObject> history(String prodNo, String branchId) {
        List<JsonObject> orders = store.find("gxxtOrders", o -> branchId.equals(s(o, "branchId")) && Json.i(o, "orderStatus") != 4);
        orders.sort(Comparator.comparing((JsonObject o) -> s(o, "orderTime")));
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            for (JsonElement e : o.getAsJsonArray("prods")) {
                if (prodNo.equals(s(e.getAsJsonObject(), "prodNo"))) {
                    last.put(s(o, "supplierBh"), obj("supplier", s(store.byField("gxxtSuppliers", "supplierBh", s(o, "supplierBh")), "supplierName"),
                            "lastBuyPrice", Json.money(Json.d(e.getAsJsonObject(), "price")), "lastBuyDate", s(o, "orderTime").substring(0, 10),
                            "branchId", branchId, "supplierBm", s(o, "supplierBh")));
                }
            }
        }
        List<JsonObject> all = new ArrayList<>(last.values());
        all.sort(Comparator.comparing((JsonObject h) -> s(h, "lastBuyDate")).reversed());
        all.forEach(h -> h.addProperty("total", all.size()));
        return all;
    }

    /** GXXTCartCountResult: the lines in the account's purchase cart for the store. */
    private JsonElement cartCount(Req r) {
        String loginName = s(r.account(), "loginName");
        String branchId = branch(r);
        return ok(obj("countCartNum", store.find("gxxtCart", c -> loginName.equals(s(c, "loginName")) && branchId.equals(s(c, "branchId"))).size()));
    }
}
