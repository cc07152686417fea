/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.d;

import okhttp3.Response;

/** Turns the raw reply into the callback's type; runs off the main thread. */
public interface a_2<T> {
    T a(Response response) throws Throwable;
}
