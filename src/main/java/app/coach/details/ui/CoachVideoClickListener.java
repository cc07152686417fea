/*
 * Opens the full-screen video player for one thumbnail. The item path is expanded by the server
 * URL helper and sent as the player URL extra. On Lollipop and later, the launch uses a scene
 * transition from the tapped view; on older releases, it uses a plain start with fade animations.
 */
package app.coach.details.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;

import app.config.ServerUrls;

public class CoachVideoClickListener implements View.OnClickListener {
    public final CoachImageAdapter adapter;
    public final String item;

    public CoachVideoClickListener(CoachImageAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(CoachDetailsActivity.getVideoIntentContext(adapter.activity), OnlyVideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        // The item string is passed through withHost before going in the extras.
        bundle.putString("ONLY_VIDEO_PLAYER_URL", ServerUrls.withHost(item));
        intent.putExtras(bundle);
        // Scene transitions exist from API 21, hence the version split.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Shared element transition on the tapped thumbnail
            Pair pair = new Pair<>(view, "IMG_TRANSITION");
            // The adapter's activity is the source of the animation, while the start call takes a
            // separate context obtained from the details activity.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(adapter.activity, pair);
            ContextCompat.startActivity(CoachDetailsActivity.getVideoStartContext(adapter.activity), intent, options.toBundle());
        } else {
            adapter.activity.startActivity(intent);
            // Called right after startActivity so that the fade replaces the default window
            // animation.
            adapter.activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }
}
