package app.coach.details.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.landeria.ccs.ui.coach.CoachPostCommentActivity;

import app.ui2.ImageUtils;
import d.b.a.a.a_2;
import d.c.a.g.a.c_2;

import java.util.List;

/**
 * Collects one encoded picture per load into a list shared by all targets.
 */
public class Base64ImageTarget extends c_2 {
    public final CoachPostCommentActivity activity;
    public final List base64Images;
    public final int index;

    public Base64ImageTarget(CoachPostCommentActivity activity, List list, int index) {
        this.activity = activity;
        this.base64Images = list;
        this.index = index;
    }

    @Override
    public void a(Object object, d.c.a.g.b.b_2 transition) {
        Bitmap bitmap = (Bitmap) object;
        base64Images.add(a_2.P("data:image/jpeg;base64!").append(ImageUtils.toBase64(bitmap)).toString());
        // Once the last picture is encoded, join all of them and upload
        if (index == CoachPostCommentActivity.getPictures(activity).size() - 1) {
            String joined = "";
            for (int i = 0; i < base64Images.size(); i++) {
                joined = a_2.P(joined).append((String) base64Images.get(i)).toString();
                if (i != base64Images.size() - 1) {
                    joined = a_2.j(joined, ",");
                }
            }
            CoachPostCommentActivity.uploadFileStatic(activity, joined);
        }
    }

    @Override
    public void c(Drawable drawable) {
    }
}
