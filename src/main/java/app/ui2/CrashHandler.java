/*
 * Installs itself as the process-wide handler for uncaught exceptions and writes a crash report
 * before passing the crash on. init must run first: it records the context used for the package
 * lookup and the previously installed handler, which uncaughtException always calls last. A report
 * holds the app version and each readable android.os.Build field as key=value lines, followed by
 * the stack traces of the throwable and its causes. It is saved as a timestamped .log file when
 * external storage is mounted.
 */
package app.ui2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * APP 的崩溃处理句柄
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static CrashHandler             INSTANCE = new CrashHandler();
    private Context                         mContext;
    /**
     * Reused across crashes; a later collection overwrites the same keys.
     */
    private Map<String, String>             deviceInfo = new HashMap<String, String>();
    /**
     * Formats the wall-clock part of report file names, down to the second.
     */
    private DateFormat                      dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");


    /**
     * 获取 CrashHandler 单例
     *
     * @return CrashHandler 单例
     */
    public static CrashHandler getInstance() {
        return INSTANCE;
    }


    /**
     * 初始化
     * @param context
     */
    public void init(Context context) {
        mContext       = context;
        // Saved before the replacement so the crash still reaches the handler that was active
        // before this one.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }


    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (ex != null) {
            this.collectDeviceInfo(mContext);
            StringBuffer sb = new StringBuffer();
            for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                String key   = entry.getKey();
                String value = entry.getValue();
                sb.append(key + "=" + value + "\n");
            }

            Writer     writer = new StringWriter();
            PrintWriter pw    = new PrintWriter(writer);
            // After the top-level trace, each cause's trace is printed in turn until getCause
            // returns null.
            Throwable cause = ex.getCause();
            ex.printStackTrace(pw);

            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            pw.close();
            String result = writer.toString();
            sb.append(result);

            try {
                long    timeStamp = System.currentTimeMillis();
                String  time      = dateFormat.format(new Date());
                // The millisecond suffix keeps two crashes in the same second from getting the
                // same file name.
                String  fileName  = "crash-" + time + "-" + timeStamp + ".log";
                // Without mounted external storage no file is written, but the crash is still
                // forwarded below.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    String path = "/sdcard/ExampleVendor/AppPermCrash/";
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    FileOutputStream fos = new FileOutputStream(path + fileName);
                    fos.write(sb.toString().getBytes());
                    fos.close();
                }
            }
            catch (Exception e) {
                // A write failure is only logged, so forwarding to the previous handler still
                // happens.
                Log.e("CrashHandler", "an error occured while writing file...", e);
            }
        }
        // Runs even when ex is null or writing failed, so the previous handler always sees the
        // crash.
        defaultHandler.uncaughtException(thread, ex);
    }


    /**
     * 定义收集设备信息的方法，该方法用来收集设备的硬件信息及安卓系统的版本号等
     * @param context
     */
    private void collectDeviceInfo(Context context) {
        try {
            PackageManager pm   = context.getPackageManager();
            PackageInfo    info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info != null) {
                // A missing versionName is stored as the text null.
                String versionName = (info.versionName == null) ? "null" : info.versionName;
                String versionCode = info.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.e("CrashHandler", "an error occured when collect package info", e);
        }


        // Reads each declared field of Build reflectively with a null receiver. A field that
        // cannot be read, or whose value is null, throws; it is logged and left out of the report.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
            }
            catch (Exception e) {
                Log.e("CrashHandler", "an error occured when collect crash info", e);
            }
        }
    }
}
