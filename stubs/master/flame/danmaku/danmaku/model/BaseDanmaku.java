/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.danmaku.model;

/**
 * One comment: its text, time, type, colours, size and how long it stays. It scrolls right to left
 * (type 1), left to right (6), stays at the bottom (4) or top (5), or follows a path (7).
 */
public class BaseDanmaku {
    public CharSequence text;
    public String[] lines;
    public long time;
    public int type = 1;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float rotationY;
    public float rotationZ;
    public int index;
    public float paintWidth;
    public float paintHeight;
    public Duration duration;
    public GlobalFlagValues flags;
    public DanmakuTimer mTimer;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimer(DanmakuTimer timer) {
        mTimer = timer;
    }

    public long getActualTime() {
        return time;
    }

    public boolean isTimeOut() {
        return mTimer != null && duration != null && mTimer.currMillisecond - time > duration.value;
    }

    public boolean isOutside() {
        return mTimer != null && mTimer.currMillisecond < time;
    }

    /** Its box at the time: left, top, right, bottom; null outside its time. */
    public float[] getRectAtTime(IDisplayer displayer, long currTime) {
        if (duration == null || currTime < time || currTime > time + duration.value) return null;
        float progress = (float) (currTime - time) / Math.max(1, duration.value);
        float left = type == 6 ? -paintWidth + progress * (displayer.getWidth() + paintWidth)
                : displayer.getWidth() - progress * (displayer.getWidth() + paintWidth);
        if (type == 4 || type == 5) left = (displayer.getWidth() - paintWidth) / 2;
        return new float[]{left, 0, left + paintWidth, paintHeight};
    }
}
