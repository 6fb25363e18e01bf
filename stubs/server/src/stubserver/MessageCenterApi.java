/*
 * Part of the stand-in company server (see StubServer): the message center's company side - the
 * account's push settings per message type (every type received until switched off) and the details of a flow
 * warning: the lines of the ERP bill named that were sold below the supply price. The messages themselves are
 * ImApi's.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class MessageCenterApi {

    /** The message types of the settings page: 1 order state ... 13 spider. */
    private static final int TYPES = 13;

    private final Store store;

    private MessageCenterApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        MessageCenterApi m = new MessageCenterApi(s.store);
        s.signedIn("mobile/v2/salesman/msgSetting.json", m::settings);
        s.signedIn("mobile/v2/salesman/updateMsgSetting.json", m::update);
        s.signedIn("mobile/v2/bindingErpSalesman/getWarningMessageDetail.json", m::warning);
    }

    private JsonObject setting(Req r, String msgType) {
        String loginName = s(r.account(), "loginName");
        return store.first("msgSettings", x -> loginName.equals(s(x, "loginName")) && msgType.equals(s(x, "msgType")));
    }

    /** MsgSettingResult: whether each type is received ("1") or not ("0"). */
    private JsonElement settings(Req r) {
        JsonArray list = new JsonArray();
        for (int type = 1; type <= TYPES; type++) {
            JsonObject set = setting(r, String.valueOf(type));
            list.add(obj("msgType", String.valueOf(type), "isRecive", set == null ? "1" : s(set, "isRecive")));
        }
        return ok(obj("settingList", list));
    }

    private JsonElement update(Req r) {
        String type = r.str("msgType");
        String isRecive = r.str("isRecive");
        if (type == null || !("0".equals(isRecive) || "1".equals(isRecive)) || r.num("msgType", 0) < 1 || r.num("msgType", 0) > TYPES) {
            return fail(0, "设置失败");
        }
        JsonObject set = setting(r, type);
        if (set == null) {
            store.add("msgSettings", obj("loginName", s(r.account(), "loginName"), "msgType", type, "isRecive", isRecive));
        } else {
            set.addProperty("isRecive", isRecive);
        }
        return ok(obj("success", true));
    }

    /** WarningMessageResult: the lines of the salesman's ERP bill sold below the supply price, and the bill's date. */
    private JsonElement warning(Req r) {
        String code = r.str("erpOrderCode", "");
        JsonObject binding = store.byField("erpBindings", "loginName", s(r.account(), "loginName"));
        List<JsonObject> lines = binding == null ? List.of() : store.find("erpBills",
                x -> code.equals(s(x, "erpOrderCode")) && s(binding, "flowAccount").equals(s(x, "flowAccount")));
        JsonArray warned = new JsonArray();
        for (JsonObject x : lines) {
            double num = Json.d(x, "salesNum");
            if (Json.d(x, "salesAmount") < num * Json.d(x, "supplyPrice")) {
                warned.add(obj("id", s(x, "billId"), "erpOrderCode", code, "prodName", s(x, "prodName"), "specification", s(x, "prodSpecification"),
                        "quantity", String.valueOf((long) num), "resultType", "2",
                        "resultTypeStr", "低于供货价" + money(Json.d(x, "supplyPrice")) + "销售",
                        "custName", s(x, "custName"), "custTypeName", s(x, "custTypeName"), "custAreaName", s(x, "areaName"),
                        "content", "销售单价" + money(num == 0 ? 0 : Json.d(x, "salesAmount") / num) + "元"));
            }
        }
        return ok(obj("invoiceDetailVos", warned, "time", lines.isEmpty() ? null : s(lines.get(0), "billDate")));
    }
}
