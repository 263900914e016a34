/*
 * Stand-in for the campus portal server (portal API, CAS login and campus data), for runs and tests
 * on this machine. This file: the in-memory data set with a small seed, and the accessors tests use.
 */
package portalserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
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
        /** Passes handed out by SMS, face, third-party and one-key checks; login accepts them like the password. */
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

    public static class SmsCode {
        public String code;
        public long sentAt, expiresAt;
    }

    public static class StoredFile {
        public String name, contentType;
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
    /** One-key login tokens (carrier token -> username). */
    public final Map<String, String> loginTokens = new HashMap<>();
    /** Files served under /files (path -> file). */
    public final Map<String, StoredFile> files = new HashMap<>();
    /** Real-name orders from getFaceSign (orderNo -> username). */
    public final Map<String, String> faceOrders = new HashMap<>();
    /** Results posted to addFaceResultInfo (decrypted). */
    public final List<Map<String, String>> faceResults = new ArrayList<>();
    /** Entries posted to the access log. */
    public final List<Map<String, String>> accessLogs = new ArrayList<>();
    public final List<Request> requests = new ArrayList<>();
    /** web settings (section -> value); values starting with "/" are served as absolute URLs. */
    public final Map<String, String> webSettings = new LinkedHashMap<>();
    /** Login methods of the app (item -> "0" on, "1" off). */
    public final Map<String, String> loginMethods = new LinkedHashMap<>();
    /** Ways to find a password (item -> "0" on, "1" off). */
    public final Map<String, String> findPasswordMethods = new LinkedHashMap<>();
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

    public synchronized User addUser(String username, String password, String nickname, String role, String phone) {
        User u = new User();
        u.username = username;
        u.password = password;
        u.nickname = nickname;
        u.role = role;
        u.phone = phone;
        users.put(username, u);
        return u;
    }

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

    // ---- seed ----

    private void seed() {
        LocalDate today = LocalDate.now();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        termStart = today.with(DayOfWeek.MONDAY).minusWeeks(5);
        departments.put("D01", "信息科学与工程学院");
        departments.put("D02", "教务处");
        departments.put("D03", "学生工作部");
        departments.put("D04", "人事处");

        User student = addUser("201910010101", "Stu@123456", "李明", "student", "13800000001");
        student.mail = "liming@stu.example.edu";
        student.idNumber = "410105200001011234";
        student.dptCode = "D01";
        student.dptName = departments.get("D01");
        student.major = "计算机科学与技术";
        student.className = "计科1901";
        student.grade = "2019";
        student.birthday = "2000-01-01";
        student.nativePlace = "河南郑州";
        User teacher = addUser("T2001001", "Tea@123456", "王芳", "teacher", "13800000002");
        teacher.sex = "2";
        teacher.mail = "wangfang@example.edu";
        teacher.idNumber = "410105198503036789";
        teacher.dptCode = "D02";
        teacher.dptName = departments.get("D02");
        teacher.birthday = "1985-03-03";
        teacher.nativePlace = "河南开封";
        User fresh = addUser("202410010001", "New@123456", "张新", "student", "13800000003");
        fresh.idNumber = "410105200601015678";
        fresh.dptCode = "D01";
        fresh.dptName = departments.get("D01");
        fresh.major = "计算机科学与技术";
        fresh.className = "计科2401";
        fresh.grade = "2024";
        fresh.birthday = "2006-01-01";
        fresh.nativePlace = "河南洛阳";

        String ticketUrl = "?member={memberid}&m={memberAesEncrypt}&ticket={quicklyTicket}";
        addApp("app01", "成绩查询", "0", "0", "0", "D02", "/pages/app/app01" + ticketUrl, "student");
        addApp("app02", "课表查询", "0", "0", "0", "D02", "/pages/app/app02" + ticketUrl, "student,teacher");
        addApp("app03", "校园新闻", "0", "0", "1", "D03", "/pages/app/app03", "student,teacher,tourists");
        App leave = addApp("app04", "请假申请", "1", "0", "0", "D03", "/pages/app/app04" + ticketUrl, "student");
        addApp("app05", "工资查询", "0", "1", "0", "D04", "/pages/app/app05" + ticketUrl, "teacher");
        App proof = addApp("app06", "成绩证明打印", "1", "0", "0", "D02", "/pages/app/app06" + ticketUrl, "student,teacher");
        addApp("app07", "图书馆", "0", "0", "1", "D02", "/pages/app/app07", "student,teacher,tourists");
        App card = addApp("app08", "一卡通", "0", "0", "0", "D03", "/pages/app/app08" + ticketUrl, "student,teacher");
        card.schema = "portalcard://open?member={memberid}";
        card.downloadLink = "/pages/app/app08";
        apps.get("app03").accessNum = 120;
        apps.get("app01").accessNum = 95;
        apps.get("app07").accessNum = 60;
        card.accessNum = 42;
        leave.accessNum = 30;

        leave.guide = guide("张老师", "0371-00000001", "行政楼 201", "工作日 8:00-12:00", "1个工作日",
                today.minusMonths(1), today.plusMonths(6), "学生因事因病请假，须经辅导员审批。");
        leave.guide.assistDepartments.add(departments.get("D01"));
        leave.guide.attachments.add(textFile("/attachments/leave-form.txt", "请假申请表.txt", "请假申请表\n姓名：\n学号：\n请假事由：\n请假时间：\n"));
        proof.guide = guide("李老师", "0371-00000002", "教务处服务大厅", "工作日 8:30-17:00", "3个工作日",
                today.minusMonths(1), today.plusMonths(6), "在校生及毕业生可申请打印中英文成绩证明。");
        proof.guide.attachments.add(textFile("/attachments/transcript-notes.txt", "成绩证明说明.txt", "成绩证明说明：携带校园卡到服务大厅领取。\n"));

        Module yyxt = addModule("yyxt", "应用系统");
        yyxt.menus.put("教务服务", Arrays.asList("app01", "app02", "app06"));
        yyxt.menus.put("校园生活", Arrays.asList("app03", "app07", "app08"));
        yyxt.menus.put("人事服务", Arrays.asList("app05"));
        Module ywtb = addModule("ywtb", "一网通办");
        ywtb.menus.put("学生事务", Arrays.asList("app04", "app06"));
        ywtb.menus.put("教职工事务", Arrays.asList("app05", "app06"));
        Module my = addModule("my", "我的");
        my.menus.put("我的应用", Arrays.asList("app01", "app02", "app05", "app07"));

        student.collections.add("app03");
        student.collections.add("app04");
        teacher.collections.add("app05");

        addMessage(student, "选课通知", "2024-2025学年第二学期选课将于下周一开始。", "教务处", now.minusHours(3), null, false);
        addMessage(student, "图书到期提醒", "您借阅的图书即将到期，请及时归还。", "图书馆", now.minusDays(1), null, false);
        addMessage(student, "校园网维护", "本周六凌晨校园网维护。", "网络中心", now.minusDays(3), "/pages/notice/network", true);
        addMessage(teacher, "教学检查安排", "请各位老师按时提交教学日历。", "教务处", now.minusHours(5), null, false);
        addMessage(teacher, "工会活动", "本周五下午举行工会活动。", "工会", now.minusDays(2), null, true);

        addDetail(teacher, "请假审批", "李明的请假申请", "db", now.minusHours(6), now.plusDays(2), false);
        addDetail(teacher, "成绩证明审核", "李明的成绩证明打印", "db", now.minusDays(4), now.minusDays(1), false);
        addDetail(teacher, "调课审批", "课程调整申请", "db", now.minusDays(7), now.minusDays(5), true);
        addDetail(teacher, "文件传阅", "关于期末考试安排的通知", "dy", now.minusDays(1), now.plusDays(3), false);
        addDetail(teacher, "文件传阅", "教学工作会议纪要", "dy", now.minusDays(6), now.minusDays(2), true);
        addDetail(student, "材料补交", "奖学金申请材料补交", "db", now.minusDays(1), now.plusDays(5), false);

        addInstance(student, "请假申请", "2", now.minusDays(2), null, "app04");
        addInstance(student, "成绩证明打印", "1", now.minusDays(10), now.minusDays(8), "app06");
        addInstance(teacher, "成绩证明打印", "1", now.minusHours(30), now.minusHours(4), "app06");
        addInstance(teacher, "出差申请", "2", now.minusHours(2), null, null);

        Intervene intervene = new Intervene();
        intervene.uuid = newId("IV");
        intervene.username = teacher.username;
        intervene.instanceName = "调课审批";
        intervene.operation = "转办";
        intervene.reason = "原审批人出差";
        intervene.time = now.minusDays(1).format(TIME);
        intervenes.add(intervene);

        addMail(student, "yingshi", "欢迎使用学校邮箱", "admin@example.edu", now.minusDays(5), true);
        addMail(student, "yingshi", "社团招新", "club@example.edu", now.minusHours(8), false);
        addMail(student, "tencent", "作业提交提醒", "teacher@example.edu", now.minusHours(2), false);
        addMail(teacher, "tencent", "会议邀请", "office@example.edu", now.minusHours(1), false);
        addMail(teacher, "yingshi", "系统通知", "admin@example.edu", now.minusDays(1), false);

        addCourse("数据结构", "一", "1-2", "教学楼A", "A101", "计科1901", teacher, 1, 16);
        addCourse("操作系统", "三", "3-4", "教学楼A", "A203", "计科1901", teacher, 1, 16);
        addCourse("大学英语", "五", "1-2", "教学楼B", "B105", "计科1901", null, 1, 8);
        addCourse("高等数学", "二", "1-2", "教学楼C", "C301", "计科2401", null, 1, 18);

        addBook(student, "B0001", "算法导论", today.minusDays(28), today.plusDays(2), false);
        addBook(student, "B0002", "深入理解计算机系统", today.minusDays(5), today.plusDays(25), false);
        addBook(student, "B0003", "Java编程思想", today.minusDays(60), today.minusDays(30), true);

        for (int i = 1; i <= 3; i++) {
            LocalDate month = today.minusMonths(i);
            Salary salary = new Salary();
            salary.username = teacher.username;
            salary.year = String.valueOf(month.getYear());
            salary.month = String.format("%02d", month.getMonthValue());
            salary.payable = "9800.00";
            salary.real = String.format("%.2f", 7650.0 + i * 10);
            salaries.add(salary);
        }

        addSchedule(teacher, "教学工作会议", "行政楼 301", today.atTime(9, 0), today.atTime(10, 30), "2");
        addSchedule(teacher, "研究生答辩", "信息楼 502", today.plusDays(1).atTime(14, 30), today.plusDays(1).atTime(17, 0), "1");

        addBanner("欢迎新同学", "/banners/banner1.png", "/pages/news/welcome", 0, 1, "3366CC");
        addBanner("校园开放日", "/banners/banner2.png", null, 0, 2, "33AA66");
        addBanner("招聘信息", "/banners/banner3.png", "/pages/news/jobs", 1, 1, "CC6633");

        Binding binding = new Binding();
        binding.id = 1;
        binding.username = student.username;
        binding.appName = "微信";
        binding.openid = "wx-openid-0001";
        binding.serviceId = "portal-mobile-wechat";
        bindings.add(binding);

        webSettings.put("home", "{\"layout\":\"default\"}");
        webSettings.put("collectingFace", "/pages/collectingFace");
        webSettings.put("skid", "app05");
        webSettings.put("digital", "/pages/digital");
        webSettings.put("course", "/pages/course");
        webSettings.put("book", "/pages/book");
        webSettings.put("downLoadType", "pdf;doc;docx;xls;xlsx;txt;png;jpg;jpeg;apk");
        webSettings.put("schedule", "/pages/schedule");
        webSettings.put("schoolCalendar", "/pages/schoolCalendar");
        webSettings.put("email", "/pages/email");
        webSettings.put("salary", "/pages/salary");
        webSettings.put("yunpan", "/pages/yunpan");
        webSettings.put("wps", "/pages/wps");
        webSettings.put("appUASecrect", "portal-mobile-ua");
        webSettings.put("faceInformation", "刷脸登录仅用于验证您的身份，人脸信息不会用于其他用途。");
        webSettings.put("enableShowCertificate", "teacher,student");
        webSettings.put("feedback", "/pages/feedback");
        webSettings.put("newStudentInformation", "新生请使用学号和身份证号后六位登录。");
        webSettings.put("newStudentLoginClose", "0");
        webSettings.put("information", "统一身份认证平台");
        webSettings.put("phoneInformation", "请使用绑定的手机号接收验证码。");
        webSettings.put("usernameInformation", "学生账号为学号，教职工账号为工号。");
        loginMethods.put("UserNameToLogin", "0");
        loginMethods.put("PhoneToLogin", "0");
        loginMethods.put("FaceSwipingToLogin", "0");
        loginMethods.put("NewStudentToLogin", "0");
        findPasswordMethods.put("sms", "0");
        findPasswordMethods.put("email", "0");

        welcomeImage = "/welcome/welcome.png";
        files.put(welcomeImage, png(360, 640, "2266AA", welcomeImage));
        welcomeStart = now.minusDays(1).format(TIME);
        welcomeEnd = now.plusDays(30).format(TIME);
        welcomeUrl = "/pages/news/welcome";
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

    private void addMessage(User u, String title, String content, String sender, LocalDateTime time, String url, boolean read) {
        Message m = new Message();
        m.code = newId("MSG");
        m.username = u.username;
        m.title = title;
        m.content = content;
        m.sender = sender;
        m.systemName = "门户平台";
        m.time = time.format(TIME);
        m.mobileUrl = url;
        m.read = read;
        messages.add(m);
    }

    private void addDetail(User u, String task, String instance, String type, LocalDateTime created, LocalDateTime deadline, boolean done) {
        ProcessDetail d = new ProcessDetail();
        d.uuid = newId("PD");
        d.username = u.username;
        d.taskName = task;
        d.instanceName = instance;
        d.systemName = "办公系统";
        d.sender = "李明";
        d.noticeType = type;
        d.createTime = created.format(TIME);
        d.deadline = deadline.format(TIME);
        d.done = done;
        d.mobileUrl = "/pages/task/" + d.uuid;
        processDetails.add(d);
    }

    private void addInstance(User u, String name, String status, LocalDateTime created, LocalDateTime ended, String appCode) {
        ProcessInstance p = new ProcessInstance();
        p.uuid = newId("PI");
        p.username = u.username;
        p.name = name;
        p.systemName = "网上办事大厅";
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

    private String textFile(String path, String name, String text) {
        StoredFile f = new StoredFile();
        f.name = name;
        f.contentType = "text/plain; charset=utf-8";
        f.bytes = text.getBytes(StandardCharsets.UTF_8);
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
        f.contentType = "image/png";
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
