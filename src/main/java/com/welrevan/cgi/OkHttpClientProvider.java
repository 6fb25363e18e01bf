package com.welrevan.cgi;

import com.welrevan.cgi.cookie.JztCookieJarContainer;

import okhttp3.OkHttpClient;

/**
 * Holds the one OkHttp client the network modules build on (HttpClient adds its interceptors
 * through newBuilder, so they share its connection pool and dispatcher). Its cookie jar is a
 * JztCookieJarContainer, whose delegate HttpClient sets.
 */
public class OkHttpClientProvider {

    private static volatile OkHttpClient sClient;

    public static OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            synchronized (OkHttpClientProvider.class) {
                if (sClient == null) {
                    sClient = new OkHttpClient.Builder()
                            .cookieJar(new JztCookieJarContainer())
                            .build();
                }
            }
        }
        return sClient;
    }
}
