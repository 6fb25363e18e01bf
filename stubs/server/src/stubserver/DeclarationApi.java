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

    /** searchType 1: the customers of the salesman's reports, latest first; otherwise his customers matching the keyword. */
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

    /** The goods matching the keyword, once per goods number (DeclarationProductResult.ProductBean). */
    private JsonElement goods(Req r) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject g : store.find("goods", g -> Json.contains(g, r.str("keyWord"), "prodName", "manufacturer", "prodNo"))) {
            found.putIfAbsent(s(g, "prodNo"), obj("merchandiseId", s(g, "prodId"), "prodNo", s(g, "prodNo"), "prodName", s(g, "prodName"),
                    "prodSpecification", s(g, "prodSpecification"), "manufacture", s(g, "manufacturer"), "packageUnit", s(g, "packageUnit"),
                    "retailPrice", s(g, "retailPrice"), "purchasePrice", s(g, "memberPrice"), "prodSource", 1, "prodType", 1));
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

    /** ReportShareRecordResult: the salesman's reports, newest first, matching the keyword. */
    private JsonElement records(Req r) {
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> reports = mine(r, "declarations");
        for (int i = reports.size() - 1; i >= 0; i--) {
            JsonObject d = reports.get(i);
            String custName = s(d.getAsJsonObject("custInfo"), "custName");
            String companyName = s(d.getAsJsonObject("companyInfo"), "companyName");
            String keyWord = r.str("keyWord");
            if (keyWord == null || custName.contains(keyWord) || companyName.contains(keyWord)) {
                all.add(obj("declarationId", s(d, "declarationId"), "custName", custName, "companyName", companyName,
                        "declarationPrice", s(d, "declarationPrice"), "leaveWord", s(d, "remark"), "createAt", s(d, "createAt"), "state", Json.i(d, "state")));
            }
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("declarationList", Json.arr(Json.page(all, page, pageSize)), "isCanGoNext", page * pageSize < all.size(), "totalSize", all.size()));
    }
}
