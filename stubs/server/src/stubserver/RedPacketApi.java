/*
 * Part of the stand-in company server (see StubServer): red packets and coupons - the salesman's red
 * packets from the team's activities, waiting or withdrawn (redPackets, status 0 or 1), the amount waiting, a
 * withdrawal of all of it to the bound WeChat user, and the team's coupons with how many are left to hand out
 * (its limit less the customers holding one).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class RedPacketApi {

    private final Store store;

    private RedPacketApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        RedPacketApi a = new RedPacketApi(s.store);
        s.signedIn("mobile/v2/salesman/activity/red/getSupRedWithdrawRecord.json", a::records);
        s.signedIn("mobile/v2/salesman/activity/red/supRedWithdraw.json", a::withdraw);
        s.signedIn("mobile/v2/salesman/coupon/getSalesmanCouponInfo.json", a::coupons);
    }

    private List<JsonObject> packets(Req r, int status) {
        String loginName = s(r.account(), "loginName");
        return store.find("redPackets", p -> loginName.equals(s(p, "loginName")) && Json.i(p, "status") == status);
    }

    /** RedPacketResult: the waiting (type 1) or withdrawn (type 2) packets, newest first, and the amount waiting. */
    private JsonElement records(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : packets(r, r.num("type", 1) == 2 ? 1 : 0)) {
            JsonObject v = Json.without(p, "loginName", "status");
            v.addProperty("withdrawStatus", Json.i(p, "status"));
            v.addProperty("withdrawStatusText", Json.i(p, "status") == 1 ? "已提现" : "待提现");
            list.add(v);
        }
        list.sort((a, b) -> s(b, "getTime").compareTo(s(a, "getTime")));
        double waiting = packets(r, 0).stream().mapToDouble(p -> Json.d(p, "withdrawAmount")).sum();
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        return ok(obj("totalWithdrawAmount", money(waiting), "weChatBindingFlag", Json.i(r.account(), "weChatBindingFlag"),
                "isCanGoNext", page * pageSize < list.size(), "list", Json.arr(Json.page(list, page, pageSize)),
                "tips", "红包将提现至绑定的微信零钱"));
    }

    /** All waiting packets to the bound WeChat user. */
    private JsonElement withdraw(Req r) {
        if (Json.i(r.account(), "weChatBindingFlag") != 1) {
            return fail(0, "请先绑定微信");
        }
        List<JsonObject> waiting = packets(r, 0);
        if (waiting.isEmpty()) {
            return fail(0, "暂无可提现金额");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        double sum = 0;
        for (JsonObject p : waiting) {
            p.addProperty("status", 1);
            p.addProperty("withdrawTime", now);
            sum += Json.d(p, "withdrawAmount");
        }
        return ok(obj("success", true, "message", "已提现" + money(sum) + "元"));
    }

    /** MyCouponResult: the team's coupons with the number left to hand out. */
    private JsonElement coupons(Req r) {
        String supplierId = s(r.account(), "supplierId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.find("salesmanCoupons", c -> supplierId.equals(s(c, "supplierId")))) {
            JsonObject v = Json.without(c, "supplierId");
            int held = store.find("coupons", x -> s(c, "couponId").equals(s(x, "couponId"))).size();
            v.addProperty("couponRemainNum", String.valueOf(Json.i(c, "limitedUseNum") - held));
            list.add(v);
        }
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 20);
        return ok(obj("totalSize", list.size(), "isCanGoNext", page * pageSize < list.size(), "couponList", Json.arr(Json.page(list, page, pageSize))));
    }
}
