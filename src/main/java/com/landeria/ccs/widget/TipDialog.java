/*
 * Makes the app's loading dialog. LoadingBuilder holds a context, and each call to create returns
 * a new TipDialog with the loading layout and the requested cancel behaviour.
 */
package com.landeria.ccs.widget;

import android.app.Dialog;
import android.content.Context;

import com.landeria.ccs.R;

/**
 * The loading dialog shown while a request runs: the dialog_loading_layout view, no title.
 */
public class TipDialog extends Dialog {

    public TipDialog(Context context) {
        super(context);
    }

    public static class LoadingBuilder {

        public final Context mContext;

        public LoadingBuilder(Context context) {
            mContext = context;
        }

        public TipDialog create(boolean cancelable) {
            TipDialog dialog = new TipDialog(mContext);
            dialog.setContentView(R.layout.dialog_loading_layout);
            // One flag drives both back-key cancelling and touch-outside cancelling, so with false
            // the dialog can only be closed from code.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
