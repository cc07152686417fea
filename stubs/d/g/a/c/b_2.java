/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.c;

import okhttp3.Response;

/** A callback that reads the reply as text. */
public abstract class b_2 extends a_2<String> {

    @Override
    public String a(Response response) throws Throwable {
        String body = response.body() == null ? null : response.body().string();
        response.close();
        return body;
    }
}
