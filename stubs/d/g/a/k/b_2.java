/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.k;

import d.g.a.k.a.f_2;

import okhttp3.FormBody;
import okhttp3.Request;

/** A POST request: the params go as a form body. */
public class b_2<T> extends f_2<T, b_2<T>> {

    public b_2(String url) {
        super(url);
    }

    @Override
    public Request.Builder buildRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (java.util.Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            body.add(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
