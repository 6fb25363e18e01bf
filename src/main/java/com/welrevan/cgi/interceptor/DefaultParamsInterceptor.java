/*
 * OkHttp interceptor that adds default headers to each outgoing request and rewrites responses
 * whose JSON result code is 2. The header values come from the Application object, and only when
 * it implements IDefaultParameters; otherwise requests pass through unchanged. After the call it
 * buffers the whole response body and parses a copy with the shared Gson as BaseResult. A result
 * code of 2 becomes an HTTP 401 response that carries the result's msg. The protected helpers
 * insertParamsToGet and insertParamsToOther add parameters to a URL query or to a JSON or form
 * body; intercept itself does not call them.
 */
package com.welrevan.cgi.interceptor;

import android.app.Application;
import android.content.Context;

import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.cgi.interceptor.inter.IDefaultParameters;
import com.welrevan.cgi.result.BaseResult;
import com.welrevan.cgi.utils.ParseUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Default param interceptor.
 */
public class DefaultParamsInterceptor implements Interceptor {

    /**
     * Stays null when the context is null or the application does not implement
     * IDefaultParameters.
     */
    private IDefaultParameters mIDefaultParameters;

    public DefaultParamsInterceptor(Context context) {
        if (context == null) {
            return;
        }
        Application application = (Application) context.getApplicationContext();
        if (application instanceof IDefaultParameters) {
            mIDefaultParameters = (IDefaultParameters) application;
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        //builder based on the old request
        Request.Builder builder = chain.request().newBuilder();
        //get new request headers
        if (mIDefaultParameters != null) {
            // The map is fetched again on each request. addHeader keeps any existing header with
            // the same name instead of replacing it.
            final Map<String, String> interceptors = mIDefaultParameters.transformToInterceptor();
            if (interceptors != null) {
                Set<Map.Entry<String, String>> entrySet = interceptors.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    //add new param
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        //make new request
        Request request = builder.build();
        Response response = chain.proceed(request);
        try {
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // The body is loaded into the source's buffer and a clone of that buffer is read, so
            // the response body is left unconsumed for the caller.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset UTF8 = Charset.forName("UTF-8");
            BaseResult baseResult = HttpClient.getGson().fromJson(buffer.clone().readString(UTF8), BaseResult.class);
            if (baseResult.code == 2) {//result code 2 is reported as HTTP 401
                // Only the status code and message change; the buffered body stays as it is.
                response = response.newBuilder().message(baseResult.msg).code(401).build();
            }
        } catch (Exception e) {
            // Any failure to read or parse the body, such as a non-JSON or empty body, leaves the
            // response unchanged. Interruptions such as timeouts are the exception and are
            // rethrown.
            if (e instanceof InterruptedIOException) {
                throw e;
            }
        }
        return response;
    }

    /**
     * Returns a copy of origin whose URL gains the args as query parameters; addQueryParameter
     * percent-encodes the names and values.
     */
    protected Request insertParamsToGet(Request origin, Map<String, String> args) {
        //get old url from request
        HttpUrl httpUrl = origin.url();
        HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
        //add query param
        if (!httpUrl.toString().contains("amazon")) {
            //URLs containing "amazon" get no default query parameters
            for (String key : args.keySet()) {
                // A key already present in the URL query keeps its value, so the args never
                // override the caller's.
                if (httpUrl.queryParameter(key) != null) continue;
                httpBuilder.addQueryParameter(key, args.get(key));
            }
        }
        Request.Builder requestBuilder = origin.newBuilder();
        requestBuilder.url(httpBuilder.build());
        return requestBuilder.build();
    }

    /**
     * Chooses a handler by exact content type: the JSON type with charset UTF-8 goes to handleJson
     * and the form type to handleForm. Any other content type, or none, returns origin unchanged.
     * origin must have a body.
     */
    protected Request insertParamsToOther(Request origin, Map<String, String> args) {
        RequestBody oldBody = origin.body();
        MediaType contentType = oldBody.contentType();
        if (contentType == null) return origin;

        if (MediaType.parse("application/json; charset=UTF-8").equals(contentType)) {
            //try-json
            return handleJson(origin, args);
        } else if (MediaType.parse("application/x-www-form-urlencoded").equals(contentType)) {
            //try-form
            return handleForm(origin, args);
        }
        return origin;
    }

    private Request handleJson(Request origin, Map<String, String> args) {
        Request.Builder requestBuilder = origin.newBuilder();
        RequestBody oldBody = origin.body();
        RequestBody newBody = transformJsonBody(oldBody, args);
        return calculateBody(origin, newBody, requestBuilder);
    }

    private Request handleForm(Request origin, Map<String, String> args) {
        Request.Builder requestBuilder = origin.newBuilder();
        FormBody oldBody = (FormBody) origin.body();
        RequestBody newBody = transformFormBody(oldBody, args);
        return calculateBody(origin, newBody, requestBuilder);
    }

    //resetBody
    private Request calculateBody(Request origin, RequestBody newBody, Request.Builder requestBuilder) {
        ParseUtils.reBuildHeaders(newBody, requestBuilder);
        requestBuilder.method(origin.method(), newBody);
        return requestBuilder.build();
    }

    /**
     * A body that does not parse as a JSON object is replaced by a new object holding only the
     * args, and existing keys take the args' values. The original content type is kept.
     */
    private RequestBody transformJsonBody(RequestBody oldBody, Map<String, String> addArgs) {
        String body = ParseUtils.getBody(oldBody);
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(body);
        } catch (JSONException e) {
            jSONObject = null;
        }
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        for (String key : addArgs.keySet()) {
            try {
                jSONObject.put(key, addArgs.get(key));
            } catch (JSONException e) {
                // ignore
            }
        }
        return RequestBody.create(oldBody.contentType(), ByteString.encodeUtf8(jSONObject.toString()));
    }

    /**
     * The original fields are copied first, in order, and the args are appended after them; a name
     * already present is added again, not replaced.
     */
    private RequestBody transformFormBody(FormBody oldBody, Map<String, String> addArgs) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < oldBody.size(); i++) {
            builder.add(oldBody.name(i), oldBody.value(i));
        }
        for (String key : addArgs.keySet()) {
            builder.add(key, addArgs.get(key));
        }
        return builder.build();
    }
}
