/*
 * A CookieJar whose backing jar can be swapped or removed at runtime.
 */
package com.welrevan.cgi.cookie;

import okhttp3.CookieJar;

public interface CookieJarContainer extends CookieJar {
    void setCookieJar(CookieJar cookieJar);

    void removeCookieJar();
}
