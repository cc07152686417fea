/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.callback;

import okhttp3.Response;

/** A callback that reads the reply as text. */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(Response response) throws Throwable {
        String body = response.body() == null ? null : response.body().string();
        response.close();
        return body;
    }
}
