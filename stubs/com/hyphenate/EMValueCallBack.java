/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate;

/** Result of an operation that yields a value (joining a chat room yields the room). */
public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
