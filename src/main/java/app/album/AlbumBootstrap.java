/*
 * Holds process-wide static state (the Context given to init and the album config) and sets up the
 * app's logging, chat SDK, OkGo HTTP client and push SDK. init must run before the preference
 * helpers, because getCachePrefs and getUserPrefs open the "cachedata" and "userdata" files
 * through the stored context. The album config is fixed by whichever of setAlbumConfig or
 * getDefaultConfig first assigns a non-null value. putCacheData and putUserData choose the editor
 * call that matches the boxed type of the value.
 */
package app.album;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.landeria.ccs.push.GeTuiPushService;
import com.landeria.ccs.push.GeiTuiIntentService;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.orhanobut.logger.LogcatLogStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.ui.SilentLogAdapter;
import app.ui2.Logger;

public final class AlbumBootstrap {


    /**
     * Read by getCachePrefs and getUserPrefs and null until init runs, so calling them earlier
     * throws NullPointerException.
     */
    public static Context context;
    /**
     * Stays null until setAlbumConfig or getDefaultConfig first assigns it, and neither method
     * clears it afterwards.
     */
    public static AlbumConfig albumConfig;

    public static void init(Context context) {
        AlbumBootstrap.context = context;
    }


    /**
     * Lazily builds a config with no locale or loader, so AlbumConfig falls back to
     * AlbumImageLoader.DEFAULT and Locale.getDefault(). After this has run once, setAlbumConfig
     * refuses any later config.
     */
    public static AlbumConfig getDefaultConfig() {
        if (albumConfig == null)
            albumConfig = new AlbumConfig.Builder(null, null).build();
        return albumConfig;
    }

    /**
     * A config is accepted only while the field is null; otherwise a warning is logged and the old
     * config is kept. Passing null leaves the field null, so a later call can still set it.
     */
    public static void setAlbumConfig(AlbumConfig config) {
        if (albumConfig == null)
            albumConfig = config;
        else
            Log.w("Album", new IllegalStateException("Illegal operation, only allowed to configure once."));
    }

    /**
     * Opens the private "cachedata" preferences through the static context on every call. Both put
     * methods call it once for the check and again for the write.
     */
    public static SharedPreferences getCachePrefs() {
        return context.getSharedPreferences("cachedata", Context.MODE_PRIVATE);
    }

    /**
     * Works like getCachePrefs but for the "userdata" file, which putUserData writes to.
     */
    public static SharedPreferences getUserPrefs() {
        return context.getSharedPreferences("userdata", Context.MODE_PRIVATE);
    }


    /**
     * Logs go out under the "ccs" tag with no thread info and are registered with the static
     * Logger through a SilentLogAdapter. Each call adds another adapter.
     */
    public static void initLogging() {
        PrettyFormatStrategy.Builder logBuilder = PrettyFormatStrategy.newBuilder();
        logBuilder.showThreadInfo(false);
        // A count of zero means no call-stack section is printed with each entry.
        logBuilder.methodCount(0);
        logBuilder.methodOffset(5);
        logBuilder.tag("ccs");
        // Nothing has set a strategy yet, so it gets the logcat default.
        logBuilder.logStrategy(new LogcatLogStrategy());
        PrettyFormatStrategy logConfig = logBuilder.build();
        SilentLogAdapter printer = new SilentLogAdapter(logConfig);
        com.orhanobut.logger.Logger.addLogAdapter(printer);
    }

    public static void initChatSdk(Context context) {
        // SDK初始化
        EMOptions options = new EMOptions();
        // 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        //关闭自动登录
        options.setAutoLogin(false);
        // Attachment transfer and thumbnail download are both left to the SDK to do automatically.
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);

        // Finds the name of the current process by matching its pid among the running app
        // processes. processAppName stays null if no entry matches.
        int pid = android.os.Process.myPid();
        String processAppName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        context.getPackageManager();
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            if (process.pid == pid) {
                try {
                    processAppName = process.processName;
                    break;
                } catch (Exception e) {

                }
            }
        }
        // 默认的app会在以包名为默认的process name下运行，如果查到的process name不是app的process
        // name就立即返回
        if (processAppName == null || !processAppName.equalsIgnoreCase(context.getPackageName())) {
            Logger.error("enter the service process!");
            return;
        }

        // This is reached only in the process whose name equals the package name, ignoring case,
        // so the SDK is initialized there and not in other processes of the app.
        EMClient.getInstance().init(context, options);
        // 关闭debug模式
        EMClient.getInstance().setDebugMode(false);


    }

    /**
     * Builds one OkHttpClient and copies it into the shared OkGo instance together with the
     * request policy: no caching, cache time -1 and three retries.
     */
    public static void initHttpClient(Application application) {

        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();


        // Each of the three timeouts is 60000 ms, which is 60 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //全局的读取超时时间
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS)
                //全局的写入超时时间
                .writeTimeout(60000L, TimeUnit.MILLISECONDS)
                //全局的连接超时时间
                .connectTimeout(60000L, TimeUnit.MILLISECONDS);

        // Cookies are kept through SPCookieStore on the application object.
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(application)));


        // okGo is a static instance mutated in place, so calling this again overwrites
        // these fields.
        OkGo okGo = OkGo.getInstance();
        okGo.context = application;

        OkHttpClient client = builder.build();
        // Stops with the message "okHttpClient == null" instead of storing a null client.
        Objects.requireNonNull(client, "okHttpClient == null");
        okGo.okHttpClient = client;
        okGo.cacheMode = CacheMode.NO_CACHE;
        okGo.cacheTime = -1L;
        okGo.retryCount = 3;

        // The common headers are created only when absent, so existing ones are kept and these are
        // added to them.
        if (okGo.commonHeaders == null)
            okGo.commonHeaders = new HttpHeaders();
        // headers starts empty, so this merge adds entries only if some are put into headers
        // before this line.
        okGo.commonHeaders.put(headers);


        // Same pattern as above for the common params.
        if (okGo.commonParams == null)
            okGo.commonParams = new HttpParams();
        okGo.commonParams.put(params);
    }


    /**
     * Starts the push SDK with GeTuiPushService, then registers GeiTuiIntentService. Both calls
     * use the same context.
     */
    public static void initPushService(Context context) {
        com.igexin.sdk.PushManager.getInstance().initialize(context, GeTuiPushService.class);
        com.igexin.sdk.PushManager.getInstance().registerPushIntentService(context, GeiTuiIntentService.class);
    }


    /**
     * 基本类型需要转为Object，即Integer、Float、Boolean等等
     *
     * @param key   key
     * @param value value
     */
    public static void putCacheData(String key, Object value) {
        if (getCachePrefs() == null) {
            Log.e("SPUtils", "should call SPUtils.init() in application", new NullPointerException());
            return;
        }
        // Only Boolean, Integer, String, Float and Long are stored. Any other value, including
        // null, fails every instanceof check and is only logged. Example: 5 goes through putInt,
        // 5L through putLong, and 5.0 (a Double) is dropped.
        if (value instanceof Boolean) {
            // Each branch opens a fresh editor and saves with apply, which returns before the
            // write reaches disk.
            getCachePrefs().edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Integer) {
            getCachePrefs().edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof String) {
            getCachePrefs().edit().putString(key, (String) value).apply();
        } else if (value instanceof Float) {
            getCachePrefs().edit().putFloat(key, (Float) value).apply();
        } else if (value instanceof Long) {
            getCachePrefs().edit().putLong(key, (Long) value).apply();
        } else {
            Log.e("SPUtils", "putCacheData（保存类型错误）");
        }
    }

    /**
     * Mirrors putCacheData but writes to "userdata", and its error log also includes the rejected
     * value.
     */
    public static void putUserData(String key, Object value) {
        if (getUserPrefs() == null) {
            Log.e("SPUtils", "should call SPUtils.init() in application", new NullPointerException());
            return;
        }
        if (value instanceof Boolean) {
            getUserPrefs().edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Integer) {
            getUserPrefs().edit().putInt(key, (Integer) value).apply();
        } else if (value instanceof String) {
            getUserPrefs().edit().putString(key, (String) value).apply();
        } else if (value instanceof Float) {
            getUserPrefs().edit().putFloat(key, (Float) value).apply();
        } else if (value instanceof Long) {
            getUserPrefs().edit().putLong(key, (Long) value).apply();
        } else {
            Log.e("SPUtils", "putUserData（保存类型错误）" + value);
        }
    }
}
