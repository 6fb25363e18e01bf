/*
 * Part of the stand-in company server (see StubServer): the salesman's product reward points - each shipped order
 * line of a product with a reward activity (proRewards) earns the activity's points per unit - the sales-award
 * zone that lists those products, the gift mall where the points are spent (jfGifts, jfRecords), and the rebates
 * paid to him (rewardCash).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

/**
 * Derives every balance on each call from stored orders and records; no running point total is
 * kept. activities picks the proRewards of a branch whose startDate..endDate covers today,
 * comparing ISO date strings. earned goes through the account's orders in state OrderApi.HAS_OUT
 * and, for each order line, finds the first proRewards entry for the same product and branch whose
 * range covers the order's day (the first ten characters of createAt). For example, a purchaseNum
 * of 3.7 with bonusPoints 5 earns 3 × 5 = 15, because the quantity is truncated. The points left
 * are the earned sum minus the points in the account's jfRecords. exchangeGift adds a jfRecords
 * entry and lowers the gift's stock, so later calls to selfPoint, gifts and pointDetail report a
 * smaller balance. rewardCash sums cautionAmount over all of the account's rebates before applying
 * the date filter, so the deposit left does not depend on the chosen range, while the other sums
 * do.
 */
class RewardPointApi {

    private final Store store;

    private RewardPointApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        RewardPointApi a = new RewardPointApi(s.store);
        s.signedIn("mobile/v2/salesman/rewardPointActivity/proRewardList.json", a::rewardList);
        s.signedIn("mobile/v2/salesman/getSaleAwardZone.json", a::awardZone);
        s.signedIn("mobile/v2/salesman/rewardPointActivity/salesmanSelfPoint.json", a::selfPoint);
        s.signedIn("mobile/v2/salesman/rewardPointActivity/pointDetail.json", a::pointDetail);
        s.signedIn("mobile/v2/jfmall/queryjfGiftPageList.json", a::gifts);
        s.signedIn("mobile/v2/jfmall/jfExchangeGift.json", a::exchangeGift);
        s.signedIn("mobile/v2/jfmall/queryjfDetail.json", a::mallRecords);
        s.signedIn("mobile/v2/salesman/getRewardCashDetail.json", a::rewardCash);
    }

    /** The reward activities of a store's goods running today. */
    private List<JsonObject> activities(String branchId) {
        String today = LocalDate.now().toString();
        return store.find("proRewards", p -> (branchId == null || branchId.equals(s(p, "branchId")))
                && s(p, "startDate").compareTo(today) <= 0 && s(p, "endDate").compareTo(today) >= 0);
    }

    private JsonObject goods(JsonObject activity) {
        return store.first("goods", g -> s(g, "prodNo").equals(s(activity, "prodNo")) && s(g, "branchId").equals(s(activity, "branchId")));
    }

    private static JsonObject page(Req r, List<JsonObject> all, String listName) {
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "message", "", listName, Json.page(all, page, pageSize), "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size()));
    }

    /** BonusPointsListResult: the store's goods with reward activities running, each with its activities. */
    private JsonElement rewardList(Req r) {
        Map<String, JsonObject> byProd = new TreeMap<>();
        for (JsonObject p : activities(r.str("branchId"))) {
            JsonObject g = goods(p);
            JsonObject row = byProd.computeIfAbsent(s(p, "prodNo"), k -> obj("prodId", s(g, "prodId"), "prodNo", s(g, "prodNo"), "prodName", s(g, "prodName"),
                    "prodSpecification", s(g, "prodSpecification"), "manufacturer", s(g, "manufacturer"), "packageUnit", s(g, "packageUnit"),
                    "retailPrice", g.get("retailPrice"), "memberPrice", g.get("memberPrice"), "activityRemainingDays", 0, "pointsPolicyList", new JsonArray()));
            long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(p, "endDate")));
            row.addProperty("activityRemainingDays", (int) Math.max(Json.i(row, "activityRemainingDays"), Math.min(days, Integer.MAX_VALUE)));
            row.getAsJsonArray("pointsPolicyList").add(obj("bonusPoints", s(p, "bonusPoints"), "content", s(p, "content"), "name", s(p, "name")));
        }
        return page(r, new ArrayList<>(byProd.values()), "list");
    }

    /** SalesBonusResult: the store's goods with reward activities, as goods to order (price, stock, points per unit, the activity's days left). */
    private JsonElement awardZone(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : activities(r.str("branchId"))) {
            JsonObject g = goods(p);
            list.add(obj("memberPrice", g.get("memberPrice"), "retailPrice", g.get("retailPrice"), "prodId", s(g, "prodId"), "prodNo", s(g, "prodNo"),
                    "prodName", s(g, "prodName"), "manufacturer", s(g, "manufacturer"), "packageUnit", s(g, "packageUnit"),
                    "prodSpecification", s(g, "prodSpecification"), "bonusPoints", s(p, "bonusPoints"), "integralAwardLabel", "1",
                    "remainingDays", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(p, "endDate")))),
                    "storageNumber", Json.d(g, "storageNumber"), "midPackageQuantity", s(g, "midPackageQuantity"),
                    "bigPackageQuantity", s(g, "bigPackageQuantity"), "editPriceLimit", 2, "isUnpick", 0, "isDecimal", 1));
        }
        return page(r, list, "saleAwardList");
    }

    /** The points earned: per shipped order line of mine whose product had an activity running on the order's day. */
    private List<JsonObject> earned(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.find("orders", o -> s(me, "loginName").equals(s(o, "loginName")) && OrderApi.HAS_OUT.equals(s(o, "orderState")))) {
            String day = s(o, "createAt").substring(0, 10);
            for (JsonElement e : o.has("prodDetailList") ? o.getAsJsonArray("prodDetailList") : new JsonArray()) {
                JsonObject l = e.getAsJsonObject();
                JsonObject p = store.first("proRewards", x -> s(x, "prodNo").equals(s(l, "prodNo")) && s(x, "branchId").equals(s(o, "branchId"))
                        && s(x, "startDate").compareTo(day) <= 0 && s(x, "endDate").compareTo(day) >= 0);
                if (p != null) {
                    long quantity = (long) Json.d(l, "purchaseNum");
                    out.add(obj("prodNo", s(l, "prodNo"), "prodName", s(l, "prodName"), "prodSpecification", s(l, "prodSpecification"),
                            "manufacturer", s(l, "manufacturer"), "custName", s(o, "custName"), "createTime", s(o, "createAt"), "quantity", quantity,
                            "point", quantity * Json.i(p, "bonusPoints"), "activity", p));
                }
            }
        }
        out.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
        return out;
    }

    private static long sum(List<JsonObject> rows, String field) {
        return rows.stream().mapToLong(x -> (long) Json.d(x, field)).sum();
    }

    private long spent(JsonObject me) {
        return sum(store.find("jfRecords", x -> s(me, "loginName").equals(s(x, "loginName"))), "points");
    }

    /** IntegralResult: my points (earned, today's, spent in the mall, left) and the points per product. */
    private JsonElement selfPoint(Req r) {
        JsonObject me = r.account();
        List<JsonObject> earned = earned(me);
        String today = LocalDate.now().toString();
        long total = sum(earned, "point");
        long spent = spent(me);
        Map<String, JsonObject> byProd = new TreeMap<>();
        for (JsonObject x : earned) {
            JsonObject row = byProd.computeIfAbsent(s(x, "prodNo"), k -> obj("status", 1, "proName", s(x, "prodName"), "proNo", k, "point", 0L,
                    "manufacturer", s(x, "manufacturer"), "prodSpecification", s(x, "prodSpecification"), "pointType", 1,
                    "pointCreTime", s(x, "createTime"), "priId", k));
            row.addProperty("point", Json.i(row, "point") + Json.i(x, "point"));
        }
        List<JsonObject> rows = new ArrayList<>(byProd.values());
        rows.forEach(x -> x.addProperty("point", "+" + s(x, "point")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("success", true, "message", "", "userName", s(me, "linkMan"), "userPic", null, "totalPoint", String.valueOf(total),
                "todayPoint", String.valueOf(sum(earned.stream().filter(x -> s(x, "createTime").startsWith(today)).toList(), "point")),
                "exchangePoint", String.valueOf(spent), "residualPoint", String.valueOf(total - spent),
                "pointDetailList", Json.page(rows, page, pageSize), "totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size()));
    }

    /** IntegralDetailsResult: the points one product (priId: its number) earned me, per order line. */
    private JsonElement pointDetail(Req r) {
        JsonObject me = r.account();
        List<JsonObject> rows = earned(me).stream().filter(x -> s(x, "prodNo").equals(r.str("priId"))).toList();
        List<JsonObject> custs = new ArrayList<>();
        rows.forEach(x -> custs.add(obj("createTime", s(x, "createTime"), "quantity", s(x, "quantity"), "custName", s(x, "custName"), "status", 1)));
        JsonObject first = rows.isEmpty() ? null : rows.get(0);
        JsonObject p = first == null ? null : first.getAsJsonObject("activity");
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("success", true, "message", "", "proName", s(first, "prodName"), "proNo", r.str("priId"), "point", String.valueOf(sum(rows, "point")),
                "prodSpecification", s(first, "prodSpecification"), "manufacturer", s(first, "manufacturer"), "pointType", r.num("pointType", 1),
                "pointCreTime", s(first, "createTime"), "ruleName", s(p, "name"), "ruleContent", s(p, "content"), "activityName", s(p, "name"),
                "realityExcPoint", String.valueOf(sum(rows, "point")), "residualPoint", String.valueOf(sum(earned(me), "point") - spent(me)),
                "pointCustList", Json.page(custs, page, pageSize), "totalSize", custs.size(), "isCanGoNext", page * pageSize < custs.size()));
    }

    /** PointsMallDataBean: the gifts (sortType 2 by points, 3 by time; sort 1 ascending, 2 descending), my points left and my default address. */
    private JsonElement gifts(Req r) {
        JsonObject me = r.account();
        List<JsonObject> all = store.find("jfGifts", g -> true);
        String key = r.num("sortType", 1) == 2 ? "amount" : r.num("sortType", 1) == 3 ? "createAt" : null;
        if (key != null) {
            all.sort((a, b) -> (r.num("sort", 1) == 2 ? -1 : 1) * (key.equals("amount") ? Double.compare(Json.d(a, key), Json.d(b, key)) : s(a, key).compareTo(s(b, key))));
        }
        List<JsonObject> shown = new ArrayList<>();
        all.forEach(g -> shown.add(Json.without(g, "createAt")));
        JsonObject address = store.first("addresses", a -> s(me, "loginName").equals(s(a, "loginName")) && Json.b(a, "isDefault"));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("giftList", Json.page(shown, page, pageSize), "IntegralVal", String.valueOf(sum(earned(me), "point") - spent(me)),
                "tips", "兑换的礼品将寄送到默认收货地址", "address", address == null ? null : Json.without(address, "loginName"),
                "totalSize", shown.size(), "isCanGoNext", page * pageSize < shown.size()));
    }

    /** Exchanges points for gifts sent to one of my addresses: the gift's stock goes down, the points are spent. */
    private JsonElement exchangeGift(Req r) {
        JsonObject me = r.account();
        JsonObject gift = store.byField("jfGifts", "id", r.str("giftId"));
        JsonObject address = store.first("addresses", a -> s(me, "loginName").equals(s(a, "loginName")) && s(a, "id").equals(r.str("addressId")));
        int num = r.num("num", 0);
        String fault = gift == null ? "礼品不存在" : address == null ? "请选择收货地址" : num <= 0 ? "请输入兑换数量"
                : num > Json.d(gift, "stock") ? "礼品库存不足" : num * Json.d(gift, "amount") > sum(earned(me), "point") - spent(me) ? "积分不足" : null;
        if (fault != null) {
            return ok(obj("success", false, "message", fault, "amount", ""));
        }
        long points = (long) (num * Json.d(gift, "amount"));
        gift.addProperty("stock", String.valueOf((long) Json.d(gift, "stock") - num));
        store.add("jfRecords", obj("loginName", s(me, "loginName"), "giftId", s(gift, "id"), "giftName", s(gift, "giftName"), "num", num,
                "points", points, "addressId", s(address, "id"), "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        return ok(obj("success", true, "message", "兑换成功", "amount", String.valueOf(points)));
    }

    /** IntegralExChangeDetailsDataBean: jfRecordType 1 my gift exchanges, 0 the points I earned; newest first, with the total. */
    private JsonElement mallRecords(Req r) {
        JsonObject me = r.account();
        List<JsonObject> list = new ArrayList<>();
        long total;
        if (r.num("jfRecordType", 0) == 1) {
            List<JsonObject> spent = store.find("jfRecords", x -> s(me, "loginName").equals(s(x, "loginName")));
            spent.sort((a, b) -> s(b, "time").compareTo(s(a, "time")));
            spent.forEach(x -> list.add(obj("updateTime", s(x, "time"), "itemName", s(x, "giftName"), "itemNum", s(x, "num"), "integralChange", "-" + s(x, "points"), "type", 1)));
            total = sum(spent, "points");
        } else {
            List<JsonObject> earned = earned(me);
            earned.forEach(x -> list.add(obj("updateTime", s(x, "createTime"), "itemName", s(x, "prodName"), "itemNum", s(x, "quantity"), "integralChange", "+" + s(x, "point"), "type", 0)));
            total = sum(earned, "point");
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("recordVoList", Json.page(list, page, pageSize), "totalJf", String.valueOf(total), "totalSize", list.size(), "isCanGoNext", page * pageSize < list.size()));
    }

    /** RewardCashResult: my rebates in the date range, newest first, their sums and the deposit left. */
    private JsonElement rewardCash(Req r) {
        JsonObject me = r.account();
        String from = r.str("startTime");
        String to = r.str("endTime");
        List<JsonObject> all = store.find("rewardCash", x -> s(me, "supUserId").equals(s(x, "supUserId")));
        double caution = all.stream().mapToDouble(x -> Json.d(x, "cautionAmount")).sum();
        all.removeIf(x -> (from != null && s(x, "cashDate").compareTo(from.substring(0, Math.min(10, from.length()))) < 0)
                || (to != null && s(x, "cashDate").compareTo(to.substring(0, Math.min(10, to.length()))) > 0));
        all.sort((a, b) -> s(b, "cashDate").compareTo(s(a, "cashDate")));
        List<JsonObject> list = new ArrayList<>();
        double actual = 0;
        double cautionInRange = 0;
        for (JsonObject x : all) {
            double deduction = Json.d(x, "cautionAmount") + Json.d(x, "actualAmount");
            actual += Json.d(x, "actualAmount");
            cautionInRange += Json.d(x, "cautionAmount");
            list.add(obj("rewardSum", new BigDecimal(money(Json.d(x, "rewardSum"))), "cautionAmount", new BigDecimal(money(Json.d(x, "cautionAmount"))),
                    "actualAmount", new BigDecimal(money(Json.d(x, "actualAmount"))), "thisDeduction", new BigDecimal(money(deduction)), "cashDate", s(x, "cashDate")));
        }
        JsonObject deposit = store.byField("cautionDeposits", "supUserId", s(me, "supUserId"));
        double left = (deposit == null ? 0 : Json.d(deposit, "amount")) - caution;
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("surplusCautionAmount", new BigDecimal(money(left)), "surplusAmount", new BigDecimal(money(left)),
                "actualAmountSum", new BigDecimal(money(actual)), "thisDeductionSum", new BigDecimal(money(actual + cautionInRange)),
                "cautionAmountSum", new BigDecimal(money(cautionInRange)), "rewardCashList", Json.page(list, page, pageSize),
                "totalSize", list.size(), "isCanGoNext", page * pageSize < list.size()));
    }
}
