/*
 * Shows one course's textbook material, loaded by a single post to /inter/textbook/textBookDetail
 * with the live id from the start extras. The reply goes to TextBookDetailsCallback. The static
 * setters fill the shared state: setVoiceList rebuilds the audio tabs and setImageList refills the
 * picture list. setVideoList and setPlaybackList replace their lists and request thumbnails.
 * Thumbnails arrive later as event bus messages, and onMainMessage matches each one to its request
 * through thumbnailRequests, stores the bitmap in videoThumbnails and refreshes videoAdapter. The
 * adapters are created in initTitleBar, so the setters rely on it having run.
 */
package com.landeria.ccs.ui.textbook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.landeria.ccs.R;
import com.landeria.ccs.data.model.EventMessage;
import com.landeria.ccs.ui.other.VideoThumbBitmapIntentService;
import com.landeria.ccs.widget.AudioGsyVideoPlayer;

import app.base.ui.BaseTitleActivity;
import app.config.ServerUrls;
import app.textbook.ui.TextBookDetailsCallback;
import app.textbook.ui.TextBookPlayerCallback;
import app.textbook.ui.TextBookImageAdapter;
import app.textbook.ui.TextBookTabAudioListener;
import app.textbook.ui.TextBookTabSelectedListener;
import app.textbook.ui.TextBookVideoAdapter;
import app.ui2.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A course's textbook: audio (one tab per voice), pictures, and textbook and playback videos.
 */
public class TextBookDetailsActivity extends BaseTitleActivity {

    public SmartRefreshLayout srlTextBookDetails;

    public TabLayout tabTextBookDetailsAudio;

    public AudioGsyVideoPlayer audioPlayer;

    public RecyclerView rvTextBookDetailsImg;

    public TabLayout tabTextBookDetailsVideo;

    public RecyclerView rvTextBookDetailsVideo;

    /**
     * Each entry in these lists is itself a List. Voice entries are read at index 0 for the tab
     * text, and video and playback entries at index 1 for the url.
     */
    public List voiceList = new ArrayList<>();
    public List<Object> imageList = new ArrayList<>();
    public List videoList = new ArrayList<>();
    public List playbackList = new ArrayList<>();
    public TextBookImageAdapter imageAdapter;
    public TextBookVideoAdapter videoAdapter;
    // Video thumbnails, by the video's url as the reply gives it
    public Map<Object, Bitmap> videoThumbnails = new HashMap<>();
    // Thumbnails asked for: full url -> the reply's url
    public Map<String, String> thumbnailRequests = new HashMap<>();
    public boolean playerReady = false;

    public String liveId = "";
    public String categoryName = "";

    /**
     * These two keys must match the ones handleExtras reads.
     */
    public static void start(Context context, String liveId, String categoryName) {
        Intent starter = new Intent(context, TextBookDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("live_id", liveId);
        bundle.putString("category_name", categoryName);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    public static List getVoiceList(TextBookDetailsActivity activity) {
        return activity.voiceList;
    }

    /**
     * One audio tab per voice, [name, url]; the first is selected, which loads it into the player.
     */
    public static void setVoiceList(TextBookDetailsActivity activity, List list) {
        // A null list becomes an empty one, so all tabs are removed and none are added.
        activity.voiceList = list == null ? new ArrayList<>() : list;
        activity.tabTextBookDetailsAudio.removeAllTabs();
        for (int i = 0; i < activity.voiceList.size(); i++) {
            // Each entry must be a List whose first element is a String, or the casts throw
            // ClassCastException. Passing i == 0 to addTab selects only the first tab.
            activity.tabTextBookDetailsAudio.addTab(activity.tabTextBookDetailsAudio.newTab().setText((String) ((List) activity.voiceList.get(i)).get(0)), i == 0);
        }
    }

    public static List getImageList(TextBookDetailsActivity activity) {
        return activity.imageList;
    }

    public static void setImageList(TextBookDetailsActivity activity, List list) {
        // Refills the same imageList object instead of swapping the reference, because
        // imageAdapter was built over imageList. This needs initTitleBar to have created
        // imageAdapter.
        activity.imageList.clear();
        if (list != null) {
            activity.imageList.addAll(list);
        }
        activity.imageAdapter.notifyDataSetChanged();
    }

    public static List getVideoList(TextBookDetailsActivity activity) {
        return activity.videoList;
    }

    public static void setVideoList(TextBookDetailsActivity activity, List list) {
        // Unlike the image list, the reference is replaced here and videoAdapter is not notified.
        // It is refreshed when a thumbnail event arrives in onMainMessage.
        activity.videoList = list == null ? new ArrayList<>() : list;
        activity.requestThumbnails(activity.videoList);
    }

    public static List getPlaybackList(TextBookDetailsActivity activity) {
        return activity.playbackList;
    }

    public static void setPlaybackList(TextBookDetailsActivity activity, List list) {
        activity.playbackList = list == null ? new ArrayList<>() : list;
        activity.requestThumbnails(activity.playbackList);
    }

    public static boolean isPlayerReady(TextBookDetailsActivity activity) {
        return activity.playerReady;
    }

    /**
     * Returns the stored value, so the call can be used inside a condition.
     */
    public static boolean setPlayerReady(TextBookDetailsActivity activity, boolean playerReady) {
        activity.playerReady = playerReady;
        return playerReady;
    }

    public static TextBookVideoAdapter getVideoAdapter(TextBookDetailsActivity activity) {
        return activity.videoAdapter;
    }

    public static Map getVideoThumbnails(TextBookDetailsActivity activity) {
        return activity.videoThumbnails;
    }

    public static Context getPreviewLoadContext(TextBookDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getImageScreenContext(TextBookDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getImageLoadContext(TextBookDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getIntentContext(TextBookDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getLaunchContext(TextBookDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getPreviewContext(TextBookDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getGlideContext(TextBookDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getVideoScreenContext(TextBookDetailsActivity activity) {
        return activity.mContext;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_book_details;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // Missing extras fall back to empty strings. initTitleBar uses categoryName as the title,
        // so this has to run first.
        liveId = extras.getString("live_id", "");
        categoryName = extras.getString("category_name", "");
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle(categoryName);

        imageAdapter = new TextBookImageAdapter(this, mContext, imageList, R.layout.item_text_book_details_img);
        rvTextBookDetailsImg.setAdapter(imageAdapter);
        videoAdapter = new TextBookVideoAdapter(this, mContext, R.layout.item_text_book_details_video);
        rvTextBookDetailsVideo.setAdapter(videoAdapter);
    }

    @Override
    public void initListeners() {
        tabTextBookDetailsAudio.addOnTabSelectedListener(new TextBookTabAudioListener(this));
        tabTextBookDetailsVideo.addOnTabSelectedListener(new TextBookTabSelectedListener(this));
        audioPlayer.setVideoAllCallBack(new TextBookPlayerCallback(this));
    }

    @Override
    public void initLogic() {
        //获取教材详情, 参数: 直播id
        getHelper().<String>postRequest("/inter/textbook/textBookDetail")
                .params("live_id", liveId)
                .execute(new TextBookDetailsCallback(this, this));
    }

    @Override
    public void onMainMessage(EventMessage msg) {
        try {
            // Only code 14 events are handled, and only when their flag is a full url found in
            // thumbnailRequests. Anything else is ignored.
            if (msg.getCode() == 14) {
                // 视频预览图
                String url = thumbnailRequests.get(msg.getFlag());
                if (url != null) {
                    // The bitmap is stored under the reply's own url: a request for full url F
                    // made from reply url u puts it under u. getData must be a Bitmap, or the cast
                    // fails and the exception is logged.
                    videoThumbnails.put(url, (Bitmap) msg.getData());
                    videoAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onPause() {
        // Pauses the audio before the base onPause, so playback stops when the screen leaves the
        // foreground.
        audioPlayer.onVideoPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players held by GSYVideoManager after the base teardown has run.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Asks once per video ([title, url]) for its thumbnail.
     */
    public final void requestThumbnails(List videos) {
        for (Object video : videos) {
            // Each video must be a List with a String url at index 1. ServerUrls.withHost turns
            // that url into the full url used as the key.
            String url = (String) ((List) video).get(1);
            String fullUrl = ServerUrls.withHost(url);
            // Deduplicates on the full url. A video that appears in both videoList and
            // playbackList, or a setter called twice with the same list, starts
            // VideoThumbBitmapIntentService only once.
            if (!thumbnailRequests.containsKey(fullUrl)) {
                thumbnailRequests.put(fullUrl, url);
                VideoThumbBitmapIntentService.start(mContext, fullUrl);
            }
        }
    }
}
