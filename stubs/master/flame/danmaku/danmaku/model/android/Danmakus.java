/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

/** Danmakus in the order they were added. */
public class Danmakus implements IDanmakus {
    public final List<BaseDanmaku> items = new ArrayList<>();
    public final Object lock = new Object();

    public Danmakus(int sortType, boolean duplicateMergingEnabled) {
    }

    @Override
    public Object obtainSynchronizer() {
        return lock;
    }

    @Override
    public boolean addItem(BaseDanmaku item) {
        return items.add(item);
    }

    @Override
    public int size() {
        return items.size();
    }
}
