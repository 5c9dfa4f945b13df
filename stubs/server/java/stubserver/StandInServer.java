// Part of the stand-in server used for the app's tests and local runs. It is NOT the real backend.
package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * In-memory stand-in for the app's backend (the real one commands robots and is not rebuilt).
 * Everything lives under /api/sysadmin/ (REST, SSE, served files); OSS uploads are also accepted
 * under /oss/ (path-style bucket "oss").
 *
 * Demo accounts (password in brackets):
 * <ul>
 *   <li>demo@longto.test (Demo1234): normal user in two companies, Longto Demo Co. (c1, five robots)
 *       and Harbor Logistics (c2, two robots); the first login answers with a company list.</li>
 *   <li>solo@longto.test (Solo1234): one company, Solo Studio (c3); gets a token at once.</li>
 *   <li>newbie@longto.test (Init1234): first login, needResetPwd "1" until sys/userInfo/resetPwd.</li>
 *   <li>locked@longto.test (Lock1234): locked, answers code 10004. Any account locks after 5
 *       wrong passwords in a row.</li>
 * </ul>
 * Envelope: {"code":200,"msg":...,"data":...}; 200 is success (the app compares with 200
 * everywhere). Missing/unknown X-TOKEN gives code 401, a token of a since-locked account 4030,
 * both in an HTTP 200 body because the app's converter only sees 2xx bodies.
 */
public final class StandInServer {
    static final String BASE = "/api/sysadmin/";

    /** Thrown by handlers; becomes {"code":code,"msg":msg,"data":null}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    /** One parsed REST request. */
    static final class Req {
        final HttpExchange ex;
        final String method, path, origin;
        final Map<String, String> query;
        final Map<String, Object> body;
        State.Session session;
        State.User user;

        Req(HttpExchange ex, String path, Map<String, Object> body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.query = parseQuery(ex.getRequestURI().getRawQuery());
            this.body = body;
            String host = ex.getRequestHeaders().getFirst("Host");
            this.origin = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host);
        }

        String q(String k) { String v = query.get(k); return v == null ? "" : v.trim(); }

        int qi(String k, int def) {
            try { return Integer.parseInt(q(k)); } catch (NumberFormatException e) { return def; }
        }

        String b(String k) { String v = Json.str(body, k); return v == null ? "" : v.trim(); }

        String file(String key) { return origin + BASE + "files/" + key; }

        String companyId() { return session == null ? "" : session.companyId; }
    }

    /** Bytes a second that served files go out at (0: all at once), so a test can watch a download run. */
    public static volatile int fileRate;

    /** How long an event stream stays open before the server ends it (system property standin.streamLifetimeMs). */
    public static volatile long streamLifetimeMs = Long.getLong("standin.streamLifetimeMs", 30_000);

    private final HttpServer http;
    private final ExecutorService pool;
    final State state = new State();
    final Sim sim;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<String> anonymous = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        state.seed();
        sim = new Sim(state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
        AccountApi.register(this);
        RobotApi.register(this);
    }

    /** Starts a server on the loopback interface; port 0 picks any free port. */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            s.sim.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stand-in server on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        sim.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] a) {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 8089;
        StandInServer s = start(port);
        System.out.println("Stand-in server (not the real backend) at " + s.baseUrl());
        System.out.println("REST base: " + s.baseUrl() + BASE);
        System.out.println("SSE:       " + s.baseUrl() + BASE + "sys/common/subscribe?robotSn=SN&businessMessageType=N");
        System.out.println("Demo accounts:");
        System.out.println("  demo@longto.test   / Demo1234  two companies (c1 Longto Demo Co., c2 Harbor Logistics)");
        System.out.println("  solo@longto.test   / Solo1234  one company (c3 Solo Studio)");
        System.out.println("  newbie@longto.test / Init1234  first login, must change password");
        System.out.println("  locked@longto.test / Lock1234  locked (code 10004)");
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    // ------------------------------------------------------------------ routing

    void get(String path, Handler h) { routes.put("GET " + path, h); }

    void post(String path, Handler h) { routes.put("POST " + path, h); }

    void anon(String method, String path, Handler h) {
        routes.put(method + " " + path, h);
        anonymous.add(method + " " + path);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (!raw.startsWith(BASE)) {
                // OSS objects: path-style "/oss/<key>" (bucket "oss") or a bare "/<key>" if the SDK
                // treats the endpoint as a custom domain.
                String key = raw.startsWith("/oss/") ? raw.substring(5) : raw.substring(1);
                boolean known;
                synchronized (state) { known = state.oss.containsKey(key); }
                if (raw.startsWith("/oss/") || "PUT".equals(method) || "POST".equals(method) || known) Blobs.oss(this, ex, key);
                else sendJson(ex, 404, Json.obj("code", 404, "msg", "not under " + BASE, "data", null));
                return;
            }
            String path = raw.substring(BASE.length());
            if (path.startsWith("files/")) { Blobs.serve(this, ex, path.substring(6)); return; }
            if (path.startsWith("oss/")) { Blobs.oss(this, ex, path.substring(4)); return; }
            if (path.equals("sys/common/subscribe")) { sim.subscribe(this, ex); return; }
            String key = method + " " + path;
            Handler h = routes.get(key);
            if (h == null) {
                boolean other = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                sendJson(ex, other ? 405 : 404, Json.obj("code", other ? 405 : 404, "msg", (other ? "method not allowed: " : "no such path: ") + path, "data", null));
                return;
            }
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            Map<String, Object> body;
            if (text.isBlank()) {
                body = new LinkedHashMap<>();
            } else {
                try {
                    Object o = Json.parse(text);
                    body = o instanceof Map ? Json.map(o) : new LinkedHashMap<>();
                } catch (RuntimeException e) {
                    sendJson(ex, 200, Json.obj("code", 400, "msg", "body is not JSON: " + e.getMessage(), "data", null));
                    return;
                }
            }
            Req r = new Req(ex, path, body);
            Object data;
            try {
                synchronized (state) {
                    authenticate(r, !anonymous.contains(key));
                    data = h.handle(r);
                }
            } catch (ApiError e) {
                sendJson(ex, 200, Json.obj("code", e.code, "msg", e.getMessage(), "data", null));
                return;
            }
            sendJson(ex, 200, Json.obj("code", 200, "msg", "success", "data", data));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendJson(ex, 500, Json.obj("code", 500, "msg", "stand-in server error: " + e, "data", null));
            } catch (IOException ignored) {
                // connection gone
            }
        } finally {
            ex.close();
        }
    }

    /** Looks up X-TOKEN. Required routes fail with 401 (missing/unknown) or 4030 (revoked). */
    void authenticate(Req r, boolean required) {
        String token = r.ex.getRequestHeaders().getFirst("X-TOKEN");
        State.Session s = token == null ? null : state.sessions.get(token.trim());
        if (s != null && !s.revoked) {
            r.session = s;
            r.user = state.users.get(s.userId);
            return;
        }
        if (!required) return;
        if (s != null) throw new ApiError(4030, "login expired, please log in again");
        throw new ApiError(401, token == null || token.isBlank() ? "not logged in (no X-TOKEN)" : "unknown token, please log in");
    }

    // ------------------------------------------------------------------ HTTP helpers

    static void sendJson(HttpExchange ex, int status, Object o) throws IOException {
        byte[] b = Json.write(o).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String p : raw.split("&")) {
            if (p.isEmpty()) continue;
            int eq = p.indexOf('=');
            String k = eq < 0 ? p : p.substring(0, eq), v = eq < 0 ? "" : p.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static String header(Headers h, String k) {
        String v = h.getFirst(k);
        return v == null ? "" : v;
    }

    /** MyBatis-Plus style page, as RobotResult, MapListResult, PatrolResult ... declare it. */
    static Map<String, Object> page(List<?> all, int current, int size) {
        if (size <= 0) size = 10;
        if (current <= 0) current = 1;
        int total = all.size(), pages = (total + size - 1) / size;
        int from = Math.min(total, (current - 1) * size), to = Math.min(total, from + size);
        return Json.obj("records", new ArrayList<>(all.subList(from, to)), "total", total, "size", size, "current", current,
                "pages", pages, "orders", new ArrayList<>(), "optimizeCountSql", true, "searchCount", true);
    }
}
