/*
 * Binds textbook videos into a two-column grid. Each item is a list whose element 0 is the title
 * and whose element 1 is the key into the activity's thumbnail map; the bitmap found there is
 * loaded with Glide, and a click listener for that video is attached. setData replaces the whole
 * list and redraws it.
 */
package app.textbook.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.landeria.ccs.R;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import app.adapter.BaseRecyclerAdapter;
import app.ui2.ScreenUtils;
import view.holder.CachedViewHolder;

import java.util.List;

/**
 * 教材视频列表适配器
 */
public class TextBookVideoAdapter extends BaseRecyclerAdapter {
    public final TextBookDetailsActivity activity;

    public TextBookVideoAdapter(TextBookDetailsActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    public void setData(List list) {
        // The caller's list is kept by reference, so later changes to it show up on the next
        // redraw.
        mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        List list = (List) item;

        //视频名称
        holder.setText(R.id.tv_grid_list_video_title, (String) list.get(0));

        TextView tvGridListVideoTitle = (TextView) holder.findView(R.id.tv_grid_list_video_title);
        RelativeLayout relGridListVideoPic = (RelativeLayout) holder.findView(R.id.rel_grid_list_video_pic);
        ImageView img = holder.findView(R.id.iv_grid_list_video_pic);

        // If no thumbnail is stored under the key, the bitmap is null and Glide shows the default
        // banner set as the error image.
        Bitmap bitmap = (Bitmap) TextBookDetailsActivity.getVideoThumbnails(activity).get(list.get(1));

        RequestBuilder requestBuilder = Glide.with(TextBookDetailsActivity.getGlideContext(activity))
                .asDrawable()
                .load(bitmap)
                .thumbnail(0.5f)
                .placeholder(R.mipmap.img_banner_default)
                .error(R.mipmap.img_banner_default);
        requestBuilder.into(img);

        img.setOnClickListener(new TextBookVideoClickListener(this, list, img));

        //设置宽度占屏幕一半
        int width = ScreenUtils.getScreenWidth(TextBookDetailsActivity.getVideoScreenContext(activity));
        width = (width - ScreenUtils.dipToPx(45)) / 2;
        // For example, a 1080 px screen where 45 dp is 135 px at 3x gives (1080 - 135) / 2 = 472
        // px wide and 283 px tall, so the height is 0.6 of the width.
        int realHeight = (int) (width * 0.6);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, realHeight);
        img.setLayoutParams(layoutParams);
    }
}
