package app.textbook.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import app.adapter.ViewHolder2;

import java.util.List;

/**
 * 图片项点击监听器
 */
public class TextBookImageItemClickListener implements View.OnClickListener {
    public final TextBookImageAdapter adapter;

    public final ImageView imageView;
    public final int position;
    public final ViewHolder2 holder;

    public TextBookImageItemClickListener(TextBookImageAdapter adapter, ImageView iv, int position, ViewHolder2 holder) {
        this.adapter = adapter;
        this.imageView = iv;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        //以大图预览图片列表，从当前图片开始
        Context context = TextBookDetailsActivity.getPreviewContext(adapter.activity);
        d.f.c.b.v popupInfo = new d.f.c.b.v();
        List list = TextBookDetailsActivity.getImageList(adapter.activity);
        PopupImageViewListener srcViewListener = new PopupImageViewListener(this);
        PopupImageLoaderListener imageLoader = new PopupImageLoaderListener(this);
        d.f.c.c.f_2 popupType = d.f.c.c.f_2.ImageViewer;
        BasePopupView popupView = new ImageViewerPopupView(context)
                .a(imageView, position)
                .h(list)
                .z(false)
                .A(false)
                .O(-1)
                .Q(-1)
                .P(-1)
                .B(true)
                .a(srcViewListener)
                .a(imageLoader);
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
