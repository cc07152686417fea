/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * A request: url, tag, params and headers (the client's common ones first). execute(callback)
 * runs it on OkHttp's threads and reports to the callback on the main thread; a failed call is
 * tried again up to the client's retry count.
 */
public abstract class Request<T, R extends Request> {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public String url;
    public Object tag;
    public HttpParams params = new HttpParams();
    public HttpHeaders headers = new HttpHeaders();
    public int retries;

    public Request(String url) {
        this.url = url;
        OkGo client = OkGo.getInstance();
        params.put(client.commonParams);
        headers.put(client.commonHeaders);
    }

    public abstract okhttp3.Request.Builder buildRequest();

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, Object value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /** Runs the request; the callback's own type says what the reply is read as. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(final AbsCallback callback) {
        callback.onStart(this);
        okhttp3.Request.Builder builder = buildRequest().tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        enqueue(OkGo.getInstance().okHttpClient.newCall(builder.build()), callback);
    }

    public void enqueue(Call call, final AbsCallback<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                if (retries++ < OkGo.getInstance().retryCount) {
                    enqueue(call.clone(), callback);
                    return;
                }
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(callback, null, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    deliver(callback, callback.convertResponse(response), null);
                } catch (Throwable t) {
                    deliver(callback, null, t);
                }
            }
        });
    }

    public void deliver(final AbsCallback<T> callback, final T body, final Throwable error) {
        final Response<T> response = new Response<>();
        response.body = body;
        response.exception = error;
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) callback.onSuccess(response);
                else callback.onError(response);
                callback.onFinish();
            }
        });
    }
}
