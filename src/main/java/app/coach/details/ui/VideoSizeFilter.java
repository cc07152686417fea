/*
 * Album-picker filter that hides videos whose size is above a limit set when the filter is built.
 */
package app.coach.details.ui;

import com.yanzhenjie.album.Filter;

/**
 * Hides videos larger than maxBytes.
 */
public class VideoSizeFilter implements Filter<Long> {
    public final CoachPostCommentPermissionCallback owner;
    public final long maxBytes;

    public VideoSizeFilter(CoachPostCommentPermissionCallback owner, long maxBytes) {
        this.owner = owner;
        this.maxBytes = maxBytes;
    }

    @Override
    public boolean filter(Long size) {
        // The test is strict, so a file of exactly maxBytes is still offered.
        return size > maxBytes;
    }
}
