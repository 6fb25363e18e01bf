/*
 * Part of the stand-in company server (see StubServer): the team's goods activities (data/seed-promo.json)
 * - a set (group) bought whole at its set prices, goods given with a main
 * goods bought (buy-give: one gift per threshold reached in the customer's cart), goods swapped
 * at an activity price (one per main goods in the cart); the goods and cart answers carry them
 * (mark, join); and the live rooms.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class PromoApi {

    private final Store store;

    private PromoApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        PromoApi p = new PromoApi(s.store);
        s.signedIn("mobile/v2/salesman/getGroupInfoByActivityId", p::group);
        s.signedIn("mobile/v2/cart/addCartGroup.json", p::addGroup);
        s.signedIn("mobile/v2/salesman/getBuyGiveMerchandiseInfoByActivityId.json", p::gifts);
        s.signedIn("mobile/v2/cart/addCartMz.json", p::addActivityGoods);
        s.signedIn("mobile/v2/liveroom/getRoomList.json", p::rooms);
    }

    private JsonObject activity(String activityId) {
        return store.byField("promoActivities", "activityId", activityId == null ? "" : activityId);
    }

    private JsonObject goods(String prodNo, String branchId) {
        return store.first("goods", g -> s(g, "prodNo").equals(prodNo) && (branchId == null || s(g, "branchId").equals(branchId)));
    }

    /** GroupItemModel: the set's goods with their numbers; its price at list prices and at the set's prices. */
    private JsonElement group(Req r) {
        JsonObject a = activity(r.str("activityId"));
        if (a == null || !"group".equals(s(a, "type"))) {
            return fail(0, "活动已结束");
        }
        return ok(groupModel(a, s(r.account(), "loginName"), r.str("custId", "")));
    }

    /** The set (GroupItemModel) a customer buys: number is the sets in the cart (1 when none), salesTotalPrice the saving. */
    private JsonObject groupModel(JsonObject a, String loginName, String custId) {
        double original = 0;
        double total = 0;
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = Json.without(goods(s(item, "prodNo"), s(a, "branchId")));
            original += Json.d(g, "memberPrice") * Json.d(item, "num");
            total += Json.d(item, "price") * Json.d(item, "num");
            items.add(setLine(g, item));
        }
        JsonObject first = a.getAsJsonArray("items").get(0).getAsJsonObject();
        int sets = (int) (taken(loginName, custId, a, s(first, "prodNo")) / Json.d(first, "num"));
        return obj("activityId", s(a, "activityId"), "activityName", s(a, "activityName"), "groupId", s(a, "groupId"),
                "originalPrice", money(original), "totalPrice", money(total), "salesTotalPrice", money(original - total), "items", items,
                "number", String.valueOf(Math.max(1, sets)));
    }

    /** A set's goods as its lines show them: the list price (salePrice), the set's price and number in one set. */
    private static JsonObject setLine(JsonObject goods, JsonObject item) {
        goods.addProperty("salePrice", money(Json.d(goods, "memberPrice")));
        goods.addProperty("groupPrice", money(Json.d(item, "price")));
        goods.addProperty("groupNum", String.valueOf(Json.i(item, "num")));
        return goods;
    }

    /** The customer's cart lines at the activity's branch: its main goods bought, or (prodNo given, or "" for all) its goods taken. */
    private double taken(String loginName, String custId, JsonObject a, String prodNo) {
        return CartApi.lines(store, loginName, custId, s(a, "branchId")).stream()
                .filter(l -> prodNo == null ? s(l, "prodNo").equals(s(a, "mainProdNo")) && !l.has("activityId")
                        : s(a, "activityId").equals(s(l, "activityId")) && (prodNo.isEmpty() || prodNo.equals(s(l, "prodNo"))))
                .mapToDouble(l -> Json.d(l, "merchandiseNumber")).sum();
    }

    /** How many more of its goods the cart may take: a gift per threshold of main goods bought, a swap per main goods. */
    private int remaining(String loginName, String custId, JsonObject a) {
        double bought = taken(loginName, custId, a, null);
        int earned = (int) ("give".equals(s(a, "type")) ? bought / Json.d(a, "threshold") : bought);
        return Math.max(0, earned - (int) taken(loginName, custId, a, ""));
    }

    /**
     * MerchandiseModel's activity markers (GoodsApi): the swap or buy-give activity whose main goods it is
     * (buyGiveActivityInfo: rule 3 swaps on HuanGouDetail, rule 1 picks gifts on JiaJiaGouChoose; the goods the customer's
     * cart may still take) and the sets it is in (groupActivityInfoList).
     */
    static void mark(Store store, JsonObject m, String loginName, String custId) {
        PromoApi p = new PromoApi(store);
        List<JsonObject> sets = new ArrayList<>();
        for (JsonObject a : store.find("promoActivities", x -> s(x, "branchId").equals(s(m, "branchId")))) {
            if (!"group".equals(s(a, "type"))) {
                if (s(m, "prodNo").equals(s(a, "mainProdNo"))) {
                    m.add("buyGiveActivityInfo", p.info(a, loginName, custId));
                }
                continue;
            }
            for (JsonElement e : a.getAsJsonArray("items")) {
                if (s(m, "prodNo").equals(s(e.getAsJsonObject(), "prodNo"))) {
                    sets.add(p.groupModel(a, loginName, custId));
                }
            }
        }
        if (!sets.isEmpty()) {
            m.add("groupActivityInfoList", Json.arr(sets));
        }
    }

    private JsonObject info(JsonObject a, String loginName, String custId) {
        boolean give = "give".equals(s(a, "type"));
        int left = custId == null ? 0 : remaining(loginName, custId, a);
        List<JsonObject> remain = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray(give ? "gifts" : "offers")) {
            String prodNo = e.isJsonObject() ? s(e.getAsJsonObject(), "prodNo") : e.getAsString();
            JsonObject g = Json.without(goods(prodNo, s(a, "branchId")));
            int inCart = custId == null ? 0 : (int) taken(loginName, custId, a, prodNo);
            g.addProperty("activityId", s(a, "activityId"));
            g.addProperty("mainProdNo", s(a, "mainProdNo"));
            g.addProperty("editPrice", money(give ? 0 : Json.d(e.getAsJsonObject(), "price")));
            g.addProperty("merchandiseNumber", String.valueOf(inCart));
            g.addProperty("checked", inCart > 0);
            g.addProperty("tradeQuantity", String.valueOf(left));
            remain.add(g);
        }
        return obj("activityId", s(a, "activityId"), "activityContent", s(a, "activityName"), "activityRule", give ? "1" : "3",
                "remainMerchandiseList", left > 0 ? remain : null, "activityTitle", s(a, "activityName"),
                "activitySubTitle", give ? "满" + s(a, "threshold") + "赠1(支持叠加)" : "满1换购1(支持叠加)");
    }

    /**
     * CartDetailModel's activity items (CartApi): a main goods' line heads its activity (activityType 11, canJoinActivity
     * "1" while its goods may still be taken) and takes the activity's lines (activityMerchandiseType "2"); a set's lines
     * make one item (activityType 10) with its number of sets and prices.
     */
    static void join(Store store, JsonArray items, String loginName, String custId) {
        PromoApi p = new PromoApi(store);
        Map<String, JsonObject> joined = new LinkedHashMap<>();
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject line = store.first("cart", l -> s(l, "cartId").equals(s(item, "cartId")));
            if (line.has("activityId")) {
                continue;
            }
            JsonObject a = store.first("promoActivities", x -> !"group".equals(s(x, "type")) && s(x, "mainProdNo").equals(s(line, "prodNo"))
                    && s(x, "branchId").equals(s(line, "branchId")));
            if (a != null) {
                item.addProperty("activityType", 11);
                item.addProperty("activityId", s(a, "activityId"));
                item.addProperty("activityContent", s(a, "activityName"));
                item.addProperty("activityRule", "give".equals(s(a, "type")) ? 1 : 3);
                item.addProperty("canJoinActivity", p.remaining(loginName, custId, a) > 0 ? "1" : "0");
                item.addProperty("mainProdNo", s(a, "mainProdNo"));
                joined.put(s(a, "activityId"), item);
            }
            out.add(item);
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject line = store.first("cart", l -> s(l, "cartId").equals(s(item, "cartId")));
            if (!line.has("activityId")) {
                continue;
            }
            JsonObject a = p.activity(s(line, "activityId"));
            JsonObject into = joined.get(s(line, "activityId"));
            if (a != null && "group".equals(s(a, "type"))) {
                if (into == null) {
                    JsonObject set = p.groupModel(a, loginName, custId);
                    into = obj("cartId", s(item, "cartId"), "checked", Json.b(item, "checked"), "prodList", new JsonArray(),
                            "supplierId", s(item, "supplierId"), "ownerId", s(item, "ownerId"), "activityType", 10, "activityId", s(a, "activityId"),
                            "groupId", s(a, "groupId"), "groupName", s(a, "activityName"), "groupNum", s(set, "number"),
                            "groupOriginPrice", s(set, "originalPrice"), "groupPrice", s(set, "totalPrice"), "groupDiscountAmount", s(set, "salesTotalPrice"));
                    joined.put(s(a, "activityId"), into);
                    out.add(into);
                } else {
                    into.addProperty("cartId", s(into, "cartId") + "," + s(item, "cartId"));
                    into.addProperty("checked", Json.b(into, "checked") && Json.b(item, "checked"));
                }
            } else if (into == null) {
                out.add(item);
                continue;
            }
            JsonObject prod = item.getAsJsonArray("prodList").get(0).getAsJsonObject();
            if (Json.i(into, "activityType") == 11) {
                prod.addProperty("activityMerchandiseType", "2");
            } else {
                setLine(prod, a.getAsJsonArray("items").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(x -> s(x, "prodNo").equals(s(prod, "prodNo"))).findFirst().orElseThrow());
            }
            into.getAsJsonArray("prodList").add(prod);
        }
        while (items.size() > 0) {
            items.remove(0);
        }
        items.addAll(out);
    }

    /** Makes the customer's cart hold groupNum sets: each goods at its set price, its number times the sets. */
    private JsonElement addGroup(Req r) {
        JsonObject a = store.byField("promoActivities", "groupId", r.str("groupId", ""));
        int sets = r.num("groupNum", 0);
        if (a == null) {
            return fail(0, "套餐不存在或活动已结束");
        }
        if (sets <= 0) {
            return fail(0, "请输入购买数量");
        }
        if (CustomerApi.customer(store, r.str("custId")) == null) {
            return fail(0, "请先选择客户");
        }
        for (JsonElement e : a.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = goods(s(item, "prodNo"), s(a, "branchId"));
            if (Json.d(g, "storageNumber") < Json.d(item, "num") * sets) {
                return fail(0, s(g, "prodName") + "库存不足");
            }
        }
        String loginName = s(r.account(), "loginName");
        store.remove("cart", l -> loginName.equals(s(l, "loginName")) && s(l, "custId").equals(r.str("custId")) && s(a, "activityId").equals(s(l, "activityId")));
        for (JsonElement e : a.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            putInCart(r, a, s(item, "prodNo"), Json.d(item, "num") * sets, Json.d(item, "price"));
        }
        return ok(obj("success", true, "msg", "加入购物车成功"));
    }

    /**
     * GiveMerchandiseResult: the gifts of a buy-give activity; as many may still be taken as the main goods' number in the
     * customer's cart reaches the threshold (tradeQuantity), less those taken.
     */
    private JsonElement gifts(Req r) {
        JsonObject a = activity(r.str("activityId"));
        if (a == null || !"give".equals(s(a, "type"))) {
            return fail(0, "活动已结束");
        }
        int quantity = remaining(s(r.account(), "loginName"), r.str("custId", ""), a);
        List<JsonObject> gifts = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("gifts")) {
            JsonObject g = goods(e.getAsString(), s(a, "branchId"));
            gifts.add(obj("prodName", s(g, "prodName"), "prodNo", s(g, "prodNo"), "prodSpecification", s(g, "prodSpecification"),
                    "packageUnit", s(g, "packageUnit"), "manufacturer", s(g, "manufacturer"), "retailPrice", s(g, "retailPrice"),
                    "storageNumber", s(g, "storageNumber"), "editPrice", "0.00", "tradeQuantity", String.valueOf(quantity),
                    "merchandiseNumber", 1, "supplierId", s(g, "supplierId"), "checked", 0));
        }
        return ok(obj("tradeQuantity", quantity == 0 ? null : String.valueOf(quantity), "isAllowAddCart", quantity > 0, "activityRule", 1,
                "merchandiseInfoVo", gifts, "activityEndTime", s(a, "endTime")));
    }

    /**
     * Goods of an activity put in the cart (AddCartHaunGouParams): a swap at no less than its activity price or a gift, once
     * the main goods is in the cart and up to the number the cart may still take.
     */
    private JsonElement addActivityGoods(Req r) {
        JsonObject a = activity(r.str("activityId"));
        if (a == null || "group".equals(s(a, "type"))) {
            return fail(0, "活动已结束");
        }
        String loginName = s(r.account(), "loginName");
        String custId = r.str("custId", "");
        if (taken(loginName, custId, a, null) <= 0) {
            return fail(0, "请先将主商品加入购物车");
        }
        int allowed = remaining(loginName, custId, a);
        int taken = 0;
        for (JsonElement e : r.json.getAsJsonObject().getAsJsonArray("prodList")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject offer = null;
            for (JsonElement o : a.getAsJsonArray("give".equals(s(a, "type")) ? "gifts" : "offers")) {
                String prodNo = o.isJsonObject() ? s(o.getAsJsonObject(), "prodNo") : o.getAsString();
                if (prodNo.equals(s(p, "prodNo"))) {
                    offer = o.isJsonObject() ? o.getAsJsonObject() : obj("prodNo", prodNo, "price", 0);
                }
            }
            if (offer == null) {
                return fail(0, "商品不在活动中");
            }
            double price = s(p, "editPrice") == null || s(p, "editPrice").isEmpty() ? Json.d(offer, "price") : Json.d(p, "editPrice");
            if (price < Json.d(offer, "price")) {
                return fail(0, "价格不能低于活动价" + money(Json.d(offer, "price")));
            }
            taken += Json.i(p, "merchandiseNumber");
            if (Json.i(p, "merchandiseNumber") <= 0 || taken > allowed) {
                return fail(0, taken > allowed ? "最多可选" + allowed + "件" : "请输入数量");
            }
        }
        for (JsonElement e : r.json.getAsJsonObject().getAsJsonArray("prodList")) {
            JsonObject p = e.getAsJsonObject();
            double price = s(p, "editPrice") == null || s(p, "editPrice").isEmpty() ? 0 : Json.d(p, "editPrice");
            putInCart(r, a, s(p, "prodNo"), Json.d(p, "merchandiseNumber"), "give".equals(s(a, "type")) ? 0 : price);
        }
        return ok(obj("success", true, "msg", "加入购物车成功"));
    }

    private void putInCart(Req r, JsonObject a, String prodNo, double number, double price) {
        String loginName = s(r.account(), "loginName");
        JsonObject g = goods(prodNo, s(a, "branchId"));
        JsonObject line = store.first("cart", l -> loginName.equals(s(l, "loginName")) && s(l, "custId").equals(r.str("custId", ""))
                && prodNo.equals(s(l, "prodNo")) && s(a, "activityId").equals(s(l, "activityId")));
        if (line == null) {
            line = obj("cartId", store.nextId(), "loginName", loginName, "custId", r.str("custId"), "branchId", s(a, "branchId"), "prodNo", prodNo,
                    "supplierId", s(g, "supplierId"), "ownerId", s(g, "ownerId"), "checked", true, "activityId", s(a, "activityId"),
                    "groupId", s(a, "groupId"), "mainProdNo", s(a, "mainProdNo"), "merchandiseNumber", 0);
            store.add("cart", line);
        }
        line.addProperty("merchandiseNumber", Json.d(line, "merchandiseNumber") + number);
        line.addProperty("editPrice", price);
        line.addProperty("addedAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
    }

    /** LiveListResult: the team's live rooms of the slide (banner or menu entry) and store asked for, those on air first, a page of them. */
    private JsonElement rooms(Req r) {
        String supplierId = s(r.account(), "supplierId");
        List<JsonObject> rooms = store.find("liveRooms", x -> s(x, "supplierId").equals(supplierId)
                && Objects.equals(s(x, "slideConfigId"), r.str("slideConfigId")) && Objects.equals(s(x, "branchId"), r.str("branchId")));
        rooms.sort((x, y) -> Integer.compare(Json.i(x, "liveStatus") == 101 ? 0 : 1, Json.i(y, "liveStatus") == 101 ? 0 : 1));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "message", "", "roomList", Json.page(rooms, page, pageSize),
                "totalSize", rooms.size(), "isCanGoNext", page * pageSize < rooms.size()));
    }
}
