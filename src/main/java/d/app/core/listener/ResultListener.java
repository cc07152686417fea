/*
 * Reports the outcome of a permission request: either granted, or denied with the refused
 * permissions and a never-ask-again flag.
 */
package d.app.core.listener;

import java.util.List;

public interface ResultListener {

    void onPermissionDenied(int requestCode,List<String> permissions, boolean neverAskAgain);

    void onPermissionGranted(int requestCode);

}
