package app.coach.details.ui;

import com.yanzhenjie.album.Filter;

/**
 * Hides videos longer than the 15 s the picker records.
 */
public class VideoDurationFilter implements Filter<Long> {
    public final CoachPostCommentPermissionCallback owner;

    public VideoDurationFilter(CoachPostCommentPermissionCallback owner) {
        this.owner = owner;
    }

    @Override
    public boolean filter(Long duration) {
        return duration > 15000L;
    }
}
