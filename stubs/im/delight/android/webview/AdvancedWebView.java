/*
 * Stand-in for Android-AdvancedWebView (im.delight.android.webview), which no registry serves
 * here: a WebView that reports page start, finish, errors and downloads to one listener.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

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
        setWebViewClient(new WebViewClient() {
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
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
