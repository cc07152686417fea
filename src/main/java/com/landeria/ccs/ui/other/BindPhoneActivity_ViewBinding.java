/*
 * Binds BindPhoneActivity's views in the Butter Knife style for the shared registration layout.
 * The constructor finds each required view by id in the source view and stores it in the
 * activity's public fields, so those fields are non-null before the activity's setup methods use
 * them. unbind sets every one of those fields and the stored target back to null, and it can run
 * only once.
 */
package com.landeria.ccs.ui.other;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.landeria.ccs.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards means the bindings are cleared.
     */
    public BindPhoneActivity target;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a wrong view type throws, with the quoted
        // field name in the message. Because of this, the layout must contain every id below,
        // including the verification row the activity later hides.
        target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'tvRegisterTitle'", TextView.class);
        target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
        target.ivRegisterPhoneClose = Utils.findRequiredViewAsType(source, R.id.iv_register_phone_close, "field 'ivRegisterPhoneClose'", ImageView.class);
        target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
        target.ivRegisterPasswordClose = Utils.findRequiredViewAsType(source, R.id.iv_register_password_close, "field 'ivRegisterPasswordClose'", ImageView.class);
        target.etRegisterPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_register_password_confirm, "field 'etRegisterPasswordConfirm'", EditText.class);
        target.ivRegisterPasswordConfirmClose = Utils.findRequiredViewAsType(source, R.id.iv_register_password_confirm_close, "field 'ivRegisterPasswordConfirmClose'", ImageView.class);
        target.etRegisterInviteCode = Utils.findRequiredViewAsType(source, R.id.et_register_invite_code, "field 'etRegisterInviteCode'", EditText.class);
        target.ivRegisterInviteCodeClose = Utils.findRequiredViewAsType(source, R.id.iv_register_invite_code_close, "field 'ivRegisterInviteCodeClose'", ImageView.class);
        target.ivRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.iv_register_agreement, "field 'ivRegisterAgreement'", ImageView.class);
        target.tvToRegister = Utils.findRequiredViewAsType(source, R.id.tv_to_register, "field 'tvToRegister'", TextView.class);
        target.tvRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", TextView.class);
        // The verification row is bound as a LinearLayout only so the activity can hide it.
        target.linRegisterVerification = Utils.findRequiredViewAsType(source, R.id.lin_register_verification, "field 'linRegisterVerification'", LinearLayout.class);
        // The divider is stored as a plain View, so the untyped lookup is enough and no cast is
        // made.
        target.viewRegisterVerificationLine = Utils.findRequiredView(source, R.id.view_register_verification_line, "field 'viewRegisterVerificationLine'");
    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, which is why the activity's
        // onDestroy checks its EditTexts for null.
        target.tvRegisterTitle = null;
        target.etRegisterPhone = null;
        target.ivRegisterPhoneClose = null;
        target.etRegisterPassword = null;
        target.ivRegisterPasswordClose = null;
        target.etRegisterPasswordConfirm = null;
        target.ivRegisterPasswordConfirmClose = null;
        target.etRegisterInviteCode = null;
        target.ivRegisterInviteCodeClose = null;
        target.ivRegisterAgreement = null;
        target.tvToRegister = null;
        target.tvRegisterAgreement = null;
        target.linRegisterVerification = null;
        target.viewRegisterVerificationLine = null;
    }
}
