/*
 * Reacts to the outcome of the composer's permission requests. A denial shows a toast and, when
 * the system will no longer ask, a dialog whose buttons either open the app settings or just
 * dismiss. A grant for 101 sets media type 1 and opens a single-image album with camera. A grant
 * for 102 sets type 2 and opens a single-video album limited by duration and by a size derived
 * from free heap. Both albums route their results and cancels to callbacks created by the
 * activity.
 */
package app.coach.details.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.VideoSingleWrapper;
import com.yanzhenjie.album.api.choice.ImageChoice;
import com.yanzhenjie.album.api.choice.VideoChoice;
import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

import app.util.AppUtils;
import d.app.core.listener.ResultListener;

import java.util.List;

public class CoachPostCommentPermissionCallback implements ResultListener {
    public final CoachPostCommentActivity activity;

    public CoachPostCommentPermissionCallback(CoachPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> permissions, boolean neverAskAgain) {
        // The toast is shown on every denial and includes the never-ask flag.
        activity.showToast("请求权限失败 neverAskAgain:" + neverAskAgain);
        if (neverAskAgain) {
            AlertDialog.Builder builder = new AlertDialog.Builder(CoachPostCommentActivity.getPostContext(activity));
            builder.setMessage("权限请求弹窗已经无法打开, 请去设置里面开启权限");
            DialogInterface.OnClickListener click = (dialog, which) ->
                    AppUtils.openAppSettings(CoachPostCommentActivity.getCommentContext(activity));
            builder.setPositiveButton("去设置", click);
            builder.setNegativeButton("取消", DismissDialogListener.INSTANCE);
            builder.show();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Other request codes do nothing and leave the media type unchanged.
        switch (requestCode) {
            case 101:
                // The media type is set before the album opens, so the add button later skips the
                // chooser even if the user cancels the album.
                CoachPostCommentActivity.setMediaType(activity, 1);
                Context rootContext = CoachPostCommentActivity.getRootContext(activity);
                ImageSingleWrapper imageAlbum = new ImageChoice(rootContext).singleChoice();
                imageAlbum.camera(true);
                imageAlbum.columnCount(3);
                imageAlbum.onResult(activity.createPickCallback()::onResult);
                imageAlbum.onCancel(activity.createCancelCallback()::onResult);
                imageAlbum.start();
                break;
            case 102:
                CoachPostCommentActivity.setMediaType(activity, 2);
                // Limit recorded video size to 70% of the heap still available
                long unallocated = Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory();
                // Example: with maxMemory 256 MB, totalMemory 100 MB and freeMemory 20 MB,
                // unallocated is 156 MB, available is 176 MB and maxBytes is about 123.2 MB.
                double available = Runtime.getRuntime().freeMemory() + unallocated;
                // The cast truncates the fractional byte count toward zero.
                long maxBytes = (long) (available * 0.7);
                Context slotContext = CoachPostCommentActivity.getSlotContext(activity);
                VideoSingleWrapper album = new VideoChoice(slotContext).singleChoice();
                album.camera(true);
                // 15000 ms caps recordings at 15 seconds.
                album.limitDuration(15000L);
                // The same maxBytes bound goes to limitBytes (the camera) and to VideoSizeFilter.
                album.limitBytes(maxBytes);
                album.filterDuration(new VideoDurationFilter(this));
                album.filterSize(new VideoSizeFilter(this, maxBytes));
                // Items the filters reject are hidden rather than shown, because visibility after
                // filtering is false.
                album.afterFilterVisibility(false);
                album.columnCount(3);
                // Fresh callbacks come from the activity's factory methods on each launch, and
                // their onResult methods are passed as references.
                album.onResult(activity.createPickCallback()::onResult);
                album.onCancel(activity.createCancelCallback()::onResult);
                // Only a single video can be chosen
                album.start();
                break;
        }
    }
}
