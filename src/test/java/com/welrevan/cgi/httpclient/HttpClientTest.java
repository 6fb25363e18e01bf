/*
 * Sends one request through the app's shared OkHttp client and checks what came back: the status,
 * a header that only the client can have added, and the JSON body's code field.
 */
package com.welrevan.cgi.httpclient;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrevan.cgi.urls.URLs;
import com.welrevan.wyt.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    /** The app's own client reaches the stub server at the custom host, with the app's default headers on the wire. */
    @Test
    public void requestReachesStubServerWithDefaultParameters() throws Exception {
        Request request = new Request.Builder().url(URLs.DOMAIN + URLs.APPSTARTUPCONFIGINFO).build();
        try (Response response = HttpClient.getINSTANCE().getClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            // This is the request as it went over the network, after the client's interceptors
            // ran. The request built above has no appVersion header, so a match here shows that
            // the client itself adds it.
            assertEquals(BuildConfig.VERSION_NAME, response.networkResponse().request().header("appVersion"));
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(1, body.get("code").getAsInt());
        }
    }
}
