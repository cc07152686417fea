/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model;

/** The play clock danmakus are timed against, in ms. */
public class DanmakuTimer {
    public long currMillisecond;
}
