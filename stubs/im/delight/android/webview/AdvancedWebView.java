/*
 * Stand-in for Android-AdvancedWebView (im.delight.android.webview), which no registry serves
 * here: a WebView that reports page start, finish, errors and downloads to one listener. As the
 * host here has no web engine, it fetches http(s) pages itself and shows what it fetched.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A WebView whose pages report to a {@link Listener}: started, finished (unless it failed) and
 * failed; downloads are handed to the listener; a page's file chooser is answered through
 * {@link #onActivityResult}.
 */
public class AdvancedWebView extends WebView {

    /** What the page reports. */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }

    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    protected WeakReference<Activity> mActivity;
    protected Listener mListener;
    protected int mRequestCodeFilePicker = REQUEST_CODE_FILE_PICKER;
    /** When the last error came, so the failed page's finish is not reported. */
    protected long mLastError;
    protected ValueCallback<Uri[]> mFileUploadCallback;
    protected WebViewClient mClient;
    protected boolean mDestroyed;
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public AdvancedWebView(Context context) {
        super(context);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(Activity activity, Listener listener) {
        setListener(activity, listener, REQUEST_CODE_FILE_PICKER);
    }

    public void setListener(Activity activity, Listener listener, int requestCodeFilePicker) {
        if (activity != null) {
            mActivity = new WeakReference<Activity>(activity);
        } else {
            mActivity = null;
        }
        mListener = listener;
        mRequestCodeFilePicker = requestCodeFilePicker;
    }

    protected void init(Context context) {
        if (context instanceof Activity) {
            mActivity = new WeakReference<Activity>((Activity) context);
        }
        setWebViewClient(mClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!hasError() && mListener != null) {
                    mListener.onPageStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!hasError() && mListener != null) {
                    mListener.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                setLastError();
                if (mListener != null) {
                    mListener.onPageError(errorCode, description, failingUrl);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return openFileInput(filePathCallback, fileChooserParams);
            }
        });
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                        long contentLength) {
                String suggestedFilename = URLUtil.guessFileName(url, contentDisposition, mimeType);
                if (mListener != null) {
                    mListener.onDownloadRequested(url, suggestedFilename, mimeType, contentLength,
                            contentDisposition, userAgent);
                }
            }
        });
    }

    /**
     * Loads an http(s) page as the engine would: reports it started, fetches it off the main
     * thread, shows it (loadDataWithBaseURL) and reports it finished; a page that can't be fetched
     * is reported as an error. Other addresses go to the WebView as they are.
     */
    @Override
    public void loadUrl(final String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            super.loadUrl(url);
            return;
        }
        report(new Runnable() {
            @Override
            public void run() {
                mClient.onPageStarted(AdvancedWebView.this, url, null);
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                fetch(url);
            }
        }).start();
    }

    protected void fetch(final String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            if (in != null) {
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                in.close();
            }
            String contentType = connection.getContentType() == null ? "text/html" : connection.getContentType();
            final String mimeType = contentType.split(";")[0].trim();
            final String charset = contentType.contains("charset=")
                    ? contentType.substring(contentType.indexOf("charset=") + 8).trim() : "utf-8";
            final String data = body.toString(charset);
            report(new Runnable() {
                @Override
                public void run() {
                    loadDataWithBaseURL(url, data, mimeType, charset, url);
                    mClient.onPageFinished(AdvancedWebView.this, url);
                }
            });
        } catch (final IOException e) {
            report(new Runnable() {
                @Override
                public void run() {
                    mClient.onReceivedError(AdvancedWebView.this, WebViewClient.ERROR_CONNECT, String.valueOf(e), url);
                    mClient.onPageFinished(AdvancedWebView.this, url);
                }
            });
        }
    }

    /** Runs a report on the main thread, unless the view has been destroyed by then. */
    protected void report(final Runnable runnable) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed) runnable.run();
            }
        });
    }

    protected void setLastError() {
        mLastError = System.currentTimeMillis();
    }

    protected boolean hasError() {
        return (mLastError + 500) >= System.currentTimeMillis();
    }

    protected boolean openFileInput(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        Activity activity = mActivity == null ? null : mActivity.get();
        if (activity == null) return false;
        if (mFileUploadCallback != null) {
            mFileUploadCallback.onReceiveValue(null);
        }
        mFileUploadCallback = callback;
        Intent intent = params != null ? params.createIntent() : new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, null), mRequestCodeFilePicker);
        return true;
    }

    /** Gives a page's file chooser the files picked; other results are ignored. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != mRequestCodeFilePicker || mFileUploadCallback == null) return;
        Uri[] result = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getData() != null) {
                result = new Uri[]{intent.getData()};
            } else if (intent.getClipData() != null) {
                ClipData clipData = intent.getClipData();
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = clipData.getItemAt(i).getUri();
                }
            }
        }
        mFileUploadCallback.onReceiveValue(result);
        mFileUploadCallback = null;
    }

    /**
     * Goes back in the page history if it can.
     *
     * @return false if it went back, true if there was nothing to go back to
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTimers();
    }

    @Override
    public void onPause() {
        pauseTimers();
        super.onPause();
    }

    /** Takes the view out of its parent and destroys it. */
    public void onDestroy() {
        mDestroyed = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
