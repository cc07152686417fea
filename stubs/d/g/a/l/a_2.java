/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.l;

import android.util.Log;

/** The library's logger. */
public class a_2 {

    public static void printStackTrace(Throwable t) {
        if (t != null) Log.w("OkGo", t);
    }
}
