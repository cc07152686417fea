package app.textbook.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * 图片预览信息监听器
 */
public class PopupImageViewListener implements d.f.c.e.f_2 {

    public final TextBookImageItemClickListener owner;

    public PopupImageViewListener(TextBookImageItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(ImageViewerPopupView popupView, int position) {
        RecyclerView recyclerView = (RecyclerView) owner.holder.yia
                .getParent();
        FrameLayout layout = (FrameLayout) recyclerView.getChildAt(position);
        ImageView i = (ImageView) layout.getChildAt(0);
        popupView.a(i);
    }
}
