/*
 * Part of the stand-in company server (see StubServer): the start (start page, update check,
 * base info), login by password or SMS code, bound accounts, roles and teams, password recovery,
 * the business-mode login and event tracking.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class AccountApi {

    /** Fields of an account record that are the server's own and never sent. */
    static final String[] PRIVATE = {"password", "bindAccountIds", "branchIds", "teamIds", "weChatUnionId", "devices"};

    private final Store store;
    private final KeyPair keys;
    private final Random random = new Random();

    private AccountApi(Store store) throws NoSuchAlgorithmException {
        this.store = store;
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
    }

    static void register(StubServer s) {
        AccountApi a;
        try {
            a = new AccountApi(s.store);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        s.open("mobile/v2/salesman/getAppStartupConfigInfo.json", a::startPage);
        s.open("appPublishInfo/wyt/android.json", a::version);
        s.open("mobile/v2/enciphermentController/getPubKey.json",
                r -> ok(obj("pubKey", Base64.getEncoder().encodeToString(a.keys.getPublic().getEncoded()))));
        s.open("mobile/v2/salesman/mobileLogin.json", a::login);
        s.open("mobile/v2/phoneValidate/login.json", a::loginByPhone);
        s.open("mobile/v2/weChat/login.json", a::wechatLogin);
        s.open("mobile/v2/branchReport/login.json", a::businessLogin);
        s.open("mobile/v2/salesman/resetPassword/sendCode.json", a::sendCode);
        s.open("mobile/v2/salesman/resetPassword/checkAccount.json", a::checkAccount);
        s.open("mobile/v2/salesman/resetPassword/checkCode.json", a::checkCode);
        s.open("mobile/v2/salesman/resetPassword/editSalesManPwd.json", a::editPassword);
        s.open("mobile/v2/salesman/getCustomerServiceInfo.json", a::customerService);
        s.open("mobile/v2/track/event.json", a::track);
        s.signedIn("mobile/v2/salesman/getSalesmanBasicInfo.json", r -> ok(a.user(r.account())));
        s.signedIn("mobile/v2/salesman/switchAccountRole.json", a::switchRole);
        s.signedIn("mobile/v2/salesman/switchSupplier.json", a::switchSupplier);
        s.signedIn("mobile/v2/salesman/checkBranchIsEnabled.json", a::checkBranch);
        s.signedIn("mobile/v2/salesman/getBindAccountListByImei.json", a::boundAccounts);
        s.signedIn("mobile/v2/salesman/createBindAccount.json", a::bindAccount);
        s.signedIn("mobile/v2/phoneValidate/save.json", a::bindAccountByPhone);
        s.signedIn("mobile/v2/salesman/deleteBindAccount.json", a::unbindAccount);
        s.signedIn("mobile/v2/salesman/switchAccount.json", a::switchAccount);
        s.signedIn("mobile/v2/salesman/editSalesManLoginPass.json", a::changePassword);
        s.signedIn("mobile/v2/salesman/cancelAccount.json", a::cancelAccount);
    }

    /**
     * The account as UserInfoModel (LoginResponseResult.data): its record less the private fields, with the report
     * pages it opens and the varieties put up for 招商 this week.
     */
    JsonObject user(JsonObject account) {
        JsonObject u = Json.without(account, PRIVATE);
        u.addProperty("success", true);
        u.addProperty("bindMultiAccount", !bound(account).isEmpty());
        u.add("branchList", branches(store, account.getAsJsonArray("branchIds")));
        JsonArray teams = new JsonArray();
        for (JsonElement id : account.getAsJsonArray("teamIds")) {
            JsonObject team = Json.without(store.byField("teams", "supUserId", id.getAsString()), "storeIds");
            team.add("storeList", branches(store, store.byField("teams", "supUserId", id.getAsString()).getAsJsonArray("storeIds")));
            teams.add(team);
        }
        u.add("supplierList", teams);
        // an inside account bound to the ERP (erpUserState) has its inside branch as its ERP branch (销售TOP100's title)
        if (Json.b(account, "erpUserState")) {
            u.addProperty("erpUserBranchName", s(account, "innerErpBranchName"));
        }
        // the sales reports' search and goods pages (the sales-suggestion tab's 搜索 and 分析's 商品 card)
        u.addProperty("performanceSearchUrl", StubServer.baseUrl() + "/front/wytSaleReports/#/achieve-search");
        u.addProperty("performanceProdUrl", StubServer.baseUrl() + "/front/wytSaleReports/#/achieve-merchandise-report");
        u.addProperty("thisWeekMerchantsProdCount", GoodsApi.newForMerchants(store).size());
        return u;
    }

    /** The branches (stores, BranchModel) of the given ids. */
    static JsonArray branches(Store store, JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            list.add(store.byField("branches", "branchId", id.getAsString()));
        }
        return list;
    }

    /**
     * The start page whose days (startDate..endDate) hold today, else none (StartPageResult): its window in
     * milliseconds, its picture at this server's address.
     */
    private JsonElement startPage(Req r) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        String today = java.time.LocalDate.now().toString();
        JsonObject page = store.first("startPages", p -> s(p, "startDate").compareTo(today) <= 0 && today.compareTo(s(p, "endDate")) <= 0);
        if (page == null) {
            return ok(null);
        }
        JsonObject answer = Json.without(page, "startDate", "endDate");
        answer.addProperty("picUrl", StubServer.baseUrl() + s(page, "picUrl"));
        answer.addProperty("startTime", java.time.LocalDate.parse(s(page, "startDate")).atStartOfDay(zone).toInstant().toEpochMilli());
        answer.addProperty("endTime", java.time.LocalDate.parse(s(page, "endDate")).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1);
        return ok(answer);
    }

    /** The newest published version (VersionResult {status,msg,data}). */
    private JsonElement version(Req r) {
        JsonObject v = store.state.getAsJsonObject("appVersion");
        return obj("status", "1", "msg", "", "data", v);
    }

    /** loginPwd is AES (key = RSA-decrypted sign) of the password, hex-encoded (LoginTool); null if unreadable. */
    private String password(Req r) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            byte[] key = rsa.doFinal(Base64.getMimeDecoder().decode(r.str("sign", "")));
            Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(aes.doFinal(hex(r.str("loginPwd", ""))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private JsonElement login(Req r) {
        String password = password(r);
        if (password == null) {
            return fail(0, "登录参数错误");
        }
        JsonObject account = store.account(r.str("loginName"));
        if (account == null || !password.equals(s(account, "password"))) {
            return ok(refusal(5, "账号或密码错误"));
        }
        // an account used on other devices (their ids on record) is signed in on another only once that one is
        // authorised (DeviceAuthorizedActivity); the login form names no device, so none of the record is this one
        if (account.has("devices") && !account.getAsJsonArray("devices").contains(new JsonPrimitive(r.str("imei", "")))) {
            JsonObject refused = refusal(4, "当前设备未授权，请联系客服授权后登录");
            refused.add("contactData", store.state.get("customerService"));
            return ok(refused);
        }
        return signIn(r, account);
    }

    /** Cancelling the signed-in account takes its password (sent as login does); the account is gone after. */
    private JsonElement cancelAccount(Req r) {
        JsonObject account = r.account();
        String password = password(r);
        if (account == null || password == null || !password.equals(s(account, "password"))) {
            return ok(obj("success", false, "msg", "密码错误"));
        }
        store.remove("accounts", a -> a == account);
        r.endSession();
        return ok(obj("success", true, "msg", "账号已注销"));
    }

    private JsonElement signIn(Req r, JsonObject account) {
        if (Json.i(account, "loginSaveError") != 0) {
            // a frozen or unchecked account: the record says why (loginSaveError 1-3, message)
            JsonObject refused = refusal(Json.i(account, "loginSaveError"), s(account, "message"));
            refused.add("contactData", store.state.get("customerService"));
            return ok(refused);
        }
        r.startSession(s(account, "loginName"));
        return ok(user(account));
    }

    private static JsonObject refusal(int loginSaveError, String message) {
        return obj("success", false, "loginSaveError", loginSaveError, "message", message);
    }

    private JsonElement loginByPhone(Req r) {
        String phone = r.str("phoneNo");
        if (!codeMatches(phone, r.str("code"))) {
            return ok(obj("success", false, "validateCodeError", 1, "message", "验证码错误"));
        }
        List<JsonObject> accounts = store.find("accounts", a -> phone.equals(s(a, "linkPhone")));
        String chosen = r.str("supAccountId");
        if (chosen != null) {
            accounts.removeIf(a -> !chosen.equals(s(a, "supAccountId")));
        }
        if (accounts.isEmpty()) {
            return ok(obj("success", false, "validateCodeError", 2, "message", "该手机号未注册"));
        }
        if (accounts.size() > 1) {
            JsonObject choose = refusal(0, "请选择要登录的账号");
            choose.add("userMapDataList", userMap(accounts));
            return ok(choose);
        }
        return signIn(r, accounts.get(0));
    }

    private JsonArray userMap(List<JsonObject> accounts) {
        JsonArray list = new JsonArray();
        for (JsonObject a : accounts) {
            list.add(obj("loginName", s(a, "loginName"), "supAccountId", s(a, "supAccountId"),
                    "supUserId", s(a, "supUserId"), "isSelect", false));
        }
        return list;
    }

    /** The account the WeChat user (unionId) is bound to; an unknown WeChat user has no bound phone (loginSaveError 13). */
    private JsonElement wechatLogin(Req r) {
        String unionId = r.str("unionId");
        JsonObject account = store.byField("accounts", "weChatUnionId", unionId);
        return account == null ? ok(refusal(13, "请绑定手机号")) : signIn(r, account);
    }

    /** Business mode: loginPwd is lower-case hex of MD5(MD5("yun-sk" + password)). */
    private JsonElement businessLogin(Req r) throws Exception {
        JsonObject user = store.byField("businessUsers", "loginName", r.str("loginName"));
        if (user == null || !md5md5("yun-sk" + s(user, "password")).equals(r.str("loginPwd"))) {
            return fail(0, "账号或密码错误");
        }
        JsonObject login = Json.without(user, "password");
        login.addProperty("token", store.newSession(s(user, "loginName")));
        JsonArray service = store.state.getAsJsonArray("customerService");
        return ok(obj("loginResult", login, "customerServiceInfo", service.size() > 0 ? service.get(0) : null));
    }

    /** The SMS gateway can't be had: the code is kept for the phone (tests read it over /__stub/sms). */
    private JsonElement sendCode(Req r) {
        String phone = r.str("phoneNo");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return ok(obj("success", false, "message", "手机号格式错误"));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        System.out.println("stub server: SMS code " + code + " to " + phone);
        return ok(obj("success", true, "message", "验证码已发送"));
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(store.smsCodes.get(phone));
    }

    /** userName may be a login name or a phone number; phoneNo a phone number. */
    private JsonElement checkAccount(Req r) {
        String name = r.str("userName");
        String phone = r.str("phoneNo");
        JsonObject account = store.first("accounts", a -> (name != null && (name.equals(s(a, "loginName")) || name.equals(s(a, "linkPhone"))))
                || (phone != null && phone.equals(s(a, "linkPhone"))));
        if (account == null) {
            return ok(obj("success", false, "message", "账号不存在"));
        }
        return ok(obj("success", true, "phoneNo", s(account, "linkPhone"), "message", ""));
    }

    private JsonElement checkCode(Req r) {
        String phone = r.str("phoneNo");
        if (!codeMatches(phone, r.str("code"))) {
            return ok(obj("success", false, "message", "验证码错误"));
        }
        JsonArray salesmen = new JsonArray();
        for (JsonObject a : store.find("accounts", a -> phone.equals(s(a, "linkPhone")))) {
            salesmen.add(obj("check", false, "supUserId", s(a, "supUserId"), "loginName", s(a, "loginName")));
        }
        return ok(obj("success", true, "message", "", "salesmanList", salesmen));
    }

    private JsonElement editPassword(Req r) {
        JsonObject account = store.account(r.str("userName"));
        String password = r.str("newPassword");
        if (account == null || password == null) {
            return ok(obj("success", false, "msg", "账号不存在"));
        }
        account.addProperty("password", password);
        return ok(obj("success", true, "msg", "密码已修改"));
    }

    private JsonElement changePassword(Req r) {
        JsonObject account = r.account();
        String password = r.str("newLoginPwd");
        if (password == null || r.str("loginPwd") == null || !r.str("loginPwd").equals(s(account, "password"))) {
            return ok(obj("success", false, "message", "原密码错误"));
        }
        account.addProperty("password", password);
        return ok(obj("success", true, "message", "密码已修改"));
    }

    private JsonElement customerService(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.state.getAsJsonArray("customerService")) {
            list.add(obj("custServiceName", s(e.getAsJsonObject(), "name"), "custServicePhoneNo", s(e.getAsJsonObject(), "phone")));
        }
        return ok(obj("custServiceInfoList", list));
    }

    private JsonElement track(Req r) {
        JsonObject event = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        JsonObject account = r.account();
        event.addProperty("loginName", account == null ? null : s(account, "loginName"));
        store.add("trackEvents", event);
        return ok(obj("count", store.list("trackEvents").size()));
    }

    /** Only a role of the account's roleList can be taken. */
    private JsonElement switchRole(Req r) {
        JsonObject account = r.account();
        String role = r.str("currentRole");
        for (JsonElement e : account.getAsJsonArray("roleList")) {
            if (e.getAsJsonObject().get("accountRoleId").getAsString().equals(role)) {
                account.addProperty("currentRole", role);
                return ok(user(account));
            }
        }
        return fail(0, "没有该角色");
    }

    /** Makes one of the account's teams (supplierList) the current one. */
    private JsonElement switchSupplier(Req r) {
        JsonObject account = r.account();
        for (JsonElement id : account.getAsJsonArray("teamIds")) {
            JsonObject team = store.byField("teams", "supUserId", id.getAsString());
            if (id.getAsString().equals(r.str("supUserId"))) {
                account.addProperty("supplierId", s(team, "supplierId"));
                account.addProperty("supplierName", s(team, "supplierName"));
                account.addProperty("supUserId", s(team, "supUserId"));
                account.add("branchIds", team.get("storeIds").deepCopy());
                return ok(user(account));
            }
        }
        return ok(refusal(0, "团队不存在"));
    }

    private JsonElement checkBranch(Req r) {
        JsonObject branch = store.byField("branches", "branchId", r.str("branchId"));
        if (branch == null) {
            return ok(obj("success", false, "message", "店铺不存在"));
        }
        boolean enabled = !Json.b(branch, "disabled");
        return ok(obj("success", enabled, "message", enabled ? "" : "店铺已停用", "msg", ""));
    }

    private List<JsonObject> bound(JsonObject account) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray ids = account.getAsJsonArray("bindAccountIds");
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject a = store.byField("accounts", "supAccountId", id.getAsString());
                if (a != null) {
                    out.add(a);
                }
            }
        }
        return out;
    }

    private JsonElement boundAccounts(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : bound(r.account())) {
            list.add(obj("accountId", s(a, "supAccountId"), "loginName", s(a, "loginName"),
                    "supplierName", s(a, "supplierName"), "linkMan", s(a, "linkMan"), "linkPhone", s(a, "linkPhone")));
        }
        return ok(list);
    }

    private JsonElement bindAccount(Req r) {
        JsonObject other = store.account(r.str("loginName"));
        if (other == null || r.str("loginPwd") == null || !r.str("loginPwd").equals(s(other, "password"))) {
            return ok(obj("success", false, "loginSaveError", 5, "message", "账号或密码错误"));
        }
        return ok(bind(r.account(), other));
    }

    private JsonElement bindAccountByPhone(Req r) {
        String phone = r.str("phoneNo");
        if (!codeMatches(phone, r.str("code"))) {
            return ok(obj("success", false, "validateCodeError", 1, "message", "验证码错误"));
        }
        String chosen = r.str("supAccountId");
        List<JsonObject> accounts = store.find("accounts", a -> phone.equals(s(a, "linkPhone"))
                && (chosen == null || chosen.equals(s(a, "supAccountId"))));
        if (accounts.isEmpty()) {
            return ok(obj("success", false, "validateCodeError", 2, "message", "该手机号未注册"));
        }
        if (accounts.size() > 1) {
            return ok(obj("success", false, "message", "请选择账号", "userMapDataList", userMap(accounts)));
        }
        return ok(bind(r.account(), accounts.get(0)));
    }

    private JsonObject bind(JsonObject account, JsonObject other) {
        if (s(other, "supAccountId").equals(s(account, "supAccountId"))) {
            return obj("success", false, "message", "不能关联当前账号");
        }
        JsonArray ids = account.getAsJsonArray("bindAccountIds");
        if (ids == null) {
            account.add("bindAccountIds", ids = new JsonArray());
        }
        if (!ids.contains(other.get("supAccountId"))) {
            ids.add(other.get("supAccountId"));
        }
        return obj("success", true, "accountId", s(other, "supAccountId"), "message", "关联成功",
                "supplierName", s(other, "supplierName"), "linkMan", s(other, "linkMan"), "linkPhone", s(other, "linkPhone"));
    }

    private JsonElement unbindAccount(Req r) {
        JsonArray ids = r.account().getAsJsonArray("bindAccountIds");
        boolean removed = ids != null && ids.remove(new com.google.gson.JsonPrimitive(r.str("accountId", "")));
        return ok(obj("success", removed, "msg", removed ? "已删除" : "账号未关联"));
    }

    /** Only a bound account can be switched to; the session then belongs to it. */
    private JsonElement switchAccount(Req r) {
        String id = r.str("accountId");
        for (JsonObject other : bound(r.account())) {
            if (s(other, "supAccountId").equals(id)) {
                bind(other, r.account());
                r.endSession();
                return signIn(r, other);
            }
        }
        return fail(0, "账号未关联");
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    private static String md5md5(String text) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] once = md.digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(once)) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
