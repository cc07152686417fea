/*
 * Stand-in for the HTTP request library that the app calls under minified names (d.g.a.*): it is
 * not served by any registry. Requests hand on to OkHttp; callbacks run on the main thread.
 */
package d.g.a.j;

/** A request's outcome: the converted body, or the exception (kEa) that stopped it. */
public class d_2<T> {

    public T body;
    public Throwable kEa;

    public T body() {
        return body;
    }
}
