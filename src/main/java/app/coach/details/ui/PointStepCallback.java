/*
 * Applies a like toggle the server has confirmed to one row of the replies list held by
 * CoachDetailsMoreCommentActivity, then redraws only that row. The constructor fixes which row and
 * which kind of bean it is; onSuccess reads the list and adapter through the activity's static
 * accessors.
 */
package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.CoachDetailsMoreCommentBean;
import com.landeria.ccs.data.model.CoachDetailsZanBean;
import com.landeria.ccs.ui.coach.CoachDetailsMoreCommentActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;
import app.ui2.ParseUtils;

/**
 * A like on the replies page (type 1 the comment, 2 a reply): once toggled on the server, the
 * row's like state (1 liked, 2 not) and count flip.
 */
public class PointStepCallback extends LoadingCallback<CoachDetailsZanBean> {
    /**
     * Screen whose comment list and adapter are read when the response arrives.
     */
    public final CoachDetailsMoreCommentActivity activity;
    public final int type;
    /**
     * Index into the activity's comment list; the row must still be at this index when the reply
     * comes back.
     */
    public final int position;

    public PointStepCallback(CoachDetailsMoreCommentActivity activity, Activity host, int type, int position) {
        super(host);
        this.activity = activity;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onSuccess(CoachDetailsZanBean result) {
        try {
            // Any other code or type leaves the row untouched.
            if (result.getCode() == 200 && result.getType() == 1) {
                Object item = CoachDetailsMoreCommentActivity.getCommentList(activity).get(position);
                if (type == 1) {
                    CoachDetailsMoreCommentBean.DataBean comment = (CoachDetailsMoreCommentBean.DataBean) item;
                    int num = ParseUtils.parseIntSafe(comment.getThumbs_up());
                    // The count is computed from the old is_up before it is flipped: thumbs_up "5"
                    // with is_up 1 becomes "4" and is_up 2; with is_up 2 it becomes "6" and is_up
                    // 1.
                    comment.setThumbs_up("" + (comment.getIs_up() == 1 ? num - 1 : num + 1));
                    comment.setIs_up(comment.getIs_up() == 1 ? 2 : 1);
                } else {
                    CoachDetailsMoreCommentBean.DetailBean reply = (CoachDetailsMoreCommentBean.DetailBean) item;
                    int num = ParseUtils.parseIntSafe(reply.getThumbs_up());
                    reply.setThumbs_up("" + (reply.getIs_up() == 1 ? num - 1 : num + 1));
                    reply.setIs_up(reply.getIs_up() == 1 ? 2 : 1);
                }
                // Redraws just this row, not the whole list.
                CoachDetailsMoreCommentActivity.getAdapter(activity).notifyItemChanged(position);
            }
        } catch (Exception e) {
            // A wrong cast or a stale position is logged instead of crashing the callback.
            Logger.logException(e);
        }
    }
}
