/*
 * Part of the stand-in company server (see StubServer): the channel suppliers that sell to the
 * signed-in account's team on credit (SalesCreditListActivity) - their customers on
 * credit, the bills (sales and receipts) of each, what each owes and how much is overdue, all
 * computed from the bills. "state" tells the app what to open: 1 no supplier, 2 several, 3 one.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class SalesCreditApi {

    /** creditFlag of a customer given credit by the supplier; 1: not (SalesCreditCustDetailViewModel). */
    private static final int GRANTED = 0;
    /** Bill kinds as the app names them (the bills page's filter, SalesCreditOrderDetailActivity): 2 出库 a sale, 3 回款 a receipt. */
    static final int SALE = 2;

    private final Store store;

    private SalesCreditApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        SalesCreditApi a = new SalesCreditApi(s.store);
        s.signedIn("mobile/v2/controlSale/getControlSaleSupplierStateList.json", a::states);
        s.signedIn("mobile/v2/controlSale/getControlSaleSupplierList.json", a::list);
        s.signedIn("mobile/v2/controlSale/searchAboutCreditCust.json", a::customers);
        s.signedIn("mobile/v2/controlSale/searchCust4HandleCreditCust.json", a::candidates);
        s.signedIn("mobile/v2/controlSale/getControlCustInfo.json", a::customer);
        s.signedIn("mobile/v2/controlSale/saveAboutCreditCust.json", a::grant);
        s.signedIn("mobile/v2/controlSale/getCustTransactionDetail.json", a::bills);
        s.signedIn("mobile/v2/controlSale/getBillDetail.json", a::bill);
        s.signedIn("mobile/v2/controlSale/getBillDetailForReturned.json", a::receipt);
        s.signedIn("mobile/v2/controlSale/getCustReceivableBills.json", a::receivable);
        s.signedIn("mobile/v2/controlSale/getControlSaleProd.json", a::goods);
    }

    private List<JsonObject> suppliers(Req r) {
        String supplierId = s(r.account(), "supplierId");
        return store.find("controlSaleSuppliers", x -> supplierId.equals(s(x, "ownerSupplierId"))
                && Json.contains(x, r.str("supplierNm"), "supplierNm", "supplierName")
                && (r.str("branchId") == null || r.str("branchId").equals(s(x, "branchId"))));
    }

    private JsonObject supplier(Req r) {
        List<JsonObject> all = suppliers(r);
        return all.isEmpty() ? null : all.get(0);
    }

    private List<JsonObject> billsOf(String supplierNm, String custId) {
        return store.find("controlSaleBills", b -> supplierNm.equals(s(b, "supplierNm")) && (custId == null || custId.equals(s(b, "custId"))));
    }

    /** A bill's money: a sale's lines summed, a receipt's money. */
    private static double billMoney(JsonObject bill) {
        if (!bill.has("lines")) {
            return Json.d(bill, "money");
        }
        double sum = 0;
        for (JsonElement e : bill.getAsJsonArray("lines")) {
            sum += Json.d(e.getAsJsonObject(), "quantity") * Json.d(e.getAsJsonObject(), "price");
        }
        return sum;
    }

    private static boolean sale(JsonObject bill) {
        return Json.i(bill, "billType") == SALE;
    }

    /**
     * How the customer's receipts settle his sales with the supplier, as owed() counts them: receipts by date, each
     * paying the oldest sales still open first. Per receipt (billId), the sales it settled and how much of each.
     */
    private Map<String, Map<JsonObject, Double>> settlement(String supplierNm, String custId) {
        List<JsonObject> bills = billsOf(supplierNm, custId);
        bills.sort((a, b) -> s(a, "billDate").compareTo(s(b, "billDate")));
        Map<JsonObject, Double> open = new LinkedHashMap<>();
        bills.stream().filter(SalesCreditApi::sale).forEach(b -> open.put(b, billMoney(b)));
        Map<String, Map<JsonObject, Double>> settled = new LinkedHashMap<>();
        for (JsonObject receipt : bills) {
            double left = sale(receipt) ? 0 : billMoney(receipt);
            Map<JsonObject, Double> paid = new LinkedHashMap<>();
            for (Map.Entry<JsonObject, Double> e : open.entrySet()) {
                double part = Math.min(left, e.getValue());
                if (part > 0) {
                    paid.put(e.getKey(), part);
                    e.setValue(e.getValue() - part);
                    left -= part;
                }
            }
            settled.put(s(receipt, "billId"), paid);
        }
        return settled;
    }

    /** What the customer's receipts paid of a sale. */
    private double paidOf(JsonObject sale) {
        double paid = 0;
        for (Map<JsonObject, Double> p : settlement(s(sale, "supplierNm"), s(sale, "custId")).values()) {
            paid += p.getOrDefault(sale, 0.0);
        }
        return paid;
    }

    private static long daysSince(String date) {
        try {
            return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What the customer owes the supplier (sales less receipts), how much of it is past the supplier's pay period
     * (receipts pay the oldest sales first) and for how many days the oldest unpaid sale is overdue.
     */
    private double[] owed(JsonObject sup, String custId) {
        double paid = 0;
        List<JsonObject> sales = new ArrayList<>();
        for (JsonObject b : billsOf(s(sup, "supplierNm"), custId)) {
            if (sale(b)) {
                sales.add(b);
            } else {
                paid += billMoney(b);
            }
        }
        sales.sort((a, b) -> s(a, "billDate").compareTo(s(b, "billDate")));
        double owed = -paid;
        double overdue = 0;
        long days = 0;
        int period = Json.i(sup, "fixedPayPeriod");
        for (JsonObject b : sales) {
            double left = Math.min(billMoney(b), Math.max(0, billMoney(b) - paid));
            paid = Math.max(0, paid - billMoney(b));
            owed += billMoney(b);
            long late = daysSince(s(b, "billDate")) - period;
            if (left > 0 && late > 0) {
                overdue += left;
                days = Math.max(days, late);
            }
        }
        return new double[]{Math.max(0, owed), overdue, days};
    }

    private boolean granted(JsonObject sup, String custId) {
        return store.first("controlSaleCredits", x -> s(sup, "supplierNm").equals(s(x, "supplierNm")) && custId.equals(s(x, "custId"))) != null;
    }

    /**
     * A supplier with its figures from the bills: owed by all customers, what is left of the ceiling, overdue, the goods
     * sold on credit, and the day of its latest bill (when its data last changed).
     */
    private JsonObject view(JsonObject sup) {
        JsonObject v = Json.without(sup, "ownerSupplierId");
        double owed = 0;
        double overdue = 0;
        java.util.Set<String> custs = new java.util.LinkedHashSet<>();
        store.find("controlSaleBills", b -> s(sup, "supplierNm").equals(s(b, "supplierNm"))).forEach(b -> custs.add(s(b, "custId")));
        for (String custId : custs) {
            double[] o = owed(sup, custId);
            owed += o[0];
            overdue += o[1];
        }
        v.addProperty("totalReceAmount", money(owed));
        v.addProperty("surplusAmount", money(Json.d(sup, "ceiling") - owed));
        v.addProperty("overdueAmount", money(overdue));
        v.addProperty("controlSaleCustCount", String.valueOf(store.find("controlSaleCredits", x -> s(sup, "supplierNm").equals(s(x, "supplierNm"))).size()));
        v.addProperty("controlSaleProdCount", goodsOf(sup).size());
        String last = null;
        for (JsonObject b : billsOf(s(sup, "supplierNm"), null)) {
            last = last == null || s(b, "billDate").compareTo(last) > 0 ? s(b, "billDate") : last;
        }
        v.addProperty("updateMsg", last == null ? "暂无单据" : "数据更新于 " + last);
        return v;
    }

    private JsonObject page(List<JsonObject> all, int page, int pageSize) {
        List<JsonObject> rows = new ArrayList<>();
        Json.page(all, page, pageSize).forEach(x -> rows.add(view(x)));
        return obj("success", true, "controlSaleSupplierList", rows, "isCanGoNext", page * pageSize < all.size(),
                "totalSize", all.size(), "custServiceName", "赊销客服", "custServicePhoneNo", "400-800-1234", "centerServicePhone", "027-88880000");
    }

    /** The first page of all, with the state that decides between the list and one supplier's detail. */
    private JsonElement states(Req r) {
        List<JsonObject> all = suppliers(r);
        JsonObject data = page(all, 1, 30);
        data.addProperty("state", all.isEmpty() ? 1 : all.size() == 1 ? 3 : 2);
        return ok(data);
    }

    private JsonElement list(Req r) {
        return ok(page(suppliers(r), r.num("page", 1), r.num("pageSize", 30)));
    }

    /** A customer row (SalesCreditCustomerBean, type 0: a customer) with what he owes the supplier. */
    private JsonObject row(JsonObject sup, JsonObject c, Req r) {
        double[] o = owed(sup, s(c, "custId"));
        JsonObject v = obj("type", 0, "custName", s(c, "custName"), "danwNm", s(c, "danwNm"), "danwBh", s(c, "danwBh"), "address", s(c, "address"),
                "erpCustId", s(c, "custId"), "branchId", s(c, "branchId"), "creditFlag", granted(sup, s(c, "custId")) ? GRANTED : 1,
                "receAmount", money(o[0]), "receAmountStr", "¥" + money(o[0]), "overdueAmount", money(o[1]), "overdueAmountStr", "¥" + money(o[1]),
                "overdueDays", String.valueOf((long) o[2]));
        if (r.str("centerLat") != null && r.str("centerLng") != null) {
            double m = CustomerApi.distance(Double.parseDouble(r.str("centerLat")), Double.parseDouble(r.str("centerLng")), Json.d(c, "latitude"), Json.d(c, "longitude"));
            v.addProperty("distanceStr", "距您 " + String.format("%.2f km", m / 1000));
        }
        return v;
    }

    private JsonElement rows(Req r, List<JsonObject> rows) {
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("success", true, "message", "", "controlSaleCustList", Json.page(rows, page, pageSize), "totalSize", rows.size(),
                "isCanGoNext", page * pageSize < rows.size()));
    }

    /**
     * SalesCreditCustomerListResult: the store's customers who bought from the supplier or were given credit, by
     * creditFlag (0 given, 1 not), keyword, and only the overdue (overdueFlag 1).
     */
    private JsonElement customers(Req r) {
        JsonObject sup = supplier(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : sup == null ? List.<JsonObject>of() : store.find("customers", c -> s(sup, "branchId").equals(s(c, "branchId")))) {
            boolean known = granted(sup, s(c, "custId")) || !billsOf(s(sup, "supplierNm"), s(c, "custId")).isEmpty();
            JsonObject v = row(sup, c, r);
            if (known && (r.str("creditFlag") == null || r.num("creditFlag", -1) == Json.i(v, "creditFlag"))
                    && (r.num("overdueFlag", 0) != 1 || Json.d(v, "overdueAmount") > 0)
                    && Json.contains(c, r.str("keyword"), "custName", "danwNm", "danwBh")) {
                rows.add(v);
            }
        }
        return rows(r, rows);
    }

    /** The store's customers the credit can be handled for, by keyword, nearest first without one. */
    private JsonElement candidates(Req r) {
        JsonObject sup = supplier(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : sup == null ? List.<JsonObject>of() : store.find("customers", c -> s(sup, "branchId").equals(s(c, "branchId"))
                && Json.contains(c, r.str("keyword"), "custName", "danwNm", "danwBh"))) {
            JsonObject v = row(sup, c, r);
            if (r.str("centerLat") != null && r.str("centerLng") != null) {
                v.addProperty("distanceValue", CustomerApi.distance(Double.parseDouble(r.str("centerLat")), Double.parseDouble(r.str("centerLng")),
                        Json.d(c, "latitude"), Json.d(c, "longitude")));
            }
            rows.add(v);
        }
        rows.sort((a, b) -> Double.compare(Json.d(a, "distanceValue"), Json.d(b, "distanceValue")));
        return rows(r, rows);
    }

    private JsonObject customerOf(Req r, JsonObject sup) {
        String custId = r.str("erpCustId");
        return sup == null ? null : store.first("customers", c -> s(sup, "branchId").equals(s(c, "branchId"))
                && (s(c, "custId").equals(custId) || s(c, "danwNm").equals(r.str("danwNm"))));
    }

    /** SalesCreditCustDetailResult: one customer with what he owes the supplier, and when he last bought. */
    private JsonElement customer(Req r) {
        JsonObject sup = supplier(r);
        JsonObject c = customerOf(r, sup);
        if (c == null) {
            return fail(0, "客户不存在");
        }
        JsonObject v = row(sup, c, r);
        String last = null;
        for (JsonObject b : billsOf(s(sup, "supplierNm"), s(c, "custId"))) {
            last = sale(b) && (last == null || s(b, "billDate").compareTo(last) > 0) ? s(b, "billDate") : last;
        }
        v.addProperty("success", true);
        v.addProperty("updateMsg", last == null ? "暂无采购" : "最近采购 " + last);
        return ok(v);
    }

    /** Gives the customer credit with the supplier (creditFlag 0), or withdraws it (OperationResult). */
    private JsonElement grant(Req r) {
        JsonObject sup = supplier(r);
        JsonObject c = customerOf(r, sup);
        if (c == null) {
            return ok(obj("success", false, "message", "客户不存在"));
        }
        boolean give = r.num("creditFlag", 1) == GRANTED;
        if (give == granted(sup, s(c, "custId"))) {
            return ok(obj("success", false, "message", give ? "该客户已授信" : "该客户未授信"));
        }
        if (give) {
            store.add("controlSaleCredits", obj("supplierNm", s(sup, "supplierNm"), "custId", s(c, "custId")));
        } else {
            store.remove("controlSaleCredits", x -> s(sup, "supplierNm").equals(s(x, "supplierNm")) && s(c, "custId").equals(s(x, "custId")));
        }
        return ok(obj("success", true, "message", give ? "授信成功" : "已撤销授信"));
    }

    /**
     * A bill row (SalesCreditCustBillResult.ListBean); a sale's balanceLable: 1 未回款, 2 部分回款, none once paid. 应收
     * (receivablesMoney) is left empty, as the model's sales and receipts have it: only write-offs and rebates fill it.
     */
    private JsonObject billRow(JsonObject b) {
        String m = money(billMoney(b));
        double paid = sale(b) ? paidOf(b) : 0;
        return obj("billId", s(b, "billId"), "billDate", s(b, "billDate"), "billDateStr", s(b, "billDate"), "billType", Json.i(b, "billType"),
                "billTypeDes", sale(b) ? "销售" : "收款", "businessType", sale(b) ? "销售出库" : "收款", "note", s(b, "note"),
                "sellMoney", sale(b) ? m : "0.00", "returnedMoney", sale(b) ? "0.00" : m, "receivablesMoney", "", "billMoney", m, "billMoneyStr", "¥" + m,
                "balanceLable", !sale(b) || paid >= billMoney(b) ? "" : paid > 0 ? "2" : "1");
    }

    /**
     * SalesCreditCustBillResult: the customer's bills with the supplier between the dates, of the page's kind (billType
     * 1 all, 2 出库 the sales, 3 回款 the receipts, 4 退货 and 5 调补价 none kept: a bill's own kind), newest first.
     */
    private JsonElement bills(Req r) {
        JsonObject sup = supplier(r);
        JsonObject c = customerOf(r, sup);
        String from = r.str("startTime", "0000");
        String to = r.str("endTime", "9999");
        List<JsonObject> rows = new ArrayList<>();
        double sold = 0;
        double back = 0;
        for (JsonObject b : c == null ? List.<JsonObject>of() : billsOf(s(sup, "supplierNm"), s(c, "custId"))) {
            if (s(b, "billDate").compareTo(from) >= 0 && s(b, "billDate").compareTo(to) <= 0
                    && (r.num("billType", 1) <= 1 || r.num("billType", 1) == Json.i(b, "billType"))) {
                rows.add(0, billRow(b));
                sold += sale(b) ? billMoney(b) : 0;
                back += sale(b) ? 0 : billMoney(b);
            }
        }
        rows.sort((x, y) -> s(y, "billDate").compareTo(s(x, "billDate")));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("totalSellMoney", money(sold), "totalReturnedMoney", money(back), "isCanGoNext", page * pageSize < rows.size(),
                "billList", Json.page(rows, page, pageSize)));
    }

    /** SalesCreditCustBillDetailResult: one bill with its goods lines and money. */
    private JsonElement bill(Req r) {
        JsonObject b = store.byField("controlSaleBills", "billId", r.str("billId"));
        if (b == null) {
            return fail(0, "单据不存在");
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : b.has("lines") ? b.getAsJsonArray("lines") : new com.google.gson.JsonArray()) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = store.byField("goods", "prodNo", s(l, "prodNo"));
            lines.add(obj("prodNo", s(l, "prodNo"), "prodName", s(g, "prodName"), "prodSpecification", s(g, "prodSpecification"),
                    "manufacturer", s(g, "manufacturer"), "passfileNumber", null, "price", money(Json.d(l, "price")),
                    "priceStr", "¥" + money(Json.d(l, "price")), "quantity", s(l, "quantity")));
        }
        JsonObject row = billRow(b);
        String paid = money(sale(b) ? paidOf(b) : 0);
        return ok(obj("success", true, "message", "", "billInfo", obj("billId", s(b, "billId"), "billDate", s(b, "billDate"),
                        "businessType", s(row, "businessType"), "note", s(b, "note")),
                "billOtherInfo", obj("balanceLable", s(row, "balanceLable"), "billMoneyInfoList",
                        List.of(obj("title", sale(b) ? "应收款" : "收款", "money", s(row, "billMoney"), "moneyStr", s(row, "billMoneyStr")),
                                obj("title", "已回款", "money", paid, "moneyStr", "¥" + paid))),
                "billDetailList", lines));
    }

    /**
     * SalesCreditCustBillReceiveDetailResult: a receipt with the credit sales it settled (控销回款), by their days, and
     * what is left of it once the customer owes the supplier nothing (剩余金额, to his balance).
     */
    private JsonElement receipt(Req r) {
        JsonObject b = store.byField("controlSaleBills", "billId", r.str("billId"));
        if (b == null || sale(b)) {
            return fail(0, "单据不存在");
        }
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        double settled = 0;
        for (Map.Entry<JsonObject, Double> e : settlement(s(b, "supplierNm"), s(b, "custId")).get(s(b, "billId")).entrySet()) {
            settled += e.getValue();
            days.computeIfAbsent(s(e.getKey(), "billDate"), d -> new ArrayList<>()).add(obj("billId", s(e.getKey(), "billId"), "billType", String.valueOf(SALE),
                    "billTypeDes", "销售", "billMoney", money(e.getValue()), "billMoneyStr", "¥" + money(e.getValue())));
        }
        List<JsonObject> byDay = new ArrayList<>();
        days.forEach((day, bills) -> byDay.add(obj("billDateStr", day, "billList", bills)));
        double left = billMoney(b) - settled;
        return ok(obj("success", true, "message", "", "rushRedFlag", "0",
                "billInfo", obj("billId", s(b, "billId"), "billDate", s(b, "billDate"), "businessType", "收款", "note", s(b, "note")),
                "totalReturnedMoney", money(billMoney(b)), "totalReturnedMoneyStr", "¥" + money(billMoney(b)),
                "controlSaleReturnedMoney", money(settled), "controlSaleReturnedMoneyStr", "¥" + money(settled),
                "surplusAmount", money(left), "surplusAmountStr", left > 0 ? "¥" + money(left) : null,
                "surplusAmountDes", left > 0 ? "客户应收已清零，结余的回款进入客户账户余额" : null,
                "returnList", byDay.isEmpty() ? List.of() : List.of(obj("returnDes", "控销回款", "returnMoney", money(settled),
                        "returnMoneyStr", "¥" + money(settled), "returnDetailList", byDay))));
    }

    /**
     * SalesCreditAccountsReceivableResult: the customer's sales with the supplier still unpaid, by date, each with
     * what is still owed of it (剩余应收: the sale less what his receipts paid of it, as owed() counts them).
     */
    private JsonElement receivable(Req r) {
        JsonObject sup = supplier(r);
        JsonObject c = customerOf(r, sup);
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject b : c == null ? List.<JsonObject>of() : billsOf(s(sup, "supplierNm"), s(c, "custId"))) {
            double owed = sale(b) ? billMoney(b) - paidOf(b) : 0;
            if (owed > 0) {
                JsonObject row = billRow(b);
                row.addProperty("type", 1);
                row.addProperty("billMoney", money(owed));
                row.addProperty("billMoneyStr", "¥" + money(owed));
                groups.add(0, obj("billDateStr", s(b, "billDate"), "billList", List.of(row)));
            }
        }
        return ok(obj("success", true, "message", "", "custReceBillList", groups, "isCanGoNext", false, "totalSize", groups.size()));
    }

    /** The goods the supplier sold on credit, from its bills, once each. */
    private java.util.Collection<JsonObject> goodsOf(JsonObject sup) {
        java.util.Map<String, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (JsonObject b : billsOf(s(sup, "supplierNm"), null)) {
            for (JsonElement e : b.has("lines") ? b.getAsJsonArray("lines") : new com.google.gson.JsonArray()) {
                JsonObject g = store.byField("goods", "prodNo", s(e.getAsJsonObject(), "prodNo"));
                rows.putIfAbsent(s(g, "prodNo"), obj("prodNo", s(g, "prodNo"), "prodId", s(g, "prodId"), "prodName", s(g, "prodName"),
                        "prodSpecification", s(g, "prodSpecification"), "manufacture", s(g, "manufacturer")));
            }
        }
        return rows.values();
    }

    /** SalesCreditMerListResult: the goods the supplier sold on credit. */
    private JsonElement goods(Req r) {
        JsonObject sup = supplier(r);
        List<JsonObject> all = new ArrayList<>(sup == null ? List.of() : goodsOf(sup));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("success", true, "message", "", "prodList", Json.page(all, page, pageSize), "totalSize", all.size(),
                "isCanGoNext", page * pageSize < all.size()));
    }
}
