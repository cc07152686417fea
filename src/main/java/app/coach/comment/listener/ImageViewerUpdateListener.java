package app.coach.comment.listener;

import com.lxj.xpopup.core.ImageViewerPopupView;

import d.f.c.e.f_2;

public class ImageViewerUpdateListener implements f_2 {
    public final MediaClickListener outer;
    public ImageViewerUpdateListener(MediaClickListener outer) {
        this.outer = outer;
    }

    /**
     * position indexes views directly, so views needs one entry per image.
     */
    @Override
    public void a(ImageViewerPopupView ref, int position) {
        ref.a(outer.views[position]);// 更新源View
    }
}
