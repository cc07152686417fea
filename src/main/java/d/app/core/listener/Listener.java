package d.app.core.listener;

/**
 * What a RequestCallback is handed when a request is made.
 */
public interface Listener {
}
