/*
 * Shows a centred upgrade dialog with a version label, an optional message and confirm and cancel
 * buttons. Chained setters store the version, message and confirm listener. initPopupContent then
 * binds the views, fills the text and sizes the header from the popup width. Cancel always
 * dismisses the dialog. Confirm dismisses it only when the library's autoDismiss flag is on.
 */
package com.landeria.ccs.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.landeria.ccs.R;

import app.ui2.ScreenUtils;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class UpgradePopup extends CenterPopupView implements View.OnClickListener {
    public LinearLayout lin_upgrade_top;
    public TextView tv_version;
    public TextView tv_content;
    public TextView tv_confirm;
    public TextView tv_cancel;

    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public String content;
    public String cancelText;
    public String confirmText;
    public String version;

    public UpgradePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // A non-zero bindLayoutId replaces the default layout. It must still contain every view id
        // looked up in initPopupContent.
        return bindLayoutId != 0 ? bindLayoutId : R.layout.pop_upgrade;
    }

    /**
     * The popup is capped at 70% of the screen width, so a 1080 px screen gives 756.
     */
    @Override
    public int getMaxWidth() {
        //Pop窗口的宽度
        return (int) ((ScreenUtils.getScreenWidth(getContext())) * 0.7f);
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();

        tv_version = (TextView) findViewById(R.id.tv_version);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        lin_upgrade_top = (LinearLayout) findViewById(R.id.lin_upgrade_top);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        // An empty version leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(version)) {
            tv_version.setText("V" + version);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        } else {
            // With no message, the text view is removed from layout so it takes up no space.
            tv_content.setVisibility(View.GONE);
        }

        // Keeps the header at a 440:326 ratio. Multiplying before dividing keeps precision: width
        // 756 gives 756 * 326 / 440 = 560.
        ViewGroup.LayoutParams layoutParams = lin_upgrade_top.getLayoutParams();
        layoutParams.width = getMaxWidth();
        layoutParams.height = getMaxWidth() * 326 / 440;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so only the two buttons bound above trigger anything.
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            // If autoDismiss is off, the dialog stays open after confirm, for example while an
            // upgrade runs.
            if (popupInfo.autoDismiss) dismiss();
        }
    }

    // 版本号
    public UpgradePopup setVersionText(String version) {
        this.version = version;
        return this;
    }

    // 内容
    public UpgradePopup setContentText(String content) {
        this.content = content;
        return this;
    }

    public UpgradePopup setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

}
