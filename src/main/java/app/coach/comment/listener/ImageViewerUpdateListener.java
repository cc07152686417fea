/*
 * When the image viewer pages to another image, this points the viewer's source view at the
 * matching thumbnail from the outer listener. The viewer's position indexes the views array
 * directly, so that array must cover every image in the list.
 */
package app.coach.comment.listener;

import com.lxj.xpopup.core.ImageViewerPopupView;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

public class ImageViewerUpdateListener implements OnSrcViewUpdateListener {
    public final MediaClickListener outer;
    public ImageViewerUpdateListener(MediaClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        popupView.updateSrcView(outer.views[position]);// 更新源View
    }
}
