/*
 * Part of the stand-in company server (see StubServer): small helpers over gson's tree.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

final class Json {

    private Json() {
    }

    static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) value) {
                a.add(tree(o));
            }
            return a;
        }
        return StubServer.GSON.toJsonTree(value);
    }

    /** An object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
    }

    static double d(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
    }

    static boolean b(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** A copy without the named fields (e.g. an account without its password). */
    static JsonObject without(JsonObject o, String... fields) {
        JsonObject c = o.deepCopy();
        for (String f : fields) {
            c.remove(f);
        }
        return c;
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The 1-based page of a list. */
    static List<JsonObject> page(List<JsonObject> all, int page, int pageSize) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * pageSize);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    static boolean contains(JsonObject o, String keyWord, String... fields) {
        if (keyWord == null) {
            return true;
        }
        for (String f : fields) {
            String v = s(o, f);
            if (v != null && v.contains(keyWord)) {
                return true;
            }
        }
        return false;
    }

    /** Money as the app shows it: two decimals. */
    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }
}
