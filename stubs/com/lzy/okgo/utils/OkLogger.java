/*
 * Stand-in for the HTTP request library OkGo (com.lzy.okgo): it is not served by any registry.
 * Requests hand on to OkHttp; callbacks run on the main thread.
 */
package com.lzy.okgo.utils;

import android.util.Log;

/** The library's logger. */
public class OkLogger {

    public static void printStackTrace(Throwable t) {
        if (t != null) Log.w("OkGo", t);
    }
}
