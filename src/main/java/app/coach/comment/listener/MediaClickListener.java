/*
 * Handles a tap on one media thumbnail in a comment header. For images, it opens the XPopup image
 * viewer at the tapped position over the whole image list. ImageViewerUpdateListener keeps the
 * source thumbnail in step while paging, and GlideImageLoader loads each page. For videos, it
 * starts OnlyVideoPlayerActivity with the host-prefixed URL, using a shared-element transition on
 * API 21 and up and a fade below that.
 */
package app.coach.comment.listener;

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
import com.landeria.ccs.ui.coach.multitype.CoachDetailsMoreCommentHeaderViewBinder;
import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;

import app.config.ServerUrls;

import java.util.ArrayList;

public class MediaClickListener implements View.OnClickListener {
    public final CoachDetailsMoreCommentHeaderViewBinder binder;
    public final Context context;
    /**
     * Relative media paths, read only in the video branch at index position.
     */
    public final String[] urls;
    public final int position;
    /**
     * Thumbnails indexed the same way as urls and images, so position and the viewer's page
     * numbers both select the matching thumbnail.
     */
    public final ImageView[] views;
    public final boolean isImage;// 区分媒体类型
    /**
     * Image list handed to the viewer; each element must be a String path because GlideImageLoader
     * casts it.
     */
    public final ArrayList images;

    public MediaClickListener(CoachDetailsMoreCommentHeaderViewBinder binder,
                              boolean isImage, Context context, ImageView[] views,
                              int position, ArrayList images, String[] urls) {
        this.binder = binder;
        this.isImage = isImage;
        this.context = context;
        this.views = views;
        this.position = position;
        this.images = images;
        this.urls = urls;
    }

    @Override
    public void onClick(View v) {
        if (isImage) {// 图片处理
            PopupInfo popupInfo = new PopupInfo();
            // 弹窗类型，结果未被使用
            PopupType type = PopupType.ImageViewer;
            // setSrcView binds the viewer to the tapped thumbnail and opens it on page position;
            // later page changes move that binding through ImageViewerUpdateListener.
            BasePopupView popup = new ImageViewerPopupView(context)
                    .setSrcView(views[position], position) // 从position对应的图片打开查看
                    .setImageUrls(images)
                    .isInfinite(false)
                    .isShowPlaceholder(false)
                    .setPlaceholderColor(-1)
                    .setPlaceholderStrokeColor(-1)
                    .setPlaceholderRadius(-1)
                    .isShowSaveButton(true)
                    // 页面切换时通过回调更新源View
                    .setSrcViewUpdateListener(new ImageViewerUpdateListener(this))
                    .setXPopupImageLoader(new GlideImageLoader(this));
            popup.popupInfo = popupInfo;
            popup.show();
        } else {// 视频处理
            Intent intent = new Intent(context, OnlyVideoPlayerActivity.class);
            Bundle bundle = new Bundle();
            // The server host is added here, just as GlideImageLoader does for image paths.
            bundle.putString("ONLY_VIDEO_PLAYER_URL", ServerUrls.withHost(urls[position]));
            intent.putExtras(bundle);

            // Shared-element scene transitions need API 21 (LOLLIPOP), so older devices fall back
            // to a plain start with a fade.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//复杂的切换动画
                // Pairs the tapped thumbnail with the view in the started activity that carries
                // the transition name IMG_TRANSITION.
                Pair<View, String> sharePair = new Pair<>(views[position], "IMG_TRANSITION");// 视图的切换
                // Uses binder.mActivity rather than context, because makeSceneTransitionAnimation
                // requires an Activity.
                ActivityOptionsCompat transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        binder.mActivity, sharePair);
                ContextCompat.startActivity(context, intent,
                        transitionActivityOptions.toBundle());
            } else {// 使用默认的切换动画
                context.startActivity(intent);
                // Called right after startActivity so the fade animations replace the default
                // window transition.
                binder.mActivity.overridePendingTransition(R.anim.abc_fade_in,
                        R.anim.abc_fade_out);
            }
        }
    }
}
