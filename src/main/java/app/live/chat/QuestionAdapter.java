/*
 * Renders live question and chat entries as styled HTML text. Broadcast entries show a colored
 * system prefix with the user name and a joined-chat note. Other entries show the user name and
 * message in separate colors. User-supplied values are HTML-escaped before they are inserted into
 * the markup.
 */
package app.live.chat;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import app.ui2.Logger;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.JumpLiveAuthBean;
import com.landeria.ccs.ui.media.LiveQuestionsFragment;

import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import view.holder.CachedViewHolder;

public class QuestionAdapter extends BaseRecyclerAdapter {
    /**
     * The fragment argument is accepted but not stored.
     */
    public QuestionAdapter(LiveQuestionsFragment fragment, Context context, List datas, int resourceId) {
        super(context, datas, resourceId);
    }

    @Override
    public void convert(CachedViewHolder holder, Object item, int position, boolean isScrolling) {
        JumpLiveAuthBean.DataBean.MsgBean data = (JumpLiveAuthBean.DataBean.MsgBean) item;
        try {
            TextView tvComment = (TextView) holder.findView(R.id.tv_live_questions_con);
            // Only the user name is shown for broadcasts. The interaction text is read only for
            // ordinary entries.
            if (data.isBroadcast()) {
                tvComment.setText(Html.fromHtml("<font color='#eee725'>系统：</font>" + encode(data.getUser_name()) + "  进入聊天室"));
            } else {
                // Escaping keeps user text such as "<b>" from becoming markup or breaking the font
                // tags around it.
                tvComment.setText(Html.fromHtml("<font color='#989898'>" + encode(data.getUser_name()) + "</font>：<font color='#262626'>" + encode(data.getInteraction_text()) + "</font>"));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * null becomes "null", and "<b>" becomes "&lt;b&gt;".
     */
    private static String encode(Object text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }
}
