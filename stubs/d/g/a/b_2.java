/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a;

import android.app.Application;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** The client holder: the OkHttp client, the common headers and params, the retry count. */
public class b_2 {

    public static class a_2 {
        public static final b_2 afa = new b_2();
    }

    public Application context;
    public OkHttpClient lDa = new OkHttpClient();
    public d.g.a.b.b_2 pDa = d.g.a.b.b_2.NO_CACHE;
    public long qDa = -1L;
    public int oDa = 3;
    public d.g.a.j.a_2 nDa;
    public d.g.a.j.b_2 mDa;

    /** Cancels every queued or running call tagged with the tag. */
    public void ea(Object tag) {
        if (tag == null) return;
        for (Call call : lDa.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : lDa.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
