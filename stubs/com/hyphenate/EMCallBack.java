/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate;

/** Result of an operation without a value (login, sending a message). */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
