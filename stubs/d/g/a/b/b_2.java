/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.b;

/** Cache modes; requests are never cached here. */
public enum b_2 {
    NO_CACHE
}
