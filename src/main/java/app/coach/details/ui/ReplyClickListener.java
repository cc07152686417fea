/*
 * Opens a bottom text-entry popup to reply to one comment. The hint names the replied user and the
 * keyboard opens automatically. A dismiss callback holding this listener and the popup posts the
 * typed text when the popup closes. The popup info is attached just before show.
 */
package app.coach.details.ui;

import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.widget.BottomEditTextPopup;

public class ReplyClickListener implements View.OnClickListener {
    public final CommentListAdapter adapter;
    public final CoachDetailsBean.DataBean item;

    public ReplyClickListener(CommentListAdapter adapter, CoachDetailsBean.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        BottomEditTextPopup popup = new BottomEditTextPopup(CoachDetailsActivity.getReplyPopupContext(adapter.activity)).setCommentHint(new StringBuilder("回复 ").append(item.getUser_name()).toString());
        CoachDetailsActivity.getReplyBuilderContext(adapter.activity);
        PopupInfo popupInfo = new PopupInfo();
        // Raises the soft keyboard as soon as the popup shows, so the user can type straight away.
        popupInfo.autoOpenSoftInput = true;
        // The callback reaches the adapter and the item through this listener, so it posts against
        // the same comment that was tapped.
        popupInfo.xPopupCallback = new CommentDismissListener(this, popup);
        // The popup type is resolved here but never used
        if ((Object) popup instanceof CenterPopupView) {
            PopupType popupType = PopupType.Center;
        } else {
            if (popup instanceof BottomPopupView) {
                PopupType popupType = PopupType.Bottom;
            } else {
                if ((Object) popup instanceof AttachPopupView) {
                    PopupType popupType = PopupType.AttachView;
                } else {
                    if ((Object) popup instanceof ImageViewerPopupView) {
                        PopupType popupType = PopupType.ImageViewer;
                    } else {
                        if ((Object) popup instanceof PositionPopupView) {
                            PopupType popupType = PopupType.Position;
                        }
                    }
                }
            }
        }
        // popupInfo must be set before show(), or the dismiss listener and autoOpenSoftInput are not
        // applied.
        popup.popupInfo = popupInfo;
        popup.show();
    }
}
