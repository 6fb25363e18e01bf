/*
 * Lazily builds one ApiService proxy from the shared HttpClient's Retrofit instance, using
 * double-checked locking so that concurrent first callers all get the same object.
 */
package com.welrevan.wyt.cgi;

import com.welrevan.cgi.httpclient.HttpClient;

public class ApiServiceInstance {

    /**
     * Volatile so that a thread skipping the lock still sees the fully built proxy.
     */
    private static volatile ApiService INSTANCE;

    public static ApiService getInstance() {
        if (INSTANCE == null) {
            synchronized (ApiServiceInstance.class) {
                if (INSTANCE == null) {
                    INSTANCE = HttpClient
                            .getINSTANCE()
                            .getRetrofit()
                            .create(ApiService.class);
                }
            }
        }
        return INSTANCE;
    }

}
