/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * A request's callback: onStart, then convertResponse, onSuccess or onError, onFinish last.
 */
public abstract class AbsCallback<T> implements Converter<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
