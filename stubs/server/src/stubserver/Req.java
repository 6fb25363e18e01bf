/*
 * Part of the stand-in company server (see StubServer): one request, with its parameters merged
 * from the query, a form or multipart body and a JSON object body, and the session it carries.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the parameter map in a fixed order: the query first, then the body chosen by Content-Type
 * (form, multipart, or JSON, which is also assumed for any body starting with { or [, and whose
 * top-level primitive fields become parameters), so a body value overwrites a query value of the
 * same name. str treats empty and "null" as absent. account() looks up the SESSION cookie in
 * store.sessions and falls back to store.defaultAccount. startSession puts the new session id into
 * setCookies.
 */
class Req {

    static final String SESSION_COOKIE = "SESSION";

    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> setCookies = new HashMap<>();
    /** The body when it is JSON (the app's @Body parameters), else null. */
    JsonElement json;
    /** The Authorization header (the flow system's token on the hosts the code names). */
    final String authorization;
    private final Store store;
    private String session;

    Req(HttpExchange ex, Store store) throws IOException {
        this.store = store;
        String p = ex.getRequestURI().getPath();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        path = p;
        authorization = ex.getRequestHeaders().getFirst("Authorization");
        parseForm(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (type.startsWith("application/json") || (text.startsWith("{") || text.startsWith("["))) {
            if (!text.isEmpty()) {
                json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            params.put(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        } else if (type.startsWith("multipart/")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type);
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String c : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) {
                    session = kv[1];
                }
            }
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    /** Text parts become parameters; a file part's parameter is its file name. */
    private void parseMultipart(String body, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            int n = headers.indexOf("name=\"");
            if (n < 0) {
                continue;
            }
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            int f = headers.indexOf("filename=\"");
            String value = f >= 0 ? headers.substring(f + 10, headers.indexOf('"', f + 10))
                    : new String(part.substring(head + 4, Math.max(head + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            params.put(name, value);
        }
    }

    String str(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    String str(String name, String def) {
        String v = str(name);
        return v == null ? def : v;
    }

    int num(String name, int def) {
        try {
            return Integer.parseInt(str(name, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    boolean flag(String name) {
        String v = str(name, "");
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    /** The signed-in account: the session cookie's, else the one set by /__stub/signin. */
    JsonObject account() {
        String loginName = session == null ? null : store.sessions.get(session);
        if (loginName == null) {
            loginName = store.defaultAccount;
        }
        return loginName == null ? null : store.account(loginName);
    }

    /** Starts a session for the account; the app's cookie jar sends it back on later calls. */
    void startSession(String loginName) {
        session = store.newSession(loginName);
        setCookies.put(SESSION_COOKIE, session);
    }

    void endSession() {
        if (session != null) {
            store.sessions.remove(session);
        }
    }
}
