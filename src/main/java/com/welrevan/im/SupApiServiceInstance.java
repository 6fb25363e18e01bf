package com.welrevan.im;

import com.welrevan.cgi.httpclient.HttpClient;

/**
 * SupApiService on HttpClient's Retrofit, that is on the company's server with the app's session.
 */
public class SupApiServiceInstance {

    private static volatile SupApiService INSTANCE = null;

    public static SupApiService getInstance() {
        if (INSTANCE == null) {
            synchronized (SupApiServiceInstance.class) {
                if (INSTANCE == null) {
                    INSTANCE = HttpClient.getINSTANCE().getRetrofit().create(SupApiService.class);
                }
            }
        }
        return INSTANCE;
    }
}
