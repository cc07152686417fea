/*
 * Adapter for the related course list. Each OtherBean carries both live and group fields, and the
 * course type of the fragment's activity picks which set a row shows. Binding errors are logged,
 * so one bad row does not stop the list.
 */
package course.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CourseDetailsBean;
import com.landeria.ccs.ui.course.OtherCourseFragment;

import java.util.List;

import app.ui2.Logger;
import app.util.AppUtils;
import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;

/**
 * 相关课程列表适配器
 */
public class OtherCourseAdapter extends BaseRecyclerAdapter {

    /**
     * Owning fragment, read for its course activity's type and for mContext.
     */
    private final OtherCourseFragment fragment;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        // The cast is outside the try, so an item that is not an OtherBean throws from convert.
        CourseDetailsBean.OtherBean data = (CourseDetailsBean.OtherBean) item;

        try {
            String title;
            String dec;
            String price;
            String img;
            // For example, type 1 shows the live name, brief, price and image, while type 2 or any
            // other value shows the group ones.
            if (fragment.courseActivity.getCourseType() == 1) {
                title = data.getLive_name();
                dec = data.getLive_brief();
                price = data.getLive_price();
                img = data.getLive_img();
            } else {
                title = data.getGroup_name();
                dec = data.getGroup_brief();
                price = data.getGroup_price();
                img = data.getGroup_img();
            }

            holder.setText(R.id.tv_course_detailed_title, title);
            holder.setText(R.id.tv_course_detailed_dec, dec);
            holder.setText(R.id.tv_course_detailed_price, price);
            // The count comes from the same field for both types and is turned into text by
            // appending "".
            holder.setText(R.id.tv_course_detailed_num, data.getNum() + "");
            AppUtils.loadImage(fragment.mContext, img, (ImageView) holder.findView(R.id.iv_course_detailed_pic), new int[]{});
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public OtherCourseAdapter(OtherCourseFragment fragment, Context context, List data, int layoutId) {
        super(context, data, layoutId);
        this.fragment = fragment;
    }
}
