/*
 * Part of the stand-in company server (see StubServer): goods to recommend to a customer, by list
 * (moduleType 1 featured: the branch's goods in stock; 2 last month's best sellers: from the orders;
 * 3 the customer's stock-out basket; 4 browsed and 5 followed: not recorded, so empty), and the
 * salesman's recommendations to the customer.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class RecommendApi {

    private final Store store;

    private RecommendApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        RecommendApi a = new RecommendApi(s.store);
        s.signedIn("mobile/v2/recommendMerchandise/getRecommendMerchandiseInfo.json", a::list);
        s.signedIn("mobile/v2/recommendMerchandise/handleRecommendMerchandise.json", a::recommend);
        s.signedIn("mobile/v2/recommendMerchandise/getProdSectionRecommendInfo.json", a::section);
    }

    private JsonObject recommended(Req r, String prodNo) {
        String loginName = s(r.account(), "loginName");
        return store.first("recommendations", x -> loginName.equals(s(x, "loginName")) && s(x, "custId").equals(r.str("custId"))
                && s(x, "branchId").equals(r.str("branchId")) && s(x, "prodNo").equals(prodNo));
    }

    /** ProductRecommendationResult for one list. */
    private JsonElement list(Req r) {
        String branchId = r.str("branchId");
        String lastMonth = YearMonth.now().minusMonths(1).toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store.find("goods", x -> s(x, "branchId").equals(branchId))) {
            JsonObject row = Json.without(g);
            switch (r.num("moduleType", 1)) {
                case 1:
                    if (Json.d(g, "storageNumber") <= 0) {
                        continue;
                    }
                    row.add("featuredMerInfo", obj("sellUnit", s(g, "packageUnit")));
                    break;
                case 2:
                    long sold = 0;
                    for (JsonObject o : store.find("orders", o -> s(o, "createAt").startsWith(lastMonth) && branchId.equals(s(o, "branchId")))) {
                        for (JsonElement p : o.getAsJsonArray("prodDetailList")) {
                            sold += s(p.getAsJsonObject(), "prodNo").equals(s(g, "prodNo")) ? (long) Json.d(p.getAsJsonObject(), "purchaseNum") : 0;
                        }
                    }
                    if (sold == 0) {
                        continue;
                    }
                    row.add("lastMonthBestSellerInfo", obj("sellUnit", s(g, "packageUnit"), "lastMonthSell", String.valueOf(sold)));
                    break;
                case 3:
                    JsonObject out = store.first("stockouts", b -> s(b, "custId").equals(r.str("custId")) && s(b, "branchId").equals(branchId)
                            && s(b, "prodNo").equals(s(g, "prodNo")));
                    if (out == null) {
                        continue;
                    }
                    row.add("stockoutInfo", obj("stockoutTime", s(out, "createTime"), "unit", s(g, "packageUnit"),
                            "stockoutNum", String.valueOf((long) Json.d(out, "stockNum")), "storageNum", s(g, "storageNumber")));
                    break;
                default:
                    continue;
            }
            row.addProperty("recommendFlag", recommended(r, s(g, "prodNo")) != null);
            rows.add(row);
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("list", Json.arr(Json.page(rows, page, pageSize)), "isCanGoNext", page * pageSize < rows.size(), "totalSize", rows.size()));
    }

    /**
     * ProductNewRecommendationResult, the goods section for a customer: moduleType 1 the branch's goods on sale (in
     * stock or not), 2 what the customer bought in the last 30/60/90/180 days (dateTime 1-4) by amount or number
     * (saleType 1, 2), 3 the customer's stock-out basket, 4 browsed and 5 followed (not recorded, so empty).
     */
    private JsonElement section(Req r) {
        String branchId = r.str("branchId");
        String custId = r.str("custId");
        int module = r.num("moduleType", 1);
        String since = java.time.LocalDate.now().minusDays(new int[]{30, 60, 90, 180}[Math.max(1, Math.min(4, r.num("dateTime", 4))) - 1]).toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store.find("goods", x -> s(x, "branchId").equals(branchId))) {
            JsonObject row = Json.without(g);
            row.addProperty("storageNum", Json.d(g, "storageNumber"));
            row.addProperty("isUnpick", 1);
            row.addProperty("isDecimal", 1);
            row.addProperty("recommendFlag", recommended(r, s(g, "prodNo")) != null);
            if (module == 2) {
                double number = 0;
                double amount = 0;
                String last = null;
                for (JsonObject o : store.find("orders", o -> s(o, "custId").equals(custId) && branchId.equals(s(o, "branchId"))
                        && !OrderApi.CANCELED.equals(s(o, "orderState")) && s(o, "createAt").compareTo(since) >= 0)) {
                    for (JsonElement e : o.getAsJsonArray("prodDetailList")) {
                        JsonObject p = e.getAsJsonObject();
                        if (s(p, "prodNo").equals(s(g, "prodNo"))) {
                            number += Json.d(p, "purchaseNum");
                            amount += Json.d(p, "rowPrice");
                            last = s(o, "createAt").substring(0, 10);
                        }
                    }
                }
                if (number == 0) {
                    continue;
                }
                row.add("frequentPurchaseList", obj("recentSaleNum", Json.money(number), "recentSaleSum", Json.money(amount),
                        "lastSellDate", last, "sellUnit", s(g, "packageUnit")));
                row.addProperty("sortValue", r.num("saleType", 1) == 2 ? number : amount);
            } else if (module == 3) {
                JsonObject out = store.first("stockouts", b -> s(b, "custId").equals(custId) && s(b, "branchId").equals(branchId)
                        && s(b, "prodNo").equals(s(g, "prodNo")));
                if (out == null) {
                    continue;
                }
                row.add("stockoutInfo", obj("stockoutTime", s(out, "createTime"), "unit", s(g, "packageUnit"),
                        "stockoutNum", String.valueOf((long) Json.d(out, "stockNum")), "storageNum", s(g, "storageNumber"),
                        "arrivalGoodsFlag", Json.d(g, "storageNumber") > 0));
            } else if (module != 1) {
                continue;
            }
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(Json.d(b, "sortValue"), Json.d(a, "sortValue")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("list", Json.arr(Json.page(rows, page, pageSize)), "isCanGoNext", page * pageSize < rows.size(), "totalSize", rows.size()));
    }

    /** clickType 1 recommends the goods to the customer, 2 takes the recommendation back. */
    private JsonElement recommend(Req r) {
        JsonObject done = recommended(r, r.str("prodNo"));
        boolean add = r.num("clickType", 1) == 1;
        if (add && done == null) {
            store.add("recommendations", obj("loginName", s(r.account(), "loginName"), "custId", r.str("custId"),
                    "branchId", r.str("branchId"), "prodNo", r.str("prodNo"), "modelType", r.str("modelType")));
        } else if (!add && done != null) {
            store.remove("recommendations", x -> x == done);
        }
        return ok(obj("success", true, "message", add ? "推荐成功" : "已取消推荐"));
    }
}
