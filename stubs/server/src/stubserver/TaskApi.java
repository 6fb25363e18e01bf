/*
 * Part of the stand-in company server (see StubServer): one task of the salesman's task centre -
 * its detail with the customer, and taking it up (pending, or overdue and untouched, becomes
 * followed up); and the identity check of the to-dos, whose face-verification service can't be had
 * here: its page (a plain stand-in) answers that the face was not verified.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class TaskApi {

    private final Store store;

    private TaskApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        TaskApi t = new TaskApi(s.store);
        s.signedIn("mobile/v2/task/getTaskDetail.json", t::detail);
        s.signedIn("mobile/v2/task/updateTaskDetailStatus.json", t::start);
        s.signedIn("mobile/v2/supUserTodo/faceRecognition.json", t::faceRecognition);
        s.open("mobile/v2/supUserTodo/faceVerifyResult.json", r -> fail(0, "人脸核验未通过：人脸核验服务不可用，请稍后重试"));
    }

    private JsonObject task(Req r) {
        String me = s(r.account(), "loginName");
        return store.first("tasks", t -> me.equals(s(t, "loginName")) && s(t, "taskDetailId").equals(r.str("taskDetailId")));
    }

    /** TaskDetailResult: the task, what it asks for, and its customer. */
    private JsonElement detail(Req r) {
        JsonObject t = task(r);
        if (t == null) {
            return fail(0, "任务不存在");
        }
        JsonObject c = store.first("customers", x -> s(x, "danwBh").equals(s(t, "danwBh")) || s(x, "custName").equals(s(t, "custName")));
        JsonObject goods = t.has("merchandiseType") ? t.getAsJsonObject("merchandiseType") : new JsonObject();
        return ok(obj("custId", s(c, "custId"), "linkPhone", s(c, "linkPhone"), "status", Json.i(t, "status"),
                "taskDesc", s(t, "taskName"), "taskTimeDesc", s(t, "taskTimeDesc"),
                "taskDetailVo", obj("taskName", s(t, "taskName"), "taskType", Json.i(t, "taskType"), "userName", s(r.account(), "linkMan"),
                        "taskInstruction", s(goods, "taskInstruction"), "merchandiseDesc", s(goods, "prodName") == null ? null
                                : s(goods, "prodName") + " " + s(goods, "prodSpecification") + " " + s(goods, "prodManufacture")),
                "custInfo", c == null ? null : obj("custName", s(c, "custName"), "danwBh", s(c, "danwBh"), "danwNm", s(c, "danwNm"),
                        "branchId", s(c, "branchId"), "supCustId", s(c, "supCustId"), "address", s(c, "address"),
                        "lat", s(c, "latitude"), "lng", s(c, "longitude"), "custStatus", Json.i(c, "custStatusNew"))));
    }

    /** Only a pending task (1) or an overdue untouched one (41) can be taken up. */
    private JsonElement start(Req r) {
        JsonObject t = task(r);
        if (t == null || (Json.i(t, "status") != 1 && Json.i(t, "status") != 41)) {
            return fail(0, t == null ? "任务不存在" : "任务已在跟进");
        }
        t.addProperty("status", 2);
        return ok(obj("success", true));
    }

    /** FaceRecognitionModel: an order of the check and the address of its page (the stand-in's answer). */
    private JsonElement faceRecognition(Req r) {
        String orderNo = "FV" + store.nextId();
        store.add("faceChecks", obj("orderNo", orderNo, "supUserId", s(r.account(), "supUserId"), "verified", false));
        return ok(obj("orderNo", orderNo, "chargeFlag", "0", "message", "请完成人脸核验",
                "loginUrl", StubServer.baseUrl() + "/mobile/v2/supUserTodo/faceVerifyResult.json?orderNo=" + orderNo));
    }
}
