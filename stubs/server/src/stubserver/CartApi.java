/*
 * Part of the stand-in company server (see StubServer): the salesman's carts, one per customer and
 * branch - add, count, list, detail, check, delete, stock check, settlement and order submission.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class CartApi {

    private final Store store;

    private CartApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        CartApi c = new CartApi(s.store);
        s.signedIn("mobile/v2/cart/addCart.json", c::add);
        s.signedIn("mobile/v2/cart/custCartCount.json", c::count);
        s.signedIn("mobile/v2/cart/salesManCartList.json", c::carts);
        s.signedIn("mobile/v2/cart/custCartDetail.json", r -> ok(c.detail(r)));
        s.signedIn("mobile/v2/cart/checkedCartDetail.json", c::check);
        s.signedIn("mobile/v2/cart/batchDeleteCart.json", c::delete);
        s.signedIn("mobile/v2/cart/getCartStatus.json", c::status);
        s.signedIn("mobile/v2/cart/MobileNextCart.json", c::settle);
        s.signedIn("mobile/v2/order/submitOrder.json", c::submit);
        s.signedIn("mobile/v2/cart/getCustDelivery.json", r -> ok(CustomerApi.customer(c.store, r.str("custId"))));
        s.signedIn("mobile/v2/cart/updateCustDelivery.json", c::updateDelivery);
        s.signedIn("mobile/v2/cart/getKpTypeList.json", r -> ok(c.store.list("kpTypes")));
        s.signedIn("mobile/v2/cart/getThirdInvoiceByCustId.json", c::invoices);
        s.signedIn("mobile/v2/cart/saveInvoice.json", c::saveInvoice);
        s.signedIn("mobile/v2/salesman/coupon/useCouponList.json", c::coupons);
        s.signedIn("mobile/v2/clue/getCustCartClueDetail.json", c::customersWithCarts);
        s.signedIn("mobile/v2/cart/updateTransferStationOpenStatus.json", c::transferSwitch);
        s.signedIn("mobile/v2/cart/onAccountPayAfterSettle.json", c::onAccountConfirmed);
        s.signedIn("mobile/v2/salesman/custMapTowVersion/saveReturnMoneyRule.json", c::saveReturnMoneyRule);
    }

    /** The cart lines of one customer at one branch (all branches when none is named). */
    static List<JsonObject> lines(Store store, String loginName, String custId, String branchId) {
        return store.find("cart", l -> s(l, "loginName").equals(loginName) && s(l, "custId").equals(custId)
                && (branchId == null || branchId.equals(s(l, "branchId"))));
    }

    private List<JsonObject> lines(Req r) {
        return lines(store, s(r.account(), "loginName"), r.str("custId"), r.str("branchId"));
    }

    private JsonObject goods(JsonObject line) {
        return store.first("goods", g -> s(g, "prodNo").equals(s(line, "prodNo")) && s(g, "branchId").equals(s(line, "branchId")));
    }

    private static double price(JsonObject line, JsonObject goods) {
        return line.has("editPrice") ? Json.d(line, "editPrice") : Json.d(goods, "memberPrice");
    }

    /** AddCartParams: showCart 1 (from the cart) sets the number, otherwise the number is added. */
    private JsonElement add(Req r) {
        String loginName = s(r.account(), "loginName");
        String custId = r.str("custId");
        String branchId = r.str("branchId");
        if (CustomerApi.customer(store, custId) == null) {
            return fail(0, "请先选择客户");
        }
        JsonObject g = store.first("goods", x -> s(x, "prodNo").equals(r.str("prodNo")) && s(x, "branchId").equals(branchId));
        if (g == null) {
            return fail(0, "商品不存在或已下架");
        }
        double number = Double.parseDouble(r.str("merchandiseNumber", "0"));
        JsonObject line = store.first("cart", l -> s(l, "loginName").equals(loginName) && s(l, "custId").equals(custId)
                && s(l, "branchId").equals(branchId) && s(l, "prodNo").equals(s(g, "prodNo")) && !l.has("activityId"));
        double total = line == null || r.num("showCart", 0) == 1 ? number : number + Json.d(line, "merchandiseNumber");
        if (number <= 0 || total > Json.d(g, "storageNumber")) {
            JsonObject d = answer(r, loginName);
            d.addProperty("success", false);
            d.addProperty("isStockout", total > Json.d(g, "storageNumber"));
            d.addProperty("msg", number <= 0 ? "请输入购买数量" : "库存不足，可售库存" + s(g, "storageNumber"));
            JsonObject res = ok(d);
            res.addProperty("msg", s(d, "msg"));
            return res;
        }
        if (line == null) {
            line = obj("cartId", store.nextId(), "loginName", loginName, "custId", custId, "branchId", branchId,
                    "prodNo", s(g, "prodNo"), "supplierId", s(g, "supplierId"), "ownerId", r.str("ownerId", s(g, "ownerId")), "checked", true);
            store.add("cart", line);
        }
        line.addProperty("merchandiseNumber", total);
        line.addProperty("addedAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        String editPrice = r.str("editPrice");
        if (editPrice != null && Double.parseDouble(editPrice) != Json.d(g, "memberPrice")) {
            line.addProperty("editPrice", Double.parseDouble(editPrice));
        }
        JsonObject d = answer(r, loginName);
        d.addProperty("success", true);
        d.addProperty("isStockout", false);
        d.addProperty("msg", "加入购物车成功");
        JsonObject res = ok(d);
        res.addProperty("msg", "加入购物车成功");
        return res;
    }

    /** The totals of the customer's cart; from the cart (showCart 1), its whole detail, which the cart page shows instead. */
    private JsonObject answer(Req r, String loginName) {
        return r.num("showCart", 0) == 1 ? detail(r) : totals(lines(store, loginName, r.str("custId"), r.str("branchId")));
    }

    /** cartNum and cartProdAmount (the goods added) are the number of cart lines; totalPrice that of the checked ones. */
    private JsonObject totals(List<JsonObject> lines) {
        double total = 0;
        for (JsonObject l : lines) {
            if (Json.b(l, "checked")) {
                total += price(l, goods(l)) * Json.d(l, "merchandiseNumber");
            }
        }
        return obj("cartNum", lines.size(), "cartAmount", lines.size(), "totalPrice", money(total), "discountAmount", "0.00",
                "cartProdAmount", String.valueOf(lines.size()));
    }

    private JsonElement count(Req r) {
        JsonObject d = totals(lines(r));
        d.addProperty("success", true);
        return ok(d);
    }

    /** The customers that have a cart at the branch (CartCompaniesResult). */
    private JsonElement carts(Req r) {
        String loginName = s(r.account(), "loginName");
        String branchId = r.str("branchId");
        Map<String, List<JsonObject>> byCust = new LinkedHashMap<>();
        for (JsonObject l : store.find("cart", l -> s(l, "loginName").equals(loginName)
                && (branchId == null || branchId.equals(s(l, "branchId"))))) {
            byCust.computeIfAbsent(s(l, "custId") + "/" + s(l, "branchId"), k -> new ArrayList<>()).add(l);
        }
        List<JsonObject> items = new ArrayList<>();
        for (List<JsonObject> ls : byCust.values()) {
            JsonObject cust = CustomerApi.customer(store, s(ls.get(0), "custId"));
            JsonObject branch = store.byField("branches", "branchId", s(ls.get(0), "branchId"));
            List<String> names = new ArrayList<>();
            ls.forEach(l -> names.add(s(goods(l), "prodName")));
            items.add(obj("branchId", s(branch, "branchId"), "branchName", s(branch, "branchName"), "count", ls.size(),
                    "custId", s(cust, "custId"), "custName", s(cust, "custName"), "linkMan", s(cust, "linkMan"),
                    "linkPhone", s(cust, "linkPhone"), "danwBhSuffix", s(cust, "custStatusNew"), "supUserId", s(r.account(), "supUserId"),
                    "prodList", names, "storeType", Json.i(branch, "storeType"), "storeDisable", Json.b(branch, "disabled"), "custDisable", false));
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("custNum", items.size(), "list", Json.page(items, page, pageSize), "totalSize", items.size(),
                "isCanGoNext", page * pageSize < items.size()));
    }

    /**
     * CartDetailModel: lines grouped by supplier (successList); lines whose goods are gone or out of
     * stock go to failList.
     */
    JsonObject detail(Req r) {
        List<JsonObject> lines = lines(r);
        Map<String, JsonObject> teams = new LinkedHashMap<>();
        JsonArray fails = new JsonArray();
        boolean allChecked = !lines.isEmpty();
        for (JsonObject l : lines) {
            JsonObject g = goods(l);
            boolean ok = g != null && Json.d(l, "merchandiseNumber") <= Json.d(g, "storageNumber");
            JsonObject prod = g == null ? obj("prodNo", s(l, "prodNo")) : g.deepCopy();
            prod.addProperty("cartId", s(l, "cartId"));
            prod.addProperty("merchandiseNumber", Json.d(l, "merchandiseNumber"));
            prod.addProperty("purchaseNumber", s(l, "merchandiseNumber"));
            prod.addProperty("checked", Json.b(l, "checked"));
            prod.addProperty("editPrice", money(price(l, g)));
            prod.addProperty("cartItemStatus", ok ? 1 : 2);
            JsonObject item = obj("cartId", s(l, "cartId"), "checked", Json.b(l, "checked"), "prodList", List.of(prod),
                    "supplierId", s(l, "supplierId"), "ownerId", s(l, "ownerId"), "activityType", 0,
                    "failCode", ok ? 0 : 1, "erpCheckStatus", ok ? 1 : 2, "erpCheckFail", ok ? null : g == null ? "商品已下架" : "库存不足");
            if (!ok) {
                fails.add(item);
                continue;
            }
            allChecked &= Json.b(l, "checked");
            JsonObject team = teams.computeIfAbsent(s(l, "supplierId"), id -> {
                JsonObject sup = store.byField("teams", "supplierId", id);
                return obj("supplierId", id, "supplierName", s(sup, "supplierName"), "ownerId", s(l, "ownerId"),
                        "itemList", new JsonArray(), "kpTypeList", store.list("kpTypes"));
            });
            team.getAsJsonArray("itemList").add(item);
        }
        JsonObject d = totals(lines);
        d.addProperty("success", true);
        d.addProperty("isAllChecked", allChecked);
        d.addProperty("submitCart", allChecked || lines.stream().anyMatch(l -> Json.b(l, "checked")));
        d.add("cust", CustomerApi.customer(store, r.str("custId")));
        d.add("branch", store.byField("branches", "branchId", r.str("branchId")));
        teams.values().forEach(t -> PromoApi.join(store, t.getAsJsonArray("itemList"), s(r.account(), "loginName"), r.str("custId")));
        d.add("successList", Json.tree(new ArrayList<>(teams.values())));
        d.add("failList", fails);
        return d;
    }

    /** Checks or unchecks one line (cartId) or, with no cartId, all of them. */
    private JsonElement check(Req r) {
        String cartId = r.str("cartId");
        for (JsonObject l : lines(r)) {
            if (cartId == null || Arrays.asList(cartId.split(",")).contains(s(l, "cartId"))) {
                l.addProperty("checked", r.flag("checked"));
            }
        }
        return ok(detail(r));
    }

    private Set<String> ids(String cartIds) {
        return cartIds == null ? Set.of() : new LinkedHashSet<>(Arrays.asList(cartIds.split(",")));
    }

    private JsonElement delete(Req r) {
        Set<String> ids = ids(r.str("cartIds"));
        String loginName = s(r.account(), "loginName");
        int before = store.list("cart").size();
        store.remove("cart", l -> s(l, "loginName").equals(loginName) && ids.contains(s(l, "cartId")));
        JsonObject d = detail(r);
        boolean removed = store.list("cart").size() < before;
        d.addProperty("success", removed);
        d.addProperty("msg", removed ? "删除成功" : "商品不在购物车中");
        return ok(d);
    }

    /** The stock check of the chosen lines before settling (CartStatusResult). */
    private JsonElement status(Req r) {
        Set<String> ids = ids(r.str("cartIds"));
        JsonArray list = new JsonArray();
        boolean allOk = true;
        for (JsonObject l : lines(r)) {
            if (ids.contains(s(l, "cartId"))) {
                JsonObject g = goods(l);
                boolean ok = g != null && Json.d(l, "merchandiseNumber") <= Json.d(g, "storageNumber");
                allOk &= ok;
                list.add(obj("cartId", s(l, "cartId"), "erpCheckStatus", ok ? 1 : 2, "erpCheckFail", ok ? null : "库存不足"));
            }
        }
        JsonObject d = detail(r);
        d.addProperty("success", allOk && list.size() > 0);
        d.addProperty("msg", list.size() == 0 ? "请选择商品" : allOk ? "" : "部分商品库存不足");
        d.add("cartList", list);
        return ok(d);
    }

    /**
     * The chosen lines (cartIds) that can be ordered, or the checked ones when none are named, with the swaps and
     * gifts the cart holds for a chosen main goods (the app names only the main line).
     */
    private List<JsonObject> chosen(Req r) {
        Set<String> ids = ids(r.str("cartIds"));
        List<JsonObject> lines = lines(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lines) {
            if (ids.isEmpty() ? Json.b(l, "checked") : ids.contains(s(l, "cartId"))) {
                out.add(l);
            }
        }
        for (JsonObject l : lines) {
            if (s(l, "mainProdNo") != null && !out.contains(l)
                    && out.stream().anyMatch(m -> !m.has("activityId") && s(m, "prodNo").equals(s(l, "mainProdNo")))) {
                out.add(l);
            }
        }
        return out;
    }

    /** Postage of one order: the branch's fee below its free-postage amount (postageRules), none from it on. */
    static double postage(Store store, String branchId, double amount) {
        JsonObject rule = store.byField("postageRules", "branchId", branchId);
        return rule == null || amount <= 0 || amount >= Json.d(rule, "freeAmount") ? 0 : Json.d(rule, "postage");
    }

    /** The customer's credit terms (CustZiXingModel) the signed-in salesman set, creditStatus "0" when none. */
    private JsonObject returnMoneyRule(Req r, String custId) {
        JsonObject rule = store.first("returnMoneyRules", x -> s(x, "custId").equals(custId) && s(x, "loginName").equals(s(r.account(), "loginName")));
        return rule == null ? obj("custId", custId, "creditStatus", "0") : Json.without(rule, "loginName");
    }

    /** The account's transfer stations, the default first (TransferAddressModel). */
    List<JsonObject> stations(String loginName) {
        List<JsonObject> all = store.find("transferStations", x -> loginName.equals(s(x, "loginName")));
        all.sort((a, b) -> s(a, "isDefault").compareTo(s(b, "isDefault")));
        all.replaceAll(x -> Json.without(x, "loginName"));
        return all;
    }

    /**
     * The settlement page (OrderNextResult / OrderCheckResult) for the chosen lines: goods at the cart's prices, the
     * price cuts below the member price, the customer's best coupon the lines reach (used when couponId names it),
     * the postage of each supplier's order, and the pay ways of the branch (on account when the customer has credit
     * terms).
     */
    private JsonElement settle(Req r) {
        List<JsonObject> chosen = chosen(r);
        JsonObject cust = CustomerApi.customer(store, r.str("custId"));
        JsonObject branch = store.byField("branches", "branchId", r.str("branchId"));
        double total = 0;
        double original = 0;
        double setSaving = 0;
        double count = 0;
        Map<String, Double> bySupplier = new LinkedHashMap<>();
        List<String> ids = new ArrayList<>();
        String shortage = null;
        for (JsonObject l : chosen) {
            JsonObject g = goods(l);
            if (g == null || Json.d(l, "merchandiseNumber") > Json.d(g, "storageNumber")) {
                shortage = (g == null ? s(l, "prodNo") : s(g, "prodName")) + " 库存不足";
                continue;
            }
            double row = price(l, g) * Json.d(l, "merchandiseNumber");
            total += row;
            original += Json.d(g, "memberPrice") * Json.d(l, "merchandiseNumber");
            // a set's goods at the set's prices: what they save on the list prices
            setSaving += s(l, "groupId") == null ? 0 : Json.d(g, "memberPrice") * Json.d(l, "merchandiseNumber") - row;
            bySupplier.merge(s(l, "supplierId"), row, Double::sum);
            count += Json.d(l, "merchandiseNumber");
            ids.add(s(l, "cartId"));
        }
        boolean success = cust != null && shortage == null && !ids.isEmpty();
        String msg = cust == null ? "客户不存在" : ids.isEmpty() ? "请选择商品" : shortage == null ? "" : shortage;
        JsonObject sup = chosen.isEmpty() ? null : store.byField("teams", "supplierId", s(chosen.get(0), "supplierId"));
        double editDiscount = Math.max(0, original - total - setSaving);
        double best = 0;
        double used = 0;
        for (JsonObject c : store.find("coupons", c -> s(c, "custId").equals(r.str("custId")))) {
            if (total >= Json.d(c, "minAmount")) {
                best = Math.max(best, Json.d(c, "couponMoney"));
                used = s(c, "couponId").equals(r.str("couponId")) ? Json.d(c, "couponMoney") : used;
            }
        }
        double postage = 0;
        double left = used;
        for (double sum : bySupplier.values()) {
            postage += postage(store, r.str("branchId"), sum - left);
            left = 0;
        }
        JsonObject rule = returnMoneyRule(r, r.str("custId"));
        String payWay = s(branch, "payWay") + ("1".equals(s(rule, "creditStatus")) ? ",4" : "");
        if (cust != null) {
            cust.add("returnMoneyRuleEntity", rule);
            // OrderCheckResult (the delivery confirmation) names the invoicer's phone kpyLinkphone
            cust.addProperty("kpyLinkphone", s(cust, "kpyLinkPhone"));
        }
        JsonObject account = r.account();
        List<JsonObject> stations = stations(s(account, "loginName"));
        int transfer = Json.i(account, "transferStationOpenStatus");
        return ok(obj("success", success, "msg", msg, "cartIds", String.join(",", ids), "totalPrice", money(total - used),
                "goodsTotalPrice", money(total), "originalPrice", money(original), "count", String.valueOf((long) count),
                "cust", cust, "addressList", cust == null ? List.of() : List.of(cust), "branchId", s(branch, "branchId"),
                "branchName", s(branch, "branchName"), "supplierName", s(sup, "supplierName"), "storeType", Json.i(branch, "storeType"),
                "postage", money(postage), "postageAmount", "0.00", "packageAmount", "0.00", "qualificationAmount", "0.00",
                "deliveryTotalPrice", money(total - used + postage), "fullCutDiscount", "0.00", "editPriceDiscount", money(editDiscount),
                "couponFee", money(best), "couponDiscount", "0.00", "usedFee", money(used), "totalDiscount", money(editDiscount + setSaving + used),
                "killDiscount", "0.00", "groupDiscount", money(setSaving), "isOnlinePay", payWay.matches(".*[13].*") ? "1" : "0",
                "payWay", payWay, "defaultPayWay", payWay.split(",")[0], "isSetCredit", s(rule, "creditStatus"), "serviceTel", s(branch, "linkPhone"),
                "msgFlag", 0, "openTransferStation", String.valueOf(transfer), "transferStationOpenStatus", transfer,
                "defaultTransferStation", stations.isEmpty() ? null : stations.get(0),
                "kpTypeList", store.list("kpTypes"), "supplierInvoices", "", "invoiceTypeList", invoiceTypes(r), "deliverTips", obj("tips1", s(branch, "postageNotes"), "tips2", "")));
    }

    /** The branch's invoice types (InvoiceTypeModel), the one the request names (暂不需要 when none) chosen. */
    private List<JsonObject> invoiceTypes(Req r) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject t : store.find("invoiceTypes", x -> x.getAsJsonArray("branchIds").contains(new JsonPrimitive(r.str("branchId", ""))))) {
            types.add(obj("invoiceType", s(t, "invoiceType"), "invoiceTypeName", s(t, "invoiceTypeName"),
                    "choice", s(t, "invoiceType").equals(r.str("invoiceType", "0"))));
        }
        return types;
    }

    /**
     * Makes the orders: one per supplier of the chosen lines, under one main order code; the stock
     * goes down and the lines leave the cart. Answers both OrderProduceResult (produceOrder) and
     * OrderSubmitResult (mobileLastCart), which share their field names.
     */
    private JsonElement submit(Req r) {
        JsonObject account = r.account();
        List<JsonObject> chosen = chosen(r);
        JsonObject cust = CustomerApi.customer(store, r.str("custId"));
        if (cust == null || chosen.isEmpty()) {
            return ok(obj("success", false, "msg", cust == null ? "客户不存在" : "购物车中没有选中的商品"));
        }
        for (JsonObject l : chosen) {
            JsonObject g = goods(l);
            if (g == null || Json.d(l, "merchandiseNumber") > Json.d(g, "storageNumber")) {
                return ok(obj("success", false, "msg", (g == null ? s(l, "prodNo") : s(g, "prodName")) + " 库存不足"));
            }
        }
        JsonObject branch = store.byField("branches", "branchId", r.str("branchId"));
        String main = "M" + store.nextId();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // paid online (shared with the customer or by scanning the code): the order waits for its payment
        String state = Arrays.asList("1", "3").contains(r.str("payWay")) ? OrderApi.UNPAID : OrderApi.REVIEW;
        Map<String, JsonObject> bySupplier = new LinkedHashMap<>();
        double total = 0;
        for (JsonObject l : chosen) {
            JsonObject g = goods(l);
            double number = Json.d(l, "merchandiseNumber");
            double price = price(l, g);
            g.addProperty("storageNumber", String.valueOf((long) (Json.d(g, "storageNumber") - number)));
            JsonObject order = bySupplier.computeIfAbsent(s(l, "supplierId"), id -> {
                JsonObject sup = store.byField("teams", "supplierId", id);
                return obj("orderCodeMain", main, "orderCodeSplit", "D" + store.nextId(), "loginName", s(account, "loginName"),
                        "supUserId", s(account, "supUserId"), "salesmanName", s(account, "linkMan"),
                        "custId", s(cust, "custId"), "custName", s(cust, "custName"), "danwBhSuffix", s(cust, "danwBh"),
                        "branchId", s(branch, "branchId"), "branchName", s(branch, "branchName"), "supplierId", id,
                        "supplierName", s(sup, "supplierName"), "orderState", state, "orderStateName", OrderApi.stateName(state),
                        "createAt", now, "linkMan", r.str("linkMan", s(cust, "linkMan")), "linkPhone", r.str("linkPhone", s(cust, "linkPhone")),
                        "address", r.str("address", r.str("consigneeAdd", s(cust, "consigneeAdd"))), "orderNote", r.str("notes"),
                        "payWay", r.str("payWay", "1"), "invoiceType", r.str("invoiceType", "0"), "prodDetailList", new JsonArray(), "saving", 0);
            });
            // what the settlement showed off its list prices: price cuts and set prices
            order.addProperty("saving", Json.d(order, "saving") + (Json.d(g, "memberPrice") - price) * number);
            order.getAsJsonArray("prodDetailList").add(obj("detailId", store.nextId(), "prodNo", s(g, "prodNo"), "prodId", s(g, "prodId"), "prodName", s(g, "prodName"),
                    "prodSpecification", s(g, "prodSpecification"), "manufacturer", s(g, "manufacturer"), "packageUnit", s(g, "packageUnit"),
                    "memberPrice", money(price), "retailPrice", s(g, "retailPrice"), "purchaseNum", String.valueOf((long) number),
                    "rowPrice", money(price * number), "branchId", s(g, "branchId"), "merchandisePicture", g.get("merchandisePicture")));
            total += price * number;
        }
        // a coupon of the customer whose threshold the order reaches is taken off the first order, and used up
        JsonObject coupon = store.first("coupons", x -> s(x, "couponId").equals(r.str("couponId")) && s(x, "custId").equals(s(cust, "custId")));
        double discount = coupon != null && total >= Json.d(coupon, "minAmount") ? Json.d(coupon, "couponMoney") : 0;
        if (discount > 0) {
            store.remove("coupons", x -> x == coupon);
            total -= discount;
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : bySupplier.values()) {
            double sum = -discount;
            order.addProperty("couponUsed", discount);
            order.addProperty("couponPrice", money(Json.d(order, "saving") + discount));
            order.remove("saving");
            discount = 0;
            for (JsonElement p : order.getAsJsonArray("prodDetailList")) {
                sum += Json.d(p.getAsJsonObject(), "rowPrice");
            }
            // the goods' amount (sales figures count it) and what the customer pays, postage included
            double postage = postage(store, s(branch, "branchId"), sum);
            order.addProperty("orderTotalPrice", money(sum));
            order.addProperty("postage", money(postage));
            order.addProperty("totalPrice", money(sum + postage));
            order.addProperty("totalSpeciesNum", order.getAsJsonArray("prodDetailList").size());
            store.add("orders", order);
            // the settlement page's submit (a JSON LastCartParam) shows the pay way's name; the older form submit reads its code
            String payWay = r.json != null ? OrderApi.payWayName(s(order, "payWay")) : s(order, "payWay");
            list.add(obj("orderCode", s(order, "orderCodeSplit"), "orderCodeSplit", s(order, "orderCodeSplit"), "payWay", payWay,
                    "totalPrice", money(sum + postage), "custId", s(cust, "custId"), "supplierId", s(order, "supplierId"), "supplierName", s(order, "supplierName")));
            total += postage;
        }
        Set<String> done = new LinkedHashSet<>();
        chosen.forEach(l -> done.add(s(l, "cartId")));
        store.remove("cart", l -> done.contains(s(l, "cartId")) && s(l, "loginName").equals(s(account, "loginName")));
        return ok(obj("success", true, "msg", "下单成功", "orderCode", main, "orderCodeMain", main, "custId", s(cust, "custId"),
                "custName", s(cust, "custName"), "branchId", s(branch, "branchId"), "totalPrice", money(total),
                "storeType", Json.i(branch, "storeType"), "custCreditIssueType", 1, "list", list));
    }

    /** The customer's invoice titles (InvoiceListResult). */
    private JsonElement invoices(Req r) {
        List<JsonObject> list = store.find("invoices", i -> s(i, "custId").equals(r.str("custId")));
        return ok(obj("success", true, "message", "", "list", list));
    }

    /** Adds an invoice title, or changes the one named by custInvoiceId. */
    private JsonElement saveInvoice(Req r) {
        if (CustomerApi.customer(store, r.str("custId")) == null || r.str("invoiceCompany") == null) {
            return ok(obj("success", false, "message", r.str("invoiceCompany") == null ? "请填写发票抬头" : "客户不存在"));
        }
        JsonObject invoice = store.byField("invoices", "custInvoiceId", r.str("custInvoiceId"));
        if (invoice == null) {
            invoice = obj("custInvoiceId", store.nextId(), "custId", r.str("custId"));
            store.add("invoices", invoice);
        }
        for (String f : new String[]{"invoiceCompany", "invoiceNo", "invoiceAddress", "invoiceTel", "invoiceBank", "invoiceBankno"}) {
            invoice.addProperty(f, r.str(f));
        }
        invoice.addProperty("invoiceType", r.num("invoiceType", 1));
        return ok(obj("success", true, "message", "保存成功", "custInvoiceId", s(invoice, "custInvoiceId")));
    }

    /** The customer's coupons for the chosen lines: those whose threshold the lines reach come first. */
    private JsonElement coupons(Req r) {
        double total = 0;
        for (JsonObject l : chosen(r)) {
            total += price(l, goods(l)) * Json.d(l, "merchandiseNumber");
        }
        JsonArray usable = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject c : store.find("coupons", c -> s(c, "custId").equals(r.str("custId")))) {
            JsonObject v = Json.without(c, "custId", "minAmount");
            boolean ok = total >= Json.d(c, "minAmount");
            v.addProperty("failureReason", ok ? null : "还差" + money(Json.d(c, "minAmount") - total) + "元可用");
            (ok ? usable : others).add(v);
        }
        int enabled = usable.size();
        usable.addAll(others);
        return ok(obj("enableCouponQty", enabled, "couponList", usable, "totalSize", usable.size(), "isCanGoNext", false));
    }

    private JsonElement updateDelivery(Req r) {
        JsonObject cust = store.byField("customers", "custId", r.str("custId"));
        if (cust == null) {
            return fail(0, "客户不存在");
        }
        cust.addProperty("linkMan", r.str("linkMan", s(cust, "linkMan")));
        cust.addProperty("linkPhone", r.str("linkPhone", s(cust, "linkPhone")));
        return ok(CustomerApi.customer(store, r.str("custId")));
    }

    /**
     * AddCartStillCustResult: the salesman's customers with goods in their cart at the branch and no order since,
     * the latest addition first, with this month's ordered amount.
     */
    private JsonElement customersWithCarts(Req r) {
        String loginName = s(r.account(), "loginName");
        String branchId = r.str("branchId");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        Map<String, JsonObject> byCust = new LinkedHashMap<>();
        for (JsonObject l : store.find("cart", l -> s(l, "loginName").equals(loginName) && (branchId == null || branchId.equals(s(l, "branchId"))))) {
            JsonObject c = CustomerApi.customer(store, s(l, "custId"));
            JsonObject row = byCust.computeIfAbsent(s(l, "custId"), id -> {
                double sum = 0;
                for (JsonObject o : store.find("orders", o -> id.equals(s(o, "custId")) && loginName.equals(s(o, "loginName"))
                        && s(o, "createAt").startsWith(month) && !OrderApi.CANCELED.equals(s(o, "orderState")))) {
                    sum += Json.d(o, "orderTotalPrice");
                }
                return obj("custId", id, "custName", s(c, "custName"), "danwNm", s(c, "danwNm"), "supCustId", s(c, "supCustId"),
                        "centerLat", s(c, "latitude"), "centerLng", s(c, "longitude"), "monthTotalPrice", money(sum), "cartNum", "0", "addCartLastTime", "");
            });
            row.addProperty("cartNum", String.valueOf(Integer.parseInt(s(row, "cartNum")) + 1));
            if (s(l, "addedAt") != null && s(l, "addedAt").compareTo(s(row, "addCartLastTime")) > 0) {
                row.addProperty("addCartLastTime", s(l, "addedAt"));
            }
        }
        List<JsonObject> all = new ArrayList<>(byCust.values());
        all.sort((a, b) -> s(b, "addCartLastTime").compareTo(s(a, "addCartLastTime")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("success", true, "message", "", "custList", Json.page(all, page, pageSize), "totalSize", all.size(),
                "isCanGoNext", page * pageSize < all.size()));
    }

    /** The account's transfer switch (transferStationOpenStatus 1 on, 0 off), which later settlements show. */
    private JsonElement transferSwitch(Req r) {
        r.account().addProperty("transferStationOpenStatus", r.num("transferStationOpenStatus", 0) == 1 ? 1 : 0);
        return ok(obj("success", true, "message", ""));
    }

    /** OnAccountPayPopupStatus confirmed: the salesman chose to order on account after the popup's warning. */
    private JsonElement onAccountConfirmed(Req r) {
        JsonObject body = r.json == null || !r.json.isJsonObject() ? new JsonObject() : r.json.getAsJsonObject().deepCopy();
        body.addProperty("loginName", s(r.account(), "loginName"));
        body.addProperty("confirmedAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store.add("onAccountConfirmations", body);
        return ok(obj("success", true, "message", ""));
    }

    /** CustZiXingModel: a customer's credit terms (creditStatus 1 on; returnMoneyType 1 days after the order, 2 a day of the month). */
    private JsonElement saveReturnMoneyRule(Req r) {
        String custId = r.str("custId");
        if (CustomerApi.customer(store, custId) == null) {
            return fail(0, "客户不存在");
        }
        if ("1".equals(r.str("creditStatus")) && r.str("returnMoneyTime") == null) {
            return fail(0, "请输入回款时间");
        }
        String loginName = s(r.account(), "loginName");
        store.remove("returnMoneyRules", x -> s(x, "custId").equals(custId) && s(x, "loginName").equals(loginName));
        store.add("returnMoneyRules", obj("ruleId", r.str("ruleId", store.nextId()), "loginName", loginName, "supUserId", r.str("supUserId"),
                "custId", custId, "creditStatus", r.str("creditStatus", "0"), "returnMoneyType", r.str("returnMoneyType", "1"),
                "returnMoneyTime", r.str("returnMoneyTime")));
        return ok(obj("success", true, "message", "设置成功"));
    }
}
