/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.j;

import java.util.LinkedHashMap;

/** Request headers. */
public class a_2 {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void b(a_2 headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }
}
