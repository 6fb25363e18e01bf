/*
 * Part of the stand-in company server (see StubServer): sign-up in the purchase system -
 * a picture code drawn as a PNG, an SMS code for a new phone once the picture code is
 * right, the stores a new account may supply, and the new account itself.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class GxxtRegisterApi {

    /** The picture code is kept with the SMS codes, under this key (StubServer.smsCode reads it). */
    static final String CAPTCHA = "captcha";
    /** Segments a-g of a seven-segment digit, as x, y, width, height in a 10x20 cell. */
    private static final int[][] SEGMENTS = {{1, 0, 8, 2}, {8, 1, 2, 9}, {8, 10, 2, 9}, {1, 18, 8, 2}, {0, 10, 2, 9}, {0, 1, 2, 9}, {1, 9, 8, 2}};
    private static final String[] DIGITS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    private final Store store;
    private final Random random = new Random();

    private GxxtRegisterApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        GxxtRegisterApi a = new GxxtRegisterApi(s.store);
        s.open("purchase/account/getVcodeImage.json", a::captcha);
        s.open("purchase/account/sendPhoneCode.json", a::sendCode);
        s.open("purchase/account/getSupplyCompanies.json", a::stores);
        s.open("purchase/account/addAccount.json", a::addAccount);
    }

    /** GXXTVcodeImageResult: a new four-digit code and its picture. */
    private JsonElement captcha(Req r) {
        String code = String.format("%04d", random.nextInt(10_000));
        store.smsCodes.put(CAPTCHA, code);
        BufferedImage img = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        for (int i = 0; i < code.length(); i++) {
            for (char seg : DIGITS[code.charAt(i) - '0'].toCharArray()) {
                int[] b = SEGMENTS[seg - 'a'];
                g.fillRect(8 + i * 18 + b[0], 5 + b[1], b[2], b[3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ok(obj("captchaNo", code, "captchaImg", Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    /** GXXTPhoneCodeResult: refused for a wrong picture code, or a phone with an account (auditStatus 2). */
    private JsonElement sendCode(Req r) {
        String phone = r.str("phone", "");
        if (!r.str("catchCode", "").equals(store.smsCodes.get(CAPTCHA))) {
            return ok(obj("success", false, "auditStatus", -1, "message", "图形验证码错误"));
        }
        if (store.byField("accounts", "linkPhone", phone) != null) {
            return ok(obj("success", false, "auditStatus", 2));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.smsCodes.put(phone, code);
        System.out.println("stub server: SMS code " + code + " to " + phone);
        return ok(obj("success", true, "auditStatus", -1));
    }

    /** GXXTRegisterBranchResult: the stores in use. */
    private JsonElement stores(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject b : store.find("branches", b -> !Json.b(b, "disabled"))) {
            list.add(obj("branchId", s(b, "branchId"), "branchName", s(b, "branchName"), "branchShortName", s(b, "shortName")));
        }
        return ok(obj("branchList", list));
    }

    /**
     * GXXTRegisterResult: a supplier's account (userType 5, a supply account, of the one role 供应商) on the chosen stores,
     * for a phone whose SMS code is right; the supplier typed is a new one, with its own supplierId.
     */
    private JsonElement addAccount(Req r) {
        String phone = r.str("phone", "");
        if (!r.str("verificationCode", "").equals(store.smsCodes.get(phone))) {
            return ok(obj("success", false, "message", "短信验证码错误"));
        }
        if (store.byField("accounts", "linkPhone", phone) != null) {
            return ok(obj("success", false, "message", "该手机号已注册"));
        }
        JsonArray branchIds = new JsonArray();
        for (JsonElement b : r.json.getAsJsonObject().getAsJsonArray("branchList")) {
            branchIds.add(s(b.getAsJsonObject(), "branchId"));
        }
        store.add("accounts", obj("loginName", phone, "password", r.str("pwd"), "supAccountId", "A" + store.nextId(),
                "supUserId", "U" + store.nextId(), "linkMan", r.str("name"), "linkPhone", phone, "supplierId", "S" + store.nextId(), "supplierName", r.str("supplierName"),
                "branchIds", branchIds, "teamIds", new JsonArray(), "userType", 5, "currentRole", "2", "roleList", List.of(obj("accountRoleId", "2",
                        "accountRoleName", "供应商", "accountRoleDesc", "在门店上架商品、接收采购订单", "accountRoleLabels", List.of("供货")))));
        return ok(obj("success", true, "message", "注册成功"));
    }
}
