/**
 * Stand-in for the app's backend (its servers are not reachable): an HTTP server on 127.0.0.1 that
 * tests and the start command run in-process. The app's requests reach it with scheme, host and
 * port rewritten and the path kept, so handlers are keyed by the full path (base path of the
 * backend + method path). Areas add their endpoints with route(...) in a register() like AuthRoutes.
 */
package com.welrato.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {
    public interface Handler {
        /** Returns the reply: a JsonElement (sent as JSON), a String (sent as HTML) or a byte[] (sent as a file). */
        Object handle(Call call) throws Exception;
    }

    /** Base paths of the backends, as constants/*Constants give them. */
    public static final String OLD_LEADER = "/backend/old-leader/api/";
    public static final String USER_APP = "/backend/user-management-app/api/";
    public static final String LEADER_APP = "/backend/leader-app/";
    public static final String ARCH_TOOL = "/backend/arch-tool/";
    public static final String ALARM = "/front/alarm/api/";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static final Map<String, Handler> PREFIXES = new TreeMap<>();
    private static final List<String> REQUESTS = new ArrayList<>();
    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static StubData data;

    static {
        AuthRoutes.register();
        HomeRoutes.register();
        ScreenRoutes.register();
        WebRoutes.register();
        ScanRoutes.register();
        AfterSaleRoutes.register();
        VehicleRoutes.register();
        StoreRoutes.register();
        StoreTaskRoutes.register();
        SalesRoutes.register();
        CollegeRoutes.register();
        ProfileRoutes.register();
    }

    private BackendStub() {
    }

    /** Adds the one route of a path; a second one for the same path is refused. */
    public static void route(String path, Handler handler) {
        if (ROUTES.putIfAbsent(path, handler) != null) {
            throw new IllegalStateException("two routes for " + path);
        }
    }

    /** A handler for every path under the prefix that has no exact route; the longest prefix wins. */
    public static synchronized void routePrefix(String prefix, Handler handler) {
        if (PREFIXES.putIfAbsent(prefix, handler) != null) {
            throw new IllegalStateException("two routes for " + prefix);
        }
    }

    /** Starts the server on a free port (once) with fresh seed data; returns http://127.0.0.1:port. */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) {
            return baseUrl;
        }
        data = new StubData();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stub backend cannot listen", e);
        }
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", BackendStub::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            baseUrl = null;
            synchronized (REQUESTS) {
                REQUESTS.clear();
            }
        }
    }

    /** Drops every change, session and code: the data is the seed again. */
    public static synchronized void reset() {
        data = new StubData();
    }

    public static String baseUrl() {
        return baseUrl;
    }

    public static StubData data() {
        return data;
    }

    /** The SMS code last issued for the phone, or null. */
    public static String lastSmsCode(String phone) {
        StubData d = data;
        if (d == null) {
            return null;
        }
        synchronized (d) {
            return d.lastCode(phone);
        }
    }

    /** "METHOD /path?query" of each request served so far, oldest first. */
    public static List<String> requests() {
        synchronized (REQUESTS) {
            return new ArrayList<>(REQUESTS);
        }
    }

    private static void serve(HttpExchange ex) throws java.io.IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            synchronized (REQUESTS) {
                REQUESTS.add(ex.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
            }
            Call call = new Call(ex.getRequestMethod(), path, query, ex.getRequestHeaders(), readAll(ex.getRequestBody()));
            Handler h = find(path);
            Object reply;
            int code = 200;
            if (h == null) {
                code = 404;
                reply = legacy(404, "no such path: " + path, null);
            } else {
                StubData d = data;
                synchronized (d) {
                    reply = h.handle(call);
                }
            }
            boolean html = reply instanceof String;
            byte[] out = reply instanceof byte[] ? (byte[]) reply : (html ? (String) reply : GSON.toJson((JsonElement) reply)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "application/octet-stream" : (html ? "text/html" : "application/json") + "; charset=utf-8");
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            byte[] out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static synchronized Handler find(String path) {
        Handler h = ROUTES.get(path);
        if (h == null && path.startsWith(OLD_LEADER)) {
            // The legacy calls are known by method name; any folder in front of it is accepted.
            h = ROUTES.get(OLD_LEADER + path.substring(path.lastIndexOf('/') + 1));
        }
        String best = null;
        for (String prefix : PREFIXES.keySet()) {
            if (h == null && path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return h != null || best == null ? h : PREFIXES.get(best);
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static JsonElement json(Object o) {
        return o == null ? JsonNull.INSTANCE : o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    /** Old-leader envelope {status, msg, data}: status 0 is success. */
    public static JsonObject legacy(int status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", json(data));
        return o;
    }

    /** Platform envelope, success: {state 200, success true, data}. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", 200);
        o.addProperty("success", true);
        o.addProperty("desc", "success");
        o.add("data", json(data));
        return o;
    }

    /** Platform envelope, failure: {state, success false, errCode, errMsg, desc}. */
    public static JsonObject fail(int state, String errCode, String errMsg) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        o.addProperty("success", false);
        o.addProperty("errCode", errCode);
        o.addProperty("errMsg", errMsg);
        o.addProperty("desc", errMsg);
        return o;
    }

    /** Report (ledger) envelope {code, info, data}: code 200 is success. */
    public static JsonObject ledger(int code, String info, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("info", info);
        o.add("data", json(data));
        return o;
    }

    /** The refusal of a missing or unknown token, in the platform envelope. */
    public static JsonObject expired() {
        return fail(401, AuthRoutes.EXPIRED_CODE, AuthRoutes.EXPIRED_MSG);
    }

    /** The refusal of a missing or unknown token, in the old-leader envelope. */
    public static JsonObject legacyExpired() {
        return legacy(401, AuthRoutes.EXPIRED_MSG, null);
    }

    /** Runs the stub alone: java ... com.welrato.stub.server.BackendStub [port]. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }
}
