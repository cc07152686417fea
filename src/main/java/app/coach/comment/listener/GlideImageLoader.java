package app.coach.comment.listener;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;

import java.io.File;

import app.config.ServerUrls;
import d.c.a.e_2;
import d.f.c.e.h_2;

/**
 * Loads images for the viewer with the server host added. The constructor ignores its argument.
 */
public class GlideImageLoader implements h_2 {
    public GlideImageLoader(MediaClickListener outer) {
    }

    /**
     * uri must be a String path, or the cast throws.
     */
    @Override
    public void a(int position, Object uri, ImageView imageView) {
        e_2.Qb(imageView).load(ServerUrls.withHost((String) uri)).a_6(new d.c.a.g.h_2()
                .Ac(R.mipmap.ccs_bgimg_min)
                .zc(Integer.MIN_VALUE))
                .b(imageView);
    }

    @Override
    public File a(Context context, Object uri) {// 需要开启子线程运行
        // A failed download or a non-String uri is caught here, and null is returned.
        try {
            return e_2.P(context).pk().load(ServerUrls.withHost((String) uri)).
                    sl().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
