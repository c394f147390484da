// Replacement for OkGo 3 request base (com.lzy.okgo, library not served).
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * One HTTP request. execute sends it asynchronously: onStart (which may still add headers), then
 * onSuccess or onError, then onFinish, all on the main thread. 404 and 5xx replies go to onError,
 * and a request that got no reply reports code -1.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final String method;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, List<String>> params = new LinkedHashMap<>();

    protected Request(String url, String method) {
        // Unlike OkGo 3, whose request constructor copies in the global common params and headers,
        // a default Accept-Language and User-Agent, and the global retry count and cache mode,
        // this stub starts with empty headers and params.
        this.url = url;
        this.method = method;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        List<String> values = params.get(key);
        if (values == null) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params(entry.getKey(), entry.getValue());
        }
        return (R) this;
    }

    /** The OkHttp request, built after onStart so headers added there are sent. */
    protected abstract okhttp3.Request buildRequest(Headers headers);

    protected HttpUrl.Builder urlBuilder() {
        return HttpUrl.get(url).newBuilder();
    }

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        okGo.runOnUiThread(() -> {
            callback.onStart(this);
            Call call;
            try {
                call = okGo.getOkHttpClient().newCall(buildRequest(Headers.of(headers)));
            } catch (RuntimeException e) {
                deliverError(callback, new Response<T>(null, null, e));
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    // The failure is reported at once, whereas OkGo 3 first re-sends a call that
                    // timed out, up to its retry count.
                    deliverError(callback, new Response<T>(null, null, e));
                }

                @Override
                public void onResponse(Call c, okhttp3.Response raw) {
                    int code = raw.code();
                    if (code == 404 || code >= 500) {
                        raw.close();
                        deliverError(callback, new Response<T>(raw, null,
                                new IllegalStateException("network error, http response code is " + code)));
                        return;
                    }
                    try {
                        T body = callback.convertResponse(raw);
                        Response<T> response = new Response<>(raw, body, null);
                        okGo.runOnUiThread(() -> {
                            callback.onSuccess(response);
                            callback.onFinish();
                        });
                    } catch (Throwable e) {
                        deliverError(callback, new Response<T>(raw, null, e));
                    } finally {
                        raw.close();
                    }
                }
            });
        });
    }

    private void deliverError(final Callback<T> callback, final Response<T> response) {
        OkGo.getInstance().runOnUiThread(() -> {
            callback.onError(response);
            callback.onFinish();
        });
    }
}
