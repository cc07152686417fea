/*
 * Adds a danmaku (scrolling comment) layer, drawn over the video, to the GSY standard player. The
 * comments load from a local file or from a bundled raw resource. init() binds the views and runs
 * initDanmaku(), which configures a DanmakuContext and builds the parser. onPrepared() then
 * prepares the danmaku view, and its prepared callback starts it, applies any pending seek and
 * syncs visibility. Video pause, resume, seek and completion are mirrored onto the danmaku view.
 * On fullscreen entry and exit, the show flag, file and playback position pass between the two
 * player instances so the comments stay in step.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.landeria.ccs.R;

import dev.app.core.handler.danmaku.DanmakuDisplayHandler;

import app.ui2.Logger;
import app.ui2.SubtitleParser;
import app.ui2.ThreadUtils;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.AcFunDanmakuLoader;
import master.flame.danmaku.danmaku.loader.android.BiliDanmukuLoader;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.DanmakuFactory;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 播放界面，含弹幕效果
 */
public class LiveGsyVideoPlayer extends StandardGSYVideoPlayer {

    //弹幕显示的开始时间
    public long mDanmakuStartSeekPosition = -1;

    /**
     * Configured once in initDanmaku and always passed to prepare together with the parser.
     */
    public DanmakuContext mDanmakuContext;
    public IDanmakuView mDanmakuView;
    /**
     * Set by initDanmaku when the danmaku view exists, or lazily by getParser from mDumakuFile;
     * null until one of them runs.
     */
    public BaseDanmakuParser mParser;
    /**
     * True means the danmaku view should be shown and the send entry made clickable; it only takes
     * effect on screen through resolveDanmakuShow.
     */
    public boolean mDanmaKuShow = true;

    public TextView mSendDanmaku;
    public ImageView mToogleDanmaku;
    public Button btLivePlayerSendDanmakuSend;
    public EditText etLivePlayerSendDanmakuInputBox;
    public RelativeLayout relLivePlayerSendDanmaku;
    public File mDumakuFile;                           //本地弹幕文件

    /**
     * Called from onError before the error is logged and passed to the base player.
     */
    public onPlayerErrorListener onPlayerErrorListener;
    public void setOnPlayerErrorListener(LiveGsyVideoPlayer.onPlayerErrorListener onPlayerErrorListener) {
        this.onPlayerErrorListener = onPlayerErrorListener;
    }


    /**
     * A null stream gives a parser whose parse() returns a new Danmakus(0, false), so callers still get
     * a parser instead of null.
     */
    private BaseDanmakuParser createParser(InputStream stream) {

        // A null stream arrives here when getIsStream could not open or read the file.
        if (stream == null) {
            return new BaseDanmakuParser() {

                @Override
                public Danmakus parse() {
                    return new Danmakus(0, false);
                }
            };
        }

        ILoader loader = null;
        // formatSource is always TAG_BILI here, so the BiliDanmukuLoader singleton is the loader that gets used.
        String formatSource = DanmakuLoaderFactory.TAG_BILI;

        if (DanmakuLoaderFactory.TAG_BILI.equalsIgnoreCase(formatSource)) {
            // A single loader instance is created lazily and then shared by every player.
            if (BiliDanmukuLoader._instance == null) {
                BiliDanmukuLoader._instance = new BiliDanmukuLoader();
            }
            loader = BiliDanmukuLoader._instance;
        } else if (DanmakuLoaderFactory.TAG_ACFUN.equalsIgnoreCase(formatSource)) {
            loader = AcFunDanmakuLoader.instance();
        }

        // If the data is rejected, the stack trace is printed and the parser below still receives
        // whatever data source the loader holds.
        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }

        // SubtitleParser is the parser that is prepared with the loader's data source.
        BaseDanmakuParser parser = new SubtitleParser();
        parser.mDataSource = loader.getDataSource();
        return parser;
    }

    /**
     * 将读取到的txt内容转换为输入流
     *
     * @param file 弹幕文件
     */
    private InputStream getIsStream(File file) {

        InputStream istr = null;
        try {
            // The reader and getBytes below both use the platform default charset.
            FileInputStream is = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("<i>");
            // Lines are joined with no separator between them, so a file holding the lines "a" and
            // "b" becomes "<i>ab</i>".
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);

            }
            stringBuilder.append("</i>");
            Log.e("3333333", stringBuilder.toString());
            is.close();

            istr = new ByteArrayInputStream(stringBuilder.toString().getBytes());
        } catch (FileNotFoundException e) {
            Log.d("TestFile", "The File doesn't not exist.");
        } catch (IOException e) {
            Log.d("TestFile", e.getMessage());
        }
        // Null when the file is missing or unreadable; createParser then yields an empty parser.
        return istr;
    }

    private void initDanmaku() {
        // Keys are danmaku types; type 1 (scrolling) is capped at 5 lines.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(1, 5); //滚动弹幕最大显示5行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        // Types 1 and 5 get the overlap flag; this map is registered with the context below.
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        // Used further down as the proxy of the cache stuffer.
        DanmakuDisplayHandler displayer = new DanmakuDisplayHandler(mDanmakuView);
        mDanmakuContext = new DanmakuContext();
        //设置是否采用描边模式
        float[] styleValues = {3.0F};
        ((AndroidDisplayer) mDanmakuContext.mDisplayer).setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, styleValues);
        // The stroke style is set on the displayer first and then announced, so listeners of the
        // context see the new value.
        mDanmakuContext.notifyConfigureChanged(DanmakuContext.DanmakuConfigTag.DANMAKU_STYLE, Integer.valueOf(IDisplayer.DANMAKU_STYLE_STROKEN), styleValues);
        //设置是否启用合并重复弹幕
        if (mDanmakuContext.mDuplicateMergingEnable) {
            // Merging is only switched off, and the filters refreshed, when it is currently on.
            mDanmakuContext.mDuplicateMergingEnable = false;
            mDanmakuContext.mGlobalFlagValues.updateFilterFlag();
            mDanmakuContext.notifyConfigureChanged(DanmakuContext.DanmakuConfigTag.DUPLICATE_MERGING_ENABLED, Boolean.valueOf(false));
        }
        //设置弹幕滚动速度系数,只对滚动弹幕有效
        if (mDanmakuContext.scrollSpeedFactor != 1.2F) {
            // The new factor is pushed into the factory's scroll duration only when both maximum
            // durations exist.
            mDanmakuContext.scrollSpeedFactor = 1.2F;
            DanmakuFactory factory = mDanmakuContext.mDanmakuFactory;
            Duration scrollDuration = factory.MAX_Duration_Scroll_Danmaku;
            if (scrollDuration != null && factory.MAX_Duration_Fix_Danmaku != null) {
                scrollDuration.setFactor(1.2F);
                factory.updateMaxDanmakuDuration();
            }
            // The visible and measure flags are bumped so already laid-out danmaku are recomputed
            // with the new speed.
            mDanmakuContext.mGlobalFlagValues.updateVisibleFlag();
            mDanmakuContext.mGlobalFlagValues.updateMeasureFlag();
            mDanmakuContext.notifyConfigureChanged(DanmakuContext.DanmakuConfigTag.SCROLL_SPEED_FACTOR, Float.valueOf(1.2F));
        }
        //设置文本缩放系数
        if (mDanmakuContext.scaleTextSize != 1.2F) {
            mDanmakuContext.scaleTextSize = 1.2F;
            AndroidDisplayer androidDisplayer = (AndroidDisplayer) mDanmakuContext.mDisplayer;
            // The stuffer and text-height caches are cleared because they hold sizes measured at
            // the old scale.
            androidDisplayer.sStuffer.clearCaches();
            androidDisplayer.mDisplayConfig.sTextHeightCache.clear();
            AndroidDisplayer.DisplayerConfig displayerConfig = androidDisplayer.mDisplayConfig;
            displayerConfig.isTextScaled = true;
            displayerConfig.scaleTextSize = 1.2F;
            mDanmakuContext.mGlobalFlagValues.updateVisibleFlag();
            mDanmakuContext.mGlobalFlagValues.updateMeasureFlag();
            mDanmakuContext.notifyConfigureChanged(DanmakuContext.DanmakuConfigTag.SCALE_TEXTSIZE, Float.valueOf(1.2F));
        }
        //设置缓存绘制填充器
        mDanmakuContext.mCacheStuffer = new SpannedCacheStuffer();
        BaseCacheStuffer cacheStuffer = mDanmakuContext.mCacheStuffer;
        if (cacheStuffer != null) {
            cacheStuffer.mProxy = displayer;
            AndroidDisplayer androidDisplayer = (AndroidDisplayer) mDanmakuContext.mDisplayer;
            // The displayer's stuffer is replaced so drawing goes through the new
            // SpannedCacheStuffer and its proxy.
            if (cacheStuffer != androidDisplayer.sStuffer) {
                androidDisplayer.sStuffer = cacheStuffer;
            }
        }
        //设置最大显示行数
        mDanmakuContext.mIsMaxLinesLimited = true;
        // Each filter follows the same order: set the flag, register the filter map, call updateFilterFlag(),
        // then publish the change.
        mDanmakuContext.setFilterData("1018_Filter", maxLinesPair, false);
        // Refreshes the filter flag after the max-lines map is registered, then publishes the
        // change.
        mDanmakuContext.mGlobalFlagValues.updateFilterFlag();
        mDanmakuContext.notifyConfigureChanged(DanmakuContext.DanmakuConfigTag.MAXIMUN_LINES, maxLinesPair);
        //禁止重叠
        mDanmakuContext.mIsPreventOverlappingEnabled = true;
        mDanmakuContext.setFilterData("1019_Filter", overlappingEnablePair, false);
        mDanmakuContext.mGlobalFlagValues.updateFilterFlag();
        mDanmakuContext.notifyConfigureChanged(DanmakuContext.DanmakuConfigTag.OVERLAPPING_ENABLE, overlappingEnablePair);
        // The parser is built only when the danmaku view was found; otherwise getParser can still
        // build one from the file later.
        if (mDanmakuView != null) {
            if (mDumakuFile != null) {
                mParser = createParser(getIsStream(mDumakuFile));
            } else {
                mParser = createParser(this.getResources().openRawResource(R.raw.comments));
            }
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void updateTimer(DanmakuTimer timer) {
                }
                @Override
                public void drawingFinished() {
                }
                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }
                @Override
                public void prepared() {
                    // Runs once the view finishes prepare. A pending seek left by onSeekComplete
                    // or startWindowFullscreen is applied and reset to -1, then visibility is
                    // synced.
                    if (getDanmakuView() != null) {
                        getDanmakuView().start();   //准备就绪 开始显示弹幕
                        if (getDanmakuStartSeekPosition() != -1) {
                            resolveDanmakuSeek(LiveGsyVideoPlayer.this, getDanmakuStartSeekPosition());
                            setDanmakuStartSeekPosition(-1);
                        }
                        resolveDanmakuShow();
                    }
                }
            });
            // Turns on drawing cache for the danmaku view once the callback is set.
            mDanmakuView.enableDanmakuDrawingCache(true);
        }
    }

    public LiveGsyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveGsyVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LiveGsyVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_live;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The views must be bound before initDanmaku, which reads mDanmakuView and builds the
        // parser.
        mDanmakuView = (DanmakuView) findViewById(R.id.danmaku_view);
        mSendDanmaku = (TextView) findViewById(R.id.tv_send_danmaku);
        mToogleDanmaku = (ImageView) findViewById(R.id.iv_toogle_danmaku);
        etLivePlayerSendDanmakuInputBox = (EditText) findViewById(R.id.et_live_player_send_danmaku_input_box);
        initDanmaku();
        mSendDanmaku.setOnClickListener(this);
        mToogleDanmaku.setOnClickListener(this);
        btLivePlayerSendDanmakuSend = (Button) findViewById(R.id.bt_live_player_send_danmaku_send);
        if (btLivePlayerSendDanmakuSend != null) {
            btLivePlayerSendDanmakuSend.setOnClickListener(this);
        }
        relLivePlayerSendDanmaku = (RelativeLayout) findViewById(R.id.rel_live_player_send_danmaku);
        // Touching the send panel hides it and clears the input; returning false lets the touch
        // keep propagating.
        relLivePlayerSendDanmaku.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                findViewById(R.id.rel_live_player_send_danmaku).setVisibility(View.GONE);
                etLivePlayerSendDanmakuInputBox.setText("");
                return false;
            }
        });
    }


    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Resets mChangePosition after the base logic, so a drag on the surface is not treated as
        // a position change.
        mChangePosition = false;
    }

    /**
     * Start icon clicks are ignored.
     */
    @Override
    public void clickStartIcon() {
    }

    @Override
    public void touchDoubleUp() {
        //禁用双击
    }

    @Override
    public void onCompletion() {
        // On completion only this player's danmaku view is released.
        releaseDanmaku(this);
    }

    @Override
    public void onError(int what, int extra) {
        if (onPlayerErrorListener != null) {
            onPlayerErrorListener.onError(what, extra);
        }
        Logger.error("==onErroronError===" + what + "===" + extra);
        super.onError(what, extra);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Preparing the danmaku here ties it to video readiness; the prepared callback then starts
        // it.
        onPrepareDanmaku(this);
    }

    @Override
    public void onSeekComplete() {
        int progress = mProgressBar.getProgress();
        // Converts the bar's percentage into a position, e.g. a duration of 200000 and progress 25
        // give 50000.
        int newPosition = getDuration() * progress / 100;
        // If the video has played and the view is ready it seeks now; if not ready the position is
        // stored for the prepared callback; if nothing has played yet it does nothing.
        if (mHadPlay && getDanmakuView() != null && getDanmakuView().isPrepared()) {
            resolveDanmakuSeek(this, newPosition);
        } else if (mHadPlay && getDanmakuView() != null && !getDanmakuView().isPrepared()) {
            setDanmakuStartSeekPosition(newPosition);
        }
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        danmakuOnPause();
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        danmakuOnResume();
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        // The start button is forced to GONE whatever visibility was requested.
        if (view == mStartButton) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // The controls are hidden and the show flag cleared first; the flag is then taken from the
        // fullscreen player being left.
        mSendDanmaku.setVisibility(GONE);
        mToogleDanmaku.setVisibility(GONE);
        mDanmaKuShow = false;
        resolveDanmakuShow();
        if (gsyVideoPlayer != null) {
            LiveGsyVideoPlayer gsyDanmaVideoPlayer = (LiveGsyVideoPlayer) gsyVideoPlayer;
            setDanmaKuShow(gsyDanmaVideoPlayer.getDanmaKuShow());
            // The fullscreen player's position is carried over before its danmaku view is
            // released.
            if (gsyDanmaVideoPlayer.getDanmakuView() != null && gsyDanmaVideoPlayer.getDanmakuView().isPrepared()) {
                resolveDanmakuSeek(this, gsyDanmaVideoPlayer.getCurrentPositionWhenPlaying());
                resolveDanmakuShow();
                releaseDanmaku(gsyDanmaVideoPlayer);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Sets the controls and show flag on this player before super creates the fullscreen copy.
        mSendDanmaku.setVisibility(VISIBLE);
        mToogleDanmaku.setVisibility(VISIBLE);
        mDanmaKuShow = true;
        resolveDanmakuShow();
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            LiveGsyVideoPlayer gsyDanmaVideoPlayer = (LiveGsyVideoPlayer) gsyBaseVideoPlayer;
            // The fullscreen copy receives the current position as a pending seek, which its
            // prepared callback applies after prepare.
            gsyDanmaVideoPlayer.setDanmakuStartSeekPosition(getCurrentPositionWhenPlaying());
            gsyDanmaVideoPlayer.setDanmaKuShow(getDanmaKuShow());
            onPrepareDanmaku(gsyDanmaVideoPlayer);
        }
        return gsyBaseVideoPlayer;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        ((LiveGsyVideoPlayer) to).mDumakuFile = ((LiveGsyVideoPlayer) from).mDumakuFile;
        super.cloneParams(from, to);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_send_danmaku:
                // Opens the input panel and gives the edit box focus.
                findViewById(R.id.rel_live_player_send_danmaku).setVisibility(View.VISIBLE);
                etLivePlayerSendDanmakuInputBox.setFocusable(true);
                etLivePlayerSendDanmakuInputBox.setFocusableInTouchMode(true);
                etLivePlayerSendDanmakuInputBox.requestFocus();
                break;

            case R.id.iv_toogle_danmaku:
                // Flips the show flag and redraws visibility and button state.
                mDanmaKuShow = !mDanmaKuShow;
                resolveDanmakuShow();
                break;
        }
    }

    /**
     * 弹幕的开始位置
     */
    public long getDanmakuStartSeekPosition() {
        return mDanmakuStartSeekPosition;
    }

    /**
     * 设置弹幕的开始位置
     */
    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        this.mDanmakuStartSeekPosition = danmakuStartSeekPosition;
    }

    public DanmakuContext getDanmakuContext() {
        return mDanmakuContext;
    }

    public IDanmakuView getDanmakuView() {
        return mDanmakuView;
    }

    public boolean getDanmaKuShow() {
        return mDanmaKuShow;
    }

    public void setDanmaKuStream(File danmakuStream) {
        this.mDumakuFile = danmakuStream;
        // Prepares on the currently active player, which may be the fullscreen copy, only if this
        // view is not prepared yet.
        if (!getDanmakuView().isPrepared()) {
            onPrepareDanmaku((LiveGsyVideoPlayer) getCurrentPlayer());
        }
    }

    public void setDanmaKuShow(boolean danmaKuShow) {
        this.mDanmaKuShow = danmaKuShow;
    }

    /**
     * 开始播放弹幕
     */
    private void onPrepareDanmaku(LiveGsyVideoPlayer gsyVideoPlayer) {
        // Prepare runs only when a view exists, it is not prepared yet and a parser is available.
        if (gsyVideoPlayer.getDanmakuView() != null && !gsyVideoPlayer.getDanmakuView().isPrepared()
                && gsyVideoPlayer.getParser() != null) {
            gsyVideoPlayer.getDanmakuView().prepare(gsyVideoPlayer.getParser(),
                    gsyVideoPlayer.getDanmakuContext());
        }
    }

    /**
     * 释放弹幕
     */
    private void releaseDanmaku(LiveGsyVideoPlayer danmakuVideoPlayer) {
        if (danmakuVideoPlayer != null && danmakuVideoPlayer.getDanmakuView() != null) {
            Debuger.printfError("release Danmaku!");
            danmakuVideoPlayer.getDanmakuView().release();
        }
    }

    private void resolveDanmakuSeek(LiveGsyVideoPlayer gsyVideoPlayer, long time) {
        // The gate uses this instance's mHadPlay, while the view checked and seeked belongs to the
        // argument.
        if (mHadPlay && gsyVideoPlayer.getDanmakuView() != null && gsyVideoPlayer.getDanmakuView().isPrepared()) {
            gsyVideoPlayer.getDanmakuView().seekTo(time);
        }
    }

    private void resolveDanmakuShow() {
        // Posted so the change runs on the UI thread after current work. show and hide are called
        // only when the shown state differs, and the send entry is clickable only while danmaku
        // are shown.
        post(new Runnable() {
            @Override
            public void run() {
                if (mDanmaKuShow) {
                    if (!getDanmakuView().isShown()) {
                        getDanmakuView().show();
                    }
                    mToogleDanmaku.setImageResource(R.mipmap.icon_toogle_damaku_open);
                    mSendDanmaku.setClickable(true);
                    mSendDanmaku.setBackgroundResource(R.drawable.yuanjiao_gray);
                } else {
                    if (getDanmakuView().isShown()) {
                        getDanmakuView().hide();
                    }
                    mToogleDanmaku.setImageResource(R.mipmap.icon_toogle_damaku_close);
                    mSendDanmaku.setBackgroundResource(R.drawable.yuanjiao_gray2);
                    mSendDanmaku.setClickable(false);
                }
            }
        });
    }

    public void danmakuOnPause() {
        // Pausing is skipped until the view is prepared.
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    public void danmakuOnResume() {
        // Resumes only a prepared view that is actually paused.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    /**
     * 添加一条弹幕
     */
    public void addDanmaku(boolean islive) {
        DanmakuFactory factory = mDanmakuContext.mDanmakuFactory;
        // Creates a type 1 danmaku with the factory's last config; returns early if the factory
        // gives null or there is no view.
        BaseDanmaku danmaku = factory.createDanmaku(1, factory.sLastConfig);

        if (danmaku == null || mDanmakuView == null) {
            return;
        }
        danmaku.text = new StringBuilder("这是一条弹幕 ").append(getCurrentPositionWhenPlaying()).toString();
        danmaku.padding = 5;
        danmaku.priority = 8;
        danmaku.isLive = islive;
        // Timed 500 ms after the view's current time, so it appears half a second later.
        danmaku.setTime(mDanmakuView.getCurrentTime() + 500);
        // Size scales with display density, e.g. density 2.0 gives 25 × 1.4 = 35.
        danmaku.textSize = 25 * (((AndroidDisplayer) mParser.getDisplayer()).density - 0.6f);
        danmaku.textColor = Color.RED;
        danmaku.textShadowColor = Color.WHITE;
        danmaku.borderColor = Color.GREEN;
        mDanmakuView.addDanmaku(danmaku);
    }
    /**
     * Adds a live danmaku with the given text, in red when red is true and white otherwise.
     */
    public void addDanmakuStr(String text, boolean red) {
        DanmakuFactory factory = mDanmakuContext.mDanmakuFactory;
        final BaseDanmaku danmaku = factory.createDanmaku(1, factory.sLastConfig);
        if (danmaku == null) {
            return;
        }

        if (mDanmakuView == null) {
            return;
        }

        danmaku.text = text;
        danmaku.padding = 5;
        danmaku.priority = 100;
        danmaku.isLive = true;
        danmaku.setTime(mDanmakuView.getCurrentTime() + 500);
        // Smaller than addDanmaku, e.g. density 2.0 gives 15 × 1.4 = 21.
        danmaku.textSize = 15 * (((AndroidDisplayer) mParser.getDisplayer()).density - 0.6f);
        danmaku.textColor = (red ? Color.RED : Color.WHITE);
        // The view's addDanmaku is called on a background thread through ThreadUtils.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                mDanmakuView.addDanmaku(danmaku);
            }
        });
    }


    public BaseDanmakuParser getParser() {
        // Builds lazily from the file only when no parser exists; an existing parser is returned
        // unchanged.
        if (mParser == null && mDumakuFile != null) {
            mParser = createParser(getIsStream(mDumakuFile));
        }
        return mParser;
    }

    /**获取发送弹幕编辑框入口*/
    public EditText getEtDanmakuInputBox() {return etLivePlayerSendDanmakuInputBox;}

    /**获取控制显示弹幕的按钮入口*/
    public ImageView getIvToogleDanmaku() {return mToogleDanmaku;}

    /**获取打开弹幕发送窗口的控件入口*/
    public TextView getTvSendDanmaku() {return mSendDanmaku;}

    /**获取发送按钮的控件入口*/
    public Button getSendDanmakuButton() {return btLivePlayerSendDanmakuSend;}

    public RelativeLayout getRelDanmakuLayout() {return relLivePlayerSendDanmaku;}

    /**
     * Receives the player's error codes what and extra.
     */
    public interface onPlayerErrorListener {
        void onError(int what, int extra);
    }
}
