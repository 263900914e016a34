/*
 * Stand-in for the campus portal server (portal API, CAS login and campus data), for runs and tests
 * on this machine. This file: the portal API under /portal/mobile (answers {code, msg, count, obj}).
 */
package portalserver;

import com.google.gson.Gson;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import portalserver.PortalData.App;
import portalserver.PortalData.User;
import portalserver.PortalServer.Req;

import static portalserver.PortalServer.map;

/** Portal endpoints. The user is the one the auth-token-mobile header names (PortalServer). */
final class PortalApi {

    private static final String P = "/portal/mobile";
    private final PortalData data;

    PortalApi(PortalData data) {
        this.data = data;
    }

    void register(PortalServer s) {
        s.post(P + "/login_sso", this::loginSso);
        s.post(P + "/config/getWebSettingMemory", this::webSettings);
        s.post(P + "/config/getConfigMemory", this::configMemory);
        s.post(P + "/config/getOneKeyGraying", r -> ok(data.grayStart == null ? null : map("startTime", data.grayStart, "endTime", data.grayEnd)));
        s.post(P + "/config/findAppSdkFunction", r -> {
            List<Object> obj = new ArrayList<>();
            for (PortalData.SdkFunction f : data.sdkFunctions) {
                obj.add(map("portalAppSdkFunctionAuthorizationCode", f.code, "portalAppSdkFunctionAuthorizationName", f.name,
                        "portalAppSdkFunctionAuthorizationDomain", f.domain, "portalAppSdkFunctionAuthorizationState", f.state));
            }
            return ok(obj);
        });
        s.post(P + "/config/getWelcomePage", this::welcomePage);
        s.post(P + "/modules/findModules", this::findModules);
        s.post(P + "/app/findAppHotServices", this::hotServices);
        s.post(P + "/app/search", this::search);
        s.post(P + "/app/getPortalAppApplication", this::guide);
        s.get(P + "/app/clickNumber", this::click);
        s.post(P + "/accessLog/add", r -> map("code", 200, "msg", "记录成功"));
        s.post(P + "/collection/myCollection", this::myCollection);
        s.post(P + "/collection/addCollection", r -> collect(r, true));
        s.post(P + "/collection/deleteCollection", r -> collect(r, false));
        s.post(P + "/broadcast/findBroadcastList", this::banners);
        s.post(P + "/message/listMessage", this::listMessage);
        s.post(P + "/message/readMessageDetail", this::readMessage);
        s.post(P + "/message/countUnreadMessage", r -> r.user == null ? notLoggedIn() : count(unread(r.user)));
        s.post(P + "/message/queryUnreadCount", r -> {
            User u = userParam(r, "userId");
            return u == null ? notLoggedIn() : countBean(unread(u));
        });
        s.post(P + "/process/listProcessDetail", this::listProcessDetail);
        s.post(P + "/process/countProcessDetail", r -> r.user == null ? notLoggedIn() : count(details(r.user, r.intP("type", 1)).size()));
        s.post(P + "/process/listProcess", this::listProcess);
        s.post(P + "/process/countProcess", r -> r.user == null ? notLoggedIn() : count(instances(r.user, r.p("instanceStatus")).size()));
        s.post(P + "/process/countCommonProcessIntervene", r -> {
            if (r.user == null) {
                return notLoggedIn();
            }
            int n = 0;
            for (PortalData.Intervene i : data.intervenes) {
                n += i.username.equals(r.user.username) ? 1 : 0;
            }
            return count(n);
        });
        s.post(P + "/process/listCommonProcessIntervene", this::listIntervene);
        s.post(P + "/process/countUnreadForCurrentUser", r -> {
            User u = userParam(r, "userName");
            return u == null ? notLoggedIn() : countBean(details(u, "2".equals(r.p("type")) ? 4 : 1).size());
        });
        s.post(P + "/process/queryCount", r -> {
            User u = userParam(r, "userId");
            return u == null ? notLoggedIn() : countBean(details(u, "dy".equals(r.p("type")) ? 4 : 1).size());
        });
        s.post(P + "/mail/mailCount", r -> r.user == null ? notLoggedIn() : count(unreadMails(r.user, r.p("manufacturer"))));
        s.post(P + "/mail/mailList", this::listMail);
        s.post(P + "/mail/emailCount", r -> r.user == null ? notLoggedIn() : count(unreadMails(r.user, null)));
        s.post(P + "/mail/queryCount", r -> {
            User u = userParam(r, "userId");
            return u == null ? notLoggedIn() : countBean(unreadMails(u, null));
        });
        s.post(P + "/schedule/getTotalScheduleCount", r -> {
            if (r.user == null) {
                return notLoggedIn();
            }
            String today = LocalDate.now().format(PortalData.DAY);
            int n = 0;
            for (PortalData.ScheduleItem item : data.schedule) {
                n += item.username.equals(r.user.username) && item.start.startsWith(today) ? 1 : 0;
            }
            return map("code", 200, "msg", "成功", "count", String.valueOf(n), "obj", String.valueOf(n));
        });
        s.post(P + "/headPhoto/getUserPhoto", this::userPhoto);
        s.post(P + "/headPhoto/upload", this::upload);
        s.post(P + "/headPhoto/saveImgUrl", this::saveImgUrl);
        s.post(P + "/ca/qrCodeVerify", this::caVerify);
        s.post(P + "/stats/findByDept", this::findByDept);
        s.post(P + "/stats/getCompletedNumThisMonth", r -> completed(LocalDate.now().withDayOfMonth(1)));
        s.post(P + "/stats/getCompletedNumToDay", r -> completed(LocalDate.now()));
        s.post(P + "/stats/findAvgTime", r -> avgTime());
        s.post(P + "/stats/findApplicationTotal", r -> countBean(data.apps.size()));
        s.post(P + "/stats/statsByRoleInOneYear", r -> statsByRole());
    }

    // ---- answers ----

    static Map<String, Object> ok(Object obj) {
        return map("code", 200, "msg", "成功", "obj", obj);
    }

    static Map<String, Object> list(List<?> obj, int total) {
        return map("code", 200, "msg", "成功", "count", total, "obj", obj);
    }

    /** BaseCodeBean: the count travels as text. */
    static Map<String, Object> count(int n) {
        return map("code", 200, "msg", "成功", "count", String.valueOf(n));
    }

    /** CountBean: count and obj. */
    static Map<String, Object> countBean(int n) {
        return map("code", 200, "msg", "成功", "count", String.valueOf(n), "obj", String.valueOf(n));
    }

    static Map<String, Object> result(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    static Map<String, Object> notLoggedIn() {
        return result(401, "用户未登录");
    }

    /** The user named by an AES user-id parameter ("name_millis"), else the header's user. */
    private User userParam(Req r, String name) {
        User u = data.userByLogin(PortalCrypto.nameOf(r.p(name), PortalCrypto.KEY));
        return u != null ? u : r.user;
    }

    private static Set<String> roles(String roleCodes) {
        Set<String> roles = new LinkedHashSet<>();
        if (roleCodes != null) {
            for (String role : roleCodes.split(",")) {
                if (!role.trim().isEmpty()) {
                    roles.add(role.trim());
                }
            }
        }
        if (roles.isEmpty()) {
            roles.add("tourists");
        }
        return roles;
    }

    static <T> List<T> page(List<T> all, Req r) {
        int size = r.intP("pageSize", 0);
        if (size <= 0) {
            return all;
        }
        int from = Math.max(0, (r.intP("pageNum", 1) - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- user and config ----

    private Object loginSso(Req r) {
        User u = r.user;
        if (u == null) {
            return notLoggedIn();
        }
        String roleName = "teacher".equals(u.role) ? "教师" : "学生";
        return ok(map(
                "memberUsername", u.username, "memberNickname", u.nickname, "memberSex", Integer.parseInt(u.sex),
                "memberPhone", u.phone, "memberMailbox", u.mail, "memberActive", 1, "memberState", 1, "memberInit", 1,
                "memberInfo", map("memberInfoUsername", u.username, "memberInfoNation", u.nation,
                        "memberInfoDepartment", u.dptName, "memberInfoMajor", u.major, "memberInfoGrade", u.grade,
                        "memberInfoClass", u.className, "memberInfoBirthday", u.birthday, "memberInfoNative", u.nativePlace),
                "departmentList", Collections.singletonList(map("dptCode", u.dptCode, "dptName", u.dptName, "dptState", 1)),
                "sysRoleList", Collections.singletonList(map("roleCode", u.role, "roleName", roleName, "roleState", 1)),
                "sysMenuList", new ArrayList<>()));
    }

    private Object webSettings(Req r) {
        Map<String, Object> obj = map();
        for (Map.Entry<String, String> e : data.webSettings.entrySet()) {
            obj.put(e.getKey(), map("webSettingCode", e.getKey(), "webSettingName", e.getKey(),
                    "webSettingValue", r.abs(e.getValue()), "webSettingValueType", 1, "webSettingType", "app"));
        }
        return ok(obj);
    }

    private Object configMemory(Req r) {
        return ok(map(
                "login_method_app", configType("login_method_app", "移动端登录方式", 1, data.loginMethods),
                "find_password_method", configType("find_password_method", "找回密码方式", 1, data.findPasswordMethods),
                "first_password_change", configType("first_password_change", "首次登录修改密码", data.firstPasswordChange,
                        Collections.<String, String>emptyMap())));
    }

    private static Map<String, Object> configType(String code, String explain, int on, Map<String, String> items) {
        List<Object> details = new ArrayList<>();
        for (Map.Entry<String, String> e : items.entrySet()) {
            details.add(map("configTypeDetailsTypeCode", code, "configTypeDetailsItems", e.getKey(),
                    "configTypeDetailsState", e.getValue()));
        }
        return map("configTypeCode", code, "configTypeSwitch", on, "configTypeExplain", explain, "configTypeDetailsList", details);
    }

    private Object welcomePage(Req r) {
        if (data.welcomeImage == null) {
            return ok(null);
        }
        return ok(map("portalAppWelcomePageUuid", "WP1", "portalAppWelcomePageType", "1", "portalAppWelcomePageStatus", "1",
                "portalAppWelcomePageSwitchShow", "1",
                "portalAppWelcomePageStartTime", data.welcomeStart, "portalAppWelcomePageEndTime", data.welcomeEnd,
                "startTime", data.welcomeStart, "endTime", data.welcomeEnd,
                "portalAppWelcomePageShowTime", data.welcomeShowTime,
                "portalAppWelcomePageShowCloseButton", data.welcomeCloseButton,
                "portalAppWelcomePageFilePath", r.base + "/files" + data.welcomeImage,
                "portalAppWelcomePageUrl", r.abs(data.welcomeUrl)));
    }

    // ---- apps ----

    /** One app in the shape of AllServiceIndexBean.Obj / AllServiceBean.ChildApp / SearchBean.App. */
    static Map<String, Object> app(App a, Req r) {
        return map("portalCommonApplicationCode", a.code, "portalCommonApplicationName", a.name,
                "portalCommonApplicationMobileImages", a.icon, "portalCommonApplicationPcImages", a.icon,
                "portalCommonApplicationSecret", a.secret, "portalCommonApplicationServiceCategory", a.category,
                "portalCommonApplicationServiceVerify", a.verify,
                "portalAppApplicationCode", a.code, "portalAppApplicationUrl", r.abs(a.url),
                "portalAppApplicationLoginFlag", a.loginFlag,
                "portalAppApplicationServiceCategory", Integer.parseInt(a.category),
                "portalAppApplicationAndroidSchema", a.schema,
                "portalAppApplicationAndroidDownloadLink", r.abs(a.downloadLink),
                "portalAppApplicationDepartmentName", a.dptName,
                "portalAppApplicationAccessNum", String.valueOf(a.accessNum),
                "portalAppApplicationGuidebook", a.guide == null ? 0 : 1,
                "portalAppApplicationLinkedWay", 0, "portalAppApplicationIntranet", 0);
    }

    private Object findModules(Req r) {
        Set<String> roles = roles(r.p("roleCodes"));
        String parent = r.p("parentModule");
        List<Object> list = new ArrayList<>();
        for (PortalData.Module m : data.modules) {
            if (parent != null && !parent.isEmpty() && !parent.equals("root") && !parent.equals(m.code)) {
                continue;
            }
            List<Object> menus = new ArrayList<>();
            List<Object> flat = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            int index = 0;
            for (Map.Entry<String, List<String>> menu : m.menus.entrySet()) {
                index++;
                List<Object> apps = new ArrayList<>();
                for (String code : menu.getValue()) {
                    App a = data.apps.get(code);
                    if (a != null && data.visible(a, roles)) {
                        apps.add(app(a, r));
                        if (seen.add(code)) {
                            flat.add(app(a, r));
                        }
                    }
                }
                if (!apps.isEmpty()) {
                    menus.add(map("portalAppModulesCode", m.code + "_" + index, "portalAppModulesName", menu.getKey(),
                            "childApp", apps));
                }
            }
            list.add(map("portalAppModulesCode", m.code, "portalAppModulesName", m.name, "portalAppModulesImages", m.icon,
                    "childMenu", menus, "childApp", flat));
        }
        return ok(map("sign", PortalCrypto.sha1Hex(PortalServer.GSON.toJson(list)), "list", list));
    }

    private Object hotServices(Req r) {
        Set<String> roles = new LinkedHashSet<>();
        try {
            String[] codes = new Gson().fromJson(r.p("roleCodeJson"), String[].class);
            if (codes != null) {
                roles = roles(String.join(",", codes));
            }
        } catch (RuntimeException e) {
            roles = roles(r.p("roleCodeJson"));
        }
        if (roles.isEmpty()) {
            roles = roles(null);
        }
        List<App> apps = data.visibleApps(roles);
        apps.sort((a, b) -> b.accessNum - a.accessNum);
        List<Object> obj = new ArrayList<>();
        for (App a : apps.subList(0, Math.min(8, apps.size()))) {
            obj.add(app(a, r));
        }
        return list(obj, obj.size());
    }

    private Object search(Req r) {
        String name = r.p("applicationName") == null ? "" : r.p("applicationName").trim();
        Set<String> roles = r.user == null ? roles(null) : roles(r.user.role);
        List<Object> obj = new ArrayList<>();
        for (App a : data.visibleApps(roles)) {
            if (a.name.contains(name)) {
                obj.add(app(a, r));
            }
        }
        return list(obj, obj.size());
    }

    private Object guide(Req r) {
        App a = data.apps.get(r.p("portalCommonApplicationCode"));
        if (a == null) {
            return result(404, "应用不存在");
        }
        PortalData.Guide g = a.guide != null ? a.guide : new PortalData.Guide();
        List<Object> attachments = new ArrayList<>();
        for (String path : g.attachments) {
            PortalData.StoredFile file = data.files.get(path);
            String fileName = file != null && file.name != null ? file.name : path.substring(path.lastIndexOf('/') + 1);
            attachments.add(map("portalItemAttachmentUuid", a.code + "-" + attachments.size(),
                    "portalItemAttachmentApplicationCode", a.code, "portalItemAttachmentPath", path,
                    "portalItemAttachmentName", fileName,
                    "portalItemAttachmentFileType", fileName.substring(fileName.lastIndexOf('.') + 1)));
        }
        List<Object> assist = new ArrayList<>();
        for (String dept : g.assistDepartments) {
            assist.add(map("portalCommonApplicationAssistDepartmentApplicationCode", a.code,
                    "portalCommonApplicationAssistDepartmentDeptName", dept));
        }
        return ok(map("portalAppApplicationCode", a.code, "portalAppApplicationUrl", r.abs(a.url),
                "portalAppApplicationDepartment", a.dptCode, "portalAppApplicationDepartmentName", a.dptName,
                "portalAppApplicationPrincipal", g.principal, "portalAppApplicationPhone", g.phone,
                "portalAppApplicationOfficeLocation", g.location, "portalAppApplicationOfficeTime", g.officeTime,
                "portalAppApplicationOfficeTimeLimit", g.timeLimit,
                "portalAppApplicationOfficeStartTime", g.officeStart, "portalAppApplicationOfficeEndTime", g.officeEnd,
                "portalAppApplicationCharge", g.charge, "portalAppApplicationChargingStandard", g.charging,
                "portalAppApplicationBusinessDescription", g.businessDescription,
                "portalAppApplicationProcess", g.process, "portalAppApplicationDescription", g.description,
                "portalAppApplicationFileRule", g.fileRule, "portalAppApplicationLoginFlag", Integer.parseInt(a.loginFlag),
                "portalAppApplicationGuidebook", a.guide == null ? 0 : 1, "portalAppApplicationState", 1,
                "portalCommonApplication", map("portalCommonApplicationCode", a.code, "portalCommonApplicationName", a.name,
                        "portalCommonApplicationMobileImages", a.icon, "portalCommonApplicationSecret", a.secret,
                        "portalCommonApplicationServiceCategory", Integer.parseInt(a.category),
                        "portalAppApplicationUrl", r.abs(a.url)),
                "applicationAttachmentList", attachments, "assistDepartmentList", assist));
    }

    private Object click(Req r) {
        int id = r.intP("appId", -1);
        for (App a : data.apps.values()) {
            if (a.id == id) {
                a.accessNum++;
                return map("code", 200, "msg", "成功", "count", String.valueOf(a.accessNum));
            }
        }
        return result(404, "应用不存在");
    }

    // ---- collections ----

    private Object myCollection(Req r) {
        if (r.user == null) {
            return notLoggedIn();
        }
        List<Object> obj = new ArrayList<>();
        for (String code : r.user.collections) {
            App a = data.apps.get(code);
            if (a != null) {
                obj.add(app(a, r));
            }
        }
        return list(obj, obj.size());
    }

    private Object collect(Req r, boolean add) {
        if (r.user == null) {
            return notLoggedIn();
        }
        String code = r.p("applicationCode");
        if (!data.apps.containsKey(code)) {
            return result(404, "应用不存在");
        }
        if (add) {
            return r.user.collections.add(code) ? result(200, "收藏成功") : result(500, "已收藏该应用");
        }
        return r.user.collections.remove(code) ? result(200, "取消收藏成功") : result(500, "未收藏该应用");
    }

    // ---- banners and messages ----

    private Object banners(Req r) {
        int type = r.intP("type", 0);
        List<PortalData.Banner> banners = new ArrayList<>();
        for (PortalData.Banner b : data.banners) {
            if (b.type == type) {
                banners.add(b);
            }
        }
        banners.sort((a, b) -> a.order - b.order);
        List<Object> obj = new ArrayList<>();
        for (PortalData.Banner b : banners) {
            obj.add(map("portalCommonBroadcastUuid", b.uuid, "portalCommonBroadcastTitle", b.title,
                    "portalCommonBroadcastImage", b.image, "portalCommonBroadcastUrl", b.url == null ? "" : r.abs(b.url),
                    "portalCommonBroadcastType", b.type, "portalCommonBroadcastState", 1,
                    "portalCommonEquipmentOrder", b.order));
        }
        return list(obj, obj.size());
    }

    private int unread(User u) {
        int n = 0;
        for (PortalData.Message m : data.messages) {
            n += m.username.equals(u.username) && !m.read ? 1 : 0;
        }
        return n;
    }

    /** state 0 = unread, 1 = read, absent = all; newest first. */
    private Object listMessage(Req r) {
        if (r.user == null) {
            return notLoggedIn();
        }
        String state = r.p("state");
        List<PortalData.Message> found = new ArrayList<>();
        for (PortalData.Message m : data.messages) {
            if (m.username.equals(r.user.username) && (state == null || state.isEmpty() || state.equals(m.read ? "1" : "0"))) {
                found.add(m);
            }
        }
        found.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> obj = new ArrayList<>();
        for (PortalData.Message m : page(found, r)) {
            obj.add(map("portalCommonMessageCode", m.code, "portalCommonMessageTitle", m.title,
                    "portalCommonMessageContent", m.content, "portalCommonMessageSender", m.sender,
                    "memberNickname", m.sender, "portalCommonMessageSystemName", m.systemName,
                    "portalCommonMessageCreatTime", m.time, "messageCreatTime", m.time,
                    "portalCommonMessageMobileUrl", r.abs(m.mobileUrl),
                    "portalCommonMessageDetailState", m.read ? 1 : 0));
        }
        return list(obj, found.size());
    }

    private Object readMessage(Req r) {
        if (r.user == null) {
            return notLoggedIn();
        }
        PortalData.Message m = data.message(r.p("detailCode"));
        if (m == null || !m.username.equals(r.user.username)) {
            return result(404, "消息不存在");
        }
        m.read = true;
        return result(200, "已读");
    }

    // ---- processes and mail ----

    /** type 1 to do, 2 done, 3 overdue to do, 4 to read, 5 read, 6 overdue to read. */
    private List<PortalData.ProcessDetail> details(User u, int type) {
        LocalDateTime now = LocalDateTime.now();
        List<PortalData.ProcessDetail> found = new ArrayList<>();
        for (PortalData.ProcessDetail d : data.processDetails) {
            boolean overdue = !d.done && LocalDateTime.parse(d.deadline, PortalData.TIME).isBefore(now);
            boolean todo = "db".equals(d.noticeType);
            boolean match;
            switch (type) {
                case 1: match = todo && !d.done; break;
                case 2: match = todo && d.done; break;
                case 3: match = todo && overdue; break;
                case 4: match = !todo && !d.done; break;
                case 5: match = !todo && d.done; break;
                case 6: match = !todo && overdue; break;
                default: match = false;
            }
            if (match && d.username.equals(u.username)) {
                found.add(d);
            }
        }
        found.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return found;
    }

    private Object listProcessDetail(Req r) {
        if (r.user == null) {
            return notLoggedIn();
        }
        List<PortalData.ProcessDetail> found = details(r.user, r.intP("type", 1));
        List<Object> obj = new ArrayList<>();
        for (PortalData.ProcessDetail d : page(found, r)) {
            obj.add(map("portalCommonProcessDetailUuid", d.uuid, "portalCommonProcessDetailProcessUuid", d.uuid,
                    "portalCommonProcessInstanceName", d.instanceName, "portalCommonProcessSystemName", d.systemName,
                    "memberNickname", d.sender, "portalCommonProcessDetailTaskName", d.taskName,
                    "portalCommonProcessDetailNoticeType", d.noticeType, "portalCommonProcessDetailNodeUsername", d.username,
                    "portalCommonProcessDetailNodeCreatTime", d.createTime, "processDetailNodeCreatTime", d.createTime,
                    "portalCommonProcessDetailNodeEndTime", d.deadline,
                    "portalCommonProcessDetailTaskMobileUrl", r.abs(d.mobileUrl),
                    "portalCommonProcessDetailNodeCheck", d.done ? 1 : 0));
        }
        return list(obj, found.size());
    }

    private List<PortalData.ProcessInstance> instances(User u, String status) {
        List<PortalData.ProcessInstance> found = new ArrayList<>();
        for (PortalData.ProcessInstance p : data.processInstances) {
            if (p.username.equals(u.username) && (status == null || status.isEmpty() || status.equals(p.status))) {
                found.add(p);
            }
        }
        found.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return found;
    }

    private Object listProcess(Req r) {
        if (r.user == null) {
            return notLoggedIn();
        }
        List<PortalData.ProcessInstance> found = instances(r.user, r.p("instanceStatus"));
        List<Object> obj = new ArrayList<>();
        for (PortalData.ProcessInstance p : page(found, r)) {
            obj.add(map("portalCommonProcessUuid", p.uuid, "portalCommonProcessInstanceId", p.uuid,
                    "portalCommonProcessInstanceName", p.name, "portalCommonProcessSystemName", p.systemName,
                    "portalCommonProcessInstanceCreateUser", r.user.nickname,
                    "portalCommonProcessInstanceCreateTime", p.createTime, "processInstanceCreateTime", p.createTime,
                    "portalCommonProcessInstanceEndTime", p.endTime, "portalCommonProcessInstanceStatus", p.status,
                    "portalCommonProcessApplicationCode", p.appCode,
                    "portalCommonProcessInstanceMobileUrl", r.base + "/pages/app/" + (p.appCode == null ? "" : p.appCode)));
        }
        return list(obj, found.size());
    }

    private int unreadMails(User u, String manufacturer) {
        int n = 0;
        for (PortalData.Mail m : data.mails) {
            if (m.username.equals(u.username) && !m.read && (manufacturer == null || manufacturer.equals(m.manufacturer))) {
                n++;
            }
        }
        return n;
    }

    /** Interventions of the user, newest first; each links to the task page of its process. */
    private Object listIntervene(Req r) {
        if (r.user == null) {
            return notLoggedIn();
        }
        List<PortalData.Intervene> found = new ArrayList<>();
        for (PortalData.Intervene i : data.intervenes) {
            if (i.username.equals(r.user.username)) {
                found.add(i);
            }
        }
        found.sort((a, b) -> b.time.compareTo(a.time));
        List<Object> obj = new ArrayList<>();
        for (PortalData.Intervene i : page(found, r)) {
            String url = null;
            for (PortalData.ProcessDetail d : data.processDetails) {
                if (d.username.equals(i.username) && (i.instanceName.equals(d.taskName) || i.instanceName.equals(d.instanceName))) {
                    url = r.abs(d.mobileUrl);
                }
            }
            obj.add(map("portalCommonProcessInterveneUuid", i.uuid, "portalCommonProcessInterveneUser", r.user.nickname,
                    "portalCommonProcessInterveneOperation", i.operation, "portalCommonProcessInterveneReason", i.reason,
                    "portalCommonProcessInterveneTime", i.time, "portalCommonProcessInstanceName", i.instanceName,
                    "portalCommonProcessInstanceMobileUrl", url));
        }
        return list(obj, found.size());
    }

    /** Mails of the user in the mailbox of the given manufacturer (all when absent), newest first. */
    private Object listMail(Req r) {
        if (r.user == null) {
            return notLoggedIn();
        }
        String manufacturer = r.p("manufacturer");
        List<PortalData.Mail> found = new ArrayList<>();
        for (PortalData.Mail m : data.mails) {
            if (m.username.equals(r.user.username) && (manufacturer == null || manufacturer.equals(m.manufacturer))) {
                found.add(m);
            }
        }
        found.sort((a, b) -> b.date.compareTo(a.date));
        List<Object> obj = new ArrayList<>();
        for (PortalData.Mail m : page(found, r)) {
            obj.add(map("from", m.from, "subject", m.subject, "date", m.date));
        }
        return list(obj, found.size());
    }

    // ---- photo ----

    private Object userPhoto(Req r) {
        if (r.user == null) {
            return notLoggedIn();
        }
        String base64 = "";
        PortalData.StoredFile photo = r.user.photoPath == null ? null : data.files.get(r.user.photoPath);
        if (photo != null) {
            base64 = java.util.Base64.getEncoder().encodeToString(photo.bytes);
        } else if (r.user.face != null) {
            base64 = r.user.face.replaceFirst("^data:[^,]*,", "").replaceAll("\\s", "");
        }
        return ok(map("IsSuccess", 1, "ResCode", "0000", "ResMsg", "成功", "Data", Collections.singletonList(map(
                "UserPhotoData", base64.isEmpty() ? "" : "data:image/jpeg;base64," + base64,
                "UserCode", r.user.username, "UserName", r.user.nickname, "UserType", r.user.role))));
    }

    private Object upload(Req r) {
        PortalData.StoredFile file = r.files.get("file");
        if (file == null) {
            return map("success", false, "msg", "未收到文件");
        }
        String ext = file.name.contains(".") ? file.name.substring(file.name.lastIndexOf('.')) : "";
        String path = "/uploads/" + data.newId("IMG") + ext;
        data.files.put(path, file);
        return map("success", true, "code", 200, "msg", "上传成功", "obj", path);
    }

    private Object saveImgUrl(Req r) {
        User u = userParam(r, "userId");
        if (u == null) {
            return map("success", false, "code", 401, "msg", "用户未登录");
        }
        if (!data.files.containsKey(r.p("imgageUrl"))) {
            return map("success", false, "code", 404, "msg", "图片不存在");
        }
        u.photoPath = r.p("imgageUrl");
        return map("success", true, "code", 200, "msg", "头像已更新");
    }

    // ---- CA ----

    private Object caVerify(Req r) {
        User u = userParam(r, "userId");
        if (u == null || r.p("userId") == null || r.p("userId").isEmpty()) {
            return map("success", false, "msg", "请先登录");
        }
        String payload = data.crypto.verify(r.p("content"));
        if (payload == null) {
            return map("success", false, "msg", "验签失败：不是本校签发的有效签章");
        }
        return map("success", true, "msg", "验签成功", "obj", new Gson().fromJson(payload, Map.class));
    }

    // ---- statistics ----

    private Object findByDept(Req r) {
        Set<String> roles = roles(r.p("roleCodes"));
        List<Object> obj = new ArrayList<>();
        for (App a : data.visibleApps(roles)) {
            if (a.dptCode != null && a.dptCode.equals(r.p("dptCode"))) {
                obj.add(map("portalAppApplicationAccessNum", String.valueOf(a.accessNum), "portalAppApplicationCode", a.code,
                        "portalAppApplicationDepartmentName", a.dptName, "portalAppApplicationGuidebook", a.guide == null ? 0 : 1,
                        "portalAppApplicationUrl", r.abs(a.url), "portalCommonApplicationCode", a.code,
                        "portalCommonApplicationName", a.name, "portalCommonApplicationPcImages", a.icon));
            }
        }
        return list(obj, obj.size());
    }

    /** Processes started since the day: total, blz (in progress), ybj (finished since the day). */
    private Object completed(LocalDate since) {
        int total = 0, blz = 0, ybj = 0;
        for (PortalData.ProcessInstance p : data.processInstances) {
            boolean started = !LocalDateTime.parse(p.createTime, PortalData.TIME).toLocalDate().isBefore(since);
            total += started ? 1 : 0;
            blz += started && "2".equals(p.status) ? 1 : 0;
            ybj += p.endTime != null && !LocalDateTime.parse(p.endTime, PortalData.TIME).toLocalDate().isBefore(since) ? 1 : 0;
        }
        return ok(map("total", total, "blz", blz, "ybj", ybj));
    }

    /** Average and longest handling time (hours) of finished processes. */
    private Object avgTime() {
        long sum = 0, max = 0;
        int n = 0;
        for (PortalData.ProcessInstance p : data.processInstances) {
            if (p.endTime != null) {
                long minutes = Duration.between(LocalDateTime.parse(p.createTime, PortalData.TIME),
                        LocalDateTime.parse(p.endTime, PortalData.TIME)).toMinutes();
                sum += minutes;
                max = Math.max(max, minutes);
                n++;
            }
        }
        return ok(map("blsc", String.format("%.1f", n == 0 ? 0.0 : sum / 60.0 / n), "maxBlsc", String.format("%.1f", max / 60.0)));
    }

    /** Processes started in the last year, in total and by the starter's role. */
    private Object statsByRole() {
        LocalDateTime since = LocalDateTime.now().minusYears(1);
        int total = 0, students = 0, teachers = 0;
        for (PortalData.ProcessInstance p : data.processInstances) {
            if (LocalDateTime.parse(p.createTime, PortalData.TIME).isAfter(since)) {
                User u = data.users.get(p.username);
                total++;
                students += u != null && "student".equals(u.role) ? 1 : 0;
                teachers += u != null && "teacher".equals(u.role) ? 1 : 0;
            }
        }
        return ok(Arrays.asList(map("roleCode", "total", "num", total), map("roleCode", "student", "num", students),
                map("roleCode", "teacher", "num", teachers)));
    }
}
