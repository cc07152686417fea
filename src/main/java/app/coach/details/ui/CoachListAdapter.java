/*
 * Fills a ListView row of coaching categories from a CoachIndexBean.DataBean. The fragment given
 * to the constructor is not kept; only the context, list and layout go to the base class.
 */
package app.coach.details.ui;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.CoachIndexBean;
import com.landeria.ccs.ui.coach.CoachFragment;

import app.adapter.BaseListAdapter;
import app.ui2.Logger;
import app.util.AppUtils;
import view.holder.CachedViewHolder;

import java.util.List;

/**
 * A coaching category row: count, name and picture.
 */
public class CoachListAdapter extends BaseListAdapter<CoachIndexBean.DataBean> {

    public CoachListAdapter(CoachFragment fragment, Context context, List<CoachIndexBean.DataBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(CachedViewHolder holder, CoachIndexBean.DataBean item) {
        try {
            // Concatenating with an empty string turns the count into text.
            holder.setText(R.id.tv_coach_num, item.getComment_num() + "");
            holder.setText(R.id.tv_coach_title, item.getCategory_name());
            AppUtils.loadImage(mContext, item.getCategory_img(), (ImageView) holder.findView(R.id.iv_coach_pic), new int[]{});
        } catch (Exception ex) {
            // A failed bind is only logged, so a recycled row may keep what it showed for an
            // earlier item.
            Logger.logException(ex);
        }
    }
}
