/*
 * Part of the stand-in company server (see StubServer): the IM server's session side and its comet -
 * the IM login on the company's server gives a token and this terminal's subscription;
 * the subscription of a conversation; the comet channels answered from the stored messages
 * (imMessages, as ImApi names and reads them); the digest, the unread count, the users; the JPush
 * registration bound to the IM user. And the websocket notices: an account's open websockets
 * (FixedHosts) are told when a member applies to join its team, and when a patrol of its team's
 * goods (SpiderApi) is done: the patrol's crawler reports back 3 s after it started.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import static stubserver.Json.obj;
import static stubserver.Json.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class PushApi {

    private final Store store;

    private PushApi(Store store) {
        this.store = store;
    }

    static void register(StubServer s) {
        PushApi p = new PushApi(s.store);
        s.signedIn("mobile/v2/im/login.json", p::login);
        s.open("terminal_sub_info.json", r -> p.withUser(r, me -> ok(p.terminal(r, me))));
        s.open("sub_info.json", p::subInfo);
        s.open("icomet/sub", p::comet);
        s.open("bindUserIdByRegistrationId.json", p::bindJpush);
        s.open("sync_digest.json", r -> p.withUser(r, me -> ok(p.digest(me))));
        s.open("unreadMessageCount.json", r -> p.withUser(r, me -> ok(p.digest(me).stream().mapToInt(d -> Json.i(d, "unread")).sum())));
        s.open("user_info.json", p::users);
    }

    /** The websocket notices (WebScoketMessage types) to a team's accounts: a member's application to join, a patrol done. */
    static void tellOnChange(StubServer s) {
        s.store.added = (name, item) -> {
            if ("registrations".equals(name)) {
                tellTeam(s, s(item, "supplierId"), "userRegistMsg");
            }
        };
        Map<JsonObject, Long> running = new IdentityHashMap<>();
        Timer crawler = new Timer("stub-server-crawler", true);
        crawler.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (s.store) {
                    long now = System.currentTimeMillis();
                    for (JsonObject prod : s.store.find("spiderProds", p -> Json.i(p, "spliderStatus") == 1)) {
                        if (now - running.computeIfAbsent(prod, p -> now) >= 3000) {
                            running.remove(prod);
                            prod.addProperty("spliderStatus", 0);
                            prod.addProperty("spliderTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now)));
                            tellTeam(s, s(prod, "supplierId"), "spiderMsg");
                        }
                    }
                }
            }
        }, 500, 500);
    }

    private static void tellTeam(StubServer s, String supplierId, String type) {
        for (JsonObject a : s.store.find("accounts", a -> supplierId != null && supplierId.equals(s(a, "supplierId")))) {
            s.hosts.tell(token -> s(s.store.byField("imLogins", "token", token), "loginName"), s(a, "loginName"), "{\"type\":\"" + type + "\"}");
        }
    }

    private interface ForUser {
        JsonElement answer(String loginName);
    }

    /** IM calls carry the token of the IM login; an unknown token is refused. */
    private JsonElement withUser(Req r, ForUser then) {
        JsonObject login = store.byField("imLogins", "token", r.str("token", ""));
        return login == null ? fail(0, "token无效") : then.answer(s(login, "loginName"));
    }

    /** IMLoginResult: a new IM token for the signed-in account and this terminal's subscription. */
    private JsonElement login(Req r) {
        String me = s(r.account(), "loginName");
        String token = UUID.randomUUID().toString();
        store.add("imLogins", obj("token", token, "loginName", me, "terminal", r.str("terminal", "android")));
        return ok(obj("token", token, "terminal_sub_info", terminal(r, me)));
    }

    /** The terminal's own channel, where the comet tells of each conversation's last message. */
    private JsonObject terminal(Req r, String me) {
        return obj("cname", "terminal_" + me, "server_url", StubServer.baseUrl() + "/icomet/sub", "sub_token", r.str("token"),
                "user", obj("user_id", me));
    }

    /** IMSubInfoResult: a conversation of the user, on the comet at server_url + "/sub". */
    private JsonElement subInfo(Req r) {
        return withUser(r, me -> {
            String cname = r.str("cname");
            if (cname == null || !cname.contains(me)) {
                return fail(0, "无权订阅该会话");
            }
            return ok(obj("cname", cname, "server_url", StubServer.baseUrl() + "/icomet", "sub_name", "android", "sub_token", r.str("token")));
        });
    }

    /** The messages of a conversation, oldest first; its seq numbers are their places, from 1. */
    private List<JsonObject> messages(Predicate test) {
        List<JsonObject> all = store.find("imMessages", test::test);
        all.sort(Comparator.comparingInt(m -> Json.i(m, "msg_id")));
        return all;
    }

    private interface Predicate {
        boolean test(JsonObject m);
    }

    private int unread(String cname) {
        int read = Json.i(store.byField("imAcks", "cname", cname), "msg_id");
        return (int) messages(m -> cname.equals(ImApi.cname(s(m, "from"), s(m, "to")))).stream().filter(m -> Json.i(m, "msg_id") > read).count();
    }

    /**
     * The comet: the messages of the channel from seq on (IMMessageResult, content the Base64 of its JSON); a
     * first subscription (seq 0) is told the next seq, and a channel with nothing new answers noop with the last seq
     * the client has.
     */
    private JsonElement comet(Req r) {
        String cname = r.str("cname", "");
        JsonObject login = store.byField("imLogins", "token", r.str("token", ""));
        if (login == null || !cname.contains(s(login, "loginName"))) {
            return obj("type", "401", "seq", 0);
        }
        String me = s(login, "loginName");
        boolean terminal = cname.equals("terminal_" + me);
        List<JsonObject> channel = messages(m -> terminal ? me.equals(s(m, "to")) : cname.equals(ImApi.cname(s(m, "from"), s(m, "to"))));
        int seq = r.num("seq", 0);
        if (seq == 0) {
            return obj("type", "next_seq", "seq", channel.size() + 1);
        }
        JsonArray out = new JsonArray();
        for (int i = seq; i <= channel.size(); i++) {
            JsonObject m = channel.get(i - 1);
            JsonObject msg = Json.without(m);
            msg.addProperty("cid", ImApi.cname(s(m, "from"), s(m, "to")));
            JsonObject content = terminal
                    ? obj("type", "last_msg", "data", obj("last_msg", msg, "unread", String.valueOf(unread(s(msg, "cid")))))
                    : obj("type", "content", "data", msg);
            out.add(obj("type", "data", "seq", i, "content",
                    Base64.getEncoder().encodeToString(content.toString().getBytes(StandardCharsets.UTF_8))));
        }
        return out.size() > 0 ? out : obj("type", "noop", "seq", seq - 1);
    }

    /** IMDigestResult: each conversation of the user with its unread count. */
    private List<JsonObject> digest(String me) {
        List<String> cnames = new ArrayList<>();
        for (JsonObject m : messages(m -> me.equals(s(m, "to")) || me.equals(s(m, "from")))) {
            String cname = ImApi.cname(s(m, "from"), s(m, "to"));
            if (!cnames.contains(cname)) {
                cnames.add(cname);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (String cname : cnames) {
            String other = cname.replace(me, "").replace("_", "");
            JsonObject sys = store.byField("imSysUsers", "userName", other);
            out.add(obj("user_type", sys == null ? "user" : s(sys, "user_type"), "cname", cname, "unread", String.valueOf(unread(cname))));
        }
        return out;
    }

    /** Binds this device's JPush registration to the IM user, so that the user's pushes reach it. */
    private JsonElement bindJpush(Req r) {
        return withUser(r, me -> {
            String registrationId = r.str("registrationId");
            if (registrationId == null) {
                return fail(0, "registrationId不能为空");
            }
            store.remove("jpushBindings", b -> registrationId.equals(s(b, "registrationId")));
            store.add("jpushBindings", obj("registrationId", registrationId, "userId", r.str("userId", me), "deviceType", r.str("deviceType")));
            return ok(null);
        });
    }

    /** IMUserInfoResult: the users asked for that the server knows (accounts and system senders). */
    private JsonElement users(Req r) {
        return withUser(r, me -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.str("userIds", "").split(",")) {
                if (store.account(id) != null || store.byField("imSysUsers", "userName", id) != null) {
                    out.add(obj("user_id", id));
                }
            }
            return ok(out);
        });
    }
}
