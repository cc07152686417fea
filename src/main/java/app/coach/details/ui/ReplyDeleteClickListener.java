/*
 * Opens a delete confirmation for one reply under a comment, but only when the reply's user_id
 * matches the signed-in user's id; taps from anyone else do nothing. The activity prepares the
 * popup first. A centered sheet is then built whose confirm button holds a
 * ReplyDeleteConfirmListener wrapping this listener, so it can reach the activity, reply list and
 * index.
 */
package app.coach.details.ui;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.widget.CenterSheetPopup;

import app.ui.DataManager;

import java.util.List;

public class ReplyDeleteClickListener implements View.OnClickListener {

    public final CoachDetailsActivity activity;
    /**
     * The comment's reply list, holding ReplyBean items; replyIndex selects the reply this control
     * belongs to.
     */
    public final List reply;
    public final int replyIndex;

    public ReplyDeleteClickListener(CoachDetailsActivity activity, List reply, int replyIndex){
        this.activity = activity;
        this.reply = reply;
        this.replyIndex = replyIndex;
    }

    @Override
    public void onClick(View v) {
        // Ownership is checked at tap time, and a mismatch returns without any feedback.
        if (TextUtils.equals(((CoachDetailsBean.DataBean.ReplyBean) reply.get(replyIndex)).getUser_id(), DataManager.Holder.INSTANCE.userDataBase.getUserID())) {

            // Preparation runs before the popup is built, and the popup's context is taken from
            // the same activity.
            CoachDetailsActivity.prepareDeleteReplyPopup(activity);
            PopupInfo popupInfo = new PopupInfo();
            BasePopupView popupView = new CenterSheetPopup(CoachDetailsActivity.getDeleteReplyContext(activity))
                    .setTitleText("")
                    .setContentText("")
                    .setCancelButton("").setConfirmButton("", new ReplyDeleteConfirmListener(this));
            // The popup type is resolved here but never stored in popupInfo
            if (popupView instanceof CenterPopupView) {
                PopupType popupType = PopupType.Center;
            } else if (popupView instanceof BottomPopupView) {
                PopupType popupType = PopupType.Bottom;
            } else if (popupView instanceof AttachPopupView) {
                PopupType popupType = PopupType.AttachView;
            } else if (popupView instanceof ImageViewerPopupView) {
                PopupType popupType = PopupType.ImageViewer;
            } else if (popupView instanceof PositionPopupView) {
                PopupType popupType = PopupType.Position;
            }
            // Each tap attaches a new default PopupInfo, so no popup options carry over between
            // taps.
            popupView.popupInfo = popupInfo;
            popupView.show();

        }
    }
}
