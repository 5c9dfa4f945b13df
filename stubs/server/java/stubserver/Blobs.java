// Part of the stand-in server used for the app's tests and local runs. It is NOT the real backend.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Files handed out over HTTP: stored blobs (media, icons, logs, apk, music), map zips and
 * thumbnails built from the current map grid, the live-view placeholder, and OSS objects.
 * GET supports a single "Range: bytes=a-b" / "bytes=a-" (206 + Content-Range), as the patrol media
 * download task resumes with "RANGE: bytes=N-".
 */
final class Blobs {
    private static final Pattern MAP = Pattern.compile("map/([^/]+)/(\\d+)/(map\\.zip|thumb\\.png)");
    private static final Pattern LIVE = Pattern.compile("live/([^/]+)\\.(flv|m3u8)");

    private Blobs() { }

    static void serve(StandInServer s, HttpExchange ex, String key) throws IOException {
        if (!"GET".equals(ex.getRequestMethod()) && !"HEAD".equals(ex.getRequestMethod())) {
            plain(ex, 405, "GET only");
            return;
        }
        byte[] data = null;
        String type = "application/octet-stream";
        synchronized (s.state) {
            Matcher m = MAP.matcher(key), l = LIVE.matcher(key);
            if (m.matches()) {
                State.MapRec map = s.state.maps.get(m.group(1));
                if (map != null && Integer.parseInt(m.group(2)) == map.revision) {
                    if (m.group(3).equals("map.zip")) {
                        data = zipOf(s.state, map);
                        type = "application/zip";
                    } else {
                        data = thumbOf(s.state, map);
                        type = "image/png";
                    }
                }
            } else if (l.matches()) {
                if (s.state.liveSessions.containsKey(l.group(1))) {
                    data = State.placeholder("FLV", 16 * 1024);
                    data[0] = 'F'; data[1] = 'L'; data[2] = 'V'; data[3] = 1;
                    type = "video/x-flv";
                }
            } else {
                State.Blob b = s.state.files.get(key);
                if (b != null) { data = b.data; type = b.type; }
            }
        }
        if (data == null) plain(ex, 404, "no such file: " + key);
        else bytes(ex, data, type);
    }

    static byte[] zipOf(State st, State.MapRec map) {
        if (map.zip == null || map.zipRevision != map.revision) {
            map.zip = st.floor(map.site).zip(map.grid, map.dots, map.forbidden, map.updated);
            map.thumb = null;
            map.zipRevision = map.revision;
        }
        return map.zip;
    }

    static byte[] thumbOf(State st, State.MapRec map) {
        zipOf(st, map);
        if (map.thumb == null) {
            Floor f = st.floor(map.site);
            map.thumb = Floor.png(map.grid, f.w, f.h, 2);
        }
        return map.thumb;
    }

    /** OSS object store: PUT/POST stores the raw body, GET/HEAD serves it back. */
    static void oss(StandInServer s, HttpExchange ex, String key) throws IOException {
        String method = ex.getRequestMethod();
        if (key.isEmpty()) { plain(ex, 400, "object key missing"); return; }
        if ("PUT".equals(method) || "POST".equals(method)) {
            byte[] body = StandInServer.readAll(ex.getRequestBody());
            synchronized (s.state) {
                if (!ossAllowed(s, ex)) { plain(ex, 403, "unknown OSS credentials"); return; }
                String type = StandInServer.header(ex.getRequestHeaders(), "Content-Type");
                s.state.oss.put(key, new State.Blob(body, type.isEmpty() ? "application/octet-stream" : type));
            }
            // The ETag here is the hex of a Java array hash of the body, whereas OSS returns the
            // body's MD5 in hex for a plain upload, so the two values differ for the same bytes.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", State.token());
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        State.Blob b;
        synchronized (s.state) { b = s.state.oss.get(key); }
        if (b == null) plain(ex, 404, "no such object: " + key);
        else bytes(ex, b.data, b.type);
    }

    /** Accepts the STS credentials handed out by sys/common/getAcsResponse, or a valid X-TOKEN. */
    private static boolean ossAllowed(StandInServer s, HttpExchange ex) {
        String sec = StandInServer.header(ex.getRequestHeaders(), "x-oss-security-token");
        String auth = StandInServer.header(ex.getRequestHeaders(), "Authorization");
        String tok = StandInServer.header(ex.getRequestHeaders(), "X-TOKEN");
        if (!tok.isEmpty() && s.state.sessions.containsKey(tok)) return true;
        for (String id : s.state.ossKeys.keySet()) {
            // Only the access key id before the colon is matched here; OSS itself also checks the
            // signature after the colon against the request.
            if (auth.startsWith("OSS " + id + ":")) return true;
            // The security token only has to equal "sts-" followed by a known key id; OSS
            // validates a real STS token together with the request signature.
            if (sec.equals("sts-" + id)) return true;
        }
        return false;
    }

    static void bytes(HttpExchange ex, byte[] data, String type) throws IOException {
        String range = StandInServer.header(ex.getRequestHeaders(), "Range").trim();
        int total = data.length, from = 0, to = total - 1;
        boolean partial = false;
        if (range.startsWith("bytes=") && !range.contains(",")) {
            String[] p = range.substring(6).split("-", -1);
            try {
                if (p[0].isEmpty()) {                       // suffix: bytes=-N
                    from = Math.max(0, total - Integer.parseInt(p[1]));
                } else {
                    from = Integer.parseInt(p[0]);
                    if (p.length > 1 && !p[1].isEmpty()) to = Math.min(total - 1, Integer.parseInt(p[1]));
                }
                partial = true;
            } catch (NumberFormatException ignored) {
                partial = false;
            }
            if (partial && (from >= total || from > to)) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int len = to - from + 1;
        if (partial) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + total);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(partial ? 206 : 200, head ? -1 : len);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                int rate = StandInServer.fileRate, step = rate > 0 ? 4096 : Math.max(len, 1);
                for (int at = from; at < from + len; at += step) {
                    out.write(data, at, Math.min(step, from + len - at));
                    if (rate > 0) java.util.concurrent.locks.LockSupport.parkNanos(step * 1_000_000_000L / rate);
                }
            }
        }
        ex.close();
    }

    static void plain(HttpExchange ex, int status, String text) throws IOException {
        byte[] b = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
        ex.close();
    }
}
