/*
 * Part of the stand-in company server (see StubServer): sales chances among the salesman's
 * customers in a store (SalesChancesListActivity) - counted from the carts, the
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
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
        s.signedIn("mobile/v2/clue/getShortageCustDetail.json", a::shortage);
        s.signedIn("mobile/v2/clue/getArrivalCustDetail.json", a::arrived);
        s.signedIn("mobile/v2/clue/getCustClueBrowse.json", a::browsed);
        s.signedIn("mobile/v2/salesman/declaration/getShortReceive.json", a::shortReceived);
        s.signedIn("mobile/v2/clue/getMerchandiseClueDetail.json", a::goodsClues);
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
        list.add(obj("custClueType", 4, "custClueName", "浏览未下单", "custNum", browsedCustomers(r).size(), "unit", "家"));
        list.add(obj("custClueType", 5, "custClueName", "到货未下单", "custNum", arrivedCustomers(r, true).size(), "unit", "家"));
        return ok(obj("success", true, "custClueList", list, "isCanGoNext", false,
                "updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
    }

    /** OverdueUserListResult: the customers past their purchase cycle (the last order, "--" before any), the one asked for when custId is given. */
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
                    "lastBuyTime", lastOrder(c), "nearLastBuy", lastOrder(c) == null ? "--" : lastOrder(c), "monthTotalPrice", Json.money(monthTotal),
                    "averageBuyCycle", String.valueOf(CYCLE_DAYS), "centerLat", s(c, "latitude"), "centerLng", s(c, "longitude")));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "custList", Json.page(views, page, pageSize), "totalCount", views.size(),
                "isCanGoNext", page * pageSize < views.size()));
    }

    /** Whether the customer ordered the goods since the time given. */
    private boolean orderedSince(JsonObject c, String prodNo, String since) {
        for (JsonObject o : orders(c)) {
            if (s(o, "createAt").compareTo(since) >= 0 && o.getAsJsonArray("prodDetailList").toString().contains("\"prodNo\":\"" + prodNo + "\"")) {
                return true;
            }
        }
        return false;
    }

    private String monthTotal(JsonObject c) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        double sum = 0;
        for (JsonObject o : orders(c)) {
            sum += s(o, "createAt").startsWith(month) ? Json.d(o, "orderTotalPrice") : 0;
        }
        return Json.money(sum);
    }

    /** A customer row of the chance lists, with the records that put him there. */
    private JsonObject row(JsonObject c, List<JsonObject> records) {
        return obj("custId", s(c, "custId"), "supCustId", s(c, "supCustId"), "custName", s(c, "custName"), "danwNm", s(c, "danwNm"),
                "centerLat", s(c, "latitude"), "centerLng", s(c, "longitude"), "adCode", s(c, "adCode"),
                "monthTotalPrice", monthTotal(c), "currentMonthSellSum", monthTotal(c), "typeNum", String.valueOf(records.size()));
    }

    /** The goods registered out of stock for each customer, those that came in since when arrivedOnly. */
    private Map<JsonObject, List<JsonObject>> stockouts(Req r, boolean arrivedOnly, boolean notOrdered) {
        Map<JsonObject, List<JsonObject>> out = new java.util.LinkedHashMap<>();
        for (JsonObject c : mine(r)) {
            for (JsonObject b : store.find("stockouts", b -> s(c, "custId").equals(s(b, "custId")))) {
                JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(s(b, "prodNo")) && s(x, "branchId").equals(s(b, "branchId")));
                boolean in = g != null && Json.d(g, "storageNumber") > 0;
                if ((!arrivedOnly || in) && (!notOrdered || !orderedSince(c, s(b, "prodNo"), s(b, "createTime")))) {
                    JsonObject v = b.deepCopy();
                    v.addProperty("prodName", s(g, "prodName"));
                    out.computeIfAbsent(c, k -> new ArrayList<>()).add(v);
                }
            }
        }
        return out;
    }

    private Map<JsonObject, List<JsonObject>> arrivedCustomers(Req r, boolean notOrdered) {
        return stockouts(r, true, notOrdered);
    }

    /** The goods each customer browsed in the mall and has not ordered since. */
    private Map<JsonObject, List<JsonObject>> browsedCustomers(Req r) {
        Map<JsonObject, List<JsonObject>> out = new java.util.LinkedHashMap<>();
        for (JsonObject c : mine(r)) {
            for (JsonObject b : store.find("browseRecords", b -> s(c, "custId").equals(s(b, "custId")))) {
                if (!orderedSince(c, s(b, "prodNo"), s(b, "browseTime"))) {
                    out.computeIfAbsent(c, k -> new ArrayList<>()).add(b);
                }
            }
        }
        return out;
    }

    private JsonElement list(Req r, List<JsonObject> rows) {
        String custId = r.str("custId");
        rows.removeIf(v -> custId != null && !custId.equals(s(v, "custId")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "message", "", "custList", Json.page(rows, page, pageSize), "totalSize", rows.size(),
                "isCanGoNext", page * pageSize < rows.size()));
    }

    private static String latest(List<JsonObject> records, String field) {
        String last = null;
        for (JsonObject x : records) {
            last = last == null || s(x, field).compareTo(last) > 0 ? s(x, field) : last;
        }
        return last;
    }

    /** StockoutUserListResult: the customers with goods registered out of stock, how many and when last. */
    private JsonElement shortage(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        stockouts(r, false, false).forEach((c, records) -> {
            JsonObject v = row(c, records);
            v.addProperty("lastJoinShortageDate", latest(records, "createTime"));
            rows.add(v);
        });
        return list(r, rows);
    }

    /** ArrivalNoOrderUserListResult: the customers whose goods out of stock came in and were not ordered since. */
    private JsonElement arrived(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        arrivedCustomers(r, true).forEach((c, records) -> {
            JsonObject v = row(c, records);
            List<String> names = new ArrayList<>();
            records.forEach(x -> names.add(s(x, "prodName")));
            v.addProperty("arrivalMerNm", String.join("、", names));
            rows.add(v);
        });
        return list(r, rows);
    }

    /** OnlineBrowsedUserListResult: the customers who browsed goods in the mall and did not order them. */
    private JsonElement browsed(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        browsedCustomers(r).forEach((c, records) -> {
            JsonObject v = row(c, records);
            int times = 0;
            for (JsonObject x : records) {
                times += Json.i(x, "browseNum");
            }
            v.addProperty("browseNum", String.valueOf(times));
            v.addProperty("lastBrowseTime", latest(records, "browseTime"));
            rows.add(v);
        });
        return list(r, rows);
    }

    /** ShortReceiveCustResult: the customers whose goods registered out of stock have come in. */
    private JsonElement shortReceived(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        arrivedCustomers(r, false).forEach((c, records) -> rows.add(row(c, records)));
        return list(r, rows);
    }

    /**
     * ClueDetailResult: one goods of the store with its clues among the salesman's customers: type 1 added to a cart,
     * 2 browsed, 3 bought, 4 registered out of stock, 5 bought before but not in the last 30 days.
     */
    private JsonElement goodsClues(Req r) {
        String prodNo = r.str("prodNo");
        JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(prodNo) && (r.str("branchId") == null || s(x, "branchId").equals(r.str("branchId"))));
        if (g == null) {
            return fail(0, "商品不存在");
        }
        int type = r.num("type", 1);
        String recent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(CYCLE_DAYS)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine(r)) {
            JsonObject base = obj("type", type, "custId", s(c, "custId"), "custName", s(c, "custName"), "custType", s(c, "custTypeName"),
                    "unit", s(g, "packageUnit"), "territories", s(c, "area"), "businessMan", s(r.account(), "linkMan"));
            JsonObject lastLine = null;
            String lastAt = null;
            int bought = 0;
            for (JsonObject o : orders(c)) {
                for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                    if (prodNo.equals(s(e.getAsJsonObject(), "prodNo"))) {
                        bought += Json.i(e.getAsJsonObject(), "purchaseNum");
                        if (lastAt == null || s(o, "createAt").compareTo(lastAt) > 0) {
                            lastAt = s(o, "createAt");
                            lastLine = e.getAsJsonObject();
                        }
                    }
                }
            }
            base.addProperty("latelyLastSellNum", s(lastLine, "purchaseNum"));
            base.addProperty("latelyLastSellTime", lastAt);
            base.addProperty("browseLastSellNum", s(lastLine, "purchaseNum"));
            base.addProperty("browseLastSellTime", lastAt);
            JsonObject rec = null;
            if (type == 1) {
                rec = store.first("cart", x -> s(x, "custId").equals(s(c, "custId")) && prodNo.equals(s(x, "prodNo")));
                if (rec != null) {
                    base.addProperty("addCartNum", s(rec, "merchandiseNumber"));
                    base.addProperty("addCartTime", s(rec, "addTime"));
                }
            } else if (type == 2) {
                rec = store.first("browseRecords", x -> s(x, "custId").equals(s(c, "custId")) && prodNo.equals(s(x, "prodNo")));
                if (rec != null) {
                    base.addProperty("browseNum", s(rec, "browseNum"));
                }
            } else if (type == 4) {
                rec = store.first("stockouts", x -> s(x, "custId").equals(s(c, "custId")) && prodNo.equals(s(x, "prodNo")));
                if (rec != null) {
                    base.addProperty("shortageNum", s(rec, "stockNum"));
                    base.addProperty("shortageRecordTime", s(rec, "createTime"));
                }
            } else if (bought > 0 && (type == 3 || lastAt.compareTo(recent) < 0)) {
                rec = base;
                base.addProperty("sellNum", String.valueOf(bought));
                base.addProperty("latelySellNum", String.valueOf(bought));
            }
            if (rec != null) {
                rows.add(base);
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "message", "", "clueMerInfo", obj("prodId", s(g, "prodId"), "prodName", s(g, "prodName"), "prodNo", prodNo,
                        "retailPrice", Json.d(g, "retailPrice"), "prodSpecification", s(g, "prodSpecification"), "manufacturer", s(g, "manufacturer"),
                        "custGrossMargin", s(g, "custGrossMargin"), "unit", s(g, "packageUnit")),
                "merchandiseClueInfoList", Json.page(rows, page, pageSize), "totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size()));
    }
}
