/*
 * Handles the textbook-details response, which arrives as raw JSON text. On code 200 with data, it
 * stores the voice, image, video and playback lists on the activity, adds a video tab for each
 * non-empty video or playback list, and shows a toast if the player is not ready. Any exception is
 * logged, and the remaining steps are skipped.
 */
package app.textbook.ui;

import android.app.Activity;
import android.view.View;

import com.landeria.ccs.data.model.TextBookDetailsBean;
import com.landeria.ccs.ui.textbook.TextBookDetailsActivity;

import d.app.core.request.callback.LoadingCallback;
import app.ui2.Logger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 教材详情回调
 */
public class TextBookDetailsCallback extends LoadingCallback<String> {
    public final TextBookDetailsActivity activity;

    public TextBookDetailsCallback(TextBookDetailsActivity activity, Activity host) {
        super(host);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        try {
            if (activity.srlTextBookDetails != null) {
                // The refresh layout is shown on every successful response, even one that later
                // fails to parse.
                activity.srlTextBookDetails.setVisibility(View.VISIBLE);
            }
            //判断是否“data”对应值是空字符串
            if (response.contains("\"data\":\"\"")) {
                // Gson cannot map a JSON string onto the data object, so "data":"" is rewritten to
                // "data":{}, which parses into an empty data bean instead of throwing.
                response = response.replace("\"data\":\"\"", "\"data\":{}");
            }
            TextBookDetailsBean payloadBean = new Gson().fromJson(response, TextBookDetailsBean.class);
            if (payloadBean.getCode() == 200 && payloadBean.getData() != null) {
                //保存各类资源列表
                TextBookDetailsActivity.setVoiceList(activity, payloadBean.getData().getTextbook_voices());
                TextBookDetailsActivity.setImageList(activity, payloadBean.getData().getTextbook_imgs());
                TextBookDetailsActivity.setVideoList(activity, payloadBean.getData().getTextbook_videos());
                TextBookDetailsActivity.setPlaybackList(activity, payloadBean.getData().getTextbook_playback());

                // At most two tabs are built, always in the order videos then playback.
                List<String> tabString = new ArrayList<>();

                //教材视频添加到选项卡
                if (payloadBean.getData().getTextbook_videos() != null && payloadBean.getData().getTextbook_videos().size() > 0) {
                    tabString.add("");
                }
                //回放视频添加到选项卡
                if (payloadBean.getData().getTextbook_playback() != null && payloadBean.getData().getTextbook_playback().size() > 0) {
                    tabString.add("");
                }

                for (int i = 0; i < tabString.size(); i++) {
                    // Only the tab at index 0 is selected as it is added, so when both lists are
                    // present the video tab starts selected, and when both are empty no tab is
                    // added.
                    activity.tabTextBookDetailsVideo.addTab(activity.tabTextBookDetailsVideo.newTab().setText(tabString.get(i)), i == 0);
                }

                if (!TextBookDetailsActivity.isPlayerReady(activity)) {
                    activity.showToast("");
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

    }
}
