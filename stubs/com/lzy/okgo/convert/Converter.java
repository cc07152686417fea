/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.convert;

import okhttp3.Response;

/** Turns the raw reply into the callback's type; runs off the main thread. */
public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
