package app.coach.details.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.ListViewHolder;
import app.ui2.Logger;
import d.c.a.e_2;

import java.util.List;

public class CoachImageAdapter extends BaseListAdapter {
    public final CoachDetailsActivity activity;

    public CoachImageAdapter(CoachDetailsActivity activity, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.activity = activity;
    }

    @Override
    public void convert(ListViewHolder holder, Object object, int position, boolean flag) {
        String item = (String) object;
        ImageView video = (ImageView) holder.getView(R.id.iv_coach_details_video);
        // The thumbnail is looked up by the item string, and the same default banner is passed to
        // Ac and error.
        try {
            ((d.c.a.m) ((d.c.a.m) e_2.P(CoachDetailsActivity.getGlideContext(activity)).d((Bitmap) CoachDetailsActivity.getVideoThumbnails(activity).get(item)).Ac(R.mipmap.img_banner_default)).error(R.mipmap.img_banner_default)).b(video);
        } catch (Exception exception) {
            Logger.logException(exception);
        }
        // The click listener is attached outside the try, so it is set even when image loading
        // fails.
        holder.yia.setOnClickListener(new CoachVideoClickListener(this, item));
    }
}
