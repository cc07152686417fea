/*
 * Image loader that the XPopup image viewer calls for textbook pictures. It draws each picture
 * into the viewer's ImageView, and when a picture is saved it downloads the file synchronously
 * with Glide.
 */
package app.textbook.ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import app.config.ServerUrls;
import app.util.AppUtils;

import java.io.File;

/**
 * 图片预览加载监听器
 */
public class PopupImageLoaderListener implements XPopupImageLoader {
    public final TextBookImageItemClickListener owner;


    public PopupImageLoaderListener(TextBookImageItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        // The uri is cast to String, so the viewer's URL list must hold strings. A scale of 1f
        // loads the picture at full size, unlike the 0.3f used for grid thumbnails.
        AppUtils.loadImageScaled(TextBookDetailsActivity.getPreviewLoadContext(owner.adapter.activity), (String) uri, 1f, imageView, new int[]{});
    }

    //同步下载图片文件，失败时返回null
    @Override
    public File getImageFile(Context context, Object uri) {
        File file = null;
        try {
            // The path is joined to the server host before downloading, and submit().get() blocks
            // the calling thread until Glide finishes.
            file = Glide.with(context)
                    .downloadOnly()
                    .load(ServerUrls.withHost((String) uri))
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }
}
