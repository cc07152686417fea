/*
 * Banner image loader that passes each banner entry, cast to a String path, to the shared scaled
 * image loading helper.
 */
package course.ui.handlers;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;
import com.landeria.ccs.ui.course.CourseDetailsActivity;

import app.util.AppUtils;

public class BannerImageLoader extends ImageLoader {

    public BannerImageLoader(CourseDetailsActivity activity) {
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any entry that is not a String throws ClassCastException here; the scale value 0.2f and
        // an empty int array are passed through unchanged.
        AppUtils.loadImageScaled(context, (String) path, 0.2f, imageView, new int[0]);
    }
}
