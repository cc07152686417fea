/*
 * Builds a centred prompt from plain fields that the chained setters fill in. The setters only
 * store values. initPopupContent, called by the popup library when it builds the content, copies
 * them into the four text views of pop_center_sheet and attaches this object as both buttons'
 * click handler. onClick then picks the listener by which view was tapped.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.landeria.ccs.R;

/**
 * Centered prompt with a title, a content text and a confirm button; the cancel button shows only
 * when setCancelButton was called. Either button runs its listener, then dismisses. The texts are
 * read when the content is built, so set them before showing.
 */
public class CenterSheetPopup extends CenterPopupView implements View.OnClickListener {
    /**
     * These stay null until initPopupContent looks them up, so onClick can match a tapped view
     * only after the content is built.
     */
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvCancel;
    public TextView tvConfirm;

    public String title;
    public CharSequence content;
    /**
     * When true, the content view gets LinkMovementMethod, so link spans inside a CharSequence
     * content respond to taps.
     */
    public boolean canClick;
    public String confirmText;
    public String cancelText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;

    public CenterSheetPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_center_sheet;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        tvTitle = findViewById(R.id.tv_center_sheet_title);
        tvContent = findViewById(R.id.tv_center_sheet_content);
        tvCancel = findViewById(R.id.tv_center_sheet_cancel);
        tvConfirm = findViewById(R.id.tv_center_sheet_confirm);

        // A null title hides the title view entirely, while a null content or confirm text leaves
        // whatever text the layout already defines.
        if (title != null) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (content != null) {
            tvContent.setText(content);
        }
        if (canClick) {
            // 内容中的链接可点击
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (confirmText != null) {
            tvConfirm.setText(confirmText);
        }
        // The cancel text doubles as the switch for the cancel button: any non-null string shows
        // it with that label, and null keeps it GONE.
        if (cancelText != null) {
            tvCancel.setText(cancelText);
        } else {
            tvCancel.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so taps on any other view do nothing. A null listener is
        // allowed, and then the button only dismisses.
        if (v == tvCancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tvConfirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        }
    }

    // 标题
    public CenterSheetPopup setTitleText(String title) {
        this.title = title;
        return this;
    }

    // 内容
    public CenterSheetPopup setContentText(CharSequence content) {
        this.content = content;
        return this;
    }

    // 内容中的链接是否可点击
    public CenterSheetPopup setCanClick(boolean canClick) {
        this.canClick = canClick;
        return this;
    }

    /**
     * Sets only the label, so tapping confirm just dismisses the popup.
     */
    public CenterSheetPopup setConfirmButton(String confirmText) {
        return setConfirmButton(confirmText, null);
    }

    /**
     * Returns this so calls can chain, e.g. new
     * CenterSheetPopup(ctx).setTitleText(t).setConfirmButton(ok, l).
     */
    public CenterSheetPopup setConfirmButton(String confirmText, OnConfirmListener confirmListener) {
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        return this;
    }

    public CenterSheetPopup setCancelButton(String cancelText) {
        return setCancelButton(cancelText, null);
    }

    /**
     * Passing null text still stores the listener, but the button stays hidden, so that listener
     * can never fire.
     */
    public CenterSheetPopup setCancelButton(String cancelText, OnCancelListener cancelListener) {
        this.cancelText = cancelText;
        this.cancelListener = cancelListener;
        return this;
    }
}
