/*
 * Drives OnlyVideoPlayerActivity under Robolectric against the ServerTest server. open builds the
 * activity from an intent whose bundle holds the video address, runs setup and drains the main
 * looper. The tests then check the player's address, that the player's back button finishes the
 * activity, and that back pressed in full screen first restores the inline player instead of
 * finishing.
 */
package com.landeria.ccs.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.landeria.ccs.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class OnlyVideoPlayerActivityTest extends ServerTest {

    /** The player as the media taps start it: the address in the ONLY_VIDEO_PLAYER_URL extra. */
    OnlyVideoPlayerActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlyVideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ONLY_VIDEO_PLAYER_URL", url);
        intent.putExtras(bundle);
        OnlyVideoPlayerActivity activity = Robolectric.buildActivity(OnlyVideoPlayerActivity.class, intent).setup().get();
        // Idling the main looper runs the work the activity posted during setup, so the player is
        // ready before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void setsThePlayerUpWithTheAddressAndBackCloses() {
        String url = server.url() + "/upload/video/101-1.mp4";
        OnlyVideoPlayerActivity activity = open(url);
        assertEquals(url, activity.videoPlayer.getUrl());

        activity.videoPlayer.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backInFullScreenFirstLeavesFullScreen() {
        OnlyVideoPlayerActivity activity = open(server.url() + "/upload/video/101-1.mp4");
        activity.videoPlayer.getFullscreenButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Full screen makes a different player object the current one, so not-same shows that full
        // screen was entered.
        assertNotSame(activity.videoPlayer, activity.videoPlayer.getCurrentPlayer());

        // This first back only leaves full screen: the activity stays open and the inline player
        // becomes current again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertSame(activity.videoPlayer, activity.videoPlayer.getCurrentPlayer());
    }
}
