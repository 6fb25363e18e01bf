/*
 * Part of the stand-in company server (see StubServer): the salesman adds customers of his stores
 * to his own customers or removes them (AddCustByExternalActivity).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class MyCustomerApi {

    private final Store store;

    private MyCustomerApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        MyCustomerApi a = new MyCustomerApi(s.store);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/searchCustBykeyword.json", a::search);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/addMyCust.json", a::add);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/deleteMyCustByCustId.json", a::remove);
        s.signedIn("mobile/v2/cart/updateCustInfo.json", a::correct);
        s.signedIn("mobile/v2/salesman/initCustPosition.json", a::position);
        s.signedIn("mobile/v2/salesman/newCustomer/register.json", a::register);
        s.signedIn("mobile/v2/salesman/newCustomer/search.json", a::registered);
    }

    /** The customers of the store (else of the salesman's stores) matching keyword, nearest first, each flagged when it is his (SearchCustomersResult). */
    private JsonElement search(Req r) {
        JsonObject account = r.account();
        JsonArray branches = account.getAsJsonArray("branchIds");
        if (r.str("branchId") != null) {
            branches = new JsonArray();
            branches.add(r.str("branchId"));
        }
        JsonPrimitive me = new JsonPrimitive(s(account, "loginName"));
        String keyword = r.str("keyword");
        String lat = r.str("centerLat");
        String lng = r.str("centerLng");
        List<JsonObject> found = new ArrayList<>();
        JsonArray inBranches = branches;
        for (JsonObject c : store.find("customers", c -> inBranches.contains(c.get("branchId"))
                && Json.contains(c, keyword, "custName", "danwNm", "linkMan", "linkPhone", "address"))) {
            JsonObject v = Json.without(c, CustomerApi.PRIVATE);
            v.addProperty("erpId", s(c, "custId"));
            v.addProperty("isMyCustFlag", c.getAsJsonArray("salesmen").contains(me));
            if (lat != null && lng != null) {
                double m = CustomerApi.distance(Double.parseDouble(lat), Double.parseDouble(lng), Json.d(c, "latitude"), Json.d(c, "longitude"));
                v.addProperty("distanceValue", m);
                v.addProperty("distanceStr", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
            }
            found.add(v);
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(v -> Json.d(v, "distanceValue")));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("custList", Json.page(found, page, pageSize), "totalCount", found.size(),
                "isCanGoNext", page * pageSize < found.size()));
    }

    private JsonElement add(Req r) {
        return change(r, true);
    }

    private JsonElement remove(Req r) {
        return change(r, false);
    }

    /** Puts the signed-in salesman on the customer's salesmen, or takes him off (SimpleSubmitResult). */
    private JsonElement change(Req r, boolean add) {
        JsonObject account = r.account();
        JsonObject c = store.byField("customers", "custId", r.str("erpId"));
        if (c == null || !account.getAsJsonArray("branchIds").contains(c.get("branchId"))) {
            return ok(obj("success", false, "message", "客户不存在"));
        }
        JsonPrimitive me = new JsonPrimitive(s(account, "loginName"));
        JsonArray salesmen = c.getAsJsonArray("salesmen");
        synchronized (store) {
            if (add == salesmen.contains(me)) {
                return ok(obj("success", false, "message", add ? "已是我的客户" : "不是我的客户"));
            }
            if (add) {
                salesmen.add(me);
            } else {
                salesmen.remove(me);
            }
        }
        return ok(obj("success", true, "message", add ? "添加成功" : "移除成功"));
    }

    /** The files of a multipart request (parts named uploadFile0, uploadFile1...) as addresses on this server. */
    private List<String> files(Req r) {
        List<String> urls = new ArrayList<>();
        r.params.forEach((k, v) -> {
            if (k.startsWith("uploadFile") || k.equals("file")) {
                urls.add(StubServer.baseUrl() + "/upload/" + store.nextId() + "-" + v);
            }
        });
        return urls;
    }

    /**
     * Corrects a customer's address, area code (and with it his province, city and district, seed-areas.json), type
     * and contact (ModifierCustomerInfoViewModel); NetworkResponse.
     */
    private JsonElement correct(Req r) {
        JsonObject c = store.byField("customers", "custId", r.str("custId"));
        if (c == null) {
            return StubServer.fail(0, "客户不存在");
        }
        String phone = r.str("linkPhone");
        if (r.str("linkMan") == null || phone == null || !phone.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) {
            return StubServer.fail(0, r.str("linkMan") == null ? "请输入联系人" : "请输入正确的联系电话");
        }
        String[] fields = {"address", "linkMan", "linkPhone"};
        for (String f : fields) {
            c.addProperty(f, r.str(f));
        }
        c.addProperty("consigneeAdd", r.str("address"));
        if (r.str("adCode") != null) {
            c.addProperty("adCode", r.str("adCode"));
            String[] names = AfterSaleApi.areaNames(store, r.str("adCode"));
            String[] areaFields = {"province", "city", "area"};
            for (int i = 0; i < 3; i++) {
                if (names[i] != null) {
                    c.addProperty(areaFields[i], names[i]);
                }
            }
        }
        JsonObject type = store.byField("custTypeLicences", "custTypeId", r.str("custTypeId"));
        if (type != null) {
            c.addProperty("custType", r.str("custTypeId"));
            c.addProperty("custTypeName", s(type, "custTypeName"));
        }
        return ok(null);
    }

    /** Places a customer of the store, found by his unit name, at the point chosen (OperationResult). */
    private JsonElement position(Req r) {
        JsonObject c = store.first("customers", x -> s(x, "danwNm").equals(r.str("danwNm")) && s(x, "branchId").equals(r.str("branchId")));
        if (c == null || r.str("latitude") == null || r.str("longitude") == null) {
            return ok(obj("success", false, "message", c == null ? "客户不存在" : "请选择位置"));
        }
        c.addProperty("latitude", Double.parseDouble(r.str("latitude")));
        c.addProperty("longitude", Double.parseDouble(r.str("longitude")));
        return ok(obj("success", true, "message", "定位成功"));
    }

    /** A new customer registered by the salesman for a store, with its photos (OperationResult). */
    private JsonElement register(Req r) {
        String missing = r.str("custName") == null ? "请输入客户名称" : r.str("custAddress") == null ? "请输入客户地址"
                : r.str("linkMan") == null ? "请输入联系人" : r.str("linkPhone") == null ? "请输入联系电话" : null;
        if (missing != null) {
            return ok(obj("success", false, "message", missing));
        }
        if (store.first("customers", c -> s(c, "custName").equals(r.str("custName")) && s(c, "branchId").equals(r.str("branchId"))) != null
                || store.first("custRegistrations", c -> s(c, "custName").equals(r.str("custName")) && s(c, "branchId").equals(r.str("branchId"))) != null) {
            return ok(obj("success", false, "message", "该客户已登记"));
        }
        store.add("custRegistrations", obj("loginName", s(r.account(), "loginName"), "branchId", r.str("branchId"), "custName", r.str("custName"),
                "custAddress", r.str("custAddress"), "linkMan", r.str("linkMan"), "linkPhone", r.str("linkPhone"), "notes", r.str("notes"),
                "picUrlS", files(r), "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        return ok(obj("success", true, "message", "登记成功"));
    }

    /** The salesman's registrations for the store between the dates, newest first (CustomerRegisterResult). */
    private JsonElement registered(Req r) {
        String login = s(r.account(), "loginName");
        String from = r.str("startTime", "0000");
        String to = r.str("endTime", "9999") + " 99";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : store.find("custRegistrations", x -> login.equals(s(x, "loginName"))
                && (r.str("branchId") == null || r.str("branchId").equals(s(x, "branchId")))
                && s(x, "createTime").compareTo(from) >= 0 && s(x, "createTime").compareTo(to) <= 0)) {
            rows.add(0, Json.without(x, "loginName", "branchId"));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("list", Json.page(rows, page, pageSize), "totalSize", rows.size(), "isCanGoNext", page * pageSize < rows.size()));
    }
}
