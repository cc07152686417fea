/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** The client holder: the OkHttp client, the common headers and params, the retry count. */
public class OkGo {

    private static class OkGoHolder {
        private static final OkGo holder = new OkGo();
    }

    public static OkGo getInstance() {
        return OkGoHolder.holder;
    }

    public Application context;
    public OkHttpClient okHttpClient = new OkHttpClient();
    public CacheMode cacheMode = CacheMode.NO_CACHE;
    public long cacheTime = -1L;
    public int retryCount = 3;
    public HttpHeaders commonHeaders;
    public HttpParams commonParams;

    /** Cancels every queued or running call tagged with the tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
