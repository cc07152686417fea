/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.cache;

/** Cache modes; requests are never cached here. */
public enum CacheMode {
    NO_CACHE
}
