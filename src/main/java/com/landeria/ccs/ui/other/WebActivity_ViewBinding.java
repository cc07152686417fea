/*
 * Binds the two views of WebActivity, the load-failure text and the AdvancedWebView, into its
 * public fields by resource id, and sets both back to null in unbind.
 */
package com.landeria.ccs.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landeria.ccs.R;

import im.delight.android.webview.AdvancedWebView;

public class WebActivity_ViewBinding implements Unbinder {
  public WebActivity target;

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.tvWebLoadfailed = Utils.findRequiredViewAsType(source, R.id.tv_web_loadfailed, "field 'tvWebLoadfailed'", TextView.class);
    target.wbWeb = Utils.findRequiredViewAsType(source, R.id.wb_web, "field 'wbWeb'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWebLoadfailed = null;
    target.wbWeb = null;
  }
}
