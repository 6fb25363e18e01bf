/*
 * Part of the stand-in company server (see StubServer): paying an order online. The channels and
 * the pay code stand in for the CPCN pay service, an outside billing service that is not rebuilt:
 * a payment it starts is never confirmed, so every order stays unpaid.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class PayApi {

    /** Minutes an order waits for its online payment. */
    static final int PAY_MINUTES = 30;

    private final Store store;

    private PayApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        PayApi p = new PayApi(s.store);
        s.signedIn("mobile/v2/cart/getPaymentChannel.json", p::channels);
        s.signedIn("mobile/v2/payment/goPay.json", p::goPay);
        s.signedIn("mobile/v2/payment/payStatus.json", p::status);
        s.signedIn("mobile/v2/salesman/getMendOrderDetailInfo.json", p::mendOrder);
        s.signedIn("mobile/v2/controlSale/getCustReturnBillList.json", p::returnBills);
        s.signedIn("mobile/v2/controlSale/custShareReturnBill.json", p::shareReturnBills);
    }

    /** Seconds left to pay an order waiting for its payment, 0 for any other. */
    static int remainTime(JsonObject order) {
        if (!OrderApi.UNPAID.equals(s(order, "orderState"))) {
            return 0;
        }
        try {
            long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(order, "createAt")).getTime();
            return (int) Math.max(0, (created + PAY_MINUTES * 60_000L - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    private List<JsonObject> orders(Req r, String codes) {
        String loginName = s(r.account(), "loginName");
        List<JsonObject> out = new ArrayList<>();
        for (String code : String.valueOf(codes).split(",")) {
            JsonObject o = store.first("orders", x -> loginName.equals(s(x, "loginName")) && code.equals(s(x, "orderCodeSplit")));
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    /** PaymentChannelListResult: the channels while the order waits for its payment. */
    private JsonElement channels(Req r) {
        List<JsonObject> orders = orders(r, r.str("orderCode"));
        int remain = orders.isEmpty() ? 0 : remainTime(orders.get(0));
        String message = orders.isEmpty() ? "订单不存在" : remain > 0 ? "" : "订单已超过支付时间";
        return ok(obj("success", remain > 0, "message", message, "remainTime", remain,
                "channelList", remain > 0 ? List.of(obj("paymentChannelDes", "微信支付", "paymentChannelType", "wxzf"),
                        obj("paymentChannelDes", "支付宝支付", "paymentChannelType", "zfbzf")) : List.of()));
    }

    /** PaymentQrResult: a pay code for the orders still waiting for their payment, recorded as unpaid. */
    private JsonElement goPay(Req r) {
        List<JsonObject> orders = orders(r, r.str("orderCodeSplits"));
        orders.removeIf(o -> remainTime(o) <= 0);
        if (orders.isEmpty()) {
            return ok(obj("qrCodeObject", obj("success", false, "message", "订单已支付或已超过支付时间")));
        }
        double total = 0;
        int remain = Integer.MAX_VALUE;
        for (JsonObject o : orders) {
            total += Json.d(o, "totalPrice");
            remain = Math.min(remain, remainTime(o));
        }
        String outTradeNo = "T" + store.nextId();
        String orderPayNo = "P" + store.nextId();
        store.add("payments", obj("outTradeNo", outTradeNo, "orderPayNo", orderPayNo, "orderCodes", r.str("orderCodeSplits"),
                "payWay", r.str("payWay"), "totalAmt", money(total), "payStatus", 0));
        String code = "stubpay://" + outTradeNo + "?amount=" + money(total);
        return ok(obj("qrCodeObject", obj("success", true, "message", "", "branchName", s(orders.get(0), "branchName"),
                        "totalAmt", money(total), "remainTime", remain, "outTradeNo", outTradeNo, "orderPayNo", orderPayNo, "qrCode", code),
                "shareObject", obj("shareUrl", code, "shareTitle", s(orders.get(0), "custName") + "的订单待支付",
                        "shareContent", "订单金额¥" + money(total), "shareImage", "")));
    }

    /**
     * MendOrderDetailModel: a make-up payment (mendOrders) with the figures of the order it makes up for; it is
     * paid by the pay ways that order allows, so the pay button shows while it is unpaid.
     */
    private JsonElement mendOrder(Req r) {
        JsonObject mend = store.byField("mendOrders", "orderCodeSplit", r.str("orderCodeSplit"));
        JsonObject o = mend == null ? null : store.byField("orders", "orderCodeSplit", s(mend, "backOrderCodeSplit"));
        if (o == null || !s(r.account(), "loginName").equals(s(o, "loginName"))) {
            return StubServer.fail(0, "补缴单不存在");
        }
        return ok(obj("orderCodeSplit", s(mend, "orderCodeSplit"), "backOrderCodeSplit", s(o, "orderCodeSplit"), "payWay", s(o, "payWay"),
                "payMethodName", OrderApi.payWayName(s(o, "payWay")), "mendType", s(mend, "mendType"), "custName", s(o, "custName"),
                "mendAmount", s(mend, "mendAmount"), "orderAmount", s(o, "orderTotalPrice"), "postage", s(o, "postage"), "packageAmount", "0.00",
                "qualificationAmount", "0.00", "invoiceType", "暂不需要", "branchName", s(o, "branchName"), "createAt", s(mend, "createAt"),
                "mendBy", s(mend, "mendBy"), "isShowPayButton", Json.i(mend, "payStatus") == 0, "prePaymentType", 0));
    }

    /** The sale bills (controlSaleBills) of a customer of a credit supplier still unpaid: receipts pay the oldest first. */
    private List<JsonObject> unpaidBills(String supplierNm, String custId) {
        List<JsonObject> bills = store.find("controlSaleBills", b -> s(b, "supplierNm").equals(supplierNm) && s(b, "custId").equals(custId));
        double paid = 0;
        for (JsonObject b : bills) {
            paid += Json.i(b, "billType") == SalesCreditApi.SALE ? 0 : Json.d(b, "money");
        }
        for (JsonObject x : store.find("repayShares", x -> s(x, "supplierNm").equals(supplierNm) && s(x, "custId").equals(custId))) {
            paid += Json.d(x, "paidAmount");
        }
        bills.removeIf(b -> Json.i(b, "billType") != SalesCreditApi.SALE);
        bills.sort((a, b) -> s(a, "billDate").compareTo(s(b, "billDate")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bills) {
            double sum = 0;
            for (com.google.gson.JsonElement e : b.getAsJsonArray("lines")) {
                sum += Json.d(e.getAsJsonObject(), "quantity") * Json.d(e.getAsJsonObject(), "price");
            }
            double left = Math.max(0, sum - paid);
            paid = Math.max(0, paid - sum);
            if (left > 0) {
                out.add(obj("billId", s(b, "billId"), "billType", SalesCreditApi.SALE, "billTypeDes", "销售单", "billDate", s(b, "billDate"),
                        "billDateStr", s(b, "billDate"), "billMoney", left, "billMoneyStr", "¥" + money(left), "balanceLable", 0));
            }
        }
        return out;
    }

    /** CustomerOnlineRepayingListResult: the customer's (danwNm) unpaid bills of the credit supplier (supplierNm). */
    private JsonElement returnBills(Req r) {
        JsonObject cust = store.byField("customers", "danwNm", r.str("danwNm"));
        if (cust == null) {
            return ok(obj("success", false, "message", "客户不存在"));
        }
        List<JsonObject> all = unpaidBills(r.str("supplierNm", ""), s(cust, "custId"));
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("success", true, "message", "", "isSupportSharePay", true, "billList", Json.page(all, page, pageSize),
                "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size()));
    }

    /**
     * SubmitRepayingResult: the chosen bills are shared with the customer to pay online; the share is recorded
     * unpaid (paidAmount 0), as the pay service confirms nothing.
     */
    private JsonElement shareReturnBills(Req r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json.getAsJsonObject();
        List<String> open = new ArrayList<>();
        JsonObject cust = CustomerApi.customer(store, s(body, "custId"));
        unpaidBills(s(body, "supplierNm"), s(body, "custId")).forEach(b -> open.add(s(b, "billId")));
        double total = 0;
        List<String> ids = new ArrayList<>();
        if (body.has("billVoList")) {
            for (com.google.gson.JsonElement e : body.getAsJsonArray("billVoList")) {
                String id = s(e.getAsJsonObject(), "billId");
                if (!open.contains(id)) {
                    return ok(obj("success", false, "message", "单据" + id + "无需还款"));
                }
                ids.add(id);
                total += Json.d(e.getAsJsonObject(), "billMoney");
            }
        }
        if (cust == null || ids.isEmpty()) {
            return ok(obj("success", false, "message", cust == null ? "客户不存在" : "请选择还款单据"));
        }
        String id = "H" + store.nextId();
        store.add("repayShares", obj("shareId", id, "loginName", s(r.account(), "loginName"), "custId", s(cust, "custId"),
                "supplierNm", s(body, "supplierNm"), "billIds", String.join(",", ids), "amount", money(total), "paidAmount", 0));
        return ok(obj("success", true, "message", "", "shareObject", obj("shareUrl", "stubpay://" + id + "?amount=" + money(total),
                "shareTitle", s(cust, "custName") + "的还款单", "shareContent", "还款金额¥" + money(total), "shareImage", "")));
    }

    /** PaymentCheckStatusResult: the pay service confirms nothing, so a payment it knows stays unpaid (0). */
    private JsonElement status(Req r) {
        JsonObject pay = store.byField("payments", "outTradeNo", r.str("outTradeNo"));
        return pay == null ? StubServer.fail(0, "支付记录不存在") : ok(obj("payStatus", Json.i(pay, "payStatus")));
    }
}
