/*
 * Shows a loading layout by adding it straight to the activity's window through WindowManager,
 * rather than as a Dialog. The layout is wrap-content, centered, not focusable and not
 * touch-modal, so touches outside it reach the window behind. Any exception is logged, and
 * create() returns this for chaining.
 */
package com.landeria.ccs.widget;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.landeria.ccs.R;

import app.ui2.Logger;

public class LoadingDialog {
    public View contentView;
    public Activity mActivity;

    public LoadingDialog(Activity activity) {
        this.mActivity = activity;
    }

    public LoadingDialog create() {
        try {
            // Inflated with a null parent; the window layout params below decide its size and
            // position.
            contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading_layout, null);
            if(contentView == null){
                throw new IllegalArgumentException("No content view was found!");
            }
            WindowManager manager = mActivity.getWindowManager();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            params.format = PixelFormat.RGBA_8888;
            // NOT_FOCUSABLE keeps key input and focus in the activity, and NOT_TOUCH_MODAL lets
            // touches outside the view pass through.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL|
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
            manager.addView(contentView, params);
        } catch (Exception e) {
            // Failures such as a bad window token are only logged, and create() still returns
            // this.
            Logger.error(e.getMessage());
        }
        return this;
    }
}
