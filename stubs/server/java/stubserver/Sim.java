// Part of the stand-in server used for the app's tests and local runs. It is NOT the real backend.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import stubserver.StandInServer.ApiError;
import stubserver.StandInServer.Req;

/**
 * Robot simulation (poses, status, battery, tasks, map creation) driven by bu/sendTask/send, and the
 * SSE streams of sys/common/subscribe. businessMessageType: 1 live map while mapping, 3 robot
 * state (pose), 4 heartbeat, 5 new message, 7 command results.
 */
final class Sim {
    static final long TICK_MS = 100, PUSH_MS = 1000;
    private static final String STOP = "\u0000stop";

    static final class Stream {
        final String sn, userId;
        final int type;
        final LinkedBlockingQueue<String> queue = new LinkedBlockingQueue<>();

        Stream(String sn, int type, String userId) { this.sn = sn; this.type = type; this.userId = userId; }
    }

    private final State st;
    private final List<Stream> streams = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-sim");
        t.setDaemon(true);
        return t;
    });
    private long lastPush;

    Sim(State st) { this.st = st; }

    void start() { timer.scheduleAtFixedRate(this::tick, TICK_MS, TICK_MS, TimeUnit.MILLISECONDS); }

    void stop() {
        timer.shutdownNow();
        for (Stream s : streams) s.queue.offer(STOP);
    }

    private void later(long ms, Runnable r) {
        if (timer.isShutdown()) return;
        timer.schedule(() -> { synchronized (st) { r.run(); } }, ms, TimeUnit.MILLISECONDS);
    }

    // ================================================================== commands

    Object command(Req r) {
        String type = r.b("type"), opt = r.b("optType");
        List<Object> ids = Json.list(r.body.get("robotIdList"));
        if (ids.isEmpty()) throw new ApiError(10041, "robotIdList is empty");
        List<State.Robot> list = new ArrayList<>();
        for (Object id : ids) {
            State.Robot rb = st.robots.get(String.valueOf(id));
            if (rb == null || !rb.companyId.equals(r.companyId())) throw new ApiError(10040, "robot not found: " + id);
            if (rb.status == 0) throw new ApiError(10042, rb.name + " is offline");
            if (rb.status == 3) throw new ApiError(10043, rb.name + " has a fault and cannot take commands");
            list.add(rb);
        }
        for (State.Robot rb : list) apply(r, rb, type, opt);
        return null;
    }

    private void apply(Req r, State.Robot rb, String type, String opt) {
        Map<String, Object> point = Json.parseObject(r.b("point"));
        Map<String, Object> pose = Json.map(point.get("pose"));
        long now = System.currentTimeMillis();
        switch (type + "/" + opt) {
            case "REAL_CTRL/stop":
            case "REAL_CTRL/safedrive": {
                if (rb.taskCode == 9 && rb.appCode == 2000)
                    throw new ApiError(10053, "robot is patrolling automatically, switch on remote control first");
                if (rb.taskCode != 0 && rb.taskCode != 9 && rb.taskCode != 100) cancelTask(rb, "cancelled by remote control");
                boolean stop = opt.equals("stop");
                rb.v = stop ? 0 : Json.num(r.body, "trans", 0);
                rb.w = stop ? 0 : Json.num(r.body, "rot", 0);
                rb.driveUntil = stop ? 0 : now + 1000;
                if (!stop && rb.status != 2) rb.status = 2;
                if (stop && rb.taskCode == 0 && rb.status == 2) rb.status = 1;
                return;
            }
            case "REAL_CTRL/head":
                rb.headAngle = (int) Math.max(-90, Math.min(90, Json.num(r.body, "angle", 0)));
                return;
            case "REAL_CTRL/goto":
                moveTask(rb, 8, "goto", "REAL_CTRL", "Go to point", Json.num(r.body, "x", rb.x), Json.num(r.body, "y", rb.y),
                        Json.num(r.body, "th", rb.th), true);
                return;
            case "CTRL/ChargeTask": {
                Floor f = st.floor(rb.site);
                Object[] dock = f.dots.get(0);
                double x = pose == null ? (Integer) dock[2] : Json.num(pose, "x", 0), y = pose == null ? (Integer) dock[3] : Json.num(pose, "y", 0);
                moveTask(rb, 1, "charge", "CTRL", "Charge" + label(point), x, y, pose == null ? 0 : Json.num(pose, "t", 0), false);
                return;
            }
            case "CTRL/CallTask":
                if (pose == null) throw new ApiError(10047, "point.pose is required");
                moveTask(rb, 2, "anchor", "CTRL", "Back to" + label(point), Json.num(pose, "x", 0), Json.num(pose, "y", 0), Json.num(pose, "t", 0), true);
                return;
            case "CTRL/SendTask":
                if (pose == null) throw new ApiError(10047, "point.pose is required");
                moveTask(rb, 8, "chase", "CTRL", "Chase" + label(point), Json.num(pose, "x", 0), Json.num(pose, "y", 0), Json.num(pose, "t", 0), true);
                return;
            case "CTRL/Wash":
                if (!"1".equals(rb.type)) throw new ApiError(10046, "quick wash is only for floor scrubbers");
                busyCheck(rb);
                rb.taskCode = 3; rb.status = 2; rb.washEnd = now + 20_000;
                rb.taskId = st.task(rb.id, "3", "Quick wash", rb.mapId, now, 0, 1).id;
                result(rb, "CTRL", "Wash", "1", "quick wash started");
                return;
            case "CTRL/Localize": {
                if (pose == null) throw new ApiError(10047, "point.pose is required");
                State.MapRec map = st.maps.get(rb.mapId);
                if (map == null) throw new ApiError(10045, "robot has no map");
                double x = Json.num(pose, "x", 0), y = Json.num(pose, "y", 0), t = Json.num(pose, "t", 0);
                result(rb, "CTRL", "Localize", "1", "relocating");
                later(1500, () -> {
                    Floor f = st.floor(map.site);
                    if (Floor.cell(map.grid, f.w, f.h, f.col(x), f.row(y)) == Floor.FREE && map.id.equals(rb.mapId)) {
                        rb.x = x; rb.y = y; rb.th = t;
                        result(rb, "CTRL", "Localize", "2", "relocated");
                    } else {
                        result(rb, "CTRL", "Localize", "3", "relocation failed: the point is not a free cell of the map");
                    }
                });
                return;
            }
            case "CTRL/Patrol":
                patrol(r, rb, Json.num(r.body, "flag", 1) != 0);
                return;
            case "INSTRUCT/SafePatrol":
                if (rb.taskCode != 9) throw new ApiError(10049, "robot is not patrolling");
                rb.appCode = Json.num(r.body, "flag", 1) == 0 ? 2001 : 2000;
                rb.v = 0; rb.w = 0; rb.driveUntil = 0;
                result(rb, "INSTRUCT", "SafePatrol", "2", rb.appCode == 2001 ? "remote control on" : "automatic patrol");
                return;
            case "MAP/MapStart": {
                String name = r.b("mapName");
                if (name.isEmpty()) throw new ApiError(10054, "mapName is required");
                busyCheck(rb);
                Floor f = st.floor(rb.site);
                rb.mapping = true; rb.taskCode = 100; rb.status = 2;
                rb.buildGrid = new byte[f.w * f.h];
                java.util.Arrays.fill(rb.buildGrid, (byte) Floor.UNKNOWN);
                f.reveal(rb.buildGrid, rb.x, rb.y, 4000);
                rb.buildName = name; rb.buildSecondary = r.b("secondaryName");
                rb.startX = rb.x; rb.startY = rb.y; rb.startT = rb.th; rb.buildStamp = now;
                result(rb, "MAP", "MapStart", "1", "map creation started");
                later(300, () -> result(rb, "MAP", "MapStart", "2", "scanning"));
                return;
            }
            case "MAP/MapEnd": {
                if (!rb.mapping) throw new ApiError(10051, "robot is not creating a map");
                State.MapRec m = finishMap(rb);
                result(rb, "MAP", "MapEnd", "1", "saving map");
                later(800, () -> result(rb, "MAP", "MapEnd", "2", "map saved: " + m.id));
                return;
            }
            case "MAP/MapTerminate":
                if (!rb.mapping) throw new ApiError(10051, "robot is not creating a map");
                endMapping(rb);
                result(rb, "MAP", "MapTerminate", "1", "cancelling");
                later(500, () -> result(rb, "MAP", "MapTerminate", "2", "map creation cancelled"));
                return;
            case "MAP/SWITCH": {
                State.MapRec m = st.maps.get(r.b("mapId"));
                if (m == null || !m.companyId.equals(rb.companyId)) throw new ApiError(10052, "map not found");
                busyCheck(rb);
                result(rb, "MAP", "SWITCH", "1", "switching map");
                later(800, () -> {
                    if (!m.site.equals(rb.site)) {
                        result(rb, "MAP", "SWITCH", "3", "the map belongs to another site");
                    } else {
                        rb.mapId = m.id;
                        m.useCount++;
                        result(rb, "MAP", "SWITCH", "2", "map switched");
                    }
                });
                return;
            }
            default:
                throw new ApiError(10046, "unsupported command " + type + "/" + opt);
        }
    }

    private static String label(Map<String, Object> point) {
        String g = Json.str(point, "goal");
        return g == null || g.isEmpty() ? "" : " " + g;
    }

    private void busyCheck(State.Robot rb) {
        if (rb.mapping) throw new ApiError(10044, rb.name + " is creating a map");
        if (rb.taskCode == 9) throw new ApiError(10044, rb.name + " is patrolling");
    }

    /** Starts a task that drives to (x, y): charge, anchor, chase or goto. */
    private void moveTask(State.Robot rb, int code, String goal, String tag, String name, double x, double y, double t, boolean needFree) {
        busyCheck(rb);
        Floor f = st.floor(rb.site);
        State.MapRec map = st.maps.get(rb.mapId);
        if (needFree) {
            boolean free = map != null ? Floor.cell(map.grid, f.w, f.h, f.col(x), f.row(y)) == Floor.FREE : f.passable(x, y);
            if (!free) throw new ApiError(10047, "target is not a free cell of the map");
        }
        if (rb.taskCode != 0) cancelTask(rb, "replaced by a new task");
        rb.v = 0; rb.w = 0; rb.driveUntil = 0;
        rb.route.clear();
        rb.route.addAll(plan(f, rb.x, rb.y, x, y));
        rb.route.add(new double[]{x, y, t});
        rb.routeIdx = 0;
        rb.goal = goal; rb.taskCode = code; rb.status = 2; rb.mileage = 0;
        String type = code == 1 ? "1" : code == 2 ? "2" : "8";
        rb.taskId = st.task(rb.id, type, name, rb.mapId, System.currentTimeMillis(), 0, 1).id;
        result(rb, tag, optOf(goal), "1", name + " started");
    }

    private static String optOf(String goal) {
        switch (goal) {
            case "charge": return "ChargeTask";
            case "anchor": return "CallTask";
            case "chase": return "SendTask";
            case "goto": return "goto";
            case "patrol": return "Patrol";
            default: return "Wash";
        }
    }

    private void patrol(Req r, State.Robot rb, boolean start) {
        if (!start) {
            if (rb.taskCode != 9) throw new ApiError(10049, "robot is not patrolling");
            finishTask(rb, 2, "patrol stopped");
            return;
        }
        State.Patrol p = st.patrols.get(r.b("config"));
        if (p == null || !p.companyId.equals(rb.companyId)) throw new ApiError(10055, "patrol config not found");
        busyCheck(rb);
        String mapId = Json.str(p.fields, "mapId");
        if (!rb.mapId.equals(mapId)) throw new ApiError(10045, "robot is not on the patrol's map, switch map first");
        int min = (int) Json.num(p.fields, "minWorkPower", 0);
        if (rb.battery < min) throw new ApiError(10048, "battery " + (int) rb.battery + "% is below the patrol's minimum " + min + "%");
        List<double[]> way = new ArrayList<>();
        for (Object o : Json.list(safeParse(Json.str(p.fields, "wayPoint")))) {
            Map<String, Object> pose = Json.map(Json.map(o) == null ? null : Json.map(o).get("pose"));
            if (pose != null) way.add(new double[]{Json.num(pose, "x", 0), Json.num(pose, "y", 0), Json.num(pose, "t", 0)});
        }
        if (way.isEmpty()) throw new ApiError(10056, "patrol has no way points");
        if (rb.taskCode != 0) cancelTask(rb, "replaced by patrol");
        Floor f = st.floor(rb.site);
        rb.route.clear();
        double cx = rb.x, cy = rb.y;
        for (double[] w : way) {
            rb.route.addAll(plan(f, cx, cy, w[0], w[1]));
            rb.route.add(w);
            cx = w[0]; cy = w[1];
        }
        rb.routeIdx = 0; rb.goal = "patrol"; rb.patrolId = p.id; rb.taskCode = 9; rb.appCode = 2000; rb.status = 2; rb.mileage = 0;
        rb.v = 0; rb.w = 0; rb.driveUntil = 0;
        State.TaskRec t = st.task(rb.id, "9", Json.str(p.fields, "name"), rb.mapId, System.currentTimeMillis(), 0, 1);
        t.pcId = p.id;
        t.patrolSnapshot = new java.util.LinkedHashMap<>(p.fields);
        rb.taskId = t.id;
        result(rb, "CTRL", "Patrol", "1", "patrol started");
    }

    private static Object safeParse(String s) {
        try { return Json.parse(s); } catch (RuntimeException e) { return null; }
    }

    private void cancelTask(State.Robot rb, String why) {
        if (rb.mapping) return;
        if (rb.taskCode == 0) return;
        finishTask(rb, 3, why);
    }

    /** Ends the current task: status 2 completed, 3 failed/cancelled. */
    private void finishTask(State.Robot rb, int status, String why) {
        String goal = rb.taskCode == 3 ? "wash" : rb.goal;
        State.TaskRec t = rb.taskId == null ? null : st.tasks.get(rb.taskId);
        long now = System.currentTimeMillis();
        if (t != null) {
            t.status = status; t.end = now; t.mileage = rb.mileage;
            t.powerCost = Math.max(1, (now - t.start) / 60_000.0);
            if ("patrol".equals(goal)) {
                st.addPatrolMedia(t, pointNames(t));
                for (State.User u : st.users.values())
                    if (u.companyIds.contains(rb.companyId)) {
                        State.Message m = st.message(u.id, rb.name + " finished " + t.name,
                                "Patrol " + (status == 2 ? "completed" : "stopped") + ", " + Math.round(rb.mileage / 1000) + " m driven.", "2", now, false);
                        m.attachmentKeys.add(st.media.values().stream().filter(x -> x.rtId.equals(t.id) && x.type == 3).findFirst().map(x -> x.key).orElse(""));
                        m.attachmentKeys.removeIf(String::isEmpty);
                        notifyUser(m);
                    }
            }
        }
        String tag = "goto".equals(goal) ? "REAL_CTRL" : "CTRL";
        result(rb, tag, optOf(goal == null ? "" : goal), status == 2 ? "2" : "3", why);
        rb.route.clear();
        rb.goal = ""; rb.taskId = null; rb.patrolId = null; rb.appCode = 0; rb.washEnd = 0;
        rb.taskCode = 0;
        if (rb.status == 2) rb.status = 1;
    }

    private List<String> pointNamesList(State.TaskRec t) {
        List<String> names = new ArrayList<>();
        Object way = t.patrolSnapshot == null ? null : safeParse(Json.str(t.patrolSnapshot, "wayPoint"));
        for (Object o : Json.list(way)) {
            Map<String, Object> m = Json.map(o);
            if (m != null) names.add(Json.str(m, "name") == null ? "point" : Json.str(m, "name"));
        }
        return names;
    }

    private String[] pointNames(State.TaskRec t) { return pointNamesList(t).toArray(new String[0]); }

    private State.MapRec finishMap(State.Robot rb) {
        Floor f = st.floor(rb.site);
        State.MapRec m = new State.MapRec();
        long now = System.currentTimeMillis();
        m.id = st.nextId("m"); m.name = rb.buildName; m.secondary = rb.buildSecondary == null ? "" : rb.buildSecondary;
        m.companyId = rb.companyId; m.site = rb.site; m.robotId = rb.id; m.createdBy = "app";
        m.created = now; m.updated = now; m.grid = rb.buildGrid; m.useCount = 1;
        for (Object[] d : f.dots)
            if ((Integer) d[1] == 1 && Floor.cell(m.grid, f.w, f.h, f.col((Integer) d[2]), f.row((Integer) d[3])) == Floor.FREE)
                m.dots.add(State.dotJson(st.nextId("dot"), (String) d[0], 1, (Integer) d[2], (Integer) d[3], (Integer) d[4]));
        m.dots.add(State.dotJson(st.nextId("dot"), "Start", 2, (int) rb.startX, (int) rb.startY, (int) rb.startT));
        st.maps.put(m.id, m);
        endMapping(rb);
        rb.mapId = m.id;
        return m;
    }

    private void endMapping(State.Robot rb) {
        rb.mapping = false; rb.buildGrid = null; rb.taskCode = 0; rb.v = 0; rb.w = 0; rb.driveUntil = 0;
        if (rb.status == 2) rb.status = 1;
    }

    /** Breadth-first path over free cells of the floor, thinned to every 5th cell. */
    static List<double[]> plan(Floor f, double sx, double sy, double gx, double gy) {
        List<double[]> out = new ArrayList<>();
        int w = f.w, h = f.h, sc = f.col(sx), sr = f.row(sy), gc = f.col(gx), gr = f.row(gy);
        if (sc < 0 || sr < 0 || gc < 0 || gr < 0 || sc >= w || gc >= w || sr >= h || gr >= h) return out;
        int start = sr * w + sc, goal = gr * w + gc;
        int[] parent = new int[w * h];
        java.util.Arrays.fill(parent, -1);
        parent[start] = start;
        ArrayDeque<Integer> q = new ArrayDeque<>();
        q.add(start);
        int[] dc = {1, -1, 0, 0}, dr = {0, 0, 1, -1};
        while (!q.isEmpty() && parent[goal] < 0) {
            int cur = q.poll(), c = cur % w, r = cur / w;
            for (int k = 0; k < 4; k++) {
                int nc = c + dc[k], nr = r + dr[k];
                if (nc < 0 || nr < 0 || nc >= w || nr >= h) continue;
                int n = nr * w + nc;
                if (parent[n] >= 0) continue;
                if ((f.truth[n] & 0xff) != Floor.FREE && n != goal) continue;
                parent[n] = cur;
                q.add(n);
            }
        }
        if (parent[goal] < 0) return out;
        List<Integer> cells = new ArrayList<>();
        for (int c = goal; c != start; c = parent[c]) cells.add(0, c);
        for (int k = 4; k < cells.size() - 1; k += 5) {
            int c = cells.get(k);
            out.add(new double[]{f.worldX(c % w + 0.5), f.worldY(c / w + 0.5), Double.NaN});
        }
        return out;
    }

    // ================================================================== simulation tick

    private void tick() {
        try {
            synchronized (st) {
                long now = System.currentTimeMillis();
                double dt = TICK_MS / 1000.0;
                for (State.Robot rb : st.robots.values()) step(rb, now, dt);
                st.liveSessions.entrySet().removeIf(e -> {
                    boolean stale = now - e.getValue()[0] > 5 * 60_000L;   // the app keeps alive every 3 min
                    if (stale) st.liveRobot.remove(e.getKey());
                    return stale;
                });
                if (now - lastPush >= PUSH_MS) {
                    lastPush = now;
                    for (State.Robot rb : st.robots.values()) {
                        if (rb.status == 0) continue;
                        push(rb.sn, 4, heartbeat(rb));
                        push(rb.sn, 3, poseEvent(rb));
                        if (rb.mapping && wants(rb.sn, 1)) push(rb.sn, 1, mapEvent(rb));
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void step(State.Robot rb, long now, double dt) {
        if (rb.status == 0 || rb.status == 3) return;
        Floor f = st.floor(rb.site);
        boolean remoteOk = rb.taskCode != 9 || rb.appCode != 2000;
        if (now < rb.driveUntil && remoteOk && (rb.v != 0 || rb.w != 0)) {
            rb.th = norm(rb.th - rb.w * dt);                 // the app's "turn right" sends a positive rot
            double nx = rb.x + rb.v * dt * Math.cos(Math.toRadians(rb.th));
            double ny = rb.y + rb.v * dt * Math.sin(Math.toRadians(rb.th));
            if (f.passable(nx, ny) || !f.passable(rb.x, rb.y)) {
                rb.mileage += Math.hypot(nx - rb.x, ny - rb.y);
                rb.x = nx; rb.y = ny;
            }
        } else if (now >= rb.driveUntil && rb.driveUntil != 0) {
            rb.v = 0; rb.w = 0; rb.driveUntil = 0;
            if (rb.taskCode == 0 && rb.status == 2) rb.status = 1;
        }
        if (!rb.route.isEmpty() && !(rb.taskCode == 9 && rb.appCode != 2000)) {
            double speed = 500;
            if (rb.taskCode == 9 && rb.patrolId != null) {
                State.Patrol p = st.patrols.get(rb.patrolId);
                if (p != null) speed = Math.max(100, Math.min(1500, Json.num(p.fields, "speed", 0.5) * 1000));
            }
            double budget = speed * dt;
            while (budget > 0 && rb.routeIdx < rb.route.size()) {
                double[] tg = rb.route.get(rb.routeIdx);
                double d = Math.hypot(tg[0] - rb.x, tg[1] - rb.y);
                if (d > 1) rb.th = norm(Math.toDegrees(Math.atan2(tg[1] - rb.y, tg[0] - rb.x)));
                if (d <= budget) {
                    rb.x = tg[0]; rb.y = tg[1]; budget -= d; rb.mileage += d;
                    if (!Double.isNaN(tg[2]) && rb.routeIdx == rb.route.size() - 1) rb.th = norm(tg[2]);
                    rb.routeIdx++;
                } else {
                    rb.x += (tg[0] - rb.x) * budget / d; rb.y += (tg[1] - rb.y) * budget / d; rb.mileage += budget; budget = 0;
                }
            }
            if (rb.routeIdx >= rb.route.size()) arrived(rb);
        }
        if (rb.taskCode == 3 && now >= rb.washEnd) finishTask(rb, 2, "quick wash finished");
        if (rb.mapping) f.reveal(rb.buildGrid, rb.x, rb.y, 4000);
        // battery
        if (rb.status == 4) {
            rb.battery = Math.min(100, rb.battery + 0.5 * dt);
            if (rb.battery >= 100) rb.status = 1;
        } else if (rb.status == 2) {
            double before = rb.battery;
            rb.battery = Math.max(0, rb.battery - 0.1 * dt);
            if (before >= 20 && rb.battery < 20 && !rb.lowWarned) {
                rb.lowWarned = true;
                for (State.User u : st.users.values())
                    if (u.companyIds.contains(rb.companyId))
                        notifyUser(st.message(u.id, rb.name + " battery low", "Battery at " + (int) rb.battery + "%. Send it to charge.", "2", now, false));
            }
        }
        if (rb.battery > 30) rb.lowWarned = false;
    }

    private void arrived(State.Robot rb) {
        String goal = rb.goal;
        finishTask(rb, 2, "patrol".equals(goal) ? "patrol completed" : "arrived at the target");
        if ("charge".equals(goal)) rb.status = rb.battery >= 100 ? 1 : 4;
    }

    private static double norm(double deg) {
        double d = deg % 360;
        if (d > 180) d -= 360;
        if (d <= -180) d += 360;
        return d;
    }

    // ================================================================== events

    Map<String, Object> heartbeat(State.Robot rb) {
        return Json.obj("robotSn", rb.sn, "robotId", rb.id, "status", rb.status, "robotStatusTranslateCode", AccountApi.statusCode(rb.status),
                "battery", (int) Math.round(rb.battery), "taskCode", rb.taskCode, "appCode", rb.appCode, "pageCode", 0,
                "mapId", rb.mapId, "timestamp", System.currentTimeMillis());
    }

    Map<String, Object> poseEvent(State.Robot rb) {
        return Json.obj("robotSn", rb.sn, "robotId", rb.id, "mapId", rb.mapId, "status", rb.status,
                "battery", (int) Math.round(rb.battery), "taskCode", rb.taskCode,
                "locationPose", Json.obj("x", (float) rb.x, "y", (float) rb.y, "theta", (float) rb.th, "name", ""),
                "timestamp", System.currentTimeMillis());
    }

    /** Live map: base64 of a zip with map.png + config.json (CreateMapVM unpacks tmp.zip). */
    Map<String, Object> mapEvent(State.Robot rb) {
        Floor f = st.floor(rb.site);
        byte[] zip = f.zip(rb.buildGrid, null, null, rb.buildStamp);
        return Json.obj("robotSn", rb.sn, "robotId", rb.id, "mapName", rb.buildName, "width", f.w, "height", f.h,
                "resolution", Floor.RES, "content", Base64.getEncoder().encodeToString(zip), "timestamp", System.currentTimeMillis());
    }

    void result(State.Robot rb, String tag, String opt, String code, String content) {
        push(rb.sn, 7, Json.obj("robotSn", rb.sn, "robotId", rb.id, "sTag", tag, "optType", opt, "code", code,
                "content", content, "timestamp", System.currentTimeMillis()));
    }

    void notifyUser(State.Message m) {
        String text = "data: " + Json.write(AccountApi.notifyItem(m)) + "\n\n";
        for (Stream s : streams) if (s.type == 5 && (s.userId == null || s.userId.equals(m.userId))) offer(s, text);
    }

    private boolean wants(String sn, int type) {
        for (Stream s : streams) if (s.type == type && sn.equals(s.sn)) return true;
        return false;
    }

    private void push(String sn, int type, Map<String, Object> event) {
        String text = null;
        for (Stream s : streams) {
            if (s.type != type || !sn.equals(s.sn)) continue;
            if (text == null) text = "data: " + Json.write(event) + "\n\n";
            offer(s, text);
        }
    }

    private void offer(Stream s, String text) {
        if (s.queue.size() > 2000) { streams.remove(s); s.queue.clear(); s.queue.offer(STOP); return; }
        s.queue.offer(text);
    }

    // ================================================================== SSE endpoint

    void subscribe(StandInServer server, HttpExchange ex) throws IOException {
        Map<String, String> q = StandInServer.parseQuery(ex.getRequestURI().getRawQuery());
        int type;
        try { type = Integer.parseInt(q.getOrDefault("businessMessageType", "")); } catch (NumberFormatException e) { type = -1; }
        if (type != 1 && type != 3 && type != 4 && type != 5 && type != 7) {
            StandInServer.sendJson(ex, 400, Json.obj("code", 400, "msg", "businessMessageType must be 1, 3, 4, 5 or 7", "data", null));
            return;
        }
        Stream stream;
        List<String> first = new ArrayList<>();
        synchronized (st) {
            String token = ex.getRequestHeaders().getFirst("X-TOKEN");
            State.Session session = token == null || token.isBlank() ? null : st.sessions.get(token.trim());
            if (token != null && !token.isBlank() && (session == null || session.revoked)) {
                StandInServer.sendJson(ex, 401, Json.obj("code", session == null ? 401 : 4030, "msg", "unknown or expired token", "data", null));
                return;
            }
            String sn = q.getOrDefault("robotSn", "");
            State.Robot rb = null;
            if (type != 5) {
                for (State.Robot x : st.robots.values()) if (x.sn.equals(sn)) rb = x;
                if (rb == null || (session != null && !rb.companyId.equals(session.companyId))) {
                    StandInServer.sendJson(ex, 404, Json.obj("code", 404, "msg", "robot not found: " + sn, "data", null));
                    return;
                }
            }
            stream = new Stream(type == 5 ? "" : sn, type, session == null ? null : session.userId);
            if (rb != null && rb.status != 0) {
                if (type == 4) first.add("data: " + Json.write(heartbeat(rb)) + "\n\n");
                if (type == 3) first.add("data: " + Json.write(poseEvent(rb)) + "\n\n");
                if (type == 1 && rb.mapping) first.add("data: " + Json.write(mapEvent(rb)) + "\n\n");
            }
            streams.add(stream);
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=UTF-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        try {
            out.write(": stand-in stream\n\n".getBytes(StandardCharsets.UTF_8));
            for (String f : first) out.write(f.getBytes(StandardCharsets.UTF_8));
            out.flush();
            // Like an event-stream server, each stream ends after its lifetime; the client reconnects.
            long end = System.currentTimeMillis() + StandInServer.streamLifetimeMs;
            while (true) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) break;
                String next = stream.queue.poll(Math.min(left, 5000), TimeUnit.MILLISECONDS);
                if (STOP.equals(next)) break;
                out.write((next == null ? ": ping\n\n" : next).getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException e) {
            // client went away or server stopping
        } finally {
            streams.remove(stream);
            try { out.close(); } catch (IOException ignored) { }
        }
    }
}
