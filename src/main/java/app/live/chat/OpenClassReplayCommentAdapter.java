/*
 * Binds one replay comment into the tv_live_questions_con view as a grey user name, a colon and
 * dark message text. Unlike the live questions rows, it has no broadcast variant.
 */
package app.live.chat;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.OpenClassCourseReplayCommentBean;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;
import app.ui2.Logger;

import java.util.List;

public class OpenClassReplayCommentAdapter extends BaseRecyclerAdapter {

    public OpenClassReplayCommentAdapter(OpenClassCourseReplayVideoActivity activity, Context ctx, List list, int layoutID) {
        super(ctx, list, layoutID);
    }

    @Override
    public void convert(CachedViewHolder holder, Object itemData, int position, boolean isScrolling) {
        // This cast runs before the try, so a wrong item type throws instead of being logged.
        OpenClassCourseReplayCommentBean.ListBean.DataBean bean = (OpenClassCourseReplayCommentBean.ListBean.DataBean) itemData;
        try {
            TextView tv = (TextView) holder.findView(R.id.tv_live_questions_con);
            // htmlEncode stops names and messages from being read as markup by Html.fromHtml. Null
            // fields turn into the literal text null.
            tv.setText(Html.fromHtml("<font color='#989898'>" + TextUtils.htmlEncode(String.valueOf(bean.getUser_name())) + "</font>：<font color='#262626'>" + TextUtils.htmlEncode(String.valueOf(bean.getMessage())) + "</font>"));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
