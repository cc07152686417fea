/*
 * When the image viewer pages to another picture, finds that picture's thumbnail in the grid and
 * hands it to the viewer as its source view.
 */
package app.textbook.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

/**
 * 图片预览信息监听器
 */
public class PopupImageViewListener implements OnSrcViewUpdateListener {

    public final TextBookImageItemClickListener owner;

    public PopupImageViewListener(TextBookImageItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
        // The grid is reached as the parent of the clicked item's view. Each cell must be a
        // FrameLayout whose first child is the thumbnail ImageView.
        RecyclerView recyclerView = (RecyclerView) owner.holder.itemView
                .getParent();
        FrameLayout layout = (FrameLayout) recyclerView.getLayoutManager().findViewByPosition(position);
        ImageView imageView = (ImageView) layout.getChildAt(0);
        popupView.updateSrcView(imageView);
    }
}
