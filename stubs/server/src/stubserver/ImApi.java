/*
 * Part of the stand-in company server (see StubServer): the IM server's history side -
 * the system senders' channels of the account with their unread counts, a channel's
 * messages page by page, and the read mark. A channel is named after its two users, as the app
 * names it (StringUtils.getUUCname): the lesser name first, joined by "_".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ImApi {

    private final Store store;

    private ImApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        ImApi a = new ImApi(s.store);
        s.signedIn("user_name_info.json", a::sysUsers);
        s.signedIn("sync_channel.json", a::channel);
        s.signedIn("ack.json", a::ack);
    }

    static String cname(String from, String to) {
        return from.compareTo(to) <= 0 ? from + "_" + to : to + "_" + from;
    }

    private List<JsonObject> messages(String cname) {
        List<JsonObject> all = store.find("imMessages", m -> cname.equals(cname(s(m, "from"), s(m, "to"))));
        all.sort(Comparator.comparingInt(m -> Json.i(m, "msg_id")));
        return all;
    }

    private int acked(String cname) {
        return Json.i(store.byField("imAcks", "cname", cname), "msg_id");
    }

    /** IMSysUserInfoResult: each system sender asked for that the server knows, with the account's channel and unread count. */
    private JsonElement sysUsers(Req r) {
        String me = s(r.account(), "loginName");
        List<String> asked = Arrays.asList(r.str("userNames", "").split(","));
        JsonArray out = new JsonArray();
        for (JsonObject u : store.find("imSysUsers", u -> asked.contains(s(u, "userName")))) {
            String cname = cname(s(u, "userName"), me);
            int read = acked(cname);
            long unread = messages(cname).stream().filter(m -> Json.i(m, "msg_id") > read).count();
            out.add(obj("user_type", s(u, "user_type"), "cname", cname, "unread", String.valueOf(unread)));
        }
        return ok(out);
    }

    /** IMChannelResult: up to size messages before begin_msg_id (the newest without it), oldest first. */
    private JsonElement channel(Req r) {
        String cname = r.str("cname");
        if (cname == null || !cname.contains(s(r.account(), "loginName"))) {
            return fail(0, "无权查看该会话");
        }
        int before = r.num("begin_msg_id", Integer.MAX_VALUE);
        List<JsonObject> older = messages(cname);
        older.removeIf(m -> Json.i(m, "msg_id") >= before);
        List<JsonObject> page = older.subList(Math.max(0, older.size() - r.num("size", 30)), older.size());
        return ok(obj("records", Json.arr(page)));
    }

    /** Marks the channel read up to the message. */
    private JsonElement ack(Req r) {
        String cname = r.str("cname");
        if (cname == null) {
            return fail(0, "cname不能为空");
        }
        store.remove("imAcks", a -> cname.equals(s(a, "cname")));
        store.add("imAcks", obj("cname", cname, "msg_id", r.num("msg_id", 0)));
        return ok(null);
    }
}
