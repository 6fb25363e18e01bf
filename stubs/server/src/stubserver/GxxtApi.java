/*
 * Part of the stand-in company server (see StubServer): the purchase system (jobs gxxtmain,
 * gxxtbuy) - the home page (the account's goods counted by listing state, this month's figures
 * from its purchase orders), the suppliers of the account's stores and their goods, the cart count.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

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
    }

    /** The goods of the account's supplier in the store asked for (the first of the account's stores without one). */
    private boolean mine(JsonObject goods, Req r) {
        String branchId = r.str("branchId", r.account().getAsJsonArray("branchIds").get(0).getAsString());
        return branchId.equals(s(goods, "branchId")) && s(r.account(), "supplierId").equals(s(goods, "supplierId"));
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

    /** GXXTMerchandiseSearchResult: the store's goods on sale, of the supplier asked for, whose name holds the keyword. */
    private JsonElement goods(Req r) {
        String supplierBh = r.str("supplierBm");
        List<JsonObject> all = store.find("gxxtGoods", g -> mine(g, r) && "1".equals(s(g, "state"))
                && (supplierBh == null || supplierBh.equals(s(g, "supplierBh"))) && Json.contains(g, r.str("keyword"), "prodName", "prodNo"));
        int page = r.num("currentPage", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        for (JsonObject g : Json.page(all, page, pageSize)) {
            JsonObject item = g.deepCopy();
            item.add("supplierAccountDTO", store.byField("gxxtSuppliers", "supplierBh", s(g, "supplierBh")));
            list.add(item);
        }
        return ok(obj("success", true, "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size(),
                "merchandiseSearchResultList", list));
    }

    /** GXXTCartCountResult: the lines in the account's purchase cart. */
    private JsonElement cartCount(Req r) {
        String loginName = s(r.account(), "loginName");
        return ok(obj("countCartNum", store.find("gxxtCart", c -> loginName.equals(s(c, "loginName"))).size()));
    }
}
