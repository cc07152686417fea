/*
 * Handles a page of replay comments. It stops the refresh indicator and checks the string code. On
 * "200" with a list, it prepends each comment to the activity's comment list. It then records the
 * first entry's chat-room message id as the last message id and redraws the comment adapter.
 * Refresh is turned off once the current page is the last page. A missing list or any other code
 * shows a toast.
 */
package app.live.chat;

import android.text.TextUtils;

import app.ui2.Logger;
import com.landeria.ccs.data.model.OpenClassCourseReplayCommentBean;
import com.landeria.ccs.ui.media.OpenClassCourseReplayVideoActivity;

import java.util.LinkedList;

import d.app.core.request.callback.SuccessCallback;

public class CourseReplayCommentCallback extends SuccessCallback<OpenClassCourseReplayCommentBean> {
    private final OpenClassCourseReplayVideoActivity activity;
    public CourseReplayCommentCallback(OpenClassCourseReplayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OpenClassCourseReplayCommentBean data) {
        try {
            // The indicator is stopped before any result check, so it ends on errors too.
            if (activity.srlOpenClassCourseReplayVideoComment != null) {
                activity.srlOpenClassCourseReplayVideoComment.finishRefresh();
            }
            // Here the code is compared as a string, unlike the numeric check in the member-list
            // callback.
            if (TextUtils.equals(data.getCode(), "200")) {
                if (data.getList() == null) {
                    activity.showToast("网络错误");
                } else {
                    // For example, current_page 3 with last_page 3 disables pull-to-refresh, so no
                    // further pages are requested.
                    if (data.getList().getCurrent_page() == data.getList().getLast_page()) {
                        activity.srlOpenClassCourseReplayVideoComment.setEnableRefresh(false);
                    }
                    // Each item is inserted at the head of the list. For a page [a, b, c] the list
                    // becomes c, b, a, followed by the earlier entries. The comment list must be a
                    // LinkedList or the cast throws, and the exception is logged.
                    for (OpenClassCourseReplayCommentBean.ListBean.DataBean bean : data.getList().getData()) {
                        ((LinkedList) OpenClassCourseReplayVideoActivity.getCommentList(activity)).addFirst(bean);
                    }
                    // After prepending, index 0 holds the last item of this page, and its id
                    // becomes the last message id for the next request.
                    if (OpenClassCourseReplayVideoActivity.getCommentList(activity).size() > 0) {
                        OpenClassCourseReplayVideoActivity.setLastMessageId(activity, OpenClassCourseReplayVideoActivity.getCommentList(activity).get(0).getChatroom_message_id());
                    }
                    // The adapter may not exist yet. In that case the data is still stored and is
                    // shown when the adapter is created.
                    if (OpenClassCourseReplayVideoActivity.getCommentAdapter(activity) != null) {
                        OpenClassCourseReplayVideoActivity.getCommentAdapter(activity).notifyDataSetChanged();
                    }
                }
            } else {
                activity.showToast("网络错误");
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
