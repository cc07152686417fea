package app.coach.details.ui;

import com.landeria.ccs.widget.BottomSheetPopup;

/**
 * The sheet's picture item: asks for the permissions of the picture picker (request 101).
 */
public class PickImageItemListener implements BottomSheetPopup.OnSheetItemClickListener {
    public final CoachPostCommentAddClickListener owner;

    public PickImageItemListener(CoachPostCommentAddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int position) {
        owner.activity.askPermission(101);
    }
}
