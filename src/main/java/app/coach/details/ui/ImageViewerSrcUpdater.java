/*
 * Keeps the image viewer's source view in step with paging: when the viewer reaches a page, the
 * thumbnail at the same index in the listener's imageViews becomes its source view, so every page
 * index must exist in that array.
 */
package app.coach.details.ui;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

public class ImageViewerSrcUpdater implements OnSrcViewUpdateListener {

    public final MediaClickListener listener;

    public ImageViewerSrcUpdater(MediaClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        popupView.updateSrcView(listener.imageViews[position]);
    }
}
