/*
 * Lazily creates and caches one GXXTApiService proxy from the shared HttpClient's Retrofit
 * instance, using double-checked locking so that concurrent first callers all receive the same
 * object.
 */
package com.welrevan.wyt.cgi;

import com.welrevan.cgi.httpclient.HttpClient;

public class GXXTApiServiceInstance {

    /**
     * Volatile so that a thread reading it outside the lock never sees a partly built proxy.
     */
    private static volatile GXXTApiService INSTANCE;

    public static GXXTApiService getInstance() {
        if (INSTANCE == null) {
            synchronized (GXXTApiServiceInstance.class) {
                if (INSTANCE == null) {
                    INSTANCE = HttpClient
                            .getINSTANCE()
                            .getRetrofit()
                            .create(GXXTApiService.class);
                }
            }
        }
        return INSTANCE;
    }

}
