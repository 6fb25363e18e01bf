/*
 * Part of the stand-in company server (see StubServer): after an order is made - its logistics,
 * the steps the order has gone through, newest first.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class AfterSaleApi {

    private final Store store;

    private AfterSaleApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        AfterSaleApi a = new AfterSaleApi(s.store);
        s.signedIn("mobile/v2/salesman/getLogisticsInfo.json", a::logistics);
    }

    private static JsonObject step(String status, String desc, String time) {
        return obj("logisticsStatusStr", status, "iconUrl", "", "childList", List.of(obj("logisticsDesc", desc, "logisticsTime", time,
                "expressNumber", "", "phone", "")));
    }

    /** LogisticsDetailsResult of one of the salesman's orders at a branch. */
    private JsonElement logistics(Req r) {
        String loginName = s(r.account(), "loginName");
        JsonObject o = store.first("orders", x -> loginName.equals(s(x, "loginName")) && s(x, "orderCodeSplit").equals(r.str("orderCode"))
                && (r.str("branchId") == null || s(x, "branchId").equals(r.str("branchId"))));
        if (o == null) {
            return ok(obj("success", false, "msg", "订单不存在", "orderCode", r.str("orderCode"), "logisticsStatusStr", "", "logisticsList", List.of()));
        }
        String state = s(o, "orderState");
        List<JsonObject> steps = new ArrayList<>();
        if (OrderApi.CANCELED.equals(state)) {
            steps.add(step("已取消", "订单已取消：" + s(o, "orderCancelReason"), s(o, "cancelAt")));
        } else if (OrderApi.UNPAID.equals(state)) {
            steps.add(step("待支付", "订单等待客户支付", s(o, "createAt")));
        }
        steps.add(step("已提交", "订单已提交至" + s(o, "branchName") + "，等待审核", s(o, "createAt")));
        return ok(obj("success", true, "msg", "", "orderCode", s(o, "orderCodeSplit"), "logisticsStatusStr", OrderApi.stateName(state),
                "logisticsList", steps));
    }
}
