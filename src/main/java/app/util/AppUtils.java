/*
 * Static Android helpers grouped in one class: device and window styling, file paths and content
 * URIs, hashing, time and string formatting, Glide image loading, EventBus access, runtime
 * permission results, and danmaku collision and bitmap caching. Several helpers build on one
 * another: the JPG and MP4 path helpers go through createFilePath, which names files with md5Hex;
 * setStatusBarDarkMode falls back to setWindowDarkIcons; onPermissionResult asks
 * shouldShowPermissionRationale about each denied permission; and isCollided calls isIntersecting
 * at two moments. The methods take everything they need as arguments, so they can be called in any
 * order.
 */
package app.util;

import androidx.core.graphics.drawable.DrawableCompat;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.yanzhenjie.album.provider.CameraFileProvider;
import com.landeria.ccs.data.model.EventMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.ui2.GsonHolder;
import app.ui2.Logger;
import app.ui2.ParseUtils;
import app.ui2.ToastRunnable;
import app.config.ServerUrls;
import d.app.core.listener.PermissionHelper;
import d.app.core.listener.ResultListener;

import master.flame.danmaku.danmaku.model.android.DrawingCache;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import tv.cjump.jni.NativeBitmapFactory;

public class AppUtils {
    public static Toast toast;

    /**
     * Runs the getprop shell command for the ro.miui.ui.version.name property and reads the first
     * line of its output. A non-empty line gives true. An IOException while starting the process
     * or reading gives false, and any other throwable is passed on to the caller after the reader
     * is closed.
     */
    public static boolean isMiui() {
        BufferedReader bufferedReader = null;
        String miuiVersion = null;
        String property = "ro.miui.ui.version.name";
        try {
            Process process = Runtime.getRuntime().exec("getprop " + property);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            miuiVersion = bufferedReader.readLine();
            bufferedReader.close();
        } catch (IOException e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            return false;
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
            throw th;
        }
        try {
            bufferedReader.close();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }

        return !TextUtils.isEmpty(miuiVersion);
    }

    /**
     * 获取相册路径
     */
    @Deprecated
    public static String getDcimPath() {
        return createJpgPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
    }

    /**
     * 获取视频路径
     */
    @Deprecated
    public static String getMoviesPath() {
        return createMp4Path(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
    }

    /**
     * The context must be an Activity so that the toast can be posted to its UI thread. Any other
     * context makes the cast fail, and that ClassCastException is logged instead of thrown, so no
     * toast appears.
     */
    public static void showToast(Context context, CharSequence msg) {
        try {
            Activity activity = (Activity) context;
            activity.runOnUiThread(new ToastRunnable(msg, context, Toast.LENGTH_SHORT));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Treats the argument as a directory. A plain file already at that path is deleted first so
     * that mkdirs can create a directory in its place. The name is a yyyyMMdd_HHmmssSSS timestamp,
     * an underscore, the 32-character md5Hex of a random UUID, and the suffix. The random part
     * keeps two calls within the same millisecond from sharing a name. Only the path is returned;
     * no file is created.
     */
    public static String createFilePath(File file, String suffix) {
        if (file.exists() && file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }

        return new File(file, new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis())) + "_" +
                md5Hex(UUID.randomUUID().toString()) + suffix).getAbsolutePath();
    }

    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Uri.fromFile(file);
        }
        return FileProvider.getUriForFile(context, CameraFileProvider.getProviderName(context), file);
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint the bar color. Below
     * Lollipop the call does nothing.
     */
    public static void setNavigationBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(color);
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Returns null if the package manager has no info for this package name, or if the info it
     * returns is null.
     */
    public static String getVersionName(Context context) {
        String packageName = context.getPackageName();
        PackageInfo pi;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            pi = pm.getPackageInfo(packageName, 0);
            return pi == null ? null : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }


    /**
     * Any failure to start the settings screen, such as no activity being able to handle the
     * intent, is logged rather than thrown.
     */
    public static void openAppSettings(Context context) {

        String packageName = context.getPackageName();
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + packageName));
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static boolean isEventBusRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void registerEventBus(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

    public static String createJpgPath(File directory) {
        return createFilePath(directory, ".jpg");
    }

    public static String createMp4Path(File directory) {
        return createFilePath(directory, ".mp4");
    }

    /**
     * ORs the new flags onto the decor view's current visibility so that flags set earlier are
     * kept. With these flags the layout extends behind the navigation bar, which is then made
     * transparent.
     */
    public static void setTransparentNavBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() | option);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    public static PermissionHelper getPermissionHelper(Activity activity) {
        return new PermissionHelper(activity);
    }

    /**
     * Uses the platform default charset. A signed byte is shifted into the range 0 to 255 and
     * padded to two hex digits: -1 becomes 255, giving "ff", and 10 gives "0a". If hashing throws,
     * the decimal String.hashCode of the message is returned instead, which is not a 32-character
     * hex string.
     */
    public static String md5Hex(String message) {
        StringBuilder hex = new StringBuilder();
        try {
            byte[] data = MessageDigest.getInstance("MD5").digest(message.getBytes());

            for (int value : data) {
                if (value < 0)
                    value += 256;
                if (value < 16)
                    hex.append("0");
                hex.append(Integer.toHexString(value));
            }
        } catch (Exception e) {
            return Integer.toString(message.hashCode());
        }

        return hex.toString();
    }

    /**
     * Takes milliseconds. The hour part appears only when hours are above zero, while minutes and
     * seconds are always two digits. For example, 3725000 gives 3725 seconds, that is 1 hour, a
     * remainder of 125, then 2 minutes and 5 seconds, so the result is "01:02:05". For 65000 the
     * hour part is left out and the result is "01:05".
     */
    public static String formatDuration(long duration) {
        long seconds = duration / 1000;
        int hours = (int) (seconds / (60 * 60));
        long tempMinute = seconds - hours * (60 * 60);
        int minutes = (int) (tempMinute / 60);
        seconds = tempMinute - minutes * 60;
        return (hours > 0 ? (hours >= 10 ? Integer.toString(hours) : "0" + hours) + ":" : "")
                + ((minutes > 0 ? minutes >= 10 ? Integer.toString(minutes) : "0" + minutes : "00") + ":")
                + (seconds > 0 ? seconds >= 10 ? Integer.toString((int) seconds) : "0" + (int) seconds : "00");
    }

    /**
     * The URL is lowercased first, because the MimeTypeMap lookup is case sensitive, so
     * "Photo.JPG" yields the extension "jpg" and then "image/jpeg". A null URL, a URL with no
     * extension, or an extension the map doesn't know gives "" rather than null.
     */
    public static String getMimeType(String url) {
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else {
            url = url.toLowerCase();
        }
        String type = MimeTypeMap.getFileExtensionFromUrl(url);
        if (TextUtils.isEmpty(type)) {
            type = "";
        }


        if (!MimeTypeMap.getSingleton().hasExtension(type)) {
            return "";
        }

        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);

        if (TextUtils.isEmpty(type)) {
            type = "";
        }
        return type;
    }

    /**
     * Builds the same lowercase hex as md5Hex by printing the high and then the low nibble of each
     * byte. It returns null for a null input, or when MD5 is unavailable.
     */
    public static String md5(String string) {
        if (string == null) {
            return null;
        }
        String digestStr = null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes());
            if (digest != null) {
                StringBuilder hex = new StringBuilder();
                for (byte value : digest) {
                    hex.append(Integer.toHexString((value >> 4) & 15));
                    hex.append(Integer.toHexString(value & 15));
                }
                digestStr = hex.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digestStr;
    }


    // distance of the color from white, compared against the threshold
    public static boolean isColorDark(int color, int threshold) {
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        double distance = Math.sqrt((b - 255) * (b - 255)
                + ((g - 255) * (g - 255)
                + (r - 255) * (r - 255)));
        return distance < threshold;
    }

    /**
     * A ColorStateList uses the first entry whose states all match. Checked, pressed and selected
     * therefore map to the selected color, and an empty state set matches any state and gives the
     * normal color.
     */
    public static ColorStateList createColorStateList(int normal, int selected) {
        int[][] states = new int[6][];
        int[] colors = new int[6];
        int i = 0;

        states[i] = new int[]{android.R.attr.state_checked};
        colors[i] = selected;
        i++;
        states[i] = new int[]{android.R.attr.state_pressed};
        colors[i] = selected;
        i++;
        states[i] = new int[]{android.R.attr.state_selected};
        colors[i] = selected;
        i++;
        states[i] = new int[]{};
        colors[i] = normal;
        i++;
        states[i] = new int[]{};
        colors[i] = normal;
        i++;
        states[i] = new int[]{};
        colors[i] = normal;
        i++;
        return new ColorStateList(states, colors);
    }

    /**
     * The limit of -1 keeps trailing empty strings, so "a,b," split on "," gives ["a", "b", ""]. A
     * single piece that is blank or exactly "0" counts as no items and gives an empty array. A bad
     * regex is logged and also gives an empty array.
     */
    public static String[] splitString(String str, String regex) {
        try {
            String[] ret = new String[0];
            if (TextUtils.isEmpty(str)) return ret;
            ret = str.split(regex, -1);
            if (ret.length == 1 &&
                    (TextUtils.isEmpty(ret[0].trim()) ||
                            TextUtils.equals(ret[0], "0"))) {
                return new String[0];
            }
            return ret;
        } catch (Exception e) {
            Logger.logException(e);
            return new String[0];
        }
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. When recycle is true the bitmap
     * is recycled after compression and must not be used afterwards.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle)   {

        byte[] data;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        if (recycle) {
            bitmap.recycle();
        }

        data = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * mutate() gives this drawable its own state before tinting, so other drawables loaded from
     * the same resource keep their color.
     */
    public static void tintDrawable(Drawable drawable, int color) {
        Drawable wrap = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrap, color);
    }

    public static void postEvent(EventMessage message) {
        EventBus.getDefault().post(message);
    }

    /**
     * The time is taken as seconds since the epoch and scaled to milliseconds before formatting,
     * using the default locale. A null template, or an invalid pattern that makes SimpleDateFormat
     * throw, gives null.
     */
    public static String formatTimestamp(String time, String template) {
        if (template == null) return null;

        try {
            return new SimpleDateFormat(template).format(ParseUtils.parseLongSafe(time) * 1000L);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    public static <T> T fromJson(com.google.gson.stream.JsonReader json, Type typeOfT) {
        return GsonHolder.gson.fromJson(json, typeOfT);
    }

    /**
     * Danmaku of different types never collide, and neither does a left item that is outside. A
     * right item starting at or before the left one counts as a collision at once. A gap of
     * windowDuration or more, or either item timed out, means no collision. Types 4 and 5 collide
     * whenever they get this far, and the remaining types collide only if their rects intersect at
     * the given time or at the moment the left item ends.
     */
    public static boolean isCollided(master.flame.danmaku.danmaku.model.IDisplayer engine, master.flame.danmaku.danmaku.model.BaseDanmaku left, master.flame.danmaku.danmaku.model.BaseDanmaku right,
                                     long windowDuration, long time) {
        int type = left.getType();
        if (type != right.getType()) return false;
        if (left.isOutside()) return false;

        long distance = right.getActualTime() - left.getActualTime();
        if (distance <= 0) return true;

        if (Math.abs(distance) >= windowDuration
                || left.isTimeOut() || right.isTimeOut()) return false;

        if (type != 5 && type != 4) {
            if (isIntersecting(engine, left, right, time) ||
                    isIntersecting(engine, left, right, left.getActualTime() + left.duration.value)) {
                return true;
            }
        } else {
            return true;
        }

        return false;
    }

    /**
     * Placeholders are optional. One resource id serves as both the placeholder and the error
     * image, two ids are used in that order, and three or more create options with neither set.
     * The URL goes through ServerUrls.withHost before loading.
     */
    public static void loadImage(Context context, String url, ImageView view, int... placeholder) {
        BaseRequestOptions<RequestOptions> options = null;
        if (placeholder.length != 0) {
            options = new RequestOptions();
            if (placeholder.length == 1) {
                options = options.placeholder(placeholder[0]);
                options = options.error(placeholder[0]);
            } else if (placeholder.length == 2) {
                options = options.placeholder(placeholder[0]);
                options = options.error(placeholder[1]);
            }
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(ServerUrls.withHost(url));
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(view);
    }

    public static void bindItems(com.drakeet.multitype.MultiTypeAdapter itemAdapter, List<?> items) {
        if (itemAdapter == null)
            throw new NullPointerException();

        if (items == null)
            throw new NullPointerException();

        if (items.isEmpty()) throw new IllegalArgumentException("Your Items/List is empty.");

        for (int i = 0; i < items.size(); i++) {
            itemAdapter.getTypes().firstIndexOf(items.get(i).getClass());
        }
    }

    /**
     * Below Marshmallow permissions are granted at install, so no rationale applies. The source
     * may be an Activity, an androidx Fragment or a platform Fragment, and any other type gives
     * false.
     */
    public static boolean shouldShowPermissionRationale(Object src, String... permissions) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        for (String permission : permissions) {
            if (src instanceof Activity) {
                return androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale((Activity) src, permission);
            } else if (src instanceof androidx.fragment.app.Fragment) {
                return ((androidx.fragment.app.Fragment) src).shouldShowRequestPermissionRationale(permission);
            } else if (src instanceof Fragment) {
                return ((Fragment) src).shouldShowRequestPermissionRationale(permission);
            }
        }
        return false;
    }

    /**
     * Each item's rect at the given time comes from getRectAtTime, and a null rect for either item
     * means no intersection. Type 1 compares element 0 of the right rect with element 2 of the
     * left rect, and type 6 compares element 2 of the right rect with element 0 of the left rect.
     * Mixed types and any other type give false.
     */
    public static boolean isIntersecting(master.flame.danmaku.danmaku.model.IDisplayer engine, master.flame.danmaku.danmaku.model.BaseDanmaku left, master.flame.danmaku.danmaku.model.BaseDanmaku right, long time) {
        float[] lb = left.getRectAtTime(engine, time);
        float[] rb = right.getRectAtTime(engine, time);
        if (lb == null || rb == null) {
            return false;
        }
        int type = left.getType();
        if (type == right.getType()) {
            if (type == 1) {
                return rb[0] < lb[2];
            }
            if (type == 6) {
                return rb[2] > lb[0];
            }
        }
        return false;
    }

    /**
     * Placeholder handling matches loadImage. thumbnail(scale) makes Glide first show the image at
     * that fraction of its size while the full one loads.
     */
    public static void loadImageScaled(Context context, String url, float scale, ImageView view, int... placeholder) {
        BaseRequestOptions<RequestOptions> options = null;
        if (placeholder.length != 0) {
            options = new RequestOptions();
            if (placeholder.length == 1) {
                options = options.placeholder(placeholder[0]);
                options = options.error(placeholder[0]);
            } else if (placeholder.length == 2) {
                options = options.placeholder(placeholder[0]);
                options = options.error(placeholder[1]);
            }
        }
        RequestBuilder<Drawable> builder = Glide.with(context).asDrawable();
        builder = builder.load(ServerUrls.withHost(url));
        builder = builder.thumbnail(scale);
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(view);
    }

    /**
     * Reuses the given cache when there is one and creates a new cache otherwise. The holder
     * bitmap is kept if it is at least as large as the danmaku's rounded-up paint size; if not, it
     * is recycled and replaced. A bpp of 32 selects ARGB_8888 and any other value selects
     * ARGB_4444. The danmaku is drawn at the origin, and on a hardware-accelerated renderer a
     * bitmap over the maximum texture size is also copied into a grid of tiles.
     */
    public static DrawingCache renderTimelineLayer(master.flame.danmaku.danmaku.model.BaseDanmaku item, master.flame.danmaku.danmaku.model.IDisplayer renderer, DrawingCache layer, int bpp) {
        DrawingCache cache;
        if (layer == null) {
            cache = new DrawingCache();
        } else {
            cache = layer;
        }
        int width = (int) Math.ceil(item.paintWidth);
        int height = (int) Math.ceil(item.paintHeight);
        master.flame.danmaku.danmaku.model.android.AndroidDisplayer androidRenderer = (master.flame.danmaku.danmaku.model.android.AndroidDisplayer) renderer;
        int dpi = androidRenderer.densityDpi;
        master.flame.danmaku.danmaku.model.android.DrawingCacheHolder holder = cache.mHolder;
        if (width <= holder.width && height <= holder.height && holder.bitmap != null) {
            // the existing bitmap is large enough: clear and reuse it
            holder.bitmap.eraseColor(0);
            holder.canvas.setBitmap(holder.bitmap);
            holder.erase();
        } else {
            if (holder.bitmap != null) {
                holder.recycle();
            }
            holder.width = width;
            holder.height = height;
            Bitmap.Config config = Bitmap.Config.ARGB_4444;
            if (bpp == 32) {
                config = Bitmap.Config.ARGB_8888;
            }
            holder.bitmap = NativeBitmapFactory.createBitmap(width, height, config);
            if (dpi > 0) {
                holder.mDensity = dpi;
                holder.bitmap.setDensity(dpi);
            }

            Canvas shadowCanvas = holder.canvas;
            if (shadowCanvas == null) {
                holder.canvas = new Canvas(holder.bitmap);
                holder.canvas.setDensity(dpi);
            } else {
                shadowCanvas.setBitmap(holder.bitmap);
            }
        }
        // mSize records the bitmap's byte footprint, computed as row bytes times height.
        cache.mSize = cache.mHolder.bitmap.getRowBytes() * cache.mHolder.bitmap.getHeight();
        master.flame.danmaku.danmaku.model.android.DrawingCacheHolder bitmapHolder = cache.mHolder;
        if (bitmapHolder.bitmap == null) {
            bitmapHolder = null;
        }
        if (bitmapHolder != null) {
            androidRenderer.drawDanmaku(item, bitmapHolder.canvas, 0.0f, 0.0f, true);
            if (androidRenderer.isHardwareAccelerated) {
                int outputWidth = androidRenderer.width;
                int outputHeight = androidRenderer.height;
                int maxWidth = androidRenderer.mMaximumBitmapWidth;
                int maxHeight = androidRenderer.mMaximumBitmapHeight;
                bitmapHolder.erase();
                // split the bitmap into tiles no larger than the maximum size
                if (bitmapHolder.width > 0 &&
                        bitmapHolder.height > 0 &&
                        bitmapHolder.bitmap != null &&
                        (bitmapHolder.width > maxWidth || bitmapHolder.height > maxHeight)) {
                    // For example, a 5000 by 100 bitmap with maxWidth 4096, an output width of
                    // 1920 and an output height of 1080 gives tiles at most 1920 by 1080. That is
                    // 2 + 1 = 3 columns and 1 row, and each tile is then 5000 / 3 = 1666 wide and
                    // 100 high.
                    int tileWidth = Math.min(maxWidth, outputWidth);
                    int tileHeight = Math.min(maxHeight, outputHeight);
                    int xTiles = (bitmapHolder.width / tileWidth) + (bitmapHolder.width % tileWidth == 0 ? 0 : 1);
                    int yTiles = (bitmapHolder.height / tileHeight) + (bitmapHolder.height % tileHeight == 0 ? 0 : 1);
                    Bitmap[][] tiles = new Bitmap[yTiles][xTiles];
                    xTiles = bitmapHolder.width / xTiles;
                    yTiles = bitmapHolder.height / yTiles;
                    if (bitmapHolder.canvas == null) {
                        bitmapHolder.canvas = new Canvas();
                        if (bitmapHolder.mDensity > 0) {
                            bitmapHolder.canvas.setDensity(bitmapHolder.mDensity);
                        }
                    }
                    Rect src = new Rect();
                    Rect dest = new Rect();
                    for (int y = 0; y < tiles.length; y++) {
                        for (int x = 0; x < tiles[y].length; x++) {
                            Bitmap tile = NativeBitmapFactory.createBitmap(xTiles, yTiles, Bitmap.Config.ARGB_8888);
                            tiles[y][x] = tile;
                            if (bitmapHolder.mDensity > 0) {
                                tile.setDensity(bitmapHolder.mDensity);
                            }
                            bitmapHolder.canvas.setBitmap(tile);
                            src.set(x * xTiles, y * yTiles, (x * xTiles) + xTiles, (y * yTiles) + yTiles);
                            dest.set(0, 0, tile.getWidth(), tile.getHeight());
                            bitmapHolder.canvas.drawBitmap(bitmapHolder.bitmap, src, dest, null);
                        }
                    }
                    // The canvas is pointed back at the full bitmap so that later drawing through
                    // the holder targets it rather than the last tile.
                    bitmapHolder.canvas.setBitmap(bitmapHolder.bitmap);
                    bitmapHolder.bitmapArray = tiles;
                }
            }
        }
        return cache;
    }

    /**
     * First tries the MiuiWindowManager$LayoutParams extra flag through reflection. If that fails,
     * it tries the meizuFlags field of WindowManager.LayoutParams. Each path throws on devices
     * that lack these members, and the exceptions are swallowed so the next path runs. The
     * standard light-status-bar flag is applied in every case, but its result decides the return
     * value only when both reflective paths fail, so the method returns false only then and below
     * Marshmallow.
     */
    public static boolean setStatusBarDarkMode(Activity activity, boolean isDarkMode) {
        Window window = activity.getWindow();
        Class<? extends Window> clazz = window.getClass();
        boolean meizuResult = false;
        boolean result = true;
        boolean miuiResult = false;
        // MIUI: dark status bar text through the extra window flag
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (isDarkMode) {
                setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);//状态栏黑色字体
            } else {
                setExtraFlags.invoke(window, 0, darkModeFlag);//清除黑色字体
            }
            miuiResult = true;
        } catch (Exception e) {
        }
        if (miuiResult) {
            setWindowDarkIcons(window, isDarkMode);
        } else {
            // Flyme: dark status bar icons through the window attribute flags
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null instance, while
                // meizuFlags is read from this window's own attributes. setAttributes must be
                // called for the changed bit to take effect.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (isDarkMode) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                meizuResult = true;
            } catch (Exception e) {
            }
            if (meizuResult) {
                setWindowDarkIcons(window, isDarkMode);
            } else {
                result = setWindowDarkIcons(window, isDarkMode);
            }
        }
        return result;
    }

    /**
     * A null text on both items counts as the same text. Otherwise the texts are compared with
     * equals.
     */
    public static final boolean isSameText(master.flame.danmaku.danmaku.model.BaseDanmaku first, master.flame.danmaku.danmaku.model.BaseDanmaku second) {
        boolean isSame = false;
        if (first == second) {
            return false;
        }
        CharSequence firstText = first.text, secondText = second.text;
        if (firstText == secondText) {
            isSame = true;
        } else if (firstText != null && firstText.equals(secondText)) {
            isSame = true;
        }
        return isSame;
    }

    /**
     * Expects grantResults to line up with permissions index by index. Any denied entry leads to
     * onPermissionDenied with all denied permissions. neverAskAgain is true as soon as one of them
     * no longer shows a rationale, as happens after the user chose not to be asked again. With no
     * denials, onPermissionGranted is called instead.
     */
    public static void onPermissionResult(int requestCode, String[] permissions, int[] grantResults, Object src, ResultListener resultCallBack) {
        if (resultCallBack == null) return;


        List<String> deniedPermissions = new ArrayList<>();

        int count = permissions.length;
        for (int i = 0; i < count; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        // denied permission
        if (deniedPermissions.size() != 0) {
            boolean neverAskAgain = false;
            String[] deniedArray = deniedPermissions.toArray(new String[0]);
            for (String permission : deniedArray) {
                if (!AppUtils.shouldShowPermissionRationale(src, permission)) {
                    neverAskAgain = true;
                    break;
                }
            }
            resultCallBack.onPermissionDenied(requestCode, deniedPermissions, neverAskAgain);
        } else {
            resultCallBack.onPermissionGranted(requestCode);
        }
    }


    /**
     * Splits on the literal two-character sequence "/n", keeping empty pieces. The lines are set
     * only when there are at least two, and the full text is always stored.
     */
    public static void setItemText(master.flame.danmaku.danmaku.model.BaseDanmaku item, CharSequence text) {
        item.text = text;
        if (!TextUtils.isEmpty(text) && String.valueOf(text).contains("/n")) {
            String[] lines = String.valueOf(item.text).split("/n", -1);
            if (lines.length > 1) {
                item.lines = lines;
            }
        }
    }

    /**
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from Marshmallow on. Returns false on older versions,
     * where nothing is changed.
     */
    public static boolean setWindowDarkIcons(Window window, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            if (dark) {
                systemUiVisibility |=  View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//设置状态栏黑色字体
            } else {
                systemUiVisibility &= ~ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//恢复状态栏白色字体
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
            return true;
        }

        return false;
    }

    /**
     * Unlike the other image loaders, the URL is loaded as given without ServerUrls.withHost, and
     * the decoded bitmap is delivered to the supplied target.
     */
    public static void loadImageWithCallback(Context context, String url, com.bumptech.glide.request.target.CustomTarget<Bitmap> callback) {
        Glide.with(context).asBitmap()
                .load(url)
                .into(callback);
    }
}
