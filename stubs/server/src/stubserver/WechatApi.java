/*
 * Part of the stand-in company server (see StubServer): binding a WeChat user (its unionId, from
 * the WeChat sign-in) to the account of a phone number, checked by an SMS code. Signing in with a
 * bound unionId is AccountApi's weChat/login.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import static stubserver.Json.obj;
import static stubserver.StubServer.ok;

class WechatApi {

    private final Store store;
    private final Random random = new Random();

    private WechatApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        WechatApi w = new WechatApi(s.store);
        s.open("mobile/v2/weChat/sendCode.json", w::sendCode);
        s.open("mobile/v2/weChat/bindingAccount.json", w::bind);
    }

    /** SendCodeModel; a phone without an account can't be bound (sendCodeError 1). */
    private JsonElement sendCode(Req r) {
        String phone = r.str("phoneNo", "");
        if (store.byField("accounts", "linkPhone", phone) == null) {
            return ok(obj("success", false, "sendCodeError", 1, "phoneNo", phone, "message", "该手机号未注册", "msg", ""));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        System.out.println("stub server: SMS code " + code + " to " + phone);
        return ok(obj("success", true, "sendCodeError", 0, "phoneNo", phone, "message", "验证码已发送", "msg", ""));
    }

    /** The phone's (first) account takes the unionId, so that weChat/login signs it in. */
    private JsonElement bind(Req r) {
        String phone = r.str("phoneNo", "");
        JsonObject account = store.byField("accounts", "linkPhone", phone);
        if (r.str("code") == null || !r.str("code").equals(store.smsCodes.get(phone))) {
            return ok(obj("success", false, "phoneNo", phone, "message", "验证码错误", "msg", ""));
        }
        if (account == null || r.str("unionId") == null) {
            return ok(obj("success", false, "phoneNo", phone, "message", "该手机号未注册", "msg", ""));
        }
        account.addProperty("weChatUnionId", r.str("unionId"));
        return ok(obj("success", true, "phoneNo", phone, "message", "绑定成功", "msg", ""));
    }
}
