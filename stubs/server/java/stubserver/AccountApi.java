// Part of the stand-in server used for the app's tests and local runs. It is NOT the real backend.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import stubserver.StandInServer.ApiError;
import stubserver.StandInServer.Req;

/** Accounts, languages, dictionaries, personal centre, messages, feedback and test-only stub paths. */
final class AccountApi {
    private static final Random RND = new Random();

    private AccountApi() { }

    static void register(StandInServer s) {
        State st = s.state;
        s.anon("POST", "sys/userInfo/login/anon", r -> login(st, r));
        s.anon("GET", "sys/languageInfo/list/anon", r -> List.of(
                Json.obj("languageId", "1", "languageName", "简体中文", "languageShort", "zh_CN", "sortNo", 1, "revision", 1,
                        "createdBy", "system", "createdTime", "2023-01-01 00:00:00", "updatedBy", "system", "updatedTime", "2023-01-01 00:00:00"),
                Json.obj("languageId", "2", "languageName", "English", "languageShort", "en_US", "sortNo", 2, "revision", 1,
                        "createdBy", "system", "createdTime", "2023-01-01 00:00:00", "updatedBy", "system", "updatedTime", "2023-01-01 00:00:00")));
        s.anon("GET", "sys/translate/query/anon", r -> translations(r.q("languageId")));
        s.anon("GET", "sys/dictInfo/listByDictTypeCode", r -> dictionary(r.q("dictTypeCode")));
        s.anon("POST", "sys/userInfo/sendEmail/anon", r -> sendEmail(st, r));
        s.anon("POST", "sys/userInfo/register/anon", r -> registerUser(st, r));
        s.post("sys/userInfo/resetPwd", r -> resetPwd(st, r));
        s.get("sys/userInfo/getLoginInfo", r -> personal(st, r));
        s.get("co/companyInfo/listCompanyByUser", r -> companies(st, r.user));
        s.post("sys/userInfo/saveOrUpdate", r -> saveUser(st, r));
        s.get("sys/common/getAcsResponse", r -> {
            String id = "STS." + State.token().substring(0, 16);
            st.ossKeys.put(id, r.user.id);
            return Json.obj("accessKeyId", id, "accessKeySecret", State.token(), "bucketName", "oss", "endpoint", r.origin,
                    "expiration", java.time.Instant.now().plusSeconds(3600).toString(), "securityToken", "sts-" + id);
        });
        s.get("sys/common/getUploadPath", r -> {
            String name = r.q("resourceName");
            if (name.isEmpty()) throw new ApiError(10020, "resourceName is required");
            long size = Long.parseLong(r.q("resourceSize").isEmpty() ? "0" : r.q("resourceSize"));
            if (size > 10L * 1024 * 1024) throw new ApiError(10021, "file too large (max 10 MB)");
            String id = st.nextId("res");
            String key = "avatar/" + r.user.id + "/" + id + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
            st.uploadIds.put(id, key);
            return Json.obj("resourceId", id, "resourcePath", key);
        });
        s.anon("GET", "sys/appInfo/getAppVersion", r -> Json.obj("App", Json.obj("detail", st.appDetail, "code", st.appCode,
                "version", st.appVersion, "path", r.file("app/longto-latest.apk"))));

        s.get("sys/msgInfo/page", r -> {
            List<Object> items = new ArrayList<>();
            for (State.Message m : myMessages(st, r)) items.add(notifyItem(m));
            return StandInServer.page(items, r.qi("current", 1), r.qi("pageSize", 10));
        });
        s.get("sys/msgInfo/getUnreadMsgCount", r -> (int) myMessages(st, r).stream().filter(m -> !m.read).count());
        s.post("sys/msgInfo/batchHasRead", r -> {
            int n = 0;
            for (String id : r.b("msgIds").split(",")) {
                State.Message m = st.messages.get(id.trim());
                if (m != null && m.userId.equals(r.user.id)) { m.read = true; n++; }
            }
            if (n == 0) throw new ApiError(10030, "message not found");
            return null;
        });
        s.get("sys/msgAttachments/getMsgAttachments", r -> {
            State.Message m = st.messages.get(r.q("msgId"));
            if (m == null || !m.userId.equals(r.user.id)) throw new ApiError(10030, "message not found");
            List<Object> out = new ArrayList<>();
            int k = 0;
            for (String key : m.attachmentKeys)
                out.add(Json.obj("maId", m.id + "-" + (++k), "msgId", m.id, "name", key.substring(key.lastIndexOf('/') + 1),
                        "resourceId", "res-" + m.id + "-" + k, "downloadUrl", r.file(key), "revision", 1,
                        "createdBy", m.sendName, "createdTime", State.time(m.created), "updatedBy", m.sendName, "updatedTime", State.time(m.created)));
            return out;
        });

        s.get("bu/robotFaultInformation/page", r -> {
            List<Object> out = new ArrayList<>();
            for (int k = st.feedback.size() - 1; k >= 0; k--) {
                State.Feedback f = st.feedback.get(k);
                if (!f.userId.equals(r.user.id)) continue;
                State.Robot rb = st.robots.get(f.robotId);
                out.add(Json.obj("createdTime", State.time(f.created), "emergencyDegree", f.degree,
                        "emergencyDegreeName", dictName("EMERGENCY_DEGREE", f.degree), "faultDescription", f.desc,
                        "feedbackType", f.type, "robotName", rb == null ? "" : rb.name, "robotSn", rb == null ? "" : rb.sn,
                        "robotType", rb == null ? "" : rb.type));
            }
            return StandInServer.page(out, r.qi("current", 1), r.qi("pageSize", 10));
        });
        s.post("bu/robotFaultInformation/saveOrUpdate", r -> {
            // Type 2 is a suggestion about the app: it names no robot and no degree.
            boolean suggestion = "2".equals(r.b("feedbackType"));
            State.Robot rb = st.robots.get(r.b("robotId"));
            if (!suggestion && (rb == null || !rb.companyId.equals(r.companyId()))) throw new ApiError(10040, "robot not found");
            if (r.b("faultDescription").isEmpty()) throw new ApiError(10022, "description is required");
            if (dictName("FEEDBACK_TYPE", r.b("feedbackType")) == null) throw new ApiError(10023, "unknown feedbackType");
            if (!suggestion && dictName("EMERGENCY_DEGREE", r.b("emergencyDegree")) == null) throw new ApiError(10024, "unknown emergencyDegree");
            State.Feedback f = new State.Feedback();
            f.id = st.nextId("fb"); f.userId = r.user.id; f.robotId = rb == null ? "" : rb.id; f.type = r.b("feedbackType");
            f.degree = r.b("emergencyDegree"); f.desc = r.b("faultDescription"); f.created = System.currentTimeMillis();
            st.feedback.add(f);
            return null;
        });

        // ---- test helpers, not part of the real API
        s.anon("GET", "stub/mailbox", r -> {
            String[] m = st.mailbox.get(r.q("email").toLowerCase());
            if (m == null) throw new ApiError(10031, "no mail for " + r.q("email"));
            return Json.obj("email", r.q("email"), "code", m[0], "password", m[1]);
        });
        s.anon("POST", "stub/notify", r -> {
            List<Object> ids = new ArrayList<>();
            for (State.User u : st.users.values()) {
                if (!r.b("userAccount").isEmpty() && !u.account.equalsIgnoreCase(r.b("userAccount"))) continue;
                State.Message m = st.message(u.id, r.b("title").isEmpty() ? "Notice" : r.b("title"), r.b("content"), "1",
                        System.currentTimeMillis(), false);
                s.sim.notifyUser(m);
                ids.add(m.id);
            }
            return ids;
        });
        s.anon("POST", "stub/appVersion", r -> {
            if (!r.b("code").isEmpty()) st.appCode = r.b("code");
            if (!r.b("version").isEmpty()) st.appVersion = r.b("version");
            if (!r.b("detail").isEmpty()) st.appDetail = r.b("detail");
            return null;
        });
        s.anon("GET", "stub/robots", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Robot rb : st.robots.values())
                out.add(Json.obj("robotId", rb.id, "robotSn", rb.sn, "companyId", rb.companyId, "mapId", rb.mapId,
                        "x", Math.round(rb.x), "y", Math.round(rb.y), "theta", Math.round(rb.th), "status", rb.status,
                        "battery", (int) rb.battery, "taskCode", rb.taskCode, "appCode", rb.appCode, "mapping", rb.mapping));
            return out;
        });
    }

    // ------------------------------------------------------------------ login

    private static Object login(State st, Req r) {
        State.User u = st.userByAccount(r.b("userAccount"));
        if (u == null) throw new ApiError(10001, "account does not exist");
        if (u.locked) throw new ApiError(10004, "account is locked, contact your administrator");
        if (!u.pwd.equals(Json.str(r.body, "userPwd"))) {
            u.failed++;
            if (u.failed >= 5) {
                u.locked = true;
                for (State.Session s : st.sessions.values()) if (s.userId.equals(u.id)) s.revoked = true;
                throw new ApiError(10004, "account locked after 5 wrong passwords");
            }
            throw new ApiError(10003, "wrong password, " + (5 - u.failed) + " attempts left");
        }
        u.failed = 0;
        String company = r.b("companyId");
        String reset = u.needReset ? "1" : "0";
        if (company.isEmpty()) {
            if (u.companyIds.size() > 1)
                return Json.obj("token", "", "needResetPwd", reset, "userAccount", u.account, "companyList", companies(st, u));
            company = u.companyIds.isEmpty() ? "" : u.companyIds.get(0);
        } else if (!u.companyIds.contains(company)) {
            throw new ApiError(10005, "you are not a member of this company");
        }
        State.Session s = new State.Session();
        s.token = State.token(); s.userId = u.id; s.companyId = company;
        st.sessions.put(s.token, s);
        return Json.obj("token", s.token, "needResetPwd", reset, "userAccount", u.account, "companyList", companies(st, u));
    }

    private static Object resetPwd(State st, Req r) {
        State.User u = r.user;
        if (!u.pwd.equals(Json.str(r.body, "oldPwd"))) throw new ApiError(10006, "old password is wrong");
        String n = Json.str(r.body, "newPwd");
        if (n == null || !n.equals(Json.str(r.body, "reNewPwd"))) throw new ApiError(10007, "the two new passwords differ");
        if (!n.matches("(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,8}")) throw new ApiError(10008, "password must be 6-8 letters and digits");
        u.pwd = n;
        u.needReset = false;
        return null;
    }

    private static Object sendEmail(State st, Req r) {
        String mail = r.b("userEmail").toLowerCase();
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(10009, "invalid e-mail address");
        if (st.userByAccount(mail) != null) throw new ApiError(10002, "account already exists");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        st.mailbox.put(mail, new String[]{code, ""});
        System.out.println("[stand-in mail] to " + mail + ": verification code " + code);
        return null;
    }

    private static Object registerUser(State st, Req r) {
        String mail = r.b("userEmail").toLowerCase();
        String[] m = st.mailbox.get(mail);
        if (m == null || !m[0].equals(r.b("code"))) throw new ApiError(10010, "verification code is wrong or expired");
        if (st.userByAccount(mail) != null) throw new ApiError(10002, "account already exists");
        State.User u = new State.User();
        u.id = st.nextId("u"); u.account = mail; u.nick = mail.substring(0, mail.indexOf('@')); u.phone = "";
        u.pwd = "Tmp" + String.format("%05d", RND.nextInt(100_000));
        u.needReset = true;
        st.users.put(u.id, u);
        m[1] = u.pwd;
        m[0] = "";
        System.out.println("[stand-in mail] to " + mail + ": account created, temporary password " + u.pwd);
        return null;
    }

    // ------------------------------------------------------------------ personal centre

    static List<Object> companies(State st, State.User u) {
        List<Object> out = new ArrayList<>();
        for (String c : u.companyIds) out.add(Json.obj("companyId", c, "companyName", st.companies.get(c)));
        return out;
    }

    private static Object personal(State st, Req r) {
        State.User u = r.user;
        String c = r.companyId();
        return Json.obj("userId", u.id, "userPhone", u.phone, "userEMail", u.account, "userNickName", u.nick,
                "avatarUrl", u.avatarKey.isEmpty() ? "" : r.origin + StandInServer.BASE + "oss/" + u.avatarKey,
                "userRole", u.role, "userAvatarResourceId", u.avatarResId,
                "companyInfo", c.isEmpty() ? null : Json.obj("companyId", c, "companyName", st.companies.get(c)));
    }

    private static Object saveUser(State st, Req r) {
        State.User u = r.user;
        String id = r.b("userId");
        if (!id.isEmpty() && !id.equals(u.id)) throw new ApiError(10011, "you can only change your own profile");
        String nick = Json.str(r.body, "userNickName");
        if (nick != null) {
            if (nick.isBlank() || nick.length() > 20) throw new ApiError(10012, "nickname must be 1-20 characters");
            u.nick = nick.trim();
        }
        String res = r.b("userAvatarResourceId");
        if (!res.isEmpty() && !res.equals(u.avatarResId)) {
            String key = st.uploadIds.get(res);
            if (key == null) throw new ApiError(10013, "unknown avatar resource");
            u.avatarResId = res;
            u.avatarKey = key;
        }
        return null;
    }

    private static List<State.Message> myMessages(State st, Req r) {
        List<State.Message> out = new ArrayList<>();
        for (State.Message m : st.messages.values()) if (m.userId.equals(r.user.id)) out.add(m);
        out.sort(Comparator.comparingLong((State.Message m) -> m.created).reversed());
        return out;
    }

    static Map<String, Object> notifyItem(State.Message m) {
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(m.created).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        java.time.LocalDate today = java.time.LocalDate.now();
        String flag = day.equals(today) ? "1" : day.equals(today.minusDays(1)) ? "2" : "0";
        return Json.obj("msgId", m.id, "sendId", "system", "sendName", m.sendName, "msgType", m.msgType,
                "hasRead", m.read ? "1" : "0", "createdTime", State.time(m.created), "title", m.title, "content", m.content,
                "dateFlag", flag, "revision", "1");
    }

    // ------------------------------------------------------------------ dictionaries and texts

    private static final String[][] DICT = {
            {"ROBOT_STATUS", "0", "Offline", "lang.dictTranslate.robot.status.offline"},
            {"ROBOT_STATUS", "1", "Idle", "lang.dictTranslate.robot.status.free"},
            {"ROBOT_STATUS", "2", "Working", "lang.dictTranslate.robot.status.working"},
            {"ROBOT_STATUS", "3", "Fault", "lang.dictTranslate.robot.status.fault"},
            {"ROBOT_STATUS", "4", "Charging", "lang.dictTranslate.robot.status.chargeing"},
            {"ROBOT_TYPE", "1", "Floor scrubber", "lang.dictTranslate.robot.type.floorScrubber"},
            {"ROBOT_TYPE", "2", "Delivery robot", "lang.dictTranslate.robot.type.foodDeliveryRobot"},
            {"ROBOT_TYPE", "3", "Mini robot", "lang.dictTranslate.robot.type.miniRobot"},
            {"FEEDBACK_TYPE", "1", "Fault", "lang.dictTranslate.feedback.type.fault"},
            {"FEEDBACK_TYPE", "2", "Suggestion", "lang.dictTranslate.feedback.type.suggestion"},
            {"EMERGENCY_DEGREE", "1", "Common", "lang.dictTranslate.feedback.urgentType.common"},
            {"EMERGENCY_DEGREE", "2", "Urgent", "lang.dictTranslate.feedback.urgentType.urgent"},
            {"EMERGENCY_DEGREE", "3", "Very urgent", "lang.dictTranslate.feedback.urgentType.veryUrgent"},
    };

    static List<Object> dictionary(String type) {
        List<Object> out = new ArrayList<>();
        for (String[] d : DICT) if (d[0].equals(type)) out.add(Json.obj("dictCode", d[1], "dictValue", d[2], "dictTranslateCode", d[3]));
        return out;
    }

    static String dictName(String type, String code) {
        for (String[] d : DICT) if (d[0].equals(type) && d[1].equals(code)) return d[2];
        return null;
    }

    static String statusCode(int status) {
        switch (status) {
            case 1: return "lang.dictTranslate.robot.status.free";
            case 2: return "lang.dictTranslate.robot.status.working";
            case 3: return "lang.dictTranslate.robot.status.fault";
            case 4: return "lang.dictTranslate.robot.status.chargeing";
            default: return "lang.dictTranslate.robot.status.offline";
        }
    }

    static String typeCode(String type) {
        return "1".equals(type) ? "lang.dictTranslate.robot.type.floorScrubber"
                : "2".equals(type) ? "lang.dictTranslate.robot.type.foodDeliveryRobot" : "lang.dictTranslate.robot.type.miniRobot";
    }

    /** A partial International tree: the app falls back to its bundled texts for everything else. */
    private static Object translations(String languageId) {
        boolean zh;
        if ("1".equals(languageId)) zh = true;
        else if ("2".equals(languageId)) zh = false;
        else throw new ApiError(10014, "unknown languageId");
        return Json.obj("lang", Json.obj(
                "dictTranslate", Json.obj(
                        "robot", Json.obj(
                                "status", Json.obj("chargeing", zh ? "充电中" : "Charging", "fault", zh ? "故障" : "Fault",
                                        "free", zh ? "空闲" : "Idle", "init", zh ? "初始化" : "Initialising",
                                        "offline", zh ? "离线" : "Offline", "working", zh ? "工作中" : "Working"),
                                "type", Json.obj("all", zh ? "全部" : "All", "floorScrubber", zh ? "洗地机" : "Floor scrubber",
                                        "foodDeliveryRobot", zh ? "送餐机器人" : "Delivery robot", "miniRobot", zh ? "小型机器人" : "Mini robot")),
                        "feedback", Json.obj(
                                "type", Json.obj("fault", zh ? "故障" : "Fault", "suggestion", zh ? "建议" : "Suggestion"),
                                "urgentType", Json.obj("common", zh ? "一般" : "Common", "urgent", zh ? "紧急" : "Urgent",
                                        "veryUrgent", zh ? "非常紧急" : "Very urgent")),
                        "task", Json.obj(
                                "status", Json.obj("completed", zh ? "已完成" : "Completed", "fail", zh ? "失败" : "Failed",
                                        "going", zh ? "进行中" : "Running", "undo", zh ? "未开始" : "Not started"),
                                "type", Json.obj("charge", zh ? "充电" : "Charge", "back", zh ? "回定位点" : "Back to anchor",
                                        "wash", zh ? "快速清洗" : "Quick wash", "patrol", zh ? "巡更" : "Patrol",
                                        "direct", zh ? "指定点" : "Go to point")),
                        "faultLog", Json.obj("type", Json.obj("all", zh ? "全部" : "All", "crash", zh ? "崩溃" : "Crash", "trace", zh ? "跟踪" : "Trace")),
                        "map", Json.obj("useStatus", Json.obj("inUse", zh ? "使用中" : "In use", "unUse", zh ? "未使用" : "Not in use"),
                                "type", Json.obj("common", zh ? "普通" : "Common", "mms", "MMS"))),
                "dict", Json.obj("taskCode", Json.obj("0", zh ? "无任务" : "No task", "1", zh ? "回充" : "Charging",
                        "2", zh ? "回定位点" : "Back to anchor", "3", zh ? "快速清洗" : "Quick wash", "8", zh ? "跟随" : "Chase",
                        "9", zh ? "巡更" : "Patrol", "100", zh ? "建图" : "Map creation"))));
    }
}
