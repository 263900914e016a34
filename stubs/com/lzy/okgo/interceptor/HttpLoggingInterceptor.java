// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo): okhttp interceptor that logs requests and responses.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/** Logs through java.util.logging under the given tag, as much as the print level asks for. */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private static final long MAX_BODY = 64 * 1024;

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level == null ? Level.NONE : level;
    }

    /** The java.util.logging level the lines are written at. */
    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        boolean body = level == Level.BODY;

        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (headers) {
            out.append('\n').append(request.headers());
        }
        RequestBody requestBody = request.body();
        if (body && requestBody != null) {
            // A text request body is logged only when its declared length is at most 64 KiB, and
            // an unknown length of -1 also passes. OkGo's own interceptor logs any text body
            // whole.
            if (isText(requestBody.contentType()) && requestBody.contentLength() <= MAX_BODY) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                out.append('\n').append(buffer.readString(charset(requestBody.contentType())));
            } else {
                out.append("\n(body omitted: ").append(requestBody.contentType()).append(')');
            }
        }
        log(out.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = (System.nanoTime() - start) / 1000000L;
        out = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message())
                .append(' ').append(response.request().url()).append(" (").append(ms).append("ms)");
        if (headers) {
            out.append('\n').append(response.headers());
        }
        if (body && response.body() != null) {
            MediaType type = response.body().contentType();
            if (isText(type)) {
                // Only the first 64 KiB of a text response body is logged. OkGo's own interceptor
                // reads the whole body and rebuilds the response around it.
                out.append('\n').append(response.peekBody(MAX_BODY).string());
            } else {
                out.append("\n(body omitted: ").append(type).append(')');
            }
        }
        log(out.toString());
        return response;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charset(MediaType type) {
        Charset charset = type == null ? null : type.charset();
        return charset == null ? Charset.forName("UTF-8") : charset;
    }
}
