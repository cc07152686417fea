/*
 * Stand-in for the danmaku (bullet comment) library, which no registry serves: it keeps the
 * comments it is given and draws nothing.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * A danmaku view that draws nothing. prepare() loads the parser's danmakus and reports prepared
 * on the main thread; danmakus added after prepare() are kept; the clock runs from start() while
 * not paused; show/hide keep the shown state.
 */
public class DanmakuView extends View implements IDanmakuView {
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private DrawHandler.Callback mCallback;
    private DanmakuContext mConfig;
    private volatile IDanmakus mDanmakus;
    /** Counts prepares and releases, so a prepare released before it ran does nothing. */
    private int mGeneration;
    /** True from prepare() until release(). */
    private boolean mHandling;
    private boolean mPrepared;
    private boolean mPaused = true;
    private volatile boolean mDanmakuVisible = true;
    private boolean mEnableDanmakuDrawingCache;
    private long mClockBase;
    private long mClockStartedAt;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    @Override
    public void prepare(final BaseDanmakuParser parser, final DanmakuContext config) {
        final int generation = ++mGeneration;
        mHandling = true;
        mPrepared = false;
        mConfig = config;
        // In this stub, the parser loads and prepared() is reported on the main thread, after the
        // view's pending layout work. In the library, DanmakuView creates a DrawHandler on its own
        // drawing thread by default, and parsing and the prepared() callback happen on that
        // thread.
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (generation != mGeneration) return;
                if (config.getDisplayer() instanceof AndroidDisplayer) {
                    AndroidDisplayer displayer = (AndroidDisplayer) config.getDisplayer();
                    DisplayMetrics metrics = getResources().getDisplayMetrics();
                    displayer.width = getWidth();
                    displayer.height = getHeight();
                    displayer.density = metrics.density;
                    displayer.densityDpi = metrics.densityDpi;
                }
                config.mDanmakuFactory.notifyDispSizeChanged(config);
                IDanmakus loaded = parser.setConfig(config).setDisplayer(config.getDisplayer()).setTimer(mTimer).getDanmakus();
                mDanmakus = loaded != null ? loaded : new Danmakus(0, false);
                mPrepared = true;
                if (mCallback != null) {
                    mCallback.prepared();
                }
            }
        });
    }

    @Override
    public boolean isPrepared() {
        return mPrepared;
    }

    @Override
    public boolean isPaused() {
        return mHandling && mPaused;
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
        mEnableDanmakuDrawingCache = enable;
    }

    public boolean isDanmakuDrawingCacheEnabled() {
        return mEnableDanmakuDrawingCache;
    }

    /** Keeps the danmaku once danmakus are loaded; before that it is dropped. Any thread. */
    @Override
    public void addDanmaku(BaseDanmaku item) {
        IDanmakus danmakus = mDanmakus;
        if (danmakus == null) return;
        item.flags = mConfig.mGlobalFlagValues;
        item.setTimer(mTimer);
        synchronized (danmakus.obtainSynchronizer()) {
            danmakus.addItem(item);
        }
    }

    @Override
    public IDanmakus getCurrentVisibleDanmakus() {
        return mDanmakus;
    }

    @Override
    public void start() {
        start(0);
    }

    @Override
    public void start(long position) {
        mClockBase = position;
        mClockStartedAt = SystemClock.uptimeMillis();
        mPaused = false;
    }

    @Override
    public void seekTo(Long ms) {
        mClockBase = ms;
        if (!mPaused) mClockStartedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void pause() {
        if (!mHandling || mPaused) return;
        mClockBase = clock();
        mPaused = true;
    }

    @Override
    public void resume() {
        if (!mPrepared || !mPaused) return;
        mClockStartedAt = SystemClock.uptimeMillis();
        mPaused = false;
    }

    @Override
    public void release() {
        mGeneration++;
        mHandling = false;
        mPrepared = false;
        mPaused = true;
        mDanmakus = null;
        mClockBase = 0;
    }

    @Override
    public void show() {
        mDanmakuVisible = true;
    }

    @Override
    public void hide() {
        mDanmakuVisible = false;
    }

    @Override
    public boolean isShown() {
        return mDanmakuVisible && super.isShown();
    }

    /** The clock, in ms; 0 until prepared. */
    @Override
    public long getCurrentTime() {
        if (!mPrepared) return 0;
        mTimer.currMillisecond = clock();
        return mTimer.currMillisecond;
    }

    private long clock() {
        return mPaused ? mClockBase : mClockBase + SystemClock.uptimeMillis() - mClockStartedAt;
    }
}
