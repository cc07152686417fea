/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat client of this process: who is logged in, the chat and room managers, and the
 * connection listeners. Results and notifications reach the callbacks and listeners on the main
 * thread, after the call that caused them has returned (as the SDK answers from its own threads).
 */
public class EMClient {

    /** Error codes the stand-in reports, with the SDK's values. */
    static final int INVALID_USER_NAME = 101;
    static final int INVALID_PASSWORD = 102;
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int USER_MUTED = 215;
    static final int MESSAGE_INVALID = 500;
    static final int CHATROOM_INVALID_ID = 700;
    static final int CHATROOM_NOT_JOINED = 702;

    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options;
    private boolean debugMode;
    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Logs in as username (the chat server's accounts are not visible here, so any non-empty name
     * and password are accepted). A second login without a logout fails.
     */
    public void login(final String username, String password, final EMCallBack callback) {
        final int error;
        final String message;
        if (username == null || username.trim().isEmpty()) {
            error = INVALID_USER_NAME;
            message = "Invalid user name";
        } else if (password == null || password.isEmpty()) {
            error = INVALID_PASSWORD;
            message = "Invalid password";
        } else if (currentUser != null) {
            error = USER_ALREADY_LOGIN;
            message = "User is already login";
        } else {
            error = 0;
            message = null;
            currentUser = username;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (error != 0) {
                    if (callback != null) callback.onError(error, message);
                    return;
                }
                if (callback != null) callback.onSuccess();
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
            }
        });
    }

    /** Logs out: the user leaves the rooms it is in. */
    public int logout(boolean unbindToken) {
        String user = currentUser;
        if (user != null) {
            chatroomManager.leaveAll(user);
        }
        currentUser = null;
        return 0;
    }

    public void logout(boolean unbindToken, final EMCallBack callback) {
        logout(unbindToken);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    /** The logged-in user name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** Runs r on the main thread, after the current call returns. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
