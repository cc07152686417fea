/*
 * Opens the video player screen for one entry of the text-book video list when its cover is
 * clicked. The entry's second element is read as a video path. It is prefixed with the server host
 * and passed in the extras under ONLY_VIDEO_PLAYER_URL. On Lollipop and later, the tapped cover is
 * handed to the new screen as a shared-element scene transition. On older releases, a plain
 * fade-in and fade-out pair is used instead.
 */
package app.textbook.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import app.config.ServerUrls;

import java.util.List;

/**
 * 视频封面点击监听器，打开视频播放页
 */
public class TextBookVideoClickListener implements View.OnClickListener {

    public final TextBookVideoAdapter adapter;
    /**
     * Untyped list. Index 1 must hold a String, or the cast in onClick throws ClassCastException.
     * A list with fewer than two elements throws IndexOutOfBoundsException.
     */
    public final List item;
    public final ImageView img;

    public TextBookVideoClickListener(TextBookVideoAdapter adapter, List item, ImageView img) {
        this.adapter = adapter;
        this.item = item;
        this.img = img;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(TextBookDetailsActivity.getIntentContext(adapter.activity), OnlyVideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ONLY_VIDEO_PLAYER_URL", ServerUrls.withHost((String) item.get(1)));
        intent.putExtras(bundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // IMG_TRANSITION is the shared-element name. A view in the target screen needs the
            // same transition name for the cover to animate across.
            Pair<View, String> pair = new Pair<>(img, "IMG_TRANSITION");
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(adapter.activity, pair);
            ContextCompat.startActivity(TextBookDetailsActivity.getLaunchContext(adapter.activity), intent, optionsCompat.toBundle());
        } else {
            adapter.activity.startActivity(intent);
            adapter.activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }
}
