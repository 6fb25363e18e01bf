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
            total += Json.d(o, "orderTotalPrice");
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

    /** PaymentCheckStatusResult: the pay service confirms nothing, so a payment it knows stays unpaid (0). */
    private JsonElement status(Req r) {
        JsonObject pay = store.byField("payments", "outTradeNo", r.str("outTradeNo"));
        return pay == null ? StubServer.fail(0, "支付记录不存在") : ok(obj("payStatus", Json.i(pay, "payStatus")));
    }
}
