package d.app.core.listener;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/**
 * Asks for runtime permissions. The answer comes back through the activity's
 * onRequestPermissionsResult (then AppUtils.onPermissionResult); when everything is already
 * granted it is delivered there at once.
 */
public class PermissionHelper {

    public interface RationaleCallback {
        void onRationale(PermissionHelper helper);
    }

    public final Activity mActivity;
    public String[] permissions = new String[0];
    public int requestCode;
    public RationaleCallback rationaleCallback;

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    public void setPermissions(String... permissions) {
        this.permissions = permissions;
    }

    /**
     * Shows the rationale first when a missing permission needs one and a callback is set.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            int[] granted = new int[permissions.length];
            mActivity.onRequestPermissionsResult(requestCode, permissions, granted);
            return;
        }
        if (rationaleCallback != null
                && AppUtils.shouldShowPermissionRationale(mActivity, missing.toArray(new String[0]))) {
            rationaleCallback.onRationale(this);
            return;
        }
        requestAgain();
    }

    public void requestAgain() {
        ActivityCompat.requestPermissions(mActivity, permissions, requestCode);
    }
}
