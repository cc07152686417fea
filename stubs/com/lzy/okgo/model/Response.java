/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.model;

/** A request's outcome: the converted body, or the exception that stopped it. */
public class Response<T> {

    public T body;
    public Throwable exception;

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
