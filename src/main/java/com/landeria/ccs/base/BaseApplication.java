/*
 * Sets refresh-layout defaults once when the class loads, then in onCreate starts each service in
 * a fixed sequence. The two bitmap caches are published through static fields for the rest of the
 * app.
 */
package com.landeria.ccs.base;

import android.app.Application;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Locale;

import app.album.AlbumBootstrap;
import app.album.AlbumConfig;
import app.base.ui.FooterFactory;
import app.base.ui.HeaderFactory;
import app.base.ui.RefreshColorInitializer;
import app.ui.DataManager;
import app.ui.GlideImageLoader;
import app.ui.cache.DiskBitmapCache;
import app.ui.cache.MemoryBitmapCache;
import app.ui2.CrashHandler;

/**
 * The application: runs the start-up that every screen relies on (stores, HTTP client, chat, push,
 * logging, the album loader, refresh-layout defaults, bitmap caches, crash log).
 */
public class BaseApplication extends Application {

    public static DiskBitmapCache diskBitmapCache;
    public static MemoryBitmapCache memoryBitmapCache;

    static {
        // Static initialisation runs before onCreate, so every SmartRefreshLayout created
        // afterwards picks up these header, footer and colour factories.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new HeaderFactory());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new FooterFactory());
        SmartRefreshLayout.setDefaultRefreshInitializer(new RefreshColorInitializer());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AlbumBootstrap.init(this);
        DataManager.Holder.INSTANCE.init(this);
        AlbumBootstrap.initLogging();
        AlbumBootstrap.initHttpClient(this);
        AlbumBootstrap.initChatSdk(this);
        AlbumBootstrap.initPushService(this);
        // The album is configured twice. One configuration goes through AlbumBootstrap and one
        // goes directly to the yanzhenjie Album library. Both use a GlideImageLoader and the
        // device's default locale.
        AlbumBootstrap.setAlbumConfig(AlbumConfig.newBuilder(this)
                .setImageLoader(new GlideImageLoader()).setLocale(Locale.getDefault()).build());
        com.yanzhenjie.album.Album.initialize(com.yanzhenjie.album.AlbumConfig.newBuilder(this)
                .setAlbumLoader(new GlideImageLoader()).setLocale(Locale.getDefault()).build());
        // Both caches are static and are assigned only here, so they stay null until onCreate has
        // run.
        diskBitmapCache = new DiskBitmapCache(this);
        memoryBitmapCache = new MemoryBitmapCache(this);
        // The crash handler is installed last, so a failure in any earlier step happens before it
        // is in place.
        CrashHandler.getInstance().init(this);
    }
}
