package app.coach.details.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import b.h.a.c_2;

import com.landeria.ccs.R;
import com.landeria.ccs.ui.coach.CoachDetailsActivity;
import com.landeria.ccs.ui.media.OnlyVideoPlayerActivity;

import app.api.UrlHelper;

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
        // The item string is passed through getFullUrl before going in the extras.
        bundle.putString("ONLY_VIDEO_PLAYER_URL", UrlHelper.getFullUrl(item));
        intent.putExtras(bundle);
        // On API 21 and above, the tapped view is shared under the name "IMG_TRANSITION", which
        // the player screen needs to match. Older versions fall back to a fade.
        if (Build.VERSION.SDK_INT >= 21) {
            // Shared element transition on the tapped thumbnail
            b.h.g.b_2 pair = new b.h.g.b_2<>(view, "IMG_TRANSITION");
            c_2 options = c_2.a(adapter.activity, pair);
            b.h.b.a_2.startActivity(CoachDetailsActivity.getVideoStartContext(adapter.activity), intent, options.toBundle());
        } else {
            adapter.activity.startActivity(intent);
            adapter.activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }
}
