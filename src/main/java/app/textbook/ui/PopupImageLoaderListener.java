package app.textbook.ui;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import app.config.ServerUrls;
import app.util.AppUtils;

import java.io.File;

/**
 * 图片预览加载监听器
 */
public class PopupImageLoaderListener implements d.f.c.e.h_2 {
    public final TextBookImageItemClickListener owner;


    public PopupImageLoaderListener(TextBookImageItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(int position, Object uri, ImageView imageView) {
        AppUtils.loadImageScaled(TextBookDetailsActivity.getPreviewLoadContext(owner.adapter.activity), (String) uri, 1f, imageView, new int[]{});
    }

    //同步下载图片文件，失败时返回null
    @Override
    public File a(Context context, Object uri) {
        File file = null;
        try {
            file = (File) d.c.a.e_2.P(context)
                    .pk()
                    .load(ServerUrls.withHost((String) uri))
                    .sl()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }
}
