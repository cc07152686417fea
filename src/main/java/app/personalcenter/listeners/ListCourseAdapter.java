/*
 * Binds each row of the purchased-course list. The item is cast to ListCourseBean.DataBean, and
 * its name, update date and picture fill the row's title, description and image views.
 */
package app.personalcenter.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.ListCourseBean;
import com.landeria.ccs.ui.personalcenter.ListCourseActivity;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;
import app.ui2.Logger;
import app.util.AppUtils;

import java.util.List;

public class ListCourseAdapter extends BaseRecyclerAdapter {
    public final ListCourseActivity activity;

    public ListCourseAdapter(ListCourseActivity activity, Context context, List items, int layoutResId) {
        super(context, items, layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        // The cast is outside the try, so an item of another type throws instead of being logged.
        ListCourseBean.DataBean dataBean = (ListCourseBean.DataBean) item;
        try {
            holder.setText(R.id.tv_list_course_title, dataBean.getLive_name());
            // The description view shows the update time formatted as a date only, with no time of
            // day.
            holder.setText(R.id.tv_list_course_dec, AppUtils.formatTimestamp(dataBean.getUpdate_time(), "yyyy-MM-dd"));
            // The image is loaded with the context from the activity's static contextOf helper.
            AppUtils.loadImage(ListCourseActivity.contextOf(activity), dataBean.getLive_img(), ((ImageView) holder.findView(R.id.iv_list_course_pic)), new int[]{});
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
