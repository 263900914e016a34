// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo): a request being built, sent through okhttp3.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

/**
 * Base of GET/POST requests: url, tag, parameters and headers; execute(callback) sends it
 * asynchronously and delivers onStart, onSuccess/onError and onFinish on the main looper.
 */
public abstract class Request<T, R extends Request> {

    /**
     * Requests in this stub use only the global retry count and are sent without any cache step,
     * whereas the library's requests can also set their own retry count, cache key, cache mode and
     * cache time.
     */
    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Adds a parameter; it replaces earlier values of the key unless isReplace is given as false. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            List<String> values = params.get(key);
            if (values == null || isReplace.length == 0 || isReplace[0]) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public String getUrl() {
        return url;
    }

    /** Builds the okhttp request (url with query or body) with the given headers. */
    protected abstract okhttp3.Request generateRequest(Headers headers);

    private Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        LinkedHashMap<String, String> all = new LinkedHashMap<>(OkGo.getInstance().getCommonHeaders().headersMap);
        all.putAll(headers.headersMap);
        for (Map.Entry<String, String> e : all.entrySet()) {
            builder.set(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    /** Sends the request on okhttp's threads; the callback methods run on the main looper. */
    @SuppressWarnings("unchecked")
    public <C> void execute(final Callback<C> callback) {
        final Request<C, ? extends Request> self = (Request<C, ? extends Request>) this;
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStart(self);
            }
        });
        final OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        final okhttp3.Request request;
        try {
            request = generateRequest(buildHeaders());
        } catch (RuntimeException e) {
            deliver(callback, new Response<C>(null, null, e));
            return;
        }
        send(client, request, OkGo.getInstance().getRetryCount(), callback);
    }

    private <C> void send(final OkHttpClient client, final okhttp3.Request request, final int retriesLeft,
                          final Callback<C> callback) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retriesLeft > 0 && !call.isCanceled()) {
                    send(client, request, retriesLeft - 1, callback);
                } else {
                    deliver(callback, new Response<C>(null, null, e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<C> result;
                try {
                    C body = callback.convertResponse(raw);
                    if (raw.isSuccessful()) {
                        result = new Response<>(body, raw, null);
                    } else {
                        result = new Response<>(body, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
                    }
                } catch (Throwable t) {
                    result = new Response<>(null, raw, t);
                } finally {
                    raw.close();
                }
                deliver(callback, result);
            }
        });
    }

    private static <C> void deliver(final Callback<C> callback, final Response<C> response) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.getException() == null) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
