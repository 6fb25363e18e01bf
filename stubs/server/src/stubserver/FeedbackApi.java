/*
 * Part of the stand-in company server (see StubServer): the suggestion box - the
 * question types, the account's matters with their replies, a new matter and a reply to one.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class FeedbackApi {

    private final Store store;

    private FeedbackApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        FeedbackApi a = new FeedbackApi(s.store);
        s.signedIn("mobile/v2/salesman/info/typeInfo/getTypeInfo.json", a::types);
        s.signedIn("mobile/v2/salesman/info/typeInfo/addMatterInfo.json", a::add);
        s.signedIn("mobile/v2/salesman/info/typeInfo/getMatterInfoRecord.json", a::list);
        s.signedIn("mobile/v2/salesman/info/typeInfo/setMatterRecord.json", a::reply);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** MatterTypeResult. */
    private JsonElement types(Req r) {
        return ok(obj("typeList", store.list("feedbackTypes")));
    }

    /** OperationResult: a matter of the account, under a known type. */
    private JsonElement add(Req r) {
        JsonObject type = store.byField("feedbackTypes", "typeId", r.str("typeId"));
        if (type == null || r.str("infoTitle") == null || r.str("infoMessage") == null) {
            return fail(0, "请填写完整的问题类型、标题和内容");
        }
        store.add("feedbacks", obj("infoId", Integer.parseInt(store.nextId()), "typeId", Integer.parseInt(s(type, "typeId")),
                "typeName", s(type, "typeName"), "infoTitle", r.str("infoTitle"), "infoMessage", r.str("infoMessage"),
                "infoTime", now(), "loginName", s(r.account(), "loginName"), "recordList", new JsonArray()));
        return done("提交成功");
    }

    private List<JsonObject> mine(Req r) {
        String loginName = s(r.account(), "loginName");
        return store.find("feedbacks", f -> loginName.equals(s(f, "loginName")));
    }

    /** MatterInfoResult: the account's matters, newest first. */
    private JsonElement list(Req r) {
        List<JsonObject> all = new ArrayList<>(mine(r));
        Collections.reverse(all);
        int page = r.num("page", 1);
        int pageSize = r.num("pageSize", 30);
        JsonArray list = new JsonArray();
        for (JsonObject f : Json.page(all, page, pageSize)) {
            list.add(Json.without(f, "loginName"));
        }
        return ok(obj("success", true, "list", list, "totalSize", all.size(), "isCanGoNext", page * pageSize < all.size()));
    }

    /** OperationResult: a reply of the account to one of its matters. */
    private JsonElement reply(Req r) {
        String infoId = r.str("infoId");
        JsonObject matter = null;
        for (JsonObject f : mine(r)) {
            if (s(f, "infoId").equals(infoId)) {
                matter = f;
            }
        }
        if (matter == null || r.str("recordMessage") == null) {
            return fail(0, "回复失败");
        }
        matter.getAsJsonArray("recordList").add(obj("infoId", Json.i(matter, "infoId"), "infoTitle", s(matter, "infoTitle"),
                "recordMessage", r.str("recordMessage"), "recordMan", s(r.account(), "linkMan"), "recordTime", now()));
        return done("回复成功");
    }

    /** OperationResult of a change: the message the app shows is the envelope's. */
    private static JsonObject done(String msg) {
        JsonObject o = ok(obj("success", true, "msg", msg));
        o.addProperty("msg", msg);
        return o;
    }
}
