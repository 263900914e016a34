// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo): what a request reports to, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    /** Called before the request is sent. */
    void onStart(Request<T, ? extends Request> request);

    /** Turns the raw response body into T; runs on the network thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    /** A non-2xx answer or a failure; the response carries the exception. */
    void onError(Response<T> response);

    /** Called last, after onSuccess or onError. */
    void onFinish();
}
