/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.j;

import java.util.LinkedHashMap;

/** Request parameters; a key put again replaces its value. */
public class b_2 {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void a(String key, Object value, boolean... isReplace) {
        if (key != null && value != null) urlParamsMap.put(key, String.valueOf(value));
    }

    public void a(b_2 params) {
        if (params != null) urlParamsMap.putAll(params.urlParamsMap);
    }
}
