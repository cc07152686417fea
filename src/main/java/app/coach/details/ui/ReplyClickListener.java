package app.coach.details.ui;

import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.landeria.ccs.data.model.CoachDetailsBean;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.widget.BottomEditTextPopup;

import d.b.a.a.a_2;
import d.f.c.c.f_2;

/**
 * Opens a reply popup for one comment.
 */
public class ReplyClickListener implements View.OnClickListener {
    public final CommentListAdapter adapter;
    public final CoachDetailsBean.DataBean item;

    public ReplyClickListener(CommentListAdapter adapter, CoachDetailsBean.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The hint reads "回复 " followed by the commenter's name.
        BottomEditTextPopup popup = new BottomEditTextPopup(CoachDetailsActivity.getReplyPopupContext(adapter.activity)).setCommentHint(a_2.P("回复 ").append(item.getUser_name()).toString());
        CoachDetailsActivity.getReplyBuilderContext(adapter.activity);
        d.f.c.b.v build = new d.f.c.b.v();
        build.eCa = true;
        // The dismiss listener holds this listener and the popup, so the reply is posted from the
        // popup's text when it closes.
        build.fCa = new CommentDismissListener(this, popup);
        // The popup type is resolved here but never used
        if ((Object) popup instanceof CenterPopupView) {
            f_2 popupType = f_2.Center;
        } else {
            if (popup instanceof BottomPopupView) {
                f_2 popupType = f_2.Bottom;
            } else {
                if ((Object) popup instanceof AttachPopupView) {
                    f_2 popupType = f_2.AttachView;
                } else {
                    if ((Object) popup instanceof ImageViewerPopupView) {
                        f_2 popupType = f_2.ImageViewer;
                    } else {
                        if ((Object) popup instanceof PositionPopupView) {
                            f_2 popupType = f_2.Position;
                        }
                    }
                }
            }
        }
        // popupInfo must be set before show(), or the dismiss listener and eCa are not applied.
        popup.popupInfo = build;
        popup.show();
    }
}
