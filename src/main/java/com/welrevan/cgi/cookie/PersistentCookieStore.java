/*
 * Keeps cookies in java.net's in-memory store and mirrors each one as a Set-Cookie header in the
 * SharedPreferences file "CookiePrefsFile", keyed by "uri|name". The single instance is built on
 * the first getInstance call and reloads every stored header into memory. After that, reads come
 * only from memory, while add, remove and removeAll change both memory and the file.
 */
package com.welrevan.cgi.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The cookie store behind the app's CookieHandler: java.net's in-memory store, with every cookie
 * also kept in SharedPreferences so a login survives a restart. Web views copy its cookies.
 */
public class PersistentCookieStore implements CookieStore {

    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private static volatile PersistentCookieStore INSTANCE;

    private final CookieStore memory = new CookieManager().getCookieStore();
    private final SharedPreferences prefs;

    public static PersistentCookieStore getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (PersistentCookieStore.class) {
                if (INSTANCE == null) {
                    // Only the application Context is kept, so an Activity passed to the first
                    // call is not retained; later calls ignore their Context.
                    INSTANCE = new PersistentCookieStore(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    private PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        // Each entry is "uri|name" -> a Set-Cookie header for that cookie.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            int bar = key.lastIndexOf('|');
            // Keys without a '|' and non-String values hold no cookie and are skipped.
            if (bar < 0 || !(entry.getValue() instanceof String)) {
                continue;
            }
            try {
                for (HttpCookie cookie : HttpCookie.parse((String) entry.getValue())) {
                    memory.add(URI.create(key.substring(0, bar)), cookie);
                }
            } catch (IllegalArgumentException ignored) {
                // A header that HttpCookie.parse rejects, or a URI that URI.create rejects, is
                // removed so it does not fail again on each start.
                prefs.edit().remove(key).apply();
            }
        }
    }

    private static String key(URI uri, HttpCookie cookie) {
        return uri + "|" + cookie.getName();
    }

    /**
     * Builds a header that HttpCookie.parse can read back. Max-Age is turned into an absolute
     * Expires at save time: max-age 3600 saved at 10:00 GMT becomes Expires 11:00 GMT, so the
     * lifetime keeps counting across restarts. A max-age of -1 writes no Expires.
     */
    private static String header(HttpCookie cookie) {
        StringBuilder sb = new StringBuilder("Set-Cookie: ").append(cookie.getName()).append('=').append(cookie.getValue());
        if (cookie.getDomain() != null) sb.append("; Domain=").append(cookie.getDomain());
        if (cookie.getPath() != null) sb.append("; Path=").append(cookie.getPath());
        if (cookie.getMaxAge() >= 0) {
            SimpleDateFormat df = new SimpleDateFormat("EEE',' dd-MMM-yyyy HH:mm:ss 'GMT'", Locale.US);
            df.setTimeZone(TimeZone.getTimeZone("GMT"));
            sb.append("; Expires=").append(df.format(new Date(System.currentTimeMillis() + cookie.getMaxAge() * 1000L)));
        }
        if (cookie.getSecure()) sb.append("; Secure");
        return sb.toString();
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        memory.add(uri, cookie);
        // A max-age of 0 asks for deletion, so the stored header is removed instead of written.
        if (cookie.getMaxAge() == 0) {
            prefs.edit().remove(key(uri, cookie)).apply();
        } else {
            prefs.edit().putString(key(uri, cookie), header(cookie)).apply();
        }
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return memory.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return memory.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return memory.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        // The file entry is removed whether or not memory held the cookie; the return value
        // reports only the memory side.
        prefs.edit().remove(key(uri, cookie)).apply();
        return memory.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        prefs.edit().clear().apply();
        return memory.removeAll();
    }
}
