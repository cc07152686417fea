/*
 * Handles a tap on one media thumbnail in a comment. In image mode it opens a full-screen image
 * viewer over imageUrls, starting at position. ImageViewerSrcUpdater and ImageViewerLoader read
 * this listener's views and activity back. Otherwise it starts OnlyVideoPlayerActivity with the
 * host-prefixed video URL, using a shared-element transition from the tapped thumbnail on API 21
 * and later.
 */
package app.coach.details.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.landeria.ccs.R;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;

import app.config.ServerUrls;

import java.util.ArrayList;

public class MediaClickListener implements View.OnClickListener {

    public final CoachDetailsActivity activity;
    /**
     * Chooses the branch in onClick; image mode never reads videoUrls and video mode never reads
     * imageUrls.
     */
    public final boolean isImageMode;
    /**
     * Thumbnails indexed in step with the URLs; both the source-view updates and the video
     * transition index into this array.
     */
    public final ImageView[] imageViews;
    public final int position;
    public final ArrayList imageUrls;
    public final String[] videoUrls;

    public MediaClickListener(CoachDetailsActivity activity, boolean isImageMode, ImageView[] imageViews, int position, ArrayList imageUrls, String[] videoUrls) {
        this.activity = activity;
        this.isImageMode = isImageMode;
        this.imageViews = imageViews;
        this.position = position;
        this.imageUrls = imageUrls;
        this.videoUrls = videoUrls;
    }

    @Override
    public void onClick(View v) {
        if (isImageMode) {
            Context context = CoachDetailsActivity.getImageViewerContext(activity);
            PopupInfo popupInfo = new PopupInfo();
            PopupType popupType = PopupType.ImageViewer;
            // setSrcView with the tapped thumbnail and its index opens the viewer at that image.
            BasePopupView popupView = new ImageViewerPopupView(context)
                    .setSrcView(imageViews[position], position)
                    .setImageUrls(imageUrls)
                    .isInfinite(false)
                    .isShowPlaceholder(false)
                    .setPlaceholderColor(-1)
                    .setPlaceholderStrokeColor(-1)
                    .setPlaceholderRadius(-1)
                    .isShowSaveButton(true)
                    .setSrcViewUpdateListener(new ImageViewerSrcUpdater(this))
                    .setXPopupImageLoader(new ImageViewerLoader(this));
            popupView.popupInfo = popupInfo;
            popupView.show();
        } else {
            Intent intent = new Intent(CoachDetailsActivity.getVideoIntentContext(activity), OnlyVideoPlayerActivity.class);
            Bundle bundle = new Bundle();
            // The server host is added to the stored video path here; the player reads it under
            // the ONLY_VIDEO_PLAYER_URL key.
            bundle.putString("ONLY_VIDEO_PLAYER_URL", ServerUrls.withHost(videoUrls[position]));
            intent.putExtras(bundle);

            // Scene transitions need API 21; older devices get a plain start followed by a fade in
            // and out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Pair[] pairs = new Pair[1];
                // The thumbnail is paired with the name IMG_TRANSITION; the player's shared view
                // must carry the same transition name for the animation to connect.
                pairs[0] = new Pair<>(imageViews[position], "IMG_TRANSITION");
                ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs);
                ContextCompat.startActivity(CoachDetailsActivity.getVideoStartContext(activity), intent, compat.toBundle());
            } else {
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        }
    }

}
