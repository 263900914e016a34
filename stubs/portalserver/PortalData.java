/*
 * Stand-in for the campus portal server (portal API, CAS login and campus data), for runs and tests
 * on this machine. This file: the in-memory data set with a small seed (read from seed.json beside it), and
 * the accessors tests use.
 */
package portalserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Everything the stand-in server knows. Handlers and tests lock on this object; the model classes
 * have public fields so tests can read and change them.
 */
public class PortalData {

    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    public static class User {
        public String username, password, nickname, role, phone, mail, idNumber, sex = "1";
        public String dptCode, dptName, major, className, grade, nation = "汉族", birthday, nativePlace;
        /** Face image (Base64) compared by face login and face verification; null = none collected. */
        public String face;
        /** Path of the uploaded avatar under /files, or null. */
        public String photoPath;
        public final Set<String> collections = new LinkedHashSet<>();
        public final Set<String> devices = new LinkedHashSet<>();
        /** Login ticket of the last login. */
        public String tgt;
        /** Passes handed out by SMS and face checks; login accepts them like the password. */
        public final Set<String> passes = new LinkedHashSet<>();
    }

    public static class App {
        public int id;
        public String code, name, icon, secret, url, schema, downloadLink;
        /** "0" opens url, "1" opens the service guide. */
        public String category = "0";
        /** "1" asks for face/fingerprint before opening. */
        public String verify = "0";
        /** "0" needs a logged-in user. */
        public String loginFlag = "0";
        /** Role codes that see the app ("tourists" = guests). */
        public Set<String> roles = new LinkedHashSet<>();
        public String dptCode, dptName;
        public int accessNum;
        public Guide guide;
    }

    public static class Guide {
        public String principal, phone, location, officeTime, timeLimit, officeStart, officeEnd;
        public String charging = "免费", description, process, businessDescription, fileRule;
        public int charge = 1;
        public List<String> assistDepartments = new ArrayList<>();
        /** Attachment paths under /files. */
        public List<String> attachments = new ArrayList<>();
    }

    public static class Module {
        public String code, name, icon;
        public final Map<String, List<String>> menus = new LinkedHashMap<>();
    }

    public static class Message {
        public String code, username, title, content, sender, systemName, time, mobileUrl;
        public boolean read;
    }

    /** A task or notice of a process addressed to a user. noticeType "db" = to do, "dy" = to read. */
    public static class ProcessDetail {
        public String uuid, username, taskName, instanceName, systemName, sender, noticeType, createTime, deadline, mobileUrl;
        public boolean done;
    }

    /** A process a user started. status "1" = finished, "2" = in progress. */
    public static class ProcessInstance {
        public String uuid, username, name, systemName, status, createTime, endTime, appCode;
    }

    public static class Intervene {
        public String uuid, username, instanceName, operation, reason, time;
    }

    public static class Mail {
        public String username, manufacturer, subject, from, date;
        public boolean read;
    }

    public static class Course {
        public String name, weekday, section, address, classroom, className, teacher, teacherName;
        public int firstWeek, lastWeek;
    }

    public static class Book {
        public String username, bookId, name, borrowTime, returnDate;
        public boolean returned;
    }

    public static class Salary {
        public String username, year, month, payable, real;
    }

    public static class ScheduleItem {
        public String unid, username, title, place, start, end, important = "1";
    }

    public static class Banner {
        public String uuid, title, image, url;
        public int type, order;
    }

    public static class Binding {
        public int id;
        public String username, appName, openid, serviceId;
    }

    public static class SdkFunction {
        public String code, name, domain, state;
    }

    public static class SmsCode {
        public String code;
        public long sentAt, expiresAt;
    }

    public static class StoredFile {
        public String name;
        public byte[] bytes;
    }

    /** One request as the server received it. */
    public static class Request {
        public String method, path, user;
        public Map<String, String> params;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, App> apps = new LinkedHashMap<>();
    public final List<Module> modules = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<ProcessDetail> processDetails = new ArrayList<>();
    public final List<ProcessInstance> processInstances = new ArrayList<>();
    public final List<Intervene> intervenes = new ArrayList<>();
    public final List<Mail> mails = new ArrayList<>();
    public final List<Course> courses = new ArrayList<>();
    public final List<Book> books = new ArrayList<>();
    public final List<Salary> salaries = new ArrayList<>();
    public final List<ScheduleItem> schedule = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Binding> bindings = new ArrayList<>();
    public final Map<String, String> departments = new LinkedHashMap<>();
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** Files served under /files (path -> file). */
    public final Map<String, StoredFile> files = new HashMap<>();
    /** Real-name orders from getFaceSign (orderNo -> username). */
    public final Map<String, String> faceOrders = new HashMap<>();
    /** Results posted to addFaceResultInfo (decrypted). */
    public final List<Map<String, String>> faceResults = new ArrayList<>();
    public final List<Request> requests = new ArrayList<>();
    /** web settings (section -> value); values starting with "/" are served as absolute URLs. */
    public final Map<String, String> webSettings = new LinkedHashMap<>();
    /** Login methods of the app (item -> "0" on, "1" off). */
    public final Map<String, String> loginMethods = new LinkedHashMap<>();
    /** Ways to find a password (item -> "0" on, "1" off). */
    public final Map<String, String> findPasswordMethods = new LinkedHashMap<>();
    /** First-login password change: 1 on, 0 off. */
    public int firstPasswordChange;
    public final List<SdkFunction> sdkFunctions = new ArrayList<>();
    /** First day (a Monday) of school week 1. */
    public LocalDate termStart;
    /** Grey-mode window ("yyyy-MM-dd HH:mm:ss"), null = none. */
    public String grayStart, grayEnd;
    /** Welcome page: image path under /files and its window; welcomeImage null = none. */
    public String welcomeImage, welcomeStart, welcomeEnd, welcomeUrl, welcomeShowTime = "3", welcomeCloseButton = "1";
    public int smsResendSeconds = 60;
    public int smsValidSeconds = 300;

    final PortalCrypto crypto = new PortalCrypto();
    private final SecureRandom random = new SecureRandom();
    private int counter;

    PortalData() {
        seed();
    }

    // ---- accessors for tests ----

    public synchronized User user(String username) {
        return users.get(username);
    }

    /** The user with this account name or phone number. */
    public synchronized User userByLogin(String login) {
        if (login == null || login.isEmpty()) {
            return null;
        }
        User u = users.get(login);
        if (u != null) {
            return u;
        }
        for (User each : users.values()) {
            if (login.equals(each.phone)) {
                return each;
            }
        }
        return null;
    }

    /** The SMS code last sent to the phone, or null. */
    public synchronized String smsCode(String phone) {
        SmsCode code = smsCodes.get(phone);
        return code == null ? null : code.code;
    }

    public synchronized void setFace(String username, String base64Image) {
        users.get(username).face = base64Image;
    }

    /** QR content of a document signed now by the server's certificate. */
    public synchronized String signCaContent(String certDn, String plainData) {
        Map<String, String> payload = new LinkedHashMap<>();
        payload.put("certDn", certDn);
        payload.put("signTime", LocalDateTime.now().format(TIME));
        payload.put("plainData", plainData);
        return crypto.sign(new com.google.gson.Gson().toJson(payload));
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized Message message(String code) {
        for (Message m : messages) {
            if (m.code.equals(code)) {
                return m;
            }
        }
        return null;
    }

    // ---- helpers for the handlers ----

    String newId(String prefix) {
        counter++;
        byte[] bytes = new byte[6];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(prefix).append(counter).append('-');
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /** School week of the day (1 = the week of termStart). */
    int weekOf(LocalDate day) {
        return (int) Math.floorDiv(day.toEpochDay() - termStart.toEpochDay(), 7) + 1;
    }

    LocalDate mondayOfWeek(int week) {
        return termStart.plusWeeks(week - 1);
    }

    List<App> visibleApps(Set<String> roles) {
        List<App> list = new ArrayList<>();
        for (App app : apps.values()) {
            if (visible(app, roles)) {
                list.add(app);
            }
        }
        return list;
    }

    boolean visible(App app, Set<String> roles) {
        for (String role : roles) {
            if (app.roles.contains(role)) {
                return true;
            }
        }
        return false;
    }

    // ---- seed: stubs/portalserver/seed.json (run from the project root), or the file the system property portal.seed names ----

    private void seed() {
        Path seedFile = Paths.get(System.getProperty("portal.seed", "stubs/portalserver/seed.json"));
        JsonObject s = new JsonParser().parse(new String(read(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        Gson gson = new Gson();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        termStart = now.toLocalDate().with(DayOfWeek.MONDAY).minusWeeks(s.get("termStartWeeksBeforeThisMonday").getAsInt());
        putAll(departments, s.getAsJsonObject("departments"));

        for (JsonElement e : s.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            u.dptName = departments.get(u.dptCode);
            users.put(u.username, u);
        }

        for (JsonElement e : s.getAsJsonArray("apps")) {
            JsonObject o = e.getAsJsonObject();
            App app = addApp(str(o, "code"), str(o, "name"), str(o, "category"), str(o, "verify"), str(o, "loginFlag"),
                    str(o, "dptCode"), str(o, "url"), str(o, "roles"));
            app.accessNum = o.has("accessNum") ? o.get("accessNum").getAsInt() : 0;
            app.schema = str(o, "schema");
            app.downloadLink = str(o, "downloadLink");
            JsonObject g = o.getAsJsonObject("guide");
            if (g == null) {
                continue;
            }
            app.guide = guide(str(g, "principal"), str(g, "phone"), str(g, "location"), str(g, "officeTime"), str(g, "timeLimit"),
                    when(g, "start", now).toLocalDate(), when(g, "end", now).toLocalDate(), str(g, "description"));
            for (JsonElement d : list(g, "assistDepartments")) {
                app.guide.assistDepartments.add(departments.get(d.getAsString()));
            }
            for (JsonElement f : list(g, "attachments")) {
                JsonObject a = f.getAsJsonObject();
                byte[] bytes = a.has("file") ? read(seedFile.resolveSibling(str(a, "file")))
                        : str(a, "text").getBytes(StandardCharsets.UTF_8);
                app.guide.attachments.add(attachment(str(a, "path"), str(a, "name"), bytes));
            }
        }

        for (JsonElement e : s.getAsJsonArray("modules")) {
            JsonObject o = e.getAsJsonObject();
            Module m = addModule(str(o, "code"), str(o, "name"));
            for (Map.Entry<String, JsonElement> menu : o.getAsJsonObject("menus").entrySet()) {
                m.menus.put(menu.getKey(), Arrays.asList(gson.fromJson(menu.getValue(), String[].class)));
            }
        }

        for (JsonElement e : s.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            addMessage(user(str(o, "user")), str(o, "title"), str(o, "content"), str(o, "sender"), str(o, "system"), when(o, "time", now),
                    str(o, "url"), o.get("read").getAsBoolean());
        }
        for (JsonElement e : s.getAsJsonArray("processDetails")) {
            JsonObject o = e.getAsJsonObject();
            addDetail(user(str(o, "user")), str(o, "task"), str(o, "instance"), str(o, "sender"), str(o, "system"), str(o, "type"),
                    when(o, "created", now), when(o, "deadline", now), o.get("done").getAsBoolean());
        }
        for (JsonElement e : s.getAsJsonArray("processInstances")) {
            JsonObject o = e.getAsJsonObject();
            addInstance(user(str(o, "user")), str(o, "name"), str(o, "system"), str(o, "status"), when(o, "created", now), when(o, "ended", now),
                    str(o, "appCode"));
        }
        for (JsonElement e : s.getAsJsonArray("intervenes")) {
            JsonObject o = e.getAsJsonObject();
            Intervene intervene = new Intervene();
            intervene.uuid = newId("IV");
            intervene.username = str(o, "user");
            intervene.instanceName = str(o, "instanceName");
            intervene.operation = str(o, "operation");
            intervene.reason = str(o, "reason");
            intervene.time = when(o, "time", now).format(TIME);
            intervenes.add(intervene);
        }
        for (JsonElement e : s.getAsJsonArray("mails")) {
            JsonObject o = e.getAsJsonObject();
            addMail(user(str(o, "user")), str(o, "manufacturer"), str(o, "subject"), str(o, "from"), when(o, "date", now),
                    o.get("read").getAsBoolean());
        }
        for (JsonElement e : s.getAsJsonArray("courses")) {
            JsonObject o = e.getAsJsonObject();
            addCourse(str(o, "name"), str(o, "weekday"), str(o, "section"), str(o, "address"), str(o, "classroom"),
                    str(o, "className"), users.get(str(o, "teacher")), o.get("firstWeek").getAsInt(), o.get("lastWeek").getAsInt());
        }
        for (JsonElement e : s.getAsJsonArray("books")) {
            JsonObject o = e.getAsJsonObject();
            addBook(user(str(o, "user")), str(o, "bookId"), str(o, "name"), when(o, "borrowed", now).toLocalDate(),
                    when(o, "due", now).toLocalDate(), o.get("returned").getAsBoolean());
        }
        for (JsonElement e : s.getAsJsonArray("salaries")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate month = when(o, "month", now).toLocalDate();
            Salary salary = new Salary();
            salary.username = str(o, "user");
            salary.year = String.valueOf(month.getYear());
            salary.month = String.format("%02d", month.getMonthValue());
            salary.payable = str(o, "payable");
            salary.real = str(o, "real");
            salaries.add(salary);
        }
        for (JsonElement e : s.getAsJsonArray("schedule")) {
            JsonObject o = e.getAsJsonObject();
            addSchedule(user(str(o, "user")), str(o, "title"), str(o, "place"), when(o, "start", now), when(o, "end", now),
                    str(o, "important"));
        }
        for (JsonElement e : s.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject();
            addBanner(str(o, "title"), str(o, "image"), str(o, "url"), o.get("type").getAsInt(), o.get("order").getAsInt(),
                    str(o, "colour"));
        }
        for (JsonElement e : s.getAsJsonArray("bindings")) {
            bindings.add(gson.fromJson(e, Binding.class));
        }

        putAll(webSettings, s.getAsJsonObject("webSettings"));
        putAll(loginMethods, s.getAsJsonObject("loginMethods"));
        putAll(findPasswordMethods, s.getAsJsonObject("findPasswordMethods"));
        firstPasswordChange = s.get("firstPasswordChange").getAsInt();
        for (JsonElement e : s.getAsJsonArray("sdkFunctions")) {
            sdkFunctions.add(gson.fromJson(e, SdkFunction.class));
        }

        JsonObject welcome = s.getAsJsonObject("welcome");
        welcomeImage = str(welcome, "image");
        files.put(welcomeImage, png(360, 640, str(welcome, "colour"), welcomeImage));
        welcomeStart = when(welcome, "start", now).format(TIME);
        welcomeEnd = when(welcome, "end", now).format(TIME);
        welcomeUrl = str(welcome, "url");
    }

    private static byte[] read(Path file) {
        try {
            return Files.readAllBytes(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static void putAll(Map<String, String> map, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            map.put(e.getKey(), e.getValue().getAsString());
        }
    }

    /**
     * The time that o.key gives relative to now: {"hoursAgo": 3}, {"daysAgo": 1}, {"daysAhead": 2}, {"monthsAgo": 1},
     * {"monthsAhead": 6}; "at": "14:30" takes that time of the day. null (or no key) stays null.
     */
    private static LocalDateTime when(JsonObject o, String key, LocalDateTime now) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        JsonObject t = e.getAsJsonObject();
        LocalDateTime time = t.has("at") ? now.toLocalDate().atTime(LocalTime.parse(t.get("at").getAsString())) : now;
        return time.minusHours(n(t, "hoursAgo")).minusDays(n(t, "daysAgo")).plusDays(n(t, "daysAhead"))
                .minusMonths(n(t, "monthsAgo")).plusMonths(n(t, "monthsAhead"));
    }

    private static int n(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private Guide guide(String principal, String phone, String location, String officeTime, String timeLimit,
                        LocalDate start, LocalDate end, String description) {
        Guide g = new Guide();
        g.principal = principal;
        g.phone = phone;
        g.location = location;
        g.officeTime = officeTime;
        g.timeLimit = timeLimit;
        g.officeStart = start.format(DAY);
        g.officeEnd = end.format(DAY);
        g.description = description;
        g.businessDescription = description;
        g.process = "<p>1. 在线填写申请</p><p>2. 部门审核</p><p>3. 办结通知</p>";
        g.fileRule = "按学校档案管理规定归档。";
        return g;
    }

    private App addApp(String code, String name, String category, String verify, String loginFlag, String dptCode,
                       String url, String roles) {
        App app = new App();
        app.id = apps.size() + 1;
        app.code = code;
        app.name = name;
        app.category = category;
        app.verify = verify;
        app.loginFlag = loginFlag;
        app.dptCode = dptCode;
        app.dptName = departments.get(dptCode);
        app.url = url;
        app.secret = ("secret-" + code + "-0000000000").substring(0, 16);
        app.icon = "/icons/" + code + ".png";
        app.roles.addAll(Arrays.asList(roles.split(",")));
        files.put(app.icon, png(48, 48, String.format("%06X", (code.hashCode() * 2654435761L) & 0xFFFFFF), app.icon));
        apps.put(code, app);
        return app;
    }

    private Module addModule(String code, String name) {
        Module m = new Module();
        m.code = code;
        m.name = name;
        m.icon = "/icons/module_" + code + ".png";
        files.put(m.icon, png(48, 48, "888888", m.icon));
        modules.add(m);
        return m;
    }

    private void addMessage(User u, String title, String content, String sender, String system, LocalDateTime time, String url, boolean read) {
        Message m = new Message();
        m.code = newId("MSG");
        m.username = u.username;
        m.title = title;
        m.content = content;
        m.sender = sender;
        m.systemName = system;
        m.time = time.format(TIME);
        m.mobileUrl = url;
        m.read = read;
        messages.add(m);
    }

    private void addDetail(User u, String task, String instance, String sender, String system, String type, LocalDateTime created,
                           LocalDateTime deadline, boolean done) {
        ProcessDetail d = new ProcessDetail();
        d.uuid = newId("PD");
        d.username = u.username;
        d.taskName = task;
        d.instanceName = instance;
        d.systemName = system;
        d.sender = sender;
        d.noticeType = type;
        d.createTime = created.format(TIME);
        d.deadline = deadline.format(TIME);
        d.done = done;
        d.mobileUrl = "/pages/task/" + d.uuid;
        processDetails.add(d);
    }

    private void addInstance(User u, String name, String system, String status, LocalDateTime created, LocalDateTime ended, String appCode) {
        ProcessInstance p = new ProcessInstance();
        p.uuid = newId("PI");
        p.username = u.username;
        p.name = name;
        p.systemName = system;
        p.status = status;
        p.createTime = created.format(TIME);
        p.endTime = ended == null ? null : ended.format(TIME);
        p.appCode = appCode;
        processInstances.add(p);
    }

    private void addMail(User u, String manufacturer, String subject, String from, LocalDateTime date, boolean read) {
        Mail m = new Mail();
        m.username = u.username;
        m.manufacturer = manufacturer;
        m.subject = subject;
        m.from = from;
        m.date = date.format(TIME);
        m.read = read;
        mails.add(m);
    }

    private void addCourse(String name, String weekday, String section, String address, String room, String className,
                           User teacher, int first, int last) {
        Course c = new Course();
        c.name = name;
        c.weekday = weekday;
        c.section = section;
        c.address = address;
        c.classroom = room;
        c.className = className;
        c.teacher = teacher == null ? null : teacher.username;
        c.teacherName = teacher == null ? "赵老师" : teacher.nickname;
        c.firstWeek = first;
        c.lastWeek = last;
        courses.add(c);
    }

    private void addBook(User u, String id, String name, LocalDate borrowed, LocalDate due, boolean returned) {
        Book b = new Book();
        b.username = u.username;
        b.bookId = id;
        b.name = name;
        b.borrowTime = borrowed.format(DAY);
        b.returnDate = due.format(DAY);
        b.returned = returned;
        books.add(b);
    }

    private void addSchedule(User u, String title, String place, LocalDateTime start, LocalDateTime end, String important) {
        ScheduleItem s = new ScheduleItem();
        s.unid = newId("SC");
        s.username = u.username;
        s.title = title;
        s.place = place;
        s.start = start.format(TIME);
        s.end = end.format(TIME);
        s.important = important;
        schedule.add(s);
    }

    private void addBanner(String title, String image, String url, int type, int order, String colour) {
        Banner b = new Banner();
        b.uuid = newId("BN");
        b.title = title;
        b.image = image;
        b.url = url;
        b.type = type;
        b.order = order;
        banners.add(b);
        files.put(image, png(320, 160, colour, image));
    }

    private String attachment(String path, String name, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.name = name;
        f.bytes = bytes;
        files.put(path, f);
        return path;
    }

    /** A solid-colour PNG (placeholder art for icons, banners and the welcome page). */
    static StoredFile png(int width, int height, String rgb, String path) {
        int colour = Integer.parseInt(rgb, 16);
        byte[] raw = new byte[height * (width * 3 + 1)];
        for (int y = 0; y < height; y++) {
            int row = y * (width * 3 + 1);
            for (int x = 0; x < width; x++) {
                raw[row + 1 + x * 3] = (byte) (colour >> 16);
                raw[row + 2 + x * 3] = (byte) (colour >> 8);
                raw[row + 3 + x * 3] = (byte) colour;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        putInt(header, 0, width);
        putInt(header, 4, height);
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        StoredFile f = new StoredFile();
        f.name = path.substring(path.lastIndexOf('/') + 1);
        f.bytes = out.toByteArray();
        return f;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] length = new byte[4];
        putInt(length, 0, data.length);
        out.write(length, 0, 4);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        byte[] crcBytes = new byte[4];
        putInt(crcBytes, 0, (int) crc.getValue());
        out.write(crcBytes, 0, 4);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }

    /** Face images compare by their bytes (whitespace and a data: prefix ignored). */
    static boolean sameImage(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        String x = a.replaceFirst("^data:[^,]*,", "").replace(' ', '+').replaceAll("\\s", "");
        String y = b.replaceFirst("^data:[^,]*,", "").replace(' ', '+').replaceAll("\\s", "");
        if (x.isEmpty() || y.isEmpty()) {
            return false;
        }
        try {
            return Arrays.equals(Base64.getDecoder().decode(x), Base64.getDecoder().decode(y));
        } catch (IllegalArgumentException e) {
            return x.equals(y);
        }
    }
}
