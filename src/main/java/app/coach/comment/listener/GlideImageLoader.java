/*
 * Supplies images to the XPopup image viewer through Glide, adding the server host to each
 * relative path first. loadImage fills a viewer page with a placeholder shown while loading.
 * getImageFile downloads the file so the viewer can save it.
 */
package app.coach.comment.listener;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;

import java.io.File;

import app.config.ServerUrls;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class GlideImageLoader implements XPopupImageLoader {
    public GlideImageLoader(MediaClickListener outer) {
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        // The cast requires each entry in the viewer's URL list to be a String. Integer.MIN_VALUE
        // is Glide's original-size value, so the image is not scaled down to fit the view.
        Glide.with(imageView).load(ServerUrls.withHost((String) uri)).apply(new RequestOptions()
                .placeholder(R.mipmap.ccs_bgimg_min)
                .override(Integer.MIN_VALUE))
                .into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {// 需要开启子线程运行
        try {
            // get() blocks until the download finishes, so this must run off the main thread. Any
            // failure is printed and null is returned.
            return Glide.with(context).downloadOnly().load(ServerUrls.withHost((String) uri)).
                    submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
