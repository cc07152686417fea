/*
 * Posts a reply when the reply popup closes. It reads the typed text and, if that text is neither
 * null nor empty, calls the details activity's reply method with the user id and comment id of the
 * comment being replied to.
 */
package app.coach.details.ui;

import android.text.TextUtils;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.widget.BottomEditTextPopup;

public class CommentDismissListener extends SimpleCallback {
    public final ReplyClickListener owner;
    public final BottomEditTextPopup popup;

    public CommentDismissListener(ReplyClickListener owner, BottomEditTextPopup popup) {
        this.owner = owner;
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        String comment = popup.getComment();
        if (!TextUtils.isEmpty(comment)) {
            CoachDetailsActivity.postReply(owner.adapter.activity, comment, "2", owner.item.getUser_id(), owner.item.getComment_id(), "1", owner.item.getComment_id());
        }
    }
}
