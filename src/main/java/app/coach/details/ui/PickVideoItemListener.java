package app.coach.details.ui;

import com.landeria.ccs.widget.BottomSheetPopup;

/**
 * The sheet's video item: asks for the permissions of the video picker (request 102).
 */
public class PickVideoItemListener implements BottomSheetPopup.OnSheetItemClickListener {
    public final CoachPostCommentAddClickListener owner;

    public PickVideoItemListener(CoachPostCommentAddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int position) {
        owner.activity.askPermission(102);
    }
}
