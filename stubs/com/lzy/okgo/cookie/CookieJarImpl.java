/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.cookie;

import com.lzy.okgo.cookie.store.SPCookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** The cookie jar that keeps cookies in its store. */
public class CookieJarImpl implements CookieJar {

    public final SPCookieStore store;

    public CookieJarImpl(SPCookieStore store) {
        this.store = store;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.save(url, cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return store.load(url);
    }
}
