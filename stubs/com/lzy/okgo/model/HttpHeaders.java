/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Request headers. */
public class HttpHeaders {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }
}
