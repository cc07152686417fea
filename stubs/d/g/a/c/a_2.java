/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.c;

import d.g.a.j.d_2;
import d.g.a.k.a.f_2;

/**
 * A request's callback: a(request) on start, a(response) converts, b(response) on success,
 * a(error response) on failure, onFinish last.
 */
public abstract class a_2<T> implements d.g.a.d.a_2<T> {

    public void a(f_2<T, ? extends f_2> request) {
    }

    public abstract void b(d_2<T> response);

    public void a(d_2<T> response) {
    }

    public void onFinish() {
    }
}
