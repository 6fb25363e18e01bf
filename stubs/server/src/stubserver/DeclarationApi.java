/*
 * Part of the stand-in company server (see StubServer): WeChat order reports (报单) - the shippers,
 * the customers and goods a report can name, saving a report, the report records.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class DeclarationApi {

    private final Store store;

    private DeclarationApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        DeclarationApi a = new DeclarationApi(s.store);
        s.signedIn("mobile/v2/salesman/declaration/companyList.json", a::shippers);
        s.signedIn("mobile/v2/salesman/declaration/searchThirdList.json", a::customers);
        s.signedIn("mobile/v2/salesman/declaration/searchThirdMerchandise.json", a::goods);
        s.signedIn("mobile/v2/salesman/declaration/saveDeclaration.json", a::save);
        s.signedIn("mobile/v2/salesman/declaration/declarationList.json", a::records);
        s.signedIn("mobile/v2/salesman/declaration/declarationDetail.json", a::detail);
        s.signedIn("mobile/v2/salesman/declaration/delDeclaration.json", a::deleteReport);
        s.signedIn("mobile/v2/salesman/declaration/saveThirdCompany.json", a::saveShipper);
        s.signedIn("mobile/v2/salesman/declaration/deleteThirdCompany.json", a::deleteShipper);
        s.signedIn("mobile/v2/salesman/declaration/saveThirdCust.json", a::saveCustomer);
        s.signedIn("mobile/v2/salesman/declaration/saveThirdMerchandise.json", a::saveGoods);
        s.signedIn("mobile/v2/salesman/declaration/deleteThirdMerchandise.json", a::deleteGoods);
        s.signedIn("mobile/v2/salesman/custVisit/getCustContactWay.json", a::contacts);
    }

    private List<JsonObject> mine(Req r, String collection) {
        String loginName = s(r.account(), "loginName");
        return store.find(collection, x -> loginName.equals(s(x, "loginName")));
    }

    private JsonElement shippers(Req r) {
        List<JsonObject> list = mine(r, "shippers");
        list.replaceAll(x -> Json.without(x, "loginName"));
        return ok(obj("companyList", Json.arr(list)));
    }

    /** A customer as a report names it (DeclarationCustResult.CustBean); custSource 1 is one of the salesman's customers. */
    private static JsonObject reportCustomer(JsonObject c) {
        return obj("custId", s(c, "custId"), "custName", s(c, "custName"), "custSource", 1, "custLinkName", s(c, "linkMan"),
                "custLinkPhone", s(c, "linkPhone"), "custProvinceName", s(c, "province"), "custCityName", s(c, "city"),
                "custAreaName", s(c, "area"), "custAddress", s(c, "address"), "lon", s(c, "longitude"), "lat", s(c, "latitude"));
    }

    /**
     * searchType 1: the customers of the salesman's reports, latest first; otherwise his own outside customers (thirdCusts,
     * custSource 2) and his customers matching the keyword.
     */
    private JsonElement customers(Req r) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        if (r.num("searchType", 1) == 1) {
            List<JsonObject> reports = mine(r, "declarations");
            for (int i = reports.size() - 1; i >= 0; i--) {
                JsonObject cust = reports.get(i).getAsJsonObject("custInfo");
                found.putIfAbsent(s(cust, "custId"), cust);
            }
        } else {
            String loginName = s(r.account(), "loginName");
            for (JsonObject c : store.find("thirdCusts", c -> loginName.equals(s(c, "loginName"))
                    && Json.contains(c, r.str("keyWord"), "custName", "custLinkName", "custLinkPhone"))) {
                found.put(s(c, "custId"), Json.without(c, "loginName"));
            }
            for (JsonObject c : store.find("customers", c -> Json.contains(c, r.str("keyWord"), "custName", "linkMan", "linkPhone"))) {
                if (c.has("salesmen") && !c.get("salesmen").toString().contains("\"" + loginName + "\"")) {
                    continue;
                }
                found.put(s(c, "custId"), reportCustomer(c));
            }
        }
        List<JsonObject> all = new ArrayList<>(found.values());
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("custList", Json.arr(Json.page(all, page, pageSize)), "isCanGoNext", page * pageSize < all.size(), "totalSize", all.size()));
    }

    /**
     * The goods matching the keyword: the salesman's own (thirdGoods, prodSource 2) and the platform's, once per goods
     * number, at the prices he gave them.
     */
    private JsonElement goods(Req r) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        List<JsonObject> own = mine(r, "thirdGoods");
        for (JsonObject g : own) {
            if (Json.i(g, "prodSource") == 2 && Json.contains(g, r.str("keyWord"), "prodName", "manufacture")) {
                found.put(s(g, "merchandiseId"), Json.without(g, "loginName"));
            }
        }
        for (JsonObject g : store.find("goods", g -> Json.contains(g, r.str("keyWord"), "prodName", "manufacturer", "prodNo"))) {
            JsonObject priced = own.stream().filter(x -> s(g, "prodId").equals(s(x, "merchandiseId"))).findFirst().orElse(g);
            found.putIfAbsent(s(g, "prodNo"), obj("merchandiseId", s(g, "prodId"), "prodNo", s(g, "prodNo"), "prodName", s(g, "prodName"),
                    "prodSpecification", s(g, "prodSpecification"), "manufacture", s(g, "manufacturer"), "packageUnit", s(g, "packageUnit"),
                    "retailPrice", s(priced, "retailPrice"), "purchasePrice", s(priced, priced == g ? "memberPrice" : "purchasePrice"), "prodSource", 1, "prodType", 1));
        }
        List<JsonObject> all = new ArrayList<>(found.values());
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("merchandiseList", Json.arr(Json.page(all, page, pageSize)), "isCanGoNext", page * pageSize < all.size()));
    }

    /** ShareReportOrderSubmitObject: a customer, a shipper and goods; the report is kept unless deleteFlag, and shared. */
    private JsonElement save(Req r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json.getAsJsonObject();
        JsonObject cust = body.has("custInfo") && body.get("custInfo").isJsonObject() ? body.getAsJsonObject("custInfo") : null;
        JsonObject company = body.has("companyInfo") && body.get("companyInfo").isJsonObject() ? body.getAsJsonObject("companyInfo") : null;
        JsonArray prods = body.has("prodList") && body.get("prodList").isJsonArray() ? body.getAsJsonArray("prodList") : new JsonArray();
        String missing = cust == null ? "请选择客户" : company == null ? "请选择发货方" : prods.size() == 0 ? "请添加商品" : null;
        if (missing != null) {
            return ok(obj("success", false, "message", missing));
        }
        double total = 0;
        for (JsonElement p : prods) {
            total += Json.d(p.getAsJsonObject(), "purchasePrice") * Json.d(p.getAsJsonObject(), "prodQty");
        }
        String id = "R" + store.nextId();
        if (!Json.b(body, "deleteFlag")) {
            store.add("declarations", obj("declarationId", id, "loginName", s(r.account(), "loginName"), "custInfo", cust, "companyInfo", company,
                    "prodList", prods, "declarationPrice", money(total), "remark", s(body, "remark"), "state", 0,
                    "createAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        }
        return ok(obj("success", true, "message", "", "declarationId", id, "shareTitle", s(cust, "custName") + "的报单",
                "shareContent", s(company, "companyName") + "发货，合计¥" + money(total), "shareImage", "",
                "shareUrl", "stubreport://" + id));
    }

    /**
     * ReportShareRecordResult: the salesman's reports, newest first, matching the keyword, made between startTime and
     * endTime (yyyy-MM-dd), of queryType 1 pending (state 0) or 2 accepted (any other state); 0 or none all.
     */
    private JsonElement records(Req r) {
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> reports = mine(r, "declarations");
        String type = r.str("queryType", "0");
        String from = r.str("startTime", "0000");
        String to = r.str("endTime", "9999") + " 99";
        for (int i = reports.size() - 1; i >= 0; i--) {
            JsonObject d = reports.get(i);
            String custName = s(d.getAsJsonObject("custInfo"), "custName");
            String companyName = s(d.getAsJsonObject("companyInfo"), "companyName");
            String keyWord = r.str("keyWord");
            boolean ofType = "0".equals(type) || "1".equals(type) == (Json.i(d, "state") == 0);
            if ((keyWord == null || custName.contains(keyWord) || companyName.contains(keyWord)) && ofType
                    && s(d, "createAt").compareTo(from) >= 0 && s(d, "createAt").compareTo(to) <= 0) {
                all.add(obj("declarationId", s(d, "declarationId"), "custName", custName, "companyName", companyName,
                        "declarationPrice", s(d, "declarationPrice"), "leaveWord", s(d, "remark"), "createAt", s(d, "createAt"), "state", Json.i(d, "state")));
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("declarationList", Json.arr(Json.page(all, page, pageSize)), "isCanGoNext", page * pageSize < all.size(), "totalSize", all.size()));
    }

    private JsonObject report(Req r) {
        String id = r.str("declarationId");
        return id == null ? null : mine(r, "declarations").stream().filter(d -> id.equals(s(d, "declarationId"))).findFirst().orElse(null);
    }

    /** ReportShareOrderDetailResult: a report with its customer, shipper, goods (each line's sum) and share link. */
    private JsonElement detail(Req r) {
        JsonObject d = report(r);
        if (d == null) {
            return StubServer.fail(0, "报单不存在");
        }
        JsonObject cust = d.getAsJsonObject("custInfo");
        JsonArray prods = new JsonArray();
        int goods = 0;
        int gifts = 0;
        for (JsonElement e : d.getAsJsonArray("prodList")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject v = obj("prodNo", s(p, "prodNo"), "prodName", s(p, "prodName"), "prodSpecification", s(p, "prodSpecification"),
                    "manufacture", s(p, "manufacture"), "retailPrice", s(p, "retailPrice"), "purchasePrice", s(p, "purchasePrice"),
                    "prodQty", s(p, "prodQty"), "prodSumPrice", money(Json.d(p, "purchasePrice") * Json.d(p, "prodQty")),
                    "prodType", Json.i(p, "prodType"), "prodSource", Json.i(p, "prodSource"), "frontPic", "");
            prods.add(v);
            if (Json.i(p, "prodType") == 2) {
                gifts++;
            } else {
                goods++;
            }
        }
        String id = s(d, "declarationId");
        return ok(obj("custName", s(cust, "custName"), "companyName", s(d.getAsJsonObject("companyInfo"), "companyName"),
                "declarationPrice", s(d, "declarationPrice"), "remark", s(d, "remark"), "state", s(d, "state"), "createAt", s(d, "createAt"),
                "prodSpcNum", String.valueOf(goods), "giftSpcNum", String.valueOf(gifts), "custLinkName", s(cust, "custLinkName"),
                "custLinkPhone", s(cust, "custLinkPhone"), "custAddress", s(cust, "custAddress"), "prodList", prods, "leaveWordList", List.of(),
                "shareUrl", "stubreport://" + id, "shareTitle", s(cust, "custName") + "的报单", "shareImage", "",
                "shareContent", s(d.getAsJsonObject("companyInfo"), "companyName") + "发货，合计¥" + s(d, "declarationPrice")));
    }

    private JsonElement deleteReport(Req r) {
        JsonObject d = report(r);
        if (d == null) {
            return ok(obj("success", false, "message", "报单不存在"));
        }
        store.remove("declarations", x -> x == d);
        return ok(obj("success", true, "message", "删除成功"));
    }

    /** ShipperEdit: a new shipper (no companyId) or a change to one of the salesman's. */
    private JsonElement saveShipper(Req r) {
        if (r.str("companyName") == null || r.str("companyLinkPhone") == null) {
            return ok(obj("success", false, "message", r.str("companyName") == null ? "请输入发货方名称" : "请输入联系电话"));
        }
        String id = r.str("companyId");
        JsonObject shipper = id == null ? null : mine(r, "shippers").stream().filter(x -> id.equals(s(x, "companyId"))).findFirst().orElse(null);
        if (id != null && shipper == null) {
            return ok(obj("success", false, "message", "发货方不存在"));
        }
        if (shipper == null) {
            shipper = obj("companyId", "TC" + store.nextId(), "loginName", s(r.account(), "loginName"), "companySource", "2");
            store.add("shippers", shipper);
        }
        for (String f : new String[]{"companyName", "companyLinkName", "companyLinkPhone"}) {
            shipper.addProperty(f, r.str(f));
        }
        return ok(obj("success", true, "message", "保存成功"));
    }

    /** CustEdit: a new outside customer of the salesman's (no custId) or a change to one of his (EditCustResult). */
    private JsonElement saveCustomer(Req r) {
        if (r.str("custName") == null || r.str("custProvinceCode") == null) {
            return ok(obj("success", false, "message", r.str("custName") == null ? "请输入客户名称" : "请选择所在地区"));
        }
        String id = r.str("custId");
        JsonObject cust = id == null ? null : mine(r, "thirdCusts").stream().filter(x -> id.equals(s(x, "custId"))).findFirst().orElse(null);
        if (id != null && cust == null) {
            return ok(obj("success", false, "message", "客户不存在"));
        }
        if (cust == null) {
            cust = obj("custId", "TCU" + store.nextId(), "loginName", s(r.account(), "loginName"), "custSource", 2);
            store.add("thirdCusts", cust);
        }
        for (String f : new String[]{"custName", "custAddress", "custLinkName", "custLinkPhone", "custProvinceName", "custProvinceCode",
                "custCityName", "custCityCode", "custAreaName", "custAreaCode", "lon", "lat"}) {
            cust.addProperty(f, r.str(f));
        }
        return ok(obj("success", true, "message", "保存成功"));
    }

    /**
     * MerchandiseEdit: a new goods of the salesman's own (no merchandiseId, prodSource 2), a change to one, or his prices
     * for a platform goods (prodSource 1) - EditMerchandiseResult.
     */
    private JsonElement saveGoods(Req r) {
        if (r.str("prodName") == null) {
            return ok(obj("success", false, "message", "请输入商品名称"));
        }
        String id = r.str("merchandiseId");
        JsonObject goods = id == null ? null : mine(r, "thirdGoods").stream().filter(x -> id.equals(s(x, "merchandiseId"))).findFirst().orElse(null);
        if (goods == null && id != null && !"1".equals(r.str("prodSource"))) {
            return ok(obj("success", false, "message", "商品不存在"));
        }
        if (goods == null) {
            String newId = id != null ? id : "TM" + store.nextId();
            // a goods of his own is numbered as it is kept (the report's lines are told apart by goods number)
            goods = obj("merchandiseId", newId, "loginName", s(r.account(), "loginName"),
                    "prodSource", "1".equals(r.str("prodSource")) ? 1 : 2, "prodType", 1, "prodNo", r.str("prodNo", newId));
            store.add("thirdGoods", goods);
        }
        for (String f : new String[]{"prodName", "prodSpecification", "manufacture", "packageUnit", "retailPrice", "purchasePrice"}) {
            goods.addProperty(f, r.str(f));
        }
        return ok(obj("success", true, "message", "保存成功"));
    }

    private JsonElement deleteShipper(Req r) {
        String id = r.str("companyId");
        List<JsonObject> gone = mine(r, "shippers");
        gone.removeIf(x -> !s(x, "companyId").equals(id));
        store.remove("shippers", gone::contains);
        return ok(obj("success", !gone.isEmpty(), "message", gone.isEmpty() ? "发货方不存在" : "删除成功"));
    }

    /** Deletes a goods of the salesman's own (prodSource 2), so that no search finds it (SimpleSubmitResult). */
    private JsonElement deleteGoods(Req r) {
        String id = r.str("merchandiseId");
        List<JsonObject> gone = mine(r, "thirdGoods");
        gone.removeIf(x -> !s(x, "merchandiseId").equals(id) || Json.i(x, "prodSource") != 2);
        store.remove("thirdGoods", gone::contains);
        return ok(obj("success", !gone.isEmpty(), "message", gone.isEmpty() ? "商品不存在" : "删除成功"));
    }

    /** CustContactResult: a customer's (danwNm) contact and invoicing phones. */
    private JsonElement contacts(Req r) {
        JsonObject c = store.byField("customers", "danwNm", r.str("danwNm"));
        List<String> list = new ArrayList<>();
        if (c != null) {
            list.add(s(c, "linkMan") + " " + s(c, "linkPhone"));
            if (s(c, "kpyLinkPhone") != null) {
                list.add(s(c, "kpyName") + " " + s(c, "kpyLinkPhone"));
            }
        }
        return ok(obj("custContactList", list));
    }
}
