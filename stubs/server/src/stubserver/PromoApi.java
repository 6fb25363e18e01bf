/*
 * Part of the stand-in company server (see StubServer): the team's goods activities (job 20,
 * data/seed-promo.json) - a set (group) bought whole at its set prices, goods given with a main
 * goods bought (buy-give: one gift per threshold reached in the customer's cart), goods swapped
 * or added on at an activity price once the main goods is in the cart; and the live rooms.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
        double original = 0;
        double total = 0;
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = Json.without(goods(s(item, "prodNo"), s(a, "branchId")));
            original += Json.d(g, "memberPrice") * Json.d(item, "num");
            total += Json.d(item, "price") * Json.d(item, "num");
            g.addProperty("merchandiseNumber", Json.i(item, "num"));
            g.addProperty("activityPrice", money(Json.d(item, "price")));
            items.add(g);
        }
        return ok(obj("activityId", s(a, "activityId"), "activityName", s(a, "activityName"), "groupId", s(a, "groupId"),
                "originalPrice", money(original), "totalPrice", money(total), "salesTotalPrice", money(total), "items", items, "number", "1"));
    }

    /** Puts groupNum sets in the customer's cart: each goods at its set price, its number times the sets. */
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
        for (JsonElement e : a.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            putInCart(r, a, s(item, "prodNo"), Json.d(item, "num") * sets, Json.d(item, "price"));
        }
        return ok(obj("success", true, "msg", "加入购物车成功"));
    }

    /**
     * GiveMerchandiseResult: the gifts of a buy-give activity; as many may be taken as the main goods' number in the
     * customer's cart reaches the threshold (tradeQuantity).
     */
    private JsonElement gifts(Req r) {
        JsonObject a = activity(r.str("activityId"));
        if (a == null || !"give".equals(s(a, "type"))) {
            return fail(0, "活动已结束");
        }
        String loginName = s(r.account(), "loginName");
        double bought = store.find("cart", l -> loginName.equals(s(l, "loginName")) && s(l, "custId").equals(r.str("custId", ""))
                && s(l, "prodNo").equals(s(a, "mainProdNo")) && !l.has("activityId")).stream().mapToDouble(l -> Json.d(l, "merchandiseNumber")).sum();
        int quantity = (int) (bought / Json.d(a, "threshold"));
        List<JsonObject> gifts = new ArrayList<>();
        for (JsonElement e : a.getAsJsonArray("gifts")) {
            JsonObject g = goods(e.getAsString(), s(a, "branchId"));
            gifts.add(obj("prodName", s(g, "prodName"), "prodNo", s(g, "prodNo"), "prodSpecification", s(g, "prodSpecification"),
                    "packageUnit", s(g, "packageUnit"), "manufacturer", s(g, "manufacturer"), "retailPrice", s(g, "retailPrice"),
                    "storageNumber", s(g, "storageNumber"), "editPrice", "0.00", "tradeQuantity", String.valueOf(quantity),
                    "merchandiseNumber", 1, "supplierId", s(g, "supplierId"), "checked", 0));
        }
        return ok(obj("tradeQuantity", quantity == 0 ? null : String.valueOf(quantity), "isAllowAddCart", quantity > 0, "activityRule", 2,
                "merchandiseInfoVo", gifts, "activityEndTime", s(a, "endTime")));
    }

    /**
     * Goods of an activity put in the cart (AddCartHaunGouParams): a swap or add-on at no less than its activity price once
     * the main goods is in the cart, or gifts up to the number the cart has earned.
     */
    private JsonElement addActivityGoods(Req r) {
        JsonObject a = activity(r.str("activityId"));
        if (a == null) {
            return fail(0, "活动已结束");
        }
        String loginName = s(r.account(), "loginName");
        String custId = r.str("custId", "");
        boolean hasMain = store.first("cart", l -> loginName.equals(s(l, "loginName")) && custId.equals(s(l, "custId"))
                && s(l, "prodNo").equals(s(a, "mainProdNo")) && !l.has("activityId")) != null;
        if (!hasMain) {
            return fail(0, "请先将主商品加入购物车");
        }
        int allowed = "give".equals(s(a, "type")) ? Json.i(gifts(r).getAsJsonObject().getAsJsonObject("data"), "tradeQuantity") : Integer.MAX_VALUE;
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

    /** LiveListResult: the team's live rooms, those on air first, a page of them. */
    private JsonElement rooms(Req r) {
        String supplierId = s(r.account(), "supplierId");
        List<JsonObject> rooms = store.find("liveRooms", x -> s(x, "supplierId").equals(supplierId));
        rooms.sort((x, y) -> Integer.compare(Json.i(x, "liveStatus") == 101 ? 0 : 1, Json.i(y, "liveStatus") == 101 ? 0 : 1));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "message", "", "roomList", Json.page(rooms, page, pageSize),
                "totalSize", rooms.size(), "isCanGoNext", page * pageSize < rooms.size()));
    }
}
