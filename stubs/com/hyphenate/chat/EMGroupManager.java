/*
 * Stand-in for the chat SDK (com.hyphenate, Easemob IM): the real SDK needs a native library and its
 * cloud, neither of which is available here. Rooms, members and messages are held in this process.
 */
package com.hyphenate.chat;

/** Groups. The stand-in holds chat rooms only, so there are no groups to load. */
public class EMGroupManager {

    EMGroupManager() {
    }

    /** Loads the groups kept on the device into memory; the stand-in keeps none. */
    public void loadAllGroups() {
    }
}
