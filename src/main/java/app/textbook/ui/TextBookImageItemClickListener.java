/*
 * Click handler for one picture in the textbook grid that opens an XPopup image viewer over the
 * activity's whole image list, starting at the clicked picture. It keeps the adapter, the clicked
 * ImageView, its position and its holder so the two helpers it creates can reach them:
 * PopupImageViewListener uses the holder to find the grid as the viewer pages, and
 * PopupImageLoaderListener uses the adapter's activity to load pictures.
 */
package app.textbook.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import view.holder.CachedViewHolder;

import java.util.List;

/**
 * 图片项点击监听器
 */
public class TextBookImageItemClickListener implements View.OnClickListener {
    public final TextBookImageAdapter adapter;

    public final ImageView imageView;
    public final int position;
    public final CachedViewHolder holder;

    public TextBookImageItemClickListener(TextBookImageAdapter adapter, ImageView iv, int position, CachedViewHolder holder) {
        this.adapter = adapter;
        this.imageView = iv;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        //以大图预览图片列表，从当前图片开始
        Context context = TextBookDetailsActivity.getPreviewContext(adapter.activity);
        PopupInfo popupInfo = new PopupInfo();
        List list = TextBookDetailsActivity.getImageList(adapter.activity);
        PopupImageViewListener srcViewListener = new PopupImageViewListener(this);
        PopupImageLoaderListener imageLoader = new PopupImageLoaderListener(this);
        PopupType popupType = PopupType.ImageViewer;
        // The viewer is constructed directly, so a blank PopupInfo is attached by hand before
        // show(). Paging stops at both ends of the list, and a save button is shown.
        BasePopupView popupView = new ImageViewerPopupView(context)
                .setSrcView(imageView, position)
                .setImageUrls(list)
                .isInfinite(false)
                .isShowPlaceholder(false)
                .setPlaceholderColor(-1)
                .setPlaceholderStrokeColor(-1)
                .setPlaceholderRadius(-1)
                .isShowSaveButton(true)
                .setSrcViewUpdateListener(srcViewListener)
                .setXPopupImageLoader(imageLoader);
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
