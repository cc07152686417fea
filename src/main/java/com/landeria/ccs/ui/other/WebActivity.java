/*
 * Shows a page in an AdvancedWebView, using the title and URL passed through start. handleExtras
 * reads the extras into url and title, which initTitleBar and initLogic then use. The activity
 * listens to its own web view: while a page loads, it hides the view and shows a loading dialog,
 * then either reveals the view or shows the failure text. Lifecycle calls and activity results are
 * forwarded to the web view.
 */
package com.landeria.ccs.ui.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.landeria.ccs.R;
import com.landeria.ccs.widget.TipDialog;

import app.base.ui.BaseTitleActivity;

import im.delight.android.webview.AdvancedWebView;

public class WebActivity extends BaseTitleActivity implements AdvancedWebView.Listener {

    public AdvancedWebView wbWeb;
    public TextView tvWebLoadfailed;

    public String url = "";
    public String title = "";
    public TipDialog loadingDialog;

    /**
     * These keys must match the ones read in handleExtras, where a missing key becomes an empty
     * string.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("web_title", title);
        bundle.putString("web_url", url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initLogic() {
        wbWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置缓存模式
        wbWeb.getSettings().setSavePassword(false);// 禁用掉WebView 密码保存
        wbWeb.getSettings().setJavaScriptEnabled(true);// 开启 JavaScript 支持
        wbWeb.setVerticalScrollBarEnabled(false); //垂直不显示
        wbWeb.setHorizontalScrollBarEnabled(false);//水平不显示
        wbWeb.getSettings().setUseWideViewPort(true);// 将图片调整到适合webview的大小
        wbWeb.setFocusable(false);
        // The listener is registered before loading starts, so the first page's start, finish and
        // error events reach this activity's callbacks.
        wbWeb.setListener(this, this);
        // 加载
        wbWeb.loadUrl(url);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        showBackButton();
        setTitle(title);
    }

    @Override
    public void handleExtras(Bundle extras) {
        this.url = extras.getString("web_url", "");
        this.title = extras.getString("web_title", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        wbWeb.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // AdvancedWebView returns false when it handled the back press itself by going back in its
        // history. Only otherwise does the activity close.
        if (!wbWeb.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    @SuppressLint("NewApi")
    public void onPause() {
        // The web view is paused before the activity, and in onResume it is resumed after the
        // activity.
        wbWeb.onPause();
        super.onPause();
    }

    @Override
    @SuppressLint("NewApi")
    public void onResume() {
        super.onResume();
        wbWeb.onResume();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before teardown so that no dialog window stays attached to a
        // destroyed activity.
        dismissLoading();
        wbWeb.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        wbWeb.setVisibility(View.INVISIBLE);
        // Any dialog left from an earlier load is dismissed first, so loadingDialog holds at most
        // one dialog.
        dismissLoading();
        loadingDialog = new TipDialog.LoadingBuilder(this).create(false);
        loadingDialog.show();
    }

    @Override
    public void onPageFinished(String url) {
        wbWeb.setVisibility(View.VISIBLE);
        dismissLoading();
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        wbWeb.setVisibility(View.GONE);
        tvWebLoadfailed.setVisibility(View.VISIBLE);
        dismissLoading();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
            String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
