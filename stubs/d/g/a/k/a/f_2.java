/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.k.a;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import d.g.a.b_2;
import d.g.a.c.a_2;
import d.g.a.j.d_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request: url, tag, params and headers (the client's common ones first). a(callback) runs it
 * on OkHttp's threads and reports to the callback on the main thread; a failed call is tried
 * again up to the client's retry count.
 */
public abstract class f_2<T, R extends f_2> {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public String url;
    public Object tag;
    public d.g.a.j.b_2 params = new d.g.a.j.b_2();
    public d.g.a.j.a_2 headers = new d.g.a.j.a_2();
    public int retries;

    public f_2(String url) {
        this.url = url;
        b_2 client = b_2.a_2.afa;
        params.a(client.mDa);
        headers.b(client.nDa);
    }

    public abstract Request.Builder buildRequest();

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R b(String key, Object value, boolean... isReplace) {
        params.a(key, value, isReplace);
        return (R) this;
    }

    /** Runs the request; the callback's own type says what the reply is read as. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(final a_2 callback) {
        callback.a(this);
        Request.Builder builder = buildRequest().tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        enqueue(b_2.a_2.afa.lDa.newCall(builder.build()), callback);
    }

    public void enqueue(Call call, final a_2<T> callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) return;
                if (retries++ < b_2.a_2.afa.oDa) {
                    enqueue(call.clone(), callback);
                    return;
                }
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliver(callback, null, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    deliver(callback, callback.a(response), null);
                } catch (Throwable t) {
                    deliver(callback, null, t);
                }
            }
        });
    }

    public void deliver(final a_2<T> callback, final T body, final Throwable error) {
        final d_2<T> response = new d_2<>();
        response.body = body;
        response.kEa = error;
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (error == null) callback.b(response);
                else callback.a(response);
                callback.onFinish();
            }
        });
    }
}
