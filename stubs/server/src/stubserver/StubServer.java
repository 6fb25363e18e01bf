/*
 * Stand-in for the company's server, which can't be had: a small HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver) answering the endpoints the app's jobs call, each computed from the
 * request and the state seeded from stub-seed.json (stubs/server/data). No Android here.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * One server per JVM on 127.0.0.1:PORT (system property stub.server.port, default 18090; 0: a free port). The app
 * reaches it through its debug custom host (SharedPreferences key "customHost" = {@link #baseUrl()}).
 */
public class StubServer {

    public static final int DEFAULT_PORT = 18090;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An endpoint: answers the whole response body. */
    public interface Api {
        JsonElement answer(Req req) throws Exception;
    }

    final Store store = new Store();
    private final Map<String, Api> open = new HashMap<>();
    private final Map<String, Api> signedIn = new HashMap<>();
    /** Endpoints that answer a text/event-stream (MastoneApi): they write the whole exchange themselves. */
    final Map<String, Stream> streams = new HashMap<>();
    private HttpServer http;
    /** The hosts the app's code names outright, reached through the JVM's proxy settings (FixedHosts). */
    FixedHosts hosts;

    public StubServer() {
        AccountApi.register(this);
        GoodsApi.register(this);
        CartApi.register(this);
        OrderApi.register(this);
        CustomerApi.register(this);
        HomeApi.register(this);
        RegisterApi.register(this);
        OpenAccountApi.register(this);
        WorkApi.register(this);
        FeedbackApi.register(this);
        ImApi.register(this);
        GxxtApi.register(this);
        ProclamationApi.register(this);
        VotingApi.register(this);
        GxxtProductApi.register(this);
        GxxtOrderApi.register(this);
        GxxtRegisterApi.register(this);
        GxxtCartApi.register(this);
        WechatApi.register(this);
        SpiderApi.register(this);
        SalesDataApi.register(this);
        SaleSuggestApi.register(this);
        AreaApi.register(this);
        MyCustomerApi.register(this);
        CustomerDetailApi.register(this);
        NewMemberApi.register(this);
        ClueApi.register(this);
        OnlineOpenApi.register(this);
        PerformanceApi.register(this);
        StructureApi.register(this);
        InviteApi.register(this);
        VisitFeedApi.register(this);
        WeekPlanApi.register(this);
        TaskApi.register(this);
        TargetApi.register(this);
        LedgerApi.register(this);
        IntegralApi.register(this);
        RewardPointApi.register(this);
        UniversalApi.register(this);
        VisitAnalysisApi.register(this);
        FlowApi.register(this);
        PayApi.register(this);
        StockOutApi.register(this);
        AddressApi.register(this);
        RecommendApi.register(this);
        AfterSaleApi.register(this);
        DeclarationApi.register(this);
        AuditApi.register(this);
        MembershipApi.register(this);
        LicenceRecordApi.register(this);
        DzsyApi.register(this);
        CustCreditApi.register(this);
        SalesCreditApi.register(this);
        PushApi.register(this);
        PromoApi.register(this);
        CustMapApi.register(this);
        DistributionApi.register(this);
        MessageCenterApi.register(this);
        CircleApi.register(this);
        ClubApi.register(this);
        ScienceApi.register(this);
        RedPacketApi.register(this);
        MastoneApi.register(this);
        SettingsApi.register(this);
        CustReportApi.register(this);
        ShareApi.register(this);
    }

    /** An endpoint streaming its answer, event by event. */
    interface Stream {
        void answer(Req req, HttpExchange ex) throws Exception;
    }

    /** Paths are written as the app's Retrofit interfaces name them, without a leading slash. */
    void open(String path, Api api) {
        open.put(path, api);
    }

    /** Endpoints that need a signed-in session; without one they answer code 2 (the app's 401). */
    void signedIn(String path, Api api) {
        signedIn.put(path, api);
    }

    public static int port() {
        return Integer.getInteger("stub.server.port", DEFAULT_PORT);
    }

    /** The value for the app's "customHost" setting. */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        hosts = new FixedHosts(http.getAddress().getPort());
        PushApi.tellOnChange(this);
    }

    /**
     * Starts the server once per JVM, whatever class loader calls it (Robolectric loads this class
     * again in each sandbox): a running server is found by asking it over HTTP.
     */
    public static void ensureRunning() {
        // the certificate's dates read the default time zone, whose first reading sets a property: done here, before
        // this thread takes the properties' lock that the starter would then wait for
        java.util.TimeZone.getDefault();
        synchronized (System.getProperties()) {
            if (ping()) {
                return;
            }
            int[] bound = new int[1];
            FixedHosts[] hosts = new FixedHosts[1];
            Thread starter = new Thread(() -> {
                try {
                    StubServer server = new StubServer();
                    server.start(port());
                    bound[0] = server.http.getAddress().getPort();
                    hosts[0] = server.hosts;
                } catch (IOException e) {
                    throw new IllegalStateException("stub server cannot bind port " + port(), e);
                }
            });
            // Threads made by a daemon thread are daemons too, so the server never holds the JVM.
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // port 0 (the tests): a free port, kept where every class loader of this JVM reads it (set here, as the
            // starter may not take the properties' lock that this thread holds)
            System.setProperty("stub.server.port", String.valueOf(bound[0]));
            hosts[0].applyTo(System.getProperties());
            if (!ping()) {
                throw new IllegalStateException("stub server did not start on port " + port());
            }
        }
    }

    /** Puts the running server's state back to the seed (sessions, carts, orders...). */
    public static void reset() {
        control("reset", "");
    }

    /**
     * Lets requests without a session cookie act as this account (for tests that set the signed-in
     * state through the app's own storage instead of logging in); null clears it.
     */
    public static void signIn(String loginName) {
        control("signin", loginName == null ? "" : "loginName=" + loginName);
    }

    /** How many requests for this path (as the app's Retrofit interfaces name it) were answered since the reset. */
    public static int hits(String path) {
        return Integer.parseInt(control("hits", "path=" + path));
    }

    /** Sets a top-level collection or value of the state (e.g. a newly published "appVersion") to the JSON given. */
    public static void put(String name, String json) {
        control("put", "name=" + name + "&json=" + java.net.URLEncoder.encode(json, StandardCharsets.UTF_8));
    }

    /** A top-level collection or value of the state as JSON: what the server now holds (e.g. the "mails" it sent). */
    public static String get(String name) {
        return control("get", "name=" + name);
    }

    /** The last SMS code "sent" to a phone number (the stand-in for the SMS gateway). */
    public static String smsCode(String phoneNo) {
        return control("sms", "phoneNo=" + phoneNo);
    }

    private static boolean ping() {
        try {
            return "ok".equals(control("ping", ""));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String control(String what, String query) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + "/__stub/" + what + "?" + query).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            byte[] body = c.getInputStream().readAllBytes();
            c.disconnect();
            return new String(body, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String text;
        int status = 200;
        Map<String, String> cookies = new HashMap<>();
        try {
            Req req = new Req(ex, store);
            if (streams.containsKey(req.path)) {
                streams.get(req.path).answer(req, ex);
                store.hits.merge(req.path, 1, Integer::sum);
                return;
            }
            if (req.path.startsWith("files/")) {
                file(ex, req.path);
                return;
            }
            if (req.path.startsWith("__stub/")) {
                text = control(req);
            } else {
                JsonElement body;
                // one request at a time: the app sends many at once and they change shared state
                synchronized (store) {
                    Api api = open.get(req.path);
                    if (api != null) {
                        body = api.answer(req);
                    } else if ((api = signedIn.get(req.path)) != null) {
                        body = req.account() == null ? fail(2, "登录已失效，请重新登录") : api.answer(req);
                    } else {
                        status = 404;
                        body = fail(0, "stub server: no endpoint " + req.path);
                        System.err.println("stub server: no endpoint " + req.path);
                    }
                    // counted once the answer is made, so that a test waiting for the hit reads the state it left
                    store.hits.merge(req.path, 1, Integer::sum);
                }
                cookies = req.setCookies;
                text = GSON.toJson(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            text = GSON.toJson(fail(0, "stub server: " + e));
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        for (Map.Entry<String, String> c : cookies.entrySet()) {
            ex.getResponseHeaders().add("Set-Cookie", c.getKey() + "=" + c.getValue() + "; Path=/");
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers with a web page. */
    static void html(HttpExchange ex, String page) throws IOException {
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A picture the seed names (data/files/NAME), served at files/NAME; 404 when there is none. */
    private static void file(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        try (java.io.InputStream in = StubServer.class.getClassLoader().getResourceAsStream(path)) {
            java.nio.file.Path local = java.nio.file.Path.of("stubs/server/data", path);
            bytes = in != null ? in.readAllBytes() : java.nio.file.Files.exists(local) ? java.nio.file.Files.readAllBytes(local) : null;
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String control(Req req) {
        switch (req.path) {
            case "__stub/reset":
                store.reset();
                return "ok";
            case "__stub/signin":
                store.defaultAccount = req.str("loginName");
                return "ok";
            case "__stub/hits":
                return String.valueOf(store.hits.getOrDefault(req.str("path"), 0));
            case "__stub/put":
                synchronized (store) {
                    store.state.add(req.str("name"), com.google.gson.JsonParser.parseString(req.params.get("json")));
                }
                return "ok";
            case "__stub/get":
                synchronized (store) {
                    return String.valueOf(store.state.get(req.str("name")));
                }
            case "__stub/sms":
                return String.valueOf(store.smsCodes.get(req.str("phoneNo")));
            default:
                return "ok";
        }
    }

    /** The app's envelope: code 1 is success (ResponseBaseResult / NetworkResponse {code,msg,data}). */
    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "");
        o.add("data", Json.tree(data));
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", null);
        return o;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : port();
        StubServer server = new StubServer();
        server.start(port);
        System.out.println("stub server listening on http://127.0.0.1:" + port);
        System.out.println("fixed hosts: -Dhttp.proxyHost=127.0.0.1 -Dhttps.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + server.hosts.port()
                + " -Dhttps.proxyPort=" + server.hosts.port() + " -Djavax.net.ssl.trustStore=" + server.hosts.trustStore + " -Djavax.net.ssl.trustStorePassword=changeit");
    }
}
