/*
 * Adapts a java.net CookieHandler to OkHttp's CookieJar by forwarding both calls to an
 * okhttp3.JavaNetCookieJar built over the same handler.
 */
package com.welrevan.cgi.cookie;

import java.net.CookieHandler;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A cookie jar over a java.net CookieHandler; the work is OkHttp's own okhttp3.JavaNetCookieJar
 * (okhttp-urlconnection).
 */
public final class JavaNetCookieJar implements CookieJar {

    /**
     * If the handler is a CookieManager over PersistentCookieStore, the cookies saved here end up
     * in that store's SharedPreferences.
     */
    private final okhttp3.JavaNetCookieJar delegate;

    public JavaNetCookieJar(CookieHandler cookieHandler) {
        delegate = new okhttp3.JavaNetCookieJar(cookieHandler);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        delegate.saveFromResponse(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return delegate.loadForRequest(url);
    }
}
