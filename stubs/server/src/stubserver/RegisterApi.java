/*
 * Part of the stand-in company server (see StubServer): sign-up of salesmen - invitation codes,
 * SMS codes for new phones, registration without a team, applications to join a team (which its
 * managers see as pending) and the team's departments.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

/**
 * Binds the sign-up paths to their handlers, most of them callable without a session and
 * applyJoinNewSupplier only when signed in. sendCode refuses a phone that already has an account
 * or a waiting application and otherwise stores a random six-digit code in store.smsCodes under
 * that phone, printing it to the console rather than sending it anywhere. codeMatches compares
 * verificationCode with the code stored for phone (or userPhone), so registerAlone and the
 * onlineRegister case of apply succeed only after such a code exists. registerAlone adds an
 * account and starts a session at once. apply and applyForTeam only add waiting records (status 0)
 * to registrations or supplierApplies. departments lists teams with one row per structureId.
 */
class RegisterApi {

    private final Store store;
    private final Random random = new Random();

    private RegisterApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        RegisterApi g = new RegisterApi(s.store);
        s.open("mobile/v2/salesman/checkInvitationCode.json", g::checkInvitation);
        s.open("mobile/v2/salesman/joinNewSupplierCheckInvitationCode.json", g::checkInvitation);
        s.open("mobile/v2/salesman/getVerificationCodeNew.json", g::sendCode);
        s.open("mobile/v2/salesman/addUserRegist.json", g::registerAlone);
        s.open("mobile/v2/salesman/onlineRegister.json", g::apply);
        s.open("mobile/v2/structure/getMyStructureTree.json", g::departments);
        s.signedIn("mobile/v2/salesman/applyJoinNewSupplier.json", g::apply);
        s.open("mobile/v2/supplierApply/saveSupplierApply.json", g::applyForTeam);
    }

    private JsonObject team(String invitationCode) {
        return store.byField("teams", "invitationCode", invitationCode);
    }

    private JsonElement checkInvitation(Req r) {
        JsonObject team = team(r.str("invitationCode"));
        if (team == null) {
            return ok(obj("success", false, "message", "邀请码不存在"));
        }
        return ok(obj("success", true, "message", "", "supplierName", s(team, "supplierName"), "supplierId", s(team, "supplierId"),
                "structureId", s(team, "structureId"), "invitationCode", s(team, "invitationCode")));
    }

    /** A phone that already has an account is refused (auditStatus 2), as is one whose application waits (0). */
    private JsonElement sendCode(Req r) {
        String phone = r.str("phone", "");
        JsonObject base = obj("phoneNo", phone, "confirmCode", null, "sendCodeError", 0, "msg", "");
        if (store.byField("accounts", "linkPhone", phone) != null) {
            base.addProperty("success", false);
            base.addProperty("auditStatus", 2);
            base.addProperty("message", "该手机号已注册");
            return ok(base);
        }
        if (store.first("registrations", x -> phone.equals(s(x, "linkPhone")) && Json.i(x, "status") == 0) != null) {
            base.addProperty("success", false);
            base.addProperty("auditStatus", 0);
            base.addProperty("message", "该手机号正在审核中");
            return ok(base);
        }
        if (!phone.matches("1\\d{10}")) {
            base.addProperty("success", false);
            base.addProperty("message", "手机号格式错误");
            return ok(base);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        System.out.println("stub server: SMS code " + code + " to " + phone);
        base.addProperty("success", true);
        base.addProperty("message", "验证码已发送");
        return ok(base);
    }

    private boolean codeMatches(Req r) {
        String code = r.str("verificationCode");
        return code != null && code.equals(store.smsCodes.get(r.str("phone", r.str("userPhone", ""))));
    }

    /** Registration without an invitation code: an account of its own, signed in at once. */
    private JsonElement registerAlone(Req r) {
        String phone = r.str("phone");
        String refused = !codeMatches(r) ? "验证码错误" : store.byField("accounts", "linkPhone", phone) != null ? "该手机号已注册" : null;
        if (refused != null) {
            // the app reads a refusal's message from msg (a UserInfoModel answer's toastMsg)
            JsonObject res = ok(obj("success", false, "message", refused));
            res.addProperty("msg", refused);
            return res;
        }
        JsonObject account = obj("loginName", phone, "password", null, "supAccountId", "A" + store.nextId(), "supUserId", "U" + store.nextId(),
                "linkMan", r.str("name"), "linkPhone", phone, "currentRole", "2",
                "roleList", store.state.get("newAccountRoles").deepCopy(), "teamIds", new JsonArray(), "branchIds", new JsonArray(),
                "accountAttribute", 0, "contactData", store.state.get("customerService").deepCopy(),
                "homeResourceList", new JsonArray(), "ywyResourceList", new JsonArray(), "assistantResourceList", new JsonArray());
        store.add("accounts", account);
        r.startSession(phone);
        JsonObject user = Json.without(account, AccountApi.PRIVATE);
        user.addProperty("success", true);
        user.add("branchList", new JsonArray());
        user.add("supplierList", new JsonArray());
        return ok(user);
    }

    /**
     * An application to join the team of an invitation code (onlineRegister for a new phone,
     * applyJoinNewSupplier for the signed-in account); the team's managers review it.
     */
    private JsonElement apply(Req r) {
        JsonObject team = team(r.str("invitationCode"));
        String supplierId = r.str("supplierId", s(team, "supplierId"));
        if (supplierId == null) {
            return ok(obj("success", false, "message", "邀请码不存在", "msg", "邀请码不存在"));
        }
        JsonObject account = r.account();
        boolean joining = r.path.endsWith("applyJoinNewSupplier.json");
        if (!joining && !codeMatches(r)) {
            return ok(obj("success", false, "message", "验证码错误", "msg", "验证码错误"));
        }
        String phone = joining ? s(account, "linkPhone") : r.str("phone");
        store.add("registrations", obj("supplierId", supplierId, "structureId", r.str("structureId", s(team, "structureId")),
                "loginName", joining ? s(account, "loginName") : phone, "linkMan", joining ? s(account, "linkMan") : r.str("name"),
                "linkPhone", phone, "businessCategory", r.str("businessCategory"), "businessAreaCodes", r.str("businessAreaCodes"), "status", 0,
                "invitationCode", r.str("invitationCode"), "createAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        return ok(obj("success", true, "message", "申请已提交，等待审核", "msg", "申请已提交，等待审核"));
    }

    /**
     * An application to set up a new team (a supplier of its own); the platform reviews it. A name
     * that a supplier or a waiting application already has is refused.
     */
    private JsonElement applyForTeam(Req r) {
        String name = r.str("supplierName");
        String phone = r.str("linkPhone", "");
        if (name == null || r.str("linkMan") == null || r.str("areaName") == null || !phone.matches("1\\d{10}")) {
            return ok(obj("success", false, "message", "请填写完整的团队信息"));
        }
        if (store.byField("teams", "supplierName", name) != null || store.byField("supplierApplies", "supplierName", name) != null) {
            return ok(obj("success", false, "message", "该团队名称已存在"));
        }
        store.add("supplierApplies", obj("supplierName", name, "linkMan", r.str("linkMan"), "linkPhone", phone,
                "areaName", r.str("areaName"), "status", 0));
        return ok(obj("success", true, "message", "申请已提交，等待审核"));
    }

    /** The departments of a supplier (TeamModel), one per structure. */
    private JsonElement departments(Req r) {
        String supplierId = r.str("supplierId");
        Set<String> seen = new LinkedHashSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject t : store.find("teams", t -> supplierId == null || supplierId.equals(s(t, "supplierId")))) {
            if (seen.add(s(t, "structureId"))) {
                list.add(obj("supplierId", s(t, "supplierId"), "supplierName", s(t, "supplierName"), "structureId", s(t, "structureId"),
                        "structureName", s(t, "structureName"), "structureCode", s(t, "structureCode"), "userNumber", Json.i(t, "userNumber")));
            }
        }
        return ok(list);
    }
}
