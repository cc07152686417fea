/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.cookie.store;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Cookies of the running process, by host; expired ones are dropped. */
public class SPCookieStore {

    public final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public SPCookieStore(Context context) {
    }

    public synchronized void save(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) cookies.put(url.host(), hostCookies = new LinkedHashMap<>());
        for (Cookie cookie : list) hostCookies.put(cookie.name(), cookie);
    }

    public synchronized List<Cookie> load(HttpUrl url) {
        List<Cookie> list = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) return list;
        for (Cookie cookie : hostCookies.values()) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) list.add(cookie);
        }
        return list;
    }
}
