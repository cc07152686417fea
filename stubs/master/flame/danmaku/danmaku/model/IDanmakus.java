/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model;

/** A set of danmakus. */
public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    int size();

    /** The lock to hold while changing the set from another thread. */
    Object obtainSynchronizer();
}
