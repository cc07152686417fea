/*
 * Produces video thumbnails off the main thread and posts them as events. start queues a URL, and
 * the service handles queued intents one at a time. For each one it checks the shared memory
 * cache, then the disk cache, and otherwise grabs a frame from the video and stores it in both
 * caches. isRunning is set when a start command arrives and cleared in onDestroy, and the worker
 * checks it so a stopped service posts no result.
 */
package com.landeria.ccs.ui.other;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.landeria.ccs.base.BaseApplication;
import com.landeria.ccs.data.model.EventMessage;

import app.ui2.Logger;
import app.ui.cache.DiskBitmapCache;
import app.ui.cache.MemoryBitmapCache;
import app.util.AppUtils;

import java.io.IOException;
import java.util.HashMap;

public class VideoThumbBitmapIntentService extends IntentService {

  public DiskBitmapCache diskCache;
  public MemoryBitmapCache memoryCache;
  public int width = 0;
  public int height = 0;
  /**
   * Volatile because it is written on the main thread and read on the worker thread that runs
   * onHandleIntent.
   */
  public volatile boolean isRunning = false;

  public static void start(Context context, String url) {
    Intent intent = new Intent(context, VideoThumbBitmapIntentService.class);
    intent.putExtra("url", url);
    context.startService(intent);
  }

  public static void stop(Context context) {
    Intent intent = new Intent(context, VideoThumbBitmapIntentService.class);
    context.stopService(intent);
  }

  public VideoThumbBitmapIntentService() {
    super("VideoThumbBitmap");
    Logger.info("VideoThumbBitmapIntentService构造函数, Thread: " + Thread.currentThread().getName());
  }

  /**
   * A memory hit returns at once, a disk hit is also copied into memory, and a fresh frame goes to
   * disk and then to memory. A null result, for example when setDataSource rejects the URL, is not
   * cached, so the next request tries extraction again.
   */
  public Bitmap loadBitmap(String url, int width, int height) throws IOException {
    //从缓存当中取到图片
    Bitmap bitmap = memoryCache.getBitmap(url);
    if (bitmap == null) {
      //从磁盘当中读取图片
      bitmap = diskCache.loadBitmap(url);
      if (bitmap == null) {
        //从视频中截取一帧
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
          retriever.setDataSource(url, new HashMap<>());
          // The time is in microseconds, so this takes the frame nearest one second into the
          // video.
          bitmap = retriever.getFrameAtTime(1000000);
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
          bitmap = null;
        } finally {
          retriever.release();
        }
        if (bitmap != null) {
          //添加到磁盘当中
          diskCache.saveBitmap(bitmap, url);
          //把图片放入内存当中
          memoryCache.putBitmap(url, bitmap);
        }
      } else {
        //把图片放入内存当中
        memoryCache.putBitmap(url, bitmap);
      }
    }
    return bitmap;
  }

  public Bitmap getBitmap(String url) throws IOException {
    return loadBitmap(url, 0, 0);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    diskCache = BaseApplication.diskBitmapCache;
    memoryCache = BaseApplication.memoryBitmapCache;
    Logger.info("VideoThumbBitmapIntentService -> onCreate, Thread: " + Thread.currentThread().getName());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    isRunning = false;
    Logger.info("VideoThumbBitmapIntentService -> onDestroy, Thread: " + Thread.currentThread().getName());
  }

  @Override
  public void onHandleIntent(Intent intent) {
    try {
      String url = intent.getStringExtra("url");
      // isRunning is checked both before and after loading, so a stop that arrives during a slow
      // extraction still suppresses the event.
      if (!isRunning) {
        return;
      }
      Bitmap bitmap;
      if (height != 0 && width != 0) {
        bitmap = loadBitmap(url, width, height);
      } else {
        bitmap = getBitmap(url);
      }
      if (!isRunning) {
        return;
      }
      if (bitmap != null) {
        // The URL goes in the flag so the bitmap can be matched to its request, and the event is
        // posted with code 14.
        AppUtils.postEvent(new EventMessage.Builder().setCode(14).setFlag(url).setData(bitmap).create());
      }
    } catch (Exception e) {
      Logger.logException(e);
    }
    Logger.info("VideoThumbBitmapIntentService -> onHandleIntent, Thread: " + Thread.currentThread().getName() + ", 加载完成");
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Logger.info("VideoThumbBitmapIntentService -> onStartCommand, Thread: " + Thread.currentThread().getName() + " , startId: " + startId);
    isRunning = true;
    return super.onStartCommand(intent, flags, startId);
  }
}
