/*
 * Part of the stand-in company server (see StubServer): goods of each branch (store) - search,
 * name suggestions, categories, detail, warehouses, selling points and training links; the varieties put up for
 * 招商 this week and their page.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Registers the goods endpoints on the StubServer, all signed-in except the HTML page under
 * front/wytBusiness/, and answers them from the shared Store's goods, categories, warehouses and
 * branches collections. goods(r) narrows records by the request's branchId and supplierId, and
 * search, suggest and the category lists build on it. Search, detail and renew hand out deep
 * copies passed through merchandise, which adds the cart count from CartApi.lines and
 * PromoApi.mark. The selling-point and training-link saves write straight into the stored records
 * of every branch with that prodNo. wechatCode stores a snapshot under a new store id and returns
 * a PNG as base64.
 */
class GoodsApi {

    private final Store store;

    private GoodsApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        GoodsApi g = new GoodsApi(s.store);
        s.signedIn("mobile/v2/salesman/searchMerchandise.json", g::search);
        s.signedIn("mobile/v2/salesman/addOnMerchandiseList.json", g::search);
        s.signedIn("mobile/v2/salesman/associateSearchMerchandise.json", g::suggest);
        s.signedIn("mobile/v2/salesman/searchMerClassify.json", g::classify);
        s.signedIn("mobile/v2/salesman/merchandiseCategory.json", g::categories);
        s.signedIn("mobile/v2/salesman/getMerchandiseDetail.json", g::detail);
        s.signedIn("mobile/v2/salesman/chooseCustProdCheck.json", g::renew);
        s.signedIn("mobile/v2/salesman/getSupWareHouse", g::warehouses);
        s.signedIn("mobile/v2/merMaterialAudit/getMerIntroduction.json", g::sellingPoints);
        s.signedIn("mobile/v2/merMaterialAudit/addMerIntroduction.json", g::saveSellingPoints);
        s.signedIn("mobile/v2/merMaterialAudit/addMerTrainLink.json", g::saveTrainLink);
        s.signedIn("mobile/v2/salesman/getWechatCode.json", g::wechatCode);
        s.streams.put("front/wytBusiness/", g::merchantsPage);
    }

    /** The goods put up for 招商 (their merchantsDate) this week, Monday to Sunday: one a variety (prodNo). */
    static List<JsonObject> newForMerchants(Store store) {
        java.time.LocalDate monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY);
        String from = monday.toString();
        String to = monday.plusDays(6).toString();
        Set<String> varieties = new LinkedHashSet<>();
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject g : store.find("goods", g -> s(g, "merchantsDate") != null && s(g, "merchantsDate").compareTo(from) >= 0
                && s(g, "merchantsDate").compareTo(to) <= 0)) {
            if (varieties.add(s(g, "prodNo"))) {
                out.add(g);
            }
        }
        return out;
    }

    /** The 独家招商 page (front/wytBusiness/): this week's new varieties for 招商. */
    private void merchantsPage(Req r, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>独家招商</title></head><body><h3>本周新增好品种</h3>");
        List<JsonObject> goods = newForMerchants(store);
        for (JsonObject g : goods) {
            html.append("<p>").append(s(g, "merchantsDate")).append(' ').append(s(g, "prodName")).append(' ').append(s(g, "prodSpecification"))
                    .append(' ').append(s(g, "manufacturer")).append("</p>");
        }
        html.append(goods.isEmpty() ? "<p>本周没有新增品种</p>" : "").append("</body></html>");
        StubServer.html(ex, html.toString());
    }

    /** The goods a branch sells (all branches of the account when none is named). */
    List<JsonObject> goods(Req r) {
        String branchId = r.str("branchId");
        String supplierId = r.str("supplierId");
        return store.find("goods", g -> (branchId == null || branchId.equals(s(g, "branchId")))
                && (supplierId == null || supplierId.equals(s(g, "supplierId"))));
    }

    /** A goods record as MerchandiseModel, with how many of it are in this customer's cart. */
    static JsonObject merchandise(Store store, JsonObject g, String loginName, String custId) {
        JsonObject m = g.deepCopy();
        int inCart = 0;
        for (JsonObject line : CartApi.lines(store, loginName, custId, s(g, "branchId"))) {
            if (s(g, "prodNo").equals(s(line, "prodNo"))) {
                inCart += (int) Json.d(line, "merchandiseNumber");
            }
        }
        m.addProperty("cartNum", inCart);
        PromoApi.mark(store, m, loginName, custId);
        return m;
    }

    private JsonElement search(Req r) {
        String keyWord = r.str("keyWord");
        String classify = r.str("classifyId", r.str("merTypeId"));
        String category = r.str("categoryName");
        String barCode = r.str("prodBarCode");
        String activityId = r.str("activityId");
        String ownerId = r.str("ownerId");
        boolean inStock = r.flag("isHaveStorage");
        List<JsonObject> found = goods(r);
        found.removeIf(g -> !Json.contains(g, keyWord, "prodName", "manufacturer", "prodNo", "prodSpecification", "prodBarCode")
                || (classify != null && !classify.equals(s(g, "classifyId")))
                || (category != null && !category.equals("全部") && !category.equals(s(g, "categoryName")))
                || (barCode != null && !barCode.equals(s(g, "prodBarCode")))
                || (activityId != null && !activityId.equals(s(g, "activityId")))
                || (ownerId != null && !ownerId.equals(s(g, "ownerId")))
                || (r.flag("isActivity") && s(g, "activityId") == null)
                || (inStock && Json.d(g, "storageNumber") <= 0));
        Comparator<JsonObject> order = null;
        switch (r.num("sortType", 0)) {
            case 2: order = Comparator.comparingDouble(g -> -Json.d(g, "memberPrice")); break;
            case 3: order = Comparator.comparingDouble(g -> Json.d(g, "memberPrice")); break;
            case 22: order = Comparator.comparingDouble(g -> -Json.d(g, "storageNumber")); break;
            case 23: order = Comparator.comparingDouble(g -> Json.d(g, "storageNumber")); break;
            default:
        }
        if (order != null) {
            found.sort(order);
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        JsonArray list = new JsonArray();
        String loginName = s(r.account(), "loginName");
        for (JsonObject g : Json.page(found, page, pageSize)) {
            list.add(merchandise(store, g, loginName, r.str("custId")));
        }
        JsonObject branch = store.byField("branches", "branchId", r.str("branchId"));
        return ok(obj("merchandiseList", list, "totalSize", found.size(), "isCanGoNext", page * pageSize < found.size(),
                "activityType", r.num("activityType", 0), "activityContent", "", "b2bCustFlag", false,
                "deliverTips", obj("tips1", s(branch, "postageNotes"), "tips2", "")));
    }

    private JsonElement suggest(Req r) {
        String keyWord = r.str("keyWord");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject g : goods(r)) {
            if (keyWord != null && Json.contains(g, keyWord, "prodName", "manufacturer")) {
                names.add(s(g, "prodName"));
            }
        }
        return ok(obj("merNameList", List.copyOf(names)));
    }

    /** Categories that the branch has goods in (MerClassifyResult). */
    private JsonElement classify(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : usedCategories(goods(r))) {
            list.add(obj("typeId", s(c, "categoryId"), "typeName", s(c, "categoryName")));
        }
        return ok(obj("classifyList", list));
    }

    /** The same as CategoryModel, for a supplier's goods. */
    private JsonElement categories(Req r) {
        return ok(Json.arr(usedCategories(goods(r))));
    }

    private List<JsonObject> usedCategories(List<JsonObject> goods) {
        Set<String> ids = new LinkedHashSet<>();
        goods.forEach(g -> ids.add(s(g, "classifyId")));
        return store.find("categories", c -> ids.contains(s(c, "categoryId")));
    }

    private JsonObject find(Req r, String prodNo) {
        String branchId = r.str("branchId");
        return store.first("goods", g -> s(g, "prodNo").equals(prodNo)
                && (branchId == null || branchId.equals(s(g, "branchId"))));
    }

    private JsonElement detail(Req r) {
        JsonObject g = find(r, r.str("storeProdNo", r.str("prodNo")));
        if (g == null) {
            return fail(0, "商品不存在或已下架");
        }
        return ok(merchandise(store, g, s(r.account(), "loginName"), r.str("custId")));
    }

    /** Whether the customer may buy the goods: it must be on sale and in stock. */
    private JsonElement renew(Req r) {
        JsonObject g = find(r, r.str("prodNo"));
        if (g == null) {
            return ok(obj("success", false, "message", "商品不存在或已下架"));
        }
        boolean inStock = Json.d(g, "storageNumber") > 0;
        return ok(obj("success", inStock, "message", inStock ? "" : "商品暂无库存",
                "product", merchandise(store, g, s(r.account(), "loginName"), r.str("custId"))));
    }

    /**
     * The branch's warehouses; the first is the one chosen (WarehouseResponse). With more than one the salesman
     * picks (selectType 1), after choosing a team (2) when none is chosen; a warehouse without stock of the
     * customer's cart says which goods it lacks.
     */
    private JsonElement warehouses(Req r) {
        String branchId = r.str("branchId");
        List<JsonObject> list = store.find("warehouses", w -> branchId == null || branchId.equals(s(w, "branchId")));
        JsonObject chosen = list.isEmpty() ? null : list.get(0);
        JsonArray out = new JsonArray();
        for (JsonObject w : list) {
            JsonObject v = Json.without(w, "branchId");
            List<String> lacking = new java.util.ArrayList<>();
            for (JsonObject line : CartApi.lines(store, s(r.account(), "loginName"), r.str("custId"), branchId)) {
                if (store.first("goods", g -> s(g, "prodNo").equals(s(line, "prodNo")) && s(g, "branchId").equals(s(line, "branchId"))
                        && s(g, "ownerId").equals(s(w, "ownerId")) && Json.d(g, "storageNumber") > 0) == null) {
                    lacking.add(s(store.byField("goods", "prodNo", s(line, "prodNo")), "prodName"));
                }
            }
            v.addProperty("noStorageInfo", lacking.isEmpty() ? null : lacking.size() + "个商品无库存");
            v.addProperty("noStorageProdNames", lacking.isEmpty() ? null : String.join("、", lacking));
            out.add(v);
        }
        int selectType = list.size() < 2 ? 0 : r.str("supplierId") == null ? 2 : 1;
        return ok(obj("selectType", selectType, "wareHouseList", out, "wareHouseId", s(chosen, "wareHouseId"),
                "wareHouseName", s(chosen, "wareHouseName"), "ownerId", s(chosen, "ownerId"), "ownerName", s(chosen, "ownerName")));
    }

    /**
     * WechatCodeResult: the goods shared as it is now (price, activity, customer) is kept as a snapshot that the
     * mini-program page opens by its id; the code is a picture of that id, as the mini-program code stands in.
     */
    private JsonElement wechatCode(Req r) {
        JsonObject g = find(r, r.str("storeProdNo", r.str("prodNo")));
        if (g == null) {
            return fail(0, "商品不存在或已下架");
        }
        String id = "S" + store.nextId();
        store.add("shareSnapshots", obj("snapInfoId", id, "loginName", s(r.account(), "loginName"), "prodNo", s(g, "prodNo"),
                "branchId", s(g, "branchId"), "custId", r.str("custId"), "price", r.str("price", s(g, "memberPrice")),
                "activityType", r.str("activityType"), "activityContent", r.str("activityContent"), "endTime", r.str("endTime")));
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(21, 21, java.awt.image.BufferedImage.TYPE_INT_RGB);
        long bits = id.hashCode() * 0x9E3779B97F4A7C15L;
        for (int i = 0; i < 21 * 21; i++) {
            img.setRGB(i % 21, i / 21, ((bits >>> (i % 64)) & 1) == 0 ? 0xFFFFFF : 0);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return ok(obj("snapInfoId", id, "snapId", id, "wechatCode", java.util.Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    private JsonElement sellingPoints(Req r) {
        JsonObject g = store.byField("goods", "prodNo", r.str("prodNo"));
        if (g == null) {
            return fail(0, "商品不存在");
        }
        return ok(obj("prodAlias", s(g, "prodAlias"), "brandName", s(g, "brandName"), "content", s(g, "merIntroduction"),
                "salesTalk", s(g, "salesTalk"), "status", s(g, "merIntroduction") == null ? 0 : 1, "message", ""));
    }

    /** Selling points and training links are kept on every branch's record of the goods. */
    private JsonElement saveSellingPoints(Req r) {
        List<JsonObject> all = store.find("goods", g -> s(g, "prodNo").equals(r.str("prodNo")));
        for (JsonObject g : all) {
            for (String f : new String[]{"brandName", "prodAlias", "merIntroduction", "salesTalk"}) {
                g.addProperty(f, r.str(f));
            }
        }
        return ok(obj("status", all.isEmpty() ? 0 : 1, "message", all.isEmpty() ? "商品不存在" : "提交成功", "content", r.str("merIntroduction")));
    }

    private JsonElement saveTrainLink(Req r) {
        List<JsonObject> all = store.find("goods", g -> s(g, "prodNo").equals(r.str("prodNo")));
        for (JsonObject g : all) {
            g.addProperty("trainLink", r.str("trainLink"));
            g.addProperty("trainName", r.str("trainName"));
        }
        return ok(obj("status", all.isEmpty() ? 0 : 1, "message", all.isEmpty() ? "商品不存在" : "提交成功", "content", r.str("trainLink")));
    }
}
