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
