/*
 * Builds one shared HTTP stack: an OkHttpClient with a default-parameters interceptor and a
 * per-call timeout interceptor, a Gson with lenient adapters for strings, booleans, decimals,
 * integers and Uri, and a Retrofit built on both. initInstance or buildINSTANCE must run first,
 * because getINSTANCE returns null until then and the static gson is only set in the constructor.
 * submitRequest is a second path that bypasses Retrofit: convertHttpRequest turns an HttpRequest
 * into an OkHttp Request, doRequest runs it synchronously, and a Converter reads the body stream.
 * Headers stored by addHeader apply only to that second path.
 */
package com.welrevan.cgi.httpclient;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.OkHttpClientProvider;
import com.welrevan.cgi.convert.Converter;
import com.welrevan.cgi.cookie.CookieJarContainer;
import com.welrevan.cgi.cookie.JavaNetCookieJar;
import com.welrevan.cgi.interceptor.DefaultParamsInterceptor;
import com.welrevan.cgi.result.BaseResult;
import com.welrevan.cgi.urls.URLs;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.CookieHandler;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {
    private Retrofit retrofit;
    private OkHttpClient client;
    public Retrofit.Builder retrofitBuilder;

    /**
     * Created in generateClient and added to the chain before the timeout interceptor, so it sees
     * each request first.
     */
    private DefaultParamsInterceptor mDefaultParamsInterceptor;
    /**
     * volatile so the double-checked locking in buildINSTANCE never hands another thread a partly
     * built instance.
     */
    private static volatile HttpClient INSTANCE;

    /**
     * Read by addHeadersIfNeed, so these headers reach only requests sent through submitRequest,
     * not Retrofit calls.
     */
    private Map<String, String> headers = new HashMap<>();
    /**
     * A request header with this name, holding a positive whole number of seconds, sets the
     * connect, read and write timeouts for that one call.
     */
    public static final String KEY_TIME_OUT = "jzt_b2b_time_out";

    private HttpClient(Context context) {
        // The adapters are registered for both primitive and boxed forms where listed: boolean and
        // Boolean share BOOLEAN, and int and Integer share IntegerDefault0Adapter.
        gson = new GsonBuilder()
                .disableHtmlEscaping()
                .setDateFormat(null)
                .registerTypeAdapterFactory(TypeAdapters.newFactory(BigDecimal.class, BIG_DECIMAL))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, STRING))
                .registerTypeAdapterFactory(TypeAdapters.newFactory(boolean.class, Boolean.class, BOOLEAN))
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Uri.class, new UriSerializer())
                .registerTypeAdapter(Uri.class, new UriDeserializer())
                .setExclusionStrategies(new ExclusionStrategy() {
                    // 跳过标注了 IgnoreGsonFiled 的字段
                    @Override
                    public boolean shouldSkipField(FieldAttributes attributes) {
                        // Fields carrying IgnoreGsonFiled are neither written nor read by this
                        // Gson.
                        return attributes.getAnnotation(IgnoreGsonFiled.class) != null;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
        // Must follow the gson assignment, because init hands gson to the Retrofit converter
        // factory.
        init(context);
    }

    private void init(Context context) {
        client = generateClient(context);
        // Retrofit.Builder methods mutate and return the same builder, so this public field also
        // ends up holding the converter and call adapter factories added below.
        retrofitBuilder = new Retrofit.Builder().baseUrl(URLs.DOMAIN)
                .client(client);

        retrofit = retrofitBuilder
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private OkHttpClient generateClient(Context context) {
        mDefaultParamsInterceptor = new DefaultParamsInterceptor(context);

        // newBuilder keeps the provider client's connection pool and dispatcher. Interceptors run
        // in the order added.
        OkHttpClient client = OkHttpClientProvider.getOkHttpClient()
                .newBuilder()
                .addInterceptor(mDefaultParamsInterceptor)
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    String timeOutStr = original.header(KEY_TIME_OUT);
                    int time_out = 0;

                    // An unparsable value such as "abc" is logged and leaves time_out at 0, so the
                    // call falls back to the defaults below.
                    if (!TextUtils.isEmpty(timeOutStr)) {
                        try {
                            time_out = Integer.valueOf(timeOutStr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }


                    // A fixed value attached to every request. addHeader appends rather than
                    // replaces, so an existing header of that name keeps its value alongside this
                    // one.
                    String sha512 = "*****************";
                    Request request = original.newBuilder()
                            .addHeader("sha125", sha512)
                            .build();

                    // Example: a header value of "60" gives 60 s for connect, read and write, and
                    // the header is stripped before sending.
                    if (time_out > 0) {
                        request = request.newBuilder()
                                .removeHeader(KEY_TIME_OUT)
                                .build();
                        return chain.withConnectTimeout(time_out, TimeUnit.SECONDS)
                                .withReadTimeout(time_out, TimeUnit.SECONDS)
                                .withWriteTimeout(time_out, TimeUnit.SECONDS)
                                .proceed(request);
                    }
                    // These per-call values take precedence over the builder's 15 s read and write
                    // timeouts set below, so calls through this chain use 10 s connect, 15 s read
                    // and 30 s write by default.
                    return chain.withConnectTimeout(10, TimeUnit.SECONDS)
                            .withReadTimeout(15, TimeUnit.SECONDS)
                            .withWriteTimeout(30, TimeUnit.SECONDS)
                            .proceed(request);
                })
                .followRedirects(false)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();


        ((CookieJarContainer) client.cookieJar()).setCookieJar(new JavaNetCookieJar(CookieHandler.getDefault()));

        // Before this return, the client's cookie jar is cast to CookieJarContainer and pointed at
        // the JVM default CookieHandler. That cast throws ClassCastException if the provider's
        // client uses another jar type.
        return client;
    }


    public OkHttpClient getClient() {
        return client;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Static, but assigned only in the constructor, so getGson returns null until the first
     * instance is built.
     */
    private static Gson gson;

    /**
     * String类型适配器，统一替换"null"为null，布尔值转为字符串
     */
    private static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        // A JSON null gives null. true/false become "true"/"false". A number comes back as its
        // text, so 12 becomes "12". The literal string "null" also becomes null.
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                return Boolean.toString(reader.nextBoolean());
            }
            String result = reader.nextString();

            return "null".equals(result) ? null : result;
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // A null value is written as JSON null.
            writer.value(value);
        }
    };

    /**
     * Boolean类型适配器，统一兼容 1:是 0:否 字段值
     */
    public static final TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>() {
        // A string goes through parseBoolean, so only "true" in any case gives true, and "1" gives
        // false. A number gives true only when above zero: 1 gives true, and 0 or -1 gives false.
        // A fractional number such as 1.5 makes nextInt throw.
        @Override
        public Boolean read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            if(reader.peek() == JsonToken.STRING){
                return Boolean.parseBoolean(reader.nextString()) ;
            }
            if(reader.peek() == JsonToken.NUMBER){ //如果是数值类型，则当做 1:是 0:否 处理
                int value = reader.nextInt();

                return value > 0;
            }
            return reader.nextBoolean();
        }

        public void write(JsonWriter writer, Boolean value) throws IOException {
            writer.value(value);
        }
    };

    public final static TypeAdapter<BigDecimal> BIG_DECIMAL = new TypeAdapter<BigDecimal>() {
        @Override
        public BigDecimal read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            try {
                return new BigDecimal(jsonReader.nextString());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, BigDecimal bigDecimal) throws IOException {
            // Written values are cut to two decimals toward zero: 3.459 becomes 3.45 and -1.239
            // becomes -1.23.
            bigDecimal = bigDecimal != null ? bigDecimal.setScale(2, BigDecimal.ROUND_DOWN) : bigDecimal;
            jsonWriter.value(bigDecimal);
        }
    };


    public static class UriSerializer implements JsonSerializer<Uri> {

        public JsonElement serialize(Uri src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.toString());
        }
    }

    public static class UriDeserializer implements JsonDeserializer<Uri> {
        @Override
        public Uri deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // getAsString throws for an object or array element.
            return Uri.parse(json.getAsString());
        }
    }

    /**
     * Registered for both int and Integer, so empty or "null" text maps to 0 instead of failing.
     */
    public static class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // getAsString throws for objects and arrays. That exception is swallowed here, so
                // such input falls through to getAsInt below.
                if (json.getAsString().equals("") || json.getAsString().toLowerCase().equals("null")) { //定义为int类型,如果后台返回""或者null-->0
                    return 0;
                }
            } catch (Exception ignore) {
            }
            try {
                // A JSON number is truncated, so 1.5 gives 1. The string "1.5" fails parsing and
                // surfaces as JsonSyntaxException.
                return json.getAsInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Only the first call's Context is used; later calls return without effect.
     */
    public static void initInstance(Context context) {
        if (INSTANCE != null) {
            return;
        }
        buildINSTANCE(context);
    }

    public static void buildINSTANCE(Context context) {
        if (INSTANCE == null) {
            synchronized (HttpClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpClient(context);
                }
            }
        }
    }

    public static HttpClient getINSTANCE() {
        return INSTANCE;
    }

    /**
     * Runs the call on the caller's thread. On success it returns the open body stream, which the
     * converter must read and close. Every other path ends in a throw, after a toast whenever msg
     * is non-empty.
     */
    private InputStream doRequest(Request request) throws Exception {
        String msg = "";
        try {
            Response response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                return response.body().byteStream();
            } else {
                switch (response.code()) {
                    // For these codes the body is read as BaseResult. Its code and msg go into an
                    // HttpException, which the catch below turns into a toast and a rethrow. If
                    // the body parses to null, the HTTP status becomes the code and msg stays
                    // empty. If there is no body at all, the code stays 0.
                    case 302:
                    case 401:
                    case 403:
                        int code = 0;
                        if (response.body() != null) {
                            BaseResult result = null;
                            try {
                                result = gson.fromJson(new InputStreamReader(response.body() .byteStream()), new TypeToken<BaseResult>() {}.getType());
                            } catch (JsonParseException ignore) {
                            }
                            if (result != null) {
                                msg = result.msg;
                                code = result.code;
                            } else {
                                code = response.code();
                            }
                        }
                        response.close();
                        throw new HttpException(code, msg);
                    case 404:
                        msg = "404 not found";
                        break;
                    case 408:
                        msg = "请求超时";
                        break;
                    case 410:
                        msg = "访问资源不可用";
                        break;
                    case 411:
                        msg = "请求头缺少内容长度";
                        break;
                    case 500:
                    case 501:
                    case 502:
                    case 503:
                    case 504:
                    case 505:
                        msg = "服务器错误";
                        break;
                    case 415:
                        msg = "不支持的媒体类型";
                        break;
                    default:
                        // Other codes such as 301 leave msg empty, so no toast is shown and the
                        // thrown Exception has an empty message. A code such as 506 gets the
                        // unknown-server message.
                        if (response.code() > 500) {
                            msg = "未知服务器错误";
                        } else if (response.code() >= 400) {
                            msg = "客户端未知错误";
                        }
                        break;
                }
                response.close();
            }
        } catch (Exception e) {
            // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
            // first, or timeouts would pass silently. UnknownHostException and
            // MalformedURLException likewise come before the generic IOException branch.
            if (e instanceof SocketTimeoutException) {
                msg = "网络连接超时";
            } else if (e instanceof MalformedURLException) {
                msg = "请求地址错误";
            } else if (e instanceof UnknownHostException) {
                msg = "请检查网络";
            } else if (e instanceof InterruptedIOException) {
                // 中断时不提示

            } else if (e instanceof IOException) {
                // 请求被取消 ("Canceled") 时不提示
                if (!"Canceled".equals(e.getMessage())) {
                    msg = "请检查网络";
                }

            } else if (e instanceof JsonSyntaxException) {
                msg = "数据解析出错";
            } else if (e instanceof HttpException) {
                // msg here is the value set from BaseResult in the switch above, so the server's
                // message is both shown and carried in the rethrown exception.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showLong(msg);
                }
                throw new HttpException(((HttpException) e).getCode(), msg);
            } else {
                msg = "未知错误";
            }
        }

        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(msg);
        }

        throw new Exception(msg);
    }

    /**
     * The body type is picked from the media type. JSON, form and SOAP XML each get their own
     * encoding, and any other media type is sent as multipart form data.
     */
    private Request convertHttpRequest(HttpRequest httpRequest, Converter converter) throws Exception {
        String url = httpRequest.getUrl();
        Map<String, String> headers = httpRequest.getHeaders();
        String method = httpRequest.getMethod();
        MediaType mediaType = httpRequest.getMediaType();
        RequestBody body;

        if (mediaType.equals(HttpRequest.JOSN_MEDIA_TYPE)) { //如果是 josn 直接转成  string
            body = RequestBody.create(HttpRequest.JOSN_MEDIA_TYPE, converter.toJsonString(httpRequest.getJsonObject()));
        } else if (mediaType.equals(HttpRequest.FORM_MEDIA_TYPE)) {
            Map<String, String> formBodys = httpRequest.getFormBody();
            FormBody.Builder formBodyBuilder = new FormBody.Builder();
            if (null != formBodys && !formBodys.isEmpty()) {
                for (Map.Entry<String, String> entry : formBodys.entrySet()) {
                    formBodyBuilder.add(entry.getKey(), entry.getValue());
                }
            }
            // The form body is attached only for methods that require one, such as POST or PUT.
            // This matters because OkHttp rejects a body on GET.
            body = HttpMethod.requiresRequestBody(method) ? formBodyBuilder.build() : null;
        } else if (mediaType.equals(HttpRequest.SOAP_XML_MEDIA_TYPE)) {
            HttpRequest.SOAPBody soapBody = httpRequest.getSoapBody();
            StringWriter writerOutput = new StringWriter();
            StreamResult result = new StreamResult(writerOutput);
            DOMSource source = new DOMSource(soapBody.getEnvelope());
            // Serializes the SOAP envelope DOM to indented UTF-8 text before wrapping it as the
            // body.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();

            transformer.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(source, result);

            body = RequestBody.create(mediaType, writerOutput.toString());
        } else {
            MultipartBody.Builder multipartBodyBuild = new MultipartBody.Builder().setType(MultipartBody.FORM);
            List<HttpRequest.Part> multipartBody = httpRequest.getMultipartBody();
            if (null != multipartBody && !multipartBody.isEmpty()) {
                for (HttpRequest.Part part : multipartBody) {
                    // Each part is tried as a file first, then as raw bytes, then as a text value.
                    // Text parts with an empty value are left out.
                    if (part.getFile() != null) {
                        RequestBody requestBody = RequestBody.create(HttpRequest.STREAM_MEDIA_TYPE, part.getFile());
                        multipartBodyBuild.addFormDataPart(part.getKey(), part.getFileName(), requestBody);
                    } else if (part.getBytes() != null) {
                        RequestBody requestBody = RequestBody.create(HttpRequest.STREAM_MEDIA_TYPE, part.getBytes());
                        multipartBodyBuild.addFormDataPart(part.getKey(), part.getFileName(), requestBody);
                    } else {
                        if (!TextUtils.isEmpty(part.getValue())) {
                            multipartBodyBuild.addFormDataPart(part.getKey(), part.getValue());
                        }
                    }
                }
                body = multipartBodyBuild.build();
            } else {
                body = null;
            }
        }

        Request.Builder builder = new Request.Builder()
                .method(method, body)
                .url(url);
        addHeadersIfNeed(builder, headers);

        return builder.build();
    }

    /**
     * Nothing runs until subscription, and each subscription builds and executes the request again
     * on the subscribing thread. An exception from any step reaches onError.
     */
    public <T> Observable<T> submitRequest(HttpRequest httpRequest, Converter<T> converter) {
        return Observable.just(httpRequest)
                .map(request -> convertHttpRequest(request, converter))
                .map(this::doRequest)
                .map(inputStream -> converter.convert(inputStream));
    }

    /**
     * The per-request headers come first; those stored by addHeader are added to them, each
     * replacing a per-request header of the same name.
     */
    private Request.Builder addHeadersIfNeed(Request.Builder builder, Map<String, String> headers) {
        if (null != headers) {
            // builder.headers replaces every header already on the builder, which is why the
            // stored headers are applied after this.
            builder.headers(Headers.of(headers));
        }
        for (Map.Entry<String, String> header : this.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    public CookieJar getCookieJar() {
        return client.cookieJar();
    }

    /**
     * A later value for the same key replaces the earlier one for all following submitRequest
     * calls.
     */
    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

}
