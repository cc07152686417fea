/*
 * Supplies images to the image viewer opened by MediaClickListener. loadImage draws a URL into a
 * view through AppUtils at scale 1. getImageFile downloads the host-prefixed URL with Glide and
 * waits until the file is ready.
 */
package app.coach.details.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import app.config.ServerUrls;
import app.util.AppUtils;

import java.io.File;

public class ImageViewerLoader implements XPopupImageLoader {

    public final MediaClickListener listener;

    public ImageViewerLoader(MediaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadImage(int position, Object url, ImageView imageView) {
        AppUtils.loadImageScaled(CoachDetailsActivity.getImageLoaderContext(listener.activity), (String) url, 1f, imageView, new int[]{});
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            // get() blocks the calling thread until the download finishes or fails.
            return Glide.with(context).downloadOnly().load(ServerUrls.withHost((String) uri)).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, including interruption, prints the stack trace and returns null.
        return null;
    }
}
