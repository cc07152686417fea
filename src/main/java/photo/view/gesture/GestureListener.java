/*
 * Empty type for the detector's listener, which the drag code casts to the zoom controller.
 */
package photo.view.gesture;

public interface GestureListener {
}
