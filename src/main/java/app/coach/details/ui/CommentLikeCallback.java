/*
 * Applies the result of a like toggle on one comment. When the server answers 200 with type 1, it
 * flips the comment's is_up flag in the activity's comment list, moves the thumbs_up count by one,
 * and redraws the list through the activity's adapter. A 200 reply with any other type shows a
 * toast instead.
 */
package app.coach.details.ui;

import android.app.Activity;

import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.data.model.CoachDetailsZanBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;
import app.ui2.ParseUtils;

public class CommentLikeCallback extends LoadingCallback<CoachDetailsZanBean> {

    public final CoachDetailsActivity activity;
    /**
     * Index into the activity's comment list, fixed when the request was made and looked up again
     * only when the reply arrives.
     */
    public final int position;

    public CommentLikeCallback(CoachDetailsActivity activity, Activity host, int position) {
        super(host);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(CoachDetailsZanBean zanBean) {
        try {
            // Non-200 codes change nothing and show nothing.
            if (zanBean.getCode() == 200) {
                if (zanBean.getType() == 1) {
                    // The count is parsed before the flag flips, so a comment with "7" that was
                    // liked becomes "6" with is_up 2, and one not liked becomes "8" with is_up 1.
                    int num = ParseUtils.parseIntSafe(((CoachDetailsBean.DataBean) CoachDetailsActivity.getCommentList(activity).get(position)).getThumbs_up());
                    // Toggle the like state: 1 means liked, 2 means not liked
                    if (((CoachDetailsBean.DataBean) CoachDetailsActivity.getCommentList(activity).get(position)).getIs_up() == 1) {
                        ((CoachDetailsBean.DataBean) CoachDetailsActivity.getCommentList(activity).get(position)).setIs_up(2);
                        ((CoachDetailsBean.DataBean) CoachDetailsActivity.getCommentList(activity).get(position)).setThumbs_up("" + (num - 1));
                    } else {
                        ((CoachDetailsBean.DataBean) CoachDetailsActivity.getCommentList(activity).get(position)).setIs_up(1);
                        ((CoachDetailsBean.DataBean) CoachDetailsActivity.getCommentList(activity).get(position)).setThumbs_up("" + (num + 1));
                    }
                    // notifyDataSetChanged rebinds every row, and the adapter reads is_up again to
                    // choose the like icon and text color.
                    CoachDetailsActivity.getCommentAdapter(activity).notifyDataSetChanged();
                } else {
                    activity.showToast("");
                }
            }
        } catch (Exception e) {
            // An out-of-range position or a null reply ends here and is logged and swallowed.
            Logger.logException(e);
        }
    }
}
