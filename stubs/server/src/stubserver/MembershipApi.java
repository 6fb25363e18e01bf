/*
 * Part of the stand-in company server (see StubServer): stores' applications to join the alliance,
 * saved step by step (MembershipApplyingHomePageActivity). An application's "status"
 * is the number of its steps saved so far, i.e. the index of the step it waits for; 7 is done. The
 * steps' pictures (contract, licences, signboard...) are uploaded one at a time first.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.ok;

class MembershipApi {

    /** The steps in order (MembershipApplyingStepsResult.WandianUnionDetail). */
    static final String[] STEPS = {"membershipApplication", "membershipSignature", "businessLicenceChecking",
            "onlineTrainingChoosing", "signboardMaking", "unionBrandImage", "businessCertificateChecking"};
    static final String[] WAITING = {"待填写加盟申请", "待加盟签约", "待核名营业执照", "待系统培训/上线", "待申请制作招牌",
            "待统一品牌形象", "待许可证办理", "开业完成"};

    private final Store store;

    private MembershipApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        MembershipApi a = new MembershipApi(s.store);
        s.signedIn("mobile/v2/wandian/saveWandianUnion.json", a::save);
        s.signedIn("mobile/v2/wandian/getWandianUnionDetail.json", a::detail);
        s.signedIn("mobile/v2/wandian/getWandianUnionList.json", a::list);
        s.signedIn("mobile/v2/wandian/upload.json", a::upload);
    }

    /** Saves the one step the body names; without a memberId the application is new. */
    private JsonElement save(Req r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json.getAsJsonObject();
        String memberId = r.str("memberId");
        JsonObject x = store.byField("wandianUnions", "memberId", memberId);
        if (memberId != null && x == null) {
            return ok(obj("success", false, "message", "申请不存在"));
        }
        for (int i = 0; i < STEPS.length; i++) {
            if (body.has(STEPS[i]) && body.get(STEPS[i]).isJsonObject()) {
                if (x == null) {
                    if (i != 0) {
                        return ok(obj("success", false, "message", "请先填写加盟申请"));
                    }
                    x = obj("memberId", store.nextId(), "salesman", s(r.account(), "loginName"),
                            "createAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "status", 0);
                    store.add("wandianUnions", x);
                } else if (i > Json.i(x, "status")) {
                    return ok(obj("success", false, "message", "请先完成" + WAITING[Json.i(x, "status")].substring(1)));
                }
                x.add(STEPS[i], body.get(STEPS[i]));
                x.addProperty("status", Math.max(Json.i(x, "status"), i + 1));
                return ok(obj("success", true, "message", "保存成功", "memberId", s(x, "memberId")));
            }
        }
        return ok(obj("success", false, "message", "没有要保存的步骤"));
    }

    private JsonElement detail(Req r) {
        JsonObject x = store.byField("wandianUnions", "memberId", r.str("memberId"));
        if (x == null) {
            return ok(obj("success", false, "message", "申请不存在"));
        }
        JsonObject d = obj("memberId", s(x, "memberId"));
        for (String step : STEPS) {
            d.add(step, x.get(step));
        }
        return ok(obj("success", true, "wandianUnionDetail", d));
    }

    /** queryState 1: applications in progress, 2: done; filtered by store name and waiting step. */
    private JsonElement list(Req r) {
        int queryState = r.num("queryState", 1);
        String status = r.str("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : store.find("wandianUnions", x -> true)) {
            JsonObject a = x.getAsJsonObject(STEPS[0]);
            int st = Json.i(x, "status");
            if ((queryState == 2) != (st == STEPS.length) || (status != null && !status.equals(String.valueOf(st)))
                    || !Json.contains(a, r.str("storeName"), "storeName")) {
                continue;
            }
            rows.add(obj("memberId", s(x, "memberId"), "status", st, "statusStr", WAITING[st], "salesman", s(x, "salesman"),
                    "ownerName", s(a, "ownerName"), "storeName", s(a, "storeName"), "storePhone", s(a, "storePhone"),
                    "storeAddress", s(a, "storeAddress"), "manageArea", s(a, "manageArea"), "monthlySales", s(a, "monthlySales"),
                    "isYibao", s(a, "isYibao"), "createAt", s(x, "createAt")));
        }
        return ok(obj("totalNum", rows.size(), "wandianUnionList", Json.page(rows, r.num("page", 1), r.num("pageSize", 20))));
    }

    /** One picture of a step (part uploadFile0), kept under a new address (MembershipUploadImgsResult). */
    private JsonElement upload(Req r) {
        String file = r.str("uploadFile0");
        if (file == null) {
            return ok(obj("success", false, "message", "请选择图片"));
        }
        String url = "/upload/wandian/" + store.nextId() + "-" + file;
        store.add("uploads", obj("picUrl", url, "loginName", s(r.account(), "loginName")));
        return ok(obj("success", true, "message", "上传成功", "url", url));
    }
}
