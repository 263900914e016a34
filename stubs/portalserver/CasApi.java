/*
 * Stand-in for the campus portal server (portal API, CAS login and campus data), for runs and tests
 * on this machine. This file: CAS login, SMS codes, face checks and campus data under /cas (answers
 * {success, msg, obj, attributes}), and the teacher schedule system (/schedule).
 */
package portalserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import portalserver.PortalData.User;
import portalserver.PortalServer.Req;

import static portalserver.PortalServer.map;

/**
 * Login: username (account or phone) and password come AES-encrypted (key {@link PortalCrypto#KEY});
 * success answers attributes {tgt, username}, both AES-encrypted. Instead of the password, login takes
 * a pass that an SMS or face check handed out (the app keeps it for re-login).
 */
final class CasApi {

    private static final String WEEKDAYS = "一二三四五六日";
    private final PortalData data;

    CasApi(PortalData data) {
        this.data = data;
    }

    void register(PortalServer s) {
        s.get("/cas/mobileLogin", this::login);
        s.get("/cas/casSendVerificationCodeController", this::sendCode);
        s.get("/cas/casGetMemberByPhoneController", this::checkCode);
        s.post("/cas/selectWechatAndQqList", this::bindings);
        s.post("/cas/face/getPassByFace", this::passByFace);
        s.post("/cas/face/faceVerification", this::faceVerification);
        s.post("/cas/face/getFaceSign", this::faceSign);
        s.get("/cas/face/getOcrSign", this::ocrSign);
        s.post("/cas/face/addFaceResultInfo", this::faceResult);
        s.post("/cas/campus/getCurrentWeeks", this::weeks);
        s.get("/cas/campus/getCourse", this::courses);
        s.get("/cas/campus/findBookList", this::books);
        s.get("/cas/campus/listSalaryBySalaryNumberPage", this::salaries);
        s.get("/schedule/getWeekSchedule", this::schedule);
    }

    private static Map<String, Object> answer(boolean success, String msg, Object obj) {
        return map("success", success, "msg", msg, "obj", obj);
    }

    private static String enc(String text) {
        return PortalCrypto.encrypt(text, PortalCrypto.KEY);
    }

    /** The user named by an AES "name_millis" parameter of the campus data key. */
    private User campusUser(Req r, String param) {
        return data.userByLogin(PortalCrypto.nameOf(r.p(param), PortalCrypto.KEY_CAMPUS));
    }

    // ---- login ----

    private Object login(Req r) {
        String name = PortalCrypto.decrypt(r.p("username"), PortalCrypto.KEY);
        String password = PortalCrypto.decrypt(r.p("password"), PortalCrypto.KEY);
        User u = data.userByLogin(name);
        boolean ok = u != null && password != null && (password.equals(u.password) || u.passes.contains(password));
        if (!ok) {
            return map("success", false, "msg", "用户名或密码错误");
        }
        u.tgt = data.newId("TGT-");
        String device = PortalCrypto.decrypt(r.p("equipmentId"), PortalCrypto.KEY);
        if (device != null && !device.isEmpty()) {
            u.devices.add(device);
        }
        return map("success", true, "msg", "登录成功", "attributes", map("tgt", enc(u.tgt), "username", enc(u.username)));
    }

    private Object sendCode(Req r) {
        String phone = r.p("number");
        User u = data.userByLogin(phone);
        if (phone == null || u == null || !phone.equals(u.phone)) {
            return answer(false, "该手机号未绑定账号", null);
        }
        long now = System.currentTimeMillis();
        PortalData.SmsCode last = data.smsCodes.get(phone);
        if (last != null && now - last.sentAt < data.smsResendSeconds * 1000L) {
            return answer(false, "验证码已发送，请稍后再试", null);
        }
        PortalData.SmsCode code = new PortalData.SmsCode();
        code.code = data.digits(6);
        code.sentAt = now;
        code.expiresAt = now + data.smsValidSeconds * 1000L;
        data.smsCodes.put(phone, code);
        return answer(true, "验证码已发送", String.valueOf(data.smsResendSeconds));
    }

    private Object checkCode(Req r) {
        String phone = r.p("phoneNum");
        PortalData.SmsCode code = phone == null ? null : data.smsCodes.get(phone);
        User u = data.userByLogin(phone);
        if (code == null || u == null || System.currentTimeMillis() > code.expiresAt || !code.code.equals(r.p("messageCode"))) {
            return answer(false, "验证码错误或已过期", null);
        }
        data.smsCodes.remove(phone);
        String pass = data.newId("SMS-");
        u.passes.add(pass);
        return map("success", true, "msg", "验证成功", "attributes", map("username", u.username, "pwd", pass));
    }

    private Object bindings(Req r) {
        User u = data.userByLogin(PortalCrypto.nameOf(r.p("userInfo"), PortalCrypto.KEY));
        if (u == null) {
            return answer(false, "用户不存在", null);
        }
        List<Object> obj = new ArrayList<>();
        for (PortalData.Binding b : data.bindings) {
            if (b.username.equals(u.username)) {
                obj.add(map("authorizationId", b.id, "authorizationUsername", b.username, "appName", b.appName,
                        "authorizationOpenid", b.openid, "authorizationServiceid", b.serviceId));
            }
        }
        return map("success", true, "msg", "成功", "count", obj.size(), "obj", obj);
    }

    // ---- face ----

    /**
     * Face login: finds the user whose collected face is the sent image. verification = true when the
     * device (equipmentId, plain) never logged in to that account: the app then confirms by SMS code.
     */
    private Object passByFace(Req r) {
        String img = r.p("img");
        if (img == null || img.trim().isEmpty()) {
            return answer(false, "未获取到人脸图像", null);
        }
        for (User u : data.users.values()) {
            if (PortalData.sameImage(u.face, img)) {
                String pass = data.newId("FACE-");
                u.passes.add(pass);
                boolean newDevice = !u.devices.contains(r.p("equipmentId"));
                return answer(true, "识别成功", map("verification", newDevice, "userName", enc(u.username),
                        "passWord", enc(pass), "phone", u.phone));
            }
        }
        return answer(false, "人脸识别失败，未找到匹配的用户", null);
    }

    /** Face check of a known user: memberId = AES(login_millis). */
    private Object faceVerification(Req r) {
        User u = data.userByLogin(PortalCrypto.nameOf(r.p("memberId"), PortalCrypto.KEY));
        if (u == null) {
            return answer(false, "用户不存在", null);
        }
        if (u.face == null) {
            return answer(false, "未采集人脸信息", null);
        }
        return PortalData.sameImage(u.face, r.p("img")) ? answer(true, "验证成功", null) : answer(false, "人脸比对不一致", null);
    }

    /** Real-name check of a new student: name and ID number (AES) must belong to one user. */
    private Object faceSign(Req r) {
        String name = PortalCrypto.decrypt(r.p("name"), PortalCrypto.KEY);
        String idNo = PortalCrypto.decrypt(r.p("idNo"), PortalCrypto.KEY);
        String orderNo = PortalCrypto.decrypt(r.p("orderNo"), PortalCrypto.KEY);
        if (name == null || idNo == null || orderNo == null) {
            return answer(false, "参数错误", null);
        }
        for (User u : data.users.values()) {
            if (idNo.equalsIgnoreCase(u.idNumber) && name.equals(u.nickname)) {
                data.faceOrders.put(orderNo, u.username);
                return answer(true, "成功", data.newId("FACEID-"));
            }
        }
        return answer(false, "姓名与身份证号码不一致", null);
    }

    private Object ocrSign(Req r) {
        String nonce = PortalCrypto.decrypt(r.p("nonce"), PortalCrypto.KEY);
        if (nonce == null || r.p("app_id") == null) {
            return answer(false, "参数错误", null);
        }
        List<String> parts = new ArrayList<>();
        parts.add(r.p("app_id"));
        parts.add(nonce);
        parts.add("1.0.0");
        parts.add(PortalCrypto.KEY);
        parts.sort(null);
        return answer(true, "成功", PortalCrypto.sha1Hex(String.join("", parts)));
    }

    private Object faceResult(Req r) {
        Map<String, String> result = new LinkedHashMap<>();
        String orderNo = PortalCrypto.decrypt(r.p("orderNo"), PortalCrypto.KEY);
        result.put("orderNo", orderNo);
        result.put("nonce", PortalCrypto.decrypt(r.p("nonce"), PortalCrypto.KEY));
        result.put("type", PortalCrypto.decrypt(r.p("type"), PortalCrypto.KEY));
        result.put("result", r.p("result"));
        result.put("chargeCode", r.p("chargeCode"));
        result.put("username", orderNo == null ? null : data.faceOrders.get(orderNo));
        data.faceResults.add(result);
        return answer(true, "记录成功", null);
    }

    // ---- campus data ----

    private Object weeks(Req r) {
        int week = r.intP("week", data.weekOf(LocalDate.now()));
        LocalDate monday = data.mondayOfWeek(week);
        StringBuilder labels = new StringBuilder();
        StringBuilder dates = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            labels.append(i == 0 ? "" : ",").append(WEEKDAYS.charAt(i));
            dates.append(i == 0 ? "" : ",").append(monday.plusDays(i).format(PortalData.DAY));
        }
        int year = data.termStart.getMonthValue() >= 8 ? data.termStart.getYear() : data.termStart.getYear() - 1;
        String term = year + "-" + (year + 1) + "学年第" + (data.termStart.getMonthValue() >= 8 ? "一" : "二") + "学期";
        return answer(true, "成功", map("currentWeek", week, "currentWeeks", labels.toString(), "currentDates", dates.toString(),
                "currentMonth", String.format("%02d", monday.getMonthValue()), "currentYear", String.valueOf(monday.getYear()),
                "currentTerm", term, "fistDay", data.termStart.format(PortalData.DAY)));
    }

    /** Week's courses: role "2" = those the user teaches (TeacherCourseBean), else the user's class (StudentCourseBean). */
    private Object courses(Req r) {
        User u = campusUser(r, "userName");
        if (u == null) {
            return answer(false, "用户不存在", null);
        }
        LocalDate day;
        try {
            day = LocalDate.parse(r.p("currentTime"), PortalData.DAY);
        } catch (Exception e) {
            day = LocalDate.now();
        }
        int week = r.intP("weekDay", data.weekOf(day));
        boolean teaching = "2".equals(r.p("role"));
        List<Object> obj = new ArrayList<>();
        for (PortalData.Course c : data.courses) {
            boolean mine = teaching ? u.username.equals(c.teacher) : c.className.equals(u.className);
            if (!mine || week < c.firstWeek || week > c.lastWeek) {
                continue;
            }
            if (teaching) {
                obj.add(map("undergraduateJuniorCourseName", c.name, "undergraduateJuniorCourseDate", c.weekday,
                        "undergraduateJuniorCourseSection", c.section, "undergraduateJuniorCourseAdressName", c.address,
                        "undergraduateJuniorCourseClassRoom", c.classroom, "undergraduateJuniorCourseClassName", c.className,
                        "undergraduateJuniorCourseTeacherId", c.teacher, "undergraduateJuniorCourseTeacherName", c.teacherName,
                        "undergraduateJuniorCourseWeekly", c.firstWeek + "-" + c.lastWeek));
            } else {
                obj.add(map("courseName", c.name, "courseDate", c.weekday, "courseSection", c.section,
                        "courseAdressName", c.address, "courseClassRoomName", c.classroom, "teacherName", c.teacherName,
                        "courseWeek", week));
            }
        }
        return map("success", true, "msg", "成功", "count", obj.size(), "obj", obj);
    }

    /** type "0" = books still out; newest first. */
    private Object books(Req r) {
        User u = campusUser(r, "userName");
        if (u == null) {
            return answer(false, "用户不存在", null);
        }
        LocalDate today = LocalDate.now();
        List<PortalData.Book> found = new ArrayList<>();
        for (PortalData.Book b : data.books) {
            if (b.username.equals(u.username) && (!"0".equals(r.p("type")) || !b.returned)) {
                found.add(b);
            }
        }
        found.sort((a, b) -> b.borrowTime.compareTo(a.borrowTime));
        List<Object> obj = new ArrayList<>();
        for (PortalData.Book b : PortalApi.page(found, r)) {
            long left = ChronoUnit.DAYS.between(today, LocalDate.parse(b.returnDate, PortalData.DAY));
            String state = b.returned ? "已归还" : left < 0 ? "已超期" : left <= 3 ? "即将到期" : "";
            obj.add(map("booksBorrowSituationBookId", b.bookId, "booksBorrowSituationBookName", b.name,
                    "booksBorrowSituationBorrowTime", b.borrowTime, "booksBorrowSituationReturnTime", b.returnDate,
                    "booksBorrowSituationName", u.nickname, "booksBorrowSituationNumber", u.username,
                    "remainderDate", (int) left, "state", state));
        }
        return map("success", true, "msg", "成功", "count", found.size(), "obj", obj, "attributes",
                map("booksBorrowSituationNumber", u.username, "type", r.p("type"), "today", today.format(PortalData.DAY),
                        "start", r.intP("pageNum", 1), "length", r.intP("pageSize", found.size())));
    }

    private Object salaries(Req r) {
        User u = campusUser(r, "salaryNumber");
        if (u == null) {
            return answer(false, "用户不存在", null);
        }
        List<PortalData.Salary> found = new ArrayList<>();
        for (PortalData.Salary s : data.salaries) {
            if (s.username.equals(u.username)) {
                found.add(s);
            }
        }
        found.sort((a, b) -> (b.year + b.month).compareTo(a.year + a.month));
        List<Object> obj = new ArrayList<>();
        for (PortalData.Salary s : PortalApi.page(found, r)) {
            obj.add(map("tSalaryId", data.salaries.indexOf(s) + 1, "tSalaryYear", s.year, "tSalaryMonth", s.month,
                    "tSalaryDepartment", u.dptName, "tSalaryName", u.nickname, "tSalaryNumber", u.username,
                    "tSalaryAmountPayable", s.payable, "tSalaryRealAmountMoney", s.real));
        }
        return map("success", true, "msg", "成功", "count", found.size(), "obj", obj);
    }

    /** Teacher week schedule: data = AES(JSON {username, time (seconds)}) with the schedule key. */
    private Object schedule(Req r) {
        String json = PortalCrypto.decrypt(r.p("data"), PortalCrypto.KEY_SCHEDULE);
        User u = null;
        LocalDate day = null;
        try {
            JsonObject request = new Gson().fromJson(json, JsonObject.class);
            u = data.userByLogin(request.get("username").getAsString());
            day = Instant.ofEpochSecond(request.get("time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        } catch (RuntimeException e) {
            // answered below
        }
        if (u == null || day == null) {
            return map("operation", "error", "err", "参数无效或用户不存在");
        }
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        List<Object> worklist = new ArrayList<>();
        List<Object> weeks = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate date = monday.plusDays(i);
            String dateStr = date.format(PortalData.DAY);
            List<Object> items = new ArrayList<>();
            for (PortalData.ScheduleItem s : data.schedule) {
                if (s.username.equals(u.username) && s.start.startsWith(dateStr)) {
                    items.add(map("unid", s.unid, "title", s.title, "dd", s.place, "date", dateStr, "ksrq", s.start,
                            "jsrq", s.end, "important", s.important, "importantvalue", "2".equals(s.important) ? "重要" : "普通",
                            "userunid", u.username, "url", r.base + "/pages/schedule"));
                }
            }
            worklist.add(map("date", dateStr, "items", items));
            weeks.add(dayInfo(date));
        }
        return map("operation", "ok", "loginname", u.username, "worklist", worklist, "weeks", weeks,
                "weekinfo", dayInfo(day), "next", monday.plusWeeks(1).format(PortalData.DAY),
                "pre", monday.minusWeeks(1).format(PortalData.DAY));
    }

    private Map<String, Object> dayInfo(LocalDate date) {
        String weekday = String.valueOf(WEEKDAYS.charAt(date.getDayOfWeek().getValue() - 1));
        return map("dateStr", date.format(PortalData.DAY), "day", String.format("%02d", date.getDayOfMonth()),
                "weekStr", weekday, "weekIndexCN", "周" + weekday, "weekOfSchool", String.valueOf(data.weekOf(date)),
                "year8MonthCN", date.getYear() + "年" + String.format("%02d", date.getMonthValue()) + "月",
                "month8Day", String.format("%02d-%02d", date.getMonthValue(), date.getDayOfMonth()),
                "timestamp", String.valueOf(date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
    }
}
