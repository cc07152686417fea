/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate;

/** The client's connection: onConnected after a login, onDisconnected with an error code. */
public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int errorCode);
}
