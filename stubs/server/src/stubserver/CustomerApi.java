/*
 * Part of the stand-in company server (see StubServer): the salesman's customers (search by name
 * and distance, lists, name suggestions, licence check, location) and customer visits (template,
 * submission, photos, records).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Registers each customer and visit path with the server's signed-in routing, so every handler
 * gets a Req from a signed-in account and answers through ok or fail. The handlers read and write
 * one shared Store: customer views are built from the "customers" records with the "salesmen"
 * field removed, and order counts and month totals come from "orders". Visits from saveCustVisit
 * and addVisit go into "visits" through saveVisit, and the visit lists read them back newest
 * first.
 */
class CustomerApi {

    /** Fields of a customer record that are the server's own. */
    static final String[] PRIVATE = {"salesmen"};

    private final Store store;

    private CustomerApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        CustomerApi c = new CustomerApi(s.store);
        s.signedIn("mobile/v2/salesman/searchAccount.json", c::search);
        s.signedIn("mobile/v2/salesman/getHistoryOrderCust.json", c::search);
        s.signedIn("mobile/v2/custReport/getMyCustList", c::myCustomers);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/getMyCustList.json", c::myCustomers);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/basicCustInfoList.json", c::myCustomers);
        s.signedIn("mobile/v2/salesman/associateAccount.json", c::names);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/searchAssociateAccount.json", c::names);
        s.signedIn("mobile/v2/salesman/checkLicenseForSuplier.json", c::checkLicence);
        s.signedIn("mobile/v2/salesman/custMap/updateCustLocation.json", c::locate);
        s.signedIn("mobile/v2/salesman/flowdownCustInfo/updateCustLocation.json", c::locate);
        s.signedIn("mobile/v2/salesman/custVisit/toCustVisit.json", c::template);
        s.signedIn("mobile/v2/salesman/custVisit/saveCustVisit.json", c::submitVisit);
        s.signedIn("mobile/v2/salesMan/visit/addVisit.json", c::addVisit);
        s.signedIn("mobile/v2/salesman/custVisit/uploadPic.json", c::uploadPic);
        s.signedIn("mobile/v2/salesMan/visit/searchCurrentSalesManVisit.json", c::myVisits);
        s.signedIn("mobile/v2/salesman/custVisit/getVisitRecord4Cust.json", c::customerVisits);
        s.signedIn("mobile/v2/salesman/custVisit/myWeekPlanCustInfo.json", c::weekPlan);
        s.signedIn("mobile/v2/salesman/searchSecondLevelCust.json", c::secondLevel);
        s.signedIn("mobile/v2/custReport/getBranchList", c::branches);
        s.signedIn("mobile/v2/salesman/declaration/deleteThirdCust.json", c::deleteThirdCust);
    }

    /** A customer as the app reads it (CustomerModel / SalesManCustListBean), or null. */
    static JsonObject customer(Store store, String custId) {
        JsonObject c = store.byField("customers", "custId", custId);
        if (c == null) {
            return null;
        }
        JsonObject v = Json.without(c, PRIVATE);
        v.addProperty("custTypeId", s(c, "custType"));
        CustomerDetailApi.licenceState(store, v, custId);
        return v;
    }

    /** The customers the signed-in salesman serves, in the branch when one is named. */
    private List<JsonObject> mine(Req r) {
        String loginName = s(r.account(), "loginName");
        String branchId = r.str("branchId");
        return store.find("customers", c -> c.getAsJsonArray("salesmen").contains(new com.google.gson.JsonPrimitive(loginName))
                && (branchId == null || branchId.equals(s(c, "branchId"))));
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The customer with its distance from the given point and its order count. */
    private JsonObject view(JsonObject c, String lat, String lng, String loginName) {
        JsonObject v = Json.without(c, PRIVATE);
        v.addProperty("custTypeId", s(c, "custType"));
        v.addProperty("erpCustId", s(c, "custId"));
        v.add("lat", c.get("latitude"));
        v.add("lng", c.get("longitude"));
        v.add("showLatitude", c.get("latitude"));
        v.add("showLongitude", c.get("longitude"));
        if (lat != null && lng != null) {
            double m = distance(Double.parseDouble(lat), Double.parseDouble(lng), Json.d(c, "latitude"), Json.d(c, "longitude"));
            v.addProperty("distanceValue", m);
            v.addProperty("distance", m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000));
            v.add("distanceStr", v.get("distance"));
        }
        int orders = store.find("orders", o -> s(o, "custId").equals(s(c, "custId")) && s(o, "loginName").equals(loginName)).size();
        v.addProperty("orderCount", String.valueOf(orders));
        String month = java.time.LocalDate.now().toString().substring(0, 7);
        String lastMonth = java.time.LocalDate.now().minusMonths(1).toString().substring(0, 7);
        double thisMonth = 0;
        double last = 0;
        for (JsonObject o : store.find("orders", o -> s(o, "custId").equals(s(c, "custId")) && !OrderApi.CANCELED.equals(s(o, "orderState")))) {
            thisMonth += s(o, "createAt").startsWith(month) ? Json.d(o, "orderTotalPrice") : 0;
            last += s(o, "createAt").startsWith(lastMonth) ? Json.d(o, "orderTotalPrice") : 0;
        }
        v.addProperty("thisMonth", thisMonth);
        v.addProperty("lastMonth", last);
        v.addProperty("monthGrowth", thisMonth - last);
        v.addProperty("currentMonthPurchaseAmount", thisMonth == 0 ? null : "本月采购 ¥" + Json.money(thisMonth));
        v.addProperty("isExistLevelTwo", store.first("secondLevelCusts", x -> s(c, "danwBh").equals(s(x, "parentDanwBh"))) != null ? 1 : 0);
        CustomerDetailApi.licenceState(store, v, s(c, "custId"));
        return v;
    }

    /** How far the nearby page (a position sent without any keyWord field) looks: "附近3公里". */
    private static final double NEARBY_METRES = 3000;

    /**
     * searchAccount / getHistoryOrderCust (CustomerSerachResult): the salesman's customers matching
     * keyWord, nearest first when a position is sent (those within NEARBY_METRES for the nearby
     * page); the history list keeps those with orders.
     */
    private JsonElement search(Req r) {
        String keyWord = r.str("keyWord");
        String lat = r.str("latitude");
        String lng = r.str("longitude");
        String loginName = s(r.account(), "loginName");
        boolean history = r.path.endsWith("getHistoryOrderCust.json");
        boolean nearby = lat != null && lng != null && !r.params.containsKey("keyWord");
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject c : mine(r)) {
            JsonObject v = view(c, lat, lng, loginName);
            if (Json.contains(c, keyWord, "custName", "danwNm", "danwBh", "linkMan", "linkPhone", "consigneeAdd")
                    && (!history || Json.i(v, "orderCount") > 0) && (!nearby || Json.d(v, "distanceValue") <= NEARBY_METRES)) {
                found.add(v);
            }
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(v -> Json.d(v, "distanceValue")));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        boolean unopened = found.stream().anyMatch(v -> Json.i(v, "custStatusNew") != 4);
        return ok(obj("salesManCustList", Json.page(found, page, pageSize), "totalSize", found.size(),
                "isCanGoNext", page * pageSize < found.size(), "hasUnOpenCust", unopened));
    }

    /** My customers (SearchCustomersResult): keyword, custStatusNew, vipStatus and custType filters (the map sends lists: "3,4"). */
    private JsonElement myCustomers(Req r) {
        String keyword = r.str("keyword", r.str("keyWord"));
        String status = r.str("custStatusNew");
        String vip = r.str("vipStatus");
        String type = r.str("custType");
        String lat = r.str("centerLat");
        String lng = r.str("centerLng");
        String loginName = s(r.account(), "loginName");
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject c : mine(r)) {
            if (Json.contains(c, keyword, "custName", "danwNm", "linkMan", "linkPhone")
                    && (status == null || status.equals("0") || List.of(status.split(",")).contains(s(c, "custStatusNew")))
                    && (vip == null || vip.equals("0") || vip.equals(s(c, "vipStatus")))
                    && (type == null || List.of(type.split(",")).contains(s(c, "custType")))) {
                found.add(view(c, lat, lng, loginName));
            }
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(v -> Json.d(v, "distanceValue")));
        }
        // sortItem 2 this month's purchases, 3 last month's, 4 this month's less last month's; sortOrder 2 high to low, 1 low to high
        int sortItem = r.num("sortItem", 1);
        if (sortItem > 1) {
            Comparator<JsonObject> by = Comparator.comparingDouble(v -> Json.d(v, sortItem == 2 ? "thisMonth" : sortItem == 3 ? "lastMonth" : "monthGrowth"));
            found.sort(r.num("sortOrder", 2) == 2 ? by.reversed() : by);
        }
        double sales = 0;
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        for (JsonObject o : store.find("orders", o -> loginName.equals(s(o, "loginName")) && s(o, "createAt").startsWith(month)
                && !OrderApi.CANCELED.equals(s(o, "orderState")))) {
            sales += Json.d(o, "orderTotalPrice");
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "custList", Json.page(found, page, pageSize), "totalCount", found.size(),
                "totalSize", found.size(), "isCanGoNext", page * pageSize < found.size(), "currentMonthTotalSales", Json.money(sales)));
    }

    private JsonElement names(Req r) {
        String keyWord = r.str("keyWord");
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject c : mine(r)) {
            if (keyWord != null && Json.contains(c, keyWord, "custName", "danwNm")) {
                names.add(s(c, "custName"));
            }
        }
        return ok(obj("custNameList", List.copyOf(names)));
    }

    /** checkFlag 2: licences in order; 1: a licence is past its date (the app asks before going on). */
    private JsonElement checkLicence(Req r) {
        JsonObject c = store.first("customers", x -> s(x, "danwBh").equals(r.str("danwBh")) && s(x, "branchId").equals(r.str("branchId")));
        if (c == null) {
            return ok(obj("checkFlag", 0, "checkMsg", "该客户未在本店开户"));
        }
        List<String> expired = CustomerDetailApi.expiredLicences(store, s(c, "custId"));
        return ok(obj("checkFlag", expired.isEmpty() ? 2 : 1, "checkMsg", expired.isEmpty() ? "" : "客户证照已过期：" + String.join("、", expired)));
    }

    private JsonElement locate(Req r) {
        String id = r.str("custId", r.str("supCustId", r.str("erpCustId")));
        JsonObject c = store.first("customers", x -> id != null && (id.equals(s(x, "custId")) || id.equals(s(x, "supCustId"))));
        if (c == null) {
            return ok(obj("success", false, "message", "客户不存在"));
        }
        String lng = r.str("lng", r.str("lon"));
        if (r.str("lat") == null || lng == null) {
            return ok(obj("success", false, "message", "请选择位置"));
        }
        c.addProperty("latitude", Double.parseDouble(r.str("lat")));
        c.addProperty("longitude", Double.parseDouble(lng));
        for (String f : new String[]{"province", "city", "area", "address"}) {
            if (r.str(f) != null) {
                c.addProperty(f, r.str(f));
            }
        }
        return ok(obj("success", true, "message", "位置已更新"));
    }

    /** The visit form of the given type (GoToVisitResult), as kept in the seed. */
    private JsonElement template(Req r) {
        String type = r.str("type", "0");
        JsonObject t = store.first("visitTemplates", x -> type.equals(s(x, "type")));
        return t == null ? fail(0, "没有拜访模板") : ok(t);
    }

    private String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** VisitSubmitObject: every required question of its template needs an answer. */
    private JsonElement submitVisit(Req r) {
        JsonObject v = r.json.getAsJsonObject();
        JsonObject c = store.byField("customers", "custId", s(v, "custId"));
        if (c == null) {
            return ok(obj("success", false, "checkUserMessage", "请选择拜访客户"));
        }
        JsonObject t = store.byField("visitTemplates", "templateId", s(v, "templateId"));
        if (t != null) {
            for (JsonElement level : t.getAsJsonArray("firstLevelList")) {
                for (JsonElement q : level.getAsJsonObject().getAsJsonArray("secondLevelList")) {
                    JsonObject question = q.getAsJsonObject().getAsJsonObject("secondLevelJSON");
                    if (Json.b(question, "isRequired") && !answered(v.getAsJsonArray("visitInfoList"), s(question, "businessId"))) {
                        return ok(obj("success", false, "checkUserMessage", "请填写" + s(question, "name")));
                    }
                }
            }
        }
        JsonArray pics = new JsonArray();
        for (JsonElement a : v.has("visitInfoList") ? v.getAsJsonArray("visitInfoList") : new JsonArray()) {
            if ("PhotoType".equals(s(a.getAsJsonObject(), "type")) && s(a.getAsJsonObject(), "value") != null) {
                // a photo step's value is its pictures' addresses, comma-separated
                for (String pic : s(a.getAsJsonObject(), "value").split(",")) {
                    if (!pic.isEmpty()) {
                        pics.add(pic);
                    }
                }
            }
        }
        saveVisit(r, c, s(v, "note"), s(v, "lat"), s(v, "lon"), pics, v.get("visitInfoList"));
        return ok(obj("success", true, "checkUserMessage", ""));
    }

    private static boolean answered(JsonArray answers, String businessId) {
        if (answers != null) {
            for (JsonElement a : answers) {
                if (s(a.getAsJsonObject(), "businessId") != null && s(a.getAsJsonObject(), "businessId").equals(businessId)
                        && s(a.getAsJsonObject(), "value") != null && !s(a.getAsJsonObject(), "value").isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void saveVisit(Req r, JsonObject c, String note, String lat, String lng, JsonArray pics, JsonElement answers) {
        JsonObject account = r.account();
        store.add("visits", obj("visitId", store.nextId(), "loginName", s(account, "loginName"), "userName", s(account, "linkMan"),
                "supUserId", s(account, "supUserId"), "custId", s(c, "custId"), "custName", s(c, "custName"), "danwBH", s(c, "danwBh"),
                "linkman", s(c, "linkMan"), "branchId", s(c, "branchId"), "note", note, "latitude", lat, "longitude", lng,
                "visitTime", now(), "picLists", pics, "answers", answers,
                "signName", r.json != null && r.json.isJsonObject() ? s(r.json.getAsJsonObject(), "signName") : null));
    }

    /** The plain visit note with photos (multipart addVisit). */
    private JsonElement addVisit(Req r) {
        JsonObject c = store.first("customers", x -> s(x, "custId").equals(r.str("supplierCustId")) || s(x, "supCustId").equals(r.str("supplierCustId")));
        if (c == null || r.str("content") == null) {
            return ok(obj("success", false, "msg", c == null ? "请选择拜访客户" : "请填写拜访内容"));
        }
        JsonArray pics = new JsonArray();
        r.params.forEach((k, v) -> {
            if (k.startsWith("file") || k.startsWith("pic") || k.startsWith("img")) {
                pics.add("/upload/" + v);
            }
        });
        saveVisit(r, c, r.str("content"), r.str("latitude"), r.str("longitude"), pics, null);
        return ok(obj("success", true, "msg", "提交成功"));
    }

    /** Keeps nothing but the names: the pictures' addresses on this server. */
    private JsonElement uploadPic(Req r) {
        List<String> urls = new java.util.ArrayList<>();
        r.params.forEach((k, v) -> {
            if (!List.of("name", "custName", "userName", "position").contains(k)) {
                urls.add(StubServer.baseUrl() + "/upload/" + store.nextId() + "-" + v);
            }
        });
        return ok(obj("success", !urls.isEmpty(), "picUrls", String.join(",", urls), "signPic", urls.isEmpty() ? null : urls.get(0)));
    }

    /** The salesman's own visits, newest first (CustomerVisitResult). */
    private JsonElement myVisits(Req r) {
        String loginName = s(r.account(), "loginName");
        String keyWord = r.str("keyWord", r.str("custName"));
        List<JsonObject> visits = store.find("visits", v -> loginName.equals(s(v, "loginName")) && Json.contains(v, keyWord, "custName", "note"));
        java.util.Collections.reverse(visits);
        JsonArray list = new JsonArray();
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        for (JsonObject v : Json.page(visits, page, pageSize)) {
            list.add(obj("salesManVisitId", s(v, "visitId"), "content", s(v, "note"), "createTime", s(v, "visitTime"),
                    "custId", s(v, "custId"), "custName", s(v, "custName"), "supplierCustId", s(v, "custId"), "supUserId", s(v, "supUserId"),
                    "danwBH", s(v, "danwBH"), "linkman", s(v, "linkman"), "branchId", s(v, "branchId"), "latitude", s(v, "latitude"),
                    "longitude", s(v, "longitude"), "picUrlS", v.get("picLists")));
        }
        return ok(obj("list", list, "totalSize", visits.size(), "isCanGoNext", page * pageSize < visits.size()));
    }

    /** All visits to one customer (CustVisitPostResult). */
    private JsonElement customerVisits(Req r) {
        String custId = r.str("custId");
        List<JsonObject> visits = store.find("visits", v -> s(v, "custId").equals(custId));
        java.util.Collections.reverse(visits);
        JsonArray list = new JsonArray();
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        for (JsonObject v : Json.page(visits, page, pageSize)) {
            list.add(obj("visitId", s(v, "visitId"), "userName", s(v, "userName"), "userPic", null,
                    "visitTime", s(v, "visitTime").substring(0, 16), "note", s(v, "note"), "picLists", v.get("picLists")));
        }
        return ok(obj("custBaseInfo", customer(store, custId), "list", list, "totalSize", visits.size(),
                "isCanGoNext", page * pageSize < visits.size()));
    }

    /** The customers planned for this week, with this month's visits (VisitCustomerResult). */
    private JsonElement weekPlan(Req r) {
        String loginName = s(r.account(), "loginName");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        JsonArray list = new JsonArray();
        for (JsonObject plan : store.find("weekPlans", p -> loginName.equals(s(p, "loginName")))) {
            JsonObject c = store.byField("customers", "custId", s(plan, "custId"));
            int visits = store.find("visits", v -> s(v, "custId").equals(s(c, "custId")) && s(v, "visitTime").startsWith(month)).size();
            JsonObject branch = store.byField("branches", "branchId", s(c, "branchId"));
            list.add(obj("custId", s(c, "custId"), "supCustId", s(c, "supCustId"), "custName", s(c, "custName"), "danwNm", s(c, "danwNm"),
                    "danwBh", s(c, "danwBh"), "danwBhSuffix", s(c, "danwBh"), "branchId", s(c, "branchId"), "branchName", s(branch, "branchName"),
                    "address", s(c, "consigneeAdd"), "linkMan", s(c, "linkMan"), "principalTel", s(c, "linkPhone"),
                    "custStatusNew", Json.i(c, "custStatusNew"), "hasLocation", Json.d(c, "latitude") != 0, "visitPlanId", s(plan, "visitPlanId"),
                    "centerLat", s(c, "latitude"), "centerLng", s(c, "longitude"), "visitCountCurMonth", String.valueOf(visits),
                    "custSource", s(c, "custSource"), "vipStatus", Json.i(c, "vipStatus")));
        }
        return ok(obj("list", list, "totalSize", list.size(), "isCanGoNext", false, "robotCustCount", 0, "hasAddCount", list.size()));
    }

    /** The second-level customers under a customer (by his unit code) of the store, matching keyWord (CustomerSerachResult). */
    private JsonElement secondLevel(Req r) {
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject c : store.find("secondLevelCusts", x -> s(x, "parentDanwBh").equals(r.str("danwBh"))
                && (r.str("branchId") == null || r.str("branchId").equals(s(x, "branchId")))
                && Json.contains(x, r.str("keyWord"), "custName", "danwNm", "linkMan", "linkPhone"))) {
            JsonObject v = c.deepCopy();
            v.addProperty("erpCustId", s(c, "custId"));
            found.add(v);
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("salesManCustList", Json.page(found, page, pageSize), "totalSize", found.size(), "isCanGoNext", page * pageSize < found.size()));
    }

    /** The stores of the account (BranchListResult). */
    private JsonElement branches(Req r) {
        List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement id : r.account().getAsJsonArray("branchIds")) {
            JsonObject b = store.byField("branches", "branchId", id.getAsString());
            if (b != null && !Json.b(b, "disabled")) {
                list.add(b);
            }
        }
        return ok(obj("list", list));
    }

    /**
     * Deletes one of the salesman's own outside customers (the "thirdCusts" that the report form's customer
     * editing, saveThirdCust, keeps) (SimpleSubmitResult).
     */
    private JsonElement deleteThirdCust(Req r) {
        String loginName = s(r.account(), "loginName");
        String custId = r.str("custId");
        if (store.first("thirdCusts", x -> loginName.equals(s(x, "loginName")) && s(x, "custId").equals(custId)) == null) {
            return ok(obj("success", false, "message", "客户不存在"));
        }
        store.remove("thirdCusts", x -> loginName.equals(s(x, "loginName")) && s(x, "custId").equals(custId));
        return ok(obj("success", true, "message", "删除成功"));
    }
}
