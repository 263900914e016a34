// Stand-in for the OkGo 3 HTTP library (com.lzy.okgo): the result handed to a callback.
package com.lzy.okgo.model;

/** Converted body (or error body), the raw okhttp response if one came, and the failure if any. */
public class Response<T> {

    private final T body;
    private final okhttp3.Response rawResponse;
    private final Throwable exception;

    public Response(T body, okhttp3.Response rawResponse, Throwable exception) {
        this.body = body;
        this.rawResponse = rawResponse;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "Response{code=" + (rawResponse == null ? -1 : rawResponse.code())
                + (exception == null ? "" : ", exception=" + exception) + ", body=" + body + "}";
    }
}
