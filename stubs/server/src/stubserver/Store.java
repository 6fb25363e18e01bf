/*
 * Part of the stand-in company server (see StubServer): its state, a copy of the seed file
 * stub-seed.json (stubs/server/data) that the endpoints read and change, and the sessions.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {

    static final String SEED = "stub-seed.json";

    JsonObject state;
    /** session token -> loginName */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** phone number -> last code sent by sendCode */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** account used by requests that carry no session (set over /__stub/signin) */
    volatile String defaultAccount;
    /** Requests answered per path since the last reset. */
    final Map<String, Integer> hits = new ConcurrentHashMap<>();
    /** Told of each item added to a collection (the websocket notices of PushApi). */
    java.util.function.BiConsumer<String, JsonObject> added = (name, item) -> { };
    private long ids;

    Store() {
        reset();
    }

    synchronized void reset() {
        state = readSeed();
        sessions.clear();
        smsCodes.clear();
        hits.clear();
        defaultAccount = null;
        ids = state.has("nextId") ? state.get("nextId").getAsLong() : 1000;
    }

    /**
     * The seed file, with the top-level collections of the files its "include" list names merged in, and its days
     * written relative to today ("today", "today-45", "today+30") as yyyy-MM-dd.
     */
    private static JsonObject readSeed() {
        JsonObject seed = readJson(SEED);
        if (seed.has("include")) {
            for (JsonElement name : seed.getAsJsonArray("include")) {
                for (Map.Entry<String, JsonElement> e : readJson(name.getAsString()).entrySet()) {
                    seed.add(e.getKey(), e.getValue());
                }
            }
        }
        dated(seed);
        return seed;
    }

    private static final Pattern RELATIVE_DAY = Pattern.compile("today([+-]\\d+)?");

    private static void dated(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(Store::dated);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                Matcher m = field.getValue().isJsonPrimitive() ? RELATIVE_DAY.matcher(field.getValue().getAsString()) : null;
                if (m != null && m.matches()) {
                    field.setValue(new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1))).toString()));
                } else {
                    dated(field.getValue());
                }
            }
        }
    }

    private static JsonObject readJson(String name) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            return JsonParser.parseString(Files.readString(Path.of("stubs/server/data", name))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot read " + name, e);
        }
    }

    synchronized String nextId() {
        return String.valueOf(++ids);
    }

    String newSession(String loginName) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, loginName);
        return token;
    }

    /** A top-level collection of the state, created empty when the seed has none. */
    synchronized JsonArray list(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    synchronized List<JsonObject> find(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject first(String name, Predicate<JsonObject> test) {
        List<JsonObject> all = find(name, test);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The item of a collection whose field equals the value (compared as text). */
    JsonObject byField(String name, String field, String value) {
        return value == null ? null : first(name, o -> value.equals(Json.s(o, field)));
    }

    synchronized void remove(String name, Predicate<JsonObject> test) {
        JsonArray a = list(name);
        for (int i = a.size() - 1; i >= 0; i--) {
            if (test.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
            }
        }
    }

    synchronized void add(String name, JsonObject item) {
        list(name).add(item);
        added.accept(name, item);
    }

    JsonObject account(String loginName) {
        return byField("accounts", "loginName", loginName);
    }
}
