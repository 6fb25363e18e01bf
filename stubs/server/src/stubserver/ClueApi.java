/*
 * Part of the stand-in company server (see StubServer): sales chances among the salesman's
 * customers in a store (job custalerts: SalesChancesListActivity) - counted from the carts, the
 * orders and the customers' records - and the list of customers past their purchase cycle.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class ClueApi {

    /** Days without an order after which an opened customer is past his purchase cycle. */
    private static final int CYCLE_DAYS = 30;
    /** custStatusNew of an opened account (MyCustomersViewModel.StatusOfMyCustomers.AccountOpened). */
    private static final int OPENED = 4;

    private final Store store;

    private ClueApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        ClueApi a = new ClueApi(s.store);
        s.signedIn("mobile/v2/clue/getCustClueOverview.json", a::overview);
        s.signedIn("mobile/v2/clue/getExtendedCustInfos.json", a::pastCycle);
    }

    private List<JsonObject> mine(Req r) {
        JsonPrimitive me = new JsonPrimitive(s(r.account(), "loginName"));
        String branchId = r.str("branchId");
        return store.find("customers", c -> c.getAsJsonArray("salesmen").contains(me) && (branchId == null || branchId.equals(s(c, "branchId"))));
    }

    private List<JsonObject> orders(JsonObject c) {
        return store.find("orders", o -> s(c, "custId").equals(s(o, "custId")) && !OrderApi.CANCELED.equals(s(o, "orderState")));
    }

    /** The last order's time of the customer, or null. */
    private String lastOrder(JsonObject c) {
        String last = null;
        for (JsonObject o : orders(c)) {
            last = last == null || s(o, "createAt").compareTo(last) > 0 ? s(o, "createAt") : last;
        }
        return last;
    }

    private List<JsonObject> pastCycleCustomers(Req r) {
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(CYCLE_DAYS)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : mine(r)) {
            String last = lastOrder(c);
            if (Json.i(c, "custStatusNew") == OPENED && (last == null || last.compareTo(since) < 0)) {
                out.add(c);
            }
        }
        return out;
    }

    private int withAny(Req r, String collection) {
        int n = 0;
        for (JsonObject c : mine(r)) {
            n += store.first(collection, x -> s(c, "custId").equals(s(x, "custId"))) != null ? 1 : 0;
        }
        return n;
    }

    /** CustClueResult: one line a kind of chance, with the number of customers in it. */
    private JsonElement overview(Req r) {
        int cartNoOrder = 0;
        for (JsonObject c : mine(r)) {
            cartNoOrder += store.first("cart", l -> s(c, "custId").equals(s(l, "custId"))) != null ? 1 : 0;
        }
        JsonArray list = new JsonArray();
        list.add(obj("custClueType", 1, "custClueName", "加购未下单", "custNum", cartNoOrder, "unit", "家"));
        list.add(obj("custClueType", 2, "custClueName", "超周期未采购", "custNum", pastCycleCustomers(r).size(), "unit", "家"));
        list.add(obj("custClueType", 3, "custClueName", "登记缺货", "custNum", withAny(r, "stockouts"), "unit", "家"));
        list.add(obj("custClueType", 4, "custClueName", "浏览未下单", "custNum", withAny(r, "browseRecords"), "unit", "家"));
        list.add(obj("custClueType", 5, "custClueName", "到货未下单", "custNum", withAny(r, "arrivals"), "unit", "家"));
        return ok(obj("success", true, "custClueList", list, "isCanGoNext", false,
                "updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
    }

    /** OverdueUserListResult: the customers past their purchase cycle, the one asked for when custId is given. */
    private JsonElement pastCycle(Req r) {
        String custId = r.str("custId");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject c : pastCycleCustomers(r)) {
            if (custId != null && !custId.equals(s(c, "custId"))) {
                continue;
            }
            double monthTotal = 0;
            for (JsonObject o : orders(c)) {
                monthTotal += s(o, "createAt").startsWith(month) ? Json.d(o, "orderTotalPrice") : 0;
            }
            views.add(obj("custId", s(c, "custId"), "supCustId", s(c, "supCustId"), "custName", s(c, "custName"), "danwNm", s(c, "danwNm"),
                    "lastBuyTime", lastOrder(c), "nearLastBuy", lastOrder(c), "monthTotalPrice", Json.money(monthTotal),
                    "averageBuyCycle", String.valueOf(CYCLE_DAYS), "centerLat", s(c, "latitude"), "centerLng", s(c, "longitude")));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "custList", Json.page(views, page, pageSize), "totalCount", views.size(),
                "isCanGoNext", page * pageSize < views.size()));
    }
}
