/*
 * Binds a list of video path strings to thumbnail cells on the coach details screen. Each cell's
 * image is the bitmap stored under that path in the activity's thumbnail map, loaded by Glide, and
 * a tap on the cell opens the player for that path.
 */
package app.coach.details.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import app.adapter.BaseRecyclerAdapter;
import app.ui2.Logger;
import com.bumptech.glide.Glide;
import view.holder.CachedViewHolder;

import java.util.List;

public class CoachImageAdapter extends BaseRecyclerAdapter {
    public final CoachDetailsActivity activity;

    public CoachImageAdapter(CoachDetailsActivity activity, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(CachedViewHolder holder, Object object, int position, boolean isScrolling) {
        String item = (String) object;
        ImageView video = (ImageView) holder.findView(R.id.iv_coach_details_video);
        // The thumbnail is looked up by the item string, and the same default banner is passed to
        // placeholder and error.
        try {
            Glide.with(CoachDetailsActivity.getGlideContext(activity)).load((Bitmap) CoachDetailsActivity.getVideoThumbnails(activity).get(item)).placeholder(R.mipmap.img_banner_default).error(R.mipmap.img_banner_default).into(video);
        } catch (Exception exception) {
            // Any exception from the lookup or the load is only logged, and binding goes on to set
            // the click listener.
            Logger.logException(exception);
        }
        // A new listener is attached on every bind, so a recycled cell opens the path of the item
        // it shows now.
        holder.itemView.setOnClickListener(new CoachVideoClickListener(this, item));
    }
}
