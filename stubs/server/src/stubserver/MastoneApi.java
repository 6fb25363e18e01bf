/*
 * Part of the stand-in company server (see StubServer): the AI assistant "万事通" - its hint words, the
 * dialog history and an answer streamed as text/event-stream, built from the question and the goods of the
 * account's stores (the goods named in the question, with price and stock); reports on an answer and their
 * reasons.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stubserver.Json.money;
import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class MastoneApi {

    /** Hint words shown at a time. */
    private static final int BATCH = 3;
    /** Characters per streamed event. */
    private static final int CHUNK = 6;

    private final Store store;

    private MastoneApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        MastoneApi m = new MastoneApi(s.store);
        s.signedIn("mobile/v2/mastone/hintWord/list", m::hintWords);
        s.signedIn("mobile/v2/mastone/dialogRecord/list", m::dialogs);
        s.signedIn("mobile/v2/mastone/dialogRecord/clean", m::clean);
        s.signedIn("mobile/v2/mastone/dialogRecord/report", m::report);
        s.signedIn("mobile/v2/basic/dict/getByDictType.json", m::dict);
        s.streams.put("mobile/v2/mastone/dialogRecord/start", m::start);
    }

    /** HintWordModel list: a batch of the hint words; change=1 moves on to the next batch. */
    private JsonElement hintWords(Req r) {
        List<JsonObject> all = store.find("hintWords", h -> true);
        JsonObject account = r.account();
        int from = Json.i(account, "hintWordBatch");
        if (r.num("change", 0) == 1 && !all.isEmpty()) {
            from = (from + BATCH) % all.size();
            account.addProperty("hintWordBatch", from);
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(BATCH, all.size()); i++) {
            list.add(all.get((from + i) % all.size()));
        }
        return ok(list);
    }

    private List<JsonObject> records(Req r) {
        String loginName = s(r.account(), "loginName");
        return store.find("dialogRecords", d -> loginName.equals(s(d, "loginName")));
    }

    /** WSTChatModel list: the page of the account's records before the one named, newest first. */
    private JsonElement dialogs(Req r) {
        String before = r.str("dialogRecordId");
        List<JsonObject> page = new ArrayList<>();
        List<JsonObject> all = records(r);
        for (int i = all.size() - 1; i >= 0 && page.size() < r.num("pageSize", 10); i--) {
            if (before == null || Long.parseLong(s(all.get(i), "dialogRecordId")) < Long.parseLong(before)) {
                page.add(Json.without(all.get(i), "loginName"));
            }
        }
        return ok(page);
    }

    private JsonElement clean(Req r) {
        String loginName = s(r.account(), "loginName");
        store.remove("dialogRecords", d -> loginName.equals(s(d, "loginName")));
        return ok(obj("success", true, "message", "已清除历史会话"));
    }

    private JsonElement report(Req r) {
        if (r.str("reportContent") == null) {
            return ok(obj("success", false, "message", "请选择举报原因"));
        }
        store.add("dialogReports", obj("loginName", s(r.account(), "loginName"), "requestId", r.str("dialogRequestId"),
                "reportContent", r.str("reportContent")));
        return ok(obj("success", true, "message", "举报成功"));
    }

    /** WSTReportModel list: the dictionary's entries of the type, each with its children. */
    private JsonElement dict(Req r) {
        String type = r.str("dictType", "mastone_report");
        JsonArray list = new JsonArray();
        for (JsonObject d : store.find("dicts", d -> type.equals(s(d, "dictType")) && Json.i(d, "parentId") == 0)) {
            JsonObject e = d.deepCopy();
            e.add("children", Json.arr(store.find("dicts", c -> Json.i(c, "parentId") == Json.i(d, "id"))));
            list.add(e);
        }
        return ok(list);
    }

    /** The question as a record, then the answer streamed in pieces (WSTChatModel events of one requestId), kept as a record. */
    private void start(Req r, HttpExchange ex) throws Exception {
        JsonObject account;
        String question = r.str("dialogContent");
        synchronized (store) {
            account = r.account();
        }
        if (account == null || question == null) {
            byte[] body = StubServer.GSON.toJson(account == null ? fail(2, "登录已失效，请重新登录") : fail(0, "请输入问题")).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        String requestId = "Q" + store.nextId();
        String answer;
        JsonObject reply;
        synchronized (store) {
            store.add("dialogRecords", obj("dialogRecordId", store.nextId(), "requestId", requestId, "loginName", s(account, "loginName"),
                    "supAccountId", s(account, "supUserId"), "role", "user", "dialogContent", question, "createTime", now));
            answer = answer(account, question);
            reply = obj("dialogRecordId", store.nextId(), "requestId", requestId, "loginName", s(account, "loginName"),
                    "supAccountId", s(account, "supUserId"), "role", "assistant", "dialogContent", answer, "createTime", now);
            store.add("dialogRecords", reply);
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=UTF-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = 0; i < answer.length(); i += CHUNK) {
                JsonObject event = Json.without(reply, "loginName");
                event.addProperty("dialogContent", answer.substring(i, Math.min(answer.length(), i + CHUNK)));
                out.write(("id:" + i + "\ndata:" + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                Thread.sleep(20);
            }
        }
    }

    /** The goods of the account's stores named in the question, with price and stock; else what can be asked. */
    private String answer(JsonObject account, String question) {
        JsonArray branchIds = account.getAsJsonArray("branchIds");
        StringBuilder answer = new StringBuilder();
        for (JsonObject g : store.find("goods", g -> s(g, "prodName") != null && question.contains(s(g, "prodName"))
                && (branchIds == null || branchIds.toString().contains("\"" + s(g, "branchId") + "\"")))) {
            JsonObject branch = store.byField("branches", "branchId", s(g, "branchId"));
            answer.append(answer.length() == 0 ? "" : "\n").append(s(g, "prodName")).append("（").append(s(g, "prodSpecification"))
                    .append("，").append(s(g, "manufacturer")).append("）在").append(s(branch, "branchName"))
                    .append("的会员价为").append(money(Json.d(g, "memberPrice"))).append("元，库存")
                    .append((long) Json.d(g, "storageNumber")).append(s(g, "packageUnit") == null ? "" : s(g, "packageUnit")).append("。");
        }
        if (answer.length() == 0) {
            answer.append("暂未找到与“").append(question).append("”相关的商品，您可以输入商品名称，查询它的价格和库存。");
        }
        return answer.toString();
    }
}
