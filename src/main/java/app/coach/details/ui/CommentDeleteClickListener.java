/*
 * Opens a delete confirmation for one comment when its delete control is tapped. It first asks the
 * activity to prepare the popup, then builds a centered sheet whose confirm button holds a
 * CommentDeleteConfirmListener wrapping this listener. That wrapper reads the adapter's activity
 * and the bound comment back through these fields when the user confirms. A fresh PopupInfo is
 * attached just before the popup is shown.
 */
package app.coach.details.ui;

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

public class CommentDeleteClickListener implements View.OnClickListener {

    public final CommentListAdapter adapter;
    /**
     * The comment captured when the row was bound; its comment_id is what the confirm step sends.
     */
    public final CoachDetailsBean.DataBean item;

    public CommentDeleteClickListener(CommentListAdapter adapter, CoachDetailsBean.DataBean item){
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Preparation runs before the popup is built, and the popup's context comes from the same
        // activity through getDeleteCommentContext.
        CoachDetailsActivity.prepareDeleteCommentPopup(adapter.activity);
        PopupInfo popupInfo = new PopupInfo();
        BasePopupView popupView = new CenterSheetPopup(CoachDetailsActivity.getDeleteCommentContext(adapter.activity))
                .setTitleText("")
                .setContentText("")
                .setCancelButton("").setConfirmButton("", new CommentDeleteConfirmListener(this));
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
        // Each tap attaches a new default PopupInfo, so no popup options carry over between taps.
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

}
