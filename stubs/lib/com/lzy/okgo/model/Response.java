// Replacement for OkGo 3 Response (com.lzy.okgo, library not served).
package com.lzy.okgo.model;

/**
 * Result handed to the callbacks: the converted body, the HTTP reply (null when none came, then
 * code() is -1) and the error, if any.
 */
public final class Response<T> {

    private final okhttp3.Response rawResponse;
    private final T body;
    private Throwable exception;

    public Response(okhttp3.Response rawResponse, T body, Throwable exception) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    /** True for a 2xx reply that was read without error. */
    public boolean isSuccessful() {
        return exception == null && rawResponse != null && rawResponse.isSuccessful();
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
