// Part of the stand-in server used for the app's tests and local runs. It is NOT the real backend.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubserver.StandInServer.ApiError;
import stubserver.StandInServer.Req;

/** Robots, maps, tasks, faults, consumables, robot commands, camera monitor and patrol endpoints. */
final class RobotApi {
    private RobotApi() { }

    static void register(StandInServer s) {
        State st = s.state;
        s.get("bu/robotInfo/page", r -> {
            List<Object> out = new ArrayList<>();
            String name = r.q("robotName").toLowerCase(), status = r.q("robotStatus"), type = r.q("robotType"), sn = r.q("robotSn").toLowerCase();
            for (State.Robot rb : st.robots.values()) {
                if (!rb.companyId.equals(r.companyId())) continue;
                if (!name.isEmpty() && !rb.name.toLowerCase().contains(name)) continue;
                if (!status.isEmpty() && !status.equals(String.valueOf(rb.status))) continue;
                if (!type.isEmpty() && !type.equals(rb.type)) continue;
                if (!sn.isEmpty() && !rb.sn.toLowerCase().contains(sn)) continue;
                out.add(Json.obj("robotId", rb.id, "robotName", rb.name, "robotSn", rb.sn, "robotType", rb.type,
                        "robotTypeName", AccountApi.dictName("ROBOT_TYPE", rb.type), "robotTypeTranslateCode", AccountApi.typeCode(rb.type),
                        "robotStatus", String.valueOf(rb.status), "robotStatusTranslateCode", AccountApi.statusCode(rb.status),
                        "robotEnergy", (int) Math.round(rb.battery), "companyName", st.companies.get(rb.companyId)));
            }
            return StandInServer.page(out, r.qi("current", 1), r.qi("pageSize", 10));
        });
        s.get("bu/robotInfo/listRobot", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Robot rb : st.robots.values())
                if (rb.companyId.equals(r.companyId())) out.add(Json.obj("robotId", rb.id, "robotName", rb.name, "robotSn", rb.sn));
            return out;
        });
        s.get("bu/robotInfo/getRobotInfo", r -> detail(st, robot(st, r, r.q("id")), r.user));
        s.post("bu/robotInfo/rename", r -> {
            State.Robot rb = robot(st, r, r.b("robotId"));
            String name = r.b("robotName");
            if (name.isEmpty() || name.length() > 20) throw new ApiError(10060, "robot name must be 1-20 characters");
            for (State.Robot o : st.robots.values())
                if (o != rb && o.companyId.equals(rb.companyId) && o.name.equalsIgnoreCase(name)) throw new ApiError(10061, "name already used");
            rb.name = name;
            return null;
        });

        s.get("bu/mapInfo/page", r -> {
            State.Robot rb = r.q("robotId").isEmpty() ? null : robot(st, r, r.q("robotId"));
            List<Object> out = new ArrayList<>();
            for (State.MapRec m : st.maps.values()) {
                if (!m.companyId.equals(r.companyId())) continue;
                if (rb != null && !m.site.equals(rb.site)) continue;
                if (!r.q("publicType").isEmpty() && !r.q("publicType").equals("0")) continue;
                State.Robot owner = st.robots.get(m.robotId);
                out.add(Json.obj("mapId", m.id, "mapName", m.name, "secondaryName", m.secondary, "publicType", 0,
                        "publicTypeName", "Common", "description", m.name + " " + m.secondary, "robotId", m.robotId,
                        "robotSn", owner == null ? "" : owner.sn, "robotName", owner == null ? "" : owner.name,
                        "resId", "res-" + m.id, "thumbnailResId", "thumb-" + m.id,
                        "thumbnailDownloadUrl", r.file("map/" + m.id + "/" + m.revision + "/thumb.png") + "?v=" + m.revision,
                        "useStatus", inUse(st, m) ? 1 : 0, "useCount", m.useCount, "revision", m.revision, "companyId", m.companyId,
                        "createdBy", m.createdBy, "updatedBy", m.createdBy, "customerNickName", m.createdBy,
                        "updatedTime", State.time(m.updated)));
            }
            return StandInServer.page(out, r.qi("current", 1), r.qi("pageSize", 10));
        });
        s.get("bu/mapInfo/getMapInfo", r -> {
            State.MapRec m = st.maps.get(r.q("mapId"));
            if (m == null || !m.companyId.equals(r.companyId())) throw new ApiError(10062, "map not found");
            return Json.obj("mapId", m.id, "mapName", m.name, "secondaryName", m.secondary, "companyId", m.companyId,
                    "createdBy", m.createdBy, "createdTime", State.time(m.created), "updatedBy", m.createdBy, "updatedTime", State.time(m.updated),
                    "description", m.name + " " + m.secondary, "downloadUrl", mapUrl(r, m), "isEditing", false, "mmsName", "",
                    "publicType", 0, "publicTypeName", "Common", "resId", "res-" + m.id, "resourceGroupId", m.site,
                    "revision", m.revision, "robotId", m.robotId, "thumbnailResId", "thumb-" + m.id,
                    "thumbnailUrl", r.file("map/" + m.id + "/" + m.revision + "/thumb.png"), "useCount", m.useCount,
                    "useStatus", inUse(st, m) ? "1" : "0");
        });

        s.get("bu/robotTaskInfo/page", r -> {
            State.Robot rb = robot(st, r, r.q("robotId"));
            List<Object> out = new ArrayList<>();
            for (State.TaskRec t : tasksOf(st, rb.id)) out.add(taskBean(t));
            return StandInServer.page(out, r.qi("current", 1), r.qi("pageSize", 10));
        });
        s.get("bu/robotFaultLogInfo/page", r -> {
            State.Robot rb = robot(st, r, r.q("robotId"));
            List<Object> out = new ArrayList<>();
            List<State.Fault> list = new ArrayList<>(st.faults);
            list.sort(Comparator.comparingLong((State.Fault f) -> f.created).reversed());
            for (State.Fault f : list) {
                if (!f.robotId.equals(rb.id)) continue;
                String tc = "1".equals(f.logType) ? "crash" : "trace";
                out.add(Json.obj("rflId", f.id, "robotId", rb.id, "robotSn", rb.sn, "robotType", rb.type,
                        "robotTypeName", AccountApi.dictName("ROBOT_TYPE", rb.type), "robotTypeTranslateCode", AccountApi.typeCode(rb.type),
                        "logType", f.logType, "logTypeName", tc.equals("crash") ? "Crash" : "Trace",
                        "logTypeTranslateCode", "lang.dictTranslate.faultLog.type." + tc, "logPath", r.file(f.key),
                        "resId", "res-" + f.id, "revision", 1, "userName", f.userName, "createdBy", f.userName,
                        "createdTime", State.time(f.created), "updatedBy", f.userName, "updatedTime", State.time(f.created)));
            }
            return StandInServer.page(out, r.qi("current", 1), r.qi("pageSize", 10));
        });
        s.get("bu/robotConsumableDetail/listRobotConsumableDetail", r -> {
            State.Robot rb = robot(st, r, r.q("robotId"));
            List<Object> out = new ArrayList<>();
            for (State.Consumable c : st.consumables.values())
                if (c.robotId.equals(rb.id))
                    out.add(Json.obj("rcrId", c.id, "consumableName", c.name, "consumableLifetime", c.lifetime,
                            "remainingUsageTime", c.remaining, "downloadUrl", r.file(c.iconKey)));
            return out;
        });
        s.post("bu/robotConsumableDetail/reset", r -> {
            State.Consumable c = st.consumables.get(r.b("id"));
            if (c == null) throw new ApiError(10063, "consumable not found");
            robot(st, r, c.robotId);
            c.remaining = c.lifetime;
            return null;
        });

        s.post("bu/sendTask/send", s.sim::command);

        s.post("bu/robotCtrl/startCameraMonitor", r -> {
            State.Robot rb = robot(st, r, r.b("robotId"));
            if (rb.status == 0) throw new ApiError(10042, rb.name + " is offline");
            String uuid = State.token();
            st.liveSessions.put(uuid, new long[]{System.currentTimeMillis()});
            st.liveRobot.put(uuid, rb.id);
            String flv = r.file("live/" + uuid + ".flv");
            String host = r.origin.substring("http://".length());
            return Json.obj("uuid", uuid, "flvPullUrl", flv, "m3u8PullUrl", flv.replace(".flv", ".m3u8"),
                    "rtmpPullUrl", "rtmp://" + host + "/live/" + uuid, "rtsPullUrl", "rtsp://" + host + "/live/" + uuid);
        });
        s.post("bu/robotCtrl/keepAliveByBiz", r -> {
            long[] t = liveSession(st, r);
            t[0] = System.currentTimeMillis();
            return null;
        });
        s.post("bu/robotCtrl/stopCameraMonitor", r -> {
            if (r.b("uuid").isEmpty()) {
                // The app may leave before its first keep-alive has named the stream: stop the
                // robot's streams.
                State.Robot rb = robot(st, r, r.b("robotId"));
                st.liveRobot.entrySet().removeIf(e -> e.getValue().equals(rb.id));
                st.liveSessions.keySet().retainAll(st.liveRobot.keySet());
                return null;
            }
            liveSession(st, r);
            st.liveSessions.remove(r.b("uuid"));
            st.liveRobot.remove(r.b("uuid"));
            return null;
        });

        s.get("bu/patrolConfig/page", r -> {
            String mapId = r.q("mapId"), unMapId = r.q("unMapId"), key = r.q("mapName").toLowerCase();
            List<Object> out = new ArrayList<>();
            List<State.Patrol> list = new ArrayList<>(st.patrols.values());
            list.sort(Comparator.comparingLong((State.Patrol p) -> p.updated).reversed());
            for (State.Patrol p : list) {
                if (!p.companyId.equals(r.companyId())) continue;
                String pm = Json.str(p.fields, "mapId");
                State.MapRec m = st.maps.get(pm);
                if (!mapId.isEmpty() && !mapId.equals(pm)) continue;
                if (!unMapId.isEmpty() && unMapId.equals(pm)) continue;
                String text = (Json.str(p.fields, "name") + " " + (m == null ? "" : m.name + " " + m.secondary)).toLowerCase();
                if (!key.isEmpty() && !text.contains(key)) continue;
                out.add(Json.obj("pcId", p.id, "name", Json.str(p.fields, "name"), "mapName", m == null ? "" : m.name,
                        "secondaryName", m == null ? "" : m.secondary, "minWorkPower", (int) Json.num(p.fields, "minWorkPower", 0)));
            }
            return StandInServer.page(out, r.qi("current", 1), r.qi("pageSize", 10));
        });
        s.get("bu/patrolConfig/getPatrolConfig", r -> {
            State.Patrol p = st.patrols.get(r.q("id"));
            if (p == null || !p.companyId.equals(r.companyId())) throw new ApiError(10055, "patrol config not found");
            State.MapRec m = st.maps.get(Json.str(p.fields, "mapId"));
            Map<String, Object> out = patrolFields(p.fields);
            out.put("companyId", p.companyId);
            out.put("createdBy", p.createdBy);
            out.put("createdTime", State.time(p.created));
            out.put("updatedBy", p.createdBy);
            out.put("updatedTime", State.time(p.updated));
            out.put("revision", p.revision);
            out.put("mapName", m == null ? "" : m.name);
            out.put("downloadUrl", m == null ? "" : mapUrl(r, m));
            return out;
        });
        s.post("bu/patrolConfig/saveOrUpdate", r -> savePatrol(st, r));
        s.get("sys/musicInfo/list", r -> {
            String type = r.q("type");
            List<Object> out = new ArrayList<>();
            String[][] music = {{"m101", "1", "March of the Robots"}, {"m102", "1", "Calm Walk"}, {"m201", "2", "Siren"}, {"m202", "2", "Double Beep"}};
            for (String[] m : music)
                if (type.isEmpty() || type.equals(m[1]))
                    out.add(Json.obj("id", m[0], "name", m[2], "type", m[1], "resourceId", "res-" + m[0], "revision", "1",
                            "createdBy", "system", "createdTime", "2023-01-01 00:00:00", "updatedBy", "system", "updatedTime", "2023-01-01 00:00:00"));
            return out;
        });
        s.get("bu/robotTaskInfo/pageConfigRobotTask", r -> {
            State.Robot rb = robot(st, r, r.q("robotId"));
            String type = r.q("taskType").isEmpty() ? "9" : r.q("taskType");
            String name = r.q("taskName").toLowerCase(), mapName = r.q("mapName").toLowerCase();
            List<Object> out = new ArrayList<>();
            for (State.TaskRec t : tasksOf(st, rb.id)) {
                if (!type.equals(t.taskType)) continue;
                State.MapRec m = st.maps.get(t.mapId);
                if (!name.isEmpty() && !t.name.toLowerCase().contains(name)) continue;
                if (!mapName.isEmpty() && (m == null || !(m.name + " " + m.secondary).toLowerCase().contains(mapName))) continue;
                Map<String, Object> o = taskBean(t);
                o.put("companyId", rb.companyId);
                o.put("mapId", t.mapId);
                o.put("mapName", m == null ? "" : m.name);
                o.put("secondaryName", m == null ? "" : m.secondary);
                o.put("robotName", rb.name);
                o.put("robotSn", rb.sn);
                o.put("taskName", t.name);
                o.remove("cleanArea");
                o.remove("subTaskType");
                out.add(o);
            }
            return StandInServer.page(out, r.qi("current", 1), r.qi("pageSize", 10));
        });
        s.get("bu/robotTaskDetail/page", r -> {
            State.TaskRec t = st.tasks.get(r.q("rtId"));
            if (t == null) throw new ApiError(10064, "task not found");
            robot(st, r, t.robotId);
            int type = r.qi("type", 0);
            List<Object> out = new ArrayList<>();
            for (State.Media m : st.media.values())
                if (m.rtId.equals(t.id) && (type <= 0 || m.type == type))
                    out.add(Json.obj("rtdId", m.id, "rtId", m.rtId, "type", m.type, "name", m.name, "resourceId", "res-" + m.id,
                            "downloadUrl", r.file(m.key)));
            return StandInServer.page(out, r.qi("current", 1), r.qi("pageSize", 10));
        });
        s.get("bu/robotTaskInfo/getRobotTaskInfoDetail", r -> {
            State.TaskRec t = st.tasks.get(r.q("rtId"));
            if (t == null || (!r.q("robotId").isEmpty() && !t.robotId.equals(r.q("robotId")))) throw new ApiError(10064, "task not found");
            robot(st, r, t.robotId);
            if (t.patrolSnapshot == null) throw new ApiError(10065, "task has no patrol configuration");
            State.MapRec m = st.maps.get(t.mapId);
            Map<String, Object> out = patrolFields(t.patrolSnapshot);
            out.put("mapName", m == null ? "" : m.name);
            // The record detail shows this address as the map's picture.
            out.put("downloadUrl", m == null ? "" : r.file("map/" + m.id + "/" + m.revision + "/thumb.png"));
            out.put("taskStartTime", State.time(t.start));
            out.put("taskEndTime", t.end == 0 ? "" : State.time(t.end));
            return out;
        });
    }

    // ------------------------------------------------------------------ helpers

    static State.Robot robot(State st, Req r, String id) {
        State.Robot rb = st.robots.get(id);
        if (rb == null || !rb.companyId.equals(r.companyId())) throw new ApiError(10040, "robot not found");
        return rb;
    }

    private static boolean inUse(State st, State.MapRec m) {
        for (State.Robot rb : st.robots.values()) if (m.id.equals(rb.mapId)) return true;
        return false;
    }

    private static String mapUrl(Req r, State.MapRec m) {
        return r.file("map/" + m.id + "/" + m.revision + "/map.zip");
    }

    private static long[] liveSession(State st, Req r) {
        robot(st, r, r.b("robotId"));
        long[] t = st.liveSessions.get(r.b("uuid"));
        if (t == null || !r.b("robotId").equals(st.liveRobot.get(r.b("uuid")))) throw new ApiError(10066, "monitor session not found or expired");
        return t;
    }

    private static Object detail(State st, State.Robot rb, State.User u) {
        String[] tasks = {"No task", "Charging", "Back to anchor", "Quick wash", "", "", "", "", "Chase", "Patrol"};
        String taskDesc = rb.taskCode == 100 ? "Map creation" : rb.taskCode < tasks.length ? tasks[rb.taskCode] : "";
        String created = State.time(rb.created);
        return Json.obj("robotId", rb.id, "robotName", rb.name, "robotSn", rb.sn, "robotHardSn", rb.hardSn, "caeSn", "CAE-" + rb.sn,
                "robotDeviceNo", "DEV-" + rb.sn, "robotMac", rb.mac, "ip", rb.ip, "companyId", rb.companyId, "mapId", rb.mapId,
                "robotType", rb.type, "robotTypeTranslateCode", AccountApi.typeCode(rb.type),
                "robotStatus", rb.status, "robotStatusTranslateCode", AccountApi.statusCode(rb.status),
                "robotEnergy", (int) Math.round(rb.battery), "revision", 1, "deadlineDate", "2030-12-31",
                "locationCountry", "CN", "locationCountryName", "China", "locationProvince", "31", "locationProvinceName", "Shanghai",
                "locationCity", "3101", "locationCityName", "Shanghai", "locationDetail", st.companies.get(rb.companyId) + ", " + rb.site,
                "userId", u == null ? "" : u.id, "userRealName", u == null ? "" : u.nick,
                "createdBy", "system", "createdTime", created, "updatedBy", "system", "updatedTime", created,
                "sAppRobotStatus", Json.obj("status", rb.status, "statusDesc", AccountApi.dictName("ROBOT_STATUS", String.valueOf(rb.status)),
                        "taskCode", rb.taskCode, "taskDesc", taskDesc, "appCode", rb.appCode, "appDesc", rb.appCode == 0 ? "" : "patrol",
                        "pageCode", 0, "pageDesc", "", "headAngle", rb.headAngle));
    }

    private static List<State.TaskRec> tasksOf(State st, String robotId) {
        List<State.TaskRec> out = new ArrayList<>();
        for (State.TaskRec t : st.tasks.values()) if (t.robotId.equals(robotId)) out.add(t);
        out.sort(Comparator.comparingLong((State.TaskRec t) -> t.start).reversed());
        return out;
    }

    private static Map<String, Object> taskBean(State.TaskRec t) {
        String[] status = {"undo", "going", "completed", "fail"};
        String type = "1".equals(t.taskType) ? "charge" : "2".equals(t.taskType) ? "back" : "3".equals(t.taskType) ? "wash"
                : "9".equals(t.taskType) ? "patrol" : "direct";
        long end = t.end == 0 ? System.currentTimeMillis() : t.end;
        return Json.obj("rtId", t.id, "robotTaskId", t.id, "robotId", t.robotId, "taskType", t.taskType,
                "taskTypeTranslateCode", "lang.dictTranslate.task.type." + type, "subTaskType", t.taskType,
                "subTaskTypeTranslateCode", "lang.dictTranslate.task.type." + type,
                "taskStatus", t.status, "taskStatusTranslateCode", "lang.dictTranslate.task.status." + status[t.status],
                "taskStartTime", State.time(t.start), "taskEndTime", t.end == 0 ? "" : State.time(t.end),
                "timeCost", (int) ((end - t.start) / 60_000), "mileage", (int) Math.round(t.mileage / 1000),
                "powerCost", (int) Math.round(t.powerCost), "waterCost", "3".equals(t.taskType) ? 2 : 0,
                "cleanArea", "3".equals(t.taskType) ? 12 : 0, "revision", 1,
                "createdBy", "app", "createdTime", State.time(t.start), "updatedBy", "app", "updatedTime", State.time(end));
    }

    private static final String[] PATROL_KEYS = {"pcId", "name", "minWorkPower", "mapId", "speed", "broadcastType", "broadcastContent",
            "videoRecordType", "abnormalAlarmType", "abnormalAlarmContent", "abnormalNoticeType", "pointRecordType", "wayPoint"};

    private static Map<String, Object> patrolFields(Map<String, Object> f) {
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (String k : PATROL_KEYS) out.put(k, f.get(k));
        return out;
    }

    private static Object savePatrol(State st, Req r) {
        Map<String, Object> b = r.body;
        String id = r.b("pcId");
        State.Patrol p;
        if (id.isEmpty()) {
            p = new State.Patrol();
            p.id = st.nextId("pc");
            p.companyId = r.companyId();
            p.createdBy = r.user.account;
            p.created = System.currentTimeMillis();
        } else {
            p = st.patrols.get(id);
            if (p == null || !p.companyId.equals(r.companyId())) throw new ApiError(10055, "patrol config not found");
            p.revision++;
        }
        String name = r.b("name");
        if (name.isEmpty() || name.length() > 30) throw new ApiError(10067, "patrol name must be 1-30 characters");
        for (State.Patrol o : st.patrols.values())
            if (o != p && o.companyId.equals(p.companyId) && name.equalsIgnoreCase(Json.str(o.fields, "name")))
                throw new ApiError(10068, "a patrol with this name already exists");
        State.MapRec m = st.maps.get(r.b("mapId"));
        if (m == null || !m.companyId.equals(p.companyId)) throw new ApiError(10062, "map not found");
        double power = Json.num(b, "minWorkPower", 0);
        if (power < 0 || power > 100) throw new ApiError(10069, "minWorkPower must be 0-100");
        Object way;
        try { way = Json.parse(r.b("wayPoint")); } catch (RuntimeException e) { way = null; }
        int points = 0;
        for (Object o : Json.list(way)) if (Json.map(o) != null && Json.map(Json.map(o).get("pose")) != null) points++;
        if (points == 0) throw new ApiError(10056, "wayPoint must be a JSON array with at least one pose");
        for (String k : PATROL_KEYS) if (b.containsKey(k)) p.fields.put(k, b.get(k));
        p.fields.put("pcId", p.id);
        p.fields.put("name", name);
        p.updated = System.currentTimeMillis();
        st.patrols.put(p.id, p);
        return p.id;
    }
}
