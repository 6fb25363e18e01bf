/*
 * Part of the stand-in company server (see StubServer): sharing to WeChat - the mini-program code of a
 * team's live room for the salesman (a QR code of the room's mini-program page, as a Base64 PNG; the share kept as
 * a snapshot), and the count of an activity's shares per salesman and way of sharing.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ShareApi {

    private final Store store;

    private ShareApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        ShareApi a = new ShareApi(s.store);
        s.signedIn("mobile/v2/liveroom/getLiveWeChatCode.json", a::liveCode);
        s.signedIn("mobile/v2/salesman/shareFrequencyCountAdd.json", a::count);
    }

    /** WechatCodeResult: the room's mini-program page for this salesman, drawn as a QR code. */
    private JsonElement liveCode(Req r) throws Exception {
        JsonObject account = r.account();
        JsonObject room = store.first("liveRooms", x -> s(x, "roomId").equals(r.str("roomId")) && s(x, "supplierId").equals(s(account, "supplierId")));
        if (room == null) {
            return fail(0, "直播间不存在");
        }
        String id = "L" + store.nextId();
        String page = "pages/liveBroadcast/index?r=" + s(room, "roomId") + "&u=" + s(account, "supUserId") + "&t=2";
        store.add("shareSnapshots", obj("snapInfoId", id, "loginName", s(account, "loginName"), "roomId", s(room, "roomId"), "page", page));
        BitMatrix bits = new QRCodeWriter().encode(page, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bits.getWidth(); x++) {
            for (int y = 0; y < bits.getHeight(); y++) {
                img.setRGB(x, y, bits.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return ok(obj("snapInfoId", id, "snapId", id, "wechatCode", Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    /** One more share of the activity by the salesman in this way (shareType). */
    private JsonElement count(Req r) {
        String loginName = s(r.account(), "loginName");
        String activityId = r.str("activityId");
        String type = r.str("shareType", "0");
        if (activityId == null) {
            return fail(0, "活动不存在");
        }
        JsonObject c = store.first("shareCounts", x -> activityId.equals(s(x, "activityId")) && loginName.equals(s(x, "loginName")) && type.equals(s(x, "shareType")));
        if (c == null) {
            store.add("shareCounts", obj("activityId", activityId, "loginName", loginName, "shareType", type, "count", 1));
        } else {
            c.addProperty("count", Json.i(c, "count") + 1);
        }
        return ok(obj("success", true));
    }
}
