/*
 * Part of the stand-in company server (see StubServer): the account's settings - binding or
 * unbinding a WeChat user (the unionId that weChat/login signs in), the real-name and bank-card authentication
 * (checked, then kept on the account), the account's contact name and phone (read and changed), and cancelling a
 * business-management account with its password.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class SettingsApi {

    private final Store store;

    private SettingsApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        SettingsApi a = new SettingsApi(s.store);
        s.signedIn("mobile/v2/weChat/bindOrUnbindAccount.json", a::wechat);
        s.signedIn("mobile/v2/salesman/getUserAuthenticationInfo.json", a::authentication);
        s.signedIn("mobile/v2/salesman/goAuthentication.json", a::authenticate);
        s.signedIn("mobile/v2/salesman/getPersonalCenterInfo.json", a::personalInfo);
        s.signedIn("mobile/v2/salesman/editSalesManInfo.json", a::editInfo);
        s.open("mobile/v2/branchReport/cancelAccount.json", a::cancelBusiness);
    }

    /** bindingFlag 1 binds the WeChat user (unionId, nickName), 0 unbinds. */
    private JsonElement wechat(Req r) {
        JsonObject account = r.account();
        if ("1".equals(r.str("bindingFlag"))) {
            String unionId = r.str("unionId");
            if (unionId == null) {
                return fail(0, "微信授权失败");
            }
            if (store.first("accounts", a -> unionId.equals(s(a, "weChatUnionId")) && a != account) != null) {
                return fail(0, "该微信已绑定其他账号");
            }
            account.addProperty("weChatUnionId", unionId);
            account.addProperty("weChatNickName", r.str("nickName"));
            account.addProperty("weChatBindingFlag", 1);
            return ok(obj("success", true, "message", "绑定成功"));
        }
        account.remove("weChatUnionId");
        account.addProperty("weChatNickName", "");
        account.addProperty("weChatBindingFlag", 0);
        return ok(obj("success", true, "message", "解绑成功"));
    }

    /** BankCardModel: the account's authentication, or only its id before it has one. */
    private JsonElement authentication(Req r) {
        JsonObject account = r.account();
        JsonObject auth = account.has("authentication") ? account.getAsJsonObject("authentication").deepCopy() : new JsonObject();
        auth.addProperty("supAccountId", s(account, "supUserId"));
        return ok(auth);
    }

    private JsonElement authenticate(Req r) {
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        for (String field : new String[]{"name", "idCardFront", "idCardBack", "idNumber", "bankCardNumber", "bankReservedPhone"}) {
            if (s(body, field) == null || s(body, field).isEmpty()) {
                return fail(0, "请完善认证信息");
            }
        }
        if (!s(body, "idNumber").matches("\\d{17}[\\dXx]")) {
            return fail(0, "身份证号格式不正确");
        }
        if (!s(body, "bankCardNumber").matches("\\d{12,19}")) {
            return fail(0, "银行卡号格式不正确");
        }
        if (!s(body, "bankReservedPhone").matches("1\\d{10}")) {
            return fail(0, "预留手机号格式不正确");
        }
        JsonObject auth = Json.without(body, "supAccountId");
        r.account().add("authentication", auth);
        return ok(obj("success", true, "message", "认证成功"));
    }

    /** PersonalInfoResult: the account's team and contact (its supUserId, a number there, is not sent). */
    private JsonElement personalInfo(Req r) {
        JsonObject account = r.account();
        return ok(obj("loginName", s(account, "loginName"), "linkMan", s(account, "linkMan"), "linkPhone", s(account, "linkPhone"),
                "supplierName", s(account, "supplierName"), "auditOrderFlag", Json.i(account, "auditOrderFlag")));
    }

    /** The contact name and phone (a mobile number) kept on the account, which its basic info then shows. */
    private JsonElement editInfo(Req r) {
        String name = r.str("linkMan");
        String phone = r.str("linkPhone");
        if (name == null || name.trim().isEmpty()) {
            return ok(obj("success", false, "message", "请输入联系人"));
        }
        if (phone == null || !phone.matches("1\\d{10}")) {
            return ok(obj("success", false, "message", "请输入正确的手机号"));
        }
        r.account().addProperty("linkMan", name.trim());
        r.account().addProperty("linkPhone", phone);
        return ok(obj("success", true, "message", "修改成功"));
    }

    /** A business user's account is gone once its password (as typed) is confirmed. */
    private JsonElement cancelBusiness(Req r) {
        JsonObject user = store.byField("businessUsers", "loginName", r.str("loginName"));
        if (user == null || !s(user, "password").equals(r.str("loginPwd"))) {
            return fail(0, "密码错误");
        }
        store.remove("businessUsers", u -> u == user);
        store.sessions.values().removeIf(user.get("loginName").getAsString()::equals);
        return ok(obj("success", true, "message", "账号已注销"));
    }
}
