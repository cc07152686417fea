/*
 * Adapter for the single course list that fills each row from a LiveBean's category fields: the
 * name as title, the category title as description, then price, count and image. The fragment is
 * used only for its context when the image loads, and binding errors are logged instead of thrown.
 */
package course.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CourseListBean;
import com.landeria.ccs.ui.course.SingleCourseFragment;

import java.util.List;

import app.ui2.Logger;
import app.util.AppUtils;
import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;

/**
 * 单品课程列表适配器
 */
public class SingleCourseAdapter extends BaseRecyclerAdapter {

    private final SingleCourseFragment fragment;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        // The cast is outside the try, so every item must be a LiveBean.
        CourseListBean.LiveBean data = (CourseListBean.LiveBean) item;

        try {
            holder.setText(R.id.tv_course_detailed_title, data.getCategory_name());
            holder.setText(R.id.tv_course_detailed_dec, data.getCategory_title());
            holder.setText(R.id.tv_course_detailed_price, data.getCategory_price());
            // Appending "" turns the count into text, e.g. 7 becomes "7".
            holder.setText(R.id.tv_course_detailed_num, data.getNum() + "");
            AppUtils.loadImage(fragment.mContext, data.getCategory_img(), (ImageView) holder.findView(R.id.iv_course_detailed_pic), new int[]{});
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public SingleCourseAdapter(SingleCourseFragment fragment, Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.fragment = fragment;
    }
}
