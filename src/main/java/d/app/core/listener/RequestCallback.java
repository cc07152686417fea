/*
 * Callback contract with one method, onRequest, which receives a Listener.
 */
package d.app.core.listener;

public interface RequestCallback {

  void onRequest(Listener listener);

}
