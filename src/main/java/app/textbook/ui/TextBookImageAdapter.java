/*
 * Binds textbook pictures into a three-column grid. Each cell's ImageView becomes a square sized
 * from the screen width, the URL string is loaded at 0.3 scale, and a click listener is attached
 * that opens the full-screen viewer at this position.
 */
package app.textbook.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import app.adapter.BaseRecyclerAdapter;
import app.ui2.Logger;
import app.ui2.ScreenUtils;
import app.util.AppUtils;
import view.holder.CachedViewHolder;

import java.util.List;

/**
 * 教材图片列表适配器
 */
public class TextBookImageAdapter extends BaseRecyclerAdapter<Object> {
    public final TextBookDetailsActivity activity;

    public TextBookImageAdapter(TextBookDetailsActivity activity, Context context, List<Object> datas, int layoutId) {
        super(context, datas, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        try {
            ImageView iv = (ImageView) holder.findView(R.id.iv_pic_list_pic);
            int width = ScreenUtils.getScreenWidth(TextBookDetailsActivity.getImageScreenContext(activity));
            width -= ScreenUtils.dipToPx(60);
            // For example, a 1080 px screen where 60 dp is 180 px at 3x density gives (1080 - 180)
            // / 3 = 300 px per side, and integer division drops any remainder.
            width = width / 3;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
            iv.setLayoutParams(layoutParams);

            AppUtils.loadImageScaled(TextBookDetailsActivity.getImageLoadContext(activity), (String) item, 0.3f, iv, new int[0]);

            // A new listener is made on each bind, so a recycled holder always carries the current
            // position.
            iv.setOnClickListener(new TextBookImageItemClickListener(this, iv, position, holder));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
