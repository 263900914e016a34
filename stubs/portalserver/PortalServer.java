/*
 * Stand-in for the campus portal server (portal API, CAS login and campus data), for runs and tests
 * on this machine. This file: the HTTP server (loopback only), request parsing, routing, files and
 * the plain web pages the app opens.
 */
package portalserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Usage: {@code PortalServer server = PortalServer.start(18089); ... server.data() ...; server.stop();}
 * The app reaches it through R.string.server_url (default http://127.0.0.1:18089).
 */
public final class PortalServer {

    public static final int DEFAULT_PORT = 18089;

    /** Handles one routed request; returns a bean-shaped Map (sent as JSON) or a {@link Raw}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A parsed request. */
    static final class Req {
        String method, path, base;
        Headers headers;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, PortalData.StoredFile> files = new LinkedHashMap<>();
        /** The user named by the auth-token-mobile header, or null. */
        PortalData.User user;

        String p(String name) {
            return params.get(name);
        }

        int intP(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name).trim());
            } catch (Exception e) {
                return fallback;
            }
        }

        /** Absolute URL for a server path ("/x" -> base + "/x"); other values unchanged. */
        String abs(String path) {
            return path != null && path.startsWith("/") ? base + path : path;
        }
    }

    /** A non-JSON answer. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        String fileName;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head><body>"
                    + "<h2>" + esc(title) + "</h2>" + body + "</body></html>";
            return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final PortalData data = new PortalData();
    private final Map<String, Handler> gets = new HashMap<>();
    private final Map<String, Handler> posts = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private PortalServer(int port) throws IOException {
        new PortalApi(data).register(this);
        new CasApi(data).register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "portal-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the seeded data set. */
    public static PortalServer start(int port) throws IOException {
        return new PortalServer(port);
    }

    /** Runs the server on loopback until stopped: args[0] = port (default DEFAULT_PORT). */
    public static void main(String[] args) throws IOException {
        PortalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("portal stand-in server at " + server.baseUrl());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The live data set (lock on it when changing it while requests run). */
    public PortalData data() {
        return data;
    }

    void get(String path, Handler handler) {
        gets.put(path, handler);
    }

    void post(String path, Handler handler) {
        posts.put(path, handler);
    }

    // ---- exchange ----

    private void exchange(HttpExchange ex) throws IOException {
        Object result;
        try {
            Req r = parse(ex);
            synchronized (data) {
                String token = r.headers.getFirst("auth-token-mobile");
                r.user = data.userByLogin(PortalCrypto.nameOf(token, PortalCrypto.KEY));
                PortalData.Request record = new PortalData.Request();
                record.method = r.method;
                record.path = r.path;
                record.params = new LinkedHashMap<>(r.params);
                record.user = r.user == null ? null : r.user.username;
                data.requests.add(record);
                result = route(r);
            }
        } catch (Exception e) {
            Map<String, Object> error = map("code", 500, "success", false, "msg", "服务器错误: " + e);
            result = new Raw(500, "application/json; charset=utf-8", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = result instanceof Raw ? (Raw) result
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        if (raw.fileName != null) {
            ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + URLEncoder.encode(raw.fileName, "UTF-8") + "\"");
        }
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private Object route(Req r) throws Exception {
        Map<String, Handler> table = "GET".equals(r.method) ? gets : "POST".equals(r.method) ? posts : null;
        Handler handler = table == null ? null : table.get(r.path);
        if (handler != null) {
            return handler.handle(r);
        }
        if (gets.containsKey(r.path) || posts.containsKey(r.path)) {
            return new Raw(405, "text/plain; charset=utf-8", ("method not allowed: " + r.method).getBytes(StandardCharsets.UTF_8));
        }
        if (r.path.startsWith("/files/")) {
            PortalData.StoredFile file = data.files.get(r.path.substring("/files".length()));
            if (file != null) {
                Raw raw = new Raw(200, contentType(r.path), file.bytes);
                raw.fileName = file.name;
                return raw;
            }
        } else if (r.path.startsWith("/pages/") || r.path.equals("/portal/userifonPage/index.html")) {
            Raw page = page(r);
            if (page != null) {
                return page;
            }
        }
        return new Raw(404, "text/plain; charset=utf-8", ("not found: " + r.path).getBytes(StandardCharsets.UTF_8));
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getPath();
        r.headers = ex.getRequestHeaders();
        String host = r.headers.getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = r.headers.getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            parseMultipart(body, boundary, r);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(name, value);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd > 0 && headersEnd < next) {
                String partHeaders = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = headerParam(partHeaders, "name");
                String fileName = headerParam(partHeaders, "filename");
                if (name != null && fileName != null) {
                    PortalData.StoredFile file = new PortalData.StoredFile();
                    file.name = fileName;
                    file.bytes = content;
                    r.files.put(name, file);
                } else if (name != null) {
                    r.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String headerParam(String headers, String param) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- pages ----

    private static final String[][] PAGE_TITLES = {
            {"schedule", "我的日程"}, {"course", "我的课表"}, {"book", "图书借阅"}, {"schoolCalendar", "校历"},
            {"email", "学校邮箱"}, {"salary", "工资明细"}, {"yunpan", "校园云盘"}, {"wps", "在线文档"},
            {"feedback", "意见反馈"}, {"collectingFace", "人脸采集"}, {"digital", "数字校园"}};

    private Raw page(Req r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        if (r.path.equals("/pages/agreement.html")) {
            return Raw.html("用户协议与隐私保护指引",
                    "<p>欢迎使用校园移动门户。为向您提供登录、服务办理、消息通知等功能，我们会在您同意后处理以下信息：</p>"
                            + "<p>1. 账号信息：学号/工号、姓名、手机号，用于身份认证。</p>"
                            + "<p>2. 设备信息：设备标识，用于登录安全校验。</p>"
                            + "<p>3. 人脸图像：仅在您使用刷脸登录或身份核验时使用。</p>"
                            + "<p>4. 相机权限：用于扫码和人脸识别。</p>"
                            + "<p>您可以选择“同意”使用全部功能，或选择“基本功能”以游客身份浏览。</p>");
        }
        if (r.path.equals("/portal/userifonPage/index.html")) {
            PortalData.User u = data.userByLogin(PortalCrypto.nameOf(r.p("userId"), PortalCrypto.KEY));
            return u == null ? Raw.html("个人信息", "<p>用户不存在</p>")
                    : Raw.html("个人信息", "<p>姓名：" + esc(u.nickname) + "</p><p>账号：" + esc(u.username)
                    + "</p><p>部门：" + esc(u.dptName) + "</p>");
        }
        if (r.path.startsWith("/pages/app/")) {
            PortalData.App app = data.apps.get(name);
            if (app == null) {
                return null;
            }
            StringBuilder body = new StringBuilder("<p>" + esc(app.dptName) + "</p>");
            String member = r.p("m") == null ? null : PortalCrypto.decrypt(r.p("m"), app.secret);
            if (member != null) {
                body.append("<p>当前用户：").append(esc(member)).append("</p>");
            }
            if (r.p("ticket") != null) {
                PortalData.User u = data.userByLogin(r.p("member"));
                boolean valid = u != null && r.p("ticket").equals(u.tgt);
                body.append("<p>登录票据：").append(valid ? "有效" : "无效").append("</p>");
            }
            return Raw.html(app.name, body.toString());
        }
        if (r.path.startsWith("/pages/task/")) {
            for (PortalData.ProcessDetail d : data.processDetails) {
                if (d.uuid.equals(name)) {
                    if ("done".equals(r.p("action"))) {
                        d.done = true;
                    }
                    return Raw.html(d.taskName, "<p>" + esc(d.instanceName) + "</p><p>状态："
                            + (d.done ? "已办理" : "<a href=\"?action=done\">办理完成</a>") + "</p>");
                }
            }
            return null;
        }
        for (String[] title : PAGE_TITLES) {
            if (title[0].equals(name)) {
                return Raw.html(title[1], "<p>" + title[1] + "（门户服务页）</p>");
            }
        }
        if (r.path.startsWith("/pages/news/") || r.path.startsWith("/pages/notice/")) {
            return Raw.html("校园资讯", "<p>" + esc(name) + "</p>");
        }
        return null;
    }

    /** The content type of the path's extension (text as UTF-8). */
    static String contentType(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type == null ? "application/octet-stream" : type.startsWith("text/") ? type + "; charset=utf-8" : type;
    }

    static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** An ordered JSON object from name/value pairs; null values are left out of the JSON. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }
}
