package com.welrevan.cgi.common;

import com.welrevan.cgi.httpclient.HttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit builders for other hosts (the IM server) that share HttpClient's OkHttp client and Gson.
 */
public class RetrofitService {

    public static Retrofit.Builder getRetrofitBuilder(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpClient.getINSTANCE().getClient())
                .addConverterFactory(GsonConverterFactory.create(HttpClient.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
