/*
 * Binds one open-class chat row into the tv_live_questions_con view as styled HTML. Broadcast rows
 * read as a system notice that the user entered the chat room. Other rows show a grey name, a
 * colon and dark message text.
 */
package app.live.chat;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.data.model.JumpOpenClassAuthBean;
import com.landeria.ccs.ui.media.OpenClassQuestionsFragment;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;
import app.ui2.Logger;

import java.util.List;

public class OpenClassQuestionsAdapter extends BaseRecyclerAdapter {

    public OpenClassQuestionsAdapter(OpenClassQuestionsFragment fragment, Context ctx, List list, int layoutID) {
        super(ctx, list, layoutID);
    }

    @Override
    public void convert(CachedViewHolder holder, Object itemData, int position, boolean isScrolling) {
        // The cast sits outside the try, so an item of another type throws instead of being
        // logged.
        JumpOpenClassAuthBean.DataBean.MsgBean bean = (JumpOpenClassAuthBean.DataBean.MsgBean) itemData;
        try {
            TextView tv = (TextView) holder.findView(R.id.tv_live_questions_con);
            if (bean.isBroadcast()) {
                // Name and text go through htmlEncode before Html.fromHtml, so a name such as a<b>
                // shows literally rather than as markup. A null value becomes the text null
                // through String.valueOf.
                tv.setText(Html.fromHtml("<font color='#eee725'>系统：</font>" + TextUtils.htmlEncode(String.valueOf(bean.getUser_name())) + "  进入聊天室"));
            } else {
                tv.setText(Html.fromHtml("<font color='#989898'>" + TextUtils.htmlEncode(String.valueOf(bean.getUser_name())) + "</font>：<font color='#262626'>" + TextUtils.htmlEncode(String.valueOf(bean.getInteraction_text())) + "</font>"));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
