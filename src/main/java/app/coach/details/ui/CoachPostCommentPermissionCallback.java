package app.coach.details.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertController;

import com.yanzhenjie.album.app.album.AlbumActivity;
import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

import app.permission.PermissionCallback;
import d.n.a.a.a.c_2;
import d.n.a.a.d_2;
import d.n.a.a.f_2;
import app.util.a_2;

import java.util.List;

/**
 * Handles the permission results for request codes 101 and 102, which the add-media click listener
 * issues for media types 1 and 2. Any other code is ignored.
 */
public class CoachPostCommentPermissionCallback implements PermissionCallback {
    public final CoachPostCommentActivity activity;

    public CoachPostCommentPermissionCallback(CoachPostCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(int requestCode, List<String> permissions, boolean neverAskAgain) {
        activity.showToast("请求权限失败 neverAskAgain:" + neverAskAgain);
        // The settings dialog appears only when the system will no longer prompt. Otherwise the
        // toast is the only feedback.
        if (neverAskAgain) {
            b.b.a.l_2.a_2 builder = new b.b.a.l_2.a_2(CoachPostCommentActivity.getPostContext(activity));
            AlertController.a_2 params = builder.P;
            params.gH = "权限请求弹窗已经无法打开, 请去设置里面开启权限";
            DialogInterface.OnClickListener click = (dialog, which) ->
                    a_2.fa(CoachPostCommentActivity.getCommentContext(activity));
            params.hH = "去设置";
            params.jH = click;
            params.kH = "取消";
            // The shared stateless listener only dismisses the dialog.
            params.mH = DismissDialogListener.INSTANCE;
            builder.show();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            // This records media type 1, so later taps on the add button skip the type sheet and
            // come straight back here.
            case 101:
                CoachPostCommentActivity.setMediaType(activity, 1);
                Context rootContext = CoachPostCommentActivity.getRootContext(activity);
                d_2 imageAlbum = (d_2) new d.n.a.a.a.b_2(rootContext).Ln();
                imageAlbum.Cc = true;
                imageAlbum.Bc = 3;
                imageAlbum.rX = activity.createPickCallback();
                imageAlbum.mCancel = activity.createCommentCallback();
                imageAlbum.start();
                break;
            case 102:
                CoachPostCommentActivity.setMediaType(activity, 2);
                // Limit recorded video size to 70% of the heap still available
                long unallocated = Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory();
                double available = Runtime.getRuntime().freeMemory() + unallocated;
                // For example, with a 256 MB max heap, 100 MB total and 20 MB free, 156 + 20 = 176
                // MB, giving a limit of about 123 MB.
                long maxBytes = (long) (available * 0.7);
                Context slotContext = CoachPostCommentActivity.getSlotContext(activity);
                f_2 album = (f_2) new c_2(slotContext).Ln();
                album.Cc = true;
                album.Fc = 15000L;
                // The same maxBytes bound goes to Gc, to VideoSizeFilter and to the camera-bytes
                // extra.
                album.Gc = maxBytes;
                album.tHa = new VideoDurationFilter(this);
                album.rHa = new VideoSizeFilter(this, maxBytes);
                album.Hc = false;
                album.Bc = 3;
                album.rX = activity.createPickCallback();
                album.mCancel = activity.createCommentCallback();
                // Start the album directly so that only a single video can be chosen
                AlbumActivity.tc = album.rHa;
                AlbumActivity.uc = album.sHa;
                AlbumActivity.vc = album.tHa;
                AlbumActivity.wc = album.rX;
                AlbumActivity.xc = album.mCancel;
                // The static AlbumActivity fields above are overwritten on every launch, so they
                // hold only the latest album's callbacks.
                Intent intent = new Intent(album.mContext, AlbumActivity.class);
                intent.putExtra("KEY_INPUT_WIDGET", album.Gb);
                intent.putExtra("KEY_INPUT_FUNCTION", 1);
                intent.putExtra("KEY_INPUT_CHOICE_MODE", 2);
                intent.putExtra("KEY_INPUT_COLUMN_COUNT", album.Bc);
                intent.putExtra("KEY_INPUT_ALLOW_CAMERA", album.Cc);
                intent.putExtra("KEY_INPUT_LIMIT_COUNT", 1);
                intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", album.Hc);
                intent.putExtra("KEY_INPUT_CAMERA_QUALITY", album.Ec);
                intent.putExtra("KEY_INPUT_CAMERA_DURATION", album.Fc);
                intent.putExtra("KEY_INPUT_CAMERA_BYTES", album.Gc);
                album.mContext.startActivity(intent);
                break;
        }
    }
}
