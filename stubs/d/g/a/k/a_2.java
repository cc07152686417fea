/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.k;

import d.g.a.k.a.f_2;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** A GET request: the params go into the query. */
public class a_2<T> extends f_2<T, a_2<T>> {

    public a_2(String url) {
        super(url);
    }

    @Override
    public Request.Builder buildRequest() {
        HttpUrl.Builder url = HttpUrl.get(this.url).newBuilder();
        for (java.util.Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url.build()).get();
    }
}
