/*
 * Binds each replay row of a RecyclerView from a BlivesBean and gives the row a click listener
 * that carries that bean, so a tap goes through CourseReplayClickListener. The picture is loaded
 * with the owning fragment's display context, not the adapter's own context. Any exception while
 * binding is logged rather than thrown, so a bad item can leave its row partly filled.
 */
package app.client.main.ui.media;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.ui.media.OpenClassCourseReplayFragment;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import app.ui2.Logger;
import app.util.AppUtils;
import view.holder.CachedViewHolder;

/**
 * The open class's replays: picture, title and date; a tap opens the replay.
 */
public class CourseReplayAdapter extends BaseRecyclerAdapter<JumpOpenClassAuthBean.BlivesBean> {
    public final OpenClassCourseReplayFragment fragment;

    public CourseReplayAdapter(OpenClassCourseReplayFragment fragment, Context context, List<JumpOpenClassAuthBean.BlivesBean> data, int layoutId) {
        super(context, data, layoutId);
        this.fragment = fragment;
    }

    @Override
    public void convert(CachedViewHolder holder, JumpOpenClassAuthBean.BlivesBean item, int position, boolean isScrolling) {
        try {
            holder.setText(R.id.tv_open_class_course_replay_list_title, String.valueOf(item.getBlive_name()));
            holder.setText(R.id.tv_open_class_course_replay_list_time, String.valueOf(item.getCreate_time()));
            ImageView pic = holder.findView(R.id.iv_open_class_course_replay_list_pic);
            // The default banner drawable is handed to the loader together with the picture
            // address.
            AppUtils.loadImage(OpenClassCourseReplayFragment.getDisplayContext(fragment), item.getBlive_img(), pic, R.mipmap.img_banner_default);
            // A new listener is set on each bind, so a recycled row always opens the item it
            // currently shows.
            holder.itemView.setOnClickListener(new CourseReplayClickListener(this, item));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
