// Part of the stand-in server used for the app's tests and local runs. It is NOT the real backend.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import javax.imageio.ImageIO;

/** All in-memory data of the stand-in server, plus the demo seed. Guarded by synchronized(state). */
final class State {
    static final class User {
        String id, account, pwd, nick, phone, role = "1", avatarResId = "", avatarKey = "";
        final List<String> companyIds = new ArrayList<>();
        boolean locked, needReset;
        int failed;
    }

    static final class Session {
        String token, userId, companyId;
        boolean revoked;
    }

    static final class Robot {
        String id, sn, name, type, companyId, site, mapId = "", hardSn, mac, ip;
        double x, y, th, battery;
        int status, taskCode, appCode, headAngle;
        long created;
        // remote driving: speeds and the time the last command stops counting
        double v, w;
        long driveUntil;
        // automatic movement to a list of targets
        final List<double[]> route = new ArrayList<>();
        int routeIdx;
        String goal = "", taskId, patrolId;
        long washEnd;
        double mileage;
        // map creation
        boolean mapping;
        byte[] buildGrid;
        String buildName, buildSecondary;
        double startX, startY, startT;
        long buildStamp;
        boolean lowWarned;
    }

    static final class MapRec {
        String id, name, secondary, companyId, site, robotId, createdBy;
        int revision = 1, useCount;
        long created, updated;
        byte[] grid;
        List<Map<String, Object>> dots = new ArrayList<>();
        List<Map<String, Object>> forbidden = new ArrayList<>();
        byte[] zip, thumb;
        int zipRevision = -1;
    }

    static final class Patrol {
        String id, companyId, createdBy;
        Map<String, Object> fields = new LinkedHashMap<>();
        long created, updated;
        int revision = 1;
    }

    static final class TaskRec {
        String id, robotId, taskType, name, mapId, pcId;
        int status; // 0 undo, 1 going, 2 completed, 3 fail
        long start, end;
        double mileage, powerCost;
        Map<String, Object> patrolSnapshot;
    }

    static final class Media {
        String id, rtId, name, key;
        int type; // 2 point photo, 3 picture, 5 video (PatrolMediasActivity titles)
    }

    static final class Message {
        String id, userId, title, content, msgType, sendName = "System";
        boolean read;
        long created;
        final List<String> attachmentKeys = new ArrayList<>();
    }

    static final class Feedback {
        String id, userId, robotId, type, degree, desc;
        long created;
    }

    static final class Fault {
        String id, robotId, logType, userName, key;
        long created;
    }

    static final class Consumable {
        String id, robotId, name, iconKey;
        int lifetime, remaining;
    }

    static final class Blob {
        final byte[] data;
        final String type;

        Blob(byte[] data, String type) { this.data = data; this.type = type; }
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> companies = new LinkedHashMap<>();       // id -> name
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, Robot> robots = new LinkedHashMap<>();
    final Map<String, MapRec> maps = new LinkedHashMap<>();
    final Map<String, Floor> floors = new LinkedHashMap<>();
    final Map<String, Patrol> patrols = new LinkedHashMap<>();
    final Map<String, TaskRec> tasks = new LinkedHashMap<>();
    final Map<String, Media> media = new LinkedHashMap<>();
    final Map<String, Message> messages = new LinkedHashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    final List<Fault> faults = new ArrayList<>();
    final Map<String, Consumable> consumables = new LinkedHashMap<>();
    final Map<String, Blob> files = new LinkedHashMap<>();      // served under <base>files/
    final Map<String, Blob> oss = new LinkedHashMap<>();        // served under <base>oss/ and /oss/
    final Map<String, String> uploadIds = new LinkedHashMap<>(); // resourceId -> oss key
    final Map<String, String> ossKeys = new LinkedHashMap<>();   // issued accessKeyId -> userId
    final Map<String, String[]> mailbox = new LinkedHashMap<>(); // e-mail -> {code, temp password}
    final Map<String, long[]> liveSessions = new LinkedHashMap<>(); // uuid -> {last keep-alive ms}
    final Map<String, String> liveRobot = new LinkedHashMap<>();    // uuid -> robot id
    String appCode = "1", appVersion = "1.0.0", appDetail = "Stand-in build#*#Nothing new";

    private final AtomicLong seq = new AtomicLong(1000);

    String nextId(String prefix) { return prefix + seq.incrementAndGet(); }

    static String token() { return UUID.randomUUID().toString().replace("-", ""); }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    // ------------------------------------------------------------------ lookups

    User userByAccount(String account) {
        for (User u : users.values()) if (u.account.equalsIgnoreCase(account == null ? "" : account.trim())) return u;
        return null;
    }

    Floor floor(String site) { return floors.computeIfAbsent(site, Floor::create); }

    // ------------------------------------------------------------------ seed

    void seed() {
        long now = System.currentTimeMillis(), day = 86_400_000L;
        companies.put("c1", "Longto Demo Co.");
        companies.put("c2", "Harbor Logistics");
        companies.put("c3", "Solo Studio");
        user("u1", "demo@longto.test", "Demo1234", "Demo User", "13800000001", false, false, "c1", "c2");
        user("u2", "solo@longto.test", "Solo1234", "Solo Owner", "13800000002", false, false, "c3");
        user("u3", "newbie@longto.test", "Init1234", "New Colleague", "13800000003", true, false, "c1");
        user("u4", "locked@longto.test", "Lock1234", "Locked Person", "13800000004", false, true, "c1");

        Floor office = floor("office"), warehouse = floor("warehouse"), studio = floor("studio");
        fullMap("m1", "Office", "3F", "c1", office, "r1", now - 20 * day);
        MapRec east = fullMap("m2", "Office", "3F-east", "c1", office, "r4", now - 9 * day);
        east.grid = new byte[office.w * office.h];
        java.util.Arrays.fill(east.grid, (byte) Floor.UNKNOWN);
        for (int k = 0; k < 6; k++) office.reveal(east.grid, office.worldX(150 + k * 12), office.worldY(100 + (k % 2) * 40), 3000);
        office.reveal(east.grid, office.worldX(20.5), office.worldY(160.5), 3000);
        east.dots.removeIf(d -> !"Dock".equals(d.get("name")) && !"Pantry".equals(d.get("name")));
        east.forbidden.clear();
        fullMap("m3", "Warehouse", "A", "c2", warehouse, "r6", now - 30 * day);
        fullMap("m4", "Studio", "Main", "c3", studio, "r8", now - 5 * day);

        robot("r1", "LT1C0001", "Scrubber-01", "1", "c1", "office", "m1", 1, 86, 60, 60, 90);
        robot("r2", "LT2D0002", "Runner-02", "2", "c1", "office", "m1", 4, 54, 20, 160, 0);
        robot("r3", "LT000001072307253897641", "Patrol-03", "3", "c1", "office", "m1", 1, 92, 90, 140, 270);
        robot("r4", "LT1C0004", "Scrubber-04", "1", "c1", "office", "m2", 0, 37, 190, 150, 0);
        robot("r5", "LT000001112308253462c91", "Patrol-05", "3", "c1", "office", "m1", 3, 64, 160, 90, 180);
        robot("r6", "LT2D0006", "Runner-06", "2", "c2", "warehouse", "m3", 1, 77, 30, 40, 90);
        robot("r7", "LT00000097230908320ec67", "Patrol-07", "3", "c2", "warehouse", "", 1, 95, 40, 170, 0);
        robot("r8", "LT0000010723102531c7638", "Patrol-08", "3", "c3", "studio", "m4", 1, 81, 40, 30, 90);

        patrol("pc1", "c1", "m1", "Lobby round", 20, new String[]{"Reception", "Lobby", "Pantry", "Meeting Room"}, now - 10 * day);
        patrol("pc2", "c1", "m1", "Night watch", 30, new String[]{"Meeting Room", "Pantry"}, now - 8 * day);
        patrol("pc3", "c2", "m3", "Aisle check", 25, new String[]{"Gate", "Aisle 1", "Aisle 3", "Packing"}, now - 6 * day);
        patrol("pc4", "c3", "m4", "Studio loop", 20, new String[]{"Desk", "Door"}, now - 3 * day);

        // finished patrols of Patrol-03 with their media, plus a few other tasks
        for (int k = 1; k <= 3; k++) {
            long st = now - k * day + 3_600_000L;
            TaskRec t = task("r3", "9", "Lobby round", "m1", st, st + 14 * 60_000L, 2);
            t.pcId = "pc1";
            t.patrolSnapshot = new LinkedHashMap<>(patrols.get("pc1").fields);
            addPatrolMedia(t, new String[]{"Reception", "Lobby", "Pantry", "Meeting Room"});
        }
        task("r1", "3", "Quick wash", "m1", now - 2 * day, now - 2 * day + 20 * 60_000L, 2);
        task("r1", "1", "Charge", "m1", now - day, now - day + 5 * 60_000L, 2);
        task("r2", "2", "Back to Reception", "m1", now - day / 2, now - day / 2 + 3 * 60_000L, 3);

        Message w = message("u1", "Welcome to Longto", "Your stand-in account is ready.", "1", now - 3 * day, true);
        message("u1", "Maintenance window", "The platform is updated on Sunday 02:00-03:00.", "1", now - 3_600_000L, true);
        Message p = message("u1", "Patrol-03 finished Lobby round", "4 points were recorded. See the patrol records.", "2", now - day, false);
        p.attachmentKeys.add(picture("msg/patrol-snapshot.png", 0x3366aa));
        message("u1", "Patrol-05 reported a fault", "Lidar error. The robot stopped and needs a check.", "2", now - 600_000L, false);
        message("u2", "Welcome to Longto", "Your stand-in account is ready.", "1", now - day, false);
        w.attachmentKeys.add(picture("msg/welcome.png", 0x22aa66));

        Feedback f = new Feedback();
        f.id = nextId("fb"); f.userId = "u1"; f.robotId = "r5"; f.type = "1"; f.degree = "2";
        f.desc = "Patrol-05 stops in the corridor."; f.created = now - 2 * day;
        feedback.add(f);

        fault("r5", "1", now - 600_000L, "Lidar timeout\nmotor controller reset\n");
        fault("r5", "2", now - day, "trace: relocalization score 0.42\n");
        fault("r1", "2", now - 4 * day, "trace: brush current high\n");

        for (Robot r : robots.values()) {
            String[][] list = "1".equals(r.type) ? new String[][]{{"Main brush", "300"}, {"Filter", "200"}, {"Squeegee", "500"}}
                    : "2".equals(r.type) ? new String[][]{{"Drive wheels", "2000"}, {"Tray pads", "400"}}
                    : new String[][]{{"Camera cover", "1000"}, {"Wheel tyres", "1500"}};
            int k = 0;
            for (String[] c : list) {
                Consumable cs = new Consumable();
                cs.id = "rc" + r.id.substring(1) + (++k);
                cs.robotId = r.id; cs.name = c[0]; cs.lifetime = Integer.parseInt(c[1]);
                cs.remaining = cs.lifetime * (30 + (k * 23 + r.id.hashCode() & 63)) / 100;
                cs.iconKey = picture("icon/consumable-" + k + ".png", 0x808080 + k * 0x101010);
                consumables.put(cs.id, cs);
            }
        }
        files.put("music/m101.mp3", new Blob(placeholder("ID3", 4096), "audio/mpeg"));
        files.put("app/longto-latest.apk", new Blob(placeholder("PK", 64 * 1024), "application/vnd.android.package-archive"));
    }

    private void user(String id, String account, String pwd, String nick, String phone, boolean reset, boolean locked, String... cos) {
        User u = new User();
        u.id = id; u.account = account; u.pwd = pwd; u.nick = nick; u.phone = phone;
        u.needReset = reset; u.locked = locked;
        u.companyIds.addAll(List.of(cos));
        users.put(id, u);
    }

    private MapRec fullMap(String id, String name, String sec, String company, Floor f, String robotId, long created) {
        MapRec m = new MapRec();
        m.id = id; m.name = name; m.secondary = sec; m.companyId = company; m.site = f.site; m.robotId = robotId;
        m.createdBy = "demo@longto.test"; m.created = created; m.updated = created;
        m.grid = f.truth.clone();
        for (Object[] d : f.dots) m.dots.add(dotJson(nextId("dot"), (String) d[0], (Integer) d[1], (Integer) d[2], (Integer) d[3], (Integer) d[4]));
        if ("office".equals(f.site))
            m.forbidden.add(Json.obj("min", Json.obj("x", f.worldX(38), "y", f.worldY(152)), "max", Json.obj("x", f.worldX(62), "y", f.worldY(128))));
        maps.put(id, m);
        return m;
    }

    static Map<String, Object> dotJson(String id, String name, int type, int x, int y, int t) {
        return Json.obj("id", id, "name", name, "type", type, "pose", Json.obj("x", x, "y", y, "t", t));
    }

    private void robot(String id, String sn, String name, String type, String company, String site, String mapId,
                       int status, double battery, int px, int py, int t) {
        Robot r = new Robot();
        Floor f = floor(site);
        r.id = id; r.sn = sn; r.name = name; r.type = type; r.companyId = company; r.site = site; r.mapId = mapId;
        r.status = status; r.battery = battery; r.th = t;
        r.x = f.worldX(px + 0.5); r.y = f.worldY(py + 0.5);
        r.hardSn = "HW-" + sn; r.mac = String.format("02:4C:54:00:00:%02X", robots.size() + 1);
        r.ip = "10.0.0." + (robots.size() + 11);
        r.created = System.currentTimeMillis() - 90L * 86_400_000L;
        robots.put(id, r);
    }

    private void patrol(String id, String company, String mapId, String name, int minPower, String[] dotNames, long created) {
        Patrol p = new Patrol();
        p.id = id; p.companyId = company; p.createdBy = "demo@longto.test"; p.created = created; p.updated = created;
        List<Object> way = new ArrayList<>();
        for (String dn : dotNames)
            for (Map<String, Object> d : maps.get(mapId).dots)
                if (dn.equals(d.get("name"))) way.add(Json.obj("id", d.get("id"), "name", dn, "type", 3, "pose", d.get("pose")));
        p.fields.put("pcId", id);
        p.fields.put("name", name);
        p.fields.put("minWorkPower", minPower);
        p.fields.put("mapId", mapId);
        p.fields.put("speed", 0.5);
        p.fields.put("broadcastType", 1);
        p.fields.put("broadcastContent", "m101");
        p.fields.put("videoRecordType", 1);
        p.fields.put("abnormalAlarmType", 1);
        p.fields.put("abnormalAlarmContent", "m201");
        p.fields.put("abnormalNoticeType", 1);
        p.fields.put("pointRecordType", 1);
        p.fields.put("wayPoint", Json.write(way));
        patrols.put(id, p);
    }

    TaskRec task(String robotId, String type, String name, String mapId, long start, long end, int status) {
        TaskRec t = new TaskRec();
        t.id = nextId("rt"); t.robotId = robotId; t.taskType = type; t.name = name; t.mapId = mapId;
        t.start = start; t.end = end; t.status = status;
        t.mileage = (end - start) / 2000.0; t.powerCost = Math.max(1, (end - start) / 60_000 / 2);
        tasks.put(t.id, t);
        return t;
    }

    void addPatrolMedia(TaskRec t, String[] points) {
        int k = 0;
        for (String p : points) addMedia(t, 2, p + ".png", picture("media/" + t.id + "-p" + (++k) + ".png", 0x4060a0 + k * 0x201000));
        addMedia(t, 3, "overview-1.png", picture("media/" + t.id + "-o1.png", 0xa06040));
        addMedia(t, 3, "overview-2.png", picture("media/" + t.id + "-o2.png", 0x60a040));
        String vk = "media/" + t.id + "-v1.mp4";
        files.put(vk, new Blob(placeholder("ftypisom", 200 * 1024), "video/mp4"));
        addMedia(t, 5, "patrol-video.mp4", vk);
    }

    private void addMedia(TaskRec t, int type, String name, String key) {
        Media m = new Media();
        m.id = nextId("rtd"); m.rtId = t.id; m.type = type; m.name = name; m.key = key;
        media.put(m.id, m);
    }

    Message message(String userId, String title, String content, String type, long created, boolean read) {
        Message m = new Message();
        m.id = nextId("msg"); m.userId = userId; m.title = title; m.content = content; m.msgType = type;
        m.created = created; m.read = read;
        messages.put(m.id, m);
        return m;
    }

    private void fault(String robotId, String type, long created, String text) {
        Fault f = new Fault();
        f.id = nextId("rfl"); f.robotId = robotId; f.logType = type; f.userName = "system"; f.created = created;
        f.key = "log/" + f.id + ".txt";
        files.put(f.key, new Blob(text.getBytes(StandardCharsets.UTF_8), "text/plain"));
        faults.add(f);
    }

    /** Draws a small striped PNG, stores it under files/key and returns the key. */
    String picture(String key, int rgb) {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 96; x++) img.setRGB(x, y, ((x / 8 + y / 8) % 2 == 0) ? rgb : (rgb ^ 0x2a2a2a));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(key, new Blob(out.toByteArray(), "image/png"));
        return key;
    }

    /** Deterministic filler bytes starting with a short magic text. */
    static byte[] placeholder(String magic, int size) {
        byte[] b = new byte[size];
        for (int k = 0; k < size; k++) b[k] = (byte) (k * 31 + 7);
        byte[] m = magic.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(m, 0, b, Math.min(4, size - m.length), m.length);
        return b;
    }
}
