package app.coach.details.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

import app.ui2.ImageUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/**
 * Collects one encoded picture per load into its slot of a list shared by all targets.
 */
public class Base64ImageTarget extends CustomTarget {
    public final CoachPostCommentActivity activity;
    public final List base64Images;
    public final int index;

    public Base64ImageTarget(CoachPostCommentActivity activity, List list, int index) {
        this.activity = activity;
        this.base64Images = list;
        this.index = index;
    }

    @Override
    public void onResourceReady(Object object, Transition transition) {
        Bitmap bitmap = (Bitmap) object;
        base64Images.set(index, new StringBuilder("data:image/jpeg;base64!").append(ImageUtils.encodeToBase64(bitmap)).toString());
        // Once every picture is encoded, join all of them in selection order and upload
        if (!base64Images.contains(null)) {
            String joined = "";
            for (int i = 0; i < base64Images.size(); i++) {
                joined = new StringBuilder(joined).append((String) base64Images.get(i)).toString();
                if (i != base64Images.size() - 1) {
                    joined = joined + ",";
                }
            }
            CoachPostCommentActivity.uploadFileStatic(activity, joined);
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
