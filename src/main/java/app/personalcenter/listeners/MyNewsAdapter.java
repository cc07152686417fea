/*
 * Binds each message row. It fills in the user name, the URL-decoded original question and reply
 * text, and loads the avatar into icv_my_news_tx through AppUtils.loadImage.
 */
package app.personalcenter.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.MyNewsBean;
import com.landeria.ccs.ui.personalcenter.MyNewsActivity;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;
import app.ui2.ParseUtils;
import app.ui2.Logger;
import app.util.AppUtils;

import java.util.List;

public class MyNewsAdapter extends BaseRecyclerAdapter<MyNewsBean.DataBean> {
    public final MyNewsActivity activity;

    public MyNewsAdapter(MyNewsActivity activity, Context context, List<MyNewsBean.DataBean> data, int itemLayoutResId) {
        super(context, data, itemLayoutResId);
        // Kept only to supply the context for image loading.
        this.activity = activity;
    }

    @Override
    public void convert(CachedViewHolder holder, MyNewsBean.DataBean dataBean, int position, boolean isScrolling) {
        // A failure while binding is logged, and the fields after the failing call stay unset for
        // that row.
        try {
            /* 昵称 */
            holder.setText(R.id.tv_my_news_name, dataBean.getUser_name());
            holder.setText(R.id.tv_my_news_parent_msg, "" + ParseUtils.urlDecode(dataBean.getMy_problem()));
            /* 我的消息 */
            holder.setText(R.id.tv_my_news_my_msg, ParseUtils.urlDecode(dataBean.getReply_text()));
            /* 头像 */
            AppUtils.loadImage(MyNewsActivity.getAdapterContext(activity), dataBean.getUser_img(),
                    (ImageView) holder.findView(R.id.icv_my_news_tx), new int[]{});
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
