/*
 * Recycler adapter that fills each combination course row from a group bean: name, brief, price,
 * count and cover image. The owning fragment is used only for its context when the image loads.
 * Any failure while binding a row is logged, so a bad row may be left partly filled instead of
 * crashing the list.
 */
package course.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CourseListBean;
import com.landeria.ccs.ui.course.CombinationCourseFragment;

import java.util.List;

import app.ui2.Logger;
import app.util.AppUtils;
import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;

/**
 * 组合课程列表适配器
 */
public class CombinationGroupAdapter extends BaseRecyclerAdapter {

    /**
     * Owning fragment, read only for its mContext during image loading.
     */
    private final CombinationCourseFragment fragment;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        // Items in the list given to the constructor must be GroupBean; this cast sits outside the
        // try, so any other type throws from convert.
        CourseListBean.GroupBean data = (CourseListBean.GroupBean) item;

        try {
            holder.setText(R.id.tv_course_detailed_title, data.getGroup_name());
            holder.setText(R.id.tv_course_detailed_dec, data.getGroup_brief());
            holder.setText(R.id.tv_course_detailed_price, data.getGroup_price());
            // Appending "" turns the count into text, e.g. 12 becomes "12", so the text setter can
            // take it.
            holder.setText(R.id.tv_course_detailed_num, data.getNum() + "");
            AppUtils.loadImage(fragment.mContext, data.getGroup_img(), (ImageView) holder.findView(R.id.iv_course_detailed_pic), new int[]{});
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public CombinationGroupAdapter(CombinationCourseFragment fragment, Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.fragment = fragment;
    }
}
