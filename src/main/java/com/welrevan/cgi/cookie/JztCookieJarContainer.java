/*
 * Forwards cookie saving and loading to whichever jar is currently set. With none set, incoming
 * cookies are dropped and requests get an empty list.
 */
package com.welrevan.cgi.cookie;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class JztCookieJarContainer implements CookieJarContainer{
    @Nullable
    private CookieJar cookieJar = null;

    @Override
    public void setCookieJar(CookieJar cookieJar) {
        this.cookieJar = cookieJar;
    }

    @Override
    public void removeCookieJar() {
        this.cookieJar = null;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Copies the field once, so a removeCookieJar between the null check and the call cannot
        // cause a NullPointerException.
        CookieJar jar = cookieJar;
        if (jar != null) {
            jar.saveFromResponse(url, cookies);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        CookieJar jar = cookieJar;
        return jar != null ?
                jar.loadForRequest(url) :
                Collections.<Cookie>emptyList();
    }
}
