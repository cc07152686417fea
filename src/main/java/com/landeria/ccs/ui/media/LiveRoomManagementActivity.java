/*
 * Opens the management page for one live chat room and shows its two entries, muting members and
 * removing chat users. The room id travels in the "chat_room_id" extra from start to handleExtras.
 * Each click listener gets the activity and reads the room id and context back through the static
 * accessors.
 */
package com.landeria.ccs.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import app.base.ui.BaseTitleActivity;
import app.config.AppState;
import app.live.chat.LiveRoomDelChatUserClickListener;
import app.live.chat.LiveRoomShutupClickListener;

import com.landeria.ccs.R;

/**
 * 直播间管理: the room's mute list and visitor list, for room managers.
 */
public class LiveRoomManagementActivity extends BaseTitleActivity {
    /**
     * Set by LiveRoomManagementActivity_ViewBinding and set back to null by its unbind, so these
     * are only usable while the binding is live.
     */
    public LinearLayout linLiveRoomManagementShutup;
    public LinearLayout linLiveRoomManagementDelChatUser;

    // 参数 - 房间ID
    public String chatRoomId = "";

    /**
     * The extra key here must match the one handleExtras reads, or the room id arrives as the
     * empty default.
     */
    public static void start(Context context, String chatRoomId) {
        Intent starter = new Intent(context, LiveRoomManagementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chat_room_id", chatRoomId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_room_management;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // A missing key yields "" rather than null, so the getters never hand a null room id to
        // the listeners.
        chatRoomId = extras.getString("chat_room_id", "");
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        // The title is AppState.streamingText with "管理" appended, the same label the replay page
        // puts on its management button.
        setTitle(AppState.streamingText + "管理");
    }

    /**
     * Both listeners are built with the activity itself, so the two row fields must already be
     * bound when this runs.
     */
    @Override
    public void initListeners() {
        // 禁言
        linLiveRoomManagementShutup.setOnClickListener(new LiveRoomShutupClickListener(this));
        // 踢人
        linLiveRoomManagementDelChatUser.setOnClickListener(new LiveRoomDelChatUserClickListener(this));
    }

    /**
     * Static accessors that take the activity as an explicit argument.
     */
    public static String getChatroomId(LiveRoomManagementActivity activity) {
        // These static accessors let the listener classes read the activity's state without
        // reaching into its fields.
        return activity.chatRoomId;
    }

    public static Context getActivityContext(LiveRoomManagementActivity activity) {
        // getActivityContext and getContext both return the same mContext.
        return activity.mContext;
    }

    public static Context getContext(LiveRoomManagementActivity activity) {
        return activity.mContext;
    }
}
